/*
 * Shows the wallet screen: it lists credential providers fetched from the web service, fills a
 * personal-data header from encrypted preferences and, on first visit, shows an introductory
 * dialog. onViewCreated drives the flow, first the dialog check, then the header, then the
 * provider request through webServiceUtil with this fragment as the ResponseListener.
 * onSuccessResults checks a response header against a value computed from the body before parsing
 * it. It then refills the one list object that the adapter also holds, and saves that list through
 * utility. Preference keys, header names and messages are built at run time by the companion's
 * decodeString and decodeKeyString from static tables set up in its init block.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.adapters.CredentialsProvidersAdapter
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomWalletDialog
import kw.gov.paci.PACIMobileID.customdialogs.MyUserProfileDialog
import kw.gov.paci.PACIMobileID.databinding.FragmentWalletCredentialsBinding
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialProvidersData
import kw.gov.paci.PACIMobileID.datamodel.CredentialProvidersError
import kw.gov.paci.PACIMobileID.datamodel.CredentialProvidersIdentity
import kw.gov.paci.PACIMobileID.datamodel.CredentialProvidersRequestModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialProvidersResponseData
import kw.gov.paci.PACIMobileID.datamodel.CredentialProvidersResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypes
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.listener.WalletListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.AppConfig
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import javax.inject.Inject
import o.RemainingAttempts
import o.extractPrivateExponent
import o.getAlgorithm
import o.ListStore
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import androidx.recyclerview.widget.DefaultItemAnimator
import o.setThumbResource
import retrofit2.Response

/**
 * Implements ResponseListener for the web service callbacks and WalletListener for the adapter's
 * item callbacks; of the four WalletListener methods, only openAddWalletCredentials does anything
 * here.
 */
class MCIWalletCredentials : BaseFragment(), ResponseListener, WalletListener {

    /**
     * Created in onViewCreated after the request is sent, so the response handler reaches it
     * through ?. and skips the refresh while it is still null.
     */
    private var mCredentialsAdapter: CredentialsProvidersAdapter? = null
    /**
     * This same list instance is handed to the adapter, so updates must clear and addAll in place
     * and then notify the adapter; assigning a new list would leave the adapter showing the old
     * one.
     */
    private var mWalletCredentialsList: ArrayList<CredentialProviders>? = ArrayList()
    private val REQUEST_CAMERA_PERMISSION = 10

    private var binding: FragmentWalletCredentialsBinding? = null
    @JvmField
    var countDownTimer: CountDownTimer? = null
    /**
     * Log tag for getPersonalDetails' error logging, built once per instance by decodeString;
     * intern() makes equal decoded strings share one instance.
     */
    private val mTAG = decodeString(
        KeyEvent.keyCodeFromString("").toByte(),
        -2119553833 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
        ((Process.myPid() shr 22) + 36).toShort(),
        -103 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
        TextUtils.indexOf("", '0', 0, 0) + 2027999275
    ).intern()

