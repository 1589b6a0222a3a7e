/*
 * Shows the seventh and last content page and loads a banner, an interstitial and a native ad
 * through GorilAdsManager, using the int7, nat7 and ban7 ids stored in its static fields. Unlike
 * the earlier pages, the interstitial callbacks choose among three destinations:
 * GorilAdsManager.CPO decides first, then int2.mytarget decides between the other two. A MyTarget
 * failure also clears the shared nat1.mytarget, and so does the interstitial-failure path when CPO
 * is 0. Back returns to Gorilina6.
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

import static com.mivador.gorillataggamevr.GorilAdsManager.ban7;
import static com.mivador.gorillataggamevr.GorilAdsManager.int2;
import static com.mivador.gorillataggamevr.GorilAdsManager.int7;
import static com.mivador.gorillataggamevr.GorilAdsManager.nat1;
import static com.mivador.gorillataggamevr.GorilAdsManager.nat7;

public class Gorilina7 extends AppCompatActivity implements GorilAdsManagerListener {
    public String TAG = "GorilAdsManager";
    private GorilAdsManager adsManager;
    ScrollView sview;
    ProgressBar pBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gorilina7);
        // This activity fills all three constructor arguments and is the listener for the
        // callbacks below.
        adsManager = new GorilAdsManager(this, this, this);
        sview = findViewById(R.id.scroller1);
        pBar = findViewById(R.id.progress2);
        final Button btnNextads = findViewById(R.id.btnnext);
        // When Force is 0, the next button is hidden and the outer else shows the content without
        // loading any ad.
        if (GorilAdsManager.Force == 0) {
            btnNextads.setVisibility(View.GONE);
        }
        if (GorilAdsManager.Force != 0) {
            // If AdsNotNull is false, the content appears without ads, and the next button stays
            // visible.
            if (GorilAdsManager.AdsNotNull) {
                // Hand this page's ad unit ids to the shared manager before loading
                GorilAdsManager.fbInt = int7.fan;
                GorilAdsManager.Admobint = int7.admob;
                GorilAdsManager.UnityInt = int7.unity;
                GorilAdsManager.YandexInt = int7.yandex;
                GorilAdsManager.MyTargetint = int7.mytarget;
                GorilAdsManager.fbNative = nat7.fan;
                GorilAdsManager.AdmobNative = nat7.admob;
                GorilAdsManager.YandexNative = nat7.yandex;
                GorilAdsManager.MyTargetNative = nat7.mytarget;
                GorilAdsManager.FbBanner = ban7.fan;
                GorilAdsManager.AdmobBanner = ban7.admob;
                GorilAdsManager.UnityBanner = ban7.unity;
                GorilAdsManager.YandexBanner = ban7.yandex;
                GorilAdsManager.MyTargetBanner = ban7.mytarget;
                // The loads start only once every static id is set for this page.
                adsManager.loadFBBanner();
                adsManager.LoadFBInterstitial();
                adsManager.LoadfbNative();
            } else {
                // INVISIBLE keeps the progress bar's space, unlike the GONE used in the callbacks.
                sview.setVisibility(View.VISIBLE);
                pBar.setVisibility(View.INVISIBLE);

            }
        } else {
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Navigation is left to onInterstitialFailed and onInterstitialDismissed.
     */
    public void clickjaya(View v) {
        adsManager.ShowFbInterstitial();
    }

    public void clickyandexnative(View v) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.setPackage("com.android.chrome");
        // Opens nat7.yandex, the same value assigned to YandexNative above. The tab is limited to
        // the Chrome package.
        customTabsIntent.launchUrl(this, Uri.parse(nat7.yandex));
    }


    @Override
    public void onInterstitialFailed(String network) {
        // CPO equal to 0 opens Goriliriwa, finishes this page and clears nat1.mytarget. With any
        // other CPO, a null int2.mytarget opens Gorilcpo and finishes this page. Otherwise the
        // path opens Gorilownads without finishing, so Gorilina7 stays beneath it.
        if(GorilAdsManager.CPO == 0){
            Intent intent = new Intent(Gorilina7.this, Goriliriwa.class);
        startActivity(intent);
        finish();
            nat1.mytarget = null;}
        else if(int2.mytarget == null){
            Intent intent = new Intent(Gorilina7.this, Gorilcpo.class);
            startActivity(intent);
            finish();}
        else {
            Intent intent = new Intent(Gorilina7.this, Gorilownads.class);
            startActivity(intent);
        }    }

    @Override
    public void onInterstitialDismissed(String network) {
        // Destroys the reporting network's banner first, then picks the destination by the same
        // rules as onInterstitialFailed. The one difference is that this path leaves nat1.mytarget
        // untouched.
        adsManager.BannerDestroy(network);
        if(GorilAdsManager.CPO == 0){
            Intent intent = new Intent(Gorilina7.this, Goriliriwa.class);
            startActivity(intent);
            finish();}
        else if(int2.mytarget == null){
            Intent intent = new Intent(Gorilina7.this, Gorilcpo.class);
            startActivity(intent);
            finish();}
        else {
            Intent intent = new Intent(Gorilina7.this, Gorilownads.class);
            // This branch does not call finish, so Gorilina7 stays on the back stack under
            // Gorilownads.
            startActivity(intent); }

    }

    @Override
    public void onAdFailed(String network) {
        // Upper-casing makes "myTarget" match. On a match, the shared static nat1.mytarget is set
        // to null before the content is revealed.
        String networkup = network.toUpperCase();
        if (networkup.equals("MYTARGET")) {
            nat1.mytarget = null;
            ScrollView sview = findViewById(R.id.scroller1);
            ProgressBar pBar = findViewById(R.id.progress2);
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(View.GONE);

        }
    }

    @Override
    public void onAdLoaded(String network) {
        // One second after any network reports a load, the content is shown and the progress bar
        // removed. Repeated loads repeat the same step.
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
        // Keeps the IronSource SDK informed of this activity's resume and, in onPause, of its
        // pause.
        IronSource.onResume(this);
    }

    @Override
    public void onBackPressed(){
        // Back opens Gorilina6 and finishes this page.
        startActivity(new Intent(Gorilina7.this, Gorilina6.class));
        finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
