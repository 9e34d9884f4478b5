/*
 * Shows the remote self-enrolment screen and routes the user from it: to a PIN request screen when
 * the device reports an NFC adapter, to a scan screen after storing a preference pair, or out to a
 * URI for kiosk locations. Strings it needs at runtime, such as preference keys, a system service
 * name, a header name and URIs, come from the companion's decodeString and decodeCipherString.
 * Both fetch helper methods by numeric id from MethodRegistry and call them by reflection. While
 * visible it hides parts of an MCIHomeActivity host and restores them in onStop and onDestroyView.
 * As a ResponseListener it handles scanUser results: a 2xx response whose named header matches
 * RsTag.GRSHV of the body is parsed with Gson and, when it carries data, stored in SettingsUtil
 * before the verification screen opens.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.nfc.NfcManager
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.UidentityRemoteSelfEnrBinding
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineError
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineResponseData
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineResponseModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import kw.gov.paci.PACIMobileID.utils.Utility
import retrofit2.Response
import support.CipherCursor
import support.DecodeCursor
import support.MethodRegistry

/**
 * Implements ResponseListener so scanUser results can be handed back to this screen;
 * onSuccessResults and onFailureResults both ignore every other WebServiceTypes value.
 */
class UIdentityRemoteSelfEnr : HomeBaseFragment(), ResponseListener {

    /**
     * Set in onCreateView and read only through safe calls, so the title and listener setup in
     * onViewCreated does nothing if it is null.
     */
    private var binding: UidentityRemoteSelfEnrBinding? = null
    /**
     * Computed once per instance through decodeString; the btnGetMobileId handler stores a value
     * built from the same expression.
     */
    private val mTAG = decodeString(null, null, byteArrayOf(), 126 - ImageFormat.getBitsPerPixel(0)).intern()

