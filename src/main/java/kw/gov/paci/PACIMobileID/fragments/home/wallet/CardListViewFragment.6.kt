package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.util.Calendar
import java.util.Date
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.CredentialQRRequestModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserIdentity
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRequestModel
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

/**Fragment for displaying the list of Credentials
 * */
class CardListViewFragment : HomeBaseFragment(), ResponseListener {

    private var credentialSelectedItem: CredentialStoreResponse? = null

    companion object {

        private var mediaItemCounter = 0
        private var mediaDescriptionCounter = 0

    }


    private fun getQrCode() {
        (2 % 2).let {

            showLoading()

            // Get Device details object
            val deviceDetails: DeviceDetails = utility.deviceDetails

            // Read the stored identity values from encrypted preferences
            val os = arrayOfNulls<Any>(1)
            f(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 8, os)
            val secondIdentityValue =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())
            val os1 = arrayOfNulls<Any>(1)
            g(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 23581, os1)
            val firstIdentityValue =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())

            // Get user credential object
            val credentialUserIdentity = CredentialUserIdentity(firstIdentityValue, secondIdentityValue)

            // Check the selected item
            var credentialTypesId: Int? = null
            val userCredentialItems = credentialSelectedItem
            if (userCredentialItems != null) {
                mediaDescriptionCounter = (mediaItemCounter + 103) % 128
                val schemaIds = userCredentialItems.credentialTypes
                if (schemaIds != null) {
                    credentialTypesId = schemaIds.id
                    mediaItemCounter = (mediaDescriptionCounter + 35) % 128
                }
            }
            // Create User Credential User Data Object
            val credentialUserData = CredentialUserData(
                firstIdentityValue,
                secondIdentityValue,
                credentialTypesId
            )

            // Create get QR web service request
            val callAPI = CredentialQRRequestModel(
                credentialUserIdentity,
                credentialUserData,
                deviceDetails
            )

            // Read the auth token from encrypted preferences
            val complexToFloat = TypedValue.complexToFloat(0)
            val os2 = arrayOfNulls<Any>(1)
            g(
                charArrayOf(),
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 7993,
                os2
            )
            val authToken =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((os2[0] as String).intern())

            // Type of request call under RqTag
            val requestTag = RqTag.GRHV(
                callAPI,
                deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val os3 = arrayOfNulls<Any>(1)
            f(charArrayOf(), TextUtils.getTrimmedLength("") + 5, os3)

            // set web service request
            webServiceUtil.callWebserviceApi(
                authToken,// Auth token
                callAPI,
                WebServiceTypes.cdnqr,// Type of Api to call
                (os3[0] as String).intern(),
                this,// Listener
                requestTag
            )
        }

    }

    private fun removeWalletCredentialProviders(credentialStoreResponse: CredentialStoreResponse) {
        (2 % 2).let {
            showLoading()
            val deviceDetails: DeviceDetails = utility.deviceDetails
            val os = arrayOfNulls<Any>(1)
            f(charArrayOf(), 8 - TextUtils.getCapsMode("", 0, 0), os)
            val secondIdentityValue =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())
            val os1 = arrayOfNulls<Any>(1)
            g(charArrayOf(), TextUtils.lastIndexOf("", '0') + 23582, os1)
            val firstIdentityValue =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())
            val credentialUserIdentity = CredentialUserIdentity(firstIdentityValue, secondIdentityValue)
            var credentialTypesId: Int? = null
            val schemaIds = credentialStoreResponse.credentialTypes
            if (schemaIds != null) {
                mediaItemCounter = (mediaDescriptionCounter + 73) % 128
                credentialTypesId = schemaIds.id
            }
            val credentialUserData =
                CredentialUserData(firstIdentityValue, secondIdentityValue, credentialTypesId)
            val callAPI = CredentialUserRequestModel(
                credentialUserIdentity,
                credentialUserData,
                deviceDetails
            )
            val os2 = arrayOfNulls<Any>(1)
            g(charArrayOf(), View.MeasureSpec.getSize(0) + 7993, os2)
            val authToken =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((os2[0] as String).intern())
            val requestTag = RqTag.GRHV(
                callAPI,
                deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val uptimeMillis = SystemClock.uptimeMillis()
            val os3 = arrayOfNulls<Any>(1)
            f(
                charArrayOf(),
                7 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                os3
            )
            webServiceUtil.callWebserviceApi(
                authToken,
                callAPI,
                WebServiceTypes.cdnrmv,
                (os3[0] as String).intern(),
                this,
                requestTag
            )
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Store an expiry time one hour ahead, keyed by the credential type id
            var storedTypeId: Int? = null
            val typesForKey = credentialStoreResponse.credentialTypes
            if (typesForKey != null) {
                mediaDescriptionCounter = (mediaItemCounter + 95) % 128
                storedTypeId = typesForKey.id
                mediaDescriptionCounter = (mediaItemCounter + 43) % 128
            }
            val complexToFloat = TypedValue.complexToFloat(0)
            val os4 = arrayOfNulls<Any>(1)
            f(
                charArrayOf(),
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 17,
                os4
            )
            PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                "${storedTypeId}${(os4[0] as String).intern()}",
                calendar.timeInMillis + (1000 * 60 * 60)
            )
            mediaDescriptionCounter = (mediaItemCounter + 7) % 128
        }
    }

}
