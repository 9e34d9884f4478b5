/*
 * Runs one network-driven enrollment step. When the view is created, it takes the scanned QR text,
 * strips a marker from it, and then does one of two things: it sends a scan request, or, when a
 * stored value exists and the online-registration flag allows it, it goes straight to the civil ID
 * request. Replies arrive in onSuccessResults, which checks a header tag against the body, writes
 * fields into encrypted shared preferences and sends the next request. The chain runs scanUser,
 * then CivilIDResponse, then AllPersonalData, and ends on the confirm enrollment screen. For these
 * three requests, a failure or a non-2xx reply shows a toast and pops the back stack. The
 * companion holds the QR text in a static field shared by all instances. Every preference key, the
 * header name and the fixed request strings are built at run time by decryptString from a static
 * character table filled when the class is initialized.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.FragmentGetMciInfoBinding
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStData
import kw.gov.paci.PACIMobileID.datamodel.GtDvStIdentity
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDUpdateTransactionProgressModel
import kw.gov.paci.PACIMobileID.datamodel.PsDtResponseData
import kw.gov.paci.PACIMobileID.datamodel.RqDtsResponseData
import kw.gov.paci.PACIMobileID.datamodel.UpTrPgsResponseData
import kw.gov.paci.PACIMobileID.datamodel.UpdateTransModelData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil

import dagger.android.support.AndroidSupportInjection
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import o.securityLibraryEncryptDataWithCertifcate
import retrofit2.Response
import runtime.IndexHolder
import support.MethodCache

/**
 * Acts as its own ResponseListener: each request passes this, so replies to every request type
 * come back through onSuccessResults and onFailureResults and are told apart only by their
 * WebServiceTypes value.
 */
class GetMCIInfo : BaseFragment(), ResponseListener {

    //region Properties
    private var binding: FragmentGetMciInfoBinding? = null
    /**
     * Key string read from preferences in onViewCreated. The scanUser success branch writes it
     * back with !!, so it has to be set before that reply is handled.
     */
    private var generatedRandomKeyDecrypt: String? = null

