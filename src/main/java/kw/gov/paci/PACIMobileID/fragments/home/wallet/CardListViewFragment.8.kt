package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import java.util.Objects
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserIdentity
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.onActivityPrePaused

class CardListViewFragment : HomeBaseFragment(), ResponseListener {

    inner class CustomToastKioskDialog(
        private val activity: Activity, private val message: String, private val title: String, private val isFinish: Boolean
    ) :
        Dialog(activity), View.OnClickListener {

        private var ok_btn: Button? = null
        private var message_txt: TextView? = null
        private var title_txt: TextView?= null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setContentView(R.layout.custom_toast_kiosk)
            setCanceledOnTouchOutside(false)
            ok_btn = findViewById(R.id.ok_btn)
            message_txt = findViewById(R.id.message_txt)
            title_txt = findViewById(R.id.title_txt)
            message_txt?.let {
                it.setText(message)
            }
            title_txt?.let {
                it.setText(title)
            }
            ok_btn?.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val id = v.id
            if (id == R.id.ok_btn) {
                this.dismiss()
                if(isFinish) {
                    // leave the current screen of the host fragment
                    onActivityPrePaused.RemoteActionCompatParcelizer
                        .MediaBrowserCompatCustomActionResultReceiver(this@CardListViewFragment)
                        .MediaBrowserCompatItemReceiver()
                }
                dismiss()
            } else {
                dismiss()
            }
        }

    }

    override fun onFailureResults(response: Any?, tag: WebServiceTypes, objFrom: Any?) {
        // request types are matched by their enum position
        when (tag.ordinal) {
            33 -> {
                hideLoading()
                CustomToastKioskDialog(
                    requireActivity(), "" + response?.toString(), getString(R.string.e_paci),
                    true
                ).apply {
                    Objects.requireNonNull(this.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    show()
                }

            }

            31 -> {
                hideLoading()
                CustomToastKioskDialog(
                    requireActivity(), "" + response?.toString()!!, getString(R.string.e_paci),
                    true
                ).apply {
                    Objects.requireNonNull(this.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    show()
                }

            }
            32 -> {

                hideLoading()
                CustomToastKioskDialog(
                    requireActivity(), "" + response?.toString()!!, getString(R.string.e_paci),
                    false
                ).apply {
                    Objects.requireNonNull(this.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    show()
                }


            }
            else -> {}
        }
    }

    private fun getWalletCredentialProviders(credCatId: Int) {
        showLoading()
        val deviceDetails = utility.getDeviceDetails()
        // preference keys and the endpoint are decoded at run time
        val uuidKey = arrayOfNulls<Any>(1)
        unpackString(charArrayOf(), AndroidCharacter.getMirror('0').code - 40, uuidKey)
        val uuid = PaciSharedPreferences.getStringEncryptedSharedPreferences((uuidKey[0] as String).intern())
        val tbaaIdKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), View.MeasureSpec.getSize(0) + 23581, tbaaIdKey)
        val userPidTbaaId = PaciSharedPreferences.getStringEncryptedSharedPreferences((tbaaIdKey[0] as String).intern())
        val data = CredentialUserRequestModel(
            CredentialUserIdentity(userPidTbaaId, uuid),
            CredentialUserData(userPidTbaaId, uuid, credCatId),
            deviceDetails
        )
        val jwtKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 7993, jwtKey)
        val jwt = PaciSharedPreferences.getStringEncryptedSharedPreferences((jwtKey[0] as String).intern())

        val hashKey = RqTag.GRHV(
            data,
            deviceDetails.appNotificationId!!,
            deviceDetails.deviceDatetime!!
        )
        val url = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 62003 - TypedValue.complexToFloat(0).compareTo(0.0f), url)
        webServiceUtil.callWebserviceApi(
            jwt,
            data,
            WebServiceTypes.cdndat,
            (url[0] as String).intern(),
            this,
            hashKey
        )
    }

    companion object {
        private val EMPTY_BYTES = byteArrayOf()
        private var mediaItemCounter: Int = 0
        private var descriptionCounter: Int = 0
        private var markChar: Char = ' '
    }
}
