/*
 * Keeps three optional dialog references and dismisses every one that is set, skipping nulls.
 */
package dialog

import android.app.AlertDialog

object AllDialogsHolder {
    private var dialog: AlertDialog? = null
    private var secondDialog: AlertDialog? = null
    private var thirdDialog: AlertDialog? = null
    fun dismissAll() {
        dialog?.dismiss()
        secondDialog?.dismiss()
        thirdDialog?.dismiss()
    }

}
