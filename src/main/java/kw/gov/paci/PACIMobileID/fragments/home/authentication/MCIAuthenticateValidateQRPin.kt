package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.content.BroadcastReceiver
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.mideria.Authentication
import com.mideria.IReturnChallengeResponseAndUserPin
import com.mideria.OfflineUnlockCallback
import com.mideria.UnlockPinRequest
import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentHomeEnterPinBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import support.ActionButton
import support.DecodeCursor
import support.InputField
import support.Injected
import support.KeyValueStore
import support.LinearContainer
import support.LocalBroadcaster
import support.MethodCache
import support.TitleTextView

class MCIAuthenticateValidateQRPin : HomeBaseFragment(), View.OnClickListener, OfflineUnlockCallback,
    ResponseListener, MyIdentityOTP {
    lateinit var binding:FragmentHomeEnterPinBinding
    private var mLastClickTime: Long = 0
    private var mParentView: View? = null
    @Injected
    lateinit var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask
    private var authentication: Authentication? = null
    private var localBroadcastManager: LocalBroadcaster? = null
    private var receiver: BroadcastReceiver? = null
    @JvmField
    var isPinLocked: Boolean=false

    private var menterPinTitleTxt: TitleTextView? = null
    private var mPlsEnterHeaderTxt: CustomTextView? = null
    private var mPinLockedTxt: CustomTextView? = null
    private var mPinMustTxt: CustomTextView? = null
    private var mItIsHighlyTxt: CustomTextView? = null

    private var mEnterPinViewLnr: LinearContainer? = null
    private var mEnterPinEdt: InputField? = null
    private var mConfirmPinViewLnr: LinearContainer? = null
    private var mConfirmPinEdt: InputField? = null
    private var mConfirmRequestPinBtn: ActionButton? = null



    private var iReturnChallengeResponseAndUserPin: IReturnChallengeResponseAndUserPin? = null


    private var unLockCode: String?=null
    private var transId: String?=null


    init {
        val keyCode = KeyEvent.keyCodeFromString("")
        val maxVolume = AudioTrack.getMaxVolume()
        val key = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 60916).toChar()
        val length = (ViewConfiguration.getTapTimeout() shr 16) + 28
        val out = arrayOfNulls<Any>(1)
        decode(keyCode, key, length, out)
        KeyValueStore.write((out[0] as String).intern(), "")
    }

    private val mTAG: String = run {
        val complexToFloat = TypedValue.complexToFloat(0)
        val start = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
        val key = (ExpandableListView.getPackedPositionType(0L) + 60917).toChar()
        val length = (ViewConfiguration.getLongPressTimeout() shr 16) + 28
        val out = arrayOfNulls<Any>(1)
        decode(start, key, length, out)
        (out[0] as String).intern()
    }

    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? = run {
        val start = 76 - AndroidCharacter.getMirror('0').code
        val key = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
        val length = KeyEvent.getDeadChar(0, 0) + 22
        val out = arrayOfNulls<Any>(1)
        decode(start, key, length, out)
        PaciSharedPreferences.getBooleanEncryptedSharedPreferences((out[0] as String).intern())
    }

    @JvmField
    val VERIFICATION_LEVEL: String? = run {
        val start = View.MeasureSpec.getSize(0) + 50
        val key = (AndroidCharacter.getMirror('0').code + 35651).toChar()
        val length = (ViewConfiguration.getScrollBarSize() shr 8) + 17
        val out = arrayOfNulls<Any>(1)
        decode(start, key, length, out)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((out[0] as String).intern())
    }

    private var unLockPinRequest: UnlockPinRequest?=null


    private var myIDSecurityLibrary: MyIDSecurityLibrary?=null
    private var challengeId: String?=null

    companion object {
        private var decodeKey: Long = 0
        @JvmField
        var mQrData: String?=null
        var mStatusScreen: String?   = null
        private lateinit var encodedChars: CharArray
        private val nameBytes = byteArrayOf()
        private val nameOffset = 254
        private var decodeState = 0
        private var decodeSeed = 1
        private val methodNameBytes = byteArrayOf()
        private val methodNameOffset = 52
        private val typeNameBytes = byteArrayOf()
        private val typeNameOffset = 176
        private var initSeed = 0
        private var initState = 1
        private var accessorState = 0
        private var accessorSeed = 1

        init {
            initDecodeTable()
            val seeded = initSeed + 75
            initState = seeded % 128
            if (seeded % 2 == 0) {
                throw NullPointerException()
            }
        }

        fun newInstance(): MCIAuthenticateValidateQRPin {
            return MCIAuthenticateValidateQRPin()
        }

        // Rebuilds a string from the encoded char table, mixing each char through reflectively resolved methods
        private fun decode(start: Int, key: Char, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                decodeState = (decodeSeed + 79) % 128
                val position = cursor.index
                val encoded = encodedChars[start + position]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method: Any? = MethodCache.read(648081927)
                    if (method == null) {
                        val first = -16776802 - Color.rgb(0, 0, 0)
                        val second = 17 - ExpandableListView.getPackedPositionGroup(0L)
                        val third = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        method = MethodCache.read(first, second, third, 1102300725, false,
                            decodeMethodName(0.toShort(), 0.toByte(), 0),
                            arrayOf(Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyed: Long = try {
                    val args = arrayOf<Any?>(mixed, position.toLong(), decodeKey, key.code)
                    var method: Any? = MethodCache.read(16836517)
                    if (method == null) {
                        val first = 173 - Drawable.resolveOpacity(0, 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodCache.read(first,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 16,
                            (12818 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(), 1712575383, false, "",
                            arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = keyed
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = MethodCache.read(-277636701)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val first = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 263
                        val second = 14 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val third = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        method = MethodCache.read(first, second, third, -2006930031, false,
                            decodeMethodName(1.toShort(), 0.toByte(), 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            decodeState = (decodeSeed + 43) % 128
            while (cursor.index < length) {
                decodeState = (decodeSeed + 103) % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = MethodCache.read(-277636701)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val first = 265 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val second = 14 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val third = TextUtils.indexOf("", "", 0).toChar()
                        method = MethodCache.read(first, second, third, -2006930031, false,
                            decodeMethodName(1.toShort(), 0.toByte(), 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

    }

    override fun onClick(v: View?) {
        val id = v!!.id
        if (id == R.id.mConfirmRequestPinBtn) {
            if (IS_ONLINE_REGISTRATION == true)
                onlineValidation()
            else
                offLineValidation()

        }
    }

    private fun offLineValidation() {
        if (mEnterPinEdt!!.text.toString().length > 3){
            if (mConfirmPinEdt!!.text.toString().length > 3){
                if (mConfirmPinEdt!!.text.toString().equals(mEnterPinEdt!!.text.toString(), false)){
                    if (VERIFICATION_LEVEL == PaciConstants.LOW)
                        verifyAuthenticatePIN(mEnterPinEdt!!.text.toString())
                    else if(VERIFICATION_LEVEL == PaciConstants.MEDIUM || VERIFICATION_LEVEL == PaciConstants.HIGH)
                        challengeRequest()
                    else{
                        AppUtils.showAlertDialog(context, PaciConstants.MOBILE_ID_TITLE, "Jordan you are in wrong app")
                        baseActivity!!.removeAllFragments()
                        baseActivity!!.performLogout()
                    }
                }
                else
                    AppUtils.showAlertDialog(context, PaciConstants.WRONG_PIN_ENTERED)
            }
            else
                AppUtils.showAlertDialog(context, PaciConstants.MIN_TWO_CHAR_PIN)
        }
        else
            AppUtils.showAlertDialog(context, PaciConstants.MIN_TWO_CHAR_PIN)
    }

    private fun whenPinNotLocked() {
        when(mStatusScreen){
            PaciConstants.LOGIN_ATTEMPTS_23,PaciConstants.LOGIN_ATTEMPTS_3,PaciConstants.LOGIN_ATTEMPTS_4
            ,PaciConstants.LOGIN_ATTEMPTS_5,PaciConstants.LOGIN_ATTEMPTS_6,PaciConstants.LOGIN_ATTEMPTS_7,
            PaciConstants.LOGIN_ATTEMPTS_8 -> {
                validations(PaciConstants.LOGIN_ATTEMPTS_8);
            }
            PaciConstants.LOGIN_ATTEMPTS_10 -> {
                validations(PaciConstants.LOGIN_ATTEMPTS_10)
            }
            PaciConstants.LOGIN_ATTEMPTS_9 -> {
                powerAuthPinValidation()
                validations(PaciConstants.LOGIN_ATTEMPTS_9)
            }
            PaciConstants.ENTER_PIN -> {
                validations(PaciConstants.ENTER_PIN)
            }
            else -> {
                validations(PaciConstants.ENTER_PIN)
            }
        }
    }

    private fun validations(pinMustChar: String) {
        CustomToast.showToast(requireContext(), PaciConstants.PLEASE_ENTER_YOUR_PIN, CustomToast.ERROR)
    }
    fun powerAuthPinValidation(){
        val biometricHelper = BiometricPromptHelper(this)

        biometricHelper.biometricPromptString = PaciConstants.SIGN_IN

        biometricHelper.startAuthentication()
    }

    private fun verifyAuthenticatePIN(pin: String) {
        baseActivity.initProgress()

        PaciSharedPreferences.clearEncryptedSharedPreferences()

        authentication = Authentication.newInstance()
        authentication!!.forceAuthenticateWithPin(requireContext(), pin, object : IPowerAuthCallback {
            override fun onActivationSuccess(
                any: Any?,
                powerAuthAuthorizationHttpHeader: PowerAuthAuthorizationHttpHeader?
            ) { }

            override fun onStatusChange(
                powerAuthActivationStatus: PowerAuthActivationStatus?,
                attempts: Int
            ) { }

            override fun onFailed(any: Any?, data: ResponseData?) {
                baseActivity.dismissProgress()

                if (data!!.errorCode != null && data.errorCode == "10-21"){
                    isPinLocked = true
                    AppUtils.showAlertDialog(context, "" + data.message + PaciConstants.UN_BLOCKED_PIN)
                }
                else if (data.errorCode != null && data.errorCode == "10-22"){
                    isPinLocked = true
                    MyTracer.e(mTAG,"" + data.message + PaciConstants.PERMENANT_BLOCKED_PIN)
                    AppUtils.showAlertDialog(context, "" + data.message + PaciConstants.PERMENANT_BLOCKED_PIN)
                }
                else if (data.errorCode != null && data.errorCode == "10-6") {
                    isPinLocked = true
                    AppUtils.showAlertDialog(context, "" + data.message + PaciConstants.PERMENANT_BLOCKED_PIN)
                }
                else{
                    AppUtils.showAlertDialog(context, "" + data!!.message)
                    mEnterPinEdt!!.setText("")
                    mConfirmPinEdt!!.setText("")
                }

                MyTracer.e(mTAG,"error verifyPIN RequestData"+  data!!.message + data.errorCode)
                MyTracer.e("------------------- data onFailed "+ data.errorCode)
            }

            override fun onSuccess(any: Any?, data: ResponseData?) {
                MyTracer.e(mTAG,"onSuccess"+  data!!.messageEnglish + data.errorCode)
                baseActivity.dismissProgress()

                PaciSharedPreferences.clearEncryptedSharedPreferences()
                MyTracer.e("----------mQrData-------------------" + mQrData)
                MyTracer.e("----------mQrData-------------------" + mQrData!!.replace(PaciConstants.TERMINAL_PRODUCTION_BASE_URL,""))
                if (PaciConstants.TERMINAL_BASE_URL === PaciConstants.TERMINAL_NON_PROD_BASE_URL){
                    data.data = mQrData!!.replace(PaciConstants.TERMINAL_NON_PROD_BASE_URL,"")
                }else if (PaciConstants.TERMINAL_BASE_URL === PaciConstants.TERMINAL_PRODUCTION_BASE_URL){
                    data.data = mQrData!!.replace(PaciConstants.TERMINAL_PRODUCTION_BASE_URL,"")
                }

                baseActivity.replaceWithSlideAddFragment(R.id.fragment_container,
                    MCITerminalConsentScreen.newInstance(data), (this@MCIAuthenticateValidateQRPin));
            }
        })
    }


    // Offline pin callback method
    override fun getPinForOfflineIdentity(unlockCode: String?, transactionId: String?, unlockPinRequest: UnlockPinRequest?) {
        unLockPinRequest = unlockPinRequest!!
    }

    override fun getPinForRequestIdentity(
        unlockCode: String?,
        transactionId: String?,
        unlockPinRequest: UnlockPinRequest?
    ) {
        unLockPinRequest = unlockPinRequest!!
        unLockCode = unlockCode
        transId = transactionId
    }


    // Online Challenge Request method
    private fun challengeRequest(){
        if (myIDSecurityLibrary == null)
            myIDSecurityLibrary = MyIDSecurityLibrary()
        misLibrarySignDataAsyncTask = MISLibrarySignDataAsyncTask(requireContext(), this)

        baseActivity.initProgress()

        var data = myIDSecurityLibrary!!.challengeRequest(PaciSharedPreferences.getStringEncryptedSharedPreferences(PaciConstants.USER_PROFILE)!!,
            MCITerminalConsentScreen.myIDothist, PaciSharedPreferences.getStringEncryptedSharedPreferences(PaciConstants.IND_UIN_HASH)!!)
        MyTracer.e("------------------------------- encrypted data $data")

        misLibrarySignDataAsyncTask.execute(data)
    }


    fun offlineUnLock(){
        if (mEnterPinEdt!!.text.toString().length > 3) {
            if (unLockPinRequest != null)
                unLockPinRequest!!.setPin(mEnterPinEdt!!.text.toString())
                MyTracer.e("-------------------- offlineDataResponse_${unLockPinRequest != null}")
            iReturnChallengeResponseAndUserPin!!.sendPinValuetoMDL(unLockPinRequest)
        } else
            AppUtils.showAlertDialogTimer(baseActivity,PaciConstants.MIN_TWO_CHAR_PIN)
    }


    // Set offline pin
    private fun offLinePin() {
        MyTracer.e(mTAG, "-------------------------------- Offline pin")
        iReturnChallengeResponseAndUserPin = (activity as HomeBaseActivity).mdoHandler!!.myIdentityOTP
    }


    fun onlineOTP(challengeStr: String?){
        challengeId = challengeStr
        offLinePin()

        val what_is = MyIDSecurityLibrary().decrypt(challengeStr, PaciSharedPreferences.getStringEncryptedSharedPreferences(
            PaciConstants.VG_TERMINAL_PRIVATE_KEY))

        iReturnChallengeResponseAndUserPin!!.getPinForConfirmRequestIdentity(what_is.toString())
    }

    override fun onResponse(data: String?) {
        MyTracer.e(mTAG,"onResponse  $data  ${data.orEmpty().length < 5}")
        val status_ID = "${myIDSecurityLibrary!!.responseParse(data)}"
        if(status_ID.length > 0){
            when(status_ID){
                CommandStatus.SUCCESS.toString() -> challengeRequest()
                CommandStatus.CHALLENGE_RESPONSE.toString() -> { }
                CommandStatus.PROCESSING.toString() -> MyTracer.e(mTAG, "-----Processing")
                CommandStatus.PIN_LOCKED.toString() -> firstTimePinFailed()
                CommandStatus.NOT_SIGNED_IN.toString() -> MyTracer.e(mTAG, "-----Not signed in")
                CommandStatus.PIN_CHANGED.toString(),
                CommandStatus.CHALLENGE_EXPIRED.toString(),
                CommandStatus.FAILED_SIGN_INS.toString() -> {
                    isPinLocked = true
                    AppUtils.showAlertDialog(baseActivity,mTAG,data, ALERT_TIMER_SECONDS)
                }
            }
        }
    }

    fun firstTimePinFailed(){
        isPinLocked = true
        AppUtils.showAlertDialogTimer(activity,PaciConstants.PERMENANT_BLOCKED_PIN)
    }

    fun onOTPTimerFinish(){
        isPinLocked = true
        AppUtils.showAlertDialogTimer(activity, PaciConstants.PLEASE_SCAN_LOGGED_IN_QR)
    }


}
