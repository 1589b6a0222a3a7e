/*
 * Drives the launcher screen under Robolectric through Host. It checks the timed swap from the
 * progress bar to the start label, how Connect fills GorilAdsManager's static fields from served
 * JSON or leaves them at zero, and where the start label leads for each config. Each call to
 * Host.launch resets Force, CPO and AdsNotNull and waits on the network executor, so every
 * assertion reads the state that this launch's Connect left behind.
 */
package com.mivador.gorillataggamevr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Job 1: the progress bar shows for 4 s, then the start label. */
    @Test
    public void startShowsTheStartLabelAfterFourSeconds() throws Exception {
        Activity home = Host.launch(null);
        assertTrue(home instanceof Gorilhome);
        assertEquals(View.VISIBLE, home.findViewById(R.id.progress2).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.starto).getVisibility());
        // Host.idle advances the main looper's clock. After 3000 of the 4000 ms the label is still
        // hidden, and the next 1000 ms crosses the threshold.
        Host.idle(3000);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.starto).getVisibility());
        Host.idle(1000);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.progress2).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.starto).getVisibility());
    }

    /** Job 2: the config over HTTP fills the shared state; without one the app has no ads. */
    @Test
    public void connectReadsTheAdsConfig() throws Exception {
        // Paths.get resolves this relative path against the working directory that the test
        // process runs in.
        Host.launch(new String(Files.readAllBytes(Paths.get("stubs/adsconfig.json")), "UTF-8"));
        assertEquals(1, GorilAdsManager.Force);
        assertEquals(1, GorilAdsManager.CPO);
        assertTrue(GorilAdsManager.AdsNotNull);
        assertEquals("admob-int-1", GorilAdsManager.int1.admob);
        // A slot can be present in the config and still leave one network's id null.
        assertNull(GorilAdsManager.int1.mytarget);
        assertEquals("https://example.com/yandex-native-7", GorilAdsManager.nat7.yandex);
        assertEquals("fan-nat-2", GorilAdsManager.nat2.fan);
        assertEquals("yandex-ban-4", GorilAdsManager.ban4.yandex);

        // Only int1 is given, so read still copies Force 1, but the 20 null slots make AdsNotNull
        // false.
        Host.launch("{\"Force\": 1, \"int1\": {}}");
        assertEquals(1, GorilAdsManager.Force);
        assertFalse(GorilAdsManager.AdsNotNull);

        // With null there is no server, so the fetch throws IOException, which is caught and
        // logged; Force keeps the 0 that launch set.
        Host.launch(null);
        assertEquals(0, GorilAdsManager.Force);
        // The JSON is cut short and has a string where an int belongs, so Gson throws a
        // JsonParseException; read never runs and the reset values stay.
        Host.launch("{\"Force\": \"one\"");
        assertEquals(0, GorilAdsManager.Force);
        assertFalse(GorilAdsManager.AdsNotNull);
    }

    /**
     * Job 3: Force 1 routes by int1.mytarget, then int7.yandex; any other Force opens the menu. Job
     * 11 for the two screens that it opens: each shows its own layout.
     */
    @Test
    public void startLabelRoutesByTheConfig() throws Exception {
        // Both ids are set here, and the result shows that int1.mytarget is checked before
        // int7.yandex.
        Activity screen = Host.startFrom(
                "{\"Force\": 1, \"int1\": {\"Mytarget\": \"m\"}, \"int7\": {\"Yandex\": \"y\"}}");
        assertTrue(screen instanceof Gorilownads);
        assertEquals("Own ads", Host.text(screen));
        screen = Host.startFrom("{\"Force\": 1, \"int1\": {}, \"int7\": {\"Yandex\": \"y\"}}");
        assertTrue(screen instanceof Gorillogon);
        assertEquals("Log on", Host.text(screen));
        // With Force 1 and neither id set, the label leads straight to page 1.
        screen = Host.startFrom("{\"Force\": 1, \"int1\": {}, \"int7\": {}}");
        assertTrue(screen instanceof Gorilina1);
        // Any Force other than 1, including the 0 left when no config loads, opens the Goriliriwa
        // menu.
        assertTrue(Host.startFrom("{\"Force\": 2}") instanceof Goriliriwa);
        assertTrue(Host.startFrom(null) instanceof Goriliriwa);
    }
}
