/*
 * Shows the sixth content page and loads a banner, an interstitial and a native ad through
 * GorilAdsManager, which answers through this class's listener callbacks. onCreate stores the
 * int6, nat6 and ban6 ids in GorilAdsManager's shared static fields, then starts the loads. On the
 * ad path, the scroll view is revealed only when an ad loads or MyTarget fails. Closing or failing
 * the interstitial moves to Gorilina7, and Back moves to Gorilina5.
 */
package com.mivador.gorillataggamevr;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.ironsource.mediationsdk.IronSource;

import static com.mivador.gorillataggamevr.GorilAdsManager.ban6;
import static com.mivador.gorillataggamevr.GorilAdsManager.int6;
import static com.mivador.gorillataggamevr.GorilAdsManager.nat6;

public class Gorilina6 extends AppCompatActivity implements GorilAdsManagerListener {
    public String TAG = "GorilAdsManager";
    private GorilAdsManager adsManager;
    ScrollView sview;
    ProgressBar pBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gorilina6);
        // Every constructor argument is this activity, which also implements the listener methods
        // below.
        adsManager = new GorilAdsManager(this, this, this);
        sview = findViewById(R.id.scroller1);
        pBar = findViewById(R.id.progress2);
        final Button btnNextads = findViewById(R.id.btnnext);
        // Force equal to 0 hides the next button, and the outer else then shows the content
        // without loading ads.
        if (GorilAdsManager.Force == 0) {
            btnNextads.setVisibility(View.GONE);
        }
        if (GorilAdsManager.Force != 0) {
            // A false AdsNotNull skips loading but keeps the next button shown.
            if (GorilAdsManager.AdsNotNull) {
                // Hand this page's ad unit ids to the shared manager before loading
                GorilAdsManager.fbInt = int6.fan;
                GorilAdsManager.Admobint = int6.admob;
                GorilAdsManager.UnityInt = int6.unity;
                GorilAdsManager.YandexInt = int6.yandex;
                GorilAdsManager.MyTargetint = int6.mytarget;
                GorilAdsManager.fbNative = nat6.fan;
                GorilAdsManager.AdmobNative = nat6.admob;
                GorilAdsManager.YandexNative = nat6.yandex;
                GorilAdsManager.MyTargetNative = nat6.mytarget;
                GorilAdsManager.FbBanner = ban6.fan;
                GorilAdsManager.AdmobBanner = ban6.admob;
                GorilAdsManager.UnityBanner = ban6.unity;
                GorilAdsManager.YandexBanner = ban6.yandex;
                GorilAdsManager.MyTargetBanner = ban6.mytarget;
                // All fourteen ids are set before these loads begin. Being static, they remain
                // until another page replaces them.
                adsManager.loadFBBanner();
                adsManager.LoadFBInterstitial();
                adsManager.LoadfbNative();
            } else {
                // INVISIBLE keeps the progress bar's footprint in the layout, while the callbacks
                // use GONE.
                sview.setVisibility(View.VISIBLE);
                pBar.setVisibility(View.INVISIBLE);

            }
        } else {
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Only requests the interstitial; the move to Gorilina7 happens in the interstitial callbacks
     * below.
     */
    public void clickjaya(View v) {
        adsManager.ShowFbInterstitial();
    }

    public void clickyandexnative(View v) {
        // Opens nat6.yandex in a custom tab with the title visible, limited by setPackage to the
        // Chrome package.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(this, Uri.parse(nat6.yandex));
    }



    @Override
    public void onInterstitialFailed(String network) {
        Intent intent = new Intent(Gorilina6.this, Gorilina7.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onInterstitialDismissed(String network) {
        // Destroys the banner for the reporting network, then starts Gorilina7 and finishes this
        // page.
        adsManager.BannerDestroy(network);
        startActivity(new Intent(Gorilina6.this, Gorilina7.class));
        finish();
    }

    @Override
    public void onAdFailed(String network) {
        // The comparison ignores case by upper-casing first, so "mytarget" matches. A failure from
        // another network leaves the progress bar on screen.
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
        // One second after any load callback, the content is shown and the progress bar hidden.
        // Several loads schedule several identical runs.
        new Handler().postDelayed(new Runnable() {
            public void run() {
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
        // Tells the IronSource SDK this activity is in the foreground; onPause reports the
        // opposite.
        IronSource.onResume(this);
    }

    @Override
    public void onBackPressed(){
        // Back starts Gorilina5 and finishes this page.
        startActivity(new Intent(Gorilina6.this, Gorilina5.class));
        finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
