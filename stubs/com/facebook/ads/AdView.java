/*
 * Stand-in for the ad service's banner, which is not rebuilt. It is an empty View; loading
 * reaches no ad server and answers "no fill" through the listener, so nothing is shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the real banner, this always reports a "No fill" error at once, on the calling
     * thread.
     */
    public void loadAd() {
        if (adListener != null) {
            adListener.onError(new AdError("No fill"));
        }
    }

    public void destroy() {
        adListener = null;
    }
}
