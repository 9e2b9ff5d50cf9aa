// Stand-in for the ad service's AdListener: InterstitialAd calls onAdLoaded once its ad is ready.
package com.google.android.gms.ads;

/**
 * Unlike the real class, only onAdLoaded exists here.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
