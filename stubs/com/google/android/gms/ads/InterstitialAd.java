/*
 * Stand-in for the ad service's interstitial ad, which no registry here serves: only the members
 * that CropperToSave calls. No ad is ever fetched, so none is ever loaded or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Asks for nothing: this stand-in has no ad service to ask. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
