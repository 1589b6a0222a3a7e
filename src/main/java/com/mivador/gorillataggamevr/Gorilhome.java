/*
 * Start screen of the app. It creates the ad manager and calls Connect, then after a fixed delay
 * swaps the progress bar for the start button. A click on that button chooses the next screen from
 * the manager's static configuration. All four ad callbacks are empty, so this screen never waits
 * on an ad result.
 */
package com.mivador.gorillataggamevr;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Gorilhome extends AppCompatActivity implements GorilAdsManagerListener {

    public String TAG = "GorilAdsManager";
    private GorilAdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gorilhome);

        adsManager = new GorilAdsManager(this, this, this);
        final TextView starto=findViewById(R.id.starto);
        final ProgressBar pbar=findViewById(R.id.progress2);
        adsManager.Connect();
        Handler handler=new Handler();
        // After four seconds the start button appears without checking any result of Connect, so
        // the button can be tapped before the configuration has arrived.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pbar.setVisibility(View.INVISIBLE);
                starto.setVisibility(View.VISIBLE);

            }
        },4000);
    }

    public void clickjaya(View view) {
        // When Force is 1, an int1 mytarget value wins, then an int7 yandex value, and otherwise
        // the first guide screen opens; any other Force opens Goriliriwa. When Force is 1, int1
        // must be non-null for the first check, and int7 must be non-null when that check fails.
        if (GorilAdsManager.Force==1){
            if(GorilAdsManager.int1.mytarget!=null) {
                startActivity(new Intent(Gorilhome.this, Gorilownads.class));
            }else
            if(GorilAdsManager.int7.yandex != null){
                startActivity(new Intent(Gorilhome.this, Gorillogon.class));
            }else{
                startActivity(new Intent(Gorilhome.this, Gorilina1.class));
            }}else{
            startActivity(new Intent(Gorilhome.this, Goriliriwa.class));
        }
    }

    @Override
    public void onAdLoaded(String network) {

    }

    @Override
    public void onAdFailed(String network) {

    }

    @Override
    public void onInterstitialFailed(String network) {

    }

    @Override
    public void onInterstitialDismissed(String network) {

    }
}
