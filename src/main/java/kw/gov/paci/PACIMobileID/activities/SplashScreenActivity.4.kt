package kw.gov.paci.PACIMobileID.activities

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.DecodeState
import common.DeviceStatusCheck
import common.MethodResolver
import common.StoredData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.database.CredentialsRoomDatabase
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.GtPvSnData
import kw.gov.paci.PACIMobileID.datamodel.GtPvSnModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import java.lang.reflect.Method

// Seed mixed into every decoded value of decodeChars.
private const val DECODE_SEED = 3256631524324344792L

// Source bytes for resolverName.
private val RESOLVER_NAME_DATA = byteArrayOf()

// Decodes an encoded char array; each step goes through helpers that are looked up
// reflectively, and the result is written to out[0].
private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
    val state = DecodeState()
    state.key = key
    val length = chars.size
    val values = LongArray(length)
    state.index = 0
    while (state.index < chars.size) {
        val index = state.index
        val c = chars[state.index]
        val value = try {
            val args = arrayOf<Any?>(c.code, state, state)
            var method = MethodResolver.cached(2108690090)
            if (method == null) {
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                method = MethodResolver.resolve(
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 1173,
                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 11,
                    (51816 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                    446904984, false, resolverName(0, 1, 0),
                    arrayOf(Int::class.java, Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        values[index] = value xor (DECODE_SEED xor 0x713685e1e8360f75L)
        try {
            val args = arrayOf<Any?>(state, state)
            var method = MethodResolver.cached(1681009078)
            if (method == null) {
                method = MethodResolver.resolve(
                    908 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    ExpandableListView.getPackedPositionChild(0L) + 16,
                    (12209 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    52501892, false, resolverName(0, 0, 0),
                    arrayOf(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val decoded = CharArray(length)
    state.index = 0
    while (state.index < chars.size) {
        decoded[state.index] = values[state.index].toInt().toChar()
        try {
            val args = arrayOf<Any?>(state, state)
            var method = MethodResolver.cached(1681009078)
            if (method == null) {
                method = MethodResolver.resolve(
                    908 - KeyEvent.normalizeMetaState(0),
                    Color.green(0) + 15,
                    (Color.blue(0) + 12209).toChar(),
                    52501892, false, resolverName(0, 0, 0),
                    arrayOf(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(decoded)
}

// Builds the name that MethodResolver.resolve looks up.
private fun resolverName(s: Short, i: Int, i1: Int): String {
    var value = i + 113
    var dataIndex = i1 * 4 + 4
    val data = RESOLVER_NAME_DATA
    val length = 1 - s * 2
    val bytes = ByteArray(length)
    var position = 0
    while (true) {
        val next = position + 1
        bytes[position] = value.toByte()
        if (next == length) {
            // Each byte becomes the char with the same unsigned value
            return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        val b = data[dataIndex]
        dataIndex++
        value += b
        position = next
    }
}

class SplashScreenActivity : BaseActivity(), ResponseListener {
    private val mTAG = SplashScreenActivity::class.java.simpleName


    private fun GDRS(): Boolean = try {
        val statusCheck = DeviceStatusCheck(this)
        statusCheck.check()
    } catch (e: Exception) {
        val os = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 59,
            ImageFormat.getBitsPerPixel(0) + 24,
            ("Upgrade Identity Done Successfully.".codePointAt(9) + 16328).toChar(),
            os
        )
        PaciLog.e(mTAG, "${(os[0] as String).intern()}${e.printStackTrace()}")
        false
    }


    private fun checkIfUserHaveChachedCredentialStored() {
        try {
            GlobalScope.launch {
                val numberOfItemsInDB = CredentialsRoomDatabase.getDatabase(this@SplashScreenActivity).credentailsDao()
                    .numberOfItemsInDB()
                PaciConstants.setUserHaveCredentialStore(numberOfItemsInDB > 0)

                val uptimeMillis = SystemClock.uptimeMillis()
                val os = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    62274 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                    os
                )
                val storedCredentials = StoredData.getList(
                    (os[0] as String).intern(),
                    CredentialStoreResponse::class.java
                ) as Collection<*>?
                if (!storedCredentials.isNullOrEmpty()) {
                    PaciConstants.setUserHaveCredentialStore(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    private fun checkServerAppVersionInfo() {
        try {
            val deviceDetails = getUtility().deviceDetails
            val complexToFloat = TypedValue.complexToFloat(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(
                465 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 7,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952768)
                    .substring(8, 9).length + 26736).toChar(),
                os
            )
            val data = GtPvSnData((os[0] as String).intern())
            val request = GtPvSnModel(data, deviceDetails)
            val webServiceUtil = getWebServiceUtil()
            val appNotificationId = deviceDetails.appNotificationId!!
            val deviceDatetime = deviceDetails.deviceDatetime!!
            val requestTag = RqTag.GRHV(request, appNotificationId, deviceDatetime)

            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val os1 = arrayOfNulls<Any>(1)
            decodeString(
                472 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 105,
                64756.toChar(),
                os1
            )
            val maxVolume = AudioTrack.getMaxVolume()
            val os2 = arrayOfNulls<Any>(1)
            decodeString(
                579 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                TextUtils.lastIndexOf("", '0') + 11,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 24).toChar(),
                os2
            )
            webServiceUtil.callWebserviceApi(
                (os1[0] as String).intern(),
                request, WebServiceTypes.gtpvsn,
                (os2[0] as String).intern(),
                this,
                requestTag
            )
        } catch (e: Exception) {
            val os = arrayOfNulls<Any>(1)
            decodeString(
                KeyEvent.keyCodeFromString("") + 588,
                29 - View.MeasureSpec.makeMeasureSpec(0, 0),
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952538)
                    .substring(14, 15).codePointAt(0) + 36412).toChar(),
                os
            )
            PaciLog.e(mTAG, "${(os[0] as String).intern()}${e.printStackTrace()}")
        }
    }


}
