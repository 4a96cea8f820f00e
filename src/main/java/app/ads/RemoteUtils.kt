/*
 * Gate checks to run before searching for or commanding a TV. They read RemoteManager.brandName to
 * decide whether a TV is connected, check Wi-Fi or emulator state, and show the matching dialog
 * when a check fails. The object also stores a token per model in AdManager's preferences and
 * gives a short vibration as key feedback.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.lgremote.view.R
import dialog.DialogUtils
import kupnp.controlpoint.Device

object RemoteUtils {
    /**
     * Static field for Java callers, as in RemoteManager.
     */
    @JvmField val instance = this

    /**
     * Connected means a brand label exists and is not the genericBrand string. For example, "LG"
     * gives true, while null or the generic label gives false, so an unmatched device counts as
     * disconnected.
     */
    fun isConnected(context: Context?): Boolean =
        !RemoteManager.brandName.isNullOrEmpty() &&
            !RemoteManager.brandName.equals(context?.getString(R.string.genericBrand), ignoreCase = true)

    /**
     * The !! requires a context. Emulators skip the network check, so a search can start without
     * Wi-Fi.
     */
    fun canStartSearch(context: Context?): Boolean {
        if (!isNetworkAvailable(context!!) && !isEmulator()) {
            DialogUtils(context).showWifiDialog()
            return false
        }
        return true
    }

    fun canSendCommand(context: Context?, withVibration: Boolean): Boolean {
        // Vibrates before any check, so the user feels the press even when the command is refused.
        if (withVibration) vibrate(context)
        // An initialized IrTransmitter lets commands through without a network, but the brand test
        // below still applies.
        if (!isNetworkAvailable(context!!) && !isEmulator() && !IrTransmitter.isInitialized) {
            DialogUtils(context).showWifiDialog()
            return false
        }
        // Same test as isConnected, but it shows the search dialog instead of returning quietly.
        if (RemoteManager.brandName.isNullOrEmpty() ||
            RemoteManager.brandName.equals(context.getString(R.string.genericBrand), ignoreCase = true)
        ) {
            DialogUtils(context).showSearchDialog()
            return false
        }
        return true
    }

    /**
     * Heuristics over Build properties; any single match counts as an emulator.
     */
    private fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") &&
                Build.DEVICE.startsWith("generic")) ||
            "google_sdk" == Build.PRODUCT

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var connected: Boolean
        // activeNetwork and getNetworkCapabilities need API 23. Older versions accept any
        // connected active network, whatever its type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val caps = connectivityManager.getNetworkCapabilities(network) ?: return false
            // Only a Wi-Fi transport counts as connected here
            connected = when {
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> false
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> false
                caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> false
                else -> false
            }
        } else {
            connected = false
            val nwInfo = connectivityManager.activeNetworkInfo
            if (nwInfo != null && nwInfo.isConnected) connected = true
        }
        return connected
    }

    /**
     * Joins manufacturer, model description, friendly name and host with semicolons; null fields
     * appear as "null" through the string templates.
     */
    fun describeDevice(device: Device) {
        val description = "${device.manufacturer};" +
            "${device.modelDescription};" +
            "${device.friendlyName};${device.host}"
        val bundle = Bundle()
        bundle.putString("search_term", description)
    }

    @Suppress("DEPRECATION")
    private fun vibrate(context: Context?) {
        // From API 31 the default vibrator is obtained through VibratorManager; older versions
        // fetch Vibrator directly.
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager)
                .defaultVibrator
        } else {
            (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        }
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 25, 1000), -1))
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                vibrator.vibrate(VibrationEffect.createOneShot(25, VibrationEffect.DEFAULT_AMPLITUDE))
            else -> vibrator.vibrate(25)
        }
    }

    /**
     * The key is "token" plus the model name, so each model keeps its own token. With no device or
     * model name, the key becomes "tokennull", and a missing value returns an empty string.
     */
    fun getToken(): String =
        AdManager.getPrefs().getString("token" + RemoteManager.device?.modelName, "")
            ?: ""

    /**
     * Writes under the same key as getToken; apply stores the value asynchronously.
     */
    fun saveToken(token: String) {
        AdManager.getPrefs().edit()?.putString(
            "token" + RemoteManager.device?.modelName,
            token
        )?.apply()
    }
}
