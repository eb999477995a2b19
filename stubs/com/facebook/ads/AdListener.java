/*
 * Stand-in for the ad service's banner listener. The ad service is not rebuilt: see AdView.
 */
package com.facebook.ads;

public interface AdListener {

    /**
     * Unlike the SDK's listener, whose callbacks also receive the Ad, these callbacks take no Ad
     * argument.
     */
    void onError(AdError error);

    void onAdLoaded();
}
