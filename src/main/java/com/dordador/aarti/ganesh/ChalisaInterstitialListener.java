/*
 * Reuses IntroAdListener's error logging and overrides only the load event, so the player's
 * interstitial appears as soon as it is ready.
 */
package com.dordador.aarti.ganesh;

import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial events of the player: a loaded interstitial is shown at once.
 */
class ChalisaInterstitialListener extends IntroAdListener implements InterstitialAdListener {

    private final PlayChalisaActivity activity;

    ChalisaInterstitialListener(PlayChalisaActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.interstitialAd.show();
    }
}
