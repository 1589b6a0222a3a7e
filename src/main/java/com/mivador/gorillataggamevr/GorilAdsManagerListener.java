/*
 * Callbacks that the ad manager reports with a network name, so each screen can reveal its content
 * or move on.
 */
package com.mivador.gorillataggamevr;

interface GorilAdsManagerListener {

    void onAdFailed(String network);

    void onAdLoaded(String network);

    void onInterstitialFailed(String network);

    void onInterstitialDismissed(String network);

}