    /**
     * Filled by AndroidSupportInjection.inject in onViewCreated, not at attach time. Every request
     * method reads it, and each one is reached only after that injection call; touching it earlier
     * would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var webServiceUtil: WebServiceUtil

    /**
     * Log tag for the catch blocks, built once per instance. This works only because the
     * companion's static initializer has already filled the character table that decryptString
     * reads.
     */
    private val mTAG: String = decryptString(
        (4108 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
        ViewConfiguration.getScrollBarFadeDuration() shr 16,
        11 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
    ).intern()

    /**
     * Navigation arguments from the nav graph. Inside the class this name shadows the companion's
     * Bundle args, so args.mQrData below reads the generated GetMCIInfoArgs and not the Bundle.
     */
    private val args: GetMCIInfoArgs by navArgs()

    /**
     * Read from encrypted preferences when the fragment object is constructed, so it holds the
     * stored flag as of that moment and does not follow later changes to the preference during
     * this instance's life. onViewCreated uses it twice: to choose the source of the QR text, and
     * to decide whether the scan step may be skipped.
     */
    @JvmField
    val IS_ONLINE_REGISTRATION = PaciSharedPreferences.getBooleanEncryptedSharedPreferences(
        decryptString(
            (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10,
            TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 22
        ).intern()
    )


    /**
     * Static state shared by every instance: the character table and key used to build strings,
     * the Bundle from the latest newInstance call, and the QR text.
     */
    companion object {
        // Byte source for methodName. methodName reads it only after writing its first byte, and
        // with the width of 0 passed here it returns before any read.
        private val nameBytes = byteArrayOf()
        // Filled by loadStringTable. decryptString reads slices of it by offset and length, so
        // each offset plus length must stay within its 857 characters.
        private lateinit var encryptedChars: CharArray
        // Set once by loadStringTable and passed to the mix step for every character that
        // decryptString builds.
        private var stringKey: Long = 0L

        // Replaced with a fresh Bundle on each newInstance call, so it refers to the arguments of
        // the most recently created instance.
        lateinit var args: Bundle

        // QR text shared across instances. newInstance sets it, onViewCreated replaces it with the
        // stripped text, and the request builders and the scanUser branch read it.
        var mQrData: String? = null

        // Runs during the outer class's static initialization, before any instance exists. That
        // ordering lets the instance initializers of mTAG and IS_ONLINE_REGISTRATION call
        // decryptString.
        init {
            loadStringTable()
        }

        // Factory that gives the fragment an empty argument Bundle. A null qrData leaves the
        // earlier static mQrData in place instead of clearing it, so the new instance sees
        // whatever text was stored before.
        fun newInstance(qrData: String?): GetMCIInfo {
            val fragment = GetMCIInfo()
            args = Bundle()
            fragment.arguments = args
            qrData?.let {
                mQrData = qrData
            }
            return fragment
        }

        // Fills the packed character table and the key read by decryptString.
        private fun loadStringTable() {
            // The table holds 857 characters; every decryptString call has to keep offset plus
            // length within that bound.
            val chars = CharArray(857)
            // asCharBuffer reads the bytes two at a time in the buffer's default big-endian order,
            // so each char comes from one byte pair. get throws BufferUnderflowException if fewer
            // than 857 chars are available.
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 857)
            encryptedChars = chars
            // Fixed key handed to the mix step for every character of every string.
            stringKey = -9022138089793237621L
        }

        // Builds a string from the packed character table through reflectively resolved transforms.
        private fun decryptString(key: Char, offset: Int, length: Int): String {
            // The holder carries the loop index so that the reflective advance call can change it.
            // Both loops test holder.index rather than a local counter.
            val holder = IndexHolder()
            // One Long per output character. The first loop fills these and the second narrows
            // them to chars, so the result has exactly length characters. A length of 0 skips both
            // loops and makes no reflective call.
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                // Character i of the result comes from encryptedChars[offset + i]. A slice that
                // runs past the table throws ArrayIndexOutOfBoundsException here.
                val encoded = encryptedChars[offset + position]
                try {
                    // MethodCache.lookup returns a Method for the given numeric id, or null. On
                    // null, the method is obtained through MethodCache.load with a parameter list
                    // of a single Int.
                    var transform = MethodCache.lookup(648081927)
                    if (transform == null) {
                        transform = MethodCache.load(
                            KeyEvent.getDeadChar(0, 0) + 414,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 17,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            1102300725,
                            false,
                            methodName(0, 0, 1),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    // Static call (null receiver) on the character's code. The result is cast to
                    // Long, so a target returning another type fails with ClassCastException.
                    val transformed = (transform as Method).invoke(null, encoded.code) as Long

                    // The mix step takes the transformed value, the position, stringKey and the
                    // key char's code. The same table slice therefore yields different output for
                    // a different key char or position.
                    var mix = MethodCache.lookup(16836517)
                    if (mix == null) {
                        mix = MethodCache.load(
                            Gravity.getAbsoluteGravity(0, 0) + 173,
                            17 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (12818 - View.MeasureSpec.getSize(0)).toChar(),
                            1712575383,
                            false,
                            "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    // Stored at the current position before the advance call changes the index.
                    values[position] =
                        (mix as Method).invoke(null, transformed, position.toLong(), stringKey, key.code) as Long

                    // The loop ends only if this call moves holder.index forward; the holder is
                    // passed as both arguments.
                    var advance = MethodCache.lookup(-277636701)
                    if (advance == null) {
                        advance = MethodCache.load(
                            264 - Drawable.resolveOpacity(0, 0),
                            14 - TextUtils.getOffsetAfter("", 0),
                            Color.green(0).toChar(),
                            -2006930031,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the underlying
                    // error, while other failures, such as a failed cast, are rethrown as they
                    // are.
                    throw e.cause ?: e
                }
            }

            // Second pass: resets the shared index and keeps the low 16 bits of each Long as a
            // char. For example, 65601L passes through toInt() as 65601 and toChar() keeps 65.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    var advance = MethodCache.lookup(-277636701)
                    if (advance == null) {
                        // Looks up the same advance method by the same id as in the first loop.
                        // The load arguments are computed from different calls, but the id and
                        // parameter types match.
                        advance = MethodCache.load(
                            264 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                            13 - TextUtils.indexOf("", '0', 0, 0),
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            -2006930031,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    // Same unwrapping of reflective exceptions as in the first loop.
                    throw e.cause ?: e
                }
            }
            // Callers intern the result, so each repeated key or name maps to one shared String
            // instance.
            return String(chars)
        }

        // Builds the short method name used for the reflective lookups.
        private fun methodName(seed: Int, width: Byte, start: Byte): String {
            // Works on a local reference to the static byte source.
            val bytes = nameBytes
            // The first output byte depends only on start; seed and width affect only where later
            // bytes are read and how many are written.
            var value = start * 53 + 69
            // The index is incremented before each write, so the first source byte read, if any,
            // is bytes[4 - 4*seed].
            var index = 3 - seed * 4
            val doubled = width * 2
            // The output length is 1 - 2*width. Width 0 gives one byte, a negative width gives
            // more, and a positive width makes the size negative and throws
            // NegativeArraySizeException.
            val out = ByteArray(1 - doubled)
            // The loop returns when position reaches last, i.e. after exactly 1 - 2*width bytes
            // have been written.
            val last = 0 - doubled
            var position = 0
            // Each round writes the current value and returns if that was the last slot. Otherwise
            // it subtracts the next source byte to form the following value.
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    // Decoded as ISO-8859-1, so each byte maps to exactly one char and the string
                    // length equals the byte count.
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value += -bytes[index]
            }
        }
    }


    //endregion

    //region View Life Cycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // without attaching to container; the fragment manager adds the returned root itself.
        binding = FragmentGetMciInfoBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    /**
     * Starts the request chain as soon as the view exists. The loading indicator shown here is
     * hidden by goToConfirmPinScreen, navigateMobileIdScreen, onFailureResults, the no-network
     * branches, or onDestroy.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading()
        // Injection has to come before any use of webServiceUtil; every request method is reached
        // only after this line.
        AndroidSupportInjection.inject(this)

        // The second decrypted string is the default returned when nothing is stored, so the key
        // comes either from preferences or from that fallback.
        generatedRandomKeyDecrypt = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
            decryptString(
                (38199 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).toChar(),
                834 - TextUtils.indexOf("", '0'),
                9 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }
            ).intern(),
            decryptString(
                TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }.toChar(),
                View.MeasureSpec.getMode(0) + 844,
                7 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            ).intern()
        )

        // Without a network the flow stops here: a toast appears and no request is sent.
        if (utility.isNetworkAvailable()) {
            // Because the test is != true, any value other than true takes the static mQrData set
            // by newInstance; true takes the navigation argument. The marker is removed from
            // either source, and a null static mQrData stays null through the safe call.
            val qrData = if (IS_ONLINE_REGISTRATION != true) {
                mQrData?.replace(
                    decryptString(
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 852,
                        6 - Gravity.getAbsoluteGravity(0, 0)
                    ).intern(),
                    ""
                )
            } else {
                // Reads the navigation-argument copy of the QR text. replace returns a new string
                // with every occurrence of the marker removed.
                args.mQrData.replace(
                    decryptString(
                        (AndroidCharacter.getMirror('0').code - 48).toChar(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 851,
                        KeyEvent.normalizeMetaState(0) + 6
                    ).intern(),
                    ""
                )
            }
            // The stripped text overwrites the static field, so the request builders and the
            // scanUser branch, which all read mQrData, see the stripped form.
            mQrData = qrData

            // Device details feed the payload's metadata and, in scanDetails, the notification id
            // and timestamp of the request tag.
            val currentDateTIme = utility.getDeviceDetails()
            // Built before the branch but sent only by scanDetails; the civil ID path builds its
            // own payload.
            val requestData = MyIDUpdateTransactionProgressModel(
                UpdateTransModelData(mQrData, generatedRandomKeyDecrypt),
                currentDateTIme
            )

            // Only whether this stored string is null is tested; its content is not used.
            val isLoggedIn = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decryptString(
                    (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
                    32 - View.combineMeasuredStates(0, 0),
                    AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 22
                ).intern()
            )
            // When a value is stored and the flag is not false, the scan step is skipped and the
            // flow starts at the civil ID request; the return keeps scanDetails from also running.
            // For example, a stored value with the flag true goes to the civil ID call, while the
            // flag false forces the scan even when a value is stored.
            if (isLoggedIn != null && IS_ONLINE_REGISTRATION != false) {
                getCivilIDDetailsApiCall()
                return
            }

            // Reached when nothing is stored or the flag is false. A successful scanUser reply
            // later joins the same civil ID call.
            scanDetails(requestData)
        } else {
            // Hides the indicator shown at the top of this method, since no request is going to
            // end it.
            hideLoading()
            Toast.makeText(
                requireContext(),
                getString(R.string.common_no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    //endregion


    //region Service Call

    private fun scanDetails(requestModel: MyIDUpdateTransactionProgressModel) {
        // Any exception thrown while building or sending this request is caught and logged,
        // including a NullPointerException from the !! in the tag arguments.
        try {
            // Arguments in order: a decrypted string, the payload, the type under which the reply
            // is handled in onSuccessResults, another decrypted string, this as the listener, and
            // a request tag from RqTag.GRHV.
            webServiceUtil.callWebserviceApi(
                decryptString(
                    (ImageFormat.getBitsPerPixel(0) + 49353).toChar(),
                    109 - Color.alpha(0),
                    106 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                ).intern(),
                requestModel,
                WebServiceTypes.scanUser,
                decryptString(
                    (25293 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                    61 - (Process.myTid() shr 22),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 8
                ).intern(),
                this,
                RqTag.GRHV(
                    requestModel,
                    requestModel.deviceDetails?.appNotificationId!!,
                    requestModel.deviceDetails?.deviceDatetime!!
                )
            )
        } catch (e: Exception) {
            val prefix = decryptString(
                (View.MeasureSpec.getSize(0) + 61612).toChar(),
                AndroidCharacter.getMirror('0').code + 167,
                View.resolveSize(0, 0) + 13
            ).intern()
            // printStackTrace writes the trace to standard error and returns Unit, so the logged
            // message is the prefix followed by Unit's text form.
            PaciLog.e(mTAG, "$prefix${e.printStackTrace()}")
        }
    }

    /*
    * This method used to call Civil ID details Api
    * */
    private fun getCivilIDDetailsApiCall() {

        // Checks connectivity again because this is also entered from the scanUser success branch,
        // some time after onViewCreated's check.
        if (utility.isNetworkAvailable()) getCivilIDData()
        else {
            // Ending here hides the indicator and leaves the user on this screen with a toast.
            hideLoading()
            Toast.makeText(
                activity,
                getString(R.string.common_no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /** **[getCivilIDData] to call the Civil ID API **/
    private fun getCivilIDData() {
        // Takes fresh device details for each request, so each tag carries the time of its own
        // call.
        val currentDateTIme = utility.getDeviceDetails()
        // Read from preferences and passed as the first call argument, the slot that scanDetails
        // fills with a decrypted string. A missing stored value is passed on as null.
        val accessToken = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decryptString(
                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                View.resolveSize(0, 0) + 32,
                23 - SystemClock.uptimeMillis().compareTo(0L)
            ).intern()
        )

        // The stored user id is used as both the identity and the owner in the data payload.
        val userID = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decryptString(
                (TextUtils.indexOf("", "") + 50927).toChar(),
                TextUtils.indexOf("", '0') + 55,
                7 - (Process.myTid() shr 22)
            ).intern()
        )
        // The identity's second field and the data's third field are empty strings.
        val identity = GtDvStIdentity(userID, "")
        // Pairs the user id with the current static QR text, which onViewCreated has already
        // stripped.
        val data = GtDvStData(userID, mQrData, "")
        val requestData = GtDvStModel(identity, data, currentDateTIme)
        try {
            // The tag is built from the same device details as the payload, and the reply is
            // handled under CivilIDResponse.
            webServiceUtil.callWebserviceApi(
                accessToken,
                requestData,
                WebServiceTypes.CivilIDResponse,
                decryptString(
                    (Process.getElapsedCpuTime().compareTo(0L) + 25292).toChar(),
                    62 - SystemClock.uptimeMillis().compareTo(0L),
                    8 - TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }
                ).intern(),
                this,
                RqTag.GRHV(
                    requestData,
                    currentDateTIme.appNotificationId!!,
                    currentDateTIme.deviceDatetime!!
                )
            )
        } catch (e: Exception) {
            // Log prefix for this call, built only when an exception is caught.
            val prefix = decryptString(
                (20960 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                68 - ExpandableListView.getPackedPositionChild(0L),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16
            ).intern()
            // Same logging as in scanDetails: the prefix followed by the text of printStackTrace's
            // Unit result.
            PaciLog.e(mTAG, "$prefix${e.printStackTrace()}")
        }
    }


    /** **[getPersonalData] to call Personal Data API **/
    private fun getPersonalData(token: String?) {
        // Checks connectivity again, as getCivilIDDetailsApiCall does, since this runs from the
        // civil ID success branch.
        if (utility.isNetworkAvailable())
            getPersonalDetails(token)
        else {
            // Without a network the chain stops here with the indicator hidden and a toast.
            hideLoading()
            Toast.makeText(
                requireContext(),
                getString(R.string.common_no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /** *Get Personal Data Api */
    private fun getPersonalDetails(token: String?) {
        // Device details for this request's payload and tag.
        val currentDateTime = utility.getDeviceDetails()

        // Same pattern as getCivilIDData for the first call argument.
        val accessToken = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decryptString(
                PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }.toChar(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 32,
                22 - (ViewConfiguration.getTouchSlop() shr 8)
            ).intern()
        )
        // Unlike getCivilIDData, the identity comes from the token argument rather than from
        // preferences. The civil ID branch passes its response's civil number here.
        val identity = GtDvStIdentity(token, "")
        val data = GtDvStData(token, mQrData, "")
        val requestData = GtDvStModel(identity, data, currentDateTime)

        try {
            // The reply is handled under AllPersonalData, the last step of the chain.
            webServiceUtil.callWebserviceApi(
                accessToken,
                requestData,
                WebServiceTypes.AllPersonalData,
                decryptString(
                    ((KeyEvent.getMaxKeyCode() shr 16) + 25293).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 61,
                    View.MeasureSpec.getSize(0) + 8
                ).intern(),
                this,
                RqTag.GRHV(
                    requestData,
                    currentDateTime.appNotificationId!!,
                    currentDateTime.deviceDatetime!!
                )
            )
        } catch (e: Exception) {
            val prefix = decryptString(
                (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 86,
                23 - KeyEvent.getModifierMetaStateMask().toByte()
            ).intern()
            // Same logging as the other request methods.
            PaciLog.e(mTAG, "$prefix${e.printStackTrace()}")
        }
    }

    //endregion

    //region Response Listener
    override fun onSuccessResults(data: Any?, webServiceResult: WebServiceTypes, tag: Any?) {

        // Name of the response header that carries the tag; each branch that checks authenticity
        // reads it.
        val imageResponse = decryptString(
            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 228,
            2 - TextUtils.lastIndexOf("", '0', 0)
        ).intern()
        // Extra text passed to generalErrorMessage when a tag check fails.
        val textResponse = decryptString(
            TextUtils.indexOf("", "", 0).toChar(),
            231 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            18 - TextUtils.indexOf("", '0')
        ).intern()

        // Types not listed fall into the empty else and are ignored, leaving the loading indicator
        // as it was.
        when (webServiceResult) {


            // First step of the chain: checks the status, verifies the tag, stores the login
            // results and starts the civil ID request.
            WebServiceTypes.scanUser -> {
                // Unchecked cast: data has to be a Retrofit Response of JsonObject, and anything
                // else fails with ClassCastException.
                val response = data as Response<JsonObject>

                // Any 2xx status passes, for example 200 or 204. A 302 or 500 goes to the else and
                // pops back with the response's text.
                if (response.code() in 200..299) {
                    val headers = response.headers()
                    // Headers lookup returns the value, or null when the header is absent.
                    val tagValue = headers[imageResponse]
                    // The tag is recomputed from the body's JSON string, so it matches only when
                    // header and body agree. body()!! throws if a 2xx reply has no body.
                    if (tagValue == RsTag.GRSHV(response.body()!!.toString())) {
                        // Parses the same body into a typed model that carries data and error side
                        // by side.
                        val refreshTokenResponse = securityLibraryAuthenticationTypePreference().read(
                            response.body()!! as JsonElement,
                            UpTrPgsResponseData::class.java
                        )

                        val loginData = refreshTokenResponse.data
                        val loginError = refreshTokenResponse.error

                        // Present data means success. Otherwise the error's message is shown (the
                        // text null when there is no error) and the screen pops back.
                        if (loginData != null) {
                            // Stores the stripped QR text used in the scan request.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                                    805 - (Process.myPid() shr 22),
                                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 12
                                ).intern(),
                                mQrData
                            )
                            // Stores the key read in onViewCreated; the !! throws if it was never
                            // set.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (46540 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                                    818 - Drawable.resolveOpacity(0, 0),
                                    CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                        .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 10
                                ).intern(),
                                generatedRandomKeyDecrypt!!
                            )
                            // The civil number passes through utility.replaceBackwardSplash before
                            // it is stored.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (50927 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 54,
                                    Color.red(0) + 7
                                ).intern(),
                                utility.replaceBackwardSplash(loginData.civilNo)
                            )
                            // The token is stored with this prefix in front of it.
                            val loginPrefix = decryptString(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                828 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                7 - (Process.myPid() shr 22)
                            ).intern()
                            // If replaceBackwardSplash returns null, the string template writes
                            // the text null after the prefix.
                            val loginValue = "$loginPrefix${utility.replaceBackwardSplash(loginData.token)}"
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 32,
                                    23 - SystemClock.uptimeMillis().compareTo(0L)
                                ).intern(),
                                loginValue
                            )
                            // Sent after all four writes, so the civil ID request runs with
                            // preferences already updated by this reply.
                            getCivilIDDetailsApiCall()
                        } else navigateMobileIdScreen("${loginError?.message}")
                    } else utility.generalErrorMessage(
                        requireActivity(),
                        resources?.getString(R.string.title_error)!!,
                        resources?.getString(R.string.general_error)!!,
                        false,
                        textResponse
                    )

                } else navigateMobileIdScreen(data.toString())
            }

            /** ***[WebServiceTypes.CivilIDResponse]  Civil ID Api Response*/
            WebServiceTypes.CivilIDResponse -> {
                // Second step: the same status and tag checks, then the civil ID fields are stored
                // and personal data is requested.
                val response = data as Response<JsonObject>

                if (response.code() in 200..299) {
                    //============check authenticity=================
                    val headers = response.headers()
                    val tagValue = headers[imageResponse]
                    //signed tag validation

                    if (tagValue == RsTag.GRSHV(response.body()!!.toString())) {
                        //============Signed response===================
                        val civilIDResponse = securityLibraryAuthenticationTypePreference().read(
                            response.body()!! as JsonElement,
                            RqDtsResponseData::class.java
                        ).data
                        // Only the data part of the parsed model is used. When it is null, the
                        // screen pops back with the Response object's text.
                        if (civilIDResponse != null) {
                            // Eight fields follow, each under its own decrypted key and each
                            // passed through replaceBackwardSplash. Non-string fields such as
                            // status, job id, verification level and enrollment source go through
                            // toString first, so a null one is stored as the text null.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (50927 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                    53 - TextUtils.lastIndexOf("", '0'),
                                    -16777209 - Color.rgb(0, 0, 0)
                                ).intern(),
                                utility.replaceBackwardSplash(civilIDResponse.civilNo)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                        .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }.toChar(),
                                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 718,
                                    TextUtils.getOffsetAfter("", 0) + 6
                                ).intern(),
                                utility.replaceBackwardSplash(civilIDResponse.status.toString())
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                    724 - TextUtils.lastIndexOf("", '0'),
                                    16 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                                ).intern(),
                                utility.replaceBackwardSplash(civilIDResponse.myIdProfileName)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    741 - Process.getElapsedCpuTime().compareTo(0L),
                                    9 - Gravity.getAbsoluteGravity(0, 0)
                                ).intern(),
                                utility.replaceBackwardSplash(civilIDResponse.myIdJobId.toString())
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (37246 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                    749 - TextUtils.getOffsetAfter("", 0),
                                    View.resolveSize(0, 0) + 9
                                ).intern(),
                                utility.replaceBackwardSplash(civilIDResponse.challenge)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    View.getDefaultSize(0, 0).toChar(),
                                    758 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 12
                                ).intern(),
                                utility.replaceBackwardSplash(civilIDResponse.collectionUrl)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (-1 - TextUtils.indexOf("", '0')).toChar(),
                                    771 - View.resolveSize(0, 0),
                                    17 - View.combineMeasuredStates(0, 0)
                                ).intern(),
                                utility.replaceBackwardSplash(civilIDResponse.verificationLevel.toString())
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (TextUtils.getTrimmedLength("") + 36161).toChar(),
                                    787 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                                    TextUtils.indexOf("", "") + 17
                                ).intern(),
                                utility.replaceBackwardSplash(civilIDResponse.enrollmentSource.toString())
                            )
                            // This response's civil number, not the stored user id, becomes the
                            // identity of the personal-data request.
                            getPersonalData(utility.replaceBackwardSplash(civilIDResponse.civilNo))
                        } else navigateMobileIdScreen(data.toString())
                    } else utility.generalErrorMessage(
                        requireActivity(),
                        resources?.getString(R.string.title_error)!!,
                        resources?.getString(R.string.general_error)!!,
                        false,
                        textResponse
                    )
                } else navigateMobileIdScreen(activity?.resources?.getString(2131952673)!!)

            }


            /** ***[WebServiceTypes.AllPersonalData]  Call for getting personal data****/
            WebServiceTypes.AllPersonalData -> {
                // Last step of the chain: the same checks, then the personal data, government
                // data, address and credential settings are stored before navigating.
                val response = data as Response<JsonObject>
                if (response.code() in 200..299) {
                    val headers = response.headers()
                    val tagValue = headers[imageResponse]
                    //signed tag validation
                    if (tagValue == RsTag.GRSHV(response.body()!!.toString())) {

                        //============Signed response===================
                        val personalResponse = securityLibraryAuthenticationTypePreference().read(
                            response.body()!! as JsonElement,
                            PsDtResponseData::class.java
                        ).data
                        // Null data pops back. Otherwise mobileCivilIdData, govData and address
                        // may each still be null; every field read below uses safe calls, so a
                        // missing part is stored as null instead of failing.
                        if (personalResponse != null) {
                            val mobileCivilIdData = personalResponse.mobileCivilIdData
                            val govData = mobileCivilIdData?.govData
                            val address = mobileCivilIdData?.address

                            // Names, birth date, gender, contact details, nationality, blood
                            // group, passport, profession, article number and card expiry follow,
                            // one decrypted key each.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (57110 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                    Color.red(0) + 349,
                                    10 - TextUtils.indexOf("", "", 0)
                                ).intern(),
                                utility.replaceBackwardSplash(mobileCivilIdData?.fullNameAr)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (KeyEvent.normalizeMetaState(0) + 3417).toChar(),
                                    358 - TextUtils.indexOf("", '0'),
                                    10 - Gravity.getAbsoluteGravity(0, 0)
                                ).intern(),
                                utility.replaceBackwardSplash(mobileCivilIdData?.fullNameEn)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (Process.myTid() shr 22).toChar(),
                                    368 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                                    TextUtils.getTrimmedLength("") + 9
                                ).intern(),
                                utility.replaceBackwardSplash(mobileCivilIdData?.birthDate)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (ImageFormat.getBitsPerPixel(0) + 41272).toChar(),
                                    Color.red(0) + 378,
                                    6 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }
                                ).intern(),
                                utility.replaceBackwardSplash(mobileCivilIdData?.gender)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }.toChar(),
                                    384 - (ViewConfiguration.getTouchSlop() shr 8),
                                    13 - SystemClock.uptimeMillis().compareTo(0L)
                                ).intern(),
                                utility.replaceBackwardSplash(mobileCivilIdData?.emailAddress)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                    AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 396,
                                    12 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }
                                ).intern(),
                                utility.replaceBackwardSplash(mobileCivilIdData?.mobileNumber)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (-1 - Process.getGidForName("")).toChar(),
                                    407 - TextUtils.indexOf("", '0'),
                                    13 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                ).intern(),
                                utility.replaceBackwardSplash(mobileCivilIdData?.nationalityEn)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 15261).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 421,
                                    13 - View.MeasureSpec.getMode(0)
                                ).intern(),
                                utility.replaceBackwardSplash(mobileCivilIdData?.nationalityAr)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }.toChar(),
                                    View.MeasureSpec.getMode(0) + 434,
                                    15 - TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }
                                ).intern(),
                                utility.replaceBackwardSplash(mobileCivilIdData?.nationalityFlag)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (MotionEvent.axisFromString("") + 32563).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 449,
                                    TextUtils.getCapsMode("", 0, 0) + 10
                                ).intern(),
                                utility.replaceBackwardSplash(mobileCivilIdData?.bloodGroup)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (-16754540 - Color.rgb(0, 0, 0)).toChar(),
                                    459 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                                    15 - Process.getElapsedCpuTime().compareTo(0L)
                                ).intern(),
                                utility.replaceBackwardSplash(mobileCivilIdData?.passportNumber)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (53827 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    Color.argb(0, 0, 0, 0) + 473,
                                    KeyEvent.keyCodeFromString("") + 17
                                ).intern(),
                                utility.replaceBackwardSplash(mobileCivilIdData?.professionDetails)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                                    490 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                                    57 - AndroidCharacter.getMirror('0').code
                                ).intern(),
                                utility.replaceBackwardSplash(mobileCivilIdData?.articleNo)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (18324 - AndroidCharacter.getMirror('0').code).toChar(),
                                    (Process.myTid() shr 22) + 499,
                                    View.combineMeasuredStates(0, 0) + 14
                                ).intern(),
                                utility.replaceBackwardSplash(mobileCivilIdData?.cardExpiryDate)
                            )
                            // toString turns a null photo into the text null before
                            // replaceBackwardSplash, and the !! then requires that call to return
                            // a value.
                            val photo = utility.replaceBackwardSplash(mobileCivilIdData?.photo.toString())!!
                            // Removes every occurrence of a decrypted marker from the photo text
                            // before storing it.
                            val photoValue = photo.replace(
                                decryptString(
                                    (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                                    513 - CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                        .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
                                    4 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }
                                ).intern(),
                                ""
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (((Process.getThreadPriority(0) + 20) shr 6) + 37484).toChar(),
                                    TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 517,
                                    Drawable.resolveOpacity(0, 0) + 5
                                ).intern(),
                                photoValue
                            )
                            // Government data fields come next, followed by the address fields.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (TextUtils.indexOf("", '0', 0, 0) + 56538).toChar(),
                                    523 - Process.getElapsedCpuTime().compareTo(0L),
                                    17 - View.MeasureSpec.getMode(0)
                                ).intern(),
                                utility.replaceBackwardSplash(govData?.civilIdExpiryDate)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                                    TextUtils.getTrimmedLength("") + 539,
                                    12 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                ).intern(),
                                utility.replaceBackwardSplash(govData?.mOIReference)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                    View.getDefaultSize(0, 0) + 551,
                                    TextUtils.lastIndexOf("", '0') + 12
                                ).intern(),
                                utility.replaceBackwardSplash(govData?.sponsorName)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }.toChar(),
                                    KeyEvent.normalizeMetaState(0) + 562,
                                    11 - View.MeasureSpec.getSize(0)
                                ).intern(),
                                utility.replaceBackwardSplash(address?.governerate)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (53256 - (Process.myTid() shr 22)).toChar(),
                                    MotionEvent.axisFromString("") + 574,
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4
                                ).intern(),
                                utility.replaceBackwardSplash(address?.area)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    TextUtils.indexOf("", '0') + 578,
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 18
                                ).intern(),
                                utility.replaceBackwardSplash(address?.paciBuildingNumber)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (Process.getElapsedCpuTime().compareTo(0L) + 35801).toChar(),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 595,
                                    TextUtils.indexOf("", '0') + 13
                                ).intern(),
                                utility.replaceBackwardSplash(address?.buildingType)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    Color.blue(0).toChar(),
                                    607 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 10
                                ).intern(),
                                utility.replaceBackwardSplash(address?.floorNumber)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (59010 - Color.blue(0)).toChar(),
                                    619 - AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                                    Color.green(0) + 14
                                ).intern(),
                                utility.replaceBackwardSplash(address?.buildingNumber)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    631 - TextUtils.lastIndexOf("", '0'),
                                    10 - ImageFormat.getBitsPerPixel(0)
                                ).intern(),
                                utility.replaceBackwardSplash(address?.blockNumber)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    TextUtils.indexOf("", "", 0).toChar(),
                                    PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 643,
                                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 11
                                ).intern(),
                                utility.replaceBackwardSplash(address?.unitNumber)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (17480 - (Process.myTid() shr 22)).toChar(),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 653,
                                    TextUtils.getOffsetBefore("", 0) + 10
                                ).intern(),
                                utility.replaceBackwardSplash(address?.streetName)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (ExpandableListView.getPackedPositionType(0L) + 48897).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 663,
                                    9 - SystemClock.elapsedRealtime().compareTo(0L)
                                ).intern(),
                                utility.replaceBackwardSplash(address?.unitType)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 671,
                                    10 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                ).intern(),
                                utility.replaceBackwardSplash(address?.cardSerial)
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }.toChar(),
                                    680 - TextUtils.lastIndexOf("", '0', 0),
                                    13 - TextUtils.lastIndexOf("", '0')
                                ).intern(),
                                utility.replaceBackwardSplash(address?.documentNumber)
                            )
                            // Credential settings sit beside mobileCivilIdData in the response.
                            val mobileCredentialSettings = personalResponse.mobileCredentialSettings
                            // toString on a null period gives the text null, which is still stored
                            // after the marker removal below.
                            val renewalPeriod = mobileCredentialSettings?.credentialRenewalPeriod.toString()
                            val renewalValue = renewalPeriod.replace(
                                decryptString(
                                    (KeyEvent.getDeadChar(0, 0) + 38160).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 695,
                                    1 - (ViewConfiguration.getEdgeSlop() shr 16)
                                ).intern(),
                                ""
                            )
                            // Last write of the branch.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptString(
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 697,
                                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 22
                                ).intern(),
                                renewalValue
                            )
                            // Navigation happens only after every write, so the confirm screen
                            // finds all fields already stored.
                            goToConfirmPinScreen()
                        } else navigateMobileIdScreen(data.toString())
                    } else utility.generalErrorMessage(
                        requireActivity(),
                        resources?.getString(R.string.title_error)!!,
                        resources?.getString(R.string.general_error)!!,
                        false,
                        textResponse
                    )
                } else navigateMobileIdScreen(data.toString())
            }

            // A 2xx reply with a mismatched tag shows an error and stops. Every other outcome,
            // including a non-2xx status, ends on the confirm screen.
            WebServiceTypes.xtndat -> {
                val response = data as Response<JsonObject>
                if (response.code() in 200..299) {
                    val headers = response.headers()
                    val tagValue = headers[imageResponse]
                    //signed tag validation
                    if (tagValue != RsTag.GRSHV(response.body()!!.toString())) {
                        utility.generalErrorMessage(
                            requireActivity(),
                            resources?.getString(R.string.title_error)!!,
                            resources?.getString(R.string.general_error)!!,
                            false,
                            textResponse
                        )
                        // Returning here skips the navigation at the end of the branch, so the
                        // user stays on this screen.
                        return
                    }
                    val parser = securityLibraryAuthenticationTypePreference()
                    val covidResponse = parser.read(
                        response.body()!! as JsonElement,
                        COVIDResponseModel::class.java
                    ).data
                    // Records when this reply was handled, in milliseconds since the epoch, before
                    // checking whether the payload had data.
                    val calendar = Calendar.getInstance()
                    calendar.time = Date()
                    PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                        decryptString(
                            (TextUtils.lastIndexOf("", '0', 0) + 27323).toChar(),
                            305 - MotionEvent.axisFromString(""),
                            Color.blue(0) + 30
                        ).intern(),
                        calendar.timeInMillis
                    )
                    // Only a non-null payload is stored; the value written is what the parser
                    // produces from covidResponse and its class.
                    if (covidResponse != null) {
                        val covidJson = if (covidResponse == null)
                            parser.RemoteActionCompatParcelizer(securityLibraryEncryptDataWithCertifcate.read)
                        else parser.IconCompatParcelizer(covidResponse, covidResponse.javaClass)
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                            decryptString(
                                (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 3427).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 336,
                                13 - TextUtils.indexOf("", "", 0, 0)
                            ).intern(),
                            covidJson
                        )
                    }
                }
                // Sits outside the status check, so it also runs for non-2xx replies.
                goToConfirmPinScreen()
            }

            // For a 2xx reply with a matching tag, this either stores the front and back values
            // and moves on, or shows the server's error message. Other statuses fall through with
            // no action.
            WebServiceTypes.idshr -> {
                val response = data as Response<JsonObject>
                if (response.code() in 200..299) {
                    val headers = response.headers()
                    val tagValue = headers[imageResponse]
                    //signed tag validation
                    if (tagValue != RsTag.GRSHV(response.body()!!.toString())) {
                        utility.generalErrorMessage(
                            requireActivity(),
                            getString(R.string.title_error),
                            getString(R.string.general_error),
                            false,
                            textResponse
                        )
                        // Returning leaves the user on this screen after the error dialog.
                        return
                    }
                    val shareResponseModel = securityLibraryAuthenticationTypePreference().read(
                        response.body()!! as JsonElement,
                        CivilIDShareResponseModel::class.java
                    )
                    // The safe calls let a null parsed model reach the error path below.
                    val shareError = shareResponseModel?.error
                    val shareData = shareResponseModel?.data
                    if (shareData != null) {
                        // Both sides are saved before navigating.
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                            decryptString(
                                (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
                                250 - TextUtils.indexOf("", "", 0),
                                MotionEvent.axisFromString("") + 21
                            ).intern(),
                            shareData.front
                        )
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                            decryptString(
                                (Color.alpha(0) + 21850).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 270,
                                TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 19
                            ).intern(),
                            shareData.back
                        )
                        // The return keeps the error-message code below from running after a
                        // successful share.
                        goToConfirmPinScreen()
                        return
                    }
                    // Reads the language preference, with the second decrypted string as the
                    // default.
                    val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                        decryptString(
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 13953).toChar(),
                            289 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            15 - ExpandableListView.getPackedPositionGroup(0L)
                        ).intern(),
                        decryptString(
                            (SystemClock.uptimeMillis().compareTo(0L) + 30537).toChar(),
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 303,
                            KeyEvent.normalizeMetaState(0) + 2
                        ).intern()
                    )
                    // Compares the language with a decrypted value: a match picks the Arabic
                    // message, and anything else the English one. A null error gives the text null
                    // through toString.
                    val errorMessage = if (language == decryptString(
                            (TextUtils.getTrimmedLength("") + 30538).toChar(),
                            304 - Color.blue(0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 2
                        ).intern()
                    ) shareError?.messageAr else shareError?.messageEn
                    // Shows the message in a custom dialog, with a second text taken from a string
                    // resource referenced by its numeric id; the screen stays open.
                    utility.showCustomToastDialog(
                        requireActivity(),
                        errorMessage.toString(),
                        getString(2131951939),
                        false
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Common exit for errors: a long toast with the message, the indicator hidden, then this
     * destination popped so the user returns to the previous screen.
     */
    private fun navigateMobileIdScreen(msg: String?) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
        hideLoading()
        // popBackStack removes this destination; no navigation arguments are passed back.
        findNavController().popBackStack()
    }

    /**
     * Failure path: the indicator is hidden first for every request type.
     */
    override fun onFailureResults(result: Any?, webServiceResult: WebServiceTypes, tag: Any?) {
        hideLoading()
        when (webServiceResult) {
            // The three chain requests and the share request give up and pop back.
            // result?.toString()!! throws if result is null.
            WebServiceTypes.scanUser,
            WebServiceTypes.CivilIDResponse,
            WebServiceTypes.AllPersonalData,
            WebServiceTypes.idshr -> navigateMobileIdScreen("${result?.toString()!!}")
            // A failed xtndat request does not block the flow: after the toast it still goes on to
            // the confirm screen.
            WebServiceTypes.xtndat -> {
                Toast.makeText(requireContext(), "${result?.toString()!!}", Toast.LENGTH_LONG).show()
                goToConfirmPinScreen()
            }
            else -> {
            }
        }
    }


    //endregion

    //region Methods
    /** Navigates to the confirm enrollment screen */
    private fun goToConfirmPinScreen() {
        // Hides the indicator before leaving this screen.
        hideLoading()
        // Uses the generated directions object, passing only its action id and arguments, with no
        // navigation options.
        val action = GetMCIInfoDirections.actionGetMCIInfoToConfirmEnrollmentMCI()
        findNavController().navigate(action.actionId, action.arguments, null)
    }

    //endregion

    //region CallBack
    override fun onDestroy() {
        // Keeps an indicator left showing by an unfinished request from outliving the fragment; it
        // runs before super.
        hideLoading()
        super.onDestroy()
    }
    //endregion

}
