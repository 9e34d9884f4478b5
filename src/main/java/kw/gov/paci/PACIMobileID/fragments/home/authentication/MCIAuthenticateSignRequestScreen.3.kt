package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthenticateSignRequestScreenBinding
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.GtDvStData
import kw.gov.paci.PACIMobileID.datamodel.GtDvStIdentity
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetAllSigningRequests
import kw.gov.paci.PACIMobileID.datamodel.MyIdGetAllSignData
import kw.gov.paci.PACIMobileID.datamodel.MyIdGetAllSignIdentity
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.DigitalSignInterface
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

class MCIAuthenticateSignRequestScreen : HomeBaseFragment(), ResponseListener, DigitalSignInterface {

    /**
     * This must be assigned before any request fails. Each catch block reads it, and reading an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var mTAG: String
    private var binding: FragmentAuthenticateSignRequestScreenBinding? = null

    private fun getAuthDataList(){
        val unusedRemainder = 2 % 2
        showLoading()
        // The binding is copied into a val because the property is mutable and nullable. Kotlin
        // only smart-casts a stable local.
        val currentBinding = binding
        var view: View? = null
        if (currentBinding != null) {
            val branch = flowSeed + 29
            // Every update of the two counters takes "% 128". While the inputs are non-negative,
            // both counters stay in 0..127.
            flowCounter = branch % 128
            if (branch % 2 != 0) {
                val recyclerView: RecyclerView = currentBinding.recyclerView
                throw NullPointerException()
            }
            view = currentBinding.recyclerView
        } else {
            val branch = flowCounter + 9
            flowSeed = branch % 128
            val parity = branch % 2
        }
        if (view != null) {
            val branch = flowCounter + 5
            flowSeed = branch % 128
            val parity = branch % 2
            // The list is hidden while a new request is in flight, so stale rows are not shown
            // during loading.
            view.visibility = View.GONE
        }

        val deviceDetails:DeviceDetails = utility.getDeviceDetails()

        // preference keys are decoded at runtime
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val os = arrayOfNulls<Any>(1)
        // decryptString writes its result into os[0]. If it leaves the slot null, the "as String"
        // cast throws before the preference is read.
        decryptString(
            75 - Drawable.resolveOpacity(0, 0),
            (32906 - Color.green(0)).toChar(),
            23 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
            os
        )
        val go:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())

        val os1 = arrayOfNulls<Any>(1)
        decryptString(
            TextUtils.indexOf("", "") + 97,
            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
            8 - Color.argb(0, 0, 0, 0),
            os1
        )
        val identityValue:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())

        val os2 = arrayOfNulls<Any>(1)
        decryptString(
            105 - (ViewConfiguration.getTouchSlop() shr 8),
            (24643 - (android.os.Process.myPid() shr 22)).toChar(),
            7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            os2
        )
        val signValue:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os2[0] as String).intern())

        // The same stored sign value goes into both the identity block and the data block of the
        // request.
        val myIdGetAllSignIdentity = MyIdGetAllSignIdentity(identityValue, signValue)
        val myIdGetAllSignData = MyIdGetAllSignData(signValue)

        val myIDGetAllSigningRequests = MyIDGetAllSigningRequests(myIdGetAllSignIdentity,myIdGetAllSignData,deviceDetails)

        try {
            // A null appNotificationId or deviceDatetime throws here, inside the try. The catch
            // then logs and returns, so no request is sent.
            val rqDataString =RqTag.GRHV(myIDGetAllSigningRequests, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
            val os3 = arrayOfNulls<Any>(1)
            decryptString(
                112 - View.MeasureSpec.getMode(0),
                (TextUtils.indexOf("", "") + 64604).toChar(),
                (android.os.Process.myTid() shr 22) + 14,
                os3
            )
            // Passing "this" as the listener means the response arrives through the
            // ResponseListener callback. The loading state stays on until then.
            webServiceUtil.callWebserviceApi(go, myIDGetAllSigningRequests, WebServiceTypes.getAllAuthList,(os3[0] as String).intern(), this, rqDataString)
            return
        }catch (e:Exception){
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val os3 = arrayOfNulls<Any>(1)
            decryptString(
                127 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                (947 - Color.argb(0, 0, 0, 0)).toChar(),
                20 - KeyEvent.normalizeMetaState(0),
                os3
            )
            PaciLog.e(mTAG,"${(os3[0] as String).intern()}${e.printStackTrace()}")
            return
        }
    }

    private fun getSignDataList(){
        val unusedRemainder = 2 % 2
        val branch = flowSeed + 51
        flowCounter = branch % 128
        // True exactly when flowSeed is even. For example, flowSeed 0 gives branch 51, so
        // flowCounter becomes 51 and the flag becomes true. The flag lives in the companion, so it
        // is shared by every instance of this screen.
        isAuthenticateRequest = branch % 2 != 0
        showLoading()
        val currentBinding = binding
        val recyclerView: View?
        if (currentBinding != null) {
            recyclerView = currentBinding.recyclerView
        } else {
            val next = flowSeed + 83
            flowCounter = next % 128
            val parity = next % 2
            recyclerView = null
        }
        // With no binding there is nothing to hide. The request is still built and sent.
        if (recyclerView != null) {
            val next = flowSeed + 59
            flowCounter = next % 128
            val parity = next % 2
            recyclerView.visibility = View.GONE
        }
        val deviceDetails:DeviceDetails = utility.getDeviceDetails()

        val complexToFloat = TypedValue.complexToFloat(0)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val os = arrayOfNulls<Any>(1)
        decryptString(
            AndroidCharacter.getMirror('0').code + 27,
            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 32906).toChar(),
            23 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
            os
        )
        val go:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())

        val os1 = arrayOfNulls<Any>(1)
        decryptString(
            97 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            TextUtils.getOffsetBefore("", 0).toChar(),
            7 - TextUtils.indexOf("", '0', 0),
            os1
        )
        val identityValue:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())

        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val os2 = arrayOfNulls<Any>(1)
        decryptString(
            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 105,
            (Color.rgb(0, 0, 0) + 16801859).toChar(),
            ExpandableListView.getPackedPositionChild(0L) + 8,
            os2
        )
        val signValue:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os2[0] as String).intern())

        val gtDvStIdentity = MyIdGetAllSignIdentity(identityValue, signValue)
        val myIdGetAllSignData = MyIdGetAllSignData(signValue)

        val myIDGetAllSigningRequests = MyIDGetAllSigningRequests(gtDvStIdentity,myIdGetAllSignData,deviceDetails)

        try {
            // This is the same request model as getAuthDataList. Only the WebServiceTypes value
            // and the decoded name passed with it differ, and that is what routes the response.
            val rqDataString =RqTag.GRHV(myIDGetAllSigningRequests, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val os3 = arrayOfNulls<Any>(1)
            decryptString(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 435,
                (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                (KeyEvent.getMaxKeyCode() shr 16) + 18,
                os3
            )
            webServiceUtil.callWebserviceApi(go, myIDGetAllSigningRequests, WebServiceTypes.getDigitalSignList,(os3[0] as String).intern(), this, rqDataString)
            return
        }catch (e:Exception){
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val os3 = arrayOfNulls<Any>(1)
            decryptString(
                126 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                (947 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                20 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                os3
            )
            PaciLog.e(mTAG,"${(os3[0] as String).intern()}${e.printStackTrace()}")
            return
        }

    }

    private fun getDeviceDetails() {
        val unusedRemainder = 2 % 2
        val deviceDetails:DeviceDetails = utility.getDeviceDetails()

        val os = arrayOfNulls<Any>(1)
        decryptString(
            TextUtils.lastIndexOf("", '0') + 98,
            TextUtils.indexOf("", "", 0).toChar(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 8,
            os
        )
        val go:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())

        val length = PointF.length(0.0f, 0.0f)
        val os1 = arrayOfNulls<Any>(1)
        decryptString(
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 105,
            (24643 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
            6 - TextUtils.indexOf("", '0', 0, 0),
            os1
        )
        val identityValue:String = PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())

        val gtDvStIdentity = GtDvStIdentity(identityValue, go)
        val gtDvStData = GtDvStData(identityValue, "", go)

        val gtDvStModel = GtDvStModel(gtDvStIdentity,gtDvStData,deviceDetails)

        try {
            val rqDataString =RqTag.GRHV(gtDvStModel, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
            val uptimeMillis = SystemClock.uptimeMillis()
            val os2 = arrayOfNulls<Any>(1)
            decryptString(
                195 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                (8064 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 107,
                os2
            )
            val apiValue = (os2[0] as String).intern()
            val os3 = arrayOfNulls<Any>(1)
            decryptString(
                300 - KeyEvent.normalizeMetaState(0),
                (57624 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 7,
                os3
            )
            // This call does not return early. Execution continues to the counter update below
            // after the request is handed off.
            webServiceUtil.callWebserviceApi(apiValue, gtDvStModel, WebServiceTypes.gtdvst,(os3[0] as String).intern(), this, rqDataString)
        }catch (e:Exception){
            val os2 = arrayOfNulls<Any>(1)
            decryptString(
                TextUtils.getTrimmedLength("") + 307,
                (ImageFormat.getBitsPerPixel(0) + 26876).toChar(),
                MotionEvent.axisFromString("") + 19,
                os2
            )
            PaciLog.e(mTAG,"${(os2[0] as String).intern()}${e.printStackTrace()}")
            // After a failure the method returns before the counters below are updated.
            return
        }
        val branch = flowCounter + 105
        flowSeed = branch % 128
        if (branch % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * These fields are static. Every instance of the screen reads and writes the same two
     * counters, so a branch taken in one call depends on every earlier call.
     */
    companion object {
        // counters that pick the branches taken inside the methods above
        @JvmField
        internal var flowCounter: Int = 0
        @JvmField
        internal var flowSeed: Int = 0
        private var isAuthenticateRequest : Boolean = false
    }
}
