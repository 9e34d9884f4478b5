package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.util.Calendar
import java.util.Date
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.CredentialQRRequestModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypes
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserIdentity
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

@Suppress("unused")
class CardViewFragment : HomeBaseFragment(), ResponseListener {
    companion object {
        // Counters threaded through the branches to obscure the control flow
        private var controlFlowState = 0
        private var controlFlowSeed = 0
    }

    private var credentialSelectedItem: CredentialStoreResponse? = null

    private fun removeWalletCredentialProviders(credentialStorageModel: CredentialStoreResponse) {
        if (2 % 2 == 0) {
            showLoading()
            val deviceDetails = utility.getDeviceDetails()
            val secondValueKey = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                MotionEvent.axisFromString("") + 9,
                (103 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
                secondValueKey
            )
            val secondIdentityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (secondValueKey[0] as String).intern()
            )
            val length = PointF.length(0.0f, 0.0f)
            val firstValueKey = arrayOfNulls<Any>(1)
            decodeShiftedString(
                true,
                Color.rgb(0, 0, 0) + 16777218,
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 151,
                charArrayOf(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 7,
                firstValueKey
            )
            val firstIdentityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (firstValueKey[0] as String).intern()
            )
            val credentialUserIdentity = CredentialUserIdentity(
                firstIdentityValue,
                secondIdentityValue
            )
            val credentialTypes: CredentialTypes? = credentialStorageModel.credentialTypes
            val credentialTypeId: Int?
            if (credentialTypes != null) {
                credentialTypeId = credentialTypes.id
            } else {
                val seed = controlFlowSeed + 25
                controlFlowState = seed % 128
                credentialTypeId = null
            }
            val credentialUserData = CredentialUserData(
                firstIdentityValue,
                secondIdentityValue,
                credentialTypeId
            )
            val credentialUserRequestModel =
                CredentialUserRequestModel(
                    credentialUserIdentity,
                    credentialUserData,
                    deviceDetails
                )
            val servicePreferenceKey = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                22 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (View.MeasureSpec.getSize(0) + 98).toByte(),
                servicePreferenceKey
            )
            val servicePreference = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (servicePreferenceKey[0] as String).intern()
            )
            val requestTag = RqTag.GRHV(
                credentialUserRequestModel,
                deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val serviceLabel = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 5,
                (KeyEvent.getModifierMetaStateMask().toByte() + 14).toByte(),
                serviceLabel
            )
            webServiceUtil.callWebserviceApi(
                servicePreference,
                credentialUserRequestModel,
                WebServiceTypes.cdnrmv,
                (serviceLabel[0] as String).intern(),
                this,
                requestTag
            )
            val calendar = Calendar.getInstance()

            calendar.time = Date()
            val builder = StringBuilder()
            var removedTypeId: Int? = null
            val removedCredentialTypes: CredentialTypes? = credentialStorageModel.credentialTypes
            if (removedCredentialTypes != null) {
                val next = controlFlowState + 17
                controlFlowSeed = next % 128
                removedTypeId = removedCredentialTypes.id
            }
            builder.append(removedTypeId)
            val keySuffix = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                Color.rgb(0, 0, 0) + 16777233,
                (KeyEvent.keyCodeFromString("") + 56).toByte(),
                keySuffix
            )
            PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                builder.append((keySuffix[0] as String).intern()).toString(),
                calendar.timeInMillis + (1000 * 60 * 60)
            )
        }
    }

    private fun getQrCode() {
        if (2 % 2 == 0) {
            showLoading()
            val deviceDetails = utility.getDeviceDetails()
            val secondValueKey = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 8,
                (TextUtils.lastIndexOf("", '0', 0, 0) + 105).toByte(),
                secondValueKey
            )
            val secondIdentityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (secondValueKey[0] as String).intern()
            )
            val firstValueKey = arrayOfNulls<Any>(1)
            decodeShiftedString(
                true,
                2 - (ViewConfiguration.getScrollBarSize() shr 8),
                151 - View.getDefaultSize(0, 0),
                charArrayOf(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 7,
                firstValueKey
            )
            val firstIdentityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (firstValueKey[0] as String).intern()
            )
            val credentialUserIdentity = CredentialUserIdentity(
                firstIdentityValue,
                secondIdentityValue
            )
            var credentialTypeId: Int? = null
            val selectedItem = credentialSelectedItem
            if (selectedItem != null) {
                val seed = controlFlowSeed + 57
                controlFlowState = seed % 128
                val credentialTypes: CredentialTypes? = selectedItem.credentialTypes
                if (seed % 2 != 0) {
                    // throws ArithmeticException whenever this branch is taken
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 95 / 0
                }
                if (credentialTypes != null) {
                    credentialTypeId = credentialTypes.id
                    val next = controlFlowState + 33
                    controlFlowSeed = next % 128
                }
            }
            val credentialUserData = CredentialUserData(
                firstIdentityValue,
                secondIdentityValue,
                credentialTypeId
            )
            val qrRequestModel = CredentialQRRequestModel(
                credentialUserIdentity,
                credentialUserData,
                deviceDetails
            )
            val servicePreferenceKey = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                22 - (ViewConfiguration.getTouchSlop() shr 8),
                (Gravity.getAbsoluteGravity(0, 0) + 98).toByte(),
                servicePreferenceKey
            )
            val servicePreference = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (servicePreferenceKey[0] as String).intern()
            )
            val requestTag = RqTag.GRHV(
                qrRequestModel,
                deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val serviceLabel = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                5 - (ViewConfiguration.getTouchSlop() shr 8),
                (88 - (android.os.Process.myTid() shr 22)).toByte(),
                serviceLabel
            )

            webServiceUtil.callWebserviceApi(
                servicePreference,
                qrRequestModel,
                WebServiceTypes.cdnqr,
                (serviceLabel[0] as String).intern(),
                this,
                requestTag
            )
        }
    }
}
