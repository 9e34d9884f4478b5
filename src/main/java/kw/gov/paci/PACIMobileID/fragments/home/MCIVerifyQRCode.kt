/*
 * Shows the user's identity QR code, reusing a stored Base64 image while a stored expiry time is
 * still in the future and otherwise requesting a fresh one from a web service. onViewCreated picks
 * the path; getDataFromServer reads three stored values and hands them to
 * postGetAuthIdentityQRStatusMethod, which sends the request with this fragment as the listener.
 * onSuccessResults checks a response header against a value computed from the body, decodes the
 * returned data into an image, saves it with a new expiry five minutes ahead, and shows it, or
 * shows the server's error text. The companion helpers build every preference key, header name and
 * log prefix from character arrays and numeric seeds, calling helper methods that are looked up at
 * runtime.
 */
package kw.gov.paci.PACIMobileID.fragments.home

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.Date
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.AddVerifyHomeBodyFragmentBinding
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostGetAuthIdentityQRModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostGetAuthIdentityQRResponseData
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostGetAuthIdentityQRData
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostGetAuthIdentityQRIdentity
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import retrofit2.Response
import o.VerifyPassword
import o.getAlgorithm
import o.getKsAccess
import o.isDaemon
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Implements ResponseListener so that the web service call started in
 * postGetAuthIdentityQRStatusMethod reports back through onSuccessResults or onFailureResults on
 * this same instance.
 */
