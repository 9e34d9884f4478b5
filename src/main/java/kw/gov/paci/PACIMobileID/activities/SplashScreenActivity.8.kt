package kw.gov.paci.PACIMobileID.activities

import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.isDaemon

class SplashScreenActivity : BaseActivity(), ResponseListener {

    private var isUpgradeVersion = false
    private val mTAG: String = SplashScreenActivity::class.java.simpleName

    /**
     * callback method for web service response
     * @param responseResult any data from the webservice will be return. otherwise null
     * @param webServiceTypes type of the web service
     */
    override fun onFailureResults(
        responseResult: Any?,
        webServiceTypes: WebServiceTypes,
        exceptionMessage: Any?
    ) {
        // The decoder arguments are derived from runtime values of the application
        val userIdResult = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952726)
                .substring(47, 48).length + 804,
            26 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 53983).toChar(),
            userIdResult
        )
        val userId = (userIdResult[0] as String).intern()

        when (webServiceTypes) {
            WebServiceTypes.CancelMobileID -> {
                val maxVolume = AudioTrack.getMaxVolume()
                val logPrefix = arrayOfNulls<Any>(1)
                decodeString(
                    1001 - KeyEvent.getDeadChar(0, 0),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 26,
                    (24999 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                    logPrefix
                )
                PaciLog.v(mTAG, (logPrefix[0] as String).intern() + responseResult)
                val toastPrefix = arrayOfNulls<Any>(1)
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.codePointAt(8) + 904,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 9,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952747)
                        .substring(8, 9).length + 24997).toChar(),
                    toastPrefix
                )
                Toast.makeText(
                    this,
                    (toastPrefix[0] as String).intern() + responseResult,
                    Toast.LENGTH_LONG
                ).show()
                navigateRootCompletedScreen()
            }

            WebServiceTypes.xtndat -> {

                getDeviceStatus()
            }

            WebServiceTypes.renew -> {
                if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                    if (isUpgradeVersion) {
                        initRenew()
                    } else {
                        Toast.makeText(
                            this,
                            R.string.general_error_contact_your_administrator,
                            Toast.LENGTH_LONG
                        ).show()
                        val intent = Intent(applicationContext, LoginScreenActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                } else {
                    Toast.makeText(
                        this,
                        responseResult?.toString()!!,
                        Toast.LENGTH_LONG
                    ).show()
                    finishAffinity()
                }
            }

            WebServiceTypes.initRenew -> {
                if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                    getPersonalDetails()
                } else {
                    Toast.makeText(
                        this,
                        responseResult?.toString()!!,
                        Toast.LENGTH_LONG
                    ).show()
                    finishAffinity()
                }
            }

            WebServiceTypes.AllPersonalData -> {
                if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                    completeRenewal()
                } else {
                    Toast.makeText(
                        this,
                        responseResult?.toString()!!,
                        Toast.LENGTH_LONG
                    ).show()
                    finishAffinity()
                }
            }

            WebServiceTypes.renewComplete -> {
                if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                    getDeviceStatus()
                } else {
                    Toast.makeText(
                        this,
                        responseResult?.toString()!!,
                        Toast.LENGTH_LONG
                    ).show()
                    finishAffinity()
                }
            }

            WebServiceTypes.gtpvsn -> {
                if (utility.isNetworkAvailable) {
                    var isMatchingResponse = false
                    if (responseResult != null) {
                        val responseText = responseResult.toString()
                        val matchText = arrayOfNulls<Any>(1)
                        decodeString(
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources.getString(2131952510)
                                .substring(7, 8).codePointAt(0) + 941,
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources.getString(2131952387)
                                .substring(35, 42).codePointAt(0) - 4,
                            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 6831).toChar(),
                            matchText
                        )
                        isMatchingResponse = isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                            responseText,
                            (matchText[0] as String).intern(),
                            false
                        )
                    }
                    if (isMatchingResponse) {
                        runOnUiThread {
                            getDeviceStatus()
                        }
                    } else if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            Toast.makeText(
                                this@SplashScreenActivity,
                                R.string.general_error_contact_your_administrator,
                                Toast.LENGTH_LONG
                            ).show()
                            val intent = Intent(applicationContext, LoginScreenActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                responseResult?.toString()!!,
                                Toast.LENGTH_LONG
                            ).show()
                            finishAffinity()
                        }
                    }
                } else {
                    if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                R.string.no_internet_connection,
                                Toast.LENGTH_LONG
                            ).show()
                            val intent = Intent(applicationContext, LoginScreenActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                responseResult?.toString()!!,
                                Toast.LENGTH_LONG
                            ).show()
                            finishAffinity()
                        }
                    }
                }
            }

            WebServiceTypes.gtdvst -> {
                if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                    Toast.makeText(
                        this,
                        R.string.general_error_contact_your_administrator,
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(applicationContext, LoginScreenActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    runOnUiThread {
                        Toast.makeText(
                            this,
                            responseResult?.toString()!!,
                            Toast.LENGTH_LONG
                        ).show()
                        finishAffinity()
                    }
                }
            }

            else -> {
                if (PaciSharedPreferences.getStringEncryptedSharedPreferences(userId) != null) {
                    Toast.makeText(
                        this,
                        R.string.general_error_contact_your_administrator,
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(applicationContext, LoginScreenActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    Toast.makeText(
                        this,
                        responseResult?.toString()!!,
                        Toast.LENGTH_LONG
                    ).show()
                    finishAffinity()
                }
            }
        }
    }

}
