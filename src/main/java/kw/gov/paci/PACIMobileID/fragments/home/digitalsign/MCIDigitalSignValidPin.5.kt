package kw.gov.paci.PACIMobileID.fragments.home.digitalsign

import android.content.res.Resources
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostUpdateSigningRequestData
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostUpdateSigningRequestIdentity
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostUpdateSigningRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.Utility
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import o.MTKTerminals
import o.onStop
import o.pointerByRefToString
import o.setSupportActionBar

/**
 * Fragment that collects the PIN, runs the signing task and posts the signed result to the web
 * service; it is also that task's callback and the response listener.
 */
class MCIDigitalSignValidPin : HomeBaseFragment(), View.OnClickListener, ResponseListener,
    MyIdentityOTP,
    MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    private val mTAG = MCIDigitalSignValidPin::class.java.simpleName

    private var mEnterPinTxt: setSupportActionBar? = null
    private var mConfirmRequestPinBtn: onStop? = null
    @MTKTerminals
    lateinit var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask
    private var mProgressBarLnr: pointerByRefToString? = null
    private var myIDSecurityLibrary: MyIDSecurityLibrary? = null
    var cIDCertificate: String? = null
    private var cancelDigitalSignStatus = false
    /**
     * Set only in signingSuccess. Reading it before the first successful signing throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myIdentitySigningData: String


    companion object {
        private var cipherChars: CharArray? = null
    }



    /**
     * Below function is used to post the update signing request with the signed data
     * to the web service
     * @param signingData        : signedData from the myIdentity sdk
     * @param checkSigningStatus : status code of the signed data
     * @param mProgressBarLinLayout : progressbar reference, shown while the request runs
     * @param mWebServiceUtil    : class used to call the web service
     * @param mCallBackReq       : Interface class that receives the web service response
     * @param mUtility           : Class reference that supplies the device details
     */
    private fun digitalSigningRequestSignPost(
        pin: String,
        signingData: String,
        checkSigningStatus: Int,
        mProgressBarLinLayout: pointerByRefToString?,
        mWebServiceUtil: WebServiceUtil,
        mCallBackReq: ResponseListener,
        mUtility: Utility
    ) {
        if (mProgressBarLinLayout != null) {
            mProgressBarLinLayout.visibility = View.VISIBLE
        }

        // Each decodeString call writes its decoded text into the single-element array
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val msisdnKeyOut = arrayOfNulls<Any>(1)
        decodeString(Color.red(0) + 121, (-1 - packedPositionForChild.compareTo(0L)).toChar(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22, msisdnKeyOut)
        val mCurrentMSISDN = PaciSharedPreferences.getStringEncryptedSharedPreferences((msisdnKeyOut[0] as String).intern())

        val userIdKeyOut = arrayOfNulls<Any>(1)
        decodeString(143 - View.MeasureSpec.getSize(0), (32428 - Color.green(0)).toChar(), 8 - TextUtils.indexOf("", "", 0), userIdKeyOut)
        val mCurrentUserId = PaciSharedPreferences.getStringEncryptedSharedPreferences((userIdKeyOut[0] as String).intern())

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val appIdentityKeyOut = arrayOfNulls<Any>(1)
        decodeString(packedPositionForGroup.compareTo(0L) + 151, ((ViewConfiguration.getWindowTouchSlop() shr 8) + 2438).toChar(), 7 - (ViewConfiguration.getPressedStateDuration() shr 16), appIdentityKeyOut)
        val resetPinDataAppIdentity = PaciSharedPreferences.getStringEncryptedSharedPreferences((appIdentityKeyOut[0] as String).intern())

        val postUpdateSignRequestModelIdentity = MyIDPostUpdateSigningRequestIdentity(mCurrentUserId,resetPinDataAppIdentity)
        val myIDPostUpdateSigningRequestData = MyIDPostUpdateSigningRequestData(pin, mCurrentUserId, signingData, checkSigningStatus, cIDCertificate)
        val deviceDetails = mUtility.deviceDetails
        val postUpdateSignRequestModel = MyIDPostUpdateSigningRequestModel(postUpdateSignRequestModelIdentity, myIDPostUpdateSigningRequestData, deviceDetails)
        try {
            val url = WebServiceTypes.postUpdateSigningRequest
            // A null notification id or timestamp throws here and is caught below, so the request
            // is logged and never sent.
            val appNotificationId = deviceDetails.appNotificationId!!
            val deviceDatetime = deviceDetails.deviceDatetime!!
            val requestKeyOut = arrayOfNulls<Any>(1)
            decodeString(SystemClock.currentThreadTimeMillis().compareTo(-1L) + 157, TextUtils.indexOf("", "").toChar(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 23, requestKeyOut)
            // The tag is built from the same model, notification id and timestamp that go out with
            // the call, so it matches that request.
            val rqTag = RqTag.GRHV(postUpdateSignRequestModel, appNotificationId, deviceDatetime)
            mWebServiceUtil.callWebserviceApi(
                mCurrentMSISDN,
                postUpdateSignRequestModel,
                url,
                (requestKeyOut[0] as String).intern(),
                mCallBackReq,
                rqTag
            )
        } catch (exe: Exception) {
            val logMessageOut = arrayOfNulls<Any>(1)
            decodeString(Color.blue(0) + 182, (5315 - (android.os.Process.myTid() shr 22)).toChar(), android.os.Process.getElapsedCpuTime().compareTo(0L) + 30, logMessageOut)
            PaciLog.e(mTAG, (logMessageOut[0] as String).intern() + exe.printStackTrace())
        }
    }

    /**
     * here the function calls the digitalSignService method and restores the
     * confirm button and progress bar when a resource is missing
     */
    private fun getDataFromServer() {
        // Only a missing resource is caught; any other exception from starting the task reaches
        // the caller.
        try {
            digitalSignService()

        } catch (exe: Resources.NotFoundException) {

            // Restore the button and hide the progress bar so the user can try again.
            mConfirmRequestPinBtn?.isEnabled = true

            mProgressBarLnr?.let {
                it.visibility = View.GONE
            }

            val logMessageOut = arrayOfNulls<Any>(1)
            decodeString(213 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), (43684 - View.combineMeasuredStates(0, 0)).toChar(), 18 - TextUtils.indexOf("", '0', 0), logMessageOut)
            PaciLog.e(mTAG, (logMessageOut[0] as String).intern() + exe.printStackTrace())
        }
    }

    /**
     *  Below function is used to initialise and call the signing data async task class,
     *  or to show a dialog when the network is not available
     */
    private fun digitalSignService() {

        if (utility.isNetworkAvailable()) {

            val certKeyOut = arrayOfNulls<Any>(1)
            decodeString(141 - AndroidCharacter.getMirror('0').code, (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), 28 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), certKeyOut)
            val rawCertValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((certKeyOut[0] as String).intern())
            // NO_WRAP matches a value stored without line breaks. Text that is not valid Base64
            // makes decode throw IllegalArgumentException.
            val certBytes = Base64.decode(rawCertValue, Base64.NO_WRAP)

            // The fragment is passed twice, once as web-service listener and once as signing
            // callback, and the progress bar is also passed twice.
            misLibrarySignDataAsyncTask.SignDataAsyncTaskSignValidPin(certBytes!!, mProgressBarLnr, mEnterPinTxt,
                mConfirmRequestPinBtn, utility, cancelDigitalSignStatus,
                mProgressBarLnr, webServiceUtil, this,
                activity as MCIHomeActivity, this
            ).execute()

            // Keep the library instance created by the task so onStop can stop it.
            myIDSecurityLibrary = misLibrarySignDataAsyncTask.myIdSecurityLibraryObject
        } else {
            // Offline: restore the controls, as no task will run to reset them.
            mConfirmRequestPinBtn?.isEnabled = true
            mProgressBarLnr?.let {
                it.visibility = View.GONE
            }

            // The !! operators throw if the fragment is no longer attached to an activity.
            utility.showCustomToastDialog(activity as MCIHomeActivity, activity?.resources?.getString(R.string.str_check_network_enabled)!!, activity?.resources?.getString(R.string.app_name)!!, false)
        }
    }

    /**
     * we get from myIdentity sdk callback
     * this method keeps the signed data and checks NFC or posts the signing request
     */
    override fun signingSuccess(signData: String) {
        // Kept in a field because the NFC branch does not receive the signed data as an argument.
        myIdentitySigningData = signData
        // Lock the PIN field after signing while re-enabling the confirm button.
        mEnterPinTxt?.let {
            it.isEnabled = false
        }
        mConfirmRequestPinBtn?.isEnabled = true
        mProgressBarLnr?.let {
            it.visibility = View.GONE
        }

        if (args.isNFCRequired) {
            // runOnUiThread makes the NFC check run on the main thread, whichever thread delivered
            // this callback.
            requireActivity().runOnUiThread {
                checkNFCAvailability()
            }
        } else {
            val msisdnKeyOut = arrayOfNulls<Any>(1)
            decodeString(280 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), 18 - View.MeasureSpec.makeMeasureSpec(0, 0), msisdnKeyOut)
            val mCurrentMSISDN = PaciSharedPreferences.getStringEncryptedSharedPreferences((msisdnKeyOut[0] as String).intern())!!
            // 2 is sent as checkSigningStatus for the path where NFC is not required.
            digitalSigningRequestSignPost(mCurrentMSISDN, myIdentitySigningData, 2, mProgressBarLnr, webServiceUtil, this, utility)
        }
    }

    override fun onStop() {
        super.onStop()
        // Setting the field to null means a second onStop does nothing. The next
        // digitalSignService call sets it again.
        myIDSecurityLibrary?.let {
            it.onStop()
            myIDSecurityLibrary = null
        }
    }
}
