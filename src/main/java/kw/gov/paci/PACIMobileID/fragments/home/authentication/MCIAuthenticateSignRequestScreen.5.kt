package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetAuthRequestModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetAuthenRequestModelData
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetAuthenRequestModelIdentity
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetFilePostModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetFilePostModelData
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetFilePostModelIdentity
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.DigitalSignInterface
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

class MCIAuthenticateSignRequestScreen : HomeBaseFragment(), ResponseListener, DigitalSignInterface {

    private val mTAG: String = javaClass.simpleName

    /**
     * Fetches the file named by stringExtra. It reads the stored api value and two identity values
     * from encrypted preferences, wraps them with the device details in a MyIDGetFilePostModel,
     * and posts it as GetFile with this fragment as the listener.
     */
    private fun getFileFromService(stringExtra: String) {
        showLoading()
        val deviceDetails = utility.getDeviceDetails()
        val uptimeMillis = SystemClock.uptimeMillis()
        // uptimeMillis is positive once the device has booted, so the sign term is 1 and the
        // offset is 75.
        val apiKeyOffset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 74
        val apiKeyChar = ((android.os.Process.myPid() shr 22) + 32906).toChar()
        val apiKeyLength = 22 - KeyEvent.normalizeMetaState(0)
        val apiKey = arrayOfNulls<Any>(1)
        decodeString(apiKeyOffset, apiKeyChar, apiKeyLength, apiKey)
        val storedApiValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((apiKey[0] as String).intern())
        val firstKeyOffset = View.MeasureSpec.getSize(0) + 97
        val firstKeyChar = (TextUtils.indexOf("", '0', 0) + 1).toChar()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val firstKeyLength = 9 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val firstKey = arrayOfNulls<Any>(1)
        decodeString(firstKeyOffset, firstKeyChar, firstKeyLength, firstKey)
        val identityFirst = PaciSharedPreferences.getStringEncryptedSharedPreferences((firstKey[0] as String).intern())
        val secondKeyOffset = 105 - TextUtils.indexOf("", "", 0)
        val secondKeyChar = (View.MeasureSpec.getMode(0) + 24643).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val secondKeyLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 6
        val secondKey = arrayOfNulls<Any>(1)
        decodeString(secondKeyOffset, secondKeyChar, secondKeyLength, secondKey)
        val identitySecond = PaciSharedPreferences.getStringEncryptedSharedPreferences((secondKey[0] as String).intern())
        val myIDGetFilePostModelIdentity = MyIDGetFilePostModelIdentity(identityFirst, identitySecond)
        val myIDGetFilePostModelData = MyIDGetFilePostModelData(stringExtra)
        val myIDGetFilePostModel =
            MyIDGetFilePostModel(myIDGetFilePostModelIdentity, myIDGetFilePostModelData, deviceDetails)
        try {
            val service = webServiceUtil
            // Both !! need appNotificationId and deviceDatetime to be set. A null throws
            // NullPointerException, which the catch below logs, and then no request is sent.
            val requestTag = RqTag.GRHV(
                myIDGetFilePostModel,
                deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val nameOffset = 326 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val nameChar = (44425 - (android.os.Process.myPid() shr 22)).toChar()
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val nameLength = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 7
            val serviceName = arrayOfNulls<Any>(1)
            decodeString(nameOffset, nameChar, nameLength, serviceName)
            service.callWebserviceApi(
                storedApiValue,
                myIDGetFilePostModel,
                WebServiceTypes.GetFile,
                (serviceName[0] as String).intern(),
                this,
                requestTag
            )
        } catch (e: Exception) {
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val messageOffset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 333
            val messageChar = KeyEvent.keyCodeFromString("").toChar()
            val messageLength = 21 - ExpandableListView.getPackedPositionGroup(0L)
            val message = arrayOfNulls<Any>(1)
            decodeString(messageOffset, messageChar, messageLength, message)
            // A failure while building the tag or calling the service is only logged. No failure
            // callback reaches onFailureResults from here.
            e.printStackTrace()
            PaciLog.e(mTAG, (message[0] as String).intern() + e)
            return
        }
        val next = writeCounter + 15
        readCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Follows the same flow as getFileFromService, but the request data is read with an
     * empty-string default, so a missing entry still produces a request. identityFirst goes into
     * both the identity part and the data part.
     */
    private fun getSignRequestDetails() {
        val deviceDetails = utility.getDeviceDetails()
        val dataKeyOffset = 453 - View.resolveSize(0, 0)
        val dataKeyChar = View.MeasureSpec.getMode(0).toChar()
        val dataKeyLength = View.MeasureSpec.getMode(0) + 18
        val dataKey = arrayOfNulls<Any>(1)
        decodeString(dataKeyOffset, dataKeyChar, dataKeyLength, dataKey)
        val requestDataValue =
            PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences((dataKey[0] as String).intern(), "")
        val apiKeyOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 75
        val maxVolume = AudioTrack.getMaxVolume()
        val apiKeyChar = (32907 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
        val threadTime = SystemClock.currentThreadTimeMillis()
        val apiKeyLength = 23 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val apiKey = arrayOfNulls<Any>(1)
        decodeString(apiKeyOffset, apiKeyChar, apiKeyLength, apiKey)
        val storedApiValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((apiKey[0] as String).intern())
        val firstKeyOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 97
        val firstKeyChar = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
        val firstKeyLength = (ViewConfiguration.getTouchSlop() shr 8) + 8
        val firstKey = arrayOfNulls<Any>(1)
        decodeString(firstKeyOffset, firstKeyChar, firstKeyLength, firstKey)
        val identityFirst = PaciSharedPreferences.getStringEncryptedSharedPreferences((firstKey[0] as String).intern())
        val secondKeyOffset = 105 - View.resolveSizeAndState(0, 0, 0)
        val secondKeyChar = (TextUtils.indexOf("", '0') + 24644).toChar()
        val secondKeyLength = TextUtils.lastIndexOf("", '0', 0) + 8
        val secondKey = arrayOfNulls<Any>(1)
        decodeString(secondKeyOffset, secondKeyChar, secondKeyLength, secondKey)
        val identitySecond = PaciSharedPreferences.getStringEncryptedSharedPreferences((secondKey[0] as String).intern())
        val myIDGetAuthenRequestModelIdentity = MyIDGetAuthenRequestModelIdentity(identityFirst, identitySecond)
        val myIDGetAuthenRequestModelData = MyIDGetAuthenRequestModelData(requestDataValue, identityFirst)
        val myIDGetAuthRequestModel =
            MyIDGetAuthRequestModel(myIDGetAuthenRequestModelIdentity, myIDGetAuthenRequestModelData, deviceDetails)
        try {
            // Here loading is shown inside the try, after the model is built. In
            // getFileFromService it is shown before any preference read.
            showLoading()
            val service = webServiceUtil
            val requestTag = RqTag.GRHV(
                myIDGetAuthRequestModel,
                deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val nameOffset = 471 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val nameChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
            val nameLength = 25 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val serviceName = arrayOfNulls<Any>(1)
            decodeString(nameOffset, nameChar, nameLength, serviceName)
            service.callWebserviceApi(
                storedApiValue,
                myIDGetAuthRequestModel,
                WebServiceTypes.getSignRequestDetailsUser,
                (serviceName[0] as String).intern(),
                this,
                requestTag
            )
        } catch (e: Exception) {
            val messageOffset = 171 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val messageChar = (Gravity.getAbsoluteGravity(0, 0) + 16760).toChar()
            val messageLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 23
            val message = arrayOfNulls<Any>(1)
            decodeString(messageOffset, messageChar, messageLength, message)
            e.printStackTrace()
            PaciLog.e(mTAG, (message[0] as String).intern() + e)
            return
        }
        val next = writeCounter + 75
        readCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Failure callback. Ordinals 9 and 2 always show the message as a toast. Ordinal 7 may be
     * closed without a message. Ordinal 8 resets two stored values and requests the sign details
     * again. Any other type shows the message as a toast.
     */
    override fun onFailureResults(stringVar: Any?, webServiceTypes: WebServiceTypes, model: Any?) {
        // Branches on the position of the failed service type in WebServiceTypes
        val typeIndex = webServiceTypes.ordinal
        // The ordinals follow the declaration order of WebServiceTypes, so reordering that enum
        // changes which failure gets which handling.
        when (typeIndex) {
            9 -> {
                hideLoading()
                // Kotlin's toString on a null Any? gives the text "null", so a null stringVar
                // still shows a toast with that text.
                Toast.makeText(requireActivity(), stringVar.toString(), Toast.LENGTH_SHORT).show()
                return
            }
        }
        var counter = writeCounter
        readCounter = (counter + 61) % 128
        when (typeIndex) {
            2 -> {
                hideLoading()
                Toast.makeText(requireActivity(), stringVar.toString(), Toast.LENGTH_SHORT).show()
                return
            }
        }
        // For example, writeCounter 0 gives 85, which is odd, so ordinal 7 is closed silently.
        // writeCounter 1 gives 86, which is even, so ordinal 7 falls through to the toast below.
        counter += 85
        readCounter = counter % 128
        // Whether type 7 is dismissed without a message depends on the counter's parity
        if (counter % 2 == 0) {
            when (typeIndex) {
                2 -> {
                    hideLoading()
                    return
                }
            }
        } else {
            when (typeIndex) {
                7 -> {
                    hideLoading()
                    return
                }
            }
        }
        when (typeIndex) {
            // The two stored values are overwritten before getSignRequestDetails runs again, so
            // the new request reads them. Each further ordinal 8 failure repeats this step.
            8 -> {
                hideLoading()
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val keyOffset = 598 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
                val keyChar = (KeyEvent.keyCodeFromString("") + 20454).toChar()
                val keyLength = 8 - Gravity.getAbsoluteGravity(0, 0)
                val decodedKey = arrayOfNulls<Any>(1)
                decodeString(keyOffset, keyChar, keyLength, decodedKey)
                val key = (decodedKey[0] as String).intern()
                val valueOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 606
                val valueChar = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 62252).toChar()
                val valueLength = TextUtils.lastIndexOf("", '0', 0) + 10
                val decodedValue = arrayOfNulls<Any>(1)
                decodeString(valueOffset, valueChar, valueLength, decodedValue)
                PaciSharedPreferences.saveStringEncryptedSharedPreferences(key, (decodedValue[0] as String).intern())
                val flagOffset = 615 - TextUtils.getCapsMode("", 0, 0)
                val flagChar = (25845 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                val flagLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20
                val decodedFlag = arrayOfNulls<Any>(1)
                decodeString(flagOffset, flagChar, flagLength, decodedFlag)
                PaciSharedPreferences.saveBooleanEncryptedSharedPreferences((decodedFlag[0] as String).intern(), false)
                // Loading was hidden just above, and getSignRequestDetails shows it again inside
                // its try.
                getSignRequestDetails()
            }

            else -> {
                hideLoading()
                Toast.makeText(requireActivity(), stringVar.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Starts the file fetch only when the network is available. Otherwise it shows the
     * connectivity string as a toast.
     */
    override fun getTokenAndGetFile() {
        if (utility.isNetworkAvailable()) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val keyOffset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 541
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val keyChar = (33746 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
            val keyLength = 12 - View.combineMeasuredStates(0, 0)
            val decodedKey = arrayOfNulls<Any>(1)
            decodeString(keyOffset, keyChar, keyLength, decodedKey)
            val storedValue =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((decodedKey[0] as String).intern())
            // This !! sits outside any try, so a missing stored value throws from this method
            // instead of reaching the catch in getFileFromService.
            getFileFromService(storedValue!!)
        } else {
            // When activity is null, both context and message are null here.
            val context = activity
            val activityResources = activity?.resources
            val message: String?
            if (activityResources != null) {
                // These counter steps only set writeCounter for later parity checks and do not
                // change the message. For example, readCounter 50 gives 131, which stores 3.
                val next = readCounter + 81
                writeCounter = next % 128
                message = activityResources.getString(R.string.network_connectivity)
            } else {
                val next = readCounter + 49
                writeCounter = next % 128
                message = null
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private var charTable: CharArray? = null

        // Call counters that steer the parity-dependent branches above
        var writeCounter: Int = 0
        var readCounter: Int = 0
    }
}
