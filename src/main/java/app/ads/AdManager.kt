/*
 * Holds process-wide ad settings and one cached interstitial in a companion object, and maps UPnP
 * manufacturer strings to a brand label and a remote app package. init fills the prefs and the
 * lateinit IDs from a config map, and it must run before any getter on those fields, or the access
 * throws. When loadInterstitial runs, it requests an ad only when none is cached or in flight. The
 * load callback caches the ad and attaches a full-screen callback, and once the ad is shown that
 * callback clears the cache and loads the next one.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdManager {
    companion object {
        private lateinit var interstitialAdId: String
        private lateinit var telecommandAdId: String
        private lateinit var nativeAdId: String
        private lateinit var manufacturer: String
        private lateinit var prefs: SharedPreferences

        fun init(context: Context, mapConfig: Map<String, String>) {
            prefs = context.getSharedPreferences("code.json", Context.MODE_PRIVATE)
            IrTransmitter.init(context)

            // Calling toString on a missing key gives the text "null" rather than throwing, so all
            // four lateinit fields are set here.
            manufacturer = mapConfig["MANUFACTURER"].toString()
            telecommandAdId = mapConfig["ADMOB_ID_TELECOMMANDE"].toString()
            interstitialAdId = mapConfig["ADMOB_INTER"].toString()
            nativeAdId = mapConfig["ADMOB_NATIVE"].toString()
        }

        /**
         * These flags are in-memory state only, reset on each process start; only adsEnabled
         * starts true, so interstitial and native ads stay off until a setter turns them on.
         */
        private var consent: Boolean = false
        private var adFree: Boolean = false
        private var interstitialEnabled: Boolean = false
        private var adsEnabled: Boolean = true
        private var nativeAdEnabled: Boolean = false
        private var adInterval: Double = 8.0
        private var adLoading: Boolean = false
        private var adShowing: Boolean = false
        /**
         * Only the most recently loaded interstitial is kept; null means none is ready to show.
         */
        private var interstitialAd: InterstitialAd? = null

        fun isConsent(): Boolean = consent

        fun isAdFree(): Boolean = adFree

        fun isInterstitialEnabled(): Boolean = interstitialEnabled

        fun isAdsEnabled(): Boolean = adsEnabled

        fun isNativeAdEnabled(): Boolean = nativeAdEnabled

        fun getAdInterval(): Double = adInterval

        fun getManufacturer(): String = manufacturer

        fun isAdLoading(): Boolean = adLoading

        fun isAdShowing(): Boolean = adShowing

        fun setConsent(consent: Boolean) {
            this.consent = consent
        }

        fun setAdInterval(interval: Double) {
            this.adInterval = interval
        }

        fun setAdFree(adFree: Boolean) {
            this.adFree = adFree
        }

        fun setAdsEnabled(adsEnabled: Boolean) {
            this.adsEnabled = adsEnabled
        }

        fun setInterstitialEnabled(interstitialEnabled: Boolean) {
            this.interstitialEnabled = interstitialEnabled
        }

        fun setNativeAdEnabled(nativeEnabled: Boolean) {
            this.nativeAdEnabled = nativeEnabled
        }

        fun setAdLoading(loading: Boolean) {
            this.adLoading = loading
        }

        fun setManufacturer(manufacturer: String) {
            this.manufacturer = manufacturer
        }

        fun setTelecommandAdId(id: String) {
            this.telecommandAdId = id
        }

        fun setInterstitialAdId(id: String) {
            this.interstitialAdId = id
        }

        fun getInterstitialAdId(): String = interstitialAdId

        fun setNativeAdId(id: String) {
            this.nativeAdId = id
        }

        fun getNativeAdId(): String = nativeAdId

        fun getPrefs(): SharedPreferences = prefs

        /**
         * Matching ignores case, and a null manufacturer matches no branch, so unknown or missing
         * values give an empty string. "tpv" is split by model name: "TPV" with model "philips"
         * gives "Philips", and any other model, including null, gives "Sony".
         */
        fun resolveBrandName(manufacturer: String?, modelName: String?): String {
            return when {
                manufacturer.equals("samsung", true) -> "Samsung"
                manufacturer.equals("panasonic", true) -> "Panasonic"
                manufacturer.equals("access", true) -> "Telefunken"
                manufacturer.equals("philips", true) -> "Philips"
                manufacturer.equals("tpv", true) -> if (modelName.equals("philips", true)) "Philips" else "Sony"
                manufacturer.equals("sony", true) -> "Sony"
                manufacturer.equals("lg", true) -> "LG"
                manufacturer.equals("free", true) -> "FREE"
                manufacturer.equals("ultralogic", true) -> "Grundig"
                manufacturer.equals("continental", true) -> "Continental"
                manufacturer.equals("roku", true) -> "Roku"
                manufacturer.equals("tcl", true) -> "TCL"
                manufacturer.equals("toshiba", true) -> "Toshiba"
                else -> ""
            }
        }

        /**
         * This must stay aligned with resolveBrandName, including the tpv split. Here ultralogic,
         * continental and tcl share one package.
         */
        fun resolveRemotePackage(manufacturer: String?, modelName: String?): String {
            // Each manufacturer appears in only one branch, so the different branch order from
            // resolveBrandName changes no result; unknown input again gives an empty string.
            return when {
                manufacturer.equals("samsung", true) -> "com.dalvaren.view"
                manufacturer.equals("panasonic", true) -> "com.panaremote.view"
                manufacturer.equals("access", true) -> "com.funkenremote.view"
                manufacturer.equals("philips", true) -> "com.phil.tv.view"
                manufacturer.equals("sony", true) -> "com.soniremote.view"
                manufacturer.equals("lg", true) -> "com.lgremote.view"
                manufacturer.equals("free", true) -> "com.freemote.tv.view"
                manufacturer.equals("ultralogic", true) -> "com.remote.universal.view"
                manufacturer.equals("continental", true) -> "com.remote.universal.view"
                manufacturer.equals("tcl", true) -> "com.remote.universal.view"
                manufacturer.equals("roku", true) -> "com.roku.view"
                manufacturer.equals("toshiba", true) -> "com.toshremote.view"
                manufacturer.equals("tpv", true) -> if (modelName.equals("philips", true)) "com.phil.tv.view" else "com.soniremote.view"
                else -> ""
            }
        }

        private fun setFullScreenCallback(activity: Activity) {
            // Only the shown event does work; when the ad is dismissed or fails to show, the
            // cached ad stays in place.
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {}
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
                override fun onAdShowedFullScreenContent() {
                    // The ad is dropped as soon as it is displayed, so it cannot be shown twice,
                    // and a replacement starts loading while this one is on screen.
                    interstitialAd = null
                    loadInterstitial(activity)
                }
            }
        }

        fun loadInterstitial(activity: Activity) {
            // A cached ad or a load in flight skips the call, which keeps requests from
            // overlapping; disabled ads skip it too.
            if (isAdsEnabled() && interstitialAd == null && !isAdLoading()) {
                // Set before the asynchronous load so that repeated calls during the request are
                // ignored; both callbacks clear it, on success and on failure.
                setAdLoading(true)
                val request = AdRequest.Builder().build()
                InterstitialAd.load(
                    activity,
                    getInterstitialAdId(),
                    request,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitial: InterstitialAd) {
                            interstitialAd = interstitial
                            // The full-screen callback reloads after the ad is shown, so it
                            // captures the activity passed to this load.
                            setFullScreenCallback(activity)
                            setAdLoading(false)
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            interstitialAd = null
                            setAdLoading(false)
                        }
                    }
                )
            }
        }

        fun showInterstitial(activity: Activity) {
            if (!isAdShowing() && isAdsEnabled()) {
                // With no cached ad, the safe call does nothing, and this method never starts a
                // load itself.
                interstitialAd?.show(activity)
            }
        }
    }
}
