package com.mivador.gorillataggamevr;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part, for the tests and the README's start: it launches the app as its launcher does,
 * starts the screens that the app asks for, and lets time pass.
 */
final class Host {

    private Host() {
    }

    /**
     * Launches the launcher activity in a new process's state, with config served at the
     * ads_config_url setting (null: no server there), and returns once Connect is done.
     */
    static Activity launch(String config) throws Exception {
        GorilAdsManager.Force = 0;
        GorilAdsManager.CPO = 0;
        GorilAdsManager.AdsNotNull = false;
        Context context = RuntimeEnvironment.getApplication();
        HttpServer server = null;
        if (config != null) {
            URL url = new URL(context.getString(R.string.ads_config_url));
            byte[] body = config.getBytes(UTF_8);
            server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
            server.createContext(url.getPath(), exchange -> {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
        }
        try {
            String app = context.getPackageName();
            Activity home = start(context.getPackageManager().getLaunchIntentForPackage(app));
            GorilAdsManager.network.submit(() -> { }).get();
            return home;
        } finally {
            if (server != null) {
                server.stop(0);
            }
        }
    }

    /** Launches the app with config, lets its 4 s pass and taps the start label. */
    static Activity startFrom(String config) throws Exception {
        Activity home = launch(config);
        idle(4000);
        home.findViewById(R.id.starto).performClick();
        return next(home);
    }

    /** A config with Force, CPO and all 21 slots, each {} unless given as "nat1", "{...}". */
    static String config(int force, int cpo, String... slots) {
        Map<String, String> given = new HashMap<>();
        for (int i = 0; i < slots.length; i += 2) {
            given.put(slots[i], slots[i + 1]);
        }
        StringBuilder json = new StringBuilder("{\"Force\": " + force + ", \"CPO\": " + cpo);
        for (String kind : new String[] {"int", "nat", "ban"}) {
            for (int n = 1; n <= 7; n++) {
                json.append(", \"").append(kind).append(n).append("\": ")
                        .append(given.getOrDefault(kind + n, "{}"));
            }
        }
        return json.append("}").toString();
    }

    /** Starts the activity that intent names, as the system does. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that from asked for last. */
    static Activity next(Activity from) throws ClassNotFoundException {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Taps a page's Next, closes the interstitial if one shows, and starts what the page opens. */
    static Activity forward(Activity page) throws ClassNotFoundException {
        page.findViewById(R.id.btnnext).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        if (ad != null && ad.isShowing()) {
            content(ad.getWindow()).performClick();
            idle(0);
        }
        return next(page);
    }

    /** Taps the menu's button i (from 0) and starts the screen that it opens. */
    static Activity open(Activity menu, int button) throws ClassNotFoundException {
        ((ViewGroup) content(menu.getWindow())).getChildAt(button).performClick();
        return next(menu);
    }

    /** The root view of what a screen or dialog shows. */
    static View content(Window window) {
        return ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The text of a screen whose layout is one TextView. */
    static String text(Activity screen) {
        return ((TextView) content(screen.getWindow())).getText().toString();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
