package kw.gov.paci.PACIMobileID.fragments.home.manage

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.mideria.IdentityWallet
import com.mideria.myIDSecurityLibrary.UnlicencedException

import java.io.File
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.nio.ByteBuffer
import java.util.Objects

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customviews.CustomButton
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.datamodel.Address
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenew
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewCompleteData
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewCompleteModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewData
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewError
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewLatestModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.CivilIdPersonalData
import kw.gov.paci.PACIMobileID.datamodel.CompleteRenew
import kw.gov.paci.PACIMobileID.datamodel.CompleteRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.GovData
import kw.gov.paci.PACIMobileID.datamodel.GtDvSt
import kw.gov.paci.PACIMobileID.datamodel.GtDvStData
import kw.gov.paci.PACIMobileID.datamodel.GtDvStDataRenew
import kw.gov.paci.PACIMobileID.datamodel.GtDvStIdentity
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModelRenew
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenew
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewError
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewLatestData
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.MobileCivilIdData
import kw.gov.paci.PACIMobileID.datamodel.MobileCredentialSettings
import kw.gov.paci.PACIMobileID.datamodel.PsDtResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

import retrofit2.Response
import o.ReadAllKeyIDsAndCertData
import o.getAlgorithm
import androidx.fragment.app.FragmentActivity
import o.isDaemon
import o.onActivityPrePaused
import o.pointerByRefToString
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import org.json.JSONException

/**
 * Receives every web call result it starts, because each callWebserviceApi call below passes this
 * fragment as the listener; onSuccessResults and onFailureResults then pick the next step from the
 * WebServiceTypes value.
 */
class MCIRenewalRequestScreen : HomeBaseFragment(), View.OnClickListener, ResponseListener {
    /**
     * Log tag for the initiation and personal-data requests when their call throws; the other log
     * calls in this class use a separate decoded tag. The initializer can call decodeString
     * because the companion object, and with it the table, is initialized when the class is
     * loaded, before any instance exists.
     */
    private val mTAG: String = decodeString(0, 38373, 23)


    /**
     * The renew and later buttons are wired in onCreateView and cleared again in onDestroyView.
     */
    private var mBtnRenew: CustomButton? = null
    private var mBtnLater: CustomButton? = null
    private var mTxtRenewContent: CustomTextView? = null


    /**
     * Serves as both spinner and busy flag: checkRenewData sets it VISIBLE, the error paths and
     * the completion step set it GONE, and onClick only starts a new renewal check while it is
     * GONE.
     */
    private var mProgressBarLnr: pointerByRefToString? = null
    /**
     * Assigned only in onAttach; attachment fails when the host does not implement the interface.
     */
    private var addHomeInteractionListener: AddHomeInteractionListener? = null

    /**
     * Validates the host before anything else runs: a context that is not an
     * AddHomeInteractionListener raises a RuntimeException whose message is the context text
     * followed by a decoded suffix.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddHomeInteractionListener) {
            addHomeInteractionListener = context
        } else throw RuntimeException("${requireContext()}${decodeString(360, 33451, 44)}")
    }

    /**
     * Root of the inflated layout, used for the view lookups in onCreateView and cleared in
     * onDestroyView.
     */
    private var mParentView: View? = null

