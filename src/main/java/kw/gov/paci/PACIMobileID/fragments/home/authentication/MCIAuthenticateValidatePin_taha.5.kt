package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthSignEnterPinTahaBinding
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostAuthenticateRequestData
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostAuthenticateRequestIdentity
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostAuthenticateRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.Constants
import kw.gov.paci.PACIMobileID.utils.FirebaseAnalyticsEvents
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import o.MTKTerminals
import o.onStop
import o.pointerByRefToString
import o.setAppSearchData
import o.setShortcut
import o.setSupportActionBar

/**
 * MCIAuthenticateValidatePin is will open for EnterPin scenario for myIdentity authentication
 *
 */

class MCIAuthenticateValidatePin_taha : HomeBaseFragment(), View.OnClickListener,
    ResponseListener,
    MyIdentityOTP,
    MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    private var addHomeInteractionListener: AddHomeInteractionListener? = null
    var cIDCertificate: String = ""
    private var mProgressBarLnr: pointerByRefToString ?= null
    private var mEnterPinTxt: setSupportActionBar? = null
    private var mEnterPinViewLnr: setAppSearchData? = null
    private var mConfirmRequestPinBtn: onStop? = null
    private var mItIsHighlyTxt: CustomTextView? = null
    private var mPinLockedTxt: CustomTextView? = null
    private var mPinMustTxt: CustomTextView? = null
    private var mPlsEnterHeaderTxt: CustomTextView? = null
    private var menterPinTitleTxt: setShortcut? = null
    private var cancelAuthStatus:Boolean = false
    @MTKTerminals
    lateinit var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask
    private var myIDSecurityLibrary: MyIDSecurityLibrary? = null
    private var mParentView: FragmentAuthSignEnterPinTahaBinding? = null
    private val mTAG: String = MCIAuthenticateValidatePin_taha::class.java.simpleName

    private lateinit var myIdentitySigningData: String

    companion object {
        const val cancelLogTag="closepopup"
         val resultKey="resultKey"
    }

    override fun onResume() {
        super.onResume()
        // The details text is chosen again on each resume, from whether args requires NFC.
        args?.apply {
            if(isNFCRequired)
                setDetails(getString(R.string.sign_pin_details_taha_sign_nfc))
            else
                setDetails(getString(R.string.sign_pin_details_taha_sign))
        }
    }

    override fun onDestroyView() { 
        super.onDestroyView()
        // View references are cleared so the fragment holds none after its view is gone.
        addHomeInteractionListener = null
        mPlsEnterHeaderTxt = null
        menterPinTitleTxt = null
        mPinMustTxt = null
        mItIsHighlyTxt = null
        mPinLockedTxt = null
        mEnterPinViewLnr = null
        mConfirmRequestPinBtn = null
        mEnterPinTxt = null
       mProgressBarLnr = null
        mParentView = null

    // The cast assumes the host is MCIHomeActivity. It is skipped when the fragment is detached.
    if(activity!=null)
        (activity as MCIHomeActivity).setOnResumeCalled(true)
    }

    override fun onDestroy() {
        // System.gc() only requests a collection and does not force one.
        System.gc()
        super.onDestroy()
    }

    override fun goBack() {
        trackEventWithOutParam(FirebaseAnalyticsEvents.CLOSE_FROM_SIGN_PIN_TRY_AGAIN)

        // Nothing is shown here. The close popup opens only after a result arrives under
        // cancelLogTag. The inner registration then replaces the outer one for the same key, so
        // the next result posts SigningCancelled with the current counter.
        setFragmentResultListener(cancelLogTag) { requestKey, bundle ->
            setFragmentResultListener(cancelLogTag) { _, _ ->
                val counter =
                    args?.counter
                setFragmentResult(
                    resultKey,
                    bundleOf(Constants.AuthKeys.SigningCancelled to true, Constants.AuthKeys.CANCEL_COUNTER to counter)
                )
            }
            navigate(R.id.closePopUpPartial, bundleOf(cancelLogTag to getString(
                R.string.sign_close_prompt_content_tahaSign)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onResume runs after this and calls setDetails again, so the text set here is replaced on
        // every resume.
        purposeForRaisingPlaintext?.apply {
            setDetails(this)
        }

        // goBack() below registers its own listener for cancelLogTag. A later registration for the
        // same key replaces an earlier one.
        View.OnClickListener{
            trackEventWithOutParam(FirebaseAnalyticsEvents.CLOSE_FROM_SIGN_PIN_ENTER_PIN)
            setFragmentResultListener(cancelLogTag) { requestKey, bundle ->
                setFragmentResultListener(cancelLogTag) { _, _ ->
                    setFragmentResult(
                        resultKey,
                        bundleOf(Constants.AuthKeys.SigningCancelled to true,Constants.AuthKeys.CANCEL_COUNTER to 1)
                    )
                }
            }
            goBack()
        }.also { mParentView!!.header.setCancelClickListener(it) }

        // These views must already be assigned at this point. They are nulled in onDestroyView, so
        // this must not run after that.
        mEnterPinTxt!!.currentKeyPadMode = getString(R.string.userpin_key_pad_taha)
        mProgressBarLnr!!.setProgressBarListener(this)

        mConfirmRequestPinBtn!!.setOnClickListener(this)

        setUpLogoWithAnimation()
        //Initialize keyPadListeners
        mEnterPinTxt!!.registerForKeyPadListener(this)

        // Focus is requested last, after the key pad listener is registered.
        mEnterPinTxt!!.requestFocus()
    }




    private fun setUpLogoWithAnimation() {
        // The cast requires the parent to be a RelativeLayout. Any other parent throws
        // ClassCastException. The params must be reassigned for the new margins to take effect.
        val params = constraintLayout.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        constraintLayout.layoutParams = params

        val params3: RelativeLayout.LayoutParams =
            nestedScrollLayout.layoutParams as RelativeLayout.LayoutParams
        params3.setMargins(
            resources.getDimension(R.dimen.dimen_12).toInt(),
            resources.getDimension(R.dimen.dimen_75).toInt(),
            resources.getDimension(R.dimen.dimen_12).toInt(),
            resources.getDimension(R.dimen.dimen_12).toInt()
        )
        nestedScrollLayout.layoutParams = params3
    }

    private fun authenticateRequestSignPost(
        preferenceValue: String,
        signedData: String,
        modeValue: String,
        webServiceUtil: WebServiceUtil,
        listener: ResponseListener
    ) {
        // Each f call leaves a String in os[0], used here as an encrypted preference key.
        val os = arrayOfNulls<Any>(1)
        f(116, 33107.toChar(), 22, os)
        val storedServiceValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())
        val os1 = arrayOfNulls<Any>(1)
        f(138, 0.toChar(), 8, os1)
        val identityPrimary = PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())
        val os2 = arrayOfNulls<Any>(1)
        f(146, 4665.toChar(), 7, os2)
        val identitySecondary = PaciSharedPreferences.getStringEncryptedSharedPreferences((os2[0] as String).intern())
        val identity = MyIDpostAuthenticateRequestIdentity(identityPrimary, identitySecondary)
        // identityPrimary goes into both the identity block and the data block of the request.
        val data = MyIDPostAuthenticateRequestData(identityPrimary, preferenceValue, signedData, modeValue, cIDCertificate)
        val deviceDetails: DeviceDetails = utility.deviceDetails
        val model = MyIDpostAuthenticateRequestModel(identity, data, deviceDetails)
        try {
            val requestType = WebServiceTypes.postAuthenticateRequest
            // A null appNotificationId or deviceDatetime throws here. The catch below only logs
            // it, and no request is sent.
            val requestTag = RqTag.GRHV(model, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
            val os3 = arrayOfNulls<Any>(1)
            f(153, 0.toChar(), 23, os3)
            webServiceUtil.callWebserviceApi(
                storedServiceValue,
                model,
                requestType,
                (os3[0] as String).intern(),
                listener,
                requestTag
            )
        } catch (e: Exception) {
            val os3 = arrayOfNulls<Any>(1)
            f(176, 63264.toChar(), 29, os3)
            PaciLog.e(mTAG, "${(os3[0] as String).intern()}${e.printStackTrace()}")
        }
    }

    private fun authenticateRequestSign(encodeFormattedpinValue: String) {
        try {
            val os = arrayOfNulls<Any>(1)
            f(70, 0.toChar(), 5, os)
            // On any failure below, the button is re-enabled and the progress bar hidden so the
            // PIN can be submitted again.
            val challengeInBytes: ByteArray =encodeFormattedpinValue.toByteArray(Charset.forName((os[0] as String).intern()))
            // cancelAuthStatus is passed by value. Later changes to the field do not reach this
            // task. An uninitialized misLibrarySignDataAsyncTask falls into the generic catch.
            misLibrarySignDataAsyncTask.SignDataAsyncTaskValidPin(
                challengeInBytes,
                mProgressBarLnr,
                mEnterPinTxt,
                mConfirmRequestPinBtn,
                cancelAuthStatus,webServiceUtil,utility,this,activity as MCIHomeActivity,this
                ).execute()
            // This reference is kept so that onStop can stop the library.
            myIDSecurityLibrary = misLibrarySignDataAsyncTask.myIdSecurityLibraryObject
        } catch (e: UnsupportedEncodingException) {
            mConfirmRequestPinBtn?.isEnabled = true
            mProgressBarLnr?.visibility = View.GONE
            val os = arrayOfNulls<Any>(1)
            f(91, 0.toChar(), 25, os)
            PaciLog.e(mTAG, "${(os[0] as String).intern()}${e.printStackTrace()}")
        } catch (e: Exception) {
            mConfirmRequestPinBtn?.isEnabled = true
            mProgressBarLnr?.visibility = View.GONE
            val os = arrayOfNulls<Any>(1)
            f(75, 62010.toChar(), 16, os)
            PaciLog.e(mTAG, "${(os[0] as String).intern()}${e.printStackTrace()}")
        }
    }



    /**
     * The PIN field is disabled after signing, so the same PIN cannot be edited and resent.
     */
    override fun signingSuccess(signedData: String) {
        this.myIdentitySigningData=signedData
        mConfirmRequestPinBtn?.isEnabled=true
        mEnterPinTxt?.isEnabled=false
        mProgressBarLnr?.visibility=View.GONE
        // When NFC is required, only the NFC check runs and no authenticate request is posted from
        // here.
        if(args.isNFCRequired){
            requireActivity().runOnUiThread {
                checkNFCAvailability()
            }
            return
        }
        val os = arrayOfNulls<Any>(1)
        f(313, 27020.toChar(), 9, os)
        val preferenceKey = (os[0] as String).intern()
        val os1 = arrayOfNulls<Any>(1)
        f(322, 9702.toChar(), 1, os1)
        // The second argument is the default returned when the key is absent.
        val preferenceValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
            preferenceKey,
            (os1[0] as String).intern()
        )
        val os2 = arrayOfNulls<Any>(1)
        f(323, 0.toChar(), 1, os2)
        authenticateRequestSignPost(
            preferenceValue,
            myIdentitySigningData,
            (os2[0] as String).intern(),
            webServiceUtil,this
        )

    }

    override fun onStop() {
        super.onStop()
        // The field is nulled after stopping, so a second onStop does not stop the library twice.
        if (myIDSecurityLibrary != null) {
            myIDSecurityLibrary!!.onStop()
            myIDSecurityLibrary = null
        }
    }
}
