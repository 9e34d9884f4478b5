package kw.gov.paci.PACIMobileID.fragments.home.digitalsign

import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kw.gov.paci.PACIMobileID.BuildConfig
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.BaseActivity
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomAlertDialog
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCInstructionDialog
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthSignEnterPinBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.AppUtilities
import kw.gov.paci.PACIMobileID.utils.CommonUtils
import kw.gov.paci.PACIMobileID.utils.HeadlessUnlockPinCallbackHandler
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import common.ActionButton
import common.ClickableView
import common.ContainerLayout
import common.DecryptionState
import common.InputEditText
import common.InputLayout
import common.Injected
import common.LabelTextView
import common.MethodCache
import common.RootLayout

class MCIDigitalSignValidPin : HomeBaseFragment(), View.OnClickListener,
                    ResponseListener,
    MyIdentityOTP,
    MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    private val mTAG = run {
        val out = arrayOfNulls<Any>(1)
        decrypt(0, '\u0000', 22, out)
        (out[0] as String).intern()
    }

    val args: MCIDigitalSignValidPinArgs by navArgs()

    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? = run {
        val out = arrayOfNulls<Any>(1)
        decrypt(22, '\u0000', 22, out)
        PaciSharedPreferences.getBooleanEncryptedSharedPreferences((out[0] as String).intern())
    }

    @JvmField
    val VERIFICATION_LEVEL: String? = run {
        val out = arrayOfNulls<Any>(1)
        decrypt(44, '\u0000', 17, out)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((out[0] as String).intern())
    }

     private var myIDSecurityLibrary: MyIDSecurityLibrary? = null

    private var mParentView: FragmentAuthSignEnterPinBinding? = null

    private var mLastClickTime = 0L

    private lateinit var customNFCDialog: CustomNFCLoadingDialog
    private var customNFCInstructionDialog : CustomNFCInstructionDialog? =
        null
    private var addHomeInteractionListener : AddHomeInteractionListener? = null

    private var headlessUnlockPinCallbackHandler: HeadlessUnlockPinCallbackHandler? = null

    //views
    private var mPlsEnterHeaderTxt: CustomTextView? = null
    private var mPinMustBeTxt: CustomTextView? = null
    private var mEnterPinTxt: InputEditText? = null
    private var mItIsHighlyTxt: CustomTextView? = null
    private var mEnterPinLnr: InputLayout? = null
    private var mConfirmRequestPinBtn: ActionButton? = null
    private var mProgressBarLnr: ContainerLayout? = null
    private var menterPinTitleTxt: LabelTextView? = null


    private lateinit var passport: String
    private lateinit var civilNo: String

    private lateinit var cIDCertificate: String
    private lateinit var serialNumber: String
    private var cancelDigitalSignStatus: Boolean = false

    private var myIdentitySigningData: String? = null


    @Injected
    lateinit var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask

    private var onEnableNFC : Boolean = false

    private val timerNFC = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            if(activity is MCIHomeActivity){
                (activity as MCIHomeActivity).setEnableOnlineNFC(false)
            }
            customNFCDialog.dismiss()
        }
    }

    //-------------------------------------   Override Methods  ---------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mParentView = FragmentAuthSignEnterPinBinding.inflate(inflater, container, false)
        return mParentView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.let {
            it.findViewById<RootLayout>(R.id.gMainLayout_MCI)
                .setPadding(0, AppUtilities.getStatusBarHeight(requireActivity()), 0, 0)

            /* setup header views from parent layout*/
            menterPinTitleTxt =
                it.findViewById(R.id.mEnterPinTxt)
            it.findViewById<ClickableView>(R.id.mBackImageView)
                .setOnClickListener(this)
            val mPageTitleTxt =
                it.findViewById<CustomTextView>(R.id.mPageTitleTxt)
            mPageTitleTxt.text = getString(R.string.lbl_sign_doc).capitalize()

            mItIsHighlyTxt =
                it.findViewById(R.id.mItIsHighlyTxt)
            mPlsEnterHeaderTxt =
                it.findViewById(R.id.mPlsEnterHeaderTxt)
            mPinMustBeTxt =
                it.findViewById(R.id.mPinMustBeTxt)
            mEnterPinTxt =
                it.findViewById(R.id.mEnterPinTxt)
            mConfirmRequestPinBtn =
                it.findViewById(R.id.mConfirmRequestPinBtn)
            mEnterPinLnr =
                it.findViewById(R.id.mEnterPinLnr)
            mProgressBarLnr =
                it.findViewById(R.id.mProgressBarLnr)

            it.findViewById<ClickableView>(R.id.mForgetPasswordLnr)
                .setOnClickListener(this)

            mConfirmRequestPinBtn!!.setOnClickListener(this)

            mItIsHighlyTxt!!.text = getString(R.string.str_call_center)
            mItIsHighlyTxt!!.setOnClickListener(this)


        }
        init()
    }

    override fun onClick(view: View) {
        view.let {
            when (view.id) {
                R.id.mForgetPasswordLnr -> {
                    addHomeInteractionListener?.onCallMCICenter("555-0100")
                }
                R.id.mBackImageView -> {
                    requireActivity().onBackPressed()
                }
                /* continue click*/
                R.id.mConfirmRequestPinBtn -> {
                    if (AppUtilities.isClickEvent(mLastClickTime)) {
                        return
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    validateData()
                }
                R.id.mItIsHighlyTxt -> {
                    addHomeInteractionListener?.onCallMCICenter("555-0100")
                }
            }
        }
    }

    //-------------------------------------   Custom Methods  ---------------------------------------

    private fun init() {
        mPlsEnterHeaderTxt!!.text = getString(R.string.str_please_enter)
        mPinMustBeTxt!!.text = getString(R.string.str_pin_must_be)

        /* add validation on password*/
        attachPinLoginValidation(
            requireActivity(),
            mEnterPinTxt!!,
            mEnterPinLnr!!, mConfirmRequestPinBtn!!,
            mParentView!!.labelPassword, BaseActivity.INPUT_TYPE_ERROR
        )

        CommonUtils.red = -1

        enterPinAddValidationTextChangedListener(
            requireActivity(), mEnterPinTxt!!,
            mEnterPinLnr!!, mParentView!!.labelPassword
        )

    }

    private fun validateData() {

        CommonUtils.hideSoftKeyboard(activity)

        if (mEnterPinTxt!!.text.toString().isEmpty()) {
            passwordValidationAlert = CustomAlertDialog()
            passwordValidationAlert!!.showDefault(
                requireActivity(), "",
                getString(R.string.str_enter_your_password)
            )
            return
        } else if (BuildConfig.PRODUCTION) {
            if (!AppUtilities.isValidPin(mEnterPinTxt!!.text.toString())) {
                inValidPasswordDailog =
                    AppUtilities.showDefaultPopup(
                        requireActivity(),
                        CommonUtils.INVALID_PASSWORD_ALERT_MESSAGE
                    )
                return
            }
        }else{
            if (mEnterPinTxt!!.text.toString().length < 4) {
                inValidPasswordDailog =
                    AppUtilities.showDefaultPopup(
                        requireActivity(),
                        CommonUtils.INVALID_PASSWORD_ALERT_MESSAGE_4
                    )
                return
            }
        }

        if (context?.let { AppUtilities.isConnectingToInternet(it) }!!) {
            if(args.isFromDigitalSignOnlineFlow){
                setupOnlineNFCAction()
            }else{
                if (serialNumber.isEmpty()) {
                    serialNumber = (getTimeInMillis()).toString()
                    signMessage(serialNumber)
                } else
                    cancelMessage()
            }
        } else {
            CommonUtils.internetConnectivityAlertDialog(activity)
        }
    }

    private fun setupOnlineNFCAction() = requireActivity().lifecycleScope.launch(Dispatchers.IO) {

        withContext(Dispatchers.Main){
            displayNFCLoadingDialog("")
        }

        withContext(Dispatchers.Main){
            displayNFCLoadingDialog("")
        }

    }

    /* sign data using my identity sdk*/
    private fun signMessage(serialNumber: String) {
          getIdentityOTP()

          displayGuideForcePinReset("")
    }

    private fun setupNormalNFCAction() {

        val handler : HeadlessUnlockPinCallbackHandler  = HeadlessUnlockPinCallbackHandler()

        val misLibrarySignDataAsyncTask = MISLibrarySignDataAsyncTask(handler,this)
        misLibrarySignDataAsyncTask.setSerialNumber("")
        misLibrarySignDataAsyncTask.setPin("")
        this.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask
        signMessageOnBackground()

    }

    private fun displayGuideForcePinReset(mPINNumber: String) {
    }

    /*Setup the NFC Action*/
    private fun setupNFCAction(mPINNumber: String,misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask) {
        /* set misLibrarySignDataAsyncTask*/
        this.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask

        if(args.isFromDigitalSignOnlineFlow && (activity is MCIHomeActivity))(activity as MCIHomeActivity).onEnabledNFC()

    }

    /*sign Message on background*/
    private fun signMessageOnBackground() {
      if(this::misLibrarySignDataAsyncTask.isInitialized){
          misLibrarySignDataAsyncTask.forceActError()
      }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object{
        private const val METHOD_NAME_SEED = 245

        private val methodNameBytes = byteArrayOf()

        private lateinit var encryptedChars: CharArray

        private var decryptionKey = 0L

        lateinit var mQrData : String

        init {
            loadStringTable()
        }

        /* decodes a string from the encrypted character table through reflectively resolved helpers*/
        private fun decrypt(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            val state = DecryptionState()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encrypted = encryptedChars[offset + position]
                val mapped = try {
                    var method = MethodCache.cached(648081927)
                    if (method == null) {
                        val seed = (METHOD_NAME_SEED and 3).toByte()
                        val seedNext = (seed - 1).toByte()
                        method = MethodCache.load(
                            414, 17, '\u0000', 1102300725, false,
                            methodName(seed.toInt(), seedNext, seedNext.toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val transformed = try {
                    var method = MethodCache.cached(16836517)
                    if (method == null) {
                        method = MethodCache.load(
                            173, 17, 12818.toChar(), 1712575383, false, "",
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, mapped, position.toLong(), decryptionKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                try {
                    var method = MethodCache.cached(-277636701)
                    if (method == null) {
                        method = MethodCache.load(
                            264, 14, '\u0000', -2006930031, false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = MethodCache.cached(-277636701)
                    if (method == null) {
                        method = MethodCache.load(
                            264, 14, '\u0000', -2006930031, false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

    }


}
