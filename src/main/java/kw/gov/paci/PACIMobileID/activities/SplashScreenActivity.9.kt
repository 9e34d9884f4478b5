package kw.gov.paci.PACIMobileID.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import common.AppContext
import common.ErrorDetails
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCICancelPinRequest
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog

class SplashScreenActivity : BaseActivity(), ResponseListener {

    companion object {
        /**
         * Re-runs the update step on the same activity and adds no retry limit of its own.
         */
        private fun retryUpdate(activity: SplashScreenActivity) {
            activity.onUpdate()
        }

        private fun showErrorAndExit(
            activity: SplashScreenActivity,
            response: Any?
        ) {
            // A null response makes the !! below throw, so no toast appears and finishAffinity is
            // never reached.
            val message = response?.toString()
            Toast.makeText(
                activity,
                message!!,
                Toast.LENGTH_LONG
            ).show()
            // Closes this activity and every activity beneath it in the task that shares its
            // affinity.
            activity.finishAffinity()
        }

        private fun returnToLogin(activity: SplashScreenActivity) {
            Toast.makeText(
                activity,
                2131952672,
                Toast.LENGTH_LONG
            ).show()
            // The Login screen starts before finish() so that Splash is not left on the back
            // stack.
            activity.startActivity(
                Intent(activity.applicationContext, LoginScreenActivity::class.java)
            )
            activity.finish()
        }

        private fun showFailureAndExit(
            activity: SplashScreenActivity,
            response: Any?
        ) {
            val message = response?.toString()
            Toast.makeText(
                activity,
                message!!,
                Toast.LENGTH_LONG
            ).show()
            activity.finishAffinity()
        }

        private fun showResponseAndExit(
            activity: SplashScreenActivity,
            response: Any?
        ) {
            val message = response?.toString()
            Toast.makeText(
                activity,
                message!!,
                Toast.LENGTH_LONG
            ).show()
            activity.finishAffinity()
        }
    }

    private fun trimCache(context: AppContext) {
        // Cache trimming is best effort: any exception is logged here and never reaches the
        // caller.
        try {
            val dir = context.cacheDir
            // Skips a null cache directory or one that is not a directory.
            if (dir != null && dir.isDirectory) {
                MCICancelPinRequest.deleteDir(dir)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext
            // Decode the log message prefix
            val messageOffset = "\u062a\u0645\u062a \u0625\u0636\u0627\u0641\u0629 \u0627\u0644\u0648\u062b\u064a\u0642\u0629 \u0625\u0644\u0649 \u0645\u062d\u0641\u0638\u062a\u0643 \u0628\u0646\u062c\u0627\u062d"
                .codePointAt(29) - 690
            val messageLength = 10 - ImageFormat.getBitsPerPixel(0)
            val messageKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(2131952689)
                .substring(6, 7)
                .codePointAt(0) - 32).toChar()
            // A one-slot array acts as an out parameter for decryptString. A null result makes the
            // String cast below throw.
            val messageResult = arrayOfNulls<Any>(1)
            decryptString(messageOffset, messageLength, messageKey, messageResult)
            val messageBuilder = builder.append((messageResult[0] as String).intern())
            // Prints the stack trace before the PaciLog entry is written.
            e.printStackTrace()
            // Decode the log tag
            val tagOffset = 897 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val tagLength = ExpandableListView.getPackedPositionType(0L) + 13
            val tagKey = (1419 - Color.argb(0, 0, 0, 0)).toChar()
            val tagResult = arrayOfNulls<Any>(1)
            decryptString(tagOffset, tagLength, tagKey, tagResult)
            PaciLog.e(
                (tagResult[0] as String).intern(),
                messageBuilder.append(ErrorDetails).toString()
            )
        }
    }
}
