/*
 * Shows the fourth content page and, when ads are enabled, loads a banner, an interstitial and a
 * native ad through a GorilAdsManager that reports back through the GorilAdsManagerListener
 * methods of this class. onCreate copies this page's int4, nat4 and ban4 ids into static fields of
 * GorilAdsManager and then starts the three loads. Only onAdLoaded, or onAdFailed for MyTarget,
 * reveals the scroll view and hides the progress bar on the ad path. The interstitial callbacks
 * open Gorilina5 and finish this page, while Back returns to Gorilina3.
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

import static com.mivador.gorillataggamevr.GorilAdsManager.ban4;
import static com.mivador.gorillataggamevr.GorilAdsManager.int4;
import static com.mivador.gorillataggamevr.GorilAdsManager.nat4;

public class Gorilina4 extends AppCompatActivity implements GorilAdsManagerListener {
    public String TAG = "GorilAdsManager";
    private GorilAdsManager adsManager;
    ScrollView sview;
    ProgressBar pBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gorilina4);
        // This activity is passed for all three arguments, and it is also the listener whose
        // callback methods follow.
        adsManager = new GorilAdsManager(this, this, this);
        sview = findViewById(R.id.scroller1);
        pBar = findViewById(R.id.progress2);
        final Button btnNextads = findViewById(R.id.btnnext);
        // With Force equal to 0, the next button is hidden and the outer else below shows the
        // content at once without loading any ad.
        if (GorilAdsManager.Force == 0) {
            btnNextads.setVisibility(View.GONE);
        }
        if (GorilAdsManager.Force != 0) {
            // When AdsNotNull is false, no ad is loaded but the next button stays visible, so
            // clickjaya can still be pressed.
            if (GorilAdsManager.AdsNotNull) {
                // Hand this page's ad unit ids to the shared manager before loading
                GorilAdsManager.fbInt = int4.fan;
                GorilAdsManager.Admobint = int4.admob;
                GorilAdsManager.UnityInt = int4.unity;
                GorilAdsManager.YandexInt = int4.yandex;
                GorilAdsManager.MyTargetint = int4.mytarget;
                GorilAdsManager.fbNative = nat4.fan;
                GorilAdsManager.AdmobNative = nat4.admob;
                GorilAdsManager.YandexNative = nat4.yandex;
                GorilAdsManager.MyTargetNative = nat4.mytarget;
                GorilAdsManager.FbBanner = ban4.fan;
                GorilAdsManager.AdmobBanner = ban4.admob;
                GorilAdsManager.UnityBanner = ban4.unity;
                GorilAdsManager.YandexBanner = ban4.yandex;
                GorilAdsManager.MyTargetBanner = ban4.mytarget;
                // These loads start only after every static id above is set. Because the ids are
                // static, they keep these values until the next page overwrites them.
                adsManager.loadFBBanner();
                adsManager.LoadFBInterstitial();
                adsManager.LoadfbNative();
            } else {
                // INVISIBLE keeps the progress bar's layout space, unlike the GONE used in the
                // callbacks.
                sview.setVisibility(View.VISIBLE);
                pBar.setVisibility(View.INVISIBLE);

            }
        } else {
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * No navigation happens here; only onInterstitialFailed and onInterstitialDismissed start
     * Gorilina5.
     */
    public void clickjaya(View v) {
        adsManager.ShowFbInterstitial();
    }

    public void clickyandexnative(View v) {
        // Opens the nat4.yandex address in a custom tab that shows the page title; setPackage
        // limits the intent to the Chrome package.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(this, Uri.parse(nat4.yandex));
    }



    @Override
    public void onInterstitialFailed(String network) {
        Intent intent = new Intent(Gorilina4.this, Gorilina5.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onInterstitialDismissed(String network) {
        // Destroys the banner for the network named by the callback before moving on to Gorilina5.
        adsManager.BannerDestroy(network);
        startActivity(new Intent(Gorilina4.this, Gorilina5.class));
        finish();
    }

    @Override
    public void onAdFailed(String network) {
        // The match ignores case, so "myTarget" or "mytarget" both become "MYTARGET". A failure
        // from any other network leaves the progress bar showing.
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
        // After a 1000 ms delay, the content is revealed and the progress bar removed. A load from
        // any network triggers this, and later loads simply repeat it.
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
        // Forwards the lifecycle event so the IronSource SDK can follow whether this activity is
        // in the foreground.
        IronSource.onResume(this);
    }
    @Override
    public void onBackPressed(){
        // Back explicitly opens the previous page, Gorilina3, and finishes this one.
        startActivity(new Intent(Gorilina4.this, Gorilina3.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
