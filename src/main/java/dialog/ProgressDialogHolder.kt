/*
 * Dismisses the held dialog if one is set; otherwise does nothing.
 */
package dialog

import android.app.AlertDialog

object ProgressDialogHolder {
    private var dialog: AlertDialog? = null
    fun dismiss() {
        dialog?.dismiss()
    }

}
