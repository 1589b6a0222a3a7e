/*
 * Checks the guide pages' ad behaviour against configs built by Host.config: when the content
 * appears, which network each waterfall picks, what Next opens, and how the run ends after page 7.
 * AdNetwork fills a request with a non-empty id and fails one without, posting the result to the
 * main looper. Host.idle or a click therefore drives each step.
 */
package com.mivador.gorillataggamevr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PageTest {

    /**
     * A slot with only a Mytarget id; all earlier networks in the waterfall have no id and fail.
     */
    private static final String MYTARGET = "{\"Mytarget\": \"m\"}";

    private static int visibility(Activity page, int id) {
        return page.findViewById(id).getVisibility();
    }

    /**
     * Filled banners and natives are TextViews reading "<network> ad"; null means no waterfall
     * added a view at that place.
     */
    private static String ad(Activity page, int place) {
        ViewGroup ads = page.findViewById(place);
        return ads.getChildCount() == 0 ? null
                : ((TextView) ads.getChildAt(0)).getText().toString();
    }

    /** Job 4: content at once without ads, else after a fill or Mytarget's failure. */
    @Test
    public void pageShowsItsContent() throws Exception {
        Activity page = Host.open(Host.startFrom(null), 0); // Force 0: the menu, then page 1
        assertEquals(View.VISIBLE, visibility(page, R.id.scroller1));
        assertEquals(View.GONE, visibility(page, R.id.btnnext));

        page = Host.startFrom("{\"Force\": 1, \"int1\": {}, \"int7\": {}}");
        assertEquals(View.VISIBLE, visibility(page, R.id.scroller1));
        assertEquals(View.VISIBLE, visibility(page, R.id.btnnext));
        // The page reports its resume to IronSource, and pausing it through instrumentation must
        // clear that again.
        assertSame(page, IronSource.resumed);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(page);
        assertNull(IronSource.resumed);

        // Force 2 routes to the menu. Only page 1's three slots carry an id; every other slot is
        // an empty object.
        String onlyMytarget =
                Host.config(2, 1, "int1", MYTARGET, "nat1", MYTARGET, "ban1", MYTARGET);
        page = Host.open(Host.startFrom(onlyMytarget), 0);
        // The test expects the content to stay hidden through the first 1000 ms and to show by
        // 2000 ms, with the progress bar gone.
        assertEquals(View.INVISIBLE, visibility(page, R.id.scroller1));
        Host.idle(1000);
        assertEquals(View.INVISIBLE, visibility(page, R.id.scroller1));
        Host.idle(1000);
        assertEquals(View.VISIBLE, visibility(page, R.id.scroller1));
        assertEquals(View.GONE, visibility(page, R.id.progress2));

        // All 21 slots are present but empty, so every network fails, yet the content still shows.
        page = Host.startFrom(Host.config(1, 1));
        assertEquals(View.VISIBLE, visibility(page, R.id.scroller1));
    }

    /** Job 5: each waterfall shows the first network, in the JSON keys' order, that has an id. */
    @Test
    public void waterfallTakesTheFirstNetworkWithAnId() throws Exception {
        // ban1: Unity Ads is third in NETWORKS and Mytarget fifth, so Unity fills first. nat1:
        // Google Admobs is second in NATIVE_NETWORKS and Yandex third, so Admob wins and
        // yandexnative stays gone.
        Activity page = Host.startFrom(Host.config(1, 1,
                "ban1", "{\"Mytarget\": \"m\", \"Unity Ads\": \"u\"}",
                "nat1", "{\"Yandex\": \"y\", \"Google Admobs\": \"a\"}",
                "int1", "{\"Yandex\": \"y\", \"Google Admobs\": \"a\"}"));
        assertEquals("Unity Ads ad", ad(page, R.id.banner));
        assertEquals("Google Admobs ad", ad(page, R.id.native_ad));
        assertEquals(View.GONE, visibility(page, R.id.yandexnative));
        page.findViewById(R.id.btnnext).performClick();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertEquals("Google Admobs ad: close",
                ((TextView) Host.content(interstitial.getWindow())).getText());
    }

    /** Job 6: a closed interstitial, or none, leads to the next page; only page 1 stays. */
    @Test
    public void nextOpensTheNextPage() throws Exception {
        Activity page = Host.startFrom(Host.config(1, 1,
                "int1", "{\"Unity Ads\": \"u\"}", "ban1", "{\"Google Admobs\": \"a\"}"));
        // A filled interstitial holds back navigation: no activity starts until its dialog closes.
        page.findViewById(R.id.btnnext).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());
        // forward closes the dialog, whose dismiss callback leads on to page 2; page 1's banner is
        // then removed, but page 1 itself is not finished.
        Activity second = Host.forward(page);
        assertEquals(Gorilina2.class, second.getClass());
        assertNull(ad(page, R.id.banner));
        assertFalse(page.isFinishing());

        second.findViewById(R.id.btnnext).performClick();
        // int2 is {}, so no dialog shows; the latest dialog is still page 1's, which was
        // dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Gorilina3.class, Host.next(second).getClass());
        assertTrue(second.isFinishing());
    }

    /**
     * Jobs 9 and 5: every page loads its own slots (the ads that show, the interstitial) and opens
     * its own slot's Yandex native URL in Chrome. Page 6's native slot has no Yandex id.
     */
    @Test
    public void eachPageLoadsAndOpensItsOwnSlot() throws Exception {
        String fan = "{\"Audience Network\": \"f\"}";
        String admob = "{\"Google Admobs\": \"a\"}";
        // Pairs for Host.config: the interstitial fills on page 1 through Audience Network, on
        // page 5 through Admob and on page 6 through Yandex; a banner shows only on page 1, and
        // page 6's native fills through Audience Network.
        List<String> slots = new ArrayList<>(Arrays.asList("int1", fan, "int5", admob,
                "int6", "{\"Yandex\": \"y\"}", "ban1", admob, "nat6", fan));
        for (int n = 1; n <= 7; n++) {
            // nat6 keeps its Audience Network entry; a second put for the same key would replace
            // it in Host.config's map.
            if (n != 6) {
                slots.add("nat" + n);
                slots.add("{\"Yandex\": \"https://example.com/" + n + "\"}");
            }
        }
        // CPO 0 makes the run end at the menu after page 7.
        Activity page = Host.startFrom(Host.config(1, 0, slots.toArray(new String[0])));
        for (int n = 1; n <= 7; n++) {
            assertEquals("page " + n, n == 1 ? "Google Admobs ad" : null, ad(page, R.id.banner));
            assertEquals("page " + n, n == 6 ? "Audience Network ad" : null,
                    ad(page, R.id.native_ad));
            if (n != 6) {
                assertEquals("page " + n, View.VISIBLE, visibility(page, R.id.yandexnative));
                // Tapping the Yandex native must start Chrome on this page's own URL, so a page
                // that read another slot would fail here.
                page.findViewById(R.id.yandexnative).performClick();
                Intent link = shadowOf(page).getNextStartedActivity();
                assertEquals("https://example.com/" + n, link.getDataString());
                assertEquals("com.android.chrome", link.getPackage());
            }
            Dialog before = ShadowDialog.getLatestDialog();
            page = Host.forward(page);
            // A new latest dialog appears only where the page's interstitial filled: pages 1, 5
            // and 6.
            assertEquals("page " + n, n == 1 || n == 5 || n == 6,
                    ShadowDialog.getLatestDialog() != before);
        }
        assertEquals(Goriliriwa.class, page.getClass());
    }

    /** Job 7: after page 7, CPO 0 opens the menu, else Gorilcpo, or Gorilownads by int2.mytarget */
    @Test
    public void lastPageEndsByCpo() throws Exception {
        String[] configs = {Host.config(2, 0), Host.config(2, 1),
                Host.config(2, 1, "int2", MYTARGET)};
        Class<?>[] ends = {Goriliriwa.class, Gorilcpo.class, Gorilownads.class};
        Activity[] screens = new Activity[configs.length];
        for (int i = 0; i < configs.length; i++) {
            // Button 6 opens page 7, and forward taps its Next.
            screens[i] = Host.forward(Host.open(Host.startFrom(configs[i]), 6));
            assertEquals(ends[i], screens[i].getClass());
        }
        assertEquals("Offer", Host.text(screens[1]));
    }
}
