/*
 * Stand-in for the ad service's interstitial listener. The ad service is not rebuilt: see AdView.
 */
package com.facebook.ads;

/**
 * This stub lacks the SDK's displayed and dismissed callbacks.
 */
public interface InterstitialAdListener extends AdListener {
}