    /**
     * lateinit, so it has to be injected before onViewCreated reaches
     * getWalletCredentialProviders, or the access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var webServiceUtil: WebServiceUtil

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = FragmentWalletCredentialsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //check if this is first time to open this screen if yes will Show a custom Dialog
        checkCustomWalletDialog()

        //get personal details to show in header
        getPersonalDetails()

        // The back arrow starts hidden on an empty navigation back stack; otherwise it is shown,
        // unless PaciConstants.userHaveCredentialStore is false.
        binding?.txtTitlePdfs?.visibility = View.GONE
        //hide back arrow when the back stack is empty
        if (findNavController().currentBackStack.value.isEmpty()) {
            binding?.imgBack?.visibility = View.GONE
        } else {
            binding?.imgBack?.visibility = View.VISIBLE
            try {
                //if the user has no credential store yet hide back
                if (!PaciConstants.userHaveCredentialStore) {
                    binding?.imgBack?.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Whatever the branches above chose, the arrow ends up GONE at this point; the click
        // listener is still registered and navigates up if the arrow is made visible later.
        binding?.imgBack?.visibility = View.GONE
        binding?.imgBack?.setOnClickListener {
            findNavController().navigateUp()
        }
        binding?.txtTitlePdfs?.setText(R.string.my_wallet)
        // An exception from the network check or from building the adapter is printed and
        // swallowed, leaving the RecyclerView without an adapter.
        try {
            // The fragment instance can outlive its view, so the list is emptied before a new load
            // to keep entries from an earlier view out of the fresh one.
            mWalletCredentialsList?.clear()
            // Offline, only a toast appears; the adapter is still created over the empty list, and
            // noNewCredentials is not made visible on this path.
            if (utility.isNetworkAvailable) {
                getWalletCredentialProviders()
            } else {
                Toast.makeText(
                    activity,
                    activity?.resources?.getString(R.string.networks_connectivity),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The fragment is passed as the WalletListener, so taps on adapter items come back to
            // openAddWalletCredentials and the other listener methods below.
            mCredentialsAdapter = CredentialsProvidersAdapter(
                mWalletCredentialsList,
                requireActivity(),
                utility,
                this
            )
            // binding!! throws if the view binding is already gone; the surrounding catch then
            // prints it.
            binding!!.recyclerViewCredentials.itemAnimator = DefaultItemAnimator()
            binding!!.recyclerViewCredentials.adapter = mCredentialsAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding?.personalDataHeader?.userPicImgView?.setOnClickListener {
            // The picture is stored as a Base64 string in encrypted preferences; when no value is
            // stored, the tap does nothing.
            val picPreference =
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    decodeString(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte(),
                        -2119553773 - AudioTrack.getMinVolume().compareTo(0.0f),
                        (-21 - (Process.myPid() shr 22)).toShort(),
                        -103 - Gravity.getAbsoluteGravity(0, 0),
                        2027999277 - TextUtils.indexOf("", "", 0)
                    ).intern()
                )
            if (picPreference != null) {
                val decodedString = Base64.decode(picPreference, Base64.DEFAULT)
                // Bytes that BitmapFactory cannot turn into an image give null, and the listener
                // returns without opening a dialog.
                val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    ?: return@setOnClickListener
                // Turning off clicks while the dialog is open keeps repeated taps from stacking
                // several profile dialogs; both the dismiss and cancel listeners turn clicks back
                // on.
                binding?.personalDataHeader?.userPicImgView?.isClickable = false
                val customDialogUserProfile =
                    MyUserProfileDialog(requireActivity(), bitmap)
                customDialogUserProfile.show()
                customDialogUserProfile.setOnDismissListener { binding?.personalDataHeader?.userPicImgView?.isClickable = true }
                customDialogUserProfile.setOnCancelListener { binding?.personalDataHeader?.userPicImgView?.isClickable = true }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Calls the adapter's refreshDoubleClickValue on every resume, then tells the host
        // activity setOnResumeCalled(false); the !! cast throws if the host is not an
        // MCIHomeActivity.
        mCredentialsAdapter?.refreshDoubleClickValue()
        (activity as MCIHomeActivity?)!!.setOnResumeCalled(false)
    }

    override fun onDestroy() {
        // System.gc() is only a request to the runtime; the timer is cancelled after
        // super.onDestroy() so it cannot tick into a destroyed fragment.
        System.gc()
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    //WalletCredentialProviders : get here the Cards of Wallet Credential
    private fun getWalletCredentialProviders() {
        // The loading indicator raised here is hidden in onFailureResults or at the end of the
        // cdnpvs branch of onSuccessResults.
        showLoading()
        val deviceDetails = utility.deviceDetails


        // The document id and the civil id are read from encrypted preferences under decoded keys,
        // and either may be null when nothing is stored.
        val documentId = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decodeString(
                ((Process.getThreadPriority(0) + 20) shr 6).toByte(),
                -2119553758 + AudioTrack.getMinVolume().compareTo(0.0f),
                (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) - 58).toShort(),
                -102 - SystemClock.uptimeMillis().compareTo(0L),
                2027999265 + (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            ).intern()
        )
        val civilId = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decodeKeyString(intArrayOf(), byteArrayOf(), false).intern()
        )

        // The same civil id and document id go into both the identity block and the data block;
        // the data block also carries the flag false.
        val identity = CredentialProvidersIdentity(civilId, documentId)

        val dataModel = CredentialProvidersData(civilId, documentId, false)

        val requestModel =
            CredentialProvidersRequestModel(identity, dataModel, deviceDetails)

        // The token read here is passed as the first argument of the web service call.
        val token = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decodeKeyString(intArrayOf(), byteArrayOf(), true).intern()
        )

        // WebServiceTypes.cdnpvs is the tag that routes the answer back into the matching branch
        // of onSuccessResults or onFailureResults. The RqTag.GRHV value is derived from the
        // request model, the notification id and the device time, and the !! on those two device
        // fields throws if either is null.
        webServiceUtil.callWebserviceApi(
            token,
            requestModel,
            WebServiceTypes.cdnpvs,
            decodeString(
                TextUtils.indexOf("", "", 0, 0).toByte(),
                -2119553750 - TextUtils.indexOf("", "", 0),
                (TextUtils.indexOf("", '0', 0, 0) - 3).toShort(),
                -103 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                2027999295 - ExpandableListView.getPackedPositionChild(0L)
            ).intern(),
            this,
            RqTag.GRHV(requestModel, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
        )
    }

    override fun onSuccessResults(
        jsonBody: Any?,
        requestType: WebServiceTypes,
        requestUrl: Any?,
    ) {

        // Only the cdnpvs request is handled; results for any other request type are ignored.
        when (requestType) {
            WebServiceTypes.cdnpvs -> {
                // The listener hands over the retrofit Response as Any?, so this cast throws
                // ClassCastException if some other object arrives.
                val response = (jsonBody as Response<*>)
                // Only 2xx codes are processed. For other codes nothing is shown, but the flow
                // still reaches hideLoading below. The header under a decoded name must equal
                // RsTag.GRSHV computed over the body's JSON text, and the body must be a non-null
                // JsonObject, or the !! and cast throw.
                if (response.raw().code in 200..299) {
                    //check response hash value
                    val headerValue: String? = response.raw().headers[decodeKeyString(intArrayOf(), byteArrayOf(), true).intern()]
                    if (headerValue != RsTag.GRSHV((response.body()!! as JsonObject).toString())) {
                        // On a header mismatch, the general error dialog is shown and the method
                        // returns before parsing the body, so the list on screen keeps whatever it
                        // held.
                        utility.generalErrorMessage(
                            requireActivity(),
                            resources.getString(R.string.kiosk_error_message), resources.getString(R.string.general_error_message), false,
                            decodeKeyString(
                                intArrayOf(),
                                byteArrayOf(0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0),
                                false
                            ).intern()
                        )
                        return
                    } else {
                        // The object from securityLibraryAuthenticationTypePreference reads the
                        // body JsonElement into CredentialProvidersResponseModel; both its error
                        // and data parts may be null.
                        val gson = securityLibraryAuthenticationTypePreference()
                        val walletCredentialProviders: CredentialProvidersResponseModel? =
                            gson.read(response.body()!! as JsonElement, CredentialProvidersResponseModel::class.java)

                        val walletCrpError: CredentialProvidersError? = walletCredentialProviders?.error
                        val walletCredentialsProvidersData: CredentialProvidersResponseData? = walletCredentialProviders?.data

                        if (walletCredentialsProvidersData != null) {

                            // Clear, addAll and notifyDataSetChanged update the list object that
                            // the adapter shares, in that order.
                            mWalletCredentialsList?.clear()
                            mWalletCredentialsList?.addAll(walletCredentialsProvidersData.credentialProviders)
                            mCredentialsAdapter?.notifyDataSetChanged()
                            if (mWalletCredentialsList != null) {
                                // The ListStore entry under a decoded key is removed before the
                                // fresh list is saved through
                                // utility.saveWalletCredentialsProvidersDataList.
                                ListStore.remove(
                                    decodeString(
                                        (ExpandableListView.getPackedPositionChild(0L) + 1).toByte(),
                                        View.resolveSize(0, 0) - 2119553744,
                                        (-104 - TextUtils.indexOf("", '0', 0)).toShort(),
                                        -103 - ((Process.getThreadPriority(0) + 20) shr 6),
                                        2027999284 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                    ).intern()
                                )
                                utility.saveWalletCredentialsProvidersDataList(
                                    mWalletCredentialsList!!
                                )
                            }
                            // A response whose data holds an empty provider list still goes
                            // through the save above and then shows the no-credentials view.
                            if (walletCredentialsProvidersData.credentialProviders.isEmpty()) {
                                binding?.noNewCredentials?.visibility = View.VISIBLE
                            }

                        } else {
                            // With no data part, the server's error message is shown, picked by
                            // language, and the general error text is used when the chosen message
                            // or the whole error part is null.
                            binding?.noNewCredentials?.visibility = View.VISIBLE

                            // The language comes from the default encrypted preferences; the
                            // second decoded argument is passed as the fallback value when nothing
                            // is stored.
                            val lang = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                decodeString(
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toByte(),
                                    -2119553717 + SystemClock.uptimeMillis().compareTo(0L),
                                    (32 - KeyEvent.getDeadChar(0, 0)).toShort(),
                                    -103 - TextUtils.indexOf("", ""),
                                    2027999273 - ExpandableListView.getPackedPositionGroup(0L)
                                ).intern(),
                                decodeString(
                                    (1 - AudioTrack.getMaxVolume().compareTo(0.0f)).toByte(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 2119553701,
                                    (60 - TextUtils.getTrimmedLength("")).toShort(),
                                    Color.rgb(0, 0, 0) + 16777113,
                                    ExpandableListView.getPackedPositionGroup(0L) + 2027999294
                                ).intern()
                            )
                            // When the stored language equals the decoded comparison string,
                            // messageAr is used; any other value, including the fallback, selects
                            // messageEn.
                            val errorMessage =
                                if (lang == decodeString(
                                        ExpandableListView.getPackedPositionGroup(0L).toByte(),
                                        (ViewConfiguration.getPressedStateDuration() shr 16) - 2119553701,
                                        (TextUtils.indexOf("", "", 0) + 60).toShort(),
                                        TextUtils.indexOf("", "", 0) - 103,
                                        2027999293 - TextUtils.lastIndexOf("", '0')
                                    ).intern()
                                ) {
                                    walletCrpError?.messageAr
                                } else {
                                    walletCrpError?.messageEn
                                }
                            // The "" + prefix makes the argument a String; isFinish is false, so
                            // OK only closes the dialog.
                            val mCustomToast = CustomToastKioskDialog(
                                requireActivity() as Activity,
                                "" + (errorMessage ?: resources.getString(R.string.general_error_message)),
                                requireActivity().resources?.getString(R.string.alert_title)!!,
                                false
                            )
                            // A transparent window background lets the shape of
                            // R.layout.custom_dialog show without the default dialog frame.
                            mCustomToast.window!!
                                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            mCustomToast.show()
                        }
                    }
                }
                // Reached for 2xx responses that passed the header check and for non-2xx codes,
                // but not after the early return on a header mismatch.
                hideLoading()
            }
            else -> {}
        }
    }


    override fun onFailureResults(
        errorMessage: Any?,
        requestType: WebServiceTypes,
        requestUrl: Any?,
    ) {

        when (requestType) {
            WebServiceTypes.cdnpvs -> {
                // On failure, the no-credentials view is shown and the loading indicator hidden
                // before the alert appears.
                binding?.noNewCredentials?.visibility = View.VISIBLE
                hideLoading()
                // errorMessage has to be non-null; the !! after toString() throws a
                // NullPointerException otherwise.
                val mCustomToast = CustomToastKioskDialog(
                    requireActivity() as Activity,
                    "" + errorMessage?.toString()!!,
                    requireActivity().resources?.getString(R.string.alert_title)!!,
                    false
                )
                mCustomToast.window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                mCustomToast.show()
            }
            else -> {}
        }
    }

    /**
     * Adapter callback with no effect on this screen.
     */
    override fun selectedItem(
        credentialStoreResponse: CredentialStoreResponse,
        credentialProvider: CredentialProviders?,
    ) {


    }

