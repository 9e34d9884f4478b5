/*
 * Sends request models to a Retrofit service on a background coroutine and hands each Response or
 * failure to a ResponseListener on the main thread. The Retrofit proxy is built lazily from the
 * injected ApiClientUrl's Retrofit object, after a check that the service interface and its
 * superinterfaces declare no type parameters, and is cached in retrofitApiInterface. Construction
 * runs decodeString twice to fill mTAG; that routine draws on shared companion state (a char
 * table, a seed, phase counters and mode flags) and on helper methods found through
 * ReflectionCache. Accessors and the proxy builder also step the shared companion counters
 * remoteIndex and mediaIndex, which stay within 0..127.
 */
package kw.gov.paci.PACIMobileID.webservices

import android.content.Context
import android.media.AudioTrack
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import dagger.Lazy

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import java.util.Deque

import kotlin.math.sign
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kw.gov.paci.PACIMobileID.datamodel.*
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import retrofit2.Response
import protection.CursorState
import support.ReflectionCache
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.Job
import okhttp3.ResponseBody

/**
 * The ApiClientUrl is injected as a dagger Lazy, so it is only created when
 * getRetrofitApiInterfaceObject first calls get().
 */
class WebServiceUtil @Inject constructor(private val context: Context, private val apiClientUrl: Lazy<ApiClientUrl>) {
    companion object {
        private val emptyBytes = byteArrayOf()
        private val markerValue: Int = 206
        /**
         * phaseIndex and phaseStep feed each other in decodeString: each branch sets one from the
         * other plus a constant, mod 128, and the parity of that sum picks the loop's start index.
         */
        private var phaseIndex = 0
        private var phaseStep = 1
        // Control-flow counters, updated on every guarded access
        internal var remoteIndex = 0
        /**
         * Both counters are reassigned as (other counter + constant) % 128, so neither leaves the
         * range 0..127.
         */
        internal var mediaIndex = 1
        /**
         * Character table that decodeString indexes into; each entry is first remapped through a
         * reflected helper into a fresh array, so this array itself is never changed.
         */
        private var iconChars = charArrayOf()
        /**
         * Passed to a reflected helper whose Int result is subtracted from every decoded char
         * code.
         */
        private var seedValue: Int = -377664418
        /**
         * writeFlag and customResultFlag pick decodeString's input: bytes when writeFlag is set,
         * otherwise chars when customResultFlag is set, otherwise ints.
         */
        private var writeFlag = true
        private var customResultFlag = true
        /**
         * Header names that callWebserviceApi fills with the token and the request signature.
         */
        const val HEADER_TOKEN = "Authorization"
        const val HEADER_SIGNATURE = "RequestSignature"

        // Decodes a hidden string from one of the three index arrays into result[0],
        // resolving its helper methods through reflection.
        private fun decodeString(chars: CharArray?, ints: IntArray?, bytes: ByteArray, offset: Int, result: Array<Any?>) {
            val ignored = 2 % 2
            // The cursor holds index and length so the reflected helper can advance the loop; in
            // the bytes and chars branches the index only moves through that helper call.
            val state = CursorState()
            var table = iconChars
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // A method is looked up by numeric key first; only on a miss does
                        // ReflectionCache.load build it from runtime-computed arguments and a name
                        // from decodeLiteral.
                        var method = ReflectionCache.find(-619388222)
                        if (method == null) {
                            val first = TextUtils.getOffsetAfter("", 0) + 1298
                            val second = ExpandableListView.getPackedPositionForGroup(0).sign + 15
                            val key = (ExpandableListView.getPackedPositionForChild(0, 0).sign + 33578).toChar()
                            val zero: Byte = 0
                            method = ReflectionCache.load(first, second, key, -1140336912, false,
                                decodeLiteral(zero, zero, emptyBytes[3]), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exception in InvocationTargetException,
                        // so rethrowing its cause surfaces the original error.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            val readKey = seedValue
            // The shift comes from a reflected helper given the current seedValue and is applied
            // to every char in all three branches.
            val shift: Int = try {
                val args = arrayOf<Any?>(readKey)
                var method = ReflectionCache.find(-1567190001)
                if (method == null) {
                    val first = (ViewConfiguration.getTapTimeout() shr 16) + 254
                    val minVolume = AudioTrack.getMinVolume()
                    val second = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 10
                    val key = (ExpandableListView.getPackedPositionForChild(0, 0).sign + 1).toChar()
                    val zero: Byte = 0
                    method = ReflectionCache.load(first, second, key, -981098435, false,
                        decodeLiteral(zero, zero, zero), arrayOf<Class<*>>(Int::class.java))
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (writeFlag) {
                // Example: phaseStep 1 gives counter 58, phaseIndex becomes 58, and since 58 is
                // even the loop starts at index 0.
                val counter = phaseStep + 57
                phaseIndex = counter % 128
                val decoded: CharArray
                if (counter % 2 != 0) {
                    state.length = bytes.size
                    decoded = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = bytes.size
                    decoded = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    // Input is read back to front: with length 3, position 0 takes bytes[2]; the
                    // byte plus offset selects the table entry, and shift is then subtracted from
                    // its code.
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.find(1294190705)
                        if (method == null) {
                            val first = 610 - ExpandableListView.getPackedPositionForChild(0, 0).sign
                            val second = (android.os.Process.myPid() shr 22) + 27
                            val key = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val zero: Byte = 0
                            method = ReflectionCache.load(first, second, key, 707853379, false,
                                decodeLiteral(zero, zero, emptyBytes[2]), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            if (customResultFlag) {
                // Example: phaseIndex 58 gives counter 145, phaseStep becomes 17, and since 145 is
                // odd the loop starts at index 0.
                val counter = phaseIndex + 87
                phaseStep = counter % 128
                val decoded: CharArray
                if (counter % 2 == 0) {
                    state.length = chars!!.size
                    decoded = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = chars!!.size
                    decoded = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    // Unlike the bytes branch, offset is subtracted from the source char code
                    // before it indexes the table.
                    decoded[state.index] = (table!![chars!![state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.find(1294190705)
                        if (method == null) {
                            val first = 610 - android.os.Process.getGidForName("")
                            val second = 26 - android.os.Process.getGidForName("")
                            val key = TextUtils.getTrimmedLength("").toChar()
                            val zero: Byte = 0
                            method = ReflectionCache.load(first, second, key, 707853379, false,
                                decodeLiteral(zero, zero, emptyBytes[2]), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val text = String(decoded)
                val nextCounter = phaseStep + 123
                phaseIndex = nextCounter % 128
                if (nextCounter % 2 != 0) {
                    throw NullPointerException()
                }
                result[0] = text
                return
            }

            // The int branch is the only one that steps the index itself and always starts at 0.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0

            while (state.index < state.length) {
                // Each int, reversed in order, minus offset selects the table entry, whose code is
                // then lowered by shift.
                decoded[state.index] = (table!![ints!![state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            result[0] = String(decoded)
        }

        // Builds a short string from the byte table; used to name the reflected methods.
        private fun decodeLiteral(count: Byte, start: Byte, base: Byte): String {
            // The output has count * 4 + 1 bytes: value starts at base + 108 and, after each byte
            // is written, is lowered by source[position] as position moves forward from 4 - 2 *
            // start.
            var position = 4 - start * 2
            var value = base + 108
            val source: ByteArray? = emptyBytes
            // With count 0 the loop writes one byte and returns at once, giving a single char
            // whose code is base + 108.
            val last = count * 4
            val out = ByteArray(last + 1)
            var index: Int
            // source is assigned from the non-null emptyBytes, so the else branch is the one
            // taken.
            if (source == null) {
                index = 0
                value = position + -value
                position++
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each signed byte to a char in 0..255, so a value
                    // outside a byte's range wraps modulo 256.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -source!![position]
                position++
            }
        }
    }

    private val mTAG: String
    /**
     * Attached to each request scope in callWebserviceApi; the handler created in init ignores
     * every exception it receives.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler
    private var myJob: Job? = null
    private var response: Response<JsonObject>? = null
    private var responseBody: Response<ResponseBody>? = null

    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getShowExceptionPopUp below.
     */
    @get:JvmName("showExceptionPopUpValue") val showExceptionPopUp = MutableLiveData<String>()
    /**
     * Cached Retrofit proxy; null until getRetrofitApiInterfaceObject builds it or a caller sets
     * it.
     */
    private var retrofitApiInterface: RetrofitApiInterface? = null

    fun getShowExceptionPopUp(): MutableLiveData<String> {
        // Steps remoteIndex from mediaIndex, keeping it under 128, before handing back the same
        // LiveData instance each time.
        val next = mediaIndex + 119
        remoteIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return showExceptionPopUp
    }

    /**
     * Reads the cache without building it, so it returns null until the proxy has been built or
     * set.
     */
    fun getRetrofitApiInterface(): RetrofitApiInterface? {
        val base = mediaIndex
        remoteIndex = (base + 113) % 128
        val value = retrofitApiInterface
        remoteIndex = (base + 83) % 128
        return value
    }

    /**
     * A non-null value stored here is used as is by getRetrofitApiInterfaceObject, which then
     * skips building.
     */
    fun setRetrofitApiInterface(value: RetrofitApiInterface?) {
        val next = mediaIndex + 99
        val index = next % 128
        remoteIndex = index
        retrofitApiInterface = value
        val after = index + 95
        mediaIndex = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Builds the API proxy on first use, after validating the service interface
    private fun getRetrofitApiInterfaceObject(): RetrofitApiInterface? {
        val entry = remoteIndex + 65
        mediaIndex = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        // The proxy is built only while the cache is null; later calls reuse it.
        if (retrofitApiInterface == null) {
            val retrofitObject = apiClientUrl.get().getRetrofitObject()
            val service = RetrofitApiInterface::class.java
            // A Java dynamic proxy can only implement interfaces, so a class here is rejected
            // before any further checks.
            if (!service.isInterface) {
                throw IllegalArgumentException("API declarations must be interfaces.")
            }
            // Walks the service and all its superinterfaces breadth-first; the first one with type
            // parameters aborts with a message naming it and, if it is a superinterface, the root
            // service.
            val deque: Deque<Class<*>> = ArrayDeque(1)
            deque.add(service)
            while (!deque.isEmpty()) {
                remoteIndex.let { mediaIndex = (it + 29) % 128 }
                val candidate = deque.removeFirst()
                if (candidate.typeParameters.size != 0) {
                    val sb = StringBuilder("Type parameters are unsupported on ")
                    sb.append(candidate.name)
                    if (candidate != service) {
                        sb.append(" which is an interface of ")
                        sb.append(service.name)
                    }
                    throw IllegalArgumentException(sb.toString())
                }
                Collections.addAll(deque, *candidate.interfaces)
            }
            // create returns a proxy whose methods issue the HTTP calls declared on
            // RetrofitApiInterface.
            retrofitApiInterface = retrofitObject.create(service)
        }
        return retrofitApiInterface
    }

    // Sends model to the endpoint that its type (and, where types share a model, the service) names,
    // with the token and the request signature as headers; the Retrofit Response or the failure goes
    // back to the listener on the main thread with apiName as the extra.
    fun callWebserviceApi(banner: String?, model: Any, webServiceName: WebServiceTypes, apiName: String,
                          activity: ResponseListener, signature: String?) {
        // Null banner or signature become empty strings, so both header keys are always present.
        val headers = HashMap<String, String>()
        headers[HEADER_TOKEN] = banner ?: ""
        headers[HEADER_SIGNATURE] = signature ?: ""
        // Each call launches on a fresh scope on the IO dispatcher, so requests run independently
        // of one another.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            try {
                // The proxy is fetched inside the try, so a failure to build it is reported
                // through onFailureResults.
                val api = getRetrofitApiInterfaceObject()!!
                // The model's runtime class picks the endpoint; for GtDvStModel the service type
                // also matters, e.g. CancelMobileID calls getCancelMobileID, and a type outside
                // the three listed falls back to getdvst. An unlisted model class throws
                // IllegalArgumentException with the class name, which reaches the listener as the
                // failure message.
                val result: Response<*> = when (model) {
                    is OnlineRegistrationModelModel -> api.ckrmenrlg(headers, model)
                    is InitialEnrollmentModel -> api.postntrmenr(headers, model)
                    is GtDvStModel -> when (webServiceName) {
                        WebServiceTypes.CivilIDResponse -> api.getCivilIDResponse(headers, model)
                        WebServiceTypes.CancelMobileID -> api.getCancelMobileID(headers, model)
                        WebServiceTypes.AllPersonalData -> api.getAllPersonalData(headers, model)
                        else -> api.getdvst(headers, model)
                    }
                    is GtDvStModelRenew -> api.getdvstOne(headers, model)
                    is MyIDUpdateTransactionProgressModel -> api.scanUser(headers, model)
                    is GtPvSnModel -> api.postGtPvSn(headers, model)
                    is AGRDOCModel -> api.agrdoc(headers, model)
                    is MyIDFinalEntrollModel -> api.postFinalizeEnroll(headers, model)
                    is TokenRenewalModel -> api.tkrnw(headers, model)
                    is TKRNCKModel -> api.tkrnck(headers, model)
                    is MyIDInitialPinUnlockModel -> api.initiatePinUnLockPost(headers, model)
                    is MyIDCompleteUnlockModel -> api.completePinUnLockPost(headers, model)
                    is CheckForRenewModel -> api.chkidrnw(headers, model)
                    is CheckForRenewLatestModel -> api.chkidrnwLatest(headers, model)
                    is UIInitialOnlineModel -> api.intidpgrd(headers, model)
                    is UIAgreeMentDocModel -> api.gtpgrdagr(headers, model)
                    is UIFaceModel -> api.vrfcpgrd(headers, model)
                    is UICompleteModel -> api.cptidpgrd(headers, model)
                    is UICompleteUpgradeKioskModel -> api.upgradeIdentityCompleteUsingKiosk(headers, model)
                    is NotificationListModel -> api.gtntf(headers, model)
                    is NotificationUpdateModel -> api.pdtntf(headers, model)
                    is InitiateRenewRenewModel -> api.intidrnw(headers, model)
                    is CheckForRenewCompleteModel -> api.rnwcpt(headers, model)
                    is CredentialTypesRequestModel -> api.cdntps(headers, model)
                    is CredentialProvidersRequestModel -> api.cdnpvs(headers, model)
                    is CredentialUserRequestModel -> when (webServiceName) {
                        // cdndten and cdnrmv match only those exact service types; every other
                        // type for this model goes to cdndat.
                        WebServiceTypes.cdndten -> api.cdndten(headers, model)
                        WebServiceTypes.cdnrmv -> api.cdnrmv(headers, model)
                        else -> api.cdndat(headers, model)
                    }
                    is CredentialQRRequestModel -> api.cdnqr(headers, model)
                    is MyIDGetAuthRequestModel -> if (webServiceName == WebServiceTypes.getSignRequestDetailsUser)
                        // The sign-request details endpoint is used only for
                        // getSignRequestDetailsUser; any other service type gets the auth-request
                        // details.
                        api.getSignRequestDetailsUser(headers, model) else api.getAuthRequestDetailsUser(headers, model)
                    is MyIDGetAllSigningRequests -> if (webServiceName == WebServiceTypes.getDigitalSignList)
                        // Likewise only getDigitalSignList selects the signing list; every other
                        // type gets the full auth list.
                        api.getDigitalSignList(headers, model) else api.getAllAuthList(headers, model)
                    is MyIDpostAuthenticateRequestModel -> api.postAuthenticateRequest(headers, model)
                    is MyIDGetFilePostModel -> api.getFile(headers, model)
                    is MyIDPostUpdateSigningRequestModel -> api.postUpdateSigningRequest(headers, model)
                    is MyIDpostGetAuthIdentityDataModel -> api.postGetAuthIdentityData(headers, model)
                    is MyIDPostGetAuthIdentityQRModel -> api.postGetAuthIdentityQR(headers, model)
                    is CivilIDShareModel -> api.getcivilIDShareImage(headers, model)
                    is COVIDModel -> api.xtndat(headers, model)
                    is FPUNRequestModel -> api.opnlkint(headers, model)
                    is FPOtpRequestModel -> if (webServiceName == WebServiceTypes.opnlkcmp)
                        // Only opnlkcmp selects the completion endpoint; any other type sends the
                        // model to opnlktp.
                        api.opnlkcmp(headers, model) else api.opnlktp(headers, model)
                    is FPFaceRequestModel -> api.opnlkvfc(headers, model)
                    is GtDvStModelMigration -> api.postidmgrt(headers, model)
                    else -> throw IllegalArgumentException(model.javaClass.name)
                }
                // The Response is passed on without checking its status, so an HTTP error response
                // also arrives through onSuccessResults.
                withContext(Dispatchers.Main) { activity.onSuccessResults(result, webServiceName, apiName) }
            } catch (e: Exception) {
                // Only Exception is caught here; e.message may be null, and any other Throwable
                // goes to the scope's exception handler.
                withContext(Dispatchers.Main) { activity.onFailureResults(e.message, webServiceName, apiName) }
            }
        }
    }

    /**
     * Both decodes write into a one-slot array; the offsets are computed from platform calls at
     * runtime.
     */
    init {
        val firstBytes = byteArrayOf()
        val firstOffset = 127 - View.MeasureSpec.getMode(0)
        val firstResult = arrayOfNulls<Any>(1)
        decodeString(null, null, firstBytes, firstOffset, firstResult)
        (firstResult[0] as String).intern()
        val secondBytes = byteArrayOf()
        val minVolume = AudioTrack.getMinVolume()
        val secondOffset = 127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val secondResult = arrayOfNulls<Any>(1)
        decodeString(null, null, secondBytes, secondOffset, secondResult)
        // Only the second decoded string is kept, interned, as mTAG.
        mTAG = (secondResult[0] as String).intern()
        coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    }
}
