/*
 * Holds three nullable parts that Gson maps to the JSON keys "Identity", "Data" and "DeviceData",
 * and compares them by value. toString builds its text by calling decodeString three times, each
 * with a seed and shift computed from platform calls, and appending each decoded label before the
 * matching field. decodeString walks the encoded chars and takes per-step indices and chars from
 * methods it gets through ReflectionCache, all sharing one CipherState. decodeName builds the name
 * string that is passed to ReflectionCache.load. equals and hashCode cover all three fields, and a
 * null field hashes as 0.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.CipherState
import com.google.gson.annotations.SerializedName
import support.ReflectionCache

class MyIDFinalEntrollModel(
    @JvmField
    @field:SerializedName("Identity")
    var identity: MyIDpostFinalizeEntrollModelIdentity? = null,

    @JvmField
    @field:SerializedName("Data")
    var `data`: MyIDpostFinalizeEntrollModelData? = null,

    @JvmField
    @field:SerializedName("DeviceData")
    var deviceDetails: DeviceDetails? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // getMirror('0') returns '0' itself because digits have no mirrored form, so the seed is
        // 32911 - 48 = 32863.
        val identitySeed = (32911 - AndroidCharacter.getMirror('0').code).toChar()
        val identityTable = charArrayOf()
        val identityKey = charArrayOf()
        // Color.argb(0, 0, 0, 0) packs to 0, so the shift is exactly 1117857656.
        val identityShift = Color.argb(0, 0, 0, 0) + 1117857656
        val identityEncoded = charArrayOf()
        val identityResult = arrayOfNulls<Any>(1)
        decodeString(identitySeed, identityTable, identityKey, identityShift, identityEncoded, identityResult)
        // intern() returns the pooled instance of the decoded label, and append(identity) writes
        // identity's toString, or "null" when it is absent.
        val withIdentity = builder.append((identityResult[0] as String).intern()).append(identity)
        // For a thread at normal priority 0, this is (0 + 20) shr 6 = 0, so the seed is char 0.
        val dataSeed = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
        val dataTable = charArrayOf()
        val dataKey = charArrayOf()
        // Any jump-tap timeout below 65536 ms shifts to 0, which leaves the shift at 1434027014.
        val dataShift = 1434027014 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val dataEncoded = charArrayOf()
        val dataResult = arrayOfNulls<Any>(1)
        decodeString(dataSeed, dataTable, dataKey, dataShift, dataEncoded, dataResult)
        val withData = withIdentity.append((dataResult[0] as String).intern()).append(`data`)
        // getMode(0) yields 0, the unspecified mode, so the seed is 37947.
        val deviceSeed = (37947 - View.MeasureSpec.getMode(0)).toChar()
        val deviceTable = charArrayOf()
        val deviceKey = charArrayOf()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction(0, 0f, 0f) is 0, so the sign test takes the middle branch and the
        // shift is 0.
        val deviceShift = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
        val deviceEncoded = charArrayOf()
        val deviceResult = arrayOfNulls<Any>(1)
        decodeString(deviceSeed, deviceTable, deviceKey, deviceShift, deviceEncoded, deviceResult)
        // The third label and deviceDetails are appended, and a closing parenthesis ends the text.
        return withData.append((deviceResult[0] as String).intern()).append(deviceDetails).append(')').toString()
    }

    override fun hashCode(): Int {
        val mIdentity = identity
        var mIdentityHashCode: Int
        var mDataHashCode: Int
        if (mIdentity == null) mIdentityHashCode = 0
        else {
            mIdentityHashCode = mIdentity.hashCode()
        }
        val mData = `data`
        if (mData == null) {
            mDataHashCode = 0
        }
        else
            mDataHashCode = mData.hashCode()
        // The hashes are combined with multiplier 31, and null counts as 0. For example, identity
        // hash 2, null data and device hash 5 give (2*31 + 0)*31 + 5 = 1927.
        return (mIdentityHashCode * 31 + mDataHashCode) * 31 + (deviceDetails?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The is-check rejects null and every other type, and because the class is final, equality
        // stays symmetric.
        if (other !is MyIDFinalEntrollModel) return false

        // != calls the nested models' equals and treats two nulls as equal.
        if (identity != other.identity) return false
        if (`data` != other.`data`) return false

        if (deviceDetails != other.deviceDetails) return false
        return true
    }

    companion object {
        private val STRING_TABLE = byteArrayOf()
        private const val STRING_TABLE_BASE = 228
        private const val KEY_LONG = 3188973143427877449L
        private const val KEY_INT = -1807250871
        private const val KEY_CHAR = '\uc074'

        // Decodes an obfuscated string and stores it in result[0].
        private fun decodeString(
            seed: Char,
            table: CharArray,
            key: CharArray,
            shift: Int,
            encoded: CharArray,
            result: Array<Any?>
        ) {
            // The reflected methods read and update this state, including index and current, so
            // one instance is used for the whole decode.
            val state = CipherState()
            val keyLength = key.size
            // key and table are copied because their elements are overwritten on every step, which
            // keeps the caller's arrays unchanged.
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Mixing the seed into key char 0 and the shift into table char 2 makes each call's
            // output depend on those runtime-derived values.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val tableIndex: Int
                val keyIndex: Int
                try {
                    // A cached Method is looked up by its int id, and only on a miss is it built
                    // by load from the offset, size, marker, id, name and parameter types.
                    var first = ReflectionCache.lookup(206354423)
                    if (first == null) {
                        first = ReflectionCache.load(
                            java.lang.Long.compare(Process.getElapsedCpuTime(), 0L) + 122,
                            ExpandableListView.getPackedPositionChild(0L) + 20,
                            Color.green(0).toChar(),
                            1801421765, false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The first reflected method turns the current state into an index into
                    // tableCopy.
                    tableIndex = (first as Method).invoke(null, state) as Int
                    var second = ReflectionCache.lookup(1939976382)
                    if (second == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val offset = 357 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val size = 11 - Gravity.getAbsoluteGravity(0, 0)
                        val marker = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                        val b: Byte = 0
                        val b1 = b
                        second = ReflectionCache.load(
                            offset, size, marker, 347243660, false, decodeName(b.toShort(), b1, b1),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    keyIndex = (second as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the invoked method's exception, so the cause is rethrown to
                    // surface the original error.
                    throw e.cause ?: e
                }
                // The key position is state.index % 4, so at least four key chars must be present.
                val product = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var third = ReflectionCache.lookup(1642086227)
                    if (third == null) {
                        val offset = TextUtils.indexOf("", '0') + 1075
                        val size = 33 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val marker = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val b: Byte = 2
                        val b1 = (b - 2).toByte()
                        // This method takes the state, the product and the table char, and its
                        // return value is not used.
                        third = ReflectionCache.load(
                            offset, size, marker, 116591457, false, decodeName(b.toShort(), b1, b1),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (third as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextProduct = keyCopy[keyIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val mixed: Char
                try {
                    var fourth = ReflectionCache.lookup(1411140903)
                    if (fourth == null) {
                        val offset = 611 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val size = Color.red(0) + 27
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val marker = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        fourth = ReflectionCache.load(
                            offset, size, marker, 856652053, false, decodeName(b.toShort(), b1, b1),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    // The fourth method combines a key-derived product with a table char into one
                    // char.
                    mixed = (fourth as Method).invoke(null, nextProduct, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are written at keyIndex, so every later step depends on the earlier
                // ones and the steps cannot be reordered.
                tableCopy[keyIndex] = mixed
                keyCopy[keyIndex] = state.current
                val position = state.index
                val encodedChar = encoded[state.index]
                // The three constant terms do not change inside the loop, so each output char is
                // the updated key char XOR the encoded char XOR one fixed value, cut to its low 16
                // bits.
                decoded[position] = ((keyCopy[keyIndex].code xor encodedChar.code).toLong()
                        xor (KEY_LONG xor 0x2c41822d94478a49L)
                        xor (KEY_INT.toLong() xor 0x2c41822d94478a49L).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor 0x2c41822d94478a49L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // index advances only after the char is written, because the reflected methods
                // read it during the step.
                state.index++
            }
            // The function returns Unit, so the result goes back through the first slot of the
            // caller's array.
            result[0] = String(decoded)
        }

        // Builds a short obfuscated name from STRING_TABLE.
        private fun decodeName(first: Short, second: Byte, third: Byte): String {
            // Every call site passes 0 as second and third, which gives count 0, a one-byte
            // buffer, last 0 and position 4. The loop therefore stores first + 99 and returns at
            // once.
            val count = second * 2
            var position = 4 - third * 4
            var value = first + 99
            val table: ByteArray? = STRING_TABLE
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index: Int
            // STRING_TABLE is initialised non-null, so the else branch is the one that runs.
            if (table == null) {
                position++
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The String(bytes, hibyte) constructor sets each char's high byte to 0 and
                    // its low byte to the matching byte.
                    return java.lang.String(bytes, 0).toString()
                }
                // Each later byte is the previous value minus the next table byte, read from
                // position onward.
                val step = table!![position]
                position++
                value = -step + value
                index = next
            }
        }
    }
}
