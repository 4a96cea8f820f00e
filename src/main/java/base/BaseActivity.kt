package base

import androidx.appcompat.app.AppCompatActivity
import app.ads.AdManager
import app.ads.RemoteManager

/**
 * Base of the app's screens: brings up the controller of the TV a screen has chosen, and the ads
 * that AdManager offers.
 */
open class BaseActivity : AppCompatActivity() {

    /** After a brand was picked from the list: the infrared remote for it. */
    fun initBrandRemote(showAd: Boolean) {
        RemoteManager.initRemote(this, true)
        if (showAd) AdManager.showInterstitial(this)
    }

    /** After a TV was found on the network: its network controller. */
    fun initNetworkRemote(showAd: Boolean) {
        RemoteManager.initRemote(this, false)
        if (showAd) AdManager.showInterstitial(this)
    }

    fun loadAds() {
        AdManager.loadInterstitial(this)
    }

    /** AdManager has no native ad view, so its interstitial is readied in its place. */
    fun showNativeAd() {
        AdManager.loadInterstitial(this)
    }
}
