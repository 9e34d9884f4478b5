/*
 * Callers build one outer object, optionally with a fallback callback, set the serial number and
 * then execute one of the inner task classes, which all run the same SignTask steps. onPreExecute
 * runs on the main thread: it shows the progress view, disables the button and opens a library
 * session. That session is stored in the outer object's field, so every task built from the same
 * outer object reuses and overwrites it. doInBackground signs the data on a worker thread.
 * onPostExecute returns to the main thread and either restores the controls on failure or hands
 * the signature to the first receiver available. The serial number must be set before the task
 * finishes, because only the MyIdentityOTP route reads it.
 */
package kw.gov.paci.PACIMobileID.utils

import android.app.Activity
import android.os.AsyncTask
import android.util.Base64
import android.view.View
import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary
import com.mideria.myIDSecurityLibrary.MyIdSignDataResponse
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener

/**
 * Signs data with the security library off the main thread. The PIN screens start one of its
 * tasks; the signed data goes back to the screen's signing callback, or to its MyIdentityOTP.
 */
class MISLibrarySignDataAsyncTask() {

    /**
     * Null until a task's onPreExecute opens it; doInBackground then reads it from the worker
     * thread, and a later task replaces it.
     */
    var myIdSecurityLibraryObject: MyIDSecurityLibrary? = null

    /**
     * The fallback receiver, used only when the task itself was built without a signing callback;
     * only the secondary constructor sets it.
     */
    private var callBack: MyIdentitySignDataCallBack? = null

    /**
     * Sent in the MyIdSignDataResponse given to a MyIdentityOTP listener; it stays empty unless
     * setSerialNumber is called first.
     */
    private var serialNumber = ""

    private var pin = ""

    /**
     * Stores callBack as the fallback receiver for tasks built without their own callback.
     */
    constructor(handler: HeadlessUnlockPinCallbackHandler, callBack: MyIdentitySignDataCallBack) : this() {
        this.callBack = callBack
    }

    fun setSerialNumber(serialNumber: String) {
        this.serialNumber = serialNumber
    }

    fun setPin(pin: String) {
        this.pin = pin
    }

    /**
     * The signature arrives Base64-encoded on a single line, with no line breaks.
     */
    interface MyIdentitySignDataCallBack {
        fun signingSuccess(signData: String)
    }

    /** Signs data on a background thread; on failure the screen's controls come back and the error is shown. */
    open inner class SignTask(
        private val data: ByteArray,
        private val progress: View?,
        private val pinView: View?,
        private val button: View?,
        private val utility: Utility?,
        private val listener: ResponseListener?,
        private val activity: Activity,
        private val signDataCallBack: MyIdentitySignDataCallBack?
    ) : AsyncTask<Void, Void, ByteArray?>() {

        /**
         * The library session is opened here with the activity, on the main thread, before
         * doInBackground reads it.
         */
        override fun onPreExecute() {
            progress?.visibility = View.VISIBLE
            button?.isEnabled = false
            myIdSecurityLibraryObject = MyIDSecurityLibrary.onStart(activity)
        }

        /**
         * Any exception, or a session that failed to open, yields null, which sends onPostExecute
         * down the failure path.
         */
        override fun doInBackground(vararg params: Void?): ByteArray? = try {
            myIdSecurityLibraryObject?.signData(data)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        /**
         * On failure the progress view is hidden and the button and PIN view are re-enabled. On
         * success they are left untouched, so the receiver must restore them. A task built without
         * a Utility, as SignDataAsyncTaskLoginFail is, shows no dialog on failure.
         */
        override fun onPostExecute(signed: ByteArray?) {
            if (signed == null) {
                progress?.visibility = View.GONE
                button?.isEnabled = true
                pinView?.isEnabled = true
                utility?.showCustomToastDialog(activity, activity.getString(R.string.please_try_again_later),
                    activity.getString(R.string.app_name), false)
                return
            }
            // Receivers are tried in order: the task's own callback, then the outer callBack, then
            // the listener if it is a MyIdentityOTP. For example, SignDataAsyncTaskRenewValidPin
            // passes null, so it uses the outer callBack if one was set, else the OTP listener. If
            // none applies, the signature goes nowhere.
            val signDataCallBack = signDataCallBack ?: callBack
            if (signDataCallBack != null) {
                // NO_WRAP keeps the encoded signature on one line.
                signDataCallBack.signingSuccess(Base64.encodeToString(signed, Base64.NO_WRAP))
            } else {
                (listener as? MyIdentityOTP)?.signingSuccess(MyIdSignDataResponse(signed, null, serialNumber))
            }
        }
    }

    /**
     * Delivers through the signDataCallBack it is given.
     */
    inner class SignDataAsyncTaskValidPin(
        data: ByteArray, progress: View?, pinView: View?, button: View?, cancelStatus: Boolean,
        webServiceUtil: Any?, utility: Utility, listener: ResponseListener, activity: Activity,
        signDataCallBack: MyIdentitySignDataCallBack
    ) : SignTask(data, progress, pinView, button, utility, listener, activity, signDataCallBack)

    /**
     * Delivers through the signDataCallBack it is given.
     */
    inner class SignDataAsyncTaskSignValidPin(
        data: ByteArray, progress: View?, pinView: View?, button: View?, utility: Utility, cancelStatus: Any?,
        progressView: View?, webServiceUtil: Any?, listener: ResponseListener, activity: Activity,
        signDataCallBack: MyIdentitySignDataCallBack
    ) : SignTask(data, progress, pinView, button, utility, listener, activity, signDataCallBack)

    /**
     * Built without its own callback, so delivery falls to the outer callBack or to the OTP
     * listener.
     */
    inner class SignDataAsyncTaskRenewValidPin(
        data: ByteArray, progress: View?, pinView: View?, button: View?, utility: Utility, cancelStatus: Any?,
        progressView: View?, webServiceUtil: Any?, listener: ResponseListener, activity: Activity
    ) : SignTask(data, progress, pinView, button, utility, listener, activity, null)

    /**
     * Built without a Utility, so a failed signing restores the controls but shows no message.
     */
    inner class SignDataAsyncTaskLoginFail(
        data: ByteArray, progress: View?, pinView: View?, button: View?, activity: Activity, listener: ResponseListener
    ) : SignTask(data, progress, pinView, button, null, listener, activity, null)

    /**
     * Uses the listener as the signing callback when it implements MyIdentitySignDataCallBack.
     * Otherwise it falls back like a task built without a callback.
     */
    inner class SignDataAsyncTaskValidQrPin(
        data: ByteArray, progress: View?, pinView: View?, button: View?, webServiceUtil: Any?,
        utility: Utility, listener: ResponseListener, activity: Activity
    ) : SignTask(data, progress, pinView, button, utility, listener, activity, listener as? MyIdentitySignDataCallBack)
}
