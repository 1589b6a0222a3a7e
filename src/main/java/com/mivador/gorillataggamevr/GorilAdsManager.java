package com.mivador.gorillataggamevr;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adnetworks.AdNetwork;

/**
 * Fetches the ads config (Connect) and runs a page's ad waterfalls. The config, and the ids that a
 * page copies from its slots before it loads, are static and shared by every page.
 */
public class GorilAdsManager {

    private static final String TAG = "GorilAdsManager";

    public static int Force;
    public static int CPO;
    /** True once the config holds all 21 slots. */
    public static boolean AdsNotNull;
    public static GorilAdsManagerInterstitial int1, int2, int3, int4, int5, int6, int7;
    public static GorilAdsManagerNative nat1, nat2, nat3, nat4, nat5, nat6, nat7;
    public static GorilAdsManagerBanner ban1, ban2, ban3, ban4, ban5, ban6, ban7;

    public static String fbInt, Admobint, UnityInt, YandexInt, MyTargetint;
    public static String fbNative, AdmobNative, YandexNative, MyTargetNative;
    public static String FbBanner, AdmobBanner, UnityBanner, YandexBanner, MyTargetBanner;

    /** Connect's fetch runs here, off the main thread. */
    static final ExecutorService network = Executors.newSingleThreadExecutor();

    /** The networks in the order of the slots' JSON keys, each reported under its key. */
    private static final String[] NETWORKS =
            {"Audience Network", "Google Admobs", "Unity Ads", "Yandex", "Mytarget"};
    private static final String[] NATIVE_NETWORKS =
            {"Audience Network", "Google Admobs", "Yandex", "Mytarget"};

    private final Context context;
    private final Activity activity;
    private final GorilAdsManagerListener listener;
    private View banner;
    private AdNetwork interstitial;

    public GorilAdsManager(Context context, Activity activity, GorilAdsManagerListener listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /** The ads config as the server sends it: Force, CPO and each slot under its own name. */
    private static class Config {
        int Force;
        int CPO;
        GorilAdsManagerInterstitial int1, int2, int3, int4, int5, int6, int7;
        GorilAdsManagerNative nat1, nat2, nat3, nat4, nat5, nat6, nat7;
        GorilAdsManagerBanner ban1, ban2, ban3, ban4, ban5, ban6, ban7;
    }

    /**
     * Fetches the ads config from the ads_config_url setting, off the main thread. Without a config
     * (no server, bad JSON) nothing changes: Force stays 0 and the app runs without ads.
     */
    public void Connect() {
        final String url = context.getString(R.string.ads_config_url);
        network.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    Config config = new Gson().fromJson(
                            new InputStreamReader(in, StandardCharsets.UTF_8), Config.class);
                    if (config != null) {
                        read(config);
                    }
                } catch (IOException | JsonParseException e) {
                    Log.w(TAG, "No ads config", e);
                }
            }
        });
    }

    private static void read(Config config) {
        int1 = config.int1;
        int2 = config.int2;
        int3 = config.int3;
        int4 = config.int4;
        int5 = config.int5;
        int6 = config.int6;
        int7 = config.int7;
        nat1 = config.nat1;
        nat2 = config.nat2;
        nat3 = config.nat3;
        nat4 = config.nat4;
        nat5 = config.nat5;
        nat6 = config.nat6;
        nat7 = config.nat7;
        ban1 = config.ban1;
        ban2 = config.ban2;
        ban3 = config.ban3;
        ban4 = config.ban4;
        ban5 = config.ban5;
        ban6 = config.ban6;
        ban7 = config.ban7;
        AdsNotNull = !Arrays.asList(int1, int2, int3, int4, int5, int6, int7,
                nat1, nat2, nat3, nat4, nat5, nat6, nat7,
                ban1, ban2, ban3, ban4, ban5, ban6, ban7).contains(null);
        CPO = config.CPO;
        Force = config.Force;
    }

    /** What a waterfall does with the network that filled. */
    private interface Filled {
        void show(AdNetwork ad);
    }

    /**
     * Tries the networks from index on: each failure is reported and the next network tried; the
     * first fill is handed to filled and reported.
     */
    private void load(final String[] names, final String[] ids, final int index,
            final Filled filled) {
        if (index == ids.length) {
            return;
        }
        final AdNetwork ad = new AdNetwork(activity, names[index], ids[index]);
        ad.load(new AdNetwork.Listener() {
            @Override
            public void onLoaded() {
                filled.show(ad);
                listener.onAdLoaded(ad.name);
            }

            @Override
            public void onFailed() {
                listener.onAdFailed(ad.name);
                load(names, ids, index + 1, filled);
            }
        });
    }

    public void loadFBBanner() {
        String[] ids = {FbBanner, AdmobBanner, UnityBanner, YandexBanner, MyTargetBanner};
        load(NETWORKS, ids, 0, new Filled() {
            @Override
            public void show(AdNetwork ad) {
                banner = ad.view();
                ((ViewGroup) activity.findViewById(R.id.banner)).addView(banner);
            }
        });
    }

    public void LoadFBInterstitial() {
        String[] ids = {fbInt, Admobint, UnityInt, YandexInt, MyTargetint};
        load(NETWORKS, ids, 0, new Filled() {
            @Override
            public void show(AdNetwork ad) {
                interstitial = ad;
            }
        });
    }

    /** A Yandex native is the page's yandexnative view, which opens the slot's Yandex URL. */
    public void LoadfbNative() {
        String[] ids = {fbNative, AdmobNative, YandexNative, MyTargetNative};
        load(NATIVE_NETWORKS, ids, 0, new Filled() {
            @Override
            public void show(AdNetwork ad) {
                if (ad.name.equals("Yandex")) {
                    activity.findViewById(R.id.yandexnative).setVisibility(View.VISIBLE);
                } else {
                    ((ViewGroup) activity.findViewById(R.id.native_ad)).addView(ad.view());
                }
            }
        });
    }

    /**
     * Shows the loaded interstitial and reports its closing; with none loaded,
     * onInterstitialFailed(null) comes at once.
     */
    public void ShowFbInterstitial() {
        if (interstitial == null) {
            listener.onInterstitialFailed(null);
            return;
        }
        final String name = interstitial.name;
        interstitial.show(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialDismissed(name);
            }
        });
    }

    /** Destroys the banner shown on the page, if one filled, and takes it off the page. */
    public void BannerDestroy(String network) {
        if (banner != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
            banner = null;
        }
    }
}
