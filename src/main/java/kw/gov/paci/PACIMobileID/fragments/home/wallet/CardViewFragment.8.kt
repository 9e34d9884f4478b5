package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import java.util.Objects
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserIdentity
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.onActivityPrePaused

class CardViewFragment : HomeBaseFragment(), ResponseListener {

    override fun onFailureResults(data: Any?, type: WebServiceTypes, extra: Any?) {
        when (type.ordinal) {
            31 -> {
                hideLoading()
                val dialogActivity =
                    CustomToastKioskDialog(
                        requireActivity(),
                        StringBuilder().append(data?.toString()!!).toString(),
                        resources?.let { it.getString(kw.gov.paci.PACIMobileID.R.string.check_internet_connection) }!!,
                        true
                    )

                Objects.requireNonNull(dialogActivity.window)
                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogActivity.show()
                return
            }
            32 -> {
                hideLoading()
                val dialogActivity =
                    CustomToastKioskDialog(
                        requireActivity(),
                        StringBuilder().append(data?.toString()!!).toString(),
                        requireActivity()?.resources?.let { it.getString(kw.gov.paci.PACIMobileID.R.string.check_internet_connection) }!!,
                        false
                    )

                Objects.requireNonNull(dialogActivity.window)
                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogActivity.show()
                return
            }

            33->{
                hideLoading()
                val dialogActivity =
                    CustomToastKioskDialog(
                        requireActivity(),
                        StringBuilder().append(data?.toString()!!).toString(),
                        resources?.let { it.getString(kw.gov.paci.PACIMobileID.R.string.check_internet_connection) }!!,
                        true,
                    )
                Objects.requireNonNull(dialogActivity.window)
                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogActivity.show()

            }
            else -> {
            }
        }

    }

    private fun getWalletCredentialProviders(languageNo: Int) {
        showLoading()
        val systemDateAndTime = utility.deviceDetails
        // Preference keys and the request name are stored encoded and decoded at runtime.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val accountKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 7,
            (104 - View.combineMeasuredStates(0, 0)).toByte(),
            accountKey
        )
        val account =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (accountKey[0] as String).intern()
            )
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val passwordKey = arrayOfNulls<Any>(1)
        decodeShiftedString(
            true,
            (android.os.Process.myTid() shr 22) + 2,
            152 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
            charArrayOf(),
            TextUtils.indexOf("", '0', 0, 0) + 8,
            passwordKey
        )
        val password =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (passwordKey[0] as String).intern()
            )

        val mapParams =
            CredentialUserRequestModel(
                CredentialUserIdentity(password, account),
                CredentialUserData(password, account, languageNo),
                systemDateAndTime
            )
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val headersKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            TextUtils.indexOf("", "", 0, 0) + 22,
            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 97).toByte(),
            headersKey
        )
        val mapHeaders =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (headersKey[0] as String).intern()
            )
        val requestTag = RqTag.GRHV(
            mapParams,
            systemDateAndTime.appNotificationId!!,
            systemDateAndTime.deviceDatetime!!
        )
        val requestName = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            ExpandableListView.getPackedPositionChild(0L) + 7,
            (Color.blue(0) + 6).toByte(),
            requestName
        )
        webServiceUtil.callWebserviceApi(
            mapHeaders,
            mapParams,
            WebServiceTypes.cdndat,
            (requestName[0] as String).intern(), this, requestTag
        )
    }



    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (activity as MCIHomeActivity).mBottomNavigationBarRoot?.setVisibility(View.VISIBLE)
        (activity as MCIHomeActivity).mAppBar?.setVisibility(View.VISIBLE)
    }


    override fun onStop() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val flagKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 35,
            (98 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte(),
            flagKey
        )
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
            (flagKey[0] as String).intern(), true
        )
        if (resources.configuration.orientation == 2) {
            (activity as MCIHomeActivity).mBottomNavigationBarRoot?.setVisibility(View.GONE)

            (activity as MCIHomeActivity).mAppBar?.setVisibility(View.GONE)
        } else {
            (activity as MCIHomeActivity).mBottomNavigationBarRoot?.setVisibility(View.VISIBLE)
            (activity as MCIHomeActivity).mAppBar?.setVisibility(View.VISIBLE)
        }

    }

    companion object {
        private val BYTE_TABLE: ByteArray? = byteArrayOf()

        // Builds a string from the byte table, starting at a seed value.
        private fun decodeByteTable(length: Short, seed: Short, offset: Short): String {
            var index = offset + 4
            val table = BYTE_TABLE
            var value = seed * 3 + 66
            val size = length * 2 + 1
            val out = ByteArray(size)
            var position = 0
            if (table == null) {
                value = size + -index
            }
            while (true) {
                index++
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    return java.lang.String(out, 0).toString()
                }
                value += -table!![index]
                position = next
            }
        }
    }

    inner class CustomToastKioskDialog(
        private val activity: Activity,
        private val message: String,
        private val title: String,
        private val isFinish: Boolean
    ) :
        Dialog(activity), View.OnClickListener {
        private var title_txt: TextView? = null
        private var message_txt: TextView? = null
        private var ok_btn: Button? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.custom_ok_fail_dialog)
            setCanceledOnTouchOutside(false)

            ok_btn = findViewById(R.id.ok_button)
            message_txt = findViewById(R.id.message_txt)
            title_txt = findViewById(R.id.title_txt)
            message_txt?.text = message
            title_txt?.text = title
            ok_btn?.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.ok_button -> {
                    dismiss()
                    if (isFinish) {
                        onActivityPrePaused.MediaBrowserCompatCustomActionResultReceiver(this@CardViewFragment)
                            .MediaBrowserCompatItemReceiver()
                    }
                }
            }
            dismiss()
        }


    }

}
