/*
 * Only errors do anything: each is logged at debug level under the activity's class name, and a
 * loaded banner needs no action.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Banner events of the landing screen. A banner that fails to load leaves its space empty.
 */
class IntroAdListener implements AdListener {

    private final Activity activity;

    IntroAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(AdError error) {
        Log.d(activity.getLocalClassName(), "Banner not loaded: " + error.getErrorMessage());
    }

    /**
     * Subclasses such as ChalisaInterstitialListener override this to act on load.
     */
    @Override
    public void onAdLoaded() {
    }
}
