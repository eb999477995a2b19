/*
 * Stand-in for the ad service's interstitial, which is not rebuilt. Loading reaches no ad server
 * and answers "no fill" through the listener; show() has nothing to show.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (adListener != null) {
            adListener.onError(new AdError("No fill"));
        }
    }

    /**
     * This always returns false, while the real interstitial returns true once an ad is shown.
     */
    public boolean show() {
        return false;
    }

    public void destroy() {
        adListener = null;
    }
}
