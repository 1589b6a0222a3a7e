/*
 * Shows the fifth content page and loads a banner, an interstitial and a native ad through
 * GorilAdsManager, whose results come back through this class's listener methods. Before loading,
 * onCreate writes the int5, nat5 and ban5 ids into GorilAdsManager's static fields, replacing
 * whatever the previous page stored there. On the ad path, the content appears only after
 * onAdLoaded, or after onAdFailed for MyTarget. Ending the interstitial, whether it closes or
 * fails, leads to Gorilina6, and Back leads to Gorilina4.
 */
package com.mivador.gorillataggamevr;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.ironsource.mediationsdk.IronSource;

import static com.mivador.gorillataggamevr.GorilAdsManager.ban5;
import static com.mivador.gorillataggamevr.GorilAdsManager.int5;
import static com.mivador.gorillataggamevr.GorilAdsManager.nat5;

public class Gorilina5 extends AppCompatActivity implements GorilAdsManagerListener {
    public String TAG = "GorilAdsManager";
    private GorilAdsManager adsManager;
    ScrollView sview;
    ProgressBar pBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gorilina5);
        // The activity is passed for all three constructor arguments and also serves as the
        // listener implemented below.
        adsManager = new GorilAdsManager(this, this, this);
        sview = findViewById(R.id.scroller1);
        pBar = findViewById(R.id.progress2);
        final Button btnNextads = findViewById(R.id.btnnext);
        // A Force value of 0 hides the next button, and the outer else below skips every ad load
        // and shows the content immediately.
        if (GorilAdsManager.Force == 0) {
            btnNextads.setVisibility(View.GONE);
        }
        if (GorilAdsManager.Force != 0) {
            // If AdsNotNull is false, the content shows without ads but the next button remains
            // visible.
            if (GorilAdsManager.AdsNotNull) {
                // Hand this page's ad unit ids to the shared manager before loading
                GorilAdsManager.fbInt = int5.fan;
                GorilAdsManager.Admobint = int5.admob;
                GorilAdsManager.UnityInt = int5.unity;
                GorilAdsManager.YandexInt = int5.yandex;
                GorilAdsManager.MyTargetint = int5.mytarget;
                GorilAdsManager.fbNative = nat5.fan;
                GorilAdsManager.AdmobNative = nat5.admob;
                GorilAdsManager.YandexNative = nat5.yandex;
                GorilAdsManager.MyTargetNative = nat5.mytarget;
                GorilAdsManager.FbBanner = ban5.fan;
                GorilAdsManager.AdmobBanner = ban5.admob;
                GorilAdsManager.UnityBanner = ban5.unity;
                GorilAdsManager.YandexBanner = ban5.yandex;
                GorilAdsManager.MyTargetBanner = ban5.mytarget;
                // These loads run after all fourteen static ids have been set for this page. The
                // ids are static, so they stay until the next page overwrites them.
                adsManager.loadFBBanner();
                adsManager.LoadFBInterstitial();
                adsManager.LoadfbNative();
            } else {
                // INVISIBLE still reserves the progress bar's space, whereas the callbacks use
                // GONE.
                sview.setVisibility(View.VISIBLE);
                pBar.setVisibility(View.INVISIBLE);

            }
        } else {
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Pressing next only requests the interstitial; the page changes only in onInterstitialFailed
     * or onInterstitialDismissed.
     */
    public void clickjaya(View v) {
        adsManager.ShowFbInterstitial();
    }

    public void clickyandexnative(View v) {
        // Opens nat5.yandex in a custom tab with its title shown, and setPackage restricts the
        // intent to the Chrome package.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(this, Uri.parse(nat5.yandex));
    }


    @Override
    public void onInterstitialFailed(String network) {
        Intent intent = new Intent(Gorilina5.this, Gorilina6.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onInterstitialDismissed(String network) {
        // The banner for the network named by the callback is destroyed before Gorilina6 starts
        // and this page finishes.
        adsManager.BannerDestroy(network);
        startActivity(new Intent(Gorilina5.this, Gorilina6.class));
        finish();
    }

    @Override
    public void onAdFailed(String network) {
        // Upper-casing makes the check ignore case, so "MyTarget" matches. Other networks'
        // failures change nothing, and the progress bar stays.
        String networkup = network.toUpperCase();
        if (networkup.equals("MYTARGET")) {
            ScrollView sview = findViewById(R.id.scroller1);
            ProgressBar pBar = findViewById(R.id.progress2);
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.GONE);

        }
    }

    @Override
    public void onAdLoaded(String network) {
        // Waits 1000 ms, logs under TAG, then shows the content and removes the progress bar.
        // Every load callback, from any network, schedules another run.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Log.d(TAG, "run: ");
                ScrollView sview1 = findViewById(R.id.scroller1);
                ProgressBar pBar1 = findViewById(R.id.progress2);
                sview1.setVisibility(View.VISIBLE);
                pBar1.setVisibility(View.GONE);

            }
        }, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the IronSource SDK know this activity has resumed; onPause below reports the
        // matching pause.
        IronSource.onResume(this);
    }

    @Override
    public void onBackPressed(){
        // Back opens Gorilina4 explicitly and finishes this page, instead of relying on the back
        // stack.
        startActivity(new Intent(Gorilina5.this, Gorilina4.class));
        finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
