package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.os.CountDownTimer
import android.view.View
import androidx.navigation.fragment.navArgs
import com.mideria.Authentication
import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCInstructionDialog
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthSignEnterPinBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.MTKTerminals
import o.ReadAllKeyIDsAndCertData
import o.getAlgorithm
import o.onStop
import o.pointerByRefToString
import o.setAppSearchData
import o.setShortcut
import o.setSupportActionBar

class MCIAuthenticateValidatePin : HomeBaseFragment(), View.OnClickListener,
    ResponseListener, MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {
    private var myIdentitySigningData: String? = null
    private var passport: String? = null
    private var serialNumber: String? = null
    @JvmField
    val IS_ONLINE_REGISTRATION =
        PaciSharedPreferences.getBooleanEncryptedSharedPreferences(decryptString(26, '\u0000', 22).intern())
    @JvmField
    val VERIFICATION_LEVEL =
        PaciSharedPreferences.getStringEncryptedSharedPreferences(decryptString(48, '\u0000', 17).intern())
    private var mParentView: FragmentAuthSignEnterPinBinding? = null
    private var addHomeInteractionListener: AddHomeInteractionListener? = null
    private var authentication: Authentication? = null

    @MTKTerminals
    lateinit var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask
    private var cIDCertificate: String? = null
    private var civilNo: String? = null
    private var myIDSecurityLibrary: MyIDSecurityLibrary? = null

    init {
        // Decoded but not stored
        decryptString(0, '\u0000', 26).intern()
    }

    private val mTAG: String = decryptString(0, '\u0000', 26).intern()
    private var mLastClickTime: Long = 0
    private var mEnterPinViewLnr: setAppSearchData? = null
    private var mEnterPinTxt: setSupportActionBar? = null
    private var mItIsHighlyTxt: CustomTextView? = null
    private var menterPinTitleTxt: setShortcut? = null
    private var mPinMustTxt: CustomTextView? = null
    private var mPinLockedTxt: CustomTextView? = null
    private var mPlsEnterHeaderTxt: CustomTextView? = null
    private var mConfirmRequestPinBtn: onStop? = null
    private var mProgressBarLnr: pointerByRefToString? = null
    private var cancelAuthStatus = false
    val args: MCIAuthenticateValidatePinArgs by navArgs()
    private var onEnableNFC = false
    private lateinit var customNFCDialog: CustomNFCLoadingDialog
    private var customNFCInstructionDialog: CustomNFCInstructionDialog? = null

    private val timerNFC = object : CountDownTimer(30_000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            if (activity is MCIHomeActivity) {
                (activity as MCIHomeActivity).setEnableOnlineNFC(false)
            }
            customNFCDialog.dismiss()
        }

    }

    override fun onResume() {
        super.onResume()
        if (onEnableNFC) {
            onEnableNFC = false
            checkNFCAvailability()
        }
    }

    companion object {
        @JvmField
        var mStatusScreen: String? = null
        lateinit var mQrData: String

        private var writeChars: CharArray? = null
        private val emptyKeyBytes = byteArrayOf(

        )
        private const val bufferSize = 215
        private var seedValue = 0L

        init {
            write()
        }

        // Decodes a string from writeChars through reflectively resolved helpers
        private fun decryptString(offset: Int, key: Char, length: Int): String {
            val state = ReadAllKeyIDsAndCertData()
            val values = LongArray(length)
            state.IconCompatParcelizer = 0
            while (state.IconCompatParcelizer < length) {
                val index = state.IconCompatParcelizer
                val encoded = writeChars!![offset + index]
                val mapped = try {
                    var method = getAlgorithm.read(648081927)
                    if (method == null) {
                        method = getAlgorithm.read(
                            414, 17, '\u0000', 1102300725, false, decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = try {
                    var method = getAlgorithm.read(16836517)
                    if (method == null) {
                        method = getAlgorithm.read(
                            173, 17, '\u3212', 1712575383, false, "",
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, mapped, index.toLong(), seedValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stepCursor(state)
            }
            val chars = CharArray(length)
            state.IconCompatParcelizer = 0
            while (state.IconCompatParcelizer < length) {
                chars[state.IconCompatParcelizer] = values[state.IconCompatParcelizer].toInt().toChar()
                stepCursor(state)
            }
            return String(chars)
        }

        // Advances the cursor of the decoding state
        private fun stepCursor(state: ReadAllKeyIDsAndCertData) {
            try {
                var method = getAlgorithm.read(-277636701)
                if (method == null) {
                    method = getAlgorithm.read(
                        264, 14, '\u0000', -2006930031, false, decodeString(0, 0, 1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
