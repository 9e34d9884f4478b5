package kw.gov.paci.PACIMobileID.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.isDaemon

/**
 * Routes the user on every resume: VPN, privacy statement, rooted-device screen, version check or
 * push-token retrieval, and offline login or exit.
 */
class SplashScreenActivity : BaseActivity(), ResponseListener {

    companion object {
        // Counters that drive the obfuscated branch conditions
        private var branchState = 0
        private var branchCounter = 0
    }

    /**
     * onResume runs on every return to the foreground, not only at launch, so each redirect below
     * can fire again after the user comes back.
     */
    override fun onResume() {
        val bIndex = 2 % 2
        val bIndex1 = branchCounter + 29
        // Reducing mod 128 keeps branchState within 0..127; for example branchCounter 100 gives
        // 100 + 29 = 129, stored as 1.
        branchState = bIndex1 % 128
        val context: Context
        val vpnActive: Boolean
        if (bIndex1 % 2 != 0) {
            super.onResume()
            context = this
            vpnActive = utility.isVpnActive(context)
            val bIndex2 = 15 / 0
        } else {
            super.onResume()
            context = this
            vpnActive = utility.isVpnActive(context)
        }
        // The VPN check runs before any preference is read; on a VPN the user only sees the
        // blank-activity message and nothing else in onResume runs.
        if (vpnActive) {
            val vpnMessage = getString(R.string.vpn_network_error)
            callBlankActivity(vpnMessage)
            val bIndex2 = branchCounter + 1
            branchState = bIndex2 % 128
            val bIndex3 = bIndex2 % 2
            return
        }
        val prefs = PaciSharedPreferences
        // decodeString writes its result into slot 0 of this one-element array. A fresh array is
        // made before every call so an earlier key is never read by mistake.
        var decoded = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion + 771,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 8,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.packageName.length + 53993).toChar(),
            decoded
        )
        // A null result here skips the privacy gate below.
        val savedString = prefs.getStringEncryptedSharedPreferences((decoded[0] as String).intern())
        val prefs2 = PaciSharedPreferences
        decoded = arrayOfNulls(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952484).substring(13, 14).length + 1025,
            25 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion + 54981).toChar(),
            decoded
        )
        val privacyAccepted = prefs2.getBooleanEncryptedSharedPreferences((decoded[0] as String).intern())
        val prefs3 = PaciSharedPreferences
        decoded = arrayOfNulls(1)
        decodeString(
            AndroidCharacter.getMirror('0').code - 28,
            21 - TextUtils.indexOf("", '0', 0, 0),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952382).substring(2, 3).length + 53493).toChar(),
            decoded
        )
        val privacyCheckRequired = prefs3.getBooleanEncryptedSharedPreferences((decoded[0] as String).intern())
        // The privacy gate applies only when savedString is present. In that case both flags must
        // also be stored, because the !! casts throw on a null read.
        if (savedString != null) {
            if (privacyCheckRequired!!) {
                if (!privacyAccepted!!) {
                    startActivity(Intent(applicationContext, PrivacyStatementActivity::class.java))
                    // The splash is not finished here, so returning from the privacy screen
                    // resumes it and every check in onResume runs again.
                    return
                }
            }
        }
        // This runs before the network check, so cached credentials are checked both online and
        // offline.
        checkIfUserHaveChachedCredentialStored()
        if (utility.isNetworkAvailable) {
            val bIndex2 = branchState + 51
            // Same wrap-around as above: branchState 100 gives 100 + 51 = 151, stored as 23.
            branchCounter = bIndex2 % 128
            val bIndex3 = bIndex2 % 2
            // Root and emulator detection runs only on the online path; the offline branch below
            // never reaches it.
            if (GDRS() || isEmulator) {
                val intent2 = Intent(context, RootedDeviceActivity::class.java)
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
                // RootedDeviceActivity in the task are cleared.
                intent2.setFlags(67108864)
                startActivity(intent2)
                // Finishing the splash means back navigation cannot return here and skip the
                // block.
                finish()
                return
            }
            utility.setAppVersionInfo()
            val myPrefs = PaciSharedPreferences
            decoded = arrayOfNulls(1)
            decodeString(
                ImageFormat.getBitsPerPixel(0) + 880,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131952312).substring(16, 21).codePointAt(3) - 29,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131952370).substring(2, 3).codePointAt(0) - 32).toChar(),
                decoded
            )
            val storedValue = myPrefs.getStringEncryptedSharedPreferences((decoded[0] as String).intern())
            // A non-empty stored value leads to the server version check. An empty or missing one
            // leads to push-token retrieval, through FCM when Play Services are available and
            // through getHuaweiToken otherwise.
            if (storedValue != null && storedValue.length != 0) {
                checkServerAppVersionInfo()
            } else if (utility.checkPlayServices(context)) {
                val prefs4 = PaciSharedPreferences
                decoded = arrayOfNulls(1)
                decodeString(
                    Color.alpha(0) + 1051,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 3,
                    Drawable.resolveOpacity(0, 0).toChar(),
                    decoded
                )
                // Comparing with true treats a missing (null) flag the same as false.
                if (prefs4.getBooleanEncryptedSharedPreferences((decoded[0] as String).intern()) == true) {
                    val bIndex4 = branchState + 39
                    branchCounter = bIndex4 % 128
                    val bIndex5 = bIndex4 % 2
                    val prefs5 = PaciSharedPreferences
                    decoded = arrayOfNulls(1)
                    decodeString(
                        android.os.Process.getGidForName("") + 1052,
                        AudioTrack.getMinVolume().let { minVolume ->
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 37
                        },
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131952058)
                            .substring(0, 6).length - 6).toChar(),
                        decoded
                    )
                    // The flag is cleared before the token request, so the forced request (true)
                    // happens once and later resumes pass false.
                    prefs5.saveBooleanEncryptedSharedPreferences((decoded[0] as String).intern(), false)
                    retrieveFcmToken(true)
                } else {
                    retrieveFcmToken(false)
                }
            } else {
                getHuaweiToken()
            }
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext
            val prefs6 = PaciSharedPreferences
            decoded = arrayOfNulls(1)
            decodeString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131952497).substring(15, 16).length + 878,
                run {
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext
                    "PIN \u0627\u0644\u062e\u0627\u0635 \u0628\u0643 \u062a\u0623\u0645\u064a\u0646 \u0628\u0646\u062c\u0627\u062d"
                        .codePointAt(3) - 25
                },
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                decoded
            )
            // The string read here is not kept; only the read at the next key decides anything.
            prefs6.getStringEncryptedSharedPreferences((decoded[0] as String).intern())
            val prefs7 = PaciSharedPreferences
            decoded = arrayOfNulls(1)
            decodeString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131951985).substring(7, 8).length + 878,
                Drawable.resolveOpacity(0, 0) + 7,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(21) - 101).toChar(),
                decoded
            )
            // Connectivity is checked a second time because it can drop during the version or
            // token calls above. The user gets a toast and stays on this screen, which is not
            // finished.
            if (prefs7.getStringEncryptedSharedPreferences((decoded[0] as String).intern()) == null
                && !utility.isNetworkAvailable
            ) {
                Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show()
                return
            }
        } else {
            // Offline path: the network-error toast is always shown before deciding between login
            // and exit.
            val appResources = resources
            Toast.makeText(
                context,
                appResources?.getString(R.string.network_error),
                Toast.LENGTH_SHORT
            ).show()
            val prefs4 = PaciSharedPreferences
            decoded = arrayOfNulls(1)
            decodeString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(7) + 693,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion - 8,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131952164).substring(38, 39).length + 54016).toChar(),
                decoded
            )
            // Offline with nothing stored under this key, the whole task is closed through
            // finishAffinity. With a stored value, the user is sent to the login screen, so
            // offline entry needs data saved on an earlier run.
            if (prefs4.getStringEncryptedSharedPreferences((decoded[0] as String).intern()) == null) {
                val bIndex2 = branchCounter + 71
                branchState = bIndex2 % 128
                val bIndex3 = bIndex2 % 2
                finishAffinity()
                return
            }
            // This long toast precedes the switch to the login screen; the splash is finished so
            // back does not return to it.
            Toast.makeText(context, 2131952672, Toast.LENGTH_LONG).show()
            startActivity(Intent(applicationContext, LoginScreenActivity::class.java))
            finish()
        }
    }

    private fun getHuaweiToken() {
        val bIndex = 2 % 2
        val bIndex2 = branchCounter + 83
        branchState = bIndex2 % 128
        val bIndex3 = bIndex2 % 2
        View.resolveSizeAndState(0, 0, 0)
        AudioTrack.getMaxVolume()
        val targetSdkVersion = (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion
        val bIndex4 = branchState + 45
        branchCounter = bIndex4 % 128
        if (bIndex4 % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Matches the build fingerprint, model, manufacturer, brand, device and product against decoded values
    private val isEmulator: Boolean
        get() {
            val bIndex = 2 % 2
            val fingerprint = Build.FINGERPRINT
            val activityThread = Class.forName("android.app.ActivityThread")
            var decoded = arrayOfNulls<Any>(1)
            decodeString(
                (activityThread.getMethod("currentApplication").invoke(null) as Context).applicationContext
                    .packageName.codePointAt(14) + 15,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131952517).substring(24, 25).length + 6,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.length + 1748).toChar(),
                decoded
            )
            // Each check returns from run at its first match, so later Build fields are read only
            // when earlier ones did not match.
            val emulatorDetected = run {
                // Fingerprint, model, manufacturer, brand and device go through this helper with
                // false as the third argument; only the product below uses plain equality.
                if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                        fingerprint, (decoded[0] as String).intern(), false
                    )
                ) {
                    return@run true
                }
                val fingerprint2 = Build.FINGERPRINT
                decoded = arrayOfNulls(1)
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 55,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.codePointAt(22) - 66,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 17329).toChar(),
                    decoded
                )
                if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                        fingerprint2, (decoded[0] as String).intern(), false
                    )
                ) {
                    return@run true
                }
                // The model is compared against three different decoded values in turn.
                val model = Build.MODEL
                decoded = arrayOfNulls(1)
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.codePointAt(22) + 23,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion - 24,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952484).substring(13, 14).codePointAt(0) + 58714)
                        .toChar(),
                    decoded
                )
                if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                        model as CharSequence, (decoded[0] as String).intern() as CharSequence, false
                    )
                ) {
                    return@run true
                }
                val model2 = Build.MODEL
                decoded = arrayOfNulls(1)
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.codePointAt(23) + 38,
                    8 - Color.argb(0, 0, 0, 0),
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.codePointAt(20) - 108).toChar(),
                    decoded
                )
                if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                        model2 as CharSequence, (decoded[0] as String).intern() as CharSequence, false
                    )
                ) {
                    return@run true
                }
                val bIndex2 = branchState + 17
                // Counter updates here wrap at 128 in the same way as in onResume: 120 + 17 = 137
                // becomes 9.
                branchCounter = bIndex2 % 128
                val bIndex3 = bIndex2 % 2
                val model3 = Build.MODEL
                decoded = arrayOfNulls(1)
                decodeString(
                    TextUtils.getOffsetBefore("", 0) + 114,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.length + 1,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    decoded
                )
                if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                        model3 as CharSequence, (decoded[0] as String).intern() as CharSequence, false
                    )
                ) {
                    return@run true
                }
                val bIndex4 = branchCounter + 99
                branchState = bIndex4 % 128
                val bIndex5 = bIndex4 % 2
                val manufacturer = Build.MANUFACTURER
                decoded = arrayOfNulls(1)
                decodeString(
                    run {
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext
                        "\u0644\u0627 \u064a\u0645\u0643\u0646 \u0625\u062f\u062e\u0627\u0644 \u0623\u0631\u0642\u0627\u0645 \u0645\u062a\u0633\u0644\u0633\u0644\u0629"
                            .codePointAt(17) - 1436
                    },
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion - 24,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 25805).toChar(),
                    decoded
                )
                if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                        manufacturer as CharSequence, (decoded[0] as String).intern() as CharSequence, false
                    )
                ) {
                    return@run true
                }
                val bIndex6 = branchCounter + 33
                branchState = bIndex6 % 128
                val bIndex7 = bIndex6 % 2
                val brand = Build.BRAND
                decoded = arrayOfNulls(1)
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.length + 58,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952021).substring(70, 71).codePointAt(0) - 25,
                    run {
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext
                        1772.toChar()
                    },
                    decoded
                )
                // A brand match alone is not enough; the device name must also match. If the
                // device does not match, the check falls through to the product comparison.
                if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                        brand, (decoded[0] as String).intern(), false
                    )
                ) {
                    val device = Build.DEVICE
                    decoded = arrayOfNulls(1)
                    decodeString(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(13) + 17,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(22) - 66,
                        (Color.argb(0, 0, 0, 0) + 1772).toChar(),
                        decoded
                    )
                    if (isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                            device, (decoded[0] as String).intern(), false
                        )
                    ) {
                        return@run true
                    }
                }
                // Last check: the decoded value must equal Build.PRODUCT exactly, and this
                // comparison becomes the result when nothing earlier matched.
                decoded = arrayOfNulls(1)
                decodeString(
                    SystemClock.elapsedRealtime().let { elapsedRealtime ->
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 95
                    },
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion - 24,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 58712).toChar(),
                    decoded
                )
                (decoded[0] as String).intern() == Build.PRODUCT
            }
            val bIndex8 = branchState + 21
            branchCounter = bIndex8 % 128
            if (bIndex8 % 2 == 0) {
                throw NullPointerException()
            }
            return emulatorDetected
        }

}
