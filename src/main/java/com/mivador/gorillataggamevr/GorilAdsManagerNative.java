/*
 * Holds the per-network strings for one native slot, mapped by Gson from the annotated JSON keys.
 * Unlike the banner and interstitial types, it has no Unity Ads entry.
 */
package com.mivador.gorillataggamevr;

import com.google.gson.annotations.SerializedName;

public class GorilAdsManagerNative {
    @SerializedName("Audience Network")
    public String fan;
    @SerializedName("Google Admobs")
    public String admob;
    @SerializedName("Yandex")
    public String yandex;
    @SerializedName("Mytarget")
    public String mytarget;
}
