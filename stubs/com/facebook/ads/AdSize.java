/*
 * Stand-in for the ad service's banner sizes. The ad service is not rebuilt: see AdView.
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50, BANNER_HEIGHT_90
}
