/*
 * Stand-in for the ad service's ad request, which no registry here serves: only the members that
 * CropperToSave calls. It carries nothing, since no ad is ever fetched.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