    override fun openAddWalletCredentials(credentialProvider: CredentialProviders?) {
        // The provider is kept in the global AppConfig.credentialProvider because the navigation
        // action below carries no arguments.
        AppConfig.credentialProvider = credentialProvider
        val action =
            MCIWalletCredentialsDirections.actionMCIWalletCredentialsToFragmentAddWalletCredentials()
        findNavController().navigate(action)
    }

    override fun selectedCredentialType(credentialTypes: CredentialTypes) {
        //do nothing
    }

    override fun openCredentialDetails(
        credentialStoreResponse: CredentialStoreResponse,
        credentialProvider: CredentialProviders?,
    ) {
        //do nothing
    }

    // Alert dialog with a title, a message and an OK button
    inner class CustomToastKioskDialog
        (private val activity: Activity, private val message: String, private val title: String, private val isFinish: Boolean) : Dialog(
        activity), View.OnClickListener {
        // The views are looked up in onCreate from R.layout.custom_dialog; the safe calls leave
        // the text unset if an id is missing from that layout.
        private var message_txt: TextView? = null
        private var title_txt: TextView? = null
        private var ok_btn: Button? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // FEATURE_NO_TITLE has to be requested before setContentView, because Android rejects
            // window features once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Locks the host activity to portrait; nothing in this dialog restores the earlier
            // orientation when it closes.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            setContentView(R.layout.custom_dialog)
            // Touches outside the dialog do not close it; only OK or the back key can, since the
            // dialog remains cancelable.
            setCanceledOnTouchOutside(false)
            ok_btn = findViewById<View>(R.id.button_alert) as Button?
            message_txt = findViewById<View>(R.id.alert_message) as TextView?
            title_txt = findViewById<View>(R.id.alert_title) as TextView?
            message_txt?.text = message
            title_txt?.text = title
            ok_btn?.setOnClickListener(this)
        }

