/*
 * Builds and immediately shows three themed alert dialogs: one that starts a remote search, one
 * that opens Wi-Fi settings, and one that offers an app on the store. Every button action goes
 * through the same constructor context.
 */
package dialog

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.appcompat.view.ContextThemeWrapper
import app.R
import app.ads.AdManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Locale

/**
 * Every use of the nullable context goes through a safe call, so with null the string lookups
 * return null and the button actions do nothing.
 */
class DialogUtils(private var context: Context?) {
    
    fun showSearchDialog() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogTheme))
        builder.setTitle(context?.getString(R.string.alert_remote_search_label_title))
        builder.setMessage(context?.getString(R.string.alert_remote_search_label_message))
        // Sends the search broadcast; any exception from sending is logged under the DialogUtils
        // tag rather than thrown.
        builder.setPositiveButton(context?.getString(R.string.alert_remote_search_label_positive)) { di, i ->
            try {
                context?.let {
                    // The search request goes out as a broadcast through LocalBroadcastManager with
                    // action "com.remote.universal.REMOTE_SEARCH".
                    LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("com.remote.universal.REMOTE_SEARCH"))
                }
            } catch (e: Exception) {
                Log.e("DialogUtils", e.message!!)
            }
        }
        // Only cancels the dialog; its label is the literal "Ok", not a string resource.
        builder.setNegativeButton("Ok") { di, i -> di.cancel() }
        builder.create().show()
    }
    
    fun showWifiDialog() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogTheme))
        builder.setTitle(context?.getString(R.string.alert_wifi_label_title))
        builder.setMessage(context?.getString(R.string.alert_wifi_label_message))
        // Opens the system Wi-Fi settings screen; if starting it throws, the error is logged
        // instead.
        builder.setPositiveButton(context?.getString(R.string.alert_wifi_label_positive)) { di, i ->
            try {
                context?.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            } catch (e: Exception) {
                Log.e("DialogUtils", e.message!!)
            }
        }
        builder.setNegativeButton("Ok") { di, i -> di.cancel() }
        builder.create().show()
    }
    
    fun showMarketDialog(text: String?, link: String?) {
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogTheme))
        // Capitalizes only the first character using the default locale, e.g. "remote tv" becomes
        // "Remote tv"; a null text gives a null title.
        val title = text?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        var appBrand = AdManager.getManufacturer()
        // The emptiness check guards the [0] index; e.g. "sony" becomes "Sony", using the root
        // locale.
        if (appBrand.isNotEmpty()) {
            appBrand = appBrand[0].toString().uppercase(Locale.ROOT) + appBrand.substring(1)
        }
        builder.setTitle(title)
        // appBrand and title fill the message's format arguments, in that order.
        builder.setMessage(context?.getString(R.string.alert_market_label_message, appBrand, title))
        builder.setPositiveButton(context?.getString(R.string.alert_market_label_positive)) { di, i ->
            if (!link.isNullOrEmpty()) {
                try {
                    context?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$link")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // Used when no activity handles the market scheme; opens the same id on the
                    // Play Store web page.
                    context?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$link")
                        )
                    )
                }
            }
        }
        builder.setNegativeButton(context?.getString(R.string.alert_market_label_negative)) { di, i ->
            di.cancel()
        }
        builder.create().show()
    }
}
