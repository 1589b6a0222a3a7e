/*
 * Walks the menu reached with no config (Force 0) through Host. Each of its nine buttons must open
 * the matching screen, and Back on every guide page must finish that page and open the one before
 * it.
 */
package com.mivador.gorillataggamevr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The order matches the menu's child views from index 0, so SCREENS[i] is what button i opens
     * and SCREENS[page - 1] is the page before.
     */
    private static final Class<?>[] SCREENS = {Gorilina1.class, Gorilina2.class, Gorilina3.class,
            Gorilina4.class, Gorilina5.class, Gorilina6.class, Gorilina7.class, Gorilinart.class,
            Gorilprivyy.class};

    /** Job 10: nine buttons open pages 1 to 7, Gorilinart, Gorilprivyy; job 11 for those two. */
    @Test
    public void menuOpensEachScreen() throws Exception {
        Activity menu = Host.startFrom(null);
        for (int button = 0; button < SCREENS.length; button++) {
            assertEquals(SCREENS[button], Host.open(menu, button).getClass());
        }
        assertEquals("Art", Host.text(Host.open(menu, 7)));
        assertEquals("Privacy", Host.text(Host.open(menu, 8)));
    }

    /** Job 8: Back on page N opens page N-1 and finishes it; on page 1 it opens Gorilhome. */
    @Test
    public void backOpensThePageBefore() throws Exception {
        Activity menu = Host.startFrom(null);
        for (int page = 0; page < 7; page++) {
            Activity guide = Host.open(menu, page);
            guide.onBackPressed();
            assertTrue(guide.isFinishing());
            // Index 0 is page 1, whose Back leads to Gorilhome instead of an earlier page.
            assertEquals(page == 0 ? Gorilhome.class : SCREENS[page - 1],
                    Host.next(guide).getClass());
        }
    }
}
