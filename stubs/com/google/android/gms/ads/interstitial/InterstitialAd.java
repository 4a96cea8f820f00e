// Stand-in for the Google Mobile Ads SDK (an ad service): no ad is served, so every load fails
// with "no fill" unless a test has called fillNextLoad(); showing an ad only counts it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private static boolean fillNext = false;
    private static int shown = 0;

    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    /** For tests: the next load succeeds. */
    public static void fillNextLoad() {
        fillNext = true;
    }

    /** How many ads have been shown in this process. */
    public static int shownCount() {
        return shown;
    }

    /**
     * The callback runs before load returns, whereas the Mobile Ads SDK loads in the background
     * and calls back later on the main thread.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        if (fillNext) {
            fillNext = false;
            callback.onAdLoaded(new InterstitialAd());
        } else {
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        }
    }

    public void show(Activity activity) {
        shown++;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }
}
