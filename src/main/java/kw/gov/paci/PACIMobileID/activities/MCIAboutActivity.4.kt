package kw.gov.paci.PACIMobileID.activities

import android.content.Context
import android.content.Intent
import android.telephony.cdma.CdmaCellLocation
import java.io.File
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCICancelPinRequest
import kw.gov.paci.PACIMobileID.log.PaciLog
import shared.ActivityCallbacks
import shared.ActivityHelper
import shared.NavigationLookup

class MCIAboutActivity : BaseActivity(), ActivityCallbacks.Listener {
    private val mTAG: String = "MCIAboutActivity"
    private var isEnableOnlineNFC: Boolean = false
    private var onNewIntentNFC = false
    private fun trimCache() {
        // The counters are kept modulo 128, so they always stay within 0..127.
        counterB = (counterA + 103) % 128
        try {
            val dir: File? = this.cacheDir
            // Nothing is deleted when cacheDir is null or not a directory.
            if (dir != null && dir.isDirectory) {
                counterA = (counterB + 77) % 128
                MCICancelPinRequest.deleteDir(dir)
                counterA = (counterB + 17) % 128
            }
        } catch (e: Exception) {
            // The log message prefix is decoded at runtime
            val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952615).substring(6, 7)
                .codePointAt(0) + 138
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val length = 11 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
            val key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 39345).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, length, key, decoded)
            PaciLog.e(mTAG, (decoded[0] as String).intern() + e.printStackTrace())
        }

    }

    /**
     * Back is intercepted by the current destination: the cancel-registration screen runs its
     * cancel process, and the registration-intro and onboarding screens ignore the press. Any
     * other or missing destination falls through to the default back handling.
     */
    override fun onBackPressed() {
        ActivityHelper.applyText(this, "")
        val lastEntry = NavigationLookup.findController(this, R.id.fl_master_container).currentEntry.get()
        // With no current entry, fragmentId is null, so every branch below is skipped and
        // super.onBackPressed() runs.
        if (lastEntry == null) {
            counterB = (counterA + 43) % 128
        }
        val lastFragment = lastEntry?.destination
        val fragmentId = lastFragment?.id

        if (fragmentId != null && fragmentId == R.id.cancelRegistrationFragment) {
            cancelRegistrationProcess()
            return
        } else if (fragmentId != null && fragmentId == R.id.registrationIntroFragment) {
            counterA = (counterB + 9) % 128
            return
        } else if (fragmentId != null) {
            counterB = (counterA + 29) % 128
            if (fragmentId == R.id.onboardingFragment) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        // onNewIntentNFC follows the parity of counterB + 17; for example, counterB = 0 gives step
        // 17, which is odd, so the flag becomes true.
        val step = counterB + 17
        counterA = step % 128
        if (step % 2 == 0) {
            onNewIntentNFC = false
        } else {
            onNewIntentNFC = true
        }

        if (isEnableOnlineNFC) {
            // The flag is cleared before dispatch, so later intents skip background resolution
            // until it is set again.
            isEnableOnlineNFC = false
            setIntent(intent)
            try {
                resolveIntentInBackground().execute(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                hideLoading()
                super.onNewIntent(intent)
                return
            }
            counterB = (counterA + 21) % 128
            super.onNewIntent(intent)
        } else {
            super.onNewIntent(intent)
        }
    }

    companion object {
        // Rolling state counters updated by the class's members
        private var counterB = 0
        private var counterA = 1
        private lateinit var charBuffer: CharArray
    }

    /**
     * Online NFC resolution is armed for the first new intent.
     */
    init {
        isEnableOnlineNFC = true
        onNewIntentNFC = false

    }


}
