/*
 * Holds a civil number and a mobile unique id as public fields that Gson maps to the JSON keys
 * CivilNo and MobileUniqueId. equals and hashCode compare and combine both fields by content, so
 * two instances with equal strings act as the same key. toString builds its text from two pieces
 * produced by the private decode routine. decode starts from a shared character table and runs
 * each character through methods found at run time by reflection, then applies mask, rotation,
 * reversal and shift steps in a fixed order. decodeString builds the name strings passed to that
 * reflective lookup.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.IndexHolder
import support.MethodLookup
import java.lang.reflect.Method

/**
 * Both constructor arguments default to null, so an instance can be made empty; sessionIdRemember
 * is copied into civilNo and sessionToken into mobileUniqueId.
 */
class InitiateRenewIdentity constructor(sessionIdRemember: String? = null, sessionToken: String? = null) {
    @JvmField @field:SerializedName("CivilNo") var civilNo: String? = sessionIdRemember
    @JvmField @field:SerializedName("MobileUniqueId") var mobileUniqueId: String? = sessionToken
    override fun toString(): String {
        // decode returns nothing and writes its string into slot 0 of this one-element array, so
        // each piece needs its own holder.
        val prefix = arrayOfNulls<Any>(1)
        decode(intArrayOf(), false, byteArrayOf(), prefix)
        val separator = arrayOfNulls<Any>(1)
        // Passing reverse as true reverses the characters of the second piece after rotation and
        // before the shift.
        decode(intArrayOf(), true, byteArrayOf(), separator)
        // StringBuilder appends a null field as the text "null", so this never throws on empty
        // fields.
        return StringBuilder().append((prefix[0] as String).intern())
            .append(civilNo)
            .append((separator[0] as String).intern())
            .append(mobileUniqueId)
            .append(')')
            .toString()
    }

    override fun hashCode(): Int {
        val civilNo = this.civilNo
        val hashCode = if (civilNo != null) civilNo.hashCode() else 0
        val mobileUniqueId = this.mobileUniqueId
        val mobileHashCode = if (mobileUniqueId != null) mobileUniqueId.hashCode() else 0
        // Combines as 31*a+b, so field order matters: hashes 2 and 3 give 65, swapped they give
        // 96, and two null fields give 0.
        return hashCode * 31 + mobileHashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Kotlin classes are final by default, so only instances of this exact class get past this
        // check.
        if (other !is InitiateRenewIdentity) {
            return false
        }
        // Kotlin's != on String? calls equals and treats two nulls as equal, which keeps equals
        // consistent with hashCode.
        if (civilNo != other.civilNo) {
            return false
        }
        if (mobileUniqueId != other.mobileUniqueId) {
            return false
        }
        return true
    }

    companion object {
        /**
         * decodeString reads this array at rising indices, and its size feeds one of the
         * reflective lookups in decode.
         */
        private val byteArray: ByteArray = byteArrayOf()

        /**
         * Each decode call first transforms this table into a fresh array of the same size,
         * leaving the table itself unchanged.
         */
        private var charArray = charArrayOf()

        // Decodes an encoded string table entry and stores the result in out[0].
        private fun decode(spec: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // holder carries the loop index, which the mask loop also hands to a reflective call.
            val holder = IndexHolder()
            // spec layout: [0] start offset into the table, [1] output length, [2] shift, [3]
            // rotation.
            val offset = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var source = charArray
            val table = CharArray(source.size)
            for (position in source.indices) {
                val current = source[position]
                val value: Char = try {
                    // Looks the Method up by key; only when that returns null does resolve build
                    // it from the given values and parameter types.
                    var method = MethodLookup.get(-1183457156)
                    if (method == null) {
                        method = MethodLookup.resolve(
                            MotionEvent.axisFromString("") + 67,
                            ImageFormat.getBitsPerPixel(0) + 17,
                            (3672 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            -563686322,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the underlying exception.
                    throw e.cause ?: e
                }
                table[position] = value
            }
            source = table
            var chars = CharArray(length)
            // offset plus length must stay inside the table, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val result = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                // The mask byte picks which of two methods handles each position; both get the
                // current char and the previous output char, so each result depends on the one
                // before it.
                while (holder.index < length) {
                    if (mask[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val current = chars[holder.index]
                        val value: Char = try {
                            var method = MethodLookup.get(-531703238)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val first = 1553 - elapsedCpuTime.compareTo(0L)
                                val minVolume = AudioTrack.getMinVolume()
                                val second = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19
                                val third = (47630 - Drawable.resolveOpacity(0, 0)).toChar()
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                method = MethodLookup.resolve(
                                    first,
                                    second,
                                    third,
                                    -2023887352,
                                    false,
                                    decodeString(b.toShort(), b1.toInt(), (b1 - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        val value: Char = try {
                            var method = MethodLookup.get(-1980407106)
                            if (method == null) {
                                val first = 357 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                val second = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 11
                                val third = TextUtils.indexOf("", "").toChar()
                                val b: Byte = 0
                                val b1: Byte = b
                                method = MethodLookup.resolve(
                                    first,
                                    second,
                                    third,
                                    -286894452,
                                    false,
                                    decodeString(b.toShort(), b1.toInt(), (b1 - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    }
                    // previous starts as code 0 and from here holds the output just written,
                    // chaining it into the next position.
                    previous = result[holder.index]
                    // This loop has no increment of its own; it ends only if this call, given
                    // holder twice, moves holder.index forward.
                    try {
                        var method = MethodLookup.get(1008247164)
                        if (method == null) {
                            val first = (android.os.Process.myPid() shr 22) + 1227
                            val second = TextUtils.indexOf("", '0', 0, 0) + 72
                            val third = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            val b = byteArray.size.toByte()
                            val b1 = (b - 4).toByte()
                            method = MethodLookup.resolve(
                                first,
                                second,
                                third,
                                1527485774,
                                false,
                                decodeString(b.toShort(), b1.toInt(), (b1 - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // With a null mask this whole stage is skipped and chars stays the plain copy.
                chars = result
            }
            // Rotates left by rotation places: for length 5 and rotation 2, split is 3 and "abcde"
            // becomes "cdeab"; rotation above length makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Runs after rotation, so swapping the two steps would change the output.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Subtracts spec[2] from every char code; a shift of 0 or less leaves the chars as
            // they are.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - spec[2]
                    holder.index++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds a string of 1 - 2*length chars: the first is startIndex + 115, and each next one
         * adds a byte of byteArray to the previous value.
         */
        private fun decodeString(
            startIndex: Short,
            length: Int,
            key: Short,
        ): String {
            var index = key + 4
            val source = byteArray
            // length must be 0 or less: 0 gives one char, returned before byteArray is read, while
            // any positive length makes the array size negative and the allocation throws.
            val size = 1 - length * 2
            var value = startIndex + 115
            val bytes = ByteArray(size)
            var i = 0
            while (true) {
                val next = i + 1
                // index is raised before it is read, so the first byte used comes from position
                // key + 5.
                index++
                bytes[i] = value.toByte()
                if (next == size) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of
                    // sign-extending negative bytes.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // The sum grows as an Int, but only its low 8 bits survive when it is stored back
                // as a byte.
                value = source[index] + value
                i = next
            }
        }
    }
}
