/*
 * Holds a civil number and a mobile unique id, with equality and hashing over both fields and a
 * toString that places each field after a segment of text decoded at run time. toString calls
 * decryptSegment twice with arguments derived from platform constants, then appends the fields and
 * a closing parenthesis. decryptSegment resolves helper methods through MethodCache, invokes them
 * by reflection, and reads masked entries from byteTable or shortTable. It builds each character
 * as the previous character plus a keyed delta. decodeString produces the name strings handed to
 * MethodCache.load, built from encodedData.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.DecodeState
import support.MethodCache
import com.google.gson.annotations.SerializedName

class UICompleteIdentity(
    @field:SerializedName("CivilNo") @JvmField var civilNo: String? = null,
    @field:SerializedName("MobileUniqueId") @JvmField var mobileUniqueId: String? = null
) {
    companion object {
        // Mask applied to table entries, offsets and keys
        private const val MASK = 0x230a1134104412b7L

        /**
         * Source bytes for decodeString, read forward from the skip index; each byte read is added
         * to a running value.
         */
        private val encodedData = byteArrayOf()
        private val nameSeed = 71
        private var shortTable: ShortArray? = null
        /**
         * tableOffset and indexKey are XORed with MASK wherever they feed an index or a count;
         * startKey is passed to the reflective helper unchanged.
         */
        private var tableOffset: Int = -93401774
        private var indexKey: Int = 272896672
        private var startKey: Int = -1382275277
        /**
         * When this is non-null, decryptSegment reads character deltas from it instead of from
         * shortTable.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string segment and stores it in result[0]
        @JvmStatic
        private fun decryptSegment(
            shortKey: Short,
            offset: Int,
            length: Int,
            xorKey: Byte,
            startIndex: Int,
            result: Array<Any?>
        ) {
            val data = DecodeState()
            val builder = StringBuilder()
            val localIntCache = indexKey
            // The reflective helper gets length and the raw indexKey; a result of -1 means the
            // real count must be read from a table below.
            var count: Int = try {
                var method = MethodCache.get(416509541)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val base = 414 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val modifier = View.MeasureSpec.getMode(0) + 17
                    val c = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                    val b1 = encodedData.size.toByte()
                    val b2 = (b1 - 5).toByte()
                    method = MethodCache.load(
                        base, modifier, c, 2143312471, false,
                        decodeString(b1, b2, (b2 + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, length, localIntCache) as Int
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception, so the cause is rethrown to surface the
                // helper's own exception to callers.
                throw e.cause ?: e
            }

            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        val value = table[i]
                        decoded[i] = try {
                            var method = MethodCache.get(-1728872)
                            if (method == null) {
                                val base = Gravity.getAbsoluteGravity(0, 0) + 1371
                                val delta = Color.blue(0) + 18
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val cha = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar()
                                val b2: Byte = 0
                                val b3 = (b2 - 1).toByte()
                                method = MethodCache.load(
                                    base, delta, cha, -1728664918, false,
                                    decodeString(b2, b3, (b3 + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                // With byteTable present, the count comes from the byte entry at a helper-computed
                // index; otherwise it comes from shortTable at startIndex plus the unmasked
                // offset.
                if (table != null) {
                    val bytes = byteTable
                    val offsetKey = tableOffset
                    val index = try {
                        var method = MethodCache.get(416509541)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val base = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 413
                            val modifier = 17 - ExpandableListView.getPackedPositionType(0L)
                            val c = Drawable.resolveOpacity(0, 0).toChar()
                            val b1 = encodedData.size.toByte()
                            val b2 = (b1 - 5).toByte()
                            method = MethodCache.load(
                                base, modifier, c, 2143312471, false,
                                decodeString(b1, b2, (b2 + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, startIndex, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each unmasked value is truncated to a byte after the sum, so the count falls
                    // in -128..127. A non-positive result falls through to an empty string.
                    count = ((bytes!![index].toLong() xor MASK).toInt().toByte() +
                            (indexKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Same scheme as the byte branch, but truncated to a short, so the count can
                    // reach 32767.
                    count = ((shortTable!![startIndex + (tableOffset.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (indexKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            // For a count of zero or less, the builder stays empty, and result[0] receives an
            // empty string.
            if (count > 0) {
                // fromTable xor 1 xor 1 equals fromTable. For example, with count 3 and fromTable
                // 1, the index starts at startIndex plus the unmasked offset plus 2. The loop
                // below then reads downward from there.
                data.index = startIndex + count - 2 + (tableOffset.toLong() xor MASK).toInt() + (fromTable xor 1 xor 1)
                val key = startKey
                // The helper receives the shared DecodeState, offset, startKey and the builder.
                // Its return value is cast to StringBuilder, and data.current is appended as the
                // first character.
                val target = try {
                    var method = MethodCache.get(1131309483)
                    if (method == null) {
                        val base = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1571
                        val maxVolume = AudioTrack.getMaxVolume()
                        val delta = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 34
                        val c = TextUtils.indexOf("", "").toChar()
                        val b1 = (nameSeed and 1).toByte()
                        val b2 = (-b1).toByte()
                        method = MethodCache.load(
                            base, delta, c, 612195737, false,
                            decodeString(b1, b2, (b2 + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, data, offset, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(data.current)
                // Each later character is derived from this one, so the characters form a running
                // sum.
                data.previous = data.current

                var masked = byteTable
                if (masked != null) {
                    val decoded = ByteArray(masked.size)
                    for (i in masked.indices) {
                        decoded[i] = (masked[i].toLong() xor MASK).toInt().toByte()
                    }
                    masked = decoded
                }
                // The decoded copy only decides which table the loop reads; the loop itself
                // unmasks byteTable or shortTable entries directly.
                val fromBytes = if (masked != null) 1 else 0
                data.count = 1
                // Starting at 1 after the first character, the loop appends count minus 1 more
                // characters. For a count of 3, that gives two loop passes and a 3-character
                // result.
                while (data.count < count) {
                    if (fromBytes != 0) {
                        val b1 = (byteTable!![data.index--].toLong() xor MASK).toInt().toByte()
                        // The entry plus shortKey is truncated to a byte, XORed with xorKey and
                        // added to the previous code. The toChar conversion wraps the sum to 16
                        // bits.
                        data.current = (data.previous.code + ((b1 + shortKey).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val s1 = (shortTable!![data.index--].toLong() xor MASK).toInt().toShort()
                        data.current = (data.previous.code + ((s1 + shortKey).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(data.current)
                    data.previous = data.current
                    data.count++
                }
            }
            // This is an out-parameter, set on every path that returns normally.
            result[0] = builder.toString()
        }

        @JvmStatic
        private fun decodeString(offset: Byte, keyLength: Byte, length: Int): String {
            val source = encodedData
            val span = length * 4
            var value = 105 - offset * 2
            var skipIndex = keyLength + 4
            val decodedBytes = ByteArray(1 - span)
            val last = 0 - span
            var decodeIndex = 0
            while (true) {
                decodedBytes[decodeIndex] = value.toByte()
                if (decodeIndex == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string length
                    // equals the number of bytes written.
                    return String(decodedBytes, Charsets.ISO_8859_1)
                }
                skipIndex++
                val next = source[skipIndex]
                decodeIndex++
                value += next
            }
        }
    }

    /**
     * The text is the first decoded segment, civilNo, the second segment, mobileUniqueId and a
     * closing parenthesis. A null field is appended as the text null by StringBuilder.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val s = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toShort()
        val offset = 1109904081 - (ViewConfiguration.getScrollBarSize() shr 8)
        val length = (ViewConfiguration.getTouchSlop() shr 8) + 4
        val b = (ExpandableListView.getPackedPositionChild(0L) + 1).toByte()
        val startIndex = 366288923 + (KeyEvent.getMaxKeyCode() shr 16)
        val res = arrayOfNulls<Any>(1)
        decryptSegment(s, offset, length, b, startIndex, res)
        // intern() returns the pooled instance, so repeated calls share one copy of each decoded
        // segment.
        stringBuilder.append((res[0] as String).intern()).append(civilNo)
        val s2 = TextUtils.getOffsetBefore("", 0).toShort()
        val scrollFriction2 = ViewConfiguration.getScrollFriction()
        val offset2 = 1109904041 - (if (scrollFriction2 > 0.0f) 1 else if (scrollFriction2 == 0.0f) 0 else -1)
        val length2 = Color.blue(0) - 6
        val b2 = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte()
        val startIndex2 = 366288949 - ExpandableListView.getPackedPositionGroup(0L)
        val res2 = arrayOfNulls<Any>(1)
        decryptSegment(s2, offset2, length2, b2, startIndex2, res2)
        return stringBuilder.append((res2[0] as String).intern()).append(mobileUniqueId).append(')').toString()
    }

    /**
     * This uses the usual 31-multiplier combination. A null field contributes 0, which keeps it
     * consistent with equals, where two nulls compare equal.
     */
    override fun hashCode(): Int {
        val hashCode = civilNo?.hashCode() ?: 0
        return hashCode * 31 + (mobileUniqueId?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Kotlin classes are final by default, so only instances of this exact class can compare
        // equal.
        if (other !is UICompleteIdentity) {
            return false
        }
        // Kotlin's == on String? is null-safe, so two null civil numbers count as equal and a null
        // never equals a non-null.
        if (civilNo != other.civilNo) {
            return false
        }
        return mobileUniqueId == other.mobileUniqueId
    }
}
