package com.mivador.gorillataggamevr;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start, not a test (surefire runs it only when named): the app runs from its
 * launcher activity under Robolectric, with the ads config that the stand-in server of stubs/
 * serves, and a PNG of each screen that a user meets goes to target/: home after its 4 s, the
 * screen that the start label opens, its interstitial on Next, and the page after it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private static void png(View screen, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("target/" + name + ".png");
    }

    @Test
    public void start() throws Exception {
        Activity home = Host.launch(null);
        System.out.println("Force " + GorilAdsManager.Force + ", CPO " + GorilAdsManager.CPO
                + ", all slots: " + GorilAdsManager.AdsNotNull);
        Host.idle(4000);
        png(home.getWindow().getDecorView(), "1-home");
        home.findViewById(R.id.starto).performClick();
        Activity page = Host.next(home);
        Host.idle(2000);
        png(page.getWindow().getDecorView(), "2-" + page.getClass().getSimpleName());
        page.findViewById(R.id.btnnext).performClick();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        Host.idle(0);
        png(interstitial.getWindow().getDecorView(), "3-interstitial");
        Host.content(interstitial.getWindow()).performClick();
        Host.idle(0);
        page = Host.next(page);
        Host.idle(1000);
        png(page.getWindow().getDecorView(), "4-" + page.getClass().getSimpleName());
    }
}
