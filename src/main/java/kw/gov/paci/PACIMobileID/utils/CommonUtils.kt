/*
 * Small screen helpers kept in one object: two PIN error texts, closing the soft keyboard, a
 * connectivity alert and an info log line. Each helper does nothing when it is given a null
 * activity.
 */
package kw.gov.paci.PACIMobileID.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.inputmethod.InputMethodManager
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.log.PaciLog

object CommonUtils {
    const val INVALID_PASSWORD_ALERT_MESSAGE = "Invalid PIN"
    const val INVALID_PASSWORD_ALERT_MESSAGE_4 = "The PIN must have at least 4 digits"
    var red = 0

    /**
     * With no focused view there is no window token to close the keyboard against, so the method
     * returns without doing anything.
     */
    fun hideSoftKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The dialog has one OK button with no listener, which simply dismisses it.
     */
    fun internetConnectivityAlertDialog(activity: Activity?) {
        AlertDialog.Builder(activity ?: return).setMessage(R.string.check_internet_connection)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * The log tag is the simple class name, "CommonUtils".
     */
    fun printInfoLogs(message: String) = PaciLog.i(CommonUtils::class.java.simpleName, message)
}
