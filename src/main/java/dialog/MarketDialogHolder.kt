/*
 * Dismisses its dialog only while it is showing, and only then disconnects the current remote if
 * that remote is a SonyAndroidRemote.
 */
package dialog

import android.app.AlertDialog
import app.ads.RemoteManager
import app.remote2.SonyAndroidRemote

object MarketDialogHolder {
    private var dialog: AlertDialog? = null
    fun dismissAndNotify() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            val currentListener = RemoteManager.remote
            if (currentListener is SonyAndroidRemote) {
                currentListener.disconnect()
            }
        }
    }

}
