// Stand-in for the Google Mobile Ads SDK (an ad service).
package com.google.android.gms.ads;

public class AdError {

    /**
     * The code and message are dropped here, unlike the Mobile Ads SDK, whose AdError returns them
     * from getCode and getMessage.
     */
    public AdError(int code, String message) {
    }
}
