/*
 * Holds the per-network strings for one banner slot. Gson fills each field from the JSON key named
 * in its annotation, and a key missing from the JSON leaves that field null.
 */
package com.mivador.gorillataggamevr;

import com.google.gson.annotations.SerializedName;

public class GorilAdsManagerBanner {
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