    companion object {
        // Byte source walked by decodeMethodName; with first and second both zero, as in every
        // call here, none of its bytes is read.
        private val methodNameData = byteArrayOf()
        // Character table that decodeString first maps element by element through a resolved
        // method, then indexes by each input value shifted by the offset.
        private val decodeTable = charArrayOf()
        // Not used directly: decodeString passes it through a resolved Int-to-Int method and
        // subtracts the result from every looked-up table character.
        private val decodeSeed = -377664442
        // These two flags select decodeString's input branch; byte input is tested first, so while
        // useByteInput is true the bytes argument is the one read and it must be non-null.
        private val useCharInput = true
        private val useByteInput = true
        // cipherSeedLong, cipherSeedInt and cipherSeedChar are each XORed with one 64-bit mask in
        // decodeCipherString and combined into a constant term applied to every output character.
        private val cipherSeedLong = 3188973143427877449L
        private val cipherSeedInt = -1807250871
        private val cipherSeedChar = '\uD5E7'

        // Attaches a new argument Bundle, so arguments is non-null for an instance made this way.
        fun newInstance(): UIdentityRemoteSelfEnr {
            val fragment = UIdentityRemoteSelfEnr()
            val arguments = Bundle()
            fragment.arguments = arguments
            return fragment
        }

        // Decodes an encoded string through methods resolved at runtime by id.
        private fun decodeString(codes: IntArray?, chars: CharArray?, bytes: ByteArray?, offset: Int): String {
            // Index and length holder passed to a resolved step method after each output
            // character; each loop below ends only when cursor.index reaches cursor.length.
            val cursor = DecodeCursor()
            var table = decodeTable
            // When a table is present, it is replaced by a fresh copy whose characters are each
            // run through the method found under id -619388222, so the companion's decodeTable
            // array itself is left unchanged.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                var position = 0
                while (position < table.size) {
                    decodedTable[position] = try {
                        // lookup returns null when no method is available for the id yet; load is
                        // then called with arguments built from platform calls on zero or empty
                        // input, plus a name from decodeMethodName and the parameter types.
                        var method = MethodRegistry.lookup(-619388222)
                        if (method == null) {
                            method = MethodRegistry.load(
                                Gravity.getAbsoluteGravity(0, 0) + 1298,
                                15 - Color.blue(0),
                                (33577 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                -1140336912,
                                false,
                                decodeMethodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, table[position].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown to surface the underlying exception; a throwable with no
                        // cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    position++
                }
                table = decodedTable
            }
            // The subtraction seed is the result of applying a resolved Int-to-Int method to
            // decodeSeed.
            val seed = try {
                var method = MethodRegistry.lookup(-1567190001)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    method = MethodRegistry.load(
                        255 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 10,
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        -981098435,
                        false,
                        decodeMethodName(0, 0, 3),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, decodeSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte branch: the bytes are read back to front, so out[i] comes from bytes[length - 1
            // - i]. Each byte plus offset indexes the table, and the seed is subtracted from the
            // character found there. For a three-byte input, out[0] uses bytes[2] and out[2] uses
            // bytes[0]. An index below zero or past the table end throws
            // ArrayIndexOutOfBoundsException.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                // cursor.index is not advanced in this loop; the step method receives the cursor
                // twice, and the loop can end only if that call moves cursor.index forward.
                while (cursor.index < cursor.length) {
                    out[cursor.index] = (table[bytes[cursor.length - 1 - cursor.index] + offset].code - seed).toChar()
                    try {
                        var method = MethodRegistry.lookup(1294190705)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = MethodRegistry.load(
                                610 - TextUtils.lastIndexOf("", '0'),
                                27 - (ViewConfiguration.getTapTimeout() shr 16),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                707853379,
                                false,
                                decodeMethodName(0, 0, 1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            // Char branch: the same reverse walk, but the table index is the character code minus
            // offset rather than plus.
            if (useCharInput) {
                cursor.length = chars!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    out[cursor.index] = (table[chars[cursor.length - 1 - cursor.index].code - offset].code - seed).toChar()
                    try {
                        var method = MethodRegistry.lookup(1294190705)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodRegistry.load(
                                TextUtils.getCapsMode("", 0, 0) + 611,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 26,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                707853379,
                                false,
                                decodeMethodName(0, 0, 1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            // Int-code branch: the same reverse walk with code minus offset as the index, advanced
            // locally through next and with no step method call.
            cursor.length = codes!!.size
            val out = CharArray(cursor.length)
            var next = 0
            while (true) {
                cursor.index = next
                if (cursor.index >= cursor.length) {
                    break
                }
                out[cursor.index] = (table[codes[cursor.length - 1 - cursor.index] - offset].code - seed).toChar()
                next = cursor.index + 1
            }
            return String(out)
        }

        // Decodes a string enciphered with a key and a rolling state.
        private fun decodeCipherString(state: CharArray, shift: Int, key: CharArray, data: CharArray, salt: Char): String {
            // CipherCursor carries the running index and value; keyState and tableState are
            // working copies, so the caller's key and state arrays are not modified.
            val cipher = CipherCursor()
            val keyState = CharArray(key.size)
            val tableState = CharArray(state.size)
            System.arraycopy(key, 0, keyState, 0, key.size)
            System.arraycopy(state, 0, tableState, 0, state.size)
            // Before the loop, the first key character is XORed with salt and tableState[2] gets
            // shift added after truncation to a 16-bit char. State therefore needs at least three
            // elements, and key needs at least four because keyState[cipher.index % 4] is read.
            keyState[0] = (keyState[0].code xor salt.code).toChar()
            tableState[2] = (tableState[2].code + shift.toChar().code).toChar()
            val out = CharArray(data.size)
            cipher.index = 0
            while (cipher.index < data.size) {
                // Each round asks two resolved methods for indices first and second, both computed
                // from the cipher cursor; first indexes tableState, and second indexes both
                // keyState and tableState.
                val first = try {
                    var method = MethodRegistry.lookup(206354423)
                    if (method == null) {
                        method = MethodRegistry.load(
                            TextUtils.indexOf("", '0') + 124,
                            19 - KeyEvent.getDeadChar(0, 0),
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            1801421765,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = MethodRegistry.lookup(1939976382)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodRegistry.load(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 357,
                            11 - View.getDefaultSize(0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            347243660,
                            false,
                            decodeMethodName(0, 0, 12),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key character chosen by index modulo 4 is scaled by 32718 and passed,
                // together with the cursor and tableState[first], to a third method whose return
                // value is discarded.
                val keyMix = keyState[cipher.index % 4].code * 32718
                val tableChar = tableState[first]
                try {
                    var method = MethodRegistry.lookup(1642086227)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val fraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = MethodRegistry.load(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1074,
                            33 - (if (fraction1 > 0.0f) 1 else if (fraction1 == 0.0f) 0 else -1),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            116591457,
                            false,
                            decodeMethodName(0, 0, 10),
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, cipher, keyMix, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A fourth method mixes the scaled keyState[second] with tableState[first]. Its
                // char result overwrites tableState[second], and keyState[second] takes
                // cipher.value, so later rounds work on the altered state.
                val secondKeyMix = keyState[second].code * 32718
                val secondTableChar = tableState[first]
                val mixedChar = try {
                    var method = MethodRegistry.lookup(1411140903)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = MethodRegistry.load(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 610,
                            27 - (android.os.Process.myPid() shr 22),
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            856652053,
                            false,
                            decodeMethodName(0, 0, 11),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, secondKeyMix, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableState[second] = mixedChar
                keyState[second] = cipher.value
                val position = cipher.index
                val encoded = data[cipher.index]
                // The output character is keyState[second] XOR the encoded character XOR a
                // constant folded from the three cipher seeds; only the low 16 bits survive the
                // final toInt().toChar().
                val mixed = (keyState[second].code xor encoded.code).toLong() xor
                        (cipherSeedLong xor 0x2c41822d94478a49L) xor
                        (cipherSeedInt.toLong() xor 0x2c41822d94478a49L).toInt().toLong() xor
                        (cipherSeedChar.code.toLong() xor 0x2c41822d94478a49L).toInt().toChar().code.toLong()
                out[position] = mixed.toInt().toChar()
                cipher.index++
            }
            return String(out)
        }

        // Builds the name of a runtime-resolved method from the encoded name data.
        private fun decodeMethodName(first: Int, second: Int, seed: Byte): String {
            // Output length is 1 - 3*first, and writing stops when index reaches -3*first. With
            // first and second both zero, as every caller passes, the result is one character
            // whose code is the low byte of 111 - seed, and source is never read.
            val source = methodNameData
            var current = 111 - seed
            val scaled = first * 3
            var position = 4 - second * 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // This branch moves the start position and negates current against last; it is taken
            // only when methodNameData is null.
            if (source == null) {
                position++
                current = -current + last
                index = 0
            } else {
                index = 0
            }
            // Each later byte is the previous value minus the next source byte, read from position
            // 4 - 4*second onward; each byte is widened to its unsigned 0 to 255 value when turned
            // into a character.
            while (true) {
                out[index] = current.toByte()
                if (index == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                val next = source[position]
                position++
                current = -next + current
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter,
        // without attaching to the container; the host attaches the returned root.
        binding = UidentityRemoteSelfEnrBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.title?.setText(R.string.remoteselfenrolment)
        // Online registration goes forward only after checkNFCAvailability finds an adapter.
        binding?.btnOnlineRegistration?.setOnClickListener {
            checkNFCAvailability()
        }
        binding?.btnGetMobileId?.setOnClickListener {
            // Writes a decoded key and a value built like mTAG to encrypted preferences, and only
            // then navigates to the scan destination.
            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                decodeString(null, null, byteArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127).intern(),
                decodeString(null, null, byteArrayOf(), 126 - ImageFormat.getBitsPerPixel(0)).intern()
            )
            val action =
                UIdentityRemoteSelfEnrDirections.actionUIdentityRemoteSelfEnrToScanFragment()
            findNavController(this@UIdentityRemoteSelfEnr).navigate(action)
        }
        binding?.kiosksLocations?.setOnClickListener {
            // Reads a stored preference, with a decoded default, and compares it with a decoded
            // string. The same form of check in onSuccessResults picks messageAr over messageEn.
            // Here the outcome picks which of two decodeCipherString URIs is opened.
            if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                    decodeString(null, null, byteArrayOf(), ImageFormat.getBitsPerPixel(0) + 128).intern(),
                    decodeString(null, null, byteArrayOf(-112, -110), ExpandableListView.getPackedPositionGroup(0L) + 127).intern()
                ) == decodeString(null, null, byteArrayOf(-112, -110), View.getDefaultSize(0, 0) + 127).intern()
            ) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val viewAction = decodeString(
                    null,
                    null,
                    byteArrayOf(),
                    128 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                ).intern()
                val length = PointF.length(0.0f, 0.0f)
                val kiosksURL =
                    decodeCipherString(
                        charArrayOf(),
                        1891164722 - AndroidCharacter.getMirror('0').code,
                        charArrayOf(),
                        charArrayOf(),
                        ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 15112).toChar()
                    )
                // The URI is started with a decoded intent action from the hosting activity;
                // startActivity throws ActivityNotFoundException if nothing on the device handles
                // the intent.
                requireActivity().startActivity(
                    Intent(
                        viewAction,
                        Uri.parse(kiosksURL.intern())
                    )
                )
            } else {
                val viewAction = decodeString(null, null, byteArrayOf(), TextUtils.indexOf("", '0') + 128).intern()
                val kiosksURL =
                    decodeCipherString(
                        charArrayOf(),
                        -1 - android.os.Process.getGidForName(""),
                        charArrayOf(),
                        charArrayOf(),
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 6488).toChar()
                    )
                requireActivity().startActivity(
                    Intent(
                        viewAction,
                        Uri.parse(kiosksURL.intern())
                    )
                )
            }
        }
    }

    /**
     * Only an MCIHomeActivity host is adjusted: bottom navigation is removed from layout, the
     * refresh icon is hidden but keeps its space, and the drawer background and status bar color
     * are switched for this screen.
     */
    override fun onResume() {
        super.onResume()
        val mainActivity = activity
        if (mainActivity is MCIHomeActivity) {
            mainActivity.mBottomNavigationBarRoot?.visibility = View.GONE
            mainActivity.mRefreshIcon?.visibility = View.INVISIBLE
            mainActivity.mDrawer?.background = requireContext().getDrawable(R.drawable.rect_gray)
            mainActivity.window.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.color_F6F1FA)
        }
    }

    /**
     * Restores the two views hidden in onResume before calling super. The drawer background and
     * status bar are not reset here; onDestroyView calls updateAppBackground instead.
     */
    override fun onStop() {
        val mainActivity = activity
        if (mainActivity is MCIHomeActivity) {
            mainActivity.mBottomNavigationBarRoot?.visibility = View.VISIBLE
            mainActivity.mRefreshIcon?.visibility = View.VISIBLE
        }
        super.onStop()
    }

    /**
     * Clears the host's updateNFCOnlineCivilIdData by setting null, then calls
     * updateAppBackground, all before super.onDestroyView.
     */
    override fun onDestroyView() {
        val mainActivity = activity
        if (mainActivity is MCIHomeActivity) {
            mainActivity.updateNFCOnlineCivilIdData.setValue(null)
            mainActivity.updateAppBackground()
        }
        super.onDestroyView()
    }

    private fun checkNFCAvailability() {
        // Any exception thrown here, such as a failed cast or a navigation error, ends the method
        // with no navigation and no message.
        try {
            // The system service name is decoded at runtime and the result is cast to NfcManager;
            // a non-null defaultAdapter alone is enough to reach the PIN request destination.
            val nFCManager =
                requireContext().getSystemService(
                    decodeString(null, null, byteArrayOf(), Color.alpha(0) + 127).intern()
                ) as NfcManager
            val defaultAdapter =
                nFCManager.defaultAdapter
            if (defaultAdapter != null) {
                    val action =
                        UIdentityRemoteSelfEnrDirections.actionUIdentityRemoteSelfEnrToUIdentityPinRequest()
                    findNavController(this@UIdentityRemoteSelfEnr).navigate(action)
            } else {
                // With no adapter, a custom toast dialog reports that NFC is unavailable, titled
                // with the remote self-enrolment string.
                utility.showCustomToastDialog(
                    requireActivity(),
                    getString(R.string.error_nfc_not_available),
                    getString(R.string.remoteselfenrolment), false
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun onSuccessResults(response: Any?, webServiceTypes: WebServiceTypes, path: Any?) {
        // Only scanUser is handled; every other type falls through to the empty branch.
        when (webServiceTypes) {
            WebServiceTypes.scanUser -> {
                hideLoading()
                // Unchecked cast: a response of another type throws ClassCastException here, after
                // the loading indicator has already been hidden.
                response as Response<JsonObject>
                // Status is read from the raw OkHttp response. Only codes 200 to 299 reach the
                // header check; any other code shows the generic errorMessage dialog.
                if (response.raw().code in 200..299
                ) {
                    val headers = response.raw().headers
                    val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val headerName = decodeString(
                        null,
                        null,
                        byteArrayOf(),
                        (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 127
                    ).intern()
                    // The named response header must equal RsTag.GRSHV applied to the body's JSON
                    // text. A missing header gives null, which fails the comparison and shows the
                    // csr_warning dialog. A null body throws on !!.
                    if (headers[headerName] != RsTag.GRSHV(response.body()!!.toString())
                    ) {
                        utility.generalErrorMessage(
                            requireActivity(),
                            resources.getString(R.string.csr_warning),
                            resources.getString(R.string.csr_title),
                            false,
                            decodeString(null, null, byteArrayOf(), 127 - Gravity.getAbsoluteGravity(0, 0)).intern()
                        )

                    } else {
                        // Gson maps the same JsonObject body to UIInitialOnlineResponseModel; data
                        // takes priority, and error is used only when data is null.
                        val baseResponseModel: UIInitialOnlineResponseModel? =
                            Gson().fromJson(response.body()!!, UIInitialOnlineResponseModel::class.java)
                        val data: UIInitialOnlineResponseData? = baseResponseModel?.data
                        val error: UIInitialOnlineError? = baseResponseModel?.error
                        if (data != null) {
                            // The parsed data is stored in SettingsUtil before navigating, so it
                            // is already set when the verification destination opens.
                            SettingsUtil.setUiInitialOnlineResponseData(data)
                            val action =
                                UIdentityRemoteSelfEnrDirections.actionUIdentityRemoteSelfEnrToUIIdentityVerificvation()
                            findNavController(this@UIdentityRemoteSelfEnr).navigate(action)
                        } else {
                            // If error or the chosen message is null, toString() passes the text
                            // null to the dialog. The title reads activity resources through !!,
                            // which throws if the fragment is detached.
                            val message = if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                    decodeString(
                                        null,
                                        null,
                                        byteArrayOf(),
                                        127 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                    ).intern(),
                                    decodeString(null, null, byteArrayOf(-112, -110), TextUtils.lastIndexOf("", '0', 0, 0) + 128).intern()
                                ) == decodeString(null, null, byteArrayOf(-112, -110), TextUtils.getOffsetAfter("", 0) + 127).intern()
                            ) {
                                error?.messageAr
                            } else {
                                error?.messageEn
                            }
                            utility.showCustomToastDialog(
                                requireActivity(), message.toString(),
                                activity?.resources?.getString(R.string.nfc_title)!!,
                                false
                            )

                        }
                    }
                } else {
                    utility.showCustomToastDialog(
                        requireActivity(),
                        activity?.resources?.getString(R.string.errorMessage)!!,
                        activity?.resources?.getString(R.string.nfc_title)!!,
                        false
                    )
                }
            }
            else -> {}
        }
    }

    override fun onFailureResults(response: Any?, webServiceTypes: WebServiceTypes, path: Any?) {
        // Failures for other types are ignored. For scanUser, the loading indicator is hidden and
        // the response's text is shown in a long toast; a null response throws through !!.
        if (webServiceTypes != WebServiceTypes.scanUser) {
            return
        }
        hideLoading()
        Toast.makeText(
            requireActivity(),
            response?.toString()!!,
            Toast.LENGTH_LONG
        ).show()
    }


}
