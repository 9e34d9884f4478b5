/*
 * A Gson-mapped record of three nullable strings (civil number, device id and last notification
 * id) with hand-written toString, hashCode and equals. toString builds its text by calling the
 * companion's decode three times; each call writes a label into a one-slot array, and the label is
 * interned and followed by a field value. decode rebuilds each label from charTable by sending
 * every character through methods found with ReflectionLookup, then applies optional mask,
 * rotation, reversal and shift steps. lookupName builds the name strings passed to those lookups,
 * and the equality members also step the shared guardState and guardStep counters.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import biometry.AttemptCounter
import biometry.ReflectionLookup
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Each property is a nullable String that defaults to null and is exposed as a plain Java field by
 * JvmField. Gson reads and writes it under the capitalised key in SerializedName. Because
 * toString, hashCode and equals are declared in the body, Kotlin does not generate its own
 * versions of these three, though copy and componentN are still generated.
 */
data class NotificationListData(
        @JvmField @field:SerializedName("CivilNo") var civilNo:String? = null,
        @JvmField @field:SerializedName("DeviceId") var deviceId:String? = null,
        @JvmField @field:SerializedName("LastNotificationId") var lastNotificationId:String? = null,

) {
    /**
     * Output order is label, civilNo, label, deviceId, label, lastNotificationId, then ')';
     * StringBuilder appends a null field as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val decoded = arrayOfNulls<Any>(1)
        // The int array feeds decode's keys[0..3] (offset, length, shift, rotation), the boolean
        // asks for reversal, and the byte array is the per-position mask; null skips masking.
        decode(intArrayOf(), false, byteArrayOf(), decoded)
        // The cast to java.lang.String gives access to intern, so the appended label is the pooled
        // canonical instance.
        val withCivilNo = builder.append((decoded[0] as java.lang.String).intern()).append(civilNo)
        val decodedNext = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, byteArrayOf(1, 1, 1, 0, 0, 0, 1, 1, 1, 0, 0), decodedNext)
        val withDeviceId = withCivilNo.append((decodedNext[0] as java.lang.String).intern()).append(deviceId)
        val decodedLast = arrayOfNulls<Any>(1)
        decode(intArrayOf(), false, byteArrayOf(0, 0, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1), decodedLast)
        val result = withDeviceId.append((decodedLast[0] as java.lang.String).intern())
                .append(lastNotificationId).append(')').toString()
        // The counter write does not change the string returned.
        guardStep = (guardState + 47) % 128
        return result
    }
    
    /**
     * Uses the usual 31-multiplier fold over the same three fields equals compares, with a null
     * field counted as 0. Example: civilNo "a" (hash 97) and the others null gives 97, then 3007,
     * then 93217.
     */
    override fun hashCode(): Int {
        guardStep = (guardState + 1) % 128
        var result = civilNo?.hashCode() ?: 0
        // This only moves the shared counter; deviceId's contribution below is 0 either way.
        if (deviceId == null) {
            guardStep = (guardState + 75) % 128
        }
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (lastNotificationId?.hashCode() ?: 0)
        guardStep = (guardState + 1) % 128
        return result
    }
    
    /**
     * Fields are compared with Kotlin's null-safe ==, so two null values match; this keeps equals
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationListData) {
            guardStep = (guardState + 23) % 128
            return false
        }
        if (civilNo != other.civilNo) return false
        if (deviceId != other.deviceId) {
            // Unlike the other branches, this one writes guardState rather than guardStep; neither
            // affects the boolean returned.
            guardState = (guardStep + 67) % 128
            return false
        }
        if (lastNotificationId != other.lastNotificationId) {
            return false
        }
        guardState = (guardStep + 59) % 128
        return true
    }
    
    companion object {
        /**
         * Source bytes for lookupName; its first element and its size also seed the name arguments
         * built inside decode.
         */
        private val lookupTable = byteArrayOf()
        /**
         * Characters that decode maps one by one and then slices by offset and length.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * Only read in this file, so it stays 0 and fixes which rotation and shift branches run.
         */
        private var decodeSeed = 0
        private var decodeState = 1
        /**
         * guardState and guardStep only feed each other; no returned value reads them.
         */
        private var guardState = 0
        private var guardStep = 1

        /**
         * Rebuilds a string from the character table: maps each character through a looked-up method,
         * applies the mask, then rotation, reversal and shift, and stores the result in out[0].
         */
        private fun decode(keys: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // Its write field is the loop index for the mask and reverse loops; the mask loop
            // never increments it directly, so it ends only because the reflective call below
            // advances it.
            val attempts = AttemptCounter()
            // keys must hold at least four entries, read in this fixed order.
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var source = charTable
            // Every table character is mapped first, so offset indexes into the mapped copy, not
            // the raw table.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    decodeState = (decodeSeed + 29) % 128
                    val c = source[index]
                    val mappedChar = try {
                        // The one-argument read is tried first, and only a null result falls back
                        // to the seven-argument read, which is given the int parameter type that
                        // the invoke below relies on.
                        var method = ReflectionLookup.read(-1183457156)
                        if (method == null) {
                            method = ReflectionLookup.read(TextUtils.indexOf("", '0', 0, 0) + 67,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                    (3672 - View.resolveSize(0, 0)).toChar(), -563686322, false, "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps reflection's wrapper exception, so callers
                        // see the exception the invoked method threw.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                source = mapped
            }
            // Copies length characters starting at offset; for example, offset 3 and length 5 take
            // mapped indices 3 to 7.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val unmasked = CharArray(length)
                attempts.write = 0
                decodeState = (decodeSeed + 83) % 128
                var previous = '\u0000'
                while (attempts.write < length) {
                    // A mask value of 1 selects the first two-argument method; any other value
                    // selects the second.
                    if (mask[attempts.write].toInt() == 1) {
                        val write = attempts.write
                        val current = chars[attempts.write]
                        val maskedChar = try {
                            var method = ReflectionLookup.read(-531703238)
                            if (method == null) {
                                val position = (ViewConfiguration.getLongPressTimeout() shr 16) + 1552
                                val span = 19 - Color.green(0)
                                val key = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 47630).toChar()
                                val seed = lookupTable[0]
                                val count = (seed - 1).toByte()
                                method = ReflectionLookup.read(position, span, key, -2023887352, false,
                                        lookupName(seed, count.toShort(), count),
                                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[write] = maskedChar
                    } else {
                        val write = attempts.write
                        val current = chars[attempts.write]
                        val maskedChar = try {
                            var method = ReflectionLookup.read(-1980407106)
                            if (method == null) {
                                val position = Color.blue(0) + 357
                                val span = 11 - ExpandableListView.getPackedPositionGroup(0L)
                                val key = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                val seed = (lookupTable[0] - 1).toByte()
                                val count = seed
                                method = ReflectionLookup.read(position, span, key, -286894452, false,
                                        lookupName(seed, count.toShort(), count),
                                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[write] = maskedChar
                    }
                    // The chain carries the transformed character, not the input, into the next
                    // position.
                    previous = unmasked[attempts.write]
                    // The looked-up method steps the position on.
                    try {
                        var method = ReflectionLookup.read(1008247164)
                        if (method == null) {
                            val position = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1227
                            val span = (KeyEvent.getMaxKeyCode() shr 16) + 71
                            val key = View.MeasureSpec.getMode(0).toChar()
                            val seed = lookupTable.size.toByte()
                            val count = (seed - 4).toByte()
                            method = ReflectionLookup.read(position, span, key, 1527485774, false,
                                    lookupName(seed, count.toShort(), count),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, attempts, attempts)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = unmasked
            }
            // decodeSeed is 0, so step is 61, which is odd, and the else branch rotates left by
            // rotation places.
            if (rotation > 0) {
                val step = decodeSeed + 61
                decodeState = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 1, chars, length ushr rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length + rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Example: "abcde" with rotation 2 gives split 3, "ab" moves to indices 3 to 4
                    // and "cde" to 0 to 2, giving "cdeab".
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            // Example: "cdeab" reversed becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                attempts.write = 0
                while (attempts.write < length) {
                    reversed[attempts.write] = chars[length - attempts.write - 1]
                    attempts.write++
                }
                chars = reversed
            }
            // With decodeSeed 0, step is 99, which is odd, so the index starts at 0 and every
            // character is shifted.
            if (shift > 0) {
                val step = decodeSeed + 99
                decodeState = step % 128
                if (step % 2 == 0) {
                    attempts.write = 1
                } else {
                    attempts.write = 0
                }
                while (attempts.write < length) {
                    // Subtracts keys[2], the same value as shift; for example, 'd' with shift 3
                    // becomes 'a'.
                    chars[attempts.write] = chars[attempts.write] - keys[2]
                    attempts.write++
                }
            }
            // The caller reads the result back from out[0].
            out[0] = String(chars)
        }

        /** Builds a method name from the lookup table by subtracting successive table values. */
        private fun lookupName(seed: Byte, offset: Short, length: Byte): String {
            val start = seed + 115
            val last = length * 4
            val table: ByteArray? = lookupTable
            // Example: offset 1 starts at table[0], so out[1] is start minus table[0] and out[4]
            // is start minus table[0..3] summed.
            var value = 4 - offset * 4
            val out = ByteArray(last + 1)
            var index: Int
            var delta: Int
            var outIndex: Int
            if (table == null) {
                index = value
                delta = last
                outIndex = 0
            } else {
                out[0] = start.toByte()
                outIndex = 1
                // A length of 0 returns a one-character string built from the start byte alone.
                if (last == 0) {
                    return java.lang.String(out, 0).toString()
                }
                delta = table[value].toInt()
                index = value
                value = start
            }
            while (true) {
                index++
                val current = outIndex
                // The running value is an Int; toByte below keeps only its low 8 bits, so the
                // differences wrap around.
                value += -delta
                out[current] = value.toByte()
                outIndex = current + 1
                if (current == last) {
                    break
                }
                delta = table!![index].toInt()
            }
            // The hibyte-0 String constructor turns each byte into a char from 0 to 255, so a byte
            // of -1 becomes 255.
            return java.lang.String(out, 0).toString()
        }
    }
}