    /**
     * Inflates the screen, binds both buttons to this fragment as click listener and reads a
     * stored expiry date before returning the root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mParentView = inflater.inflate(R.layout.mci_renewal_request_screen, container, false)
        mBtnRenew = mParentView?.findViewById(R.id.btn_renew)
        mBtnLater = mParentView?.findViewById(R.id.btn_later)
        mTxtRenewContent = mParentView?.findViewById(R.id.txt_renew_content)
        mProgressBarLnr = mParentView?.findViewById(R.id.mci_progressBar)



        mBtnRenew?.setOnClickListener(this)
        mBtnLater?.setOnClickListener(this)

        // The elvis falls back to the second key only when the first lookup returns null. Both
        // keys are rewritten by the personal-data branch of onSuccessResults, the first from the
        // card expiry date and the second from the civil ID expiry date, so after a completed
        // renewal this screen reads the refreshed values.
        val renewDate: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(404, 0, 14))
                ?: PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    decodeString(418, 1196, 17)
                )


        // The non-null assertion makes view creation throw NullPointerException when neither key
        // is stored, and the three index reads need splitDateFormat to return at least three
        // parts; a date split into two parts makes dateSplit[2] throw IndexOutOfBoundsException.
        val dateSplit = getUtility().splitDateFormat(renewDate!!)
        val lastPart = dateSplit[2]
        val middlePart = dateSplit[1]
        val firstPart = dateSplit[0]


        return mParentView
    }


    /**
     * First step of the chain: from here each successful response starts the next request, in the
     * order renewal check, initiation, completion, personal data, device status.
     */
    private fun checkRenewData() {
        // Set before either branch so that repeat taps on the renew button are ignored while the
        // request is pending.
        mProgressBarLnr?.visibility = View.VISIBLE

        // The nullable result is cast to Boolean; null or false runs the renewal check, while true
        // skips it and goes straight to initiation, which then sends whatever challenge is already
        // stored from an earlier check.
        if (PaciConstants.isFromCheckForUpdates() != null && (PaciConstants.isFromCheckForUpdates()) as Boolean) {
            digitalSigningRequestRenewPost()
        } else {

            // The registration number and government ID read here make up both the identity and
            // the data part of the check request; the stored kid value goes in as the first
            // argument of callWebserviceApi.
            val registrationNumber =
                PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(23, 0, 8))
            val govId =
                PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(31, 13658, 7))
            val cardSerial =
                PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(38, 8787, 10))
            val documentNumber =
                PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(48, 0, 14))
            val kidId =
                PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(62, 46683, 22))

            // Device details supply the model's device section and the notification id and device
            // time that RqTag.GRHV receives.
            val deviceDetails = getUtility().getDeviceDetails()
            val checkForRenewIdentity =
                CheckForRenewIdentity(govId, registrationNumber)
            val checkForRenewData =
                CheckForRenewData(govId, registrationNumber)
            val checkForRenewModel = CheckForRenewModel(
                checkForRenewIdentity,
                checkForRenewData, deviceDetails
            )

            // The response comes back to onSuccessResults as WebServiceTypes.renew. Both non-null
            // assertions inside the RqTag.GRHV argument are evaluated before the call, so missing
            // device details throw here and no request is sent.
            getWebServiceUtil().callWebserviceApi(
                kidId,
                checkForRenewModel,
                WebServiceTypes.renew,
                decodeString(84, 35741, 5),
                this,
                RqTag.GRHV(
                    checkForRenewModel,
                    deviceDetails.getAppNotificationId()!!,
                    deviceDetails.getDeviceDatetime()!!
                )
            )
        }

    }


    /**
     * Drops the references to the buttons and the root view so the fragment does not keep the
     * destroyed view hierarchy reachable.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBtnRenew = null
        mBtnLater = null
        mParentView = null
    }

    override fun onDestroy() {
        // System.gc is only a request to the runtime; it is issued before the base class finishes
        // destruction.
        System.gc()
        super.onDestroy()
    }

    /**
     * Handles the two buttons registered in onCreateView; any other view id does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_renew -> {
                // Guards against starting a second chain: the bar must exist and be GONE, and
                // checkRenewData makes it VISIBLE, so taps during a running check are ignored.
                if (mProgressBarLnr != null && mProgressBarLnr?.visibility == View.GONE) {
                    checkRenewData()
                }
            }
            // Acts like a tap on the home item of the host's bottom navigation. The cast throws
            // ClassCastException if the host is not MCIHomeActivity.
            R.id.btn_later -> {
                (activity as MCIHomeActivity).getMBottomNavigationView()
                    ?.findViewById<View>(R.id.mci_home)?.performClick()
            }
        }
    }

    /**
     * Single entry point for all results; each branch returns after handling its type and other
     * types fall to the empty else. Every branch parses a body only when the status is in the 2xx
     * range and the signature header equals RsTag.GRSHV of the body's JSON text, and a signature
     * mismatch shows the general error with validationErrorTag.
     */
    override fun onSuccessResults(response: Any?, serviceType: WebServiceTypes, extra: Any?) {
        val signatureHeader = decodeString(435, 1602, 3)
        val validationErrorTag = decodeString(496, 0, 19)
        // Default passed to the language preference lookup; when the stored value equals it, or
        // nothing is stored and the default comes back, the Arabic error text is chosen, otherwise
        // the English one.
        val defaultLanguage = decodeString(560, 0, 2)
        when (serviceType) {
            WebServiceTypes.renew -> {

                // The cast throws ClassCastException if the caller passed anything other than a
                // Retrofit Response.
                val renewResponseData =
                    (response as Response<*>)
                // status code  200 - 299
                if (HttpURLConnection.HTTP_OK <= renewResponseData.code()
                    && HttpURLConnection.HTTP_MULT_CHOICE > renewResponseData.code()
                ) {
                    val headers = renewResponseData.headers()

                    // Compares the signature header with the value RsTag.GRSHV derives from the
                    // body text; body()!! and the JsonObject cast throw if a successful response
                    // has no body or a body that is not a JSON object.
                    val signature: String? =
                        headers.get(signatureHeader)
                    val responseBody: String? =
                        RsTag.GRSHV((response.body()!! as JsonObject).toString())

                    if (signature == responseBody) {
                        // Only a body that passed the signature comparison is parsed into the
                        // typed response.
                        val renewData: CheckForRenewResponseData? = securityLibraryAuthenticationTypePreference().read(
                            response.body()!! as JsonElement,
                            CheckForRenewResponseData::class.java
                        )

                        val error: CheckForRenewError? = renewData?.error
                        val renew: CheckForRenew? = renewData?.data

                        // A null data section means the server refused; its error text is shown in
                        // the else branch.
                        if(renew!=null) {
                            if (renew.canRenew) {
                                // This key is written by the personal-data branch from the
                                // verification level field, so it reflects the last successful
                                // personal-data fetch.
                                val verificationLevel: String? =
                                    PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                        decodeString(712, 51829, 17)
                                    )

                                // For any level other than the decoded one, the server challenge
                                // is stored before initiation starts, because
                                // digitalSigningRequestRenewPost and later completeRenewal read it
                                // from preferences rather than taking it as an argument. The
                                // matching level instead ends the chain with the kiosk dialog.
                                if (verificationLevel != decodeString(933, 39260, 2)) {
                                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                        decodeString(102, 57778, 17),
                                        renew.challenge
                                    )
                                    digitalSigningRequestRenewPost()
                                } else {
                                    // Hiding the bar re-enables the renew button before the dialog
                                    // appears.
                                    mProgressBarLnr?.visibility = View.GONE
                                    (requireActivity() as Activity).let { it1 ->
                                        CustomToastKioskDialog(
                                            it1,
                                            StringBuilder().append(requireActivity().resources.getString(2131952455)).toString(),
                                            requireActivity().resources.getString(2131951823),
                                            false
                                        ).let {
                                            // The transparent window background lets only the
                                            // dialog layout's own shape show. requireNonNull
                                            // throws NullPointerException if the dialog has no
                                            // window.
                                            val window: Window? = Objects.requireNonNull<Window>(it.window)
                                            if (window != null) {
                                                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                            }
                                            it.show()
                                        }
                                    }
                                }
                            } else {
                                // Renewal refused: the bar is hidden and one of two messages is
                                // chosen from the stored device status.
                                mProgressBarLnr?.visibility = View.GONE

                                // Written by the gtdvst branch from the registration status; a
                                // value of 5 selects the first message, any other value, including
                                // null when no status was stored yet, selects the second.
                                val deviceStatus: Int? =
                                    PaciSharedPreferences.getIntEncryptedSharedPreferences(
                                        decodeString(438, 0, 13)
                                    )
                                if (deviceStatus == 5) {
                                    getUtility().showCustomToastDialog(
                                        activity as MCIHomeActivity,
                                        activity?.resources?.getString(2131952052)!!,
                                        activity?.resources?.getString(2131951932)!!, false
                                    )
                                } else {
                                    getUtility().showCustomToastDialog(
                                        activity as MCIHomeActivity,
                                        activity?.resources?.getString(2131952051)!!,
                                        activity?.resources?.getString(2131951932)!!, false
                                    )
                                }

                                // The same call with this fragment follows the refusal messages of
                                // the renew, initRenew and renewComplete branches and the
                                // onFailureResults message, but not the general error shown after
                                // a status or signature mismatch.
                                onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                                    .MediaBrowserCompatItemReceiver()
                            }
                        } else {
                            mProgressBarLnr?.visibility = View.GONE
                            // responseMessage!! below throws NullPointerException if the response
                            // had no error section or the chosen language field is null.
                            val responseMessage: String? = if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(decodeString(545, 61465, 15), defaultLanguage) == defaultLanguage) {
                                error?.messageAr
                            } else {
                                error?.messageEn
                            }

                            getUtility().showCustomToastDialog(
                                activity as MCIHomeActivity,
                                responseMessage!!,
                                activity?.resources?.getString(2131951932)!!, false
                            )

                            onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                                .MediaBrowserCompatItemReceiver()
                        }

                    } else {
                        // Signature mismatch: the body is not parsed and the general error is
                        // shown.
                        mProgressBarLnr?.visibility = View.GONE

                        getUtility().generalErrorMessage(
                            requireActivity() as Activity,
                            activity?.resources?.getString(2131952118)!!,
                            activity?.resources?.getString(2131951824)!!, false, validationErrorTag
                        )
                    }
                } else {
                    mProgressBarLnr?.visibility = View.GONE

                    getUtility().generalErrorMessage(
                        requireActivity() as Activity,
                        requireActivity().resources.getString(2131952118),
                        requireActivity().resources.getString(2131951824), false, validationErrorTag
                    )
                }
                return

            }


            // Second step: reached from the renew branch, or directly from checkRenewData when the
            // check is skipped.
            WebServiceTypes.initRenew -> {

                val renewData: Response<*> =
                    (response as Response<*>)
                // status code  200 - 299
                if (HttpURLConnection.HTTP_OK <= renewData.code()
                    && HttpURLConnection.HTTP_MULT_CHOICE > renewData.code()
                ) {
                    val headers = renewData.headers()

                    val signature: String? =
                        headers.get(signatureHeader)
                    val responseBody: String? =
                        RsTag.GRSHV((renewData.body()!! as JsonObject).toString())

                    if (signature == responseBody) {
                        // This val shadows the Response of the same name, so the later reads use
                        // the parsed data while response.body() still goes to the parameter.
                        val renewData: InitiateRenewResponseData? = securityLibraryAuthenticationTypePreference().read(
                            response.body()!! as JsonElement,
                            InitiateRenewResponseData::class.java
                        )

                        val error: InitiateRenewError? = renewData?.error
                        val renew: InitiateRenew? = renewData?.data

                        val transId: String? = renew?.transactionId

                        // The transaction id is stored before completeRenewal runs, because
                        // completion and the personal-data request both read it from preferences
                        // under this key.
                        if (transId!=null) {
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(89, 25637, 13),
                                transId
                            )
                            completeRenewal()
                        } else {
                            mProgressBarLnr?.visibility = View.GONE
                            val responseMessage: String? = if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(decodeString(545, 61465, 15), defaultLanguage) == defaultLanguage) {
                                error?.messageAr
                            } else {
                                error?.messageEn
                            }

                            getUtility().showCustomToastDialog(
                                activity as MCIHomeActivity,
                                responseMessage!!,
                                activity?.resources?.getString(2131951932)!!, false
                            )

                            onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                                .MediaBrowserCompatItemReceiver()
                        }

                    } else {

                        mProgressBarLnr?.visibility = View.GONE

                        getUtility().generalErrorMessage(
                            requireActivity() as Activity,
                            requireActivity().resources.getString(2131952118),
                            requireActivity().resources.getString(2131951824), false, validationErrorTag
                        )
                    }
                } else {
                    mProgressBarLnr?.visibility = View.GONE

                    getUtility().generalErrorMessage(
                        requireActivity() as Activity,
                        requireActivity().resources.getString(2131952118),
                        requireActivity().resources.getString(2131951824), false, validationErrorTag
                    )
                }
                return
            }
            // Fourth step, after a successful completion: the signed personal data is copied field
            // by field into encrypted preferences, each text value passed through
            // replaceBackwardSplash, and the device status request follows.
            WebServiceTypes.AllPersonalData -> {

                val dashBoardDetails: Response<*> =
                    (response as Response<*>)
                // status code  200 - 299
                if (HttpURLConnection.HTTP_OK <= dashBoardDetails.code()
                    && HttpURLConnection.HTTP_MULT_CHOICE > dashBoardDetails.code()
                ) {
                    val headers = dashBoardDetails.headers()

                    val signature: String? =
                        headers.get(signatureHeader)
                    val responseBody: String? =
                        RsTag.GRSHV((dashBoardDetails.body()!! as JsonObject).toString())

                    if (signature == responseBody) {
                        // The read result is typed as non-null here, unlike the other branches,
                        // and its data section may still be null.
                        val personalSection: PsDtResponseData = securityLibraryAuthenticationTypePreference().read(
                            dashBoardDetails.body()!! as JsonElement,
                            PsDtResponseData::class.java
                        )
                        val data: CivilIdPersonalData? = personalSection.data

                        // Without a data section every save is skipped, but getDeviceStatus still
                        // runs below.
                        if (data != null) {
                            val mobileCivilIdData: MobileCivilIdData? =
                                data.mobileCivilIdData
                            val govData: GovData? = mobileCivilIdData?.govData
                            val address: Address? = mobileCivilIdData?.address

                            // Each save overwrites the key with the new value; a field missing
                            // from the response yields null through the safe calls, and that null
                            // is what replaceBackwardSplash receives.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(562, 46627, 10),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.fullNameAr)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(572, 0, 10),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.fullNameEn)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(582, 1089, 9),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.birthDate)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(591, 28864, 6),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.gender)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(597, 35861, 12),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.emailAddress)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(609, 28621, 12),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.mobileNumber)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(621, 0, 13),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.nationalityEn)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(634, 62637, 13),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.nationalityAr)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(647, 1439, 15),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.nationalityFlag)
                            )

                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(662, 29490, 10),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.bloodGroup)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(672, 877, 14),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.passportNumber)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(686, 6213, 17),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.professionDetails)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(703, 59721, 9),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.articleNo)
                            )
                            // Same key that the renew branch reads to decide between initiation
                            // and the kiosk dialog.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(712, 51829, 17),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.verificationLevel)
                            )
                            // Same key that onCreateView reads first for the renewal date; the
                            // civil ID expiry date further down goes to its fallback key.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(404, 0, 14),
                                getUtility().replaceBackwardSplash(mobileCivilIdData?.cardExpiryDate)
                            )


                            // toString on a null photo gives the text "null" in Kotlin, so this
                            // call always receives a string. The result is stored under its own
                            // key below.
                            val photoImage = isDaemon.read(
                                getUtility().replaceBackwardSplash(
                                    mobileCivilIdData?.photo.toString()
                                ), decodeString(729, 29397, 4), "", false
                            )

                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(733, 23008, 5),
                                photoImage
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(418, 1196, 17),
                                getUtility().replaceBackwardSplash(govData?.civilIdExpiryDate)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(738, 41146, 12),
                                getUtility().replaceBackwardSplash(govData?.mOIReference)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(750, 9396, 11),
                                getUtility().replaceBackwardSplash(govData?.sponsorName)
                            )

                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(761, 23243, 11),
                                getUtility().replaceBackwardSplash(address?.governerate)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(772, 0, 4),
                                getUtility().replaceBackwardSplash(address?.area)
                            )

                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(776, 0, 18),
                                getUtility().replaceBackwardSplash(address?.paciBuildingNumber)
                            )

                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(794, 0, 12),
                                getUtility().replaceBackwardSplash(address?.buildingType)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(806, 0, 11),
                                getUtility().replaceBackwardSplash(address?.floorNumber)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(817, 0, 14),
                                getUtility().replaceBackwardSplash(address?.buildingNumber)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(831, 0, 11),
                                getUtility().replaceBackwardSplash(address?.blockNumber)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(842, 31530, 10),
                                getUtility().replaceBackwardSplash(address?.unitNumber)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(852, 16435, 10),
                                getUtility().replaceBackwardSplash(address?.streetName)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(862, 0, 8),
                                getUtility().replaceBackwardSplash(address?.unitType)
                            )
                            // Card serial and document number are read again by getDeviceStatus,
                            // so they are saved before that request is built.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(38, 8787, 10),
                                getUtility().replaceBackwardSplash(address?.cardSerial)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(48, 0, 14),
                                getUtility().replaceBackwardSplash(address?.documentNumber)
                            )



                            // The renewal period goes through the same isDaemon.read call as the
                            // photo; a null setting becomes the text "null" before the call.
                            val settings: MobileCredentialSettings? = data.mobileCredentialSettings

                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(871, 39873, 23),
                                isDaemon.read(settings?.credentialRenewalPeriod.toString(), decodeString(870, 0, 1), "", false)
                            )

                            // These two keys are written with null on every successful fetch that
                            // carries data.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(894, 43248, 20),
                                null
                            )

                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodeString(914, 25628, 19),
                                null
                            )
                        }

                        // Fifth step: runs after any response whose signature matched, whether or
                        // not it contained data.
                        getDeviceStatus()

                    } else {
                        mProgressBarLnr?.visibility = View.GONE

                        getUtility().generalErrorMessage(
                            requireActivity() as Activity,
                            activity?.resources?.getString(2131952118)!!,
                            activity?.resources?.getString(2131951824)!!, false, validationErrorTag
                        )
                    }
                }
                return
            }


            // Third step. The bar is hidden on entry, before the status and signature checks.
            WebServiceTypes.renewComplete -> {
                mProgressBarLnr?.visibility = View.GONE
                val completeRenewData: Response<*> =
                    (response as Response<*>)
                // status code  200 - 299
                if (HttpURLConnection.HTTP_OK <= completeRenewData.code()
                    && HttpURLConnection.HTTP_MULT_CHOICE > completeRenewData.code()
                ) {
                    val headers = completeRenewData.headers()

                    val signature: String? =
                        headers.get(signatureHeader)
                    val responseBody: String? =
                        RsTag.GRSHV((completeRenewData.body()!! as JsonObject).toString())

                    if (signature == responseBody) {
                        val renewData: CompleteRenewResponseData? = securityLibraryAuthenticationTypePreference().read(
                            completeRenewData.body()!! as JsonElement,
                            CompleteRenewResponseData::class.java
                        )

                        val error: InitiateRenewError? = renewData?.error
                        val renew: CompleteRenew? = renewData?.data

                        // Success needs both a data section and its success flag; a data section
                        // with success false shows the error text just like a missing one.
                        if(renew!=null && renew.success) {
                            getPersonalDetails()
                        } else {
                            mProgressBarLnr?.visibility = View.GONE
                            val responseMessage: String? = if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(decodeString(545, 61465, 15), defaultLanguage) == defaultLanguage) {
                                error?.messageAr
                            } else {
                                error?.messageEn
                            }

                            // This step reports the server message as a long Toast rather than a
                            // dialog.
                            Toast.makeText(
                                requireActivity(),
                                StringBuilder().append(responseMessage!!).toString(),
                                Toast.LENGTH_LONG
                            ).show()

                            onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                                .MediaBrowserCompatItemReceiver()
                        }

                    } else {

                        mProgressBarLnr?.visibility = View.GONE

                        getUtility().generalErrorMessage(
                            requireActivity() as Activity,
                            activity?.resources?.getString(2131952118)!!,
                            activity?.resources?.getString(2131951824)!!, false, validationErrorTag
                        )
                    }
                }
                return
            }

            // Final step. Everything below, including parsing and the dialogs, is inside a try
            // whose catch logs any Exception, so a failure here never reaches the caller.
            WebServiceTypes.gtdvst -> {
                try {
                    val gtdvst: Response<*> =
                        (response as Response<*>)
                    // status code  200 - 299
                    if (HttpURLConnection.HTTP_OK <= response.code() && HttpURLConnection.HTTP_MULT_CHOICE > response.code()) {
                        val headers = response.headers()

                        val signature: String? =
                            headers.get(signatureHeader)
                        val responseBody: String? =
                            RsTag.GRSHV((response.body()!! as JsonObject).toString())

                        if (signature == responseBody) {
                            val gtDvStResponse: GtDvStResponseData = securityLibraryAuthenticationTypePreference().read(
                                response.body()!! as JsonElement,
                                GtDvStResponseData::class.java
                            )

                            val registration: GtDvSt? = gtDvStResponse.data
                            if (registration != null) {
                                try {
                                    // Stored first, so that a later renewal check that the server
                                    // refuses reads this status to pick its message.
                                    PaciSharedPreferences.saveIntEncryptedSharedPreferences(decodeString(438, 0, 13), registration.status)

                                    // Status 2 or 5 shows the success dialog, 3 removes the local
                                    // identity and leaves the home screen, 6 shows a message
                                    // dialog with true as its last argument, and any other status
                                    // is only stored.
                                    if (registration.status == 2 || registration.status == 5) {
                                        (requireActivity() as Activity).let {
                                            CustomToastRenewalSuccessDialog(
                                                it,
                                                StringBuilder().append(requireActivity().resources.getString(2131952497)).toString(),
                                                requireActivity().resources.getString(2131951823),
                                                false
                                            ).let {
                                                Objects.requireNonNull(it.window)?.setBackgroundDrawable(
                                                    ColorDrawable(
                                                        Color.TRANSPARENT
                                                    )
                                                )
                                                it.show()
                                            }
                                        }

                                    } else if (registration.status == 3) {

                                        // Order matters here: the wallet identity is removed
                                        // first, preferences are cleared next, and the flag is
                                        // written after the clear so that the clear cannot remove
                                        // it.
                                        removeIdentity()

                                        PaciSharedPreferences.clearSharedPreferencesExpectLanguage()
                                        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                            decodeString(451, 45839, 9),
                                            true
                                        )
                                        try {
                                            // The decoded name is looked up as a system service
                                            // and cast to NotificationManager; a failed cast or a
                                            // cancelAll error skips trimCache, since both sit in
                                            // the same try.
                                            val nMgr = requireActivity().getSystemService(decodeString(460, 46692, 12)) as NotificationManager
                                            nMgr.cancelAll()

                                            trimCache(activity)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                        // Navigation is posted with a delay and only after the
                                        // wipe steps above have run.
                                        navigateScreenHandler()

                                    } else if (registration.status == 6) {

                                        getUtility().showCustomToastDialog(
                                            requireActivity() as Activity,
                                            requireActivity().resources.getString(2131952612),
                                            requireActivity().resources.getString(2131951932), true
                                        )
                                    }

                                } catch (e: JSONException) {
                                    PaciLog.e(
                                        decodeString(336, 21703, 13),
                                        StringBuilder().append(decodeString(472, 0, 24)).append(e.printStackTrace()).toString()
                                    )
                                }
                            } else {
                                // Without a data section the server's error message is shown as a
                                // long Toast.
                                Toast.makeText(
                                    requireActivity(),
                                    gtDvStResponse.error?.message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            mProgressBarLnr?.visibility = View.GONE

                            getUtility().generalErrorMessage(
                                requireActivity() as Activity,
                                requireActivity().resources.getString(2131952118),
                                requireActivity().resources.getString(2131951824), false, validationErrorTag
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Catches any exception from the whole branch, including the Response cast and
                    // body()!!.
                    PaciLog.e(
                        decodeString(336, 21703, 13),
                        StringBuilder().append(decodeString(515, 60838, 30)).append(e.printStackTrace()).toString()
                    )
                }
                return
            }

            else -> {}
        }
    }

    /**
     * Failures for the listed types hide the bar so the renew button works again, show the
     * response text and run the same trailing call as the refusal paths.
     */
    override fun onFailureResults(response: Any?, serviceType: WebServiceTypes, extra: Any?) {
        // Only the renewal related service types (by ordinal) report their failure here
        when (serviceType.ordinal) {
            5, 19, 26, 27 -> {
                mProgressBarLnr?.visibility = View.GONE
                // response?.toString()!! throws NullPointerException when the response is null, so
                // these failures need a non-null response object.
                Toast.makeText(requireActivity(), StringBuilder().append(response?.toString()!!).toString(), Toast.LENGTH_LONG).show()

                onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                    .MediaBrowserCompatItemReceiver()
            }
            else -> {}
        }
    }

    /**
     * Deletes the identity held by the wallet library for the host activity; both the licence
     * exception and any other exception are logged and swallowed, so the gtdvst branch continues
     * with clearing preferences even when removal fails.
     */
    private fun removeIdentity() {
        try {
            val wallet =
                IdentityWallet(activity)
            wallet.removeIdentity()
        } catch (ue: UnlicencedException) {
            PaciLog.e(
                decodeString(336, 21703, 13),
                StringBuilder().append(decodeString(320, 0, 16)).append(ue.printStackTrace()).toString()
            )
        } catch (e: Exception) {
            PaciLog.e(
                decodeString(336, 21703, 13),
                StringBuilder().append(decodeString(320, 0, 16)).append(e.printStackTrace()).toString()
            )
        }
    }

    /**
     * Deletes the app's cache directory through MCICancelPinRequest.deleteDir. requireNonNull
     * throws when there is no activity; that exception is caught and logged below like any other.
     */
    private fun trimCache(hostActivity: FragmentActivity?) {
        try {
            val dir: File? = Objects.requireNonNull(hostActivity)?.getCacheDir()
            // Only an existing directory is passed on; a null cache dir or a plain file is
            // skipped.
            if (dir != null && dir.isDirectory) {
                MCICancelPinRequest.deleteDir(dir)
            }
        } catch (e: Exception) {
            PaciLog.e(
                decodeString(336, 21703, 13),
                StringBuilder().append(decodeString(349, 0, 11)).append(e.printStackTrace()).toString()
            )
        }
    }

    /**
     * Posts the move to MCIAboutActivity with a 500 millisecond delay. The no-argument Handler
     * binds to the calling thread's Looper, so this must run on a thread that has one, such as the
     * main thread.
     */
    private fun navigateScreenHandler() {
        Handler().postDelayed({
            run {
                val intent =
                    Intent(activity as Context?, MCIAboutActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MCIAboutActivity
                // instance in the task, and finishing the host afterwards removes the home screen
                // as well.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                activity?.finish()
            }
        }, 500)
    }

    /**
     * Builds the device status request from stored identity values, with an empty string in the
     * second data field, and sends it as gtdvst. Unlike the other requests, its first argument is
     * a decoded value instead of the stored kid value.
     */
    private fun getDeviceStatus() {
        val deviceDetails = getUtility().getDeviceDetails()

        val registrationNumber: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(23, 0, 8))
        val govId: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(31, 13658, 7))
        val cardSerial: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(38, 8787, 10))
        val documentNumber: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(48, 0, 14))
        val gtDvStIdentity = GtDvStIdentity(govId, registrationNumber)
        val gtDvStRenew = GtDvStDataRenew(
            govId, "", registrationNumber,
            cardSerial, documentNumber
        )
        val gtDvStModelRenew = GtDvStModelRenew(
            gtDvStIdentity,
            gtDvStRenew, deviceDetails
        )

        getWebServiceUtil().callWebserviceApi(
            decodeString(172, 0, 106),
            gtDvStModelRenew,
            WebServiceTypes.gtdvst,
            decodeString(278, 63686, 10),
            this,
            RqTag.GRHV(
                gtDvStModelRenew,
                deviceDetails.getAppNotificationId()!!,
                deviceDetails.getDeviceDatetime()!!
            )
        )
    }

    /**
     * Completion request: needs the transaction id stored by the initRenew branch and the
     * challenge stored by the renew branch, read under the keys those branches wrote. Its response
     * is handled as renewComplete.
     */
    private fun completeRenewal() {

        val transactionId: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(89, 25637, 13))
        val challenge: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(102, 57778, 17))
        val registrationNumber: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(23, 0, 8))
        val govId: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(31, 13658, 7))
        val kidId: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(62, 46683, 22))

        val deviceDetails = getUtility().getDeviceDetails()
        val checkForRenewIdentity =
            CheckForRenewIdentity(govId, registrationNumber)
        val checkForRenewData =
            CheckForRenewCompleteData(transactionId, challenge)
        val checkForRenewModel = CheckForRenewCompleteModel(
            checkForRenewIdentity,
            checkForRenewData, deviceDetails
        )

        getWebServiceUtil().callWebserviceApi(
            kidId,
            checkForRenewModel,
            WebServiceTypes.renewComplete,
            decodeString(119, 13032, 13),
            this,
            RqTag.GRHV(
                checkForRenewModel,
                deviceDetails.getAppNotificationId()!!,
                deviceDetails.getDeviceDatetime()!!
            )
        )
    }


    /**
     * Initiation request: sends the stored challenge with the government ID and registration
     * number; its response is handled as initRenew.
     */
    private fun digitalSigningRequestRenewPost() {

        val challenge: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(102, 57778, 17))
        val registrationNumber: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(23, 0, 8))
        val govId: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(31, 13658, 7))
        val cardSerial: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(38, 8787, 10))
        val documentNumber: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(48, 0, 14))
        val kidId: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(62, 46683, 22))

        val deviceDetails = getUtility().getDeviceDetails()

        val initiateRenewIdentity = InitiateRenewIdentity(
            govId,
            registrationNumber
        )
        val checkForRenewData =
            InitiateRenewLatestData(
                govId,
                registrationNumber,
                challenge
            )
        val checkForRenewModel = CheckForRenewLatestModel(
            initiateRenewIdentity,
            checkForRenewData, deviceDetails
        )

        // An exception while building or sending the request is logged with mTAG and not rethrown,
        // and the progress bar keeps its current state.
        try {
            getWebServiceUtil().callWebserviceApi(
                kidId,
                checkForRenewModel,
                WebServiceTypes.initRenew,
                decodeString(132, 0, 9),
                this,
                RqTag.GRHV(
                    checkForRenewModel,
                    deviceDetails.getAppNotificationId()!!,
                    deviceDetails.getDeviceDatetime()!!
                )
            )
        } catch (e: Exception) {
            PaciLog.e(mTAG, StringBuilder().append(decodeString(141, 44990, 31)).append(e.printStackTrace()).toString())
        }

    }

    /**
     * Personal-data request: the identity carries the government ID with an empty registration
     * number and the data part carries the transaction id from initiation; its response is handled
     * as AllPersonalData.
     */
    private fun getPersonalDetails() {

        val deviceDetails = getUtility().getDeviceDetails()

        val transactionId: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(89, 25637, 13))
        val govId: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(31, 13658, 7))
        val kidId: String? =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(62, 46683, 22))

        val gtDvStIdentity = GtDvStIdentity(govId, "")
        val gtDvStData = GtDvStData(govId, transactionId, "")
        val gtDvStModel = GtDvStModel(
            gtDvStIdentity,
            gtDvStData, deviceDetails
        )

        try {
            getWebServiceUtil().callWebserviceApi(
                kidId,
                gtDvStModel,
                WebServiceTypes.AllPersonalData,
                decodeString(288, 35554, 8),
                this,
                RqTag.GRHV(
                    gtDvStModel,
                    deviceDetails.getAppNotificationId()!!,
                    deviceDetails.getDeviceDatetime()!!
                )
            )
        } catch (e: Exception) {
            PaciLog.e(mTAG, StringBuilder().append(decodeString(296, 0, 24)).append(e.printStackTrace()).toString())
        }

    }

    /**
     * Holds the character table and key behind decodeString, plus the byte table used by
     * lookupName; the init block fills them once when the class is loaded.
     */
    companion object {
        // Encrypted character table that decodeString reads from
        private var encryptedChars: CharArray? = null
        /**
         * Key mixed into every second-stage helper call in decodeString; assigned together with
         * the table.
         */
        private var decodeKey: Long = 0L
        /**
         * Byte table that lookupName subtracts from; it is only read when the requested size is
         * above zero, and every call in this class passes size 0.
         */
        private val lookupBytes = byteArrayOf()

        init {
            loadEncryptedChars()
        }

        /**
         * Fills the 935-character table that decodeString indexes and sets its key in the same
         * step.
         */
        private fun loadEncryptedChars() {
            val chars = CharArray(935)
            // The bytes are viewed as chars two at a time in big-endian order, the ByteBuffer
            // default, and the first 935 of them are copied.
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 935)
            encryptedChars = chars
            decodeKey = -1262683091089695658L
        }

        // Decodes a string out of the encrypted character table
        private fun decodeString(offset: Int, key: Int, length: Int): String {
            // The counter holds the loop index in its IconCompatParcelizer field, reset to 0
            // before each loop.
            val counter = ReadAllKeyIDsAndCertData()
            val values = LongArray(length)
            counter.IconCompatParcelizer = 0
            while (counter.IconCompatParcelizer < length) {
                val position = counter.IconCompatParcelizer
                // Each character is expanded by one helper to a Long, which a second helper then
                // combines with its position, decodeKey and the per-call key.
                val encrypted = encryptedChars!![offset + position]
                val expanded = invokeHelper(
                    648081927, 414, 17, 0.toChar(), 1102300725, lookupName(1, -1, 0),
                    arrayOf(Integer.TYPE), encrypted.code
                ) as Long
                values[position] = invokeHelper(
                    16836517, 173, 17, 12818.toChar(), 1712575383, "",
                    arrayOf(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE),
                    expanded, position.toLong(), decodeKey, key
                ) as Long
                // The loop body never changes the index itself; this helper call with the counter
                // passed twice is what moves it on, so the loop ends only through it.
                invokeHelper(
                    -277636701, 264, 14, 0.toChar(), -2006930031, lookupName(0, -1, 0),
                    arrayOf(Any::class.java, Any::class.java), counter, counter
                )
            }
            val chars = CharArray(length)
            counter.IconCompatParcelizer = 0
            while (counter.IconCompatParcelizer < length) {
                // Keeps only the low 16 bits of each Long, the width of a Kotlin Char.
                chars[counter.IconCompatParcelizer] = values[counter.IconCompatParcelizer].toInt().toChar()
                invokeHelper(
                    -277636701, 264, 14, 0.toChar(), -2006930031, lookupName(0, -1, 0),
                    arrayOf(Any::class.java, Any::class.java), counter, counter
                )
            }
            // intern returns the canonical instance, so the same key decoded twice gives the same
            // String object.
            return String(chars).intern()
        }

        // Looks up the cached helper method (resolving it on a miss) and calls it statically
        private fun invokeHelper(
            cacheId: Int,
            tableOffset: Int,
            tableLength: Int,
            tableKey: Char,
            methodId: Int,
            methodName: String,
            parameterTypes: Array<Class<*>>,
            vararg arguments: Any?
        ): Any? {
            try {
                var method = getAlgorithm.read(cacheId)
                if (method == null) {
                    method = getAlgorithm.read(tableOffset, tableLength, tableKey, methodId, false, methodName, parameterTypes)
                }
                // A null receiver makes invoke call the method statically.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so an exception thrown inside the invoked
                // method reaches the caller unwrapped instead of as InvocationTargetException;
                // errors without a cause propagate as they are.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name of size * 4 + 1 characters: the first byte is seed * 53 + 69 and each
         * later byte subtracts the next table entry, starting at index position + 5.
         */
        private fun lookupName(seed: Byte, position: Short, size: Byte): String {
            var value = seed * 53 + 69
            val table = lookupBytes
            // With size 0 the length is 0 * 4 + 1 = 1, so the loop writes the seed byte and
            // returns before touching the table; both callers here pass size 0.
            val length = size * 4 + 1
            var index = position + 4
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // Masking with 0xFF maps each signed byte to a char code from 0 to 255.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                index++
                value -= table[index]
                written = next
            }
        }
    }

    /**
     * Dialog shown by the renew branch when the stored verification level matches; as an inner
     * class it can reach the fragment, though it only uses the activity passed in.
     */
    inner class CustomToastKioskDialog(
        private val activity: Activity,
        private val message: String,
        private val title: String,
        private val isFinish: Boolean
    ) : Dialog(activity), View.OnClickListener {
        private var message_txt: TextView? = null
        private var title_txt: TextView? = null
        private var ok_btn: Button? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // requestWindowFeature must precede setContentView, since the platform rejects feature
            // requests once content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Forces the host activity to portrait; nothing here restores the previous orientation
            // after dismissal.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setContentView(R.layout.custom_kiosk_message_dialog)
            // Outside taps no longer cancel the dialog; the back key still can, since only the
            // touch rule is set.
            setCanceledOnTouchOutside(false)
            ok_btn = findViewById<Button>(R.id.request_btn)
            message_txt = findViewById<TextView>(R.id.message_txt)
            title_txt = findViewById<TextView>(R.id.activation_code_txt)
            // The null checks let a layout that lacks one of these ids still show the rest.
            if (message_txt != null) {
                message_txt?.setText(message)
            }
            if (title_txt != null) {
                title_txt?.setText(title)
            }
            if (ok_btn != null) {
                ok_btn?.setOnClickListener(this)
            }
        }

        /**
         * Every click dismisses, the OK button through the when branch and any other registered
         * view through the final call.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.request_btn -> dismiss()
            }
            dismiss()
        }

    }

    /**
     * Success dialog from the gtdvst branch for status 2 or 5, built on its own layout.
     */
    inner class CustomToastRenewalSuccessDialog(
        private val activity: Activity,
        private val message: String,
        private val title: String,
        private val isFinish: Boolean
    ) : Dialog(activity), View.OnClickListener {
        private var message_txt: TextView? = null
        private var title_txt: TextView? = null
        private var ok_btn: Button? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setContentView(R.layout.custom_pin_update_dialog)
            setCanceledOnTouchOutside(false)
            ok_btn = findViewById<Button>(R.id.request_btn)
            message_txt = findViewById<TextView>(R.id.message_txt)
            title_txt = findViewById<TextView>(R.id.activation_code_txt)
            if (message_txt != null) {
                message_txt!!.text = message
            }
            if (title_txt != null) {
                title_txt!!.text = title
            }
            if (ok_btn != null) {
                ok_btn!!.setOnClickListener(this)
            }
        }

        /**
         * OK closes the dialog and then taps the home item of the host's bottom navigation; the
         * cast throws ClassCastException if the host is not MCIHomeActivity.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.request_btn -> {
                    dismiss()
                    val fragment: View? = (activity as MCIHomeActivity).getMBottomNavigationView()
                        ?.findViewById<View>(R.id.mci_home)
                    if (fragment != null) {
                        fragment.performClick()
                    }
                }
            }
            // The trailing dismiss closes the dialog for any clicked view; after the OK branch it
            // runs on a dialog that is already dismissed.
            dismiss()
        }

    }
}
