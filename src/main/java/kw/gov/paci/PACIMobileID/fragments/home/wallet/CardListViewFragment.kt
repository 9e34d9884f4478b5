/*
 * Shows one selected wallet credential on a card screen and wires its refresh, share, attachment,
 * QR code and flip actions. onViewCreated copies the selection from PaciConstants, fills every
 * view through setWalletData and attaches click listeners, several of which forward to a sibling
 * view with performClick. Refresh, QR and removal requests go out through webServiceUtil with the
 * fragment as listener, and onSuccessResults compares a response header with RsTag.GRSHV of the
 * body before it updates encrypted preferences, the Room database and the views. Timestamps kept
 * in encrypted preferences decide when refresh and a new QR request are allowed. The file-level
 * and companion helpers turn encoded character arrays into strings through methods looked up by
 * reflection, and those strings serve as preference keys, header names, intent values and log
 * tags.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.adapters.SelectedCredentialsTypeAdapter
import kw.gov.paci.PACIMobileID.databinding.FragmentCardListViewBinding
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import shared.EventData
import common.LongDecodeState
import support.MethodCache
import common.PairDecodeState
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import kw.gov.paci.PACIMobileID.utils.CommonUtils
import kw.gov.paci.PACIMobileID.utils.GenericUtils
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import o.ActivityHelper
import o.ConfigurationHelper
import o.onActivityPrePaused
import android.content.Context
import android.content.Intent
import android.text.AndroidCharacter
import android.util.Base64
import android.util.TypedValue
import android.view.MotionEvent
import androidx.core.content.FileProvider
import java.io.File
import java.io.OutputStream
import kw.gov.paci.PACIMobileID.R
import o.isDaemon
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.telephony.cdma.CdmaCellLocation
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kw.gov.paci.PACIMobileID.customdialogs.CustomQRCodeDialog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import java.util.Calendar
import java.util.Date
import java.util.Objects
import android.annotation.SuppressLint
import android.os.Process
import androidx.recyclerview.widget.DefaultItemAnimator
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.CredentialQRRequestModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserIdentity
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRequestModel
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import android.util.Log
import android.view.Gravity
import com.google.gson.Gson
import com.google.gson.JsonObject
import common.ListPreferences
import common.LongCursor
import common.PairCursor
import support.ReflectionCache
import common.RotationCursor
import kotlin.math.sign
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.database.CredentialsRoomDatabase
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialQRResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRemoveResponseData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserResponseModel
import retrofit2.Response
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.view.Window
import android.widget.Button
import android.widget.TextView

// Excerpt: this part of CardListViewFragment holds the click and result handlers for the
// wallet card list (attachments, QR code, flip action) and the wallet-loading helpers.
// Members used here and declared in other parts:
//   private fun decodeStringWithLongKey(cs: CharArray, i: Int, os: Array<Any?>)
//   private fun setWalletData()
//   private fun getQrCode()
// Lookup tables and keys of the string decoders used by the background tasks below.
private val refreshNameTable = byteArrayOf()
/**
 * refreshFirstKey and refreshSecondKey reach the round arithmetic only as the low 16 bits of
 * (key.code xor a long constant). The two Mix chars are passed unchanged as the fourth argument of
 * the reflected round helper.
 */
private const val refreshFirstKey = '\ua6b7'
private const val refreshFirstMix = '\u1fd9'
private const val refreshSecondKey = '\ubde1'
private const val refreshSecondMix = '\ue44d'
private val removalNameTable = byteArrayOf()
/**
 * Passed with every character as the second argument of the per-character helper in
 * decodeRemovalText.
 */
private const val removalKey = -1930062836
private val expiredNameTable = byteArrayOf()
/**
 * Only its low three bits are used. decodeExpiredText takes expiredNameSeed and 7, which is 1 for
 * 121, and the value one below that, 0, and passes them as the arguments of expiredMethodName.
 */
private const val expiredNameSeed = 121
private val expiredCharTable = charArrayOf()
/**
 * Passed unchanged as the third argument of the second per-character helper in decodeExpiredText,
 * next to the position and the caller's key char.
 */
