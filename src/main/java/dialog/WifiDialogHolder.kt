/*
 * Acts only on a showing dialog: dismisses it, then disconnects the current remote when that
 * remote is an AtvKeyRemote.
 */
package dialog

import android.app.AlertDialog
import app.ads.RemoteManager
import app.remote2.AtvKeyRemote

object WifiDialogHolder {
    private var dialog: AlertDialog? = null
    fun dismissAndNotify() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            val currentListener = RemoteManager.remote
            if (currentListener is AtvKeyRemote) {
                currentListener.disconnect()
            }
        }
    }

}
