/*
 * Holds the per-network strings for one interstitial slot, mapped by Gson from the annotated JSON
 * keys. The activities copy these values into the ad manager before loading, and a network with no
 * key stays null.
 */
package com.mivador.gorillataggamevr;

import com.google.gson.annotations.SerializedName;

public class GorilAdsManagerInterstitial {
    @SerializedName("Audience Network")
    public String fan;
    @SerializedName("Google Admobs")
    public String admob;
    @SerializedName("Unity Ads")
    public String unity;
    @SerializedName("Yandex")
    public String yandex;
    @SerializedName("Mytarget")
    public String mytarget;
}
