/*
 * Builds a non-cancelable alert whose single OK button dismisses it, stores it so dismiss() can
 * close it later, and returns it.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.AlertDialog

/**
 * A plain alert with a title, a message and one button that closes it.
 */
class CustomAlertDialog {
    var dialog: AlertDialog? = null
        private set

    fun showDefault(activity: Activity, title: String, message: String): AlertDialog {
        val alert = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { d, _ -> d.dismiss() }
            .create()
        dialog = alert
        // On a finishing activity the alert is still created, stored and returned, but never
        // shown.
        if (!activity.isFinishing) {
            alert.show()
        }
        return alert
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
