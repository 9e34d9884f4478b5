package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonObject
import common.ListPreferences
import common.LongCursor
import common.PairCursor
import common.ReflectionCache
import common.RotationCursor
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Objects
import kotlin.math.sign
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomQRCodeDialog
import kw.gov.paci.PACIMobileID.database.CredentialsRoomDatabase
import kw.gov.paci.PACIMobileID.databinding.FragmentCardListViewBinding
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialQRResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRemoveResponseData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserResponseModel
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import retrofit2.Response

// Lookup tables and keys of the string decoders used by the background tasks below.
private val refreshNameTable = byteArrayOf()
private const val refreshFirstKey = '\ua6b7'
private const val refreshFirstMix = '\u1fd9'
private const val refreshSecondKey = '\ubde1'
private const val refreshSecondMix = '\ue44d'

private val removalNameTable = byteArrayOf()
private const val removalKey = -1930062836

private val expiredNameTable = byteArrayOf()
private const val expiredNameSeed = 121
private val expiredCharTable = charArrayOf()
private const val expiredKey = 900791093106606935L

/** Decodes an obfuscated text of the refresh task into out[0]. */
private fun decodeRefreshText(chars: CharArray, length: Int, out: Array<Any?>) {
    val cursor = PairCursor()
    val decoded = CharArray(chars.size)
    cursor.index = 0
    val pair = CharArray(2)
    while (cursor.index < chars.size) {
        pair[0] = chars[cursor.index]
        pair[1] = chars[cursor.index + 1]
        var sum = 58224
        for (round in 0 until 16) {
            val high = pair[1]
            val low = pair[0]
            val mixed = (low.code + sum) xor ((low.code shl 4) +
                    ((refreshFirstKey.code.toLong() xor 0x2981d1103289556eL).toInt() and 0xFFFF))
            val shifted = low.code ushr 5
            val first = try {
                val args = arrayOf<Any?>(high.code, mixed, shifted, refreshFirstMix.code)
                val method = ReflectionCache.cached(-1832832055) ?: ReflectionCache.load(
                    396 - (Process.myPid() shr 22),
                    Gravity.getAbsoluteGravity(0, 0) + 18,
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    -170784773, false, refreshMethodName(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                )
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[1] = first
            val lowNext = pair[0]
            val mixedNext = (first.code + sum) xor ((first.code shl 4) +
                    ((refreshSecondKey.code.toLong() xor 0x2981d1103289556eL).toInt() and 0xFFFF))
            val shiftedNext = first.code ushr 5
            val second = try {
                val args = arrayOf<Any?>(lowNext.code, mixedNext, shiftedNext, refreshSecondMix.code)
                val method = ReflectionCache.cached(-1832832055) ?: ReflectionCache.load(
                    396 - Color.red(0),
                    18 - Color.alpha(0),
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    -170784773, false, refreshMethodName(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                )
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[0] = second
            sum -= 40503
        }
        decoded[cursor.index] = pair[0]
        decoded[cursor.index + 1] = pair[1]
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            val method = ReflectionCache.cached(1303625070) ?: ReflectionCache.load(
                520 - TextUtils.lastIndexOf("", '0', 0, 0),
                TextUtils.lastIndexOf("", '0', 0, 0) + 22,
                ((ViewConfiguration.getScrollBarSize() shr 8) + 45540).toChar(),
                715163996, false, refreshMethodName(1, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(decoded, 0, length)
}

/** Builds a reflected method name for [decodeRefreshText]. */
private fun refreshMethodName(first: Int, second: Int, third: Int): String {
    val size = third * 2 + 1
    var value = 121 - first * 53
    var position = 4 - second * 2
    val table = refreshNameTable
    val bytes = ByteArray(size)
    var index = 0
    while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        if (next == size) {
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        value += table[position]
        position++
        index = next
    }
}

/** Decodes an obfuscated text of the removal task into out[0]. */
private fun decodeRemovalText(
    count: Int,
    reverse: Boolean,
    offset: Int,
    rotation: Int,
    chars: CharArray,
    out: Array<Any?>
) {
    val cursor = RotationCursor()
    var decoded = CharArray(count)
    cursor.index = 0
    while (cursor.index < count) {
        cursor.current = chars[cursor.index]
        decoded[cursor.index] = (offset + cursor.current.code).toChar()
        val position = cursor.index
        val plain = try {
            val args = arrayOf<Any?>(decoded[position].code, removalKey)
            val method = ReflectionCache.cached(1854787122) ?: ReflectionCache.load(
                82 - TypedValue.complexToFloat(0).sign.toInt(),
                Drawable.resolveOpacity(0, 0) + 22,
                ((ViewConfiguration.getTapTimeout() shr 16) + 33533).toChar(),
                161413632, false, "",
                arrayOf<Class<*>>(Int::class.java, Int::class.java)
            )
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        decoded[position] = plain
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            val method = ReflectionCache.cached(-45872333) ?: ReflectionCache.load(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 431,
                9 - TextUtils.indexOf("", "", 0, 0),
                (34431 - View.getDefaultSize(0, 0)).toChar(),
                -1705558271, false, removalMethodName(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    if (rotation > 0) {
        cursor.shift = rotation
        val copy = CharArray(count)
        System.arraycopy(decoded, 0, copy, 0, count)
        System.arraycopy(copy, 0, decoded, count - cursor.shift, cursor.shift)
        System.arraycopy(copy, cursor.shift, decoded, 0, count - cursor.shift)
    }
    if (reverse) {
        val reversed = CharArray(count)
        cursor.index = 0
        while (cursor.index < count) {
            reversed[cursor.index] = decoded[count - cursor.index - 1]
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                val method = ReflectionCache.cached(-45872333) ?: ReflectionCache.load(
                    ExpandableListView.getPackedPositionForChild(0, 0).sign + 432,
                    9 - TypedValue.complexToFraction(0, 0.0f, 0.0f).sign.toInt(),
                    (Color.rgb(0, 0, 0) + 16811647).toChar(),
                    -1705558271, false, removalMethodName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        decoded = reversed
    }
    out[0] = String(decoded)
}

/** Builds a reflected method name for [decodeRemovalText]. */
private fun removalMethodName(first: Int, second: Int, third: Int): String {
    val size = 1 - third * 4
    val table = removalNameTable
    var position = 3 - first * 4
    var value = second * 2 + 66
    val bytes = ByteArray(size)
    var index = 0
    while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        position++
        if (next == size) {
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        value += table[position]
        index = next
    }
}

/** Decodes an obfuscated text of the expired-credential task into out[0]. */
private fun decodeExpiredText(start: Int, count: Int, key: Char, out: Array<Any?>) {
    val cursor = LongCursor()
    val values = LongArray(count)
    cursor.index = 0
    val seed = (expiredNameSeed and 7).toByte()
    val seedBelow = (seed - 1).toByte()
    while (cursor.index < count) {
        val position = cursor.index
        val tableChar = expiredCharTable[start + position]
        val first = try {
            val args = arrayOf<Any?>(tableChar.code)
            val method = ReflectionCache.cached(648081927) ?: ReflectionCache.load(
                414 - TypedValue.complexToFloat(0).sign.toInt(),
                TextUtils.indexOf("", '0', 0, 0) + 18,
                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                1102300725, false, expiredMethodName(seed.toInt(), seedBelow.toInt(), seedBelow.toInt()),
                arrayOf<Class<*>>(Int::class.java)
            )
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val second = try {
            val args = arrayOf<Any?>(first, position.toLong(), expiredKey, key.code)
            val method = ReflectionCache.cached(16836517) ?: ReflectionCache.load(
                ImageFormat.getBitsPerPixel(0) + 174,
                Drawable.resolveOpacity(0, 0) + 17,
                (TextUtils.indexOf("", "", 0) + 12818).toChar(),
                1712575383, false, "",
                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
            )
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        values[position] = second
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            val method = ReflectionCache.cached(-277636701) ?: ReflectionCache.load(
                263 - ExpandableListView.getPackedPositionChild(0L),
                15 - SystemClock.elapsedRealtime().sign,
                (ExpandableListView.getPackedPositionForChild(0, 0).sign + 1).toChar(),
                -2006930031, false, expiredMethodName(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val decoded = CharArray(count)
    cursor.index = 0
    while (cursor.index < count) {
        decoded[cursor.index] = values[cursor.index].toInt().toChar()
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            val method = ReflectionCache.cached(-277636701) ?: ReflectionCache.load(
                312 - AndroidCharacter.getMirror('0').code,
                14 - ExpandableListView.getPackedPositionType(0L),
                (ExpandableListView.getPackedPositionForChild(0, 0).sign + 1).toChar(),
                -2006930031, false, expiredMethodName(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(decoded)
}

/** Builds a reflected method name for [decodeExpiredText]. */
private fun expiredMethodName(first: Int, second: Int, third: Int): String {
    var value = first * 53 + 69
    val last = second * 4
    var position = 3 - third * 3
    val table = expiredNameTable
    val bytes = ByteArray(last + 1)
    var index = -1
    while (true) {
        position++
        index++
        bytes[index] = value.toByte()
        if (index == last) {
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        value -= table[position]
    }
}

class CardListViewFragment : HomeBaseFragment(), ResponseListener {

    private var binding: FragmentCardListViewBinding? = null

    private var credentialSelectedItem: CredentialStoreResponse? = null

    override fun onSuccessResults(response: Any?, webService: WebServiceTypes, data: Any?) {
        // Obfuscated strings are decoded into the first slot of an out array
        val fallbackOut = arrayOfNulls<Any>(1)
        decodeKeyedString(charArrayOf('\uf712', '\u2eea'), (Process.myTid() shr 22) + 55787, fallbackOut)
        val fallbackValue = (fallbackOut[0] as String).intern()
        when (webService) {

            WebServiceTypes.GET_CREDENTIAL_QR_CODE -> {
                hideLoading()
                val customResponse = response as Response<JsonObject>
                if (customResponse.isSuccessful) {
                    val headers = customResponse.headers()
                    val headerNameOut = arrayOfNulls<Any>(1)
                    decodeSizedString(charArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().sign + 2, headerNameOut)
                    val headerIntegritySignature = headers[(headerNameOut[0] as String).intern()]
                    val fingerPrint = RsTag.GRSHV(customResponse.body()!!.toString())
                    if (headerIntegritySignature != fingerPrint) {
                        val errorCodeOut = arrayOfNulls<Any>(1)
                        decodeSizedString(charArrayOf(), 19 - (ViewConfiguration.getJumpTapTimeout() shr 16), errorCodeOut)
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            getString(R.string.title_error_),
                            getString(R.string.common_error_message),
                            false, (errorCodeOut[0] as String).intern()
                        )
                        return
                    }

                    val authorizationResponseModel =
                        Gson().fromJson(
                            customResponse.body()!!,
                            CredentialQRResponseModel::class.java
                        )
                    val response1 = authorizationResponseModel as CredentialQRResponseModel?
                    val responseError = response1?.getError()
                    val responseData = response1?.getData()
                    if (responseData != null) {
                        val qrKeyOut = arrayOfNulls<Any>(1)
                        decodeKeyedString(charArrayOf(), 62383 - View.MeasureSpec.makeMeasureSpec(0, 0), qrKeyOut)
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                            (qrKeyOut[0] as String).intern() + credentialSelectedItem?.getCredentialTypes()?.getId(),
                            responseData
                        )
                        val mCurrentCal = Calendar.getInstance()
                        mCurrentCal.time = Date()

                        val qrTimeKeyOut = arrayOfNulls<Any>(1)
                        decodeKeyedString(charArrayOf(), 15775 - AndroidCharacter.getMirror('0').code, qrTimeKeyOut)
                        PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                            (qrTimeKeyOut[0] as String).intern() + credentialSelectedItem?.getCredentialTypes()?.getId(),
                            mCurrentCal.timeInMillis + (5 * 60 * 1000L)
                        )

                        val customQRCodeDialog = CustomQRCodeDialog(
                            requireActivity(),
                            binding?.txtTitleCredentialTypeCard?.text.toString(),
                            responseData
                        )
                        Objects.requireNonNull(customQRCodeDialog.window)!!
                            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        customQRCodeDialog.show()
                    } else {
                        val languageKeyOut = arrayOfNulls<Any>(1)
                        decodeKeyedString(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 8969, languageKeyOut)
                        val errorMessage =
                            if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                    (languageKeyOut[0] as String).intern(),
                                    fallbackValue
                                ).equals(fallbackValue)
                            ) {
                                responseError?.getMessageAr()
                            } else {
                                responseError?.getMessageEn()
                            }
                        val dialog = CustomToastKioskDialog(
                            requireActivity(),
                            errorMessage!!.toString(),
                            getString(R.string.ok),
                            true
                        )
                        Objects.requireNonNull(dialog.window)
                            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.show()
                    }
                }
            }

            WebServiceTypes.GET_STORE_CREDENTIAL -> {
                hideLoading()
                val customResponse = response as Response<JsonObject>
                if (customResponse.isSuccessful) {
                    val headers = customResponse.headers()
                    val headerNameOut = arrayOfNulls<Any>(1)
                    decodeSizedString(charArrayOf(), 3 - (Process.myTid() shr 22), headerNameOut)
                    val headerIntegritySignature = headers[(headerNameOut[0] as String).intern()]
                    val fingerPrint = RsTag.GRSHV(customResponse.body()!!.toString())
                    if (headerIntegritySignature != fingerPrint) {
                        val errorCodeOut = arrayOfNulls<Any>(1)
                        decodeSizedString(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 19, errorCodeOut)
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            getString(R.string.title_error_),
                            getString(R.string.common_error_message),
                            false, (errorCodeOut[0] as String).intern()
                        )
                        return
                    }
                    val authorizationResponseModel =
                        Gson().fromJson(
                            customResponse.body()!!,
                            CredentialUserResponseModel::class.java
                        )
                    val response1 = authorizationResponseModel as CredentialUserResponseModel?
                    val responseError = response1?.getError()
                    val responseData = response1?.getData()

                    if (responseData != null) {
                        getUtility().showCustomToastDialog(
                            requireActivity(),
                            getString(R.string.common_success),
                            getString(R.string.success_message_refresh_data),
                            false
                        )

                        // save credential store life time
                        val liveTimeKeyOut = arrayOfNulls<Any>(1)
                        decodeKeyedString(charArrayOf(), 26489 - View.combineMeasuredStates(0, 0), liveTimeKeyOut)
                        val savedCredentialStoreLiveTime = PaciSharedPreferences.getLongEncryptedSharedPreferences(
                            credentialSelectedItem?.getCredentialUser()?.getCredentialTypeId().toString() +
                                    (liveTimeKeyOut[0] as String).intern()
                        )
                        val mCurrentCal = Calendar.getInstance()
                        mCurrentCal.time = Date()
                        if (mCurrentCal.timeInMillis > savedCredentialStoreLiveTime!!) {
                            val mCurCal = Calendar.getInstance()
                            mCurCal.time = Date()
                            val newLiveTimeKeyOut = arrayOfNulls<Any>(1)
                            decodeKeyedString(charArrayOf(), 26489 - TextUtils.indexOf("", ""), newLiveTimeKeyOut)
                            PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                                credentialSelectedItem?.getCredentialUser()?.getCredentialTypeId().toString() +
                                        (newLiveTimeKeyOut[0] as String).intern(),
                                mCurCal.timeInMillis + (60 * 60 * 1000L)
                            )
                        }
                        binding?.txtRefreshCard?.let {
                            it.alpha = 0.5f
                            it.isEnabled = false
                            it.isClickable = false
                        }
                        // after updating success remove old credential user and credential type data
                        GlobalScope.launch {
                            credentialSelectedItem?.getCredentialUser()?.getCredentialTypeId()?.let { credentialTypeId ->
                                CredentialsRoomDatabase.getDatabase(requireContext()).credentailsDao()
                                    .deleteAttachmentById(credentialTypeId)
                                CredentialsRoomDatabase.getDatabase(requireContext()).credentailsDao()
                                    .deleteSpecificAttributesById(credentialTypeId)
                                credentialSelectedItem?.id?.let { id ->
                                    CredentialsRoomDatabase.getDatabase(requireContext()).credentailsDao()
                                        .deleteCredentialsById(id)
                                }
                            }
                            credentialSelectedItem?.setCredentialUser(responseData.getCredentialUser())
                            if (credentialSelectedItem != null) {
                                // insert credential to db
                                val insertResult = CredentialsRoomDatabase.getDatabase(requireContext()).credentailsDao()
                                    .insert(credentialSelectedItem!!)

                                if (credentialSelectedItem?.getCredentialUser()?.getAttachments()
                                        ?.isNotEmpty() == true
                                ) {
                                    val size =
                                        credentialSelectedItem!!.getCredentialUser()?.getAttachments()!!.size
                                    var index = 0
                                    while (index < size) {
                                        val result = credentialSelectedItem!!.getCredentialUser()
                                            ?.getAttachments()?.get(index)
                                        if (result != null) {
                                            CredentialsRoomDatabase.getDatabase(requireContext())
                                                .credentailsDao().insertAttachments(
                                                Attachments(
                                                    null,
                                                    credentialSelectedItem!!.getCredentialUser()!!
                                                        .getCredentialTypeId(),
                                                    result.getDescriptionAr(),
                                                    result.getDescriptionEN(),
                                                    result.getFileType(),
                                                    result.getFile(),
                                                    result.getIsMain()
                                                )
                                            )
                                            val tagOut = arrayOfNulls<Any>(1)
                                            decodeRefreshText(charArrayOf(), 27 - Process.getElapsedCpuTime().sign, tagOut)
                                            Log.i((tagOut[0] as String).intern(), index.toString())
                                        }
                                        index++
                                    }
                                }
                                if (credentialSelectedItem?.getCredentialUser()?.getSpecificAttributes()
                                        ?.isNotEmpty() == true
                                ) {
                                    val size2 = credentialSelectedItem!!.getCredentialUser()
                                        ?.getSpecificAttributes()!!.size
                                    var index2 = 0
                                    while (index2 < size2) {
                                        val result2 = credentialSelectedItem!!.getCredentialUser()
                                            ?.getSpecificAttributes()?.get(index2)
                                        if (result2 != null) {
                                            CredentialsRoomDatabase.getDatabase(requireContext())
                                                .credentailsDao().insertSpecificAttributes(
                                                SpecificAttributes(
                                                    null,
                                                    credentialSelectedItem!!.getCredentialUser()!!
                                                        .getCredentialTypeId(),
                                                    result2.getAttrNameAr(),
                                                    result2.getAttrNameEN(),
                                                    result2.getAttrValueAr(),
                                                    result2.getAttrValueEN(),
                                                    result2.getAttrType()
                                                )
                                            )
                                            val tagOut = arrayOfNulls<Any>(1)
                                            decodeRefreshText(charArrayOf(), 37 - TextUtils.lastIndexOf("", '0'), tagOut)
                                            Log.i((tagOut[0] as String).intern(), index2.toString())
                                        }
                                        index2++
                                    }
                                }
                                val tagOut = arrayOfNulls<Any>(1)
                                decodeRefreshText(charArrayOf(), 16 - TextUtils.indexOf("", "", 0), tagOut)
                                Log.i((tagOut[0] as String).intern(), insertResult.toString())
                            }

                            PaciConstants.selectedCredentialStoreResponse = credentialSelectedItem
                            PaciConstants.isFromCardViewReFreshClick = true
                            updateWalletData.RemoteActionCompatParcelizer(true)
                        }
                        return
                    }
                    if (responseError?.getCode() == 901 || responseError?.getCode() == 416) {
                        credentialSelectedItem?.let { removeWalletCredentialProviders(it) }
                        return
                    }
                    val languageKeyOut = arrayOfNulls<Any>(1)
                    decodeKeyedString(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 8970, languageKeyOut)
                    val errorMessage =
                        if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                (languageKeyOut[0] as String).intern(),
                                fallbackValue
                            ).equals(fallbackValue)
                        ) {
                            responseError?.getMessageAr()
                        } else {
                            responseError?.getMessageEn()
                        }
                    val dialog = CustomToastKioskDialog(
                        requireActivity(),
                        errorMessage!!.toString(),
                        getString(R.string.ok),
                        true
                    )
                    Objects.requireNonNull(dialog.window)
                        ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.show()
                    return
                }
            }

            WebServiceTypes.DELETE_CREDENTIAL_STORE -> {
                val customResponse = response as Response<JsonObject>
                if (customResponse.isSuccessful) {
                    showLoading()
                    val headers = customResponse.headers()
                    val headerNameOut = arrayOfNulls<Any>(1)
                    decodeSizedString(
                        charArrayOf(),
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).sign.toInt() + 3,
                        headerNameOut
                    )
                    val headerIntegritySignature = headers[(headerNameOut[0] as String).intern()]
                    val fingerPrint = RsTag.GRSHV(customResponse.body()!!.toString())
                    if (headerIntegritySignature != fingerPrint) {
                        val errorCodeOut = arrayOfNulls<Any>(1)
                        decodeSizedString(charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19, errorCodeOut)
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            getString(R.string.title_error_),
                            getString(R.string.common_error_message),
                            false, (errorCodeOut[0] as String).intern()
                        )
                        return
                    }

                    val authorizationResponseModel =
                        Gson().fromJson(
                            customResponse.body()!!,
                            CredentialUserRemoveResponseData::class.java
                        )
                    val response1 =
                        authorizationResponseModel as CredentialUserRemoveResponseData?
                    val responseError = response1?.getError()
                    val deleteCredentialUser = response1?.getData()

                    if (deleteCredentialUser != null && deleteCredentialUser.getSuccess()) {
                        val date = getUtility().getDateFormat()
                        val credentialName = getString(R.string.title_delete_credential)
                        val credentialEnMessage = getString(R.string.log_msg_en_delete_credential)
                        val enPrefixOut = arrayOfNulls<Any>(1)
                        decodeSizedString(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 9, enPrefixOut)
                        val credentialTypeEnLog = (enPrefixOut[0] as String).intern() +
                                credentialSelectedItem?.getCredentialUser()?.getCredentialTypeNameEn()
                        val arPrefixOut = arrayOfNulls<Any>(1)
                        decodeSizedString(charArrayOf(), 9 - ExpandableListView.getPackedPositionType(0L), arPrefixOut)
                        val credentialTypeArLog = (arPrefixOut[0] as String).intern() +
                                credentialSelectedItem?.getCredentialUser()?.getCredentialTypeNameAr()
                        val activityCodeOut = arrayOfNulls<Any>(1)
                        decodeSizedString(charArrayOf(), 5 - MotionEvent.axisFromString(""), activityCodeOut)
                        val activityCode = (activityCodeOut[0] as String).intern()

                        getUtility().saveActivityLogs(
                            AddActivityLogModel(
                                date,
                                activityCode,
                                credentialName,
                                credentialEnMessage,
                                credentialTypeEnLog,
                                credentialTypeArLog,
                                true
                            )
                        )
                        GlobalScope.launch {
                            credentialSelectedItem?.getCredentialUser()?.getCredentialTypeId()?.let { credentialTypeId ->
                                CredentialsRoomDatabase.getDatabase(
                                    requireContext()
                                ).credentailsDao().deleteAttachmentById(credentialTypeId)
                                CredentialsRoomDatabase.getDatabase(
                                    requireContext()
                                ).credentailsDao().deleteSpecificAttributesById(
                                    credentialTypeId
                                )
                                credentialSelectedItem?.id?.let { id ->
                                    CredentialsRoomDatabase.getDatabase(
                                        requireContext()
                                    ).credentailsDao().deleteCredentialsById(id)
                                    val providersKeyOut = arrayOfNulls<Any>(1)
                                    decodeRemovalText(
                                        35 - TextUtils.getTrimmedLength(""), true,
                                        152 - MotionEvent.axisFromString(""),
                                        23 - TextUtils.getOffsetAfter("", 0),
                                        charArrayOf(), providersKeyOut
                                    )
                                    val selectedProviders = ListPreferences.getList(
                                        (providersKeyOut[0] as String).intern(),
                                        CredentialProviders::class.java
                                    )
                                    val credentialStoreResponseList =
                                        CredentialsRoomDatabase.getDatabase(
                                            requireContext()
                                        )
                                            .credentailsDao()
                                            .getAllCredentialsList() as ArrayList<CredentialStoreResponse>
                                    credentialStoreResponseList.remove(
                                        credentialSelectedItem!!
                                    )
                                    if (credentialStoreResponseList.isNotEmpty()) {
                                        val filterList =
                                            ArrayList<CredentialStoreResponse>()
                                        for (i in credentialStoreResponseList) {
                                            if (i.getCredentialUser()
                                                    ?.getCredentialProviderId() == credentialProviderSelectedItem!!.getId()
                                            ) {
                                                filterList.add(i)
                                            }
                                        }
                                        if (filterList.isEmpty()) {
                                            selectedProviders?.remove(credentialProviderSelectedItem)
                                            if (!selectedProviders.isNullOrEmpty()) {
                                                getUtility().saveSelectedWalletCredentialsProvidersDataList(
                                                    selectedProviders
                                                )
                                            } else {
                                                val emptyKeyOut = arrayOfNulls<Any>(1)
                                                decodeRemovalText(
                                                    36 - ViewConfiguration.getGlobalActionKeyTimeout().sign, true,
                                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 153,
                                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 23,
                                                    charArrayOf(), emptyKeyOut
                                                )
                                                ListPreferences.delete((emptyKeyOut[0] as String).intern())
                                            }
                                        }
                                        PaciConstants.userHaveCredentialStore = true
                                        requireActivity().runOnUiThread {}
                                    } else {
                                        val emptyKeyOut = arrayOfNulls<Any>(1)
                                        decodeRemovalText(
                                            KeyEvent.getDeadChar(0, 0) + 35, true,
                                            View.resolveSize(0, 0) + 153,
                                            23 - (Process.myPid() shr 22),
                                            charArrayOf(), emptyKeyOut
                                        )
                                        ListPreferences.delete((emptyKeyOut[0] as String).intern())
                                        PaciConstants.userHaveCredentialStore = false
                                        requireActivity().runOnUiThread {}
                                    }
                                }
                            }
                        }
                        hideLoading()
                        hideLoading()
                        return
                    }
                    hideLoading()
                    if (responseError?.getCode() == 416) {
                        GlobalScope.launch {
                            credentialSelectedItem?.getCredentialUser()?.getCredentialTypeId()?.let { credentialTypeId ->
                                CredentialsRoomDatabase.getDatabase(
                                    requireContext()
                                ).credentailsDao().deleteAttachmentById(credentialTypeId)
                                CredentialsRoomDatabase.getDatabase(
                                    requireContext()
                                ).credentailsDao().deleteSpecificAttributesById(
                                    credentialTypeId
                                )
                                credentialSelectedItem?.id?.let { id ->
                                    CredentialsRoomDatabase.getDatabase(
                                        requireContext()
                                    ).credentailsDao().deleteCredentialsById(id)
                                    val providersKeyOut = arrayOfNulls<Any>(1)
                                    decodeExpiredText(
                                        -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        35 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                        (57481 - TextUtils.lastIndexOf("", '0')).toChar(),
                                        providersKeyOut
                                    )
                                    val selectedProviders = ListPreferences.getList(
                                        (providersKeyOut[0] as String).intern(),
                                        CredentialProviders::class.java
                                    )
                                    val credentialStoreResponseList =
                                        CredentialsRoomDatabase.getDatabase(
                                            requireContext()
                                        )
                                            .credentailsDao()
                                            .getAllCredentialsList() as ArrayList<CredentialStoreResponse>
                                    credentialStoreResponseList.remove(
                                        credentialSelectedItem!!
                                    )
                                    if (credentialStoreResponseList.isNotEmpty()) {
                                        val filterList =
                                            ArrayList<CredentialStoreResponse>()
                                        for (i in credentialStoreResponseList) {
                                            if (i.getCredentialUser()
                                                    ?.getCredentialProviderId() == credentialProviderSelectedItem!!.getId()
                                            ) {
                                                filterList.add(i)
                                            }
                                        }
                                        if (filterList.isEmpty()) {
                                            selectedProviders?.remove(credentialProviderSelectedItem)
                                            if (selectedProviders.isNullOrEmpty()) {
                                                val emptyKeyOut = arrayOfNulls<Any>(1)
                                                decodeExpiredText(
                                                    SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1,
                                                    TextUtils.getOffsetBefore("", 0) + 35,
                                                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 57482).toChar(),
                                                    emptyKeyOut
                                                )
                                                ListPreferences.delete((emptyKeyOut[0] as String).intern())
                                            } else {
                                                getUtility().saveSelectedWalletCredentialsProvidersDataList(
                                                    selectedProviders
                                                )
                                            }
                                        }
                                        PaciConstants.userHaveCredentialStore = true
                                        requireActivity().runOnUiThread {}
                                    } else {
                                        val emptyKeyOut = arrayOfNulls<Any>(1)
                                        decodeExpiredText(
                                            -1 - TextUtils.lastIndexOf("", '0'),
                                            35 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 57482).toChar(),
                                            emptyKeyOut
                                        )
                                        ListPreferences.delete((emptyKeyOut[0] as String).intern())
                                        PaciConstants.userHaveCredentialStore = false
                                        requireActivity().runOnUiThread {}
                                    }
                                }
                            }
                        }
                    } else {
                        val languageKeyOut = arrayOfNulls<Any>(1)
                        decodeKeyedString(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 8970, languageKeyOut)
                        val errorMessage =
                            if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                    (languageKeyOut[0] as String).intern(),
                                    fallbackValue
                                ).equals(fallbackValue)
                            ) {
                                responseError?.getMessageAr()
                            } else {
                                responseError?.getMessageEn()
                            }
                        val dialog = CustomToastKioskDialog(
                            requireActivity(),
                            errorMessage.toString(),
                            getString(R.string.ok),
                            true
                        )
                        Objects.requireNonNull(dialog.window)
                            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.show()
                    }
                }
                hideLoading()
                return
            }
            else -> {}
        }
    }

}
