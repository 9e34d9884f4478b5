/*
 * Holds a civil number and a mobile unique identifier, mapped to JSON names by Gson, and gives the
 * pair value semantics. equals and hashCode use just those two fields, so instances with the same
 * pair compare and hash alike. toString builds its text around two fragments from decodeInto.
 * decodeInto makes each fragment at run time from its key arguments, the shared companion tables
 * and keys, and methods found through MethodCache and called by reflection. decodeName builds the
 * name passed to each MethodCache.resolve call.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.DecodeState
import common.Equality
import com.google.gson.annotations.SerializedName
import support.MethodCache
import java.lang.reflect.Method
import kotlin.math.sign

class COVIDIdentity(

        @JvmField
        @field:SerializedName("CivilNo")
        var civilNo: String? = null,

        @JvmField
        @field:SerializedName("MobileUniqueId")
        var mobileUniqueId: String? = null


) {

    override fun toString(): String {
        val builder = StringBuilder()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // Each decoder argument is a fixed base shifted by a sign value of -1, 0 or 1 or by a
        // platform query result.
        val salt = (-66 - elapsedCpuTime.sign).toShort()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val offset = -945902915 + (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val lengthKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 93
        val minVolume = AudioTrack.getMinVolume()
        val mask = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte()
        val start = KeyEvent.normalizeMetaState(0) + 147568420
        val prefix = arrayOfNulls<Any>(1)
        // The one-element array acts as an out parameter; the String cast below relies on
        // decodeInto assigning out[0] before it returns normally.
        decodeInto(salt, offset, lengthKey, mask, start, prefix)
        // intern returns the pooled canonical instance, and withCivilNo is the same builder
        // object, so the chain keeps appending to one buffer.
        val withCivilNo = builder.append((prefix[0] as String).intern()).append(civilNo)

        val salt2 = (-90 - Color.red(0)).toShort()
        val offset2 = -945902937 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val lengthKey2 = ExpandableListView.getPackedPositionGroup(0L) - 93
        val mask2 = TextUtils.indexOf("", "", 0).toByte()
        val start2 = View.MeasureSpec.getMode(0) + 147568442
        val separator = arrayOfNulls<Any>(1)
        decodeInto(salt2, offset2, lengthKey2, mask2, start2, separator)
        // The result reads prefix, civilNo, separator, mobileUniqueId, then a closing parenthesis;
        // StringBuilder appends a null property as the text "null".
        return withCivilNo
              .append((separator[0] as String).intern())
              .append(mobileUniqueId)
              .append(')')
              .toString()
    }

    /**
     * Null fields contribute 0, so two nulls hash to 0; with field hashes 7 and 2 the result is 31
     * * 7 + 2 = 219.
     */
    override fun hashCode(): Int {
        var result = civilNo?.hashCode() ?: 0
        result = 31 * result + (mobileUniqueId?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same two fields that hashCode combines, which keeps equal objects at equal hash
     * codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is COVIDIdentity) return false

        if (!Equality.areEqual(civilNo, other.civilNo)) return false
        return Equality.areEqual(mobileUniqueId, other.mobileUniqueId)
    }




    /**
     * Companion state is shared by every instance, and keyA, keyB and keyC are vars, so a change
     * to them alters every later decode.
     */
    private companion object {
        val EMPTY_BYTES = byteArrayOf()
        const val BLOCK_SIZE = 159
        /**
         * Each use converts to Long, XORs, then truncates to Int and often to Byte or Short, so
         * only the key's low 32, 16 or 8 bits take effect.
         */
        const val XOR_KEY = 0x230a1134104412b7L
        var keyA = -412067221
        var keyB = 272896747
        var keyC = 673531698
        /**
         * byteTable starts non-null and shortTable null; decodeInto takes its byte-table path
         * whenever byteTable is non-null.
         */
        var byteTable: ByteArray? = byteArrayOf()
        var shortTable: ShortArray? = null

        /** Decodes an obfuscated string and stores it in out[0]. */
        fun decodeInto(salt: Short, offset: Int, lengthKey: Int, mask: Byte, start: Int, out: Array<Any?>) {
            val state = DecodeState()
            val sb = StringBuilder()

            // The length comes from a reflected two-int method called with lengthKey and keyB;
            // resolve runs only when lookup by id returns null.
            var length = try {
                var method = MethodCache.lookup(416509541)
                if (method == null) {
                    val first = 413 - TextUtils.lastIndexOf("", '0')
                    val second = TextUtils.indexOf("", '0', 0) + 18
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val marker = (1 - globalActionKeyTimeout.sign).toChar()
                    val nameSeed: Byte = 0
                    val nameOffset = (nameSeed - 1).toByte()
                    method = MethodCache.resolve(first, second, marker, 2143312471, false,
                            decodeName(nameSeed.toInt(), nameOffset.toInt(), (nameOffset + 1).toShort()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                }
                (method as Method).invoke(null, lengthKey, keyB) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the invoked method in
                // InvocationTargetException; rethrowing the cause lets callers see the original
                // exception, or the throwable itself if it has no cause.
                throw e.cause ?: e
            }

            // A length of -1 switches to the table-based length below, and adjust also moves the
            // start index by one.
            val adjust = if (length == -1) 1 else 0
            if (adjust != 0) {
                var bytes = byteTable
                if (bytes != null) {
                    // Each byte passes through a reflected one-int method; the mapped array
                    // replaces only the local bytes, and byteTable keeps its content.
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        val b = bytes[i]
                        decoded[i] = try {
                            var method = MethodCache.lookup(-1728872)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val first = packedPosition.sign + 1372
                                val second = 18 - TextUtils.getCapsMode("", 0, 0)
                                val marker = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                                val nameSeed = EMPTY_BYTES.size.toByte()
                                val nameOffset = (nameSeed - 5).toByte()
                                method = MethodCache.resolve(first, second, marker, -1728664918, false,
                                        decodeName(nameSeed.toInt(), nameOffset.toInt(), (nameOffset + 1).toShort()),
                                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                            }
                            (method as Method).invoke(null, b.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = byteTable
                    // The table index comes from start and keyA through the same method id used
                    // for the length.
                    val index = try {
                        var method = MethodCache.lookup(416509541)
                        if (method == null) {
                            val first = TextUtils.lastIndexOf("", '0') + 415
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val second = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 16
                            val marker = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                            val nameSeed: Byte = 0
                            val nameOffset = (nameSeed - 1).toByte()
                            method = MethodCache.resolve(first, second, marker, 2143312471, false,
                                    decodeName(nameSeed.toInt(), nameOffset.toInt(), (nameOffset + 1).toShort()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, start, keyA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Truncation to a byte keeps this length within -128..127; the short-table
                    // branch truncates to a Short, within -32768..32767.
                    length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (keyB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![start + (keyA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (keyB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // When length is zero or negative, nothing is appended and out[0] receives the
            // builder's contents unchanged.
            if (length > 0) {
                // Characters after the first are read backwards from this index, one table entry
                // per character.
                state.index = start + length - 2 + (keyA.toLong() xor XOR_KEY).toInt() + adjust
                // The reflected call gets state, offset, keyC and sb; its return must be a
                // StringBuilder for the cast, and state.current afterwards gives the first
                // character.
                val appender = try {
                    var method = MethodCache.lookup(1131309483)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val first = 1572 - zoomControlsTimeout.sign
                        val second = 35 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val marker = KeyEvent.keyCodeFromString("").toChar()
                        val nameSeed = (BLOCK_SIZE and 3).toByte()
                        val nameOffset = (nameSeed - 4).toByte()
                        method = MethodCache.resolve(first, second, marker, 612195737, false,
                                decodeName(nameSeed.toInt(), nameOffset.toInt(), (nameOffset + 1).toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java))
                    }
                    (method as Method).invoke(null, state, offset, keyC, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appender as StringBuilder).append(state.current)
                state.previous = state.current
                var plain = byteTable
                if (plain != null) {
                    val copy = ByteArray(plain.size)
                    for (i in plain.indices) {
                        copy[i] = (plain[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    plain = copy
                }
                // useBytes records only whether byteTable exists; the loop reads byteTable or
                // shortTable directly and applies XOR_KEY itself.
                val useBytes = if (plain != null) 1 else 0
                state.count = 1

                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more, giving length characters in all.
                while (state.count < length) {
                    if (useBytes != 0) {
                        val b = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous code plus a masked delta: previous 100,
                        // entry 5, salt -66 gives byte -61, and with mask 0 the new code is 39.
                        state.current = (state.previous.code + ((b + salt).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val s = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((s + salt).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = sb.toString()
        }

        /**
         * Starts at seed * 2 + 97 and writes length * 2 + 1 bytes, changing the value by the
         * negated table entry after each byte.
         */
        private fun decodeName(seed: Int, offset: Int, length: Short): String {
            val last = length * 2
            var value = seed * 2 + 97
            var index = offset + 4
            val table = EMPTY_BYTES
            val bytes = ByteArray(last + 1)
            var pos = -1
            while (true) {
                index++
                pos++
                bytes[pos] = value.toByte()
                // With length 0, last is 0, so the loop returns after one byte and never reads
                // table.
                if (pos == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -table[index]
            }
        }

    }

}
