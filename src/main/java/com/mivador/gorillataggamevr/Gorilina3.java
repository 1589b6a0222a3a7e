/*
 * Third guide screen. It loads the slot 3 interstitial, native and banner strings into the ad
 * manager and hides the content until an ad callback reveals it. With Force 0 or AdsNotNull false,
 * it shows the content straight away and loads nothing. A dismissed or failed interstitial opens
 * Gorilina4 and finishes this screen. Back reopens Gorilina2, and lifecycle events are forwarded
 * to IronSource.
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

public class Gorilina3 extends AppCompatActivity implements GorilAdsManagerListener {

    public String TAG = "GorilAdsManager";
    private GorilAdsManager adsManager;
    ProgressBar pBar;
    ScrollView sview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gorilina3);

        adsManager = new GorilAdsManager(this, this, this);
        sview = findViewById(R.id.scroller1);
        pBar = findViewById(R.id.progress2);
        Button button = findViewById(R.id.btnnext);
        // Hides the next button when Force is 0; the same condition below turns off every ad load.
        if (adsManager.Force==0){
            button.setVisibility(View.GONE);
        }

        // Slot 3 objects are copied into the manager's fields, replacing slot 2's values, before
        // the three load calls run.
        if (adsManager.Force!=0&&adsManager.AdsNotNull){
            adsManager.fbInt=adsManager.int3.fan;
            adsManager.Admobint=adsManager.int3.admob;
            adsManager.UnityInt=adsManager.int3.unity;
            adsManager.YandexInt=adsManager.int3.yandex;
            adsManager.MyTargetint=adsManager.int3.mytarget;

            adsManager.fbNative=adsManager.nat3.fan;
            adsManager.AdmobNative=adsManager.nat3.admob;
            adsManager.YandexNative=adsManager.nat3.yandex;
            adsManager.MyTargetNative=adsManager.nat3.mytarget;

            adsManager.FbBanner=adsManager.ban3.fan;
            adsManager.AdmobBanner=adsManager.ban3.admob;
            adsManager.UnityBanner=adsManager.ban3.unity;
            adsManager.YandexBanner=adsManager.ban3.yandex;
            adsManager.MyTargetBanner=adsManager.ban3.mytarget;
            adsManager.loadFBBanner();
            adsManager.LoadFBInterstitial();
            adsManager.LoadfbNative();


        }else{
            // The no-ads path shows the content immediately and makes the progress bar INVISIBLE
            // rather than GONE.
            sview.setVisibility(View.VISIBLE);
            pBar.setVisibility(ProgressBar.INVISIBLE);
        }
    }

    public void clickjaya(View view) {
        // The move to Gorilina4 happens only in the interstitial callbacks below, not in this
        // click handler.
        adsManager.ShowFbInterstitial();

    }

    public void clickyandexnative(View view) {
        // Opens the nat3 yandex string in a custom tab limited to Chrome. The value must be a
        // non-null URL string.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(Gorilina3.this, Uri.parse(adsManager.nat3.yandex));
    }

    @Override
    public void onInterstitialFailed(String network) {
        // The screen finishes, so back from Gorilina4 would need to recreate this screen
        // explicitly.
        startActivity(new Intent(Gorilina3.this, Gorilina4.class));
        finish();
    }

    @Override
    public void onInterstitialDismissed(String network) {
        // BannerDestroy receives the dismissing network's name before Gorilina4 starts and this
        // screen finishes.
        adsManager.BannerDestroy(network);
        startActivity(new Intent(Gorilina3.this, Gorilina4.class));
        finish();
    }

    @Override
    public void onAdFailed(String network) {

        // A failure reported as MYTARGET in any letter case reveals the content. Any other
        // network's failure leaves the progress bar in place.
        switch (network.toUpperCase()) {
            case "MYTARGET":
                ScrollView scroller = findViewById(R.id.scroller1);
                ProgressBar progressBar = findViewById(R.id.progress2);
                scroller.setVisibility(View.VISIBLE);
                progressBar.setVisibility(ProgressBar.GONE);
        }
    }

    @Override
    public void onAdLoaded(String network) {
        // A load from any network reveals the content one second later; each extra load just
        // schedules the same reveal.
        final ScrollView  scroller= findViewById(R.id.scroller1);
        final ProgressBar progressBar= findViewById(R.id.progress2);
        Handler handler= new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scroller.setVisibility(View.VISIBLE);
                progressBar.setVisibility(ProgressBar.GONE);
            }
        },1000);
    }


    @Override
    public void onBackPressed() {
        // Back starts a new Gorilina2 and finishes this screen, because Gorilina2 finished itself
        // on the way here.
        startActivity(new Intent(Gorilina3.this, Gorilina2.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are both forwarded to IronSource.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