        // OK dismisses the dialog and, when isFinish is true, navigates the enclosing fragment up;
        // every caller in this class passes false.
        override fun onClick(v: View) {
            when (v.id) {
                R.id.button_alert -> {
                    dismiss()
                    if (isFinish) {
                        findNavController().navigateUp()
                    }
                }
            }
            dismiss()
        }
    }

    private fun getPersonalDetails() {
        // The whole header fill is in one try, so a failure at any step stops the remaining steps
        // and is logged with mTAG.
        try {
            val isNewIdNo = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decodeKeyString(intArrayOf(), byteArrayOf(), false).intern()
            )
            // Asks utility to set the notification image on the host activity; the cast yields
            // null rather than throwing only if activity is null, and throws for any other
            // activity type.
            utility.setNotificationImage(activity as MCIHomeActivity?)
            val arabicName: String? = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decodeKeyString(intArrayOf(), byteArrayOf(), true).intern()
            )
            val englishName: String? = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decodeKeyString(intArrayOf(), null, true).intern()
            )
            val documentType: String? = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decodeString(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                    -2119553786 + (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (SystemClock.elapsedRealtime().compareTo(0L) - 101).toShort(),
                    -16777319 - Color.rgb(0, 0, 0),
                    2027999275 + (ViewConfiguration.getWindowTouchSlop() shr 8)
                ).intern()
            )

            // Null preference values leave these TextViews empty.
            binding?.personalDataHeader?.civilidTxt?.text = isNewIdNo
            binding?.personalDataHeader?.arabicNameTxt?.text = arabicName
            binding?.personalDataHeader?.englishNameTxt?.text = englishName


            val nationalityCode: String? = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decodeKeyString(intArrayOf(), byteArrayOf(), false).intern()
            )

            // isCitizen checks the document type and isCitizenResidencyType checks the nationality
            // code; either one being true takes the first branch.
            if (utility.isCitizen(documentType) || utility.isCitizenResidencyType(nationalityCode)) {
                binding?.imgFadeIn?.setImageResource(2131231132)
            } else {
                binding?.imgFadeIn?.setImageResource(2131231132)
            }

            // The stored profile picture is Base64 text; it is decoded to bytes and then to a
            // Bitmap, and the linked-card drawable is the fallback at each point where that fails.
            val data = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decodeString(
                    (ViewConfiguration.getTouchSlop() shr 8).toByte(),
                    PointF.length(0.0f, 0.0f).compareTo(0.0f) - 2119553773,
                    (AndroidCharacter.getMirror('0').code - 69).toShort(),
                    -102 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    AudioTrack.getMinVolume().compareTo(0.0f) + 2027999277
                ).intern()
            )
            if (data != null) {
                try {
                    val decodedString = Base64.decode(data, Base64.DEFAULT)
                    val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    if (decodedByte != null) {
                        // utility.squareImageConverter receives the resources, the decoded bitmap,
                        // the target view and the two values 12 and 10, and places the result in
                        // the header image.
                        utility.squareImageConverter(
                            resources,
                            decodedByte,
                            binding?.personalDataHeader?.userPicImgView,
                            12,
                            10
                        )
                    } else {
                        // Stored bytes that are not a decodable image give a null bitmap, so the
                        // default drawable from setThumbResource.write is shown instead.
                        binding?.personalDataHeader?.userPicImgView?.background = setThumbResource.write(
                            requireContext(), R.drawable.ic_linked_card
                        )
                    }
                } catch (e: Exception) {
                    // An invalid Base64 string or a decode error lands here and is logged; the
                    // header keeps whatever picture it had before.
                    PaciLog.e(
                        mTAG,
                        decodeString(
                            Color.alpha(0).toByte(),
                            -2119553767 + TextUtils.lastIndexOf("", '0', 0, 0),
                            (90 - AudioTrack.getMaxVolume().compareTo(0.0f)).toShort(),
                            -103 - Drawable.resolveOpacity(0, 0),
                            2027999228 - TextUtils.indexOf("", '0', 0, 0)
                        ).intern() + e.printStackTrace()
                    )
                }
            } else {
                binding?.personalDataHeader?.userPicImgView?.background = setThumbResource.write(
                    requireContext(), R.drawable.ic_linked_card
                )
            }
        } catch (e: Exception) {
            PaciLog.e(mTAG, decodeKeyString(intArrayOf(), byteArrayOf(), true).intern() + e.printStackTrace())
        }
    }

    /**
     * check if this is the first time to open this screen then show a dialog
     */
    private fun checkCustomWalletDialog() {
        // An absent value (null) means the flag was never saved. In that case a value is saved
        // under a decoded key and the dialog is shown; any non-null stored value skips both.
        val isCustomWalletDialog = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decodeString(
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                -2119553814 - View.MeasureSpec.getSize(0),
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 126).toShort(),
                -103 - (ViewConfiguration.getEdgeSlop() shr 16),
                2027999296 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            ).intern()
        )
        if (isCustomWalletDialog == null) {
            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                decodeString(
                    View.MeasureSpec.makeMeasureSpec(0, 0).toByte(),
                    -2119553814 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (125 - ImageFormat.getBitsPerPixel(0)).toShort(),
                    -103 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (ViewConfiguration.getTouchSlop() shr 8) + 2027999296
                ).intern(),
                decodeKeyString(intArrayOf(), byteArrayOf(1, 0, 1, 1, 1, 1), true).intern()
            )
            // The title comes from a numeric string resource id and the message from
            // R.string.mci_wallet_alert.
            val mCustomToast =
                CustomWalletDialog(
                    requireActivity(),
                    getString(2131952018),
                    getString(R.string.mci_wallet_alert)
                )
            // A transparent background so the custom dialog layout draws its own shape.
            mCustomToast.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mCustomToast.show()
        }
    }

    /**
     * Companion members are static, so the cache, the counter and the cipher tables are shared by
     * every instance of the fragment.
     */
    companion object {
        var cachedTime = 0
        var callCount = 0

        // Returns the elapsed realtime, refreshed once every 9651823 calls
        fun elapsedTime(): Int {
            // Trace: the first call has callCount 0 and remainder 0, so it reads the clock; calls
            // 2 through 9651823 return the cached value, and call 9651824 reads the clock again.
            // elapsedRealtime is narrowed to Int, so it wraps once the uptime in milliseconds
            // passes Int.MAX_VALUE.
            val count = callCount
            val remainder = count % 9651823
            callCount = count + 1
            if (remainder != 0) {
                return cachedTime
            }
            cachedTime = SystemClock.elapsedRealtime().toInt()
            return cachedTime
        }

        /**
         * Table entries and keys are xor-ed with this constant before use; the results are
         * narrowed with toInt and then toByte or toShort, so only its low 32, 16 or 8 bits take
         * effect.
         */
        private const val CIPHER_MASK = 0x230a1134104412b7L
        /**
         * Both decoders compute base as METHOD_NAME_BASE - 2, which is 0, and pass it as the count
         * and offset to decodeMethodName.
         */
        private const val METHOD_NAME_BASE = 2
        /**
         * An empty array, not null, so decodeMethodName does not add last to its start value; with
         * count 0 it never indexes this array.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * cipherIndexKey, cipherLengthKey and cipherSeed feed the length and index calculations in
         * decodeString. cipherBytes, cipherChars and cipherShorts are the source tables, and
         * initCipherTables does not assign cipherShorts, so it stays null.
         */
        private var cipherIndexKey = 0
        private var cipherLengthKey = 0
        private var cipherSeed = 0
        private var cipherBytes: ByteArray? = null
        private var cipherChars: CharArray? = null
        private var cipherShorts: ShortArray? = null

        init {
            // Runs once when the companion is first used, so the tables are set before any
            // decodeString call from an instance initializer such as mTAG.
            initCipherTables()
        }

        internal fun initCipherTables() {
            cipherIndexKey = 1846657437
            cipherLengthKey = 272896721
            cipherSeed = -1755635052
            cipherBytes = byteArrayOf()
            cipherChars = charArrayOf()
        }

        // Runs a reflective cipher step and rethrows the cause of its failure
        private inline fun <T> cipherStep(step: () -> T): T =
            try {
                // Method.invoke wraps anything the target throws in an InvocationTargetException;
                // rethrowing its cause lets callers see the target's own exception.
                step()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes a string from the character table using the given positions, mask and order
        private fun decodeKeyString(positions: IntArray, mask: ByteArray?, reverse: Boolean): String {
            // positions holds offset, length, shift and rotation, in that order, and needs at
            // least four entries. The chars are copied from the mapped table, decoded by mask,
            // rotated, reversed and shifted, in that order.
            val cursor = RemainingAttempts()
            val offset = positions[0]
            val length = positions[1]
            val shift = positions[2]
            val rotation = positions[3]
            val base = (METHOD_NAME_BASE - 2).toByte()
            var source = cipherChars
            val table = source
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    // Each table char is passed through a reflectively invoked one-int method. The
                    // Method comes from getAlgorithm.read with an id, or from its longer overload
                    // when that returns null.
                    mapped[i] = cipherStep {
                        ((getAlgorithm.read(-1183457156) ?: getAlgorithm.read(
                            AndroidCharacter.getMirror('0').code + 18,
                            16 - AudioTrack.getMinVolume().compareTo(0.0f),
                            (Process.getGidForName("") + 3673).toChar(),
                            -563686322,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )) as Method).invoke(null, table[i].code) as Char
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies length chars starting at offset, so offset + length must not exceed the table
            // size.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.write = 0
                var previous = '\u0000'
                // The loop body never increments cursor.write itself; the third reflective call,
                // which receives cursor, is the only step that can advance it and end the loop.
                while (cursor.write < length) {
                    val index = cursor.write
                    // A mask byte of 1 picks one two-int method and any other value picks the
                    // other; both get the current char and the previously decoded char, which
                    // chains every output to the one before it.
                    if (mask[cursor.write].toInt() == 1) {
                        decoded[index] = cipherStep {
                            ((getAlgorithm.read(-531703238) ?: getAlgorithm.read(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1552,
                                Color.argb(0, 0, 0, 0) + 19,
                                (TextUtils.indexOf("", "", 0, 0) + 47630).toChar(),
                                -2023887352,
                                false,
                                decodeMethodName(base, base.toShort(), (base.toInt() or 0x13).toByte()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )) as Method).invoke(null, chars[index].code, previous.code) as Char
                        }
                    } else {
                        decoded[index] = cipherStep {
                            ((getAlgorithm.read(-1980407106) ?: getAlgorithm.read(
                                357 - View.getDefaultSize(0, 0),
                                AudioTrack.getMinVolume().compareTo(0.0f) + 11,
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                -286894452,
                                false,
                                decodeMethodName(base, base.toShort(), (base.toInt() or 0x12).toByte()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )) as Method).invoke(null, chars[index].code, previous.code) as Char
                        }
                    }
                    previous = decoded[cursor.write]
                    cipherStep {
                        ((getAlgorithm.read(1008247164) ?: getAlgorithm.read(
                            -16775989 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 71,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            1527485774,
                            false,
                            decodeMethodName(base, base.toShort(), (base.toInt() or 0x16).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )) as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = decoded
            }
            // A left rotation by rotation places. For example, length 5, rotation 2 and "abcde"
            // give copy[0..1] at positions 3..4 and copy[2..4] at 0..2, so "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reverses the whole array, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.write = 0
                while (cursor.write < length) {
                    reversed[cursor.write] = chars[length - cursor.write - 1]
                    cursor.write++
                }
                chars = reversed
            }
            // Subtracts positions[2] from every char code, for example 'd' (100) with shift 3
            // becomes 'a' (97); a zero or negative shift leaves the chars unchanged.
            if (shift > 0) {
                cursor.write = 0
                while (cursor.write < length) {
                    chars[cursor.write] = (chars[cursor.write].code - positions[2]).toChar()
                    cursor.write++
                }
            }
            return String(chars)
        }

        // Decodes a string from the byte or short table, chaining each character to the previous one
        private fun decodeString(key: Byte, start: Int, delta: Short, seed: Int, salt: Int): String {
            // state keeps the read index in write, the current char in read, the previous char in
            // RemoteActionCompatParcelizer and the loop counter in
            // MediaBrowserCompatCustomActionResultReceiver.
            val state = extractPrivateExponent()
            val builder = StringBuilder()
            val base = (METHOD_NAME_BASE - 2).toByte()
            // The length comes from a reflective two-int call on seed and cipherLengthKey; a
            // result of -1 means it has to be read from a table instead.
            var length = cipherStep {
                ((getAlgorithm.read(416509541) ?: getAlgorithm.read(
                    414 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    TextUtils.getTrimmedLength("") + 17,
                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                    2143312471,
                    false,
                    decodeMethodName(base, base.toShort(), base),
                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                )) as Method).invoke(null, seed, cipherLengthKey) as Int
            }
            // fromBytes is 1 only on the table path, and it is later added to the start index.
            val fromBytes = if (length == -1) 1 else 0
            if (fromBytes != 0) {
                // The mapped copy only decides which branch below runs; the length read itself
                // indexes cipherBytes directly.
                val source = cipherBytes
                var bytes = source
                if (source != null) {
                    val mapped = ByteArray(source.size)
                    for (i in source.indices) {
                        mapped[i] = cipherStep {
                            ((getAlgorithm.read(-1728872) ?: getAlgorithm.read(
                                1371 - TextUtils.indexOf("", "", 0, 0),
                                17 - MotionEvent.axisFromString(""),
                                (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                                -1728664918,
                                false,
                                decodeMethodName(base, base.toShort(), (base.toInt() or 8).toByte()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )) as Method).invoke(null, source[i].toInt()) as Byte
                        }
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val table = cipherBytes
                    val index = cipherStep {
                        ((getAlgorithm.read(416509541) ?: getAlgorithm.read(
                            414 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 16,
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            2143312471,
                            false,
                            decodeMethodName(base, base.toShort(), base),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )) as Method).invoke(null, start, cipherIndexKey) as Int
                    }
                    // Byte table: the entry at the reflectively computed index, unmasked and
                    // narrowed to a byte, plus the unmasked cipherLengthKey, narrowed to a byte
                    // again; a result above 127 wraps negative and yields an empty string.
                    length = ((table!![index].toLong() xor CIPHER_MASK).toInt().toByte() +
                            (cipherLengthKey.toLong() xor CIPHER_MASK).toInt()).toByte().toInt()
                } else {
                    // Short table: used when cipherBytes is null; the index is start plus the
                    // unmasked cipherIndexKey, and the sum is narrowed to a short.
                    length = ((cipherShorts!![start + (cipherIndexKey.toLong() xor CIPHER_MASK).toInt()].toLong() xor CIPHER_MASK)
                        .toInt().toShort() + (cipherLengthKey.toLong() xor CIPHER_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // The read index starts at the last entry of the run, start + length - 2 plus the
                // unmasked cipherIndexKey and fromBytes, because entries are read backwards.
                state.write = start + length - 2 + (cipherIndexKey.toLong() xor CIPHER_MASK).toInt() + fromBytes
                // A reflective four-argument call on state, salt, cipherSeed and builder sets up
                // the first char in state.read, which is appended and then kept as the previous
                // char.
                val seeded = cipherStep {
                    ((getAlgorithm.read(1131309483) ?: getAlgorithm.read(
                        1571 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        35 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        TypedValue.complexToFloat(0).compareTo(0.0f).toChar(),
                        612195737,
                        false,
                        decodeMethodName(base, base.toShort(), (base.toInt() or 6).toByte()),
                        arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                    )) as Method).invoke(null, state, salt, cipherSeed, builder) as StringBuilder
                }
                seeded.append(state.read)
                state.RemoteActionCompatParcelizer = state.read
                // Only whether cipherBytes is non-null matters for fromTable; the loop reads
                // cipherBytes directly and unmasks each entry itself.
                var bytes = cipherBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        mapped[i] = (bytes[i].toLong() xor CIPHER_MASK).toInt().toByte()
                    }
                    bytes = mapped
                }
                val fromTable = if (bytes != null) 1 else 0
                state.MediaBrowserCompatCustomActionResultReceiver = 1
                // Appends length - 1 more chars, so the result has length chars when seeded is
                // builder.
                while (state.MediaBrowserCompatCustomActionResultReceiver < length) {
                    if (fromTable != 0) {
                        // Each char is the previous char plus ((entry + delta), narrowed, xor
                        // key). For example, previous 100, entry 5, delta 3 and key 1 give 8 xor 1
                        // = 9, so char 109.
                        val value = (cipherBytes!![state.write--].toLong() xor CIPHER_MASK).toInt().toByte()
                        state.read = (state.RemoteActionCompatParcelizer +
                                ((value + delta).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        // The same step over the short table, with a 16-bit narrowing in place of
                        // the 8-bit one.
                        val value = (cipherShorts!![state.write--].toLong() xor CIPHER_MASK).toInt().toShort()
                        state.read = (state.RemoteActionCompatParcelizer +
                                ((value + delta).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.read)
                    state.RemoteActionCompatParcelizer = state.read
                    state.MediaBrowserCompatCustomActionResultReceiver++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflective cipher method
        private fun decodeMethodName(count: Byte, offset: Short, start: Byte): String {
            // The result has count * 4 + 1 chars, starting from start + 97 and then adding
            // successive source entries. Every caller passes count 0, so the result is one char
            // whose code is start + 97, and the source is never read.
            val last = count * 4
            var value = start + 97
            // index begins at 3 - offset * 3 and is incremented before each write, so the first
            // addition reads source[4 - offset * 3].
            var index = 3 - offset * 3
            val source = methodNameBytes
            val result = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                value += last
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked with 0xff before conversion, so chars stay in 0..255
                    // even when a byte is negative.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                position++
                value += source!![index]
            }
        }
    }
}