class MCIVerifyQRCode : HomeBaseFragment(),
    ResponseListener {

    /**
     * Log tag passed to every PaciLog.e call in this fragment; it is built once per instance when
     * the fragment is constructed.
     */
    private val mTAG = decodeString(charArrayOf(), (Process.getThreadPriority(0) + 20 shr 6) + 21211).intern()
    /**
     * Set in onCreateView. Every later use goes through ?., so a UI update that runs while the
     * binding is null does nothing instead of throwing.
     */
    @JvmField
    var binding: AddVerifyHomeBodyFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = AddVerifyHomeBodyFragmentBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE applies to the whole activity window, not only this fragment. It blocks
        // screenshots and screen recording and blanks the window in the recent-apps view. It is
        // set again on each resume and is not cleared anywhere here.
        requireActivity().window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val key = decodeChars(charArrayOf(), View.resolveSizeAndState(0, 0, 0), charArrayOf(), charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()).intern()
        // Epoch milliseconds; onSuccessResults writes such a value as the fetch time plus 300000.
        val expiryTime = PaciSharedPreferences.getLongEncryptedSharedPreferences(key)
        val cal = Calendar.getInstance()
        cal.time = Date()
        // The !! requires a stored value and throws outside any try if there is none. Example:
        // with a stored expiry of 1,000,000 and a current time of 1,000,001, a new QR is fetched;
        // at 999,000 the stored image is shown instead.
        if (cal.timeInMillis >= expiryTime!!) {
            getDataFromServer()
        } else {
            showLoading()
            // The no-argument Handler binds to the calling thread's looper, the main thread here.
            // The stored image therefore appears on the UI thread after a 1000 ms delay, with the
            // loading indicator showing until the runnable calls hideLoading.
            val handler = Handler()
            handler.postDelayed({
                val encodedString =
                    PaciSharedPreferences.getStringEncryptedSharedPreferences(
                        decodeString(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 7817).intern()
                    )

                // Flag 0 is Base64.DEFAULT, the same flag used when a fresh image is decoded in
                // onSuccessResults.
                val decodeByte = Base64.decode(encodedString, 0)
                // decodeByteArray returns null for bytes that are not a recognised image, and
                // setImageBitmap(null) then leaves the view empty while still making it visible.
                val bitmap = BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.size)
                binding?.getQrCodeImg?.setImageBitmap(bitmap)
                binding?.getQrCodeImg?.visibility = View.VISIBLE
                hideLoading()
            }, 1000)
        }
    }

    /**
     * Shows the loading indicator, then either starts the request or, with no network, hides the
     * indicator and shows a toast. Any exception in between is only logged.
     */
    private fun getDataFromServer() {
        try {
            showLoading()
            // The cast throws ClassCastException if the host activity is of another type; the
            // catch below handles it.
            utility.setNotificationImage(activity as MCIHomeActivity?)

            if (utility.isNetworkAvailable) {
                // The three stored values become, in order, the identity ID, the document number
                // and the identity type of the request.
                val guid = PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(charArrayOf(), (Process.myPid() shr 22) + 14737).intern())
                val docNo = PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeChars(charArrayOf(), View.MeasureSpec.getMode(0) - 1376947055, charArrayOf(), charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()).intern())
                val type = PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeString(charArrayOf(), 16272 - TextUtils.lastIndexOf("", '0')).intern())

                // Each !! throws NullPointerException if its value was never stored, and the catch
                // block below only logs it.
                postGetAuthIdentityQRStatusMethod(type!!, guid!!, docNo!!)
            } else {
                hideLoading()
                Toast.makeText(activity, activity?.resources?.getString(R.string.no_network), Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
            val key = decodeChars(charArrayOf(), -595474063 - (Process.myPid() shr 22), charArrayOf(), charArrayOf(), ((ViewConfiguration.getScrollBarSize() shr 8) + 29819).toChar())
            // printStackTrace returns Unit, so the logged message is the prefix followed by
            // "kotlin.Unit", while the stack trace itself goes to standard error.
            PaciLog.e(mTAG, key.intern() + ex.printStackTrace())
        }
    }

    /**
     * Both identityID and dataNumber go into the identity part and the data part of the model.
     * identityType is passed separately as the first argument of the service call.
     */
    private fun postGetAuthIdentityQRStatusMethod(identityType: String?, identityID: String?, dataNumber: String?) {
        // The same deviceDetails object goes into the model and supplies the notification id and
        // device time for RqTag.GRHV below.
        val deviceInfo = utility.deviceDetails
        val postGetAuthIdentityQRDetail = MyIDpostGetAuthIdentityQRIdentity(identityID, dataNumber)
        val dataDetail = MyIDpostGetAuthIdentityQRData(identityID, dataNumber)

        val msQRScannerScreen = MyIDPostGetAuthIdentityQRModel(postGetAuthIdentityQRDetail, dataDetail, deviceInfo)

        try {
            // The response arrives asynchronously through the ResponseListener callbacks. The
            // catch block only covers exceptions thrown while starting the call, including the !!
            // on appNotificationId or deviceDatetime.
            webServiceUtil.callWebserviceApi(
                identityType, msQRScannerScreen,
                WebServiceTypes.postGetAuthIdentityQR,
                decodeChars(charArrayOf(), 1646867033 + View.resolveSizeAndState(0, 0, 0), charArrayOf(), charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()).intern(), this,
                RqTag.GRHV(
                    msQRScannerScreen, deviceInfo.appNotificationId!!,
                    deviceInfo.deviceDatetime!!
                )
            )
        } catch (ex: Exception) {
            val key = decodeChars(charArrayOf(), 1763769667 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), charArrayOf(), PointF.length(0F, 0F).toInt().toChar())
            PaciLog.e(mTAG, key.intern() + ex.printStackTrace())
        }
    }

    /**
     * Needed for the cast of obj to Response<JsonObject>; the generic type is unchecked at
     * runtime, so only the Response class itself is verified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccessResults(obj: Any?, name: WebServiceTypes, otherInfo: Any?) {
        // Only postGetAuthIdentityQR responses are handled; any other service type falls into the
        // empty else branch.
        when (name) {

            WebServiceTypes.postGetAuthIdentityQR -> try {
                hideLoading()
                // A non-Response obj throws ClassCastException here, which the catch at the end of
                // this branch logs.
                val retrofitResp = obj as Response<JsonObject>
                val statusCode = retrofitResp.code()
                // Accepts exactly the 2xx range, 200 <= code < 300: 204 passes, while 300 or 404
                // goes to the toast in the else branch.
                if (HttpURLConnection.HTTP_OK <= statusCode && HttpURLConnection.HTTP_MULT_CHOICE > statusCode) {

                    // integrity check
                    val encrypData = retrofitResp.headers().get(decodeString(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 5801).intern())
                    // The header value must equal RsTag.GRSHV applied to the body's JSON text. A
                    // missing header gives null, which never equals that String result, so it also
                    // fails. On failure a general error message is shown and nothing is stored.
                    // body()!! throws on an empty body.
                    if (encrypData != RsTag.GRSHV(retrofitResp.body()!!.toString())) {
                        hideLoading()
                        utility.generalErrorMessage(requireActivity(), requireActivity().resources?.getString(R.string.text_error)!!, requireActivity()?.resources?.getString(R.string.text_something_went_wrong)!!, false, decodeString(charArrayOf(), 44617 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern())
                        return
                    }

                    // Maps the raw JSON body onto MyIDPostGetAuthIdentityQRResponseData; the
                    // presence of its data field decides between the success and the error branch.
                    val data = securityLibraryAuthenticationTypePreference()
                        .read(retrofitResp.body()!! as JsonElement, MyIDPostGetAuthIdentityQRResponseData::class.java)

                    if (data.data != null) {
                        if (data.professionDetails != null) {
                            val key = decodeChars(charArrayOf(), 1395238036 - TextUtils.indexOf("", '0', 0, 0), charArrayOf(), charArrayOf(), (34335 - Color.blue(0)).toChar()).intern()
                            // professionDetails and articleNo are each saved only when present,
                            // after utility.replaceBackwardSplash, so an absent field keeps
                            // whatever value was stored before.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                key,
                                utility.replaceBackwardSplash(data.professionDetails)
                            )
                        }
                        if (data.articleNo != null) {
                            val key = decodeString(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 21169).intern()
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                key,
                                utility.replaceBackwardSplash(data.articleNo)
                            )
                        }
                        // The result is used both as the stored value and as Base64 image text, so
                        // it must be Base64 for the bitmap decoding below to produce an image.
                        val decryptData = isDaemon.read(
                            data.data!!.toString(), decodeChars(charArrayOf(), 1509710874 + (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf(), charArrayOf('\uffe6'), (10 - TextUtils.indexOf("", "", 0)).toChar()).intern(), "", false
                        )

                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // The seed depends on the sign of the zoom controls timeout: 7818 minus 1,
                        // 0 or -1 for a positive, zero or negative timeout.
                        val key = decodeString(charArrayOf(), 7818 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).intern()
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(key, decryptData)
                        val cal = Calendar.getInstance()
                        cal.time = Date()
                        val key1 = decodeChars(charArrayOf(), PointF.length(0F, 0F).toInt(), charArrayOf(), charArrayOf(), CdmaCellLocation.convertQuartSecToDecDegrees(0).toInt().toChar()).intern()
                        // 300000 ms is five minutes. A fetch at 1,700,000,000,000 stores
                        // 1,700,000,300,000, and onViewCreated reuses the stored image until the
                        // clock reaches that value.
                        PaciSharedPreferences.saveLongEncryptedSharedPreferences(key1, cal.timeInMillis + 300000)
                        val decodeByte = Base64.decode(decryptData, 0)
                        val bitmap = BitmapFactory.decodeByteArray(
                            decodeByte,
                            0,
                            decodeByte.size
                        )
                        binding?.getQrCodeImg?.setImageBitmap(bitmap)
                        binding?.getQrCodeImg?.visibility = View.VISIBLE

                    } else {
                        // Error path: data.data is null, so the error message object supplies the
                        // text shown in txtExpiryDate.
                        val key = decodeString(charArrayOf(), 21269 - (KeyEvent.getMaxKeyCode() shr 16)).intern()
                        // Reads a stored preference with a default from decodeChars, then compares
                        // it with a second decoded value to choose between the Arabic and the
                        // English message.
                        val pinType = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(key, decodeChars(charArrayOf(), View.MeasureSpec.getSize(0), charArrayOf(), charArrayOf('\ueec2','\u41a6'), (63210 - KeyEvent.getModifierMetaStateMask().toByte().toInt()).toChar()).intern())
                        val key1 = decodeChars(charArrayOf(), ExpandableListView.getPackedPositionType(0L), charArrayOf(), charArrayOf('\ueec2','\u41a6'), (63211 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()).intern()
                        if (pinType == key1) {
                            // If data.error is null, the text is set to null and the view shows an
                            // empty red line.
                            binding?.txtExpiryDate?.text = data.error?.messageAr
                        } else {
                            binding?.txtExpiryDate?.text = data.error?.messageEn
                        }
                        binding?.txtExpiryDate?.setTextColor(Color.RED)
                        binding?.txtExpiryDate?.visibility = View.VISIBLE
                        hideLoading()
                        // hideLoading was already called at the top of this branch; it is called
                        // again here before qrMessage is hidden.
                        binding?.qrMessage?.visibility = View.GONE
                    }
                } else {
                    // Reached for non-2xx status codes; the loading indicator was already hidden
                    // at the top of the branch.
                    Toast.makeText(
                        activity as Context?,
                        getString(R.string.no_services),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (ex: Exception) {
                val key = decodeChars(charArrayOf(), ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf(), charArrayOf(), (44285 - TextUtils.lastIndexOf("", '0')).toChar())
                PaciLog.e(mTAG, key.intern() + ex.printStackTrace())
            }
            else -> {}
        }

    }

    /**
     * Transport-level failure for postGetAuthIdentityQR: hides the loading indicator and shows the
     * no-services toast, storing nothing, so the old expiry and image remain.
     */
    override fun onFailureResults(`object`: Any?, name: WebServiceTypes, otherdata: Any?) {
        when (name) {
            WebServiceTypes.postGetAuthIdentityQR -> {
                hideLoading()
                Toast.makeText(requireActivity() as Context, requireActivity().resources?.getString(R.string.no_services), Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // System.gc() only requests a collection; the runtime may ignore it.
        System.gc()
        super.onDestroy()
    }

    /**
     * The helpers and key fields below are shared by all instances of the fragment and hold no
     * per-view state.
     */
    companion object {
        private val tableBytes = byteArrayOf()

        // Decodes an obfuscated string constant through the reflective helpers.
        private fun decodeString(chars: CharArray, seed: Int): String {
            // The access object carries the state for this call: IconCompatParcelizer holds the
            // seed, and write serves as the loop index.
            val access = getKsAccess()
            access.IconCompatParcelizer = seed
            val length = chars.size
            val values = LongArray(length)
            access.write = 0
            // The loop never increments access.write itself. It ends only because the advance
            // method invoked below moves write forward.
            while (access.write < chars.size) {
                val index = access.write
                val current = chars[access.write]
                val decoded = try {
                    // A cached Method is looked up by its numeric id first; only when that returns
                    // null is it resolved again with the longer parameter set and the parameter
                    // types given.
                    var convert = getAlgorithm.read(2108690090)
                    if (convert == null) {
                        convert = getAlgorithm.read(
                            1173 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 51816).toChar(),
                            446904984, false, decodeTable(0, 0, 0xf),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (convert as Method).invoke(null, current.code, access, access) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so rethrowing
                    // the cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                // Each value returned by the helper method is XORed with keyB masked by a constant
                // and kept as a Long until the second pass.
                values[index] = decoded xor (keyB xor 0x713685e1e8360f75L)
                try {
                    var advance = getAlgorithm.read(1681009078)
                    if (advance == null) {
                        advance = getAlgorithm.read(
                            908 - TextUtils.getTrimmedLength(""),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15,
                            (ExpandableListView.getPackedPositionChild(0L) + 12210).toChar(),
                            52501892, false, decodeTable(0, 0, 0xe),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, access, access)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Second pass: write is reset to 0 and each Long is narrowed through toInt().toChar(),
            // which keeps only its low 16 bits.
            val result = CharArray(length)
            access.write = 0
            while (access.write < chars.size) {
                result[access.write] = values[access.write].toInt().toChar()
                try {
                    var advance = getAlgorithm.read(1681009078)
                    if (advance == null) {
                        advance = getAlgorithm.read(
                            908 - KeyEvent.keyCodeFromString(""),
                            15 - ExpandableListView.getPackedPositionGroup(0L),
                            (12209 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            52501892, false, decodeTable(0, 0, 0xe),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, access, access)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            return String(result)
        }

        // Decodes an obfuscated string constant from a table, a key and the encoded data.
        private fun decodeChars(table: CharArray, offset: Int, keys: CharArray, data: CharArray, seed: Char): String {
            // The keys and table are copied so that the changes made below never reach the
            // caller's arrays.
            val password = VerifyPassword()
            val keyCopy = keys.copyOf()
            val tableCopy = table.copyOf()
            // keyCopy[0] and tableCopy[2] must exist, so keys needs at least one entry and table
            // at least three.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()

            val result = CharArray(data.size)
            password.read = 0

            // Here password.read is both the output index and the state read by the helper
            // methods, and it is incremented explicitly at the end of each pass.
            while (password.read < data.size) {
                val first = try {
                    var readFirst = getAlgorithm.read(206354423)
                    if (readFirst == null) {
                        readFirst = getAlgorithm.read(
                            123 - (ViewConfiguration.getEdgeSlop() shr 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 19,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            1801421765, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (readFirst as Method).invoke(null, password) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var readSecond = getAlgorithm.read(1939976382)
                    if (readSecond == null) {
                        readSecond = getAlgorithm.read(
                            Gravity.getAbsoluteGravity(0, 0) + 357,
                            TextUtils.getTrimmedLength("") + 11,
                            Color.argb(0, 0, 0, 0).toChar(),
                            347243660, false, decodeTable(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (readSecond as Method).invoke(null, password) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // password.read % 4 cycles through the first four key entries. For read = 5, entry
                // 1 is used, multiplied by 32718.
                val mixed = keyCopy[password.read % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var update = getAlgorithm.read(1642086227)
                    if (update == null) {
                        val complex = TypedValue.complexToFloat(0)
                        update = getAlgorithm.read(
                            View.resolveSizeAndState(0, 0, 0) + 1074,
                            KeyEvent.getDeadChar(0, 0) + 33,
                            (if (complex > 0f) 1 else if (complex == 0f) 0 else -1).toChar(),
                            116591457, false, decodeTable(0, 0, 2),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (update as Method).invoke(null, password, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = keyCopy[second].code * 32718
                val tableNext = tableCopy[first]
                val replacement = try {
                    var combine = getAlgorithm.read(1411140903)
                    if (combine == null) {
                        combine = getAlgorithm.read(
                            611 - (ViewConfiguration.getTouchSlop() shr 8),
                            27 - (KeyEvent.getMaxKeyCode() shr 16),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            856652053, false, decodeTable(0, 0, 1),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (combine as Method).invoke(null, mixedNext, tableNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into tableCopy and keyCopy at index second makes each output
                // character depend on every earlier step.
                tableCopy[second] = replacement
                keyCopy[second] = password.MediaBrowserCompatCustomActionResultReceiver
                val position = password.read
                val encoded = data[password.read]
                // The output is the key character XORed with the encoded data character and three
                // masks made from keyA, keyC and keyD with the same constant. Only the low 16 bits
                // survive the final toChar().
                result[position] = ((keyCopy[second].code xor encoded.code).toLong() xor
                        (keyA xor 0x2c41822d94478a49L) xor
                        (keyC.toLong() xor 0x2c41822d94478a49L).toInt().toLong() xor
                        (keyD.code.toLong() xor 0x2c41822d94478a49L).toInt().toChar().code.toLong()).toInt().toChar()
                password.read++
            }

            return String(result)
        }

        /**
         * Mutable companion state shared by every call of the helpers; no code here reassigns
         * these values.
         */
        private var keyA = 3188973143427877449L
        private var keyB = 1204836005111303419L
        private var keyC = -1110203163
        private var keyD = '\u8a49'

        // Builds the short lookup name for a reflective helper from the byte table.
        private fun decodeTable(start: Int, offset: Int, seed: Short): String {
            // With start 0 and offset 0, as in every call here, the result array has length 1 and
            // last is 0, so the loop returns after writing the first byte and tableBytes is never
            // read.
            val startIndex = start * 4
            // The single character returned has code (seed + 99) & 0xff; for example, seed 2 gives
            // code 101.
            var value = seed + 99
            var index = 4 - offset * 3
            val table = tableBytes
            val result = ByteArray(1 - startIndex)
            val last = 0 - startIndex
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is widened with & 0xff so that values above 127 become characters
                    // 128 to 255 rather than negative codes.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val b = table[index]
                position++
                index++
                value += -b
            }
        }

    }


}