private const val expiredKey = 900791093106606935L
/** Decodes an obfuscated text of the refresh task into out[0]. */
private fun decodeRefreshText(chars: CharArray, length: Int, out: Array<Any?>) {
    // The PairCursor holds the read position and shares it with the reflected step helper. decoded
    // has the same size as the input, and only its first length characters reach out[0].
    val cursor = PairCursor()
    val decoded = CharArray(chars.size)
    cursor.index = 0
    val pair = CharArray(2)
    // The loop never changes cursor.index itself, so each pass depends on the reflected call at
    // its end to move the position on. Each pass reads index and index + 1, so every start
    // position needs a following element, or the read throws ArrayIndexOutOfBoundsException.
    while (cursor.index < chars.size) {
        pair[0] = chars[cursor.index]
        pair[1] = chars[cursor.index + 1]
        // sum starts at 58224 for every pair and drops by 40503 after each of the 16 rounds. Every
        // pair is therefore transformed with the same fixed sequence of 16 sum values.
        var sum = 58224
        for (round in 0 until 16) {
            val high = pair[1]
            val low = pair[0]
            // The mixed term adds the left character to sum and xors the result with (left shl 4)
            // plus the low 16 bits of refreshFirstKey xor the constant. Together with left ushr 5
            // and the right character, it forms the arguments of the round helper.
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
                // Reflection wraps a helper's exception in InvocationTargetException. Rethrowing
                // the cause gives callers the helper's own exception, and a Throwable with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
            // The right character is replaced first, and the second half of the round is computed
            // from this new value. Swapping the two halves would feed the helpers different
            // inputs.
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
            // The left character takes the second helper's result, which ends one round. Both
            // characters have now been rewritten once.
            pair[0] = second
            sum -= 40503
        }
        // The finished pair is stored at the positions it was read from, so the output keeps the
        // layout of the input.
        decoded[cursor.index] = pair[0]
        decoded[cursor.index + 1] = pair[1]
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            // The step helper receives the cursor as both of its arguments. This is the only place
            // where the loop position can change.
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
    // String(decoded, 0, length) keeps the first length characters. A length of 0 gives an empty
    // string, and a length above the input size throws StringIndexOutOfBoundsException.
    out[0] = String(decoded, 0, length)
}
/** Builds a reflected method name for [decodeRefreshText]. */
private fun refreshMethodName(first: Int, second: Int, third: Int): String {
    // size = third * 2 + 1, so third 0 gives one byte and third 1 gives three bytes. first sets
    // the starting value and second sets the starting table position.
    val size = third * 2 + 1
    var value = 121 - first * 53
    var position = 4 - second * 2
    val table = refreshNameTable
    val bytes = ByteArray(size)
    var index = 0
    // Each pass writes the current value as a byte and stops once size bytes are written; the next
    // table entry is added only after that check. A one-byte name therefore never reads the table.
    while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        if (next == size) {
            // Each byte is masked with 0xFF before it becomes a char, so every character lies in 0
            // to 255 whatever the sign of the byte.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        // The running value is an Int and is truncated only by toByte on the next write, so a
        // value above 127 wraps when it is stored.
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
    // Unlike the pair decoders, this one works one character at a time. Each input char is shifted
    // by offset and passed through a reflected helper together with removalKey, and the result may
    // then be rotated and reversed. chars must hold at least count elements.
    val cursor = RotationCursor()
    var decoded = CharArray(count)
    cursor.index = 0
    while (cursor.index < count) {
        cursor.current = chars[cursor.index]
        // (offset + code).toChar() keeps the low 16 bits, so the sum wraps at 65536. For example,
        // a code of 65500 with offset 100 gives 64.
        decoded[cursor.index] = (offset + cursor.current.code).toChar()
        val position = cursor.index
        // The shifted char and removalKey go to a helper looked up by reflection. Its Char result
        // replaces the shifted value at the same position.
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
        // As in the other decoders, this call receives the cursor twice and is the only thing that
        // advances cursor.index.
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
    // A positive rotation moves the first rotation characters to the end: with count 5 and
    // rotation 2, ABCDE becomes CDEAB. A rotation above count makes arraycopy throw
    // IndexOutOfBoundsException, and zero or a negative rotation skips this step.
    if (rotation > 0) {
        cursor.shift = rotation
        val copy = CharArray(count)
        System.arraycopy(decoded, 0, copy, 0, count)
        // The separate copy is needed because both arraycopy calls write into decoded while they
        // must read the order from before the rotation.
        System.arraycopy(copy, 0, decoded, count - cursor.shift, cursor.shift)
        System.arraycopy(copy, cursor.shift, decoded, 0, count - cursor.shift)
    }
    // Reversal runs after rotation, so ABCDE with rotation 2 and reverse true ends as BAEDC. This
    // loop also advances the cursor only through the reflected step call.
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
    // size = 1 - third * 4, so third 0 gives one byte and third -1 gives five bytes. Any positive
    // third gives a negative size and NegativeArraySizeException.
    val size = 1 - third * 4
    val table = removalNameTable
    var position = 3 - first * 4
    var value = second * 2 + 66
    val bytes = ByteArray(size)
    var index = 0
    while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        // position advances before the size check. The first table read, if one happens, therefore
        // uses the start position plus one.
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
    // Works in two passes: the first turns each table character into a Long through two reflected
    // helpers, and the second narrows each Long to a char. start and count choose the slice of
    // expiredCharTable to decode, so start + count must not exceed the table size.
    val cursor = LongCursor()
    val values = LongArray(count)
    cursor.index = 0
    // 121 is binary 1111001, so seed is 1 and seedBelow is 0, and expiredMethodName receives (1,
    // 0, 0), which gives a one-character name.
    val seed = (expiredNameSeed and 7).toByte()
    val seedBelow = (seed - 1).toByte()
    while (cursor.index < count) {
        val position = cursor.index
        val tableChar = expiredCharTable[start + position]
        // The first helper maps the table character's code to a Long by itself. The second helper
        // then combines that Long with the position, expiredKey and the caller's key char.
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
        // toInt().toChar() keeps only the low 16 bits of each Long, so values above 65535 wrap.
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
    // value starts at first * 53 + 69, and last = second * 4 is the index of the final byte, so
    // the name has second * 4 + 1 characters. second 0 gives one character, and a negative second
    // makes the array size negative.
    var value = first * 53 + 69
    val last = second * 4
    var position = 3 - third * 3
    val table = expiredNameTable
    val bytes = ByteArray(last + 1)
    // index and position are both incremented before use. The first write goes to index 0, and the
    // first table read uses position 4 - third * 3.
    var index = -1
    while (true) {
        position++
        index++
        bytes[index] = value.toByte()
        if (index == last) {
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        // Unlike the other two name builders, this one subtracts the table entry instead of adding
        // it.
        value -= table[position]
    }
}
/**
 * As a ResponseListener, the fragment receives the replies to its own webServiceUtil calls in
 * onSuccessResults and onFailureResults.
 */
class CardListViewFragment : HomeBaseFragment() , ResponseListener {
    /**
     * Set in onCreateView and always read with ?., so an update made while no view exists skips
     * its view changes instead of failing.
     */
    private var binding: FragmentCardListViewBinding? = null

    /**
     * Copied from PaciConstants.selectedCredentialStoreResponse in onViewCreated and again at the
     * start of setWalletData. After a successful refresh, its credentialUser is replaced and the
     * item is written back to PaciConstants.
     */
    private var credentialSelectedItem: CredentialStoreResponse? = null

    /**
     * Used after a removal to find other stored credentials of the same provider. The filter reads
     * it with !!, so it must be set whenever a successful removal or a 416 removal reply is
     * handled.
     */
    private var credentialProviderSelectedItem: CredentialProviders? = null

    /**
     * A new adapter is created on every setWalletData call. Reading this property before the first
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var mSelectedCredentialsTypeAdapter: SelectedCredentialsTypeAdapter

    /**
     * Cleared and refilled from the selected credential's attachments on every setWalletData call.
     */
    private var mAttachmentsList: ArrayList<Attachments>? =
        ArrayList<Attachments>()

    /**
     * The adapter's own list. setWalletData clears it and refills it from mWalletCredentialsList,
     * so the adapter shows the same items in the same order.
     */
    private var mWalletCredentialsListDummy: ArrayList<SpecificAttributes>? = ArrayList()

    private var mWalletCredentialsList: ArrayList<SpecificAttributes>? = ArrayList()

    companion object {
        // These index fields belong to the companion, so all instances share them. They are always
        // stepped as (value + k) % 128, which keeps them within 0 to 127.
        private var descriptionIndex = 1

        private var sequenceIndex = 0

        private var mediaItemIndex = 0

        private var nextSequenceIndex = 1

        private const val KEY_SEED: Int = 244

        private val EMPTY_BYTES: ByteArray = byteArrayOf()

        // Used by decryptLongString. One branch divides the helper's Long by remoteKey minus a
        // constant, and the other xors it with remoteKey xor a constant.
        private var remoteKey: Long = -5970110954006317050L

        // The four chars are the keys of decryptPairString. customChar and writeChar enter the
        // mixed terms through their low 16 bits after the long xor, and iconChar and readChar are
        // passed as the fourth helper argument.
        private var readChar: Char = '\ubf4c'

        private var writeChar: Char = '\u53b1'

        private var customChar: Char = '\u98eb'

        private var iconChar: Char = '\ue1a3'

        // Decodes the encoded characters two at a time over 16 rounds through reflectively
        // resolved helpers and stores the first intData characters in storeRSAPrivateKey[0].
        private fun decryptPairString(dataIndex: CharArray, intData: Int, storeRSAPrivateKey: Array<Any?>) {
            // Uses the same start value 58224, step 40503 and 16 rounds as decodeRefreshText. Here
            // the keys come from the companion chars, the helpers are looked up through
            // MethodCache, and the shared sequence counters are stepped as well.
            val state = PairDecodeState()
            val result = CharArray(dataIndex.size)
            state.position = 0
            val intList = CharArray(2)
            while (state.position < dataIndex.size) {
                intList[0] = dataIndex[state.position]
                intList[1] = dataIndex[state.position + 1]
                var index = 58224
                for (i in 0 until 16) {
                    val next = sequenceIndex + 41
                    nextSequenceIndex = next % 128
                    val second = intList[1]
                    val first = intList[0]
                    val mixedFirst = (first.code + index) xor
                            ((first.code shl 4) + (customChar.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val icon = iconChar
                    val newSecond: Char = try {
                        // The helper arguments are filled from the last slot down: slot 0 is the
                        // right character, slot 1 the mixed term, slot 2 the shifted left
                        // character and slot 3 iconChar.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = icon.code
                        args[2] = shiftedFirst
                        args[1] = mixedFirst
                        args[0] = second.code
                        // The one-argument MethodCache.read is tried first. Only when it returns
                        // null is the seven-argument form called with the location values, the
                        // name and the four Int parameter types.
                        var method: Any? = MethodCache.read(-1832832055)
                        if (method == null) {
                            val start = TextUtils.indexOf("", '0', 0) + 397
                            val maxVolume = AudioTrack.getMaxVolume()
                            val size = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17
                            val seed = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = MethodCache.read(start, size, seed, -170784773, false,
                                decodeStringData(zero.toShort(), zeroCopy.toShort(), zeroCopy),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    intList[1] = newSecond
                    val firstAgain = intList[0]
                    val mixedSecond = (newSecond.code + index) xor
                            ((newSecond.code shl 4) + (writeChar.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    val readValue = readChar
                    val newFirst: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = readValue.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = firstAgain.code
                        var method: Any? = MethodCache.read(-1832832055)
                        if (method == null) {
                            val start = KeyEvent.normalizeMetaState(0) + 396
                            val size = 18 - View.resolveSize(0, 0)
                            val seed = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = MethodCache.read(start, size, seed, -170784773, false,
                                decodeStringData(zero.toShort(), zeroCopy.toShort(), zeroCopy),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    intList[0] = newFirst
                    index -= 40503
                }
                result[state.position] = intList[0]
                result[state.position + 1] = intList[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.read(1303625070)
                    if (method == null) {
                        val start = (ViewConfiguration.getLongPressTimeout() shr 16) + 521
                        val size = Color.alpha(0) + 21
                        val minVolume = AudioTrack.getMinVolume()
                        val seed = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 45540).toChar()
                        val zero: Byte = 0
                        method = MethodCache.read(start, size, seed, 715163996, false,
                            decodeStringData(zero.toShort(), (zero.toInt() or 0x35).toShort(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // As in decodeRefreshText, intData must not exceed the input length, otherwise the
            // String constructor throws StringIndexOutOfBoundsException.
            val listToResult = String(result, 0, intData)
            val next = nextSequenceIndex + 99
            sequenceIndex = next % 128
            // The result goes into slot 0 of the caller's array, the out-parameter convention that
            // all decoders here share.
            storeRSAPrivateKey[0] = listToResult
        }

        // Decodes each encoded character into a long through a reflectively resolved helper,
        // combines it with the key and stores the resulting string in votedActiveRelationshipIdentifiersVC[0].
        private fun decryptLongString(dataInt: CharArray, characters: Int, votedActiveRelationshipIdentifiersVC: Array<Any?>) {
            // state.key holds characters, and state.write is the loop position, which only the
            // reflected step helper advances. Each input char becomes a Long in doubleData before
            // a second pass narrows it to a char.
            val intEncoded = LongDecodeState()
            intEncoded.key = characters
            val length = dataInt.size
            val doubleData = LongArray(length)
            intEncoded.write = 0
            while (intEncoded.write < dataInt.size) {
                val next = nextSequenceIndex + 35
                sequenceIndex = next % 128
                // Both branches get the Long from the same helper id 2108690090 with the char code
                // and the state twice. They differ only in how remoteKey is applied.
                if (next % 2 != 0) {
                    val position = intEncoded.write
                    val character = dataInt[intEncoded.write]
                    val longValue: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = intEncoded
                        args[1] = intEncoded
                        args[0] = character.code
                        var method: Any? = MethodCache.read(2108690090)
                        if (method == null) {
                            val start = (ViewConfiguration.getTapTimeout() shr 16) + 1173
                            val size = TextUtils.getOffsetAfter("", 0) + 11
                            val seed = (51816 - Color.blue(0)).toChar()
                            val zero: Byte = 0
                            method = MethodCache.read(start, size, seed, 446904984, false,
                                decodeStringData(zero.toShort(), (zero.toInt() or 7).toShort(), zero),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This is integer division on Long, so any remainder is dropped.
                    doubleData[position] = longValue / (remoteKey - 8157854980338225013L)
                    try {
                        val args = arrayOf<Any?>(intEncoded, intEncoded)
                        var method: Any? = MethodCache.read(1681009078)
                        if (method == null) {
                            val start = 908 - TextUtils.indexOf("", "", 0, 0)
                            val size = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val seed = (12209 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                            val zero: Byte = 0
                            method = MethodCache.read(start, size, seed, 52501892, false,
                                decodeStringData(zero.toShort(), (zero.toInt() or 8).toShort(), zero),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = intEncoded.write
                    val character = dataInt[intEncoded.write]
                    val longValue: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = intEncoded
                        args[1] = intEncoded
                        args[0] = character.code
                        var method: Any? = MethodCache.read(2108690090)
                        if (method == null) {
                            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val start = 1174 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)
                            val size = Color.alpha(0) + 11
                            val seed = (51816 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            val zero: Byte = 0
                            method = MethodCache.read(start, size, seed, 446904984, false,
                                decodeStringData(zero.toShort(), (zero.toInt() or 7).toShort(), zero),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This branch xors the helper's Long with remoteKey xor the constant instead
                    // of dividing.
                    doubleData[position] = longValue xor (remoteKey xor 0x713685e1e8360f75L)
                    try {
                        val args = arrayOf<Any?>(intEncoded, intEncoded)
                        var method: Any? = MethodCache.read(1681009078)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val start = 908 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            val size = 15 - View.combineMeasuredStates(0, 0)
                            val seed = (12209 - Color.green(0)).toChar()
                            val zero: Byte = 0
                            method = MethodCache.read(start, size, seed, 52501892, false,
                                decodeStringData(zero.toShort(), (zero.toInt() or 8).toShort(), zero),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass narrows each stored Long with toInt().toChar(), keeping its low 16
            // bits.
            val resultCharArray = CharArray(length)
            intEncoded.write = 0
            while (intEncoded.write < dataInt.size) {
                val next = nextSequenceIndex + 59
                sequenceIndex = next % 128
                if (next % 2 != 0) {
                    resultCharArray[intEncoded.write] = doubleData[intEncoded.write].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(intEncoded, intEncoded)
                        var method: Any? = MethodCache.read(1681009078)
                        if (method == null) {
                            val start = 908 - Color.argb(0, 0, 0, 0)
                            val size = 15 - (ViewConfiguration.getTapTimeout() shr 16)
                            val seed = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 12209).toChar()
                            val zero: Byte = 0
                            method = MethodCache.read(start, size, seed, 52501892, false,
                                decodeStringData(zero.toShort(), (zero.toInt() or 8).toShort(), zero),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                resultCharArray[intEncoded.write] = doubleData[intEncoded.write].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(intEncoded, intEncoded)
                    var method: Any? = MethodCache.read(1681009078)
                    if (method == null) {
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val start = (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 907
                        val size = Drawable.resolveOpacity(0, 0) + 15
                        val seed = (12209 - Color.alpha(0)).toChar()
                        val zero: Byte = 0
                        method = MethodCache.read(start, size, seed, 52501892, false,
                            decodeStringData(zero.toShort(), (zero.toInt() or 8).toShort(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Unlike decryptPairString, the whole array becomes the string. characters reaches the
            // helpers only through state.key.
            votedActiveRelationshipIdentifiersVC[0] = String(resultCharArray)
        }

        // These counters are also shared by every instance. The click handlers and request
        // builders step them as (other + k) % 128, which keeps them in 0 to 127.
        private var mediaItemCounter: Int = 0

        private var descriptionCounter: Int = 1

        private var readFlag = '\u0000'

        private var receiverFlag = '\u0000'

        private var mediaDescriptionCounter = 1

        private var markChar: Char = ' '
    }

    /**
     * Observed in onViewCreated. The refresh coroutine in the cdndat branch passes true to it
     * through RemoteActionCompatParcelizer once the database has been rewritten.
     */
    private val updateWalletData = MutableLiveData<Boolean>()

    /**
     * The binding is inflated with attachToParent false because the fragment framework adds the
     * returned root to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentCardListViewBinding.inflate(layoutInflater, container, false)
        val currentBinding = binding
        if (currentBinding != null) {
            val next = descriptionIndex + 77
            mediaItemIndex = next % 128
            if (next % 2 != 0) {
                currentBinding.root
                throw NullPointerException()
            }
            return currentBinding.root
        }
        val next = mediaItemIndex + 63
        descriptionIndex = next % 128
        return null
    }

    /**
     * Order matters here. The flip listener is attached first, then the selection is copied from
     * PaciConstants and displayed, and only then do the rotate visibility checks and the remaining
     * listeners run, all of which read credentialSelectedItem.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ConfigurationHelper.read(this)
        // Capacity 5 is only an initial size. The share click clears it and adds at most two Uris,
        // front first, then back.
        val uris = ArrayList<Uri>(5)
        // The back arrow is wired to onBackClick. The Uri list above is captured by the lnrShare
        // listener below and reused on every tap.
        binding?.let { currentBinding ->
            mediaItemCounter = (descriptionCounter + 91) % 128
            currentBinding.imgBack?.setOnClickListener {
                val lambdaCounter = mediaItemCounter + 79
                descriptionCounter = lambdaCounter % 128
                onBackClick()
                if (lambdaCounter % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
        // The rotate listener only needs the binding and navigates without credential data, so it
        // can be attached before anything is read.
        AssignFlipActions()
        // The selection comes from PaciConstants. It is copied into the field because the
        // visibility checks below read the field, while setWalletData reads PaciConstants again
        // for itself.
        credentialSelectedItem = PaciConstants.selectedCredentialStoreResponse
        credentialProviderSelectedItem = PaciConstants.selectedCredentialProvider
        // Only forwards to setWalletData, which fills every text, image, button state and the
        // attribute list.
        setWalletDataFromDatabase()

        val selectedItem = credentialSelectedItem
        if (selectedItem != null) {
            mediaItemCounter = (descriptionCounter + 15) % 128
        }
        // A credential with no cardView object gets no rotate button, before the image checks
        // below are even made.
        if (selectedItem?.credentialUser?.cardView == null) {
            val rotateBinding = this.binding
            if (rotateBinding != null) {
                val counter = descriptionCounter + 45
                mediaItemCounter = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
            }
            rotateBinding?.imgRotate?.visibility = View.INVISIBLE
        }

        val frontSelectedItem = credentialSelectedItem
        if (frontSelectedItem != null) {
            val counter = descriptionCounter + 87
            mediaItemCounter = counter % 128
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // frontView is null when any link of the chain is null, and isNullOrEmpty treats that the
        // same as an empty image.
        val frontView = frontSelectedItem?.credentialUser?.cardView?.frontView
        if (frontView.isNullOrEmpty()) {
            mediaItemCounter = (descriptionCounter + 1) % 128
        }
        // The rotate button is shown only when the card has a front or a back image
        if (frontView.isNullOrEmpty() && credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
            this.binding?.imgRotate?.visibility = View.INVISIBLE
        } else {
            this.binding?.imgRotate?.let { imgRotate ->
                descriptionCounter = (mediaItemCounter + 65) % 128
                imgRotate.visibility = View.VISIBLE
            }
        }

        // Reset every time the view is built, so a value left by an earlier visit does not carry
        // into this one.
        PaciConstants.fromCardViewAttachmentsClick = false
        binding?.let { currentBinding ->
            val counter = descriptionCounter + 103
            mediaItemCounter = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            // The card-face refresh button forwards to txtRefresh through onRefreshCardClick, so
            // both buttons run onRefreshClick.
            currentBinding.txtRefreshCard?.setOnClickListener {
                descriptionCounter = (mediaItemCounter + 51) % 128
                onRefreshCardClick()
                descriptionCounter = (mediaItemCounter + 53) % 128
            }
        }
        // The refresh request is sent only when there is network and a credential type id; see
        // onRefreshClick.
        binding?.txtRefresh?.setOnClickListener {
            val lambdaCounter = descriptionCounter + 123
            mediaItemCounter = lambdaCounter % 128
            onRefreshClick()
            if (lambdaCounter % 2 != 0) {
                throw NullPointerException()
            }
        }
        // The card-face share row forwards to lnrShare through onShareCardClick, so both rows run
        // the same share listener.
        binding?.lnrShareCard?.setOnClickListener {
            val lambdaCounter = mediaItemCounter + 13
            descriptionCounter = lambdaCounter % 128
            onShareCardClick()
            if (lambdaCounter % 2 == 0) {
                throw NullPointerException()
            }
            val nextCounter = mediaItemCounter + 7
            descriptionCounter = nextCounter % 128
            if (nextCounter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // The card images are shared as bitmaps first. Only when no Uri was added, because there
        // are no images or the decoding failed, does onShareClick take over with its file path and
        // its attachment fallback.
        binding?.lnrShare?.setOnClickListener {
            val lambdaCounter = mediaItemCounter + 45
            descriptionCounter = lambdaCounter % 128
            val credentialUser = credentialSelectedItem?.credentialUser
            // The captured list lives as long as the view, so it is emptied before each tap adds
            // new Uris.
            uris.clear()
            try {
                if (!credentialUser?.cardView?.frontView.isNullOrEmpty()) {
                    // Decode the Base64 string to ByteArray
                    val imageBytesFront = Base64.decode(credentialUser?.cardView?.frontView, Base64.DEFAULT)

                    // Decode the ByteArray to Bitmap
                    val imageBitmapFront = BitmapFactory.decodeByteArray(
                        imageBytesFront, 0,
                        imageBytesFront?.size ?: 0
                    )

                    // Obtain Uri from Bitmap
                    val uriCardImageFront = GenericUtils.getImageUri(requireActivity(), imageBitmapFront)
                    uris.add(uriCardImageFront)
                }
                if (!credentialUser?.cardView?.backView.isNullOrEmpty()) {
                    // Decode the Base64 string to ByteArray
                    val imageBytesBack = Base64.decode(credentialUser?.cardView?.backView, Base64.DEFAULT)

                    // Decode the ByteArray to Bitmap
                    val imageBitmapBack = BitmapFactory.decodeByteArray(
                        imageBytesBack, 0,
                        imageBytesBack?.size ?: 0
                    )

                    // Obtain Uri from Bitmap
                    val uriCardImageBack = GenericUtils.getImageUri(requireActivity(), imageBitmapBack)
                    uris.add(uriCardImageBack)
                }
            } catch (e: Exception) {
                // A failure is only logged. Uris added before it stay in the list, so a front
                // image can still be shared when decoding the back one fails.
                e.message?.let { it1 -> CommonUtils.printInfoLogs(it1) }
            }
            // With no card image, onShareClick shares the main attachment, or nothing.
            if (uris.isEmpty()) onShareClick(uris, this, it) else GenericUtils.shareImages(requireActivity(), eventHandler, uris)
            if (lambdaCounter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        binding?.let { currentBinding ->
            descriptionCounter = (mediaItemCounter + 3) % 128
            // Stores the current selection back into PaciConstants and sets the source flags, with
            // only isFromCard true, before showBoolean runs, so these globals already hold these
            // values during that call.
            currentBinding.lnrAttachmentCard?.setOnClickListener {
                mediaItemCounter = (descriptionCounter + 83) % 128
                credentialSelectedItem?.let {
                    PaciConstants.selectedCredentialStoreResponse = it
                }
                PaciConstants.isFromMyCardAttachments = false
                PaciConstants.isFromCard = true
                PaciConstants.isFromAttachments = false
                PaciConstants.isFromAllAttachmentsCards = false
                PaciConstants.isFromCardList = false
                PaciConstants.isFromHistory = false
                PaciConstants.isFromWallet = false
                ActivityHelper.showBoolean(this, true, false, true, true, true)
                val nextCounter = descriptionCounter + 23
                mediaItemCounter = nextCounter % 128
                if (nextCounter % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
        // Unlike the card-face variant, this listener only clears isFromAttachments and leaves the
        // other source flags as they were.
        binding?.lnrAttachment?.setOnClickListener {
            mediaItemCounter = (descriptionCounter + 47) % 128
            credentialSelectedItem?.let {
                PaciConstants.selectedCredentialStoreResponse = it
            }
            PaciConstants.isFromAttachments = false
            ActivityHelper.showBoolean(this, true, false, true, true, true)
            val nextCounter = descriptionCounter + 61
            mediaItemCounter = nextCounter % 128
            if (nextCounter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        binding?.let { currentBinding ->
            val counter = mediaItemCounter + 9
            descriptionCounter = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            // Both QR buttons call showBoolean with the third boolean false, where the attachment
            // buttons pass true. The other arguments are the same.
            currentBinding.txtQrcodeCard?.setOnClickListener {
                mediaItemCounter = (descriptionCounter + 57) % 128
                ActivityHelper.showBoolean(this, true, false, false, true, true)
                val nextCounter = descriptionCounter + 17
                mediaItemCounter = nextCounter % 128
                if (nextCounter % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }
        binding?.let { currentBinding ->
            mediaItemCounter = (descriptionCounter + 93) % 128
            // Same call as the card-face QR button. Here the counter update comes after the
            // showBoolean call.
            currentBinding.txtQrcode?.setOnClickListener {
                val lambdaCounter = descriptionCounter + 49
                mediaItemCounter = lambdaCounter % 128
                ActivityHelper.showBoolean(this, true, false, false, true, true)
                if (lambdaCounter % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                descriptionCounter = (mediaItemCounter + 113) % 128
            }
        }
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, and
        // a recreated view registers a new one.
        updateWalletData.observe(viewLifecycleOwner) {
            val lambdaCounter = descriptionCounter + 45
            mediaItemCounter = lambdaCounter % 128
            if (lambdaCounter % 2 != 0) {
                throw NullPointerException()
            }
            val nextCounter = mediaItemCounter + 55
            descriptionCounter = nextCounter % 128
            if (nextCounter % 2 == 0) {
                throw NullPointerException()
            }
        }

        webServiceUtil.showExceptionPopUp.observe(viewLifecycleOwner) {
        }
    }

    /**
     * Leaves the screen through the same onActivityPrePaused call that the kiosk dialog's OK
     * button makes when isFinish is set.
     */
    private fun onBackClick() {
        val counter = mediaItemCounter + 65
        descriptionCounter = counter % 128
        onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
            .MediaBrowserCompatItemReceiver()
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        mediaItemCounter = (descriptionCounter + 99) % 128
    }

    /**
     * Forwards to the txtRefresh listener with performClick, so the refresh logic exists in one
     * place.
     */
    private fun onRefreshCardClick() {
        val counter = mediaItemCounter + 51
        descriptionCounter = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        binding?.txtRefresh?.let { txtRefresh ->
            txtRefresh.performClick()
            mediaItemCounter = (descriptionCounter + 45) % 128
        }
    }

    /**
     * A refresh needs network and a non-null credentialTypes.id, which becomes credCatId in the
     * cdndat request. Without network a short toast is shown; with a missing type or id nothing
     * visible happens.
     */
    private fun onRefreshClick() {
        if (utility.isNetworkAvailable()) {
            descriptionCounter = (mediaItemCounter + 93) % 128
            val credentialTypes = credentialSelectedItem?.credentialTypes
            if (credentialTypes != null) {
                val counter = descriptionCounter + 15
                mediaItemCounter = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                val id = credentialTypes.id
                if (id != null) {
                    getWalletCredentialProviders(id)
                    return
                }
            }
        } else {
            // The message is taken from a string resource given by its numeric id rather than by
            // an R constant.
            Toast.makeText(requireContext(), getString(2131952378), Toast.LENGTH_SHORT).show()
        }
        mediaItemCounter = (descriptionCounter + 23) % 128
    }

    /**
     * Forwards to lnrShare. setWalletData enables and disables lnrShare and lnrShareCard together,
     * so both entry points are available under the same conditions.
     */
    private fun onShareCardClick() {
        val currentBinding = binding
        if (currentBinding != null) {
            mediaItemCounter = (descriptionCounter + 27) % 128
            val lnrShare = currentBinding.lnrShare
            if (lnrShare != null) {
                val counter = mediaItemCounter + 41
                descriptionCounter = counter % 128
                lnrShare.performClick()
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
        descriptionCounter = (mediaItemCounter + 107) % 128
    }

    // Shares the card images of the selected credential, or its main attachment when there are no images
    private fun onShareClick(arrayList: ArrayList<Uri>, cardListViewFragment: CardListViewFragment, view: View) {
        // fileSuffix is decoded once and reused for both card image files and for the second
        // attachment branch.
        val suffixResult = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 4 - ExpandableListView.getPackedPositionChild(0L), suffixResult)
        val fileSuffix = (suffixResult[0] as String).intern()
        // This is the same list that the lnrShare listener filled. Clearing it drops any partial
        // result from that path, so this pass starts empty.
        arrayList.clear()
        val frontView = cardListViewFragment.credentialSelectedItem?.credentialUser?.cardView?.frontView
        // This method is also reached when the lnrShare listener's bitmap path failed, because
        // only an empty list leads here. In that case the image is written as a file and shared
        // through FileProvider instead of getImageUri.
        if (frontView != null && frontView.isNotEmpty()) {
            val separatorResult = arrayOfNulls<Any>(1)
            decodeStringByCharKey(charArrayOf(), TextUtils.lastIndexOf("", '0') + 56238, separatorResult)
            // Kotlin's nullable string concatenation writes a missing civilNo or type name as the
            // text null, so a name is always built. It is stored in PaciConstants and later used
            // as the chooser title.
            PaciConstants.shareFileName = cardListViewFragment.credentialSelectedItem?.credentialUser?.civilNo + (separatorResult[0] as String).intern() + cardListViewFragment.credentialSelectedItem?.credentialUser?.credentialTypeNameEn
            val base64StringFrontImage = cardListViewFragment.credentialSelectedItem?.credentialUser?.cardView?.frontView
            val decodeStringFro = Base64.decode(base64StringFrontImage, Base64.DEFAULT)
            // openFileOutput with MODE_PRIVATE creates or overwrites the file in the app's files
            // directory. use closes the stream even when write throws.
            val outputStreamFront: OutputStream = cardListViewFragment.requireContext().openFileOutput(
                PaciConstants.shareFileName + fileSuffix,
                Context.MODE_PRIVATE
            )
            outputStreamFront.use { it.write(decodeStringFro) }
            // This File points at the same path that openFileOutput wrote, so FileProvider can
            // turn it into a content Uri with the decoded authority.
            val fileForFront = File(cardListViewFragment.requireContext().filesDir.toString(), PaciConstants.shareFileName + fileSuffix)
            val authorityResult = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), android.os.Process.getGidForName("") + 34, authorityResult)
            val photoFrontURI = FileProvider.getUriForFile(cardListViewFragment.requireContext(), (authorityResult[0] as String).intern(), fileForFront)
            arrayList.add(photoFrontURI)
        }
        val backView = cardListViewFragment.credentialSelectedItem?.credentialUser?.cardView?.backView
        if (backView != null && backView.isNotEmpty()) {
            val separatorResult = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 6 - (ViewConfiguration.getDoubleTapTimeout() shr 16), separatorResult)
            // shareFileName is rebuilt for the back image and replaces the front one, so the
            // chooser title below uses whichever name was set last.
            PaciConstants.shareFileName = cardListViewFragment.credentialSelectedItem?.credentialUser?.civilNo + (separatorResult[0] as String).intern() + cardListViewFragment.credentialSelectedItem?.credentialUser?.credentialTypeNameEn
            val base64StringBackImage = cardListViewFragment.credentialSelectedItem?.credentialUser?.cardView?.backView
            val decodeStringBack = Base64.decode(base64StringBackImage, Base64.DEFAULT)
            val outputStreamBack: OutputStream = cardListViewFragment.requireContext().openFileOutput(
                PaciConstants.shareFileName + fileSuffix,
                Context.MODE_PRIVATE
            )
            outputStreamBack.use { it.write(decodeStringBack) }
            val fileForBack = File(cardListViewFragment.requireContext().filesDir.toString(), PaciConstants.shareFileName + fileSuffix)
            val authorityResult = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 33 - KeyEvent.getDeadChar(0, 0), authorityResult)
            val photoBackURI = FileProvider.getUriForFile(cardListViewFragment.requireContext(), (authorityResult[0] as String).intern(), fileForBack)
            arrayList.add(photoBackURI)
        }
        // With at least one image Uri, a single intent carries the whole list through
        // putParcelableArrayListExtra, and the system chooser opens with shareFileName as its
        // title.
        if (arrayList.isNotEmpty()) {
            val actionResult = arrayOfNulls<Any>(1)
            decodeStringByCharKey(charArrayOf(), 18413 - (ViewConfiguration.getPressedStateDuration() shr 16), actionResult)
            val shareIntent = Intent((actionResult[0] as String).intern())
            val extraNameResult = arrayOfNulls<Any>(1)
            decodeStringByCharKey(charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9239, extraNameResult)
            val extraValueResult = arrayOfNulls<Any>(1)
            val length = PointF.length(0.0f, 0.0f)
            decodeStringByCharKey(charArrayOf(), 5197 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), extraValueResult)
            shareIntent.putExtra((extraNameResult[0] as String).intern(), (extraValueResult[0] as String).intern())
            val typeResult = arrayOfNulls<Any>(1)
            decodeStringByCharKey(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 34781, typeResult)
            shareIntent.type = (typeResult[0] as String).intern()
            val streamNameResult = arrayOfNulls<Any>(1)
            decodeStringByCharKey(charArrayOf(), 17159 - Color.blue(0), streamNameResult)
            shareIntent.putParcelableArrayListExtra((streamNameResult[0] as String).intern(), arrayList)
            cardListViewFragment.startActivity(Intent.createChooser(shareIntent, PaciConstants.shareFileName))
        }
        // The main attachment is shared only when neither card image was found.
        if (arrayList.isEmpty()) {
            val attachment = cardListViewFragment.credentialSelectedItem?.credentialUser?.attachments
            if (attachment != null && cardListViewFragment.credentialSelectedItem?.credentialUser?.attachments?.isNotEmpty()!!) {
                val size = cardListViewFragment.credentialSelectedItem?.credentialUser?.attachments?.size!!
                var mainAttachment: Attachments? = null
                // The first attachment with isMain true is taken and the loop stops. In this path
                // the file name always uses an underscore as the separator.
                for (i in 0 until size) {
                    if (cardListViewFragment.credentialSelectedItem?.credentialUser?.attachments!![i].isMain == true) {
                        PaciConstants.shareFileName = cardListViewFragment.credentialSelectedItem?.credentialUser?.civilNo + "_" + cardListViewFragment.credentialSelectedItem?.credentialUser?.credentialTypeNameEn
                        mainAttachment = cardListViewFragment.credentialSelectedItem?.credentialUser?.attachments!![i]
                        break
                    }
                }
                if (mainAttachment != null) {
                    val fileType = mainAttachment.fileType
                    val fileTypeResult = arrayOfNulls<Any>(1)
                    if (fileType != null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        decodeStringByCharKey(charArrayOf(), 54252 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1), fileTypeResult)
                    }
                    // The result of isDaemon.RemoteActionCompatParcelizer for fileType and a
                    // decoded value picks one of two branches. The branches differ in the file
                    // suffix, the intent action and the MIME type they decode. A null fileType
                    // always takes the second branch.
                    if (fileType != null && isDaemon.RemoteActionCompatParcelizer(fileType, (fileTypeResult[0] as String).intern(), false)) {
                        val fileNameSuffixResult = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 4, fileNameSuffixResult)
                        val share = cardListViewFragment.requireContext().openFileOutput(PaciConstants.shareFileName + (fileNameSuffixResult[0] as String).intern(), Context.MODE_PRIVATE)
                        // mainAttachment.file!! throws NullPointerException when the main
                        // attachment has no file content.
                        val decodeString = Base64.decode(mainAttachment.file!!, Base64.NO_WRAP)
                        share.write(decodeString)
                        val shareIntent = Intent()
                        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val actionResult = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 74 - AndroidCharacter.getMirror('0').code, actionResult)
                        shareIntent.action = (actionResult[0] as String).intern()
                        val attachmentNameSuffixResult = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 4, attachmentNameSuffixResult)
                        val fileForAttachment = File(cardListViewFragment.requireContext().filesDir.toString(), PaciConstants.shareFileName + (attachmentNameSuffixResult[0] as String).intern())
                        val streamNameResult = arrayOfNulls<Any>(1)
                        val maxVolume = AudioTrack.getMaxVolume()
                        decodeStringByCharKey(charArrayOf(), (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17158, streamNameResult)
                        val authorityResult = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 33, authorityResult)
                        shareIntent.putExtra(
                            (streamNameResult[0] as String).intern(),
                            FileProvider.getUriForFile(cardListViewFragment.requireContext(), (authorityResult[0] as String).intern(), fileForAttachment)
                        )
                        val typeResult = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), MotionEvent.axisFromString("") + 16, typeResult)
                        shareIntent.type = (typeResult[0] as String).intern()
                        // openFileOutput returns a FileOutputStream, which writes without a
                        // buffer, so the bytes are already in the file when the share activity
                        // starts even though flush and close come afterwards.
                        cardListViewFragment.startActivity(shareIntent)
                        share.flush()
                        share.close()
                    } else {
                        // This branch reuses the fileSuffix decoded at the top together with the
                        // underscore-based shareFileName.
                        val share = cardListViewFragment.requireContext().openFileOutput(PaciConstants.shareFileName + fileSuffix, Context.MODE_PRIVATE)
                        val decodeString = Base64.decode(mainAttachment.file!!, Base64.NO_WRAP)
                        share.write(decodeString)
                        val shareIntent = Intent()
                        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val actionResult = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 27, actionResult)
                        shareIntent.action = (actionResult[0] as String).intern()
                        val fileForAttachment = File(cardListViewFragment.requireContext().filesDir.toString(), PaciConstants.shareFileName + fileSuffix)
                        val streamNameResult = arrayOfNulls<Any>(1)
                        decodeStringByCharKey(charArrayOf(), KeyEvent.normalizeMetaState(0) + 17159, streamNameResult)
                        val authorityResult = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 33, authorityResult)
                        shareIntent.putExtra(
                            (streamNameResult[0] as String).intern(),
                            FileProvider.getUriForFile(cardListViewFragment.requireContext(), (authorityResult[0] as String).intern(), fileForAttachment)
                        )
                        val typeResult = arrayOfNulls<Any>(1)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        decodeStringByCharKey(charArrayOf(), 35671 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), typeResult)
                        shareIntent.type = (typeResult[0] as String).intern()
                        cardListViewFragment.startActivity(shareIntent)
                        share.flush()
                        share.close()
                    }
                } else {
                    // A non-empty attachment list with no isMain entry shows this toast, and no
                    // file is written.
                    Toast.makeText(cardListViewFragment.requireContext(), R.string.card_list_view_fragment_question17, Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                // No attachments at all shows a different toast from a list that has no main
                // entry.
                Toast.makeText(cardListViewFragment.requireContext(), R.string.user_view_not_upload, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Only a local load refreshes the views; any other value is ignored.
     */
    private fun onWalletLoaded(isLocal:Boolean){
        if(isLocal)
            setWalletData()
    }

    /**
     * Rate-limits the QR code per credential type by comparing now with a stored time kept under a
     * decoded prefix plus the type id. At or past that time a new code is requested; before it,
     * the stored code is shown after a one-second loading pause. For example, with a stored time
     * 300000 ms after a fetch, a tap 120000 ms after the fetch shows the stored code.
     */
    private fun showQrCode(){
        if (utility.isNetworkAvailable) {
            val keyPrefix = arrayOfNulls<Any>(1)
            decodeStringWithLongKey(
                charArrayOf(),
                15727 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                keyPrefix
            )
            var lastClicked = PaciSharedPreferences.getLongEncryptedSharedPreferences(
                (keyPrefix[0] as String).intern() + credentialSelectedItem?.credentialTypes?.id
            )
            val date = Date()
            val cal = Calendar.getInstance()
            cal.time = date
            val todayMilli = cal.timeInMillis
            // lastClicked!! throws NullPointerException when the preference read returns null.
            if (todayMilli >= lastClicked!!) {
                getQrCode()
            } else {
                showLoading()
                // Handler() uses the current thread's Looper. When called on the main thread,
                // showQrDialog runs there one second later and hides the loader shown just before.
                Handler().postDelayed(
                    {
                        showQrDialog()

                    }, 1000
                )
            }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.noNetworkMessage),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Reads the stored QR string for this credential type, hides the loader shown by showQrCode
     * and opens the dialog titled with txtTitleCredentialType. The transparent window background
     * leaves only the dialog layout visible.
     */
    private fun showQrDialog() {

        val keyPrefix = arrayOfNulls<Any>(1)
        decodeStringWithLongKey(
            charArrayOf(),
            62383 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            keyPrefix
        )
        val lastQRCodeString = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            (keyPrefix[0] as String).intern() + credentialSelectedItem?.credentialTypes?.id
        )
        hideLoading()
        val activity = requireActivity() as Activity
        val creTypeId = binding?.txtTitleCredentialType?.text
        // A missing title view or text becomes the string null through toString.
        val cdd = CustomQRCodeDialog(activity, creTypeId.toString(),lastQRCodeString)
        Objects.requireNonNull(cdd.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cdd.show()
    }

    /**
     * Runs the txtQrcode listener as if the view had been tapped. Nothing happens when the binding
     * or the view is missing.
     */
    private fun triggerQrCode(){
        val qrTxt: View? = binding?.txtQrcode
        qrTxt?.performClick()
    }

    /**
     * Runs the lnrAttachment listener as if the view had been tapped, with the same null handling
     * as triggerQrCode.
     */
    private fun openAttachment(){
        val attachment: View? = binding?.lnrAttachment
        attachment?.performClick()
    }

    /**
     * Splits the attachments into one main entry and the rest, which go into
     * PaciConstants.attachmentsList after it is cleared. Unlike onShareClick, the loop does not
     * stop at the first main entry, so with several the last one wins. A main entry opens
     * attachmentFragment; otherwise a non-empty rest opens the picker, and an empty one shows a
     * toast.
     */
    private fun selectAttachment(){
        if(!credentialSelectedItem?.credentialUser?.attachments.isNullOrEmpty()){
            var mainAttachments:Attachments?=null
            PaciConstants.attachmentsList.clear()
            for(item in 0 until credentialSelectedItem?.credentialUser?.attachments!!.size){
                if (credentialSelectedItem?.credentialUser?.attachments!![item].isMain==true){
                    PaciConstants.shareFileName = credentialSelectedItem?.credentialUser?.civilNo + "_" + credentialSelectedItem?.credentialUser?.credentialTypeNameEn
                    mainAttachments = credentialSelectedItem?.credentialUser?.attachments!![item]
                }
                else{
                    PaciConstants.attachmentsList.add(credentialSelectedItem?.credentialUser?.attachments!![item])
                }
            }
            if(mainAttachments!=null){
                PaciConstants.selectedAttachmentName = binding?.txtTitleCredentialTypeCard?.text.toString()
                PaciConstants.selectedMainAttachments=mainAttachments
                findNavController().navigate(R.id.action_mHomeFragment_to_attachmentFragment)
            }
            else{
                if(PaciConstants.attachmentsList.isNotEmpty()){
                    findNavController().navigate(R.id.action_mHomeFragment_to_attachmentPickerFragment)
                }
                else{
                    Toast.makeText(requireContext(),R.string.attachmentDetailsNotFound,Toast.LENGTH_SHORT).show()
                }
            }
        }
        else{
            Toast.makeText(requireContext(),R.string.attachmentDetailsNotFound,Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Flipping navigates to mHomeFragment after popping the back stack down to the graph itself
     * (inclusive false), so repeated flips do not pile up screens.
     */
    private fun AssignFlipActions() {
        binding?.imgRotate?.setOnClickListener {
            val navController = findNavController()
            val navOptions: NavOptions =
                NavOptions.Builder().setPopUpTo(navController.graph.id, false).build()
            navController.navigate(R.id.mHomeFragment, null, navOptions)
        }
    }

    /**
     * Despite its name, this reads no database. It only calls setWalletData, which takes its data
     * from PaciConstants.
     */
    private fun setWalletDataFromDatabase(){
        setWalletData()
    }

    /**
     * Everything runs in one outer try block, so an exception, such as a null hit by a !! read,
     * stops all later updates and is only printed. The inner try blocks keep failures in the share
     * and attachment rows, the card images and the icons from aborting the rest.
     */
    @SuppressLint("SetTextI18n")
    private fun setWalletData() {
        try {
            credentialSelectedItem = PaciConstants.selectedCredentialStoreResponse
            val refreshKeySuffix = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(
                    '\uf724', '\u904b', '\u39cd', '\uc154', '\u6ad2', '\uf27a', '\u9bfa', '\u236e',
                    '\uccfe', '\u5474', '\ufd9b', '\u8505', '\u2e8c', '\ub61e'
                ),
                26488 - TextUtils.indexOf("", '0', 0, 0),
                refreshKeySuffix
            )
            // The key is the credentialTypeId text followed by a decoded suffix, so a null type id
            // puts the text null into the key. The cdndat success branch writes now + 3600000 ms
            // under the type id text plus a decoded suffix, and this stored time decides whether
            // the refresh buttons can be used.
            val refreshAvailableAt =
                PaciSharedPreferences.getLongEncryptedSharedPreferences(
                    "${credentialSelectedItem?.credentialUser?.credentialTypeId}" + (refreshKeySuffix[0] as String).intern()
                )!!

            val c = Calendar.getInstance()
            c.time = Date()
            val intervalDate = c.timeInMillis
            // Refresh becomes available once the clock reaches the stored time. With a stored time
            // of t + 3600000, a call at t + 1000 dims and disables both refresh buttons, and a
            // call at t + 3600000 enables them.
            if (intervalDate >= refreshAvailableAt) {
                binding?.txtRefresh?.alpha = 1f
                binding?.txtRefresh?.isEnabled = true
                binding?.txtRefresh?.isClickable = true


                binding?.txtRefreshCard?.alpha = 1f
                binding?.txtRefreshCard?.isEnabled = true
                binding?.txtRefreshCard?.isClickable = true
            } else {
                binding?.txtRefresh?.alpha = 0.5f
                binding?.txtRefresh?.isEnabled = false
                binding?.txtRefresh?.isClickable = false

                binding?.txtRefreshCard?.alpha = 0.5f
                binding?.txtRefreshCard?.isEnabled = false
                binding?.txtRefreshCard?.isClickable = false
            }
            val preferenceKey = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(
                    '\uf73f', '\ud41b', '\ub10f', '\u9e0f', '\u7b22', '\u583f', '\u2522', '\u0229',
                    '\uef1b', '\ucc6e', '\ua946', '\u7673', '\u537e', '\u306a', '\u1d68'
                ),
                8969 - TextUtils.getOffsetAfter("", 0),
                preferenceKey
            )
            val preferenceDefault = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf('\uf712', '\u2eea'),
                55787 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                preferenceDefault
            )
            // The stored setting is read with a decoded default and then compared with another
            // decoded value. Only when the two are equal are the Arabic fields used.
            val languagePreference = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                (preferenceKey[0] as String).intern(), (preferenceDefault[0] as String).intern()
            )
            val preferenceValue = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf('\uf712', '\u2eea'),
                Process.getElapsedCpuTime().compareTo(0L) + 55786,
                preferenceValue
            )
            // Texts are taken from the Arabic or the English fields depending on the stored setting
            if (languagePreference == (preferenceValue[0] as String).intern()) {
                binding?.txtStatusCard?.text =
                    credentialSelectedItem?.credentialUser?.statusAr
                binding?.txtStatus?.text =
                    credentialSelectedItem?.credentialUser?.statusAr
                binding?.txtTypeName?.text =
                    credentialSelectedItem?.credentialUser?.credentialTypeNameAr
                binding?.txtTitleCredentialType?.text =
                    credentialSelectedItem?.credentialUser?.credentialTypeNameAr

                binding?.credentialTypeDesc?.text =
                    credentialSelectedItem?.credentialTypes?.descriptionAr

                binding?.txtTitleIssuerName?.text =
                    credentialSelectedItem?.credentialUser?.issuerNameAr
                binding?.txtTitleIssuerNameCard?.text =
                    credentialSelectedItem?.credentialUser?.issuerNameAr
                binding?.txtTitleCredentialTypeCard?.text =
                    credentialSelectedItem?.credentialUser?.credentialTypeNameAr
            } else {
                binding?.txtStatusCard?.text =
                    credentialSelectedItem?.credentialUser?.statusEn
                binding?.txtStatus?.text =
                    credentialSelectedItem?.credentialUser?.statusEn
                binding?.txtTypeName?.text =
                    credentialSelectedItem?.credentialUser?.credentialTypeNameEn

                binding?.txtTitleIssuerName?.text =
                    credentialSelectedItem?.credentialUser?.issuerNameEn
                binding?.txtTitleCredentialType?.text =
                    credentialSelectedItem?.credentialUser?.credentialTypeNameEn
                binding?.credentialTypeDesc?.text = credentialSelectedItem?.credentialTypes?.descriptionEn


                binding?.txtTitleIssuerNameCard?.text =
                    credentialSelectedItem?.credentialUser?.issuerNameEn
                binding?.txtTitleCredentialTypeCard?.text =
                    credentialSelectedItem?.credentialUser?.credentialTypeNameEn
            }


            try {
                // Sharing stays enabled while there is anything to share: an attachment or either
                // card image. Only when all three are missing are both share rows dimmed and
                // disabled.
                if (credentialSelectedItem?.credentialUser?.attachments.isNullOrEmpty() && credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty() && credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
                    binding?.lnrShare?.alpha = 0.5f
                    binding?.lnrShare?.isEnabled = false
                    binding?.lnrShare?.isClickable = false

                    binding?.lnrShareCard?.alpha = 0.5f
                    binding?.lnrShareCard?.isEnabled = false
                    binding?.lnrShareCard?.isClickable = false
                } else {
                    binding?.lnrShare?.alpha = 1f
                    binding?.lnrShare?.isEnabled = true
                    binding?.lnrShare?.isClickable = true

                    binding?.lnrShareCard?.alpha = 1f
                    binding?.lnrShareCard?.isEnabled = true
                    binding?.lnrShareCard?.isClickable = true

                }

                // The attachment rows depend on the attachment list alone, not on the card images.
                if (credentialSelectedItem?.credentialUser?.attachments.isNullOrEmpty()) {
                    binding?.lnrAttachment?.alpha = 0.5f
                    binding?.lnrAttachment?.isEnabled = false
                    binding?.lnrAttachment?.isClickable = false

                    binding?.lnrAttachmentCard?.alpha = 0.5f
                    binding?.lnrAttachmentCard?.isEnabled = false
                    binding?.lnrAttachmentCard?.isClickable = false
                } else {
                    binding?.lnrAttachment?.alpha = 1f
                    binding?.lnrAttachment?.isEnabled = true
                    binding?.lnrAttachment?.isClickable = true

                    binding?.lnrAttachmentCard?.alpha = 1f
                    binding?.lnrAttachmentCard?.isEnabled = true
                    binding?.lnrAttachmentCard?.isClickable = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A holder photo that is null, empty or only whitespace hides the icon view. Otherwise
            // utility loads it into imgIconCredential with the sizes 20 and 10.
            if(credentialSelectedItem?.credentialUser?.holderPhoto!=null){
                if (credentialSelectedItem?.credentialUser?.holderPhoto?.trim()?.isNotEmpty()!!) {
                    utility.setSquareIconNotificationPictureImage(
                        credentialSelectedItem?.credentialUser?.holderPhoto,
                        binding?.imgIconCredential,
                        requireActivity() as Activity,
                        20,
                        10
                    )
                } else {
                    binding?.imgIconCredential?.visibility = View.GONE
                }
            }else{
                binding?.imgIconCredential?.visibility = View.GONE
            }

            // The front image is Base64 text, decoded to bytes and then to a bitmap. A bad
            // encoding throws inside the inner try and leaves the rest of the method running.
            if (credentialSelectedItem?.credentialUser?.cardView?.frontView?.isNotEmpty() == true)
            {
                try
                {
                    val imageByteArray =
                        Base64.decode(
                            credentialSelectedItem?.credentialUser?.cardView?.frontView,
                            Base64.DEFAULT
                        )
                    var imageBitmap =
                        BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
                    binding?.imgFrontCard?.setImageBitmap(imageBitmap)
                }
                catch (e:Exception)
                {
                    e.printStackTrace()
                }

            }

            try {
                // These checks repeat the ones in onViewCreated, so the rotate button is also
                // correct when setWalletData runs on its own.
                if(credentialSelectedItem?.credentialUser?.cardView==null){
                    binding?.imgRotate?.visibility = View.INVISIBLE
                }


                if (credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty()&& credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
                    binding?.imgRotate?.visibility = View.INVISIBLE
                }else{
                    binding?.imgRotate?.visibility = View.VISIBLE
                }

                // backView?.isNullOrEmpty() == false is true only for a back image that is
                // non-null and non-empty.
                if (credentialSelectedItem?.credentialUser?.cardView?.backView?.isNullOrEmpty() == false) {

                    val imageByteArray =
                        Base64.decode(
                            credentialSelectedItem?.credentialUser?.cardView?.backView,
                            Base64.DEFAULT
                        )
                    val imageBitmap =
                        BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
                    binding?.imgBackCard?.setImageBitmap(imageBitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Both status views get the same icon. A null or empty statusIcon leaves them
                // unchanged.
                if (credentialSelectedItem?.credentialUser?.statusIcon != null) {
                    if (credentialSelectedItem?.credentialUser?.statusIcon?.isNotEmpty()!!) {
                        utility.setSquareIconNotificationPictureImage(
                            credentialSelectedItem?.credentialUser?.statusIcon,
                            binding?.imgStatus,
                            requireActivity() as Activity,
                            25,
                            10
                        )
                        utility.setSquareIconNotificationPictureImage(
                            credentialSelectedItem?.credentialUser?.statusIcon,
                            binding?.imgStatusCard,
                            requireActivity() as Activity,
                            25,
                            10
                        )
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Both icon views get the credential icon with the sizes 25 and 10. A failure is
                // printed, and the method continues with the dates.
                utility.setSquareIconNotificationPictureImage(
                    credentialSelectedItem?.credentialUser?.icon,
                    binding?.imgPaci,
                    requireActivity() as Activity,
                    25,
                    10
                )
                utility.setSquareIconNotificationPictureImage(
                    credentialSelectedItem?.credentialUser?.icon,
                    binding?.imgPaciCard,

                    requireActivity() as Activity,
                    25,
                    10
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding?.txtIssueDateDesc?.text =
                credentialSelectedItem?.credentialUser?.issueDate

            // The issue-date rows are set to GONE when the date is null or empty, so the layout
            // closes the gap.
            if (credentialSelectedItem?.credentialUser?.issueDate.isNullOrEmpty()) {
                binding?.txtIssueDate?.visibility = View.GONE
                binding?.txtIssueDateDesc?.visibility = View.GONE
            } else {
                binding?.txtIssueDate?.visibility = View.VISIBLE
                binding?.txtIssueDateDesc?.visibility = View.VISIBLE
                binding?.txtIssueDateDesc?.text =
                    credentialSelectedItem?.credentialUser?.issueDate
            }

            if (credentialSelectedItem?.credentialUser?.expiryDate.isNullOrEmpty()) {
                binding?.txtExpiryDateDesc?.visibility = View.GONE
                binding?.txtExpiryDate?.visibility = View.GONE
            } else {
                binding?.txtExpiryDate?.visibility = View.VISIBLE
                binding?.txtExpiryDateDesc?.visibility = View.VISIBLE

                binding?.txtExpiryDateDesc?.text =
                    credentialSelectedItem?.credentialUser?.expiryDate
            }

            // The lists are cleared before they are refilled, so repeated calls do not pile up
            // duplicate rows.
            mAttachmentsList?.clear()

            mWalletCredentialsList?.clear()
            mWalletCredentialsListDummy?.clear()

            if (credentialSelectedItem?.credentialUser?.attachments != null) {
                val mSizeAttachment: Int? =
                    credentialSelectedItem?.credentialUser?.attachments?.size
                if ((mSizeAttachment!! > 0)) {
                    mAttachmentsList?.addAll(credentialSelectedItem?.credentialUser?.attachments!!)
                }
            }

            if (credentialSelectedItem?.credentialUser?.specificAttributes != null) {
                val mSize: Int? =
                    credentialSelectedItem?.credentialUser?.specificAttributes?.size
                if ((mSize!! > 0)) {
                    mWalletCredentialsList?.addAll(
                        credentialSelectedItem?.credentialUser?.specificAttributes!!
                    )
                }
            }

            // The adapter receives the copy rather than mWalletCredentialsList, and a new adapter
            // replaces the old one on every call.
            mWalletCredentialsListDummy?.addAll(mWalletCredentialsList!!)
            mSelectedCredentialsTypeAdapter = SelectedCredentialsTypeAdapter(
                mWalletCredentialsListDummy,
                requireActivity() as Activity, utility
            )
            binding?.recyclerViewCredentials?.itemAnimator = DefaultItemAnimator()
            binding?.recyclerViewCredentials?.adapter = mSelectedCredentialsTypeAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds and sends the cdnqr request for the selected credential type. The fragment is the
     * listener, so the cdnqr branch of onSuccessResults handles the reply and hides the loader
     * shown here.
     */
    private fun getQrCode() {
        (2 % 2).let {

            showLoading()

            // Get Device details object
            val deviceDetails: DeviceDetails = utility.deviceDetails

            // Read the stored identity values from encrypted preferences
            val os = arrayOfNulls<Any>(1)
            // The strings left in os[0] and os1[0] serve as preference keys for the two identity
            // values. The identity object takes them in the order first, second.
            f(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 8, os)
            val secondIdentityValue =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())
            val os1 = arrayOfNulls<Any>(1)
            g(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 23581, os1)
            val firstIdentityValue =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())

            // Get user credential object
            val credentialUserIdentity = CredentialUserIdentity(firstIdentityValue, secondIdentityValue)

            // Check the selected item
            var credentialTypesId: Int? = null
            // With no selection or no credentialTypes, credentialTypesId stays null and the
            // request goes out without a type id.
            val userCredentialItems = credentialSelectedItem
            if (userCredentialItems != null) {
                mediaDescriptionCounter = (mediaItemCounter + 103) % 128
                val schemaIds = userCredentialItems.credentialTypes
                if (schemaIds != null) {
                    credentialTypesId = schemaIds.id
                    mediaItemCounter = (mediaDescriptionCounter + 35) % 128
                }
            }
            // Create User Credential User Data Object
            val credentialUserData = CredentialUserData(
                firstIdentityValue,
                secondIdentityValue,
                credentialTypesId
            )

            // Create get QR web service request
            val callAPI = CredentialQRRequestModel(
                credentialUserIdentity,
                credentialUserData,
                deviceDetails
            )

            // Read the auth token from encrypted preferences
            val complexToFloat = TypedValue.complexToFloat(0)
            val os2 = arrayOfNulls<Any>(1)
            // The string in os2[0] is the key of the stored auth token, which becomes the first
            // argument of the call.
            g(
                charArrayOf(),
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 7993,
                os2
            )
            // The request tag built next by RqTag.GRHV reads the device's notification id and time
            // with !!, so missing device details throw NullPointerException before anything is
            // sent.
            val authToken =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((os2[0] as String).intern())

            // Type of request call under RqTag
            val requestTag = RqTag.GRHV(
                callAPI,
                deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val os3 = arrayOfNulls<Any>(1)
            f(charArrayOf(), TextUtils.getTrimmedLength("") + 5, os3)

            // set web service request
            webServiceUtil.callWebserviceApi(
                authToken,// Auth token
                callAPI,
                WebServiceTypes.cdnqr,// Type of Api to call
                (os3[0] as String).intern(),
                this,// Listener
                requestTag
            )
        }

    }

    /**
     * Sends the cdnrmv request for the given credential, built like the QR request but with
     * CredentialUserRequestModel. Without waiting for the reply, it then stores now + 3600000 ms
     * under the type id followed by a decoded suffix.
     */
    private fun removeWalletCredentialProviders(credentialStoreResponse: CredentialStoreResponse) {
        (2 % 2).let {
            showLoading()
            val deviceDetails: DeviceDetails = utility.deviceDetails
            val os = arrayOfNulls<Any>(1)
            f(charArrayOf(), 8 - TextUtils.getCapsMode("", 0, 0), os)
            val secondIdentityValue =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())
            val os1 = arrayOfNulls<Any>(1)
            g(charArrayOf(), TextUtils.lastIndexOf("", '0') + 23582, os1)
            val firstIdentityValue =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())
            val credentialUserIdentity = CredentialUserIdentity(firstIdentityValue, secondIdentityValue)
            var credentialTypesId: Int? = null
            val schemaIds = credentialStoreResponse.credentialTypes
            if (schemaIds != null) {
                mediaItemCounter = (mediaDescriptionCounter + 73) % 128
                credentialTypesId = schemaIds.id
            }
            val credentialUserData =
                CredentialUserData(firstIdentityValue, secondIdentityValue, credentialTypesId)
            val callAPI = CredentialUserRequestModel(
                credentialUserIdentity,
                credentialUserData,
                deviceDetails
            )
            val os2 = arrayOfNulls<Any>(1)
            g(charArrayOf(), View.MeasureSpec.getSize(0) + 7993, os2)
            val authToken =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((os2[0] as String).intern())
            val requestTag = RqTag.GRHV(
                callAPI,
                deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val uptimeMillis = SystemClock.uptimeMillis()
            val os3 = arrayOfNulls<Any>(1)
            f(
                charArrayOf(),
                7 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                os3
            )
            webServiceUtil.callWebserviceApi(
                authToken,
                callAPI,
                WebServiceTypes.cdnrmv,
                (os3[0] as String).intern(),
                this,
                requestTag
            )
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Store an expiry time one hour ahead, keyed by the credential type id
            var storedTypeId: Int? = null
            val typesForKey = credentialStoreResponse.credentialTypes
            if (typesForKey != null) {
                mediaDescriptionCounter = (mediaItemCounter + 95) % 128
                storedTypeId = typesForKey.id
                mediaDescriptionCounter = (mediaItemCounter + 43) % 128
            }
            val complexToFloat = TypedValue.complexToFloat(0)
            val os4 = arrayOfNulls<Any>(1)
            f(
                charArrayOf(),
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 17,
                os4
            )
            // The key is built with a string template, so a missing type id starts it with the
            // text null. 1000 * 60 * 60 is 3600000 ms, which is well inside the Int range.
            PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                "${storedTypeId}${(os4[0] as String).intern()}",
                calendar.timeInMillis + (1000 * 60 * 60)
            )
            mediaDescriptionCounter = (mediaItemCounter + 7) % 128
        }
    }

    /**
     * Dispatches on the request type. Each branch checks the HTTP status and the response header
     * before Gson parses the body. The fallback decoded here is both the default and the compared
     * value of the language setting, so with no stored setting the Arabic error message is chosen.
     */
    override fun onSuccessResults(response: Any?, webService: WebServiceTypes, data: Any?) {
        // Obfuscated strings are decoded into the first slot of an out array
        val fallbackOut = arrayOfNulls<Any>(1)
        decodeKeyedString(charArrayOf('\uf712', '\u2eea'), (Process.myTid() shr 22) + 55787, fallbackOut)
        val fallbackValue = (fallbackOut[0] as String).intern()
        when (webService) {

            WebServiceTypes.cdnqr -> {
                hideLoading()
                // The unchecked cast expects a Retrofit Response<JsonObject>; any other type
                // throws ClassCastException. A non-successful status ends the branch with the
                // loader already hidden.
                val customResponse = response as Response<JsonObject>
                if (customResponse.isSuccessful) {
                    val headers = customResponse.headers()
                    val headerNameOut = arrayOfNulls<Any>(1)
                    decodeSizedString(charArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().sign + 2, headerNameOut)
                    // The header lookup returns null when the header is absent, which fails the
                    // comparison unless GRSHV also returns null. A mismatch shows a general error
                    // with a decoded code and returns before parsing.
                    val headerIntegritySignature = headers[(headerNameOut[0] as String).intern()]
                    // body()!! throws NullPointerException for a successful response that has no
                    // body.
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

                    // Gson maps the JsonObject body onto CredentialQRResponseModel. A null model
                    // leaves both the error and the data null, which leads to the error branch.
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
                        // Both the QR data and its expiry are stored under keys ending in the
                        // credential type id, the same suffix that showQrCode and showQrDialog
                        // append for their lookups.
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                            (qrKeyOut[0] as String).intern() + credentialSelectedItem?.getCredentialTypes()?.getId(),
                            responseData
                        )
                        val mCurrentCal = Calendar.getInstance()
                        mCurrentCal.time = Date()

                        val qrTimeKeyOut = arrayOfNulls<Any>(1)
                        decodeKeyedString(charArrayOf(), 15775 - AndroidCharacter.getMirror('0').code, qrTimeKeyOut)
                        // 5 * 60 * 1000L is 300000 ms, so the expiry stored for this credential
                        // type lies five minutes after this reply.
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
                        // errorMessage!! throws NullPointerException when the chosen message is
                        // null. isFinish true makes OK leave the screen.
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

            // Handles the refresh reply. With data, it shows a success toast, extends the refresh
            // lockout, disables the card-face refresh button and rewrites the database in a
            // coroutine. With codes 901 or 416 it asks for removal; otherwise it shows the
            // server's message.
            WebServiceTypes.cdndat -> {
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
                        // The lockout is written only after the stored time has passed, so a
                        // refresh inside the hour does not push it further. With a stored time of
                        // s, a reply at s - 100 leaves it, and a reply at s + 1 stores s + 1 +
                        // 3600000.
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
                        // Only txtRefreshCard is disabled here; txtRefresh keeps its state until
                        // setWalletData runs again.
                        binding?.txtRefreshCard?.let {
                            it.alpha = 0.5f
                            it.isEnabled = false
                            it.isClickable = false
                        }
                        // after updating success remove old credential user and credential type data
                        GlobalScope.launch {
                            // GlobalScope.launch without a context runs on Dispatchers.Default, so
                            // these Room calls run off the main thread and outlive the fragment's
                            // lifecycle. Old attachments and attributes are deleted by type id
                            // before the new ones are inserted, which keeps them from appearing
                            // twice.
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
                            // The selected item keeps its id and credentialTypes and takes only
                            // the new credentialUser before it is inserted.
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
                                            // Each row is inserted with a null first field and the
                                            // credential type id as its link, so it is tied to the
                                            // type id rather than to the stored item's id.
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

                            // These globals are set only after all inserts in the same coroutine
                            // have been issued.
                            PaciConstants.selectedCredentialStoreResponse = credentialSelectedItem
                            PaciConstants.isFromCardViewReFreshClick = true
                            updateWalletData.RemoteActionCompatParcelizer(true)
                        }
                        return
                    }
                    // For error codes 901 and 416 no message is shown. The credential goes to
                    // removeWalletCredentialProviders instead, and the cdnrmv branch below handles
                    // that reply.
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

            // Handles the removal reply. A successful status shows the loader again while the
            // reply is processed, and hideLoading runs before every return below.
            WebServiceTypes.cdnrmv -> {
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

                    // Only data whose getSuccess is true counts as a removal. It records an
                    // activity log entry with prefixed English and Arabic type names and then
                    // cleans up local data in a coroutine.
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
                            // Deletes the credential's rows, then reloads all stored credentials
                            // to find out whether the same provider, or any credential at all, is
                            // still present.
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
                                    // remove relies on equals. The row was deleted just above, so
                                    // the reloaded list may no longer contain the selection, and
                                    // in that case remove changes nothing.
                                    credentialStoreResponseList.remove(
                                        credentialSelectedItem!!
                                    )
                                    if (credentialStoreResponseList.isNotEmpty()) {
                                        val filterList =
                                            ArrayList<CredentialStoreResponse>()
                                        // Collects the remaining credentials of the same provider.
                                        // credentialProviderSelectedItem!! throws when no provider
                                        // is selected.
                                        for (i in credentialStoreResponseList) {
                                            if (i.getCredentialUser()
                                                    ?.getCredentialProviderId() == credentialProviderSelectedItem!!.getId()
                                            ) {
                                                filterList.add(i)
                                            }
                                        }
                                        // When no credential of this provider is left, the
                                        // provider is dropped from the stored list. The remaining
                                        // list is saved again, or its key is deleted when nothing
                                        // remains.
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
                                        // userHaveCredentialStore records whether any credential
                                        // is left after the removal.
                                        PaciConstants.userHaveCredentialStore = true
                                        requireActivity().runOnUiThread {}
                                    } else {
                                        // With no credential left at all, the stored provider list
                                        // is deleted outright.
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
                    // A 416 code in a removal reply triggers the same local cleanup as a
                    // successful removal, using keys from decodeExpiredText, but writes no
                    // activity log entry.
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
                                    // The three leading arguments give decodeExpiredText its start
                                    // index in the table, its count and its key char; the two
                                    // calls below use the same three roles.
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
                        // errorMessage.toString() is called without !!, so a null message shows as
                        // the text null instead of throwing.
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
                // Reached after the error paths above and after a non-successful status, so the
                // loader is hidden in those cases too.
                hideLoading()
                return
            }
            else -> {}
        }
    }

    /**
     * Being an inner class, the dialog can use this@CardListViewFragment in its OK handler. The
     * title parameter fills title_txt: callers in onSuccessResults pass the R.string.ok text, and
     * onFailureResults passes R.string.e_paci.
     */
    inner class CustomToastKioskDialog(
        private val activity: Activity, private val message: String, private val title: String, private val isFinish: Boolean
    ) :

        Dialog(activity), View.OnClickListener {

        private var ok_btn: Button? = null
        private var message_txt: TextView? = null
        private var title_txt: TextView?= null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // requestWindowFeature must run before setContentView, otherwise Android throws
            // AndroidRuntimeException.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Locks the host activity to portrait. Nothing here restores the previous orientation
            // after the dialog is dismissed.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setContentView(R.layout.custom_toast_kiosk)
            // Touches outside the dialog do not dismiss it, so it closes through OK or the back
            // key.
            setCanceledOnTouchOutside(false)
            ok_btn = findViewById(R.id.ok_btn)
            message_txt = findViewById(R.id.message_txt)
            title_txt = findViewById(R.id.title_txt)
            message_txt?.let {
                it.setText(message)
            }
            title_txt?.let {
                it.setText(title)
            }
            ok_btn?.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val id = v.id
            // OK dismisses the dialog and, when isFinish is set, also leaves the fragment's
            // screen. Any other clicked view only dismisses it.
            if (id == R.id.ok_btn) {
                this.dismiss()
                if(isFinish) {
                    // leave the current screen of the host fragment
                    onActivityPrePaused.RemoteActionCompatParcelizer
                        .MediaBrowserCompatCustomActionResultReceiver(this@CardListViewFragment)
                        .MediaBrowserCompatItemReceiver()
                }
                dismiss()
            } else {
                dismiss()
            }
        }

    }

    /**
     * Chooses the handling by the ordinal of the request type, so inserting or reordering
     * WebServiceTypes constants changes which requests reach these branches. Each branch hides the
     * loader and shows the failure text in the kiosk dialog under the R.string.e_paci title.
     */
    override fun onFailureResults(response: Any?, tag: WebServiceTypes, objFrom: Any?) {
        // request types are matched by their enum position
        when (tag.ordinal) {
            // This branch uses response?.toString() without !!, so a null response shows as the
            // text null.
            33 -> {
                hideLoading()
                CustomToastKioskDialog(
                    requireActivity(), "" + response?.toString(), getString(R.string.e_paci),
                    true
                ).apply {
                    Objects.requireNonNull(this.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    show()
                }

            }

            // response?.toString()!! throws NullPointerException when response is null.
            31 -> {
                hideLoading()
                CustomToastKioskDialog(
                    requireActivity(), "" + response?.toString()!!, getString(R.string.e_paci),
                    true
                ).apply {
                    Objects.requireNonNull(this.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    show()
                }

            }
            // isFinish is false here, so OK only closes the dialog and the screen stays open.
            32 -> {

                hideLoading()
                CustomToastKioskDialog(
                    requireActivity(), "" + response?.toString()!!, getString(R.string.e_paci),
                    false
                ).apply {
                    Objects.requireNonNull(this.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    show()
                }


            }
            else -> {}
        }
    }

    /**
     * Sends the cdndat request used by refresh. Identity and data are built from two stored values
     * plus credCatId, and the auth token and the endpoint come from decoded strings. The reply
     * goes to the cdndat branch of onSuccessResults, which hides the loader shown here.
     */
    private fun getWalletCredentialProviders(credCatId: Int) {
        showLoading()
        val deviceDetails = utility.getDeviceDetails()
        // preference keys and the endpoint are decoded at run time
        val uuidKey = arrayOfNulls<Any>(1)
        unpackString(charArrayOf(), AndroidCharacter.getMirror('0').code - 40, uuidKey)
        val uuid = PaciSharedPreferences.getStringEncryptedSharedPreferences((uuidKey[0] as String).intern())
        val tbaaIdKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), View.MeasureSpec.getSize(0) + 23581, tbaaIdKey)
        val userPidTbaaId = PaciSharedPreferences.getStringEncryptedSharedPreferences((tbaaIdKey[0] as String).intern())
        // The value read under tbaaIdKey comes first in both CredentialUserIdentity and
        // CredentialUserData, followed by uuid; credCatId is added only to the data.
        val data = CredentialUserRequestModel(
            CredentialUserIdentity(userPidTbaaId, uuid),
            CredentialUserData(userPidTbaaId, uuid, credCatId),
            deviceDetails
        )
        val jwtKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 7993, jwtKey)
        val jwt = PaciSharedPreferences.getStringEncryptedSharedPreferences((jwtKey[0] as String).intern())

        // The device's notification id and time are read with !!, so missing device details throw
        // before the request is sent.
        val hashKey = RqTag.GRHV(
            data,
            deviceDetails.appNotificationId!!,
            deviceDetails.deviceDatetime!!
        )
        val url = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 62003 - TypedValue.complexToFloat(0).compareTo(0.0f), url)
        webServiceUtil.callWebserviceApi(
            jwt,
            data,
            WebServiceTypes.cdndat,
            (url[0] as String).intern(),
            this,
            hashKey
        )
    }
}
