/*
 * Holds five nullable identifiers (civil number, transaction, device, card serial and document
 * numbers), which Gson maps to and from the JSON keys given in the SerializedName annotations;
 * @JvmField exposes them to Java as plain fields. toString builds its text by appending a label
 * before each field and a closing parenthesis at the end. The labels are produced at run time by
 * the companion's decode routine. decode maps its character table through a reflectively loaded
 * method, gets a grid width from keyChar the same way, undoes a pairwise substitution over that
 * grid, and then XORs every character with a fixed mask. methodName builds the string argument
 * that decode passes to MethodCache.load.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import biometry.CipherState
import support.MethodCache
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * As a data class, the generated equals, hashCode, copy and componentN functions cover all five
 * properties. Only toString is written by hand.
 */
public data class GtDvStDataRenew(
    @field:SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = null,
    @field:SerializedName("TransactionId")
    @JvmField
    var transactionId: String? = null,
    @field:SerializedName("DeviceId")
    @JvmField
    var deviceId: String? = null,
    @field:SerializedName("CardSerialNumber")
    @JvmField
    var cardSerialNumber: String? = null,
    @field:SerializedName("DocumentNumber")
    @JvmField
    var documentNumber: String? = null
) {

    /**
     * The labels are not literals. Each one comes from decode, which writes its String into slot 0
     * of a one-element array, and is interned before it is appended. A null field appears as the
     * text null, because StringBuilder.append does that with a null String.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val out = arrayOfNulls<Any>(1)
        // The Int argument sets how many characters decode produces. The Byte argument is the
        // amount subtracted from a lone trailing character and from each character of a doubled
        // pair.
        decode(
            charArrayOf(),
            (45 - TextUtils.indexOf("", "")).toByte(),
            24 - TextUtils.getCapsMode("", 0, 0),
            out
        )
        val builder1 = builder.append((out[0] as String).intern()).append(civilNo)
        // The sign of elapsedRealtimeNanos is reduced to -1, 0 or 1 and added to 51, so the shift
        // passed to decode depends only on that sign.
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val out1 = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 51).toByte(),
            TextUtils.indexOf("", "", 0) + 16,
            out1
        )
        val builder2 = builder1.append((out1[0] as String).intern()).append(transactionId)
        // PointF.length(0F, 0F) is the length of a zero vector, so it is 0 and the shift below
        // works out to 112 minus 0.
        val length = PointF.length(0.0F, 0.0F)
        val out2 = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            (112 - (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1)).toByte(),
            11 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            out2
        )
        val builder3 = builder2.append((out2[0] as String).intern()).append(deviceId)
        val out3 = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            (117 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
            19 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            out3
        )
        val builder4 = builder3.append((out3[0] as String).intern()).append(cardSerialNumber)
        val out4 = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 106).toByte(),
            Color.green(0) + 17,
            out4
        )
        return builder4.append((out4[0] as String).intern()).append(documentNumber).append(')').toString()
    }

    /**
     * Shared state for both helpers. methodName reads nameBytes, and decode reads alphabet and
     * keyChar. Nothing in this class assigns new values to the var fields.
     */
    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private var alphabet: CharArray? = charArrayOf()
        private var keyChar: Char = '\u3164'

        // Builds the name of a reflectively loaded method from nameBytes.
        private fun methodName(b: Byte, b1: Byte, s: Short): String {
            val source = nameBytes
            // The output has b1 * 4 + 1 bytes. For example, b1 = 0 gives a single byte.
            val last = b1 * 4
            var sourceIndex = 3 - b * 4
            // The first byte is s * 3 + 117. Each following byte is the previous value plus the
            // next source byte, so the source holds differences, not the bytes themselves.
            var value = s * 3 + 117
            val bArr = ByteArray(last + 1)
            var index = 0
            // With no source array, the starting value becomes sourceIndex + last instead of the
            // s-based value.
            if (source == null) {
                value = sourceIndex + last
            }
            while (true) {
                sourceIndex++
                bArr[index] = value.toByte()
                // The loop returns right after writing the byte at index last. With methodName(0,
                // 0, 0) that is the first pass, which yields one byte of value 117 and never reads
                // source.
                if (index == last) {
                    return String(bArr, Charsets.ISO_8859_1)
                }
                value += source!![sourceIndex]
                index++
            }
        }

        // Decodes an encoded string: a bigram substitution over the alphabet grid, then a fixed XOR mask.
        private fun decode(array: CharArray, b: Byte, i: Int, array2: Array<Any?>) {
            // Fresh per call. The pair loop uses its index, first and second fields, plus the row
            // and column fields read after the reflected calls.
            val cipherState = CipherState()
            var charArray: CharArray? = alphabet
            // Each table character is passed as an Int to a reflected static method, and the
            // returned Char is kept. Only the local copy is replaced; the alphabet field is left
            // untouched.
            if (charArray != null) {
                val size = charArray.size
                val converted = CharArray(size)
                var index = 0
                while (index < size) {
                    val c = charArray[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The method is looked up by a numeric id, and MethodCache.load is called
                        // only when find returns null. It is then invoked with a null receiver,
                        // which makes it a static call.
                        var method: Any? = MethodCache.find(127419691)
                        if (method == null) {
                            val first = 679 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val second = (if (currentThreadTimeMillis < -1L) -1
                            else if (currentThreadTimeMillis == -1L) 0 else 1) + 14
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val third = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 50198).toChar()
                            method = MethodCache.load(
                                first,
                                second,
                                third,
                                1619751193,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (r15: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the invoked method's own exception, and
                        // anything without a cause is rethrown unchanged.
                        val cause = r15.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw r15
                    }
                    converted[index] = charValue
                    index++
                }
                charArray = converted
            }
            // keyChar goes through the same reflected method, and the code of the resulting Char
            // is the grid width. A table position is row * gridSize + col.
            val gridSize: Int = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method: Any? = MethodCache.find(127419691)
                if (method == null) {
                    val first = 680 - TextUtils.indexOf("", "", 0)
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val second = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 14
                    val third = (View.resolveSize(0, 0) + 50199).toChar()
                    method = MethodCache.load(
                        first,
                        second,
                        third,
                        1619751193,
                        false,
                        methodName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (r15: Throwable) {
                val cause = r15.cause
                if (cause != null) {
                    throw cause
                }
                throw r15
            }
            val charArray2 = CharArray(i)
            val i2: Int
            // An odd length leaves one character without a partner, which is simply shifted down
            // by b. For example, with i = 5 the character at index 4 is handled here and pairs are
            // decoded at 0–1 and 2–3.
            if (i % 2 != 0) {
                i2 = i - 1
                charArray2[i2] = (array[i2].code - b).toChar()
            } else {
                i2 = i
            }
            if (i2 > 1) {
                cipherState.index = 0
                // Walks the input two characters at a time up to i2, which is always even, so
                // index + 1 stays inside the pair range.
                while (cipherState.index < i2) {
                    cipherState.first = array[cipherState.index]
                    cipherState.second = array[cipherState.index + 1]
                    // A doubled character cannot be looked up as a pair, so both copies are only
                    // shifted down by b.
                    if (cipherState.first == cipherState.second) {
                        charArray2[cipherState.index] = (cipherState.first.code - b).toChar()
                        charArray2[cipherState.index + 1] = (cipherState.second.code - b).toChar()
                    } else {
                        // Calls a reflected method with cipherState and gridSize, repeated in a
                        // fixed argument layout that must match the parameter types given to load.
                        // Its Int result is compared with cipherState.col2 to choose one of three
                        // cases.
                        val column: Int = try {
                            val arrayOfNulls = arrayOfNulls<Any>(13)
                            arrayOfNulls[12] = cipherState
                            arrayOfNulls[11] = gridSize
                            arrayOfNulls[10] = cipherState
                            arrayOfNulls[9] = cipherState
                            arrayOfNulls[8] = gridSize
                            arrayOfNulls[7] = cipherState
                            arrayOfNulls[6] = cipherState
                            arrayOfNulls[5] = gridSize
                            arrayOfNulls[4] = cipherState
                            arrayOfNulls[3] = cipherState
                            arrayOfNulls[2] = gridSize
                            arrayOfNulls[1] = cipherState
                            arrayOfNulls[0] = cipherState
                            var method: Any? = MethodCache.find(1884955977)
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val first = 462 - (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val second = 20 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)
                                val third = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 43286).toChar()
                                method = MethodCache.load(
                                    first,
                                    second,
                                    third,
                                    390664571,
                                    false,
                                    methodName(0, 0, 1),
                                    arrayOf<Class<*>>(
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType!!,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType!!,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType!!,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType!!,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *arrayOfNulls) as Int
                        } catch (r15: Throwable) {
                            val cause = r15.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw r15
                        }
                        if (column == cipherState.col2) {
                            // Same-column case: the first output index comes from another
                            // reflected call with a different argument layout, and the second is
                            // taken directly from row2 and col2.
                            val firstIndex: Int = try {
                                val arrayOfNulls2 = arrayOfNulls<Any>(11)
                                arrayOfNulls2[10] = cipherState
                                arrayOfNulls2[9] = gridSize
                                arrayOfNulls2[8] = cipherState
                                arrayOfNulls2[7] = gridSize
                                arrayOfNulls2[6] = gridSize
                                arrayOfNulls2[5] = cipherState
                                arrayOfNulls2[4] = cipherState
                                arrayOfNulls2[3] = gridSize
                                arrayOfNulls2[2] = gridSize
                                arrayOfNulls2[1] = cipherState
                                arrayOfNulls2[0] = cipherState
                                var method: Any? = MethodCache.find(211949123)
                                if (method == null) {
                                    val first = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 190
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = MethodCache.load(
                                        first,
                                        17 - (if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1),
                                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                        1806770801,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType!!,
                                            Int::class.javaPrimitiveType!!,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType!!,
                                            Int::class.javaPrimitiveType!!,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType!!,
                                            Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *arrayOfNulls2) as Int
                            } catch (r16: Throwable) {
                                val cause2 = r16.cause
                                if (cause2 != null) {
                                    throw cause2
                                }
                                throw r16
                            }
                            val i3 = cipherState.row2 * gridSize + cipherState.col2
                            charArray2[cipherState.index] = charArray!![firstIndex]
                            charArray2[cipherState.index + 1] = charArray[i3]
                        } else if (cipherState.row1 == cipherState.row2) {
                            // Same-row case: both columns move one step left and wrap around.
                            // Adding gridSize keeps the left operand non-negative. For example,
                            // with gridSize 5, column 0 becomes 4 and column 3 becomes 2.
                            cipherState.col1 = (cipherState.col1 + gridSize - 1) % gridSize
                            cipherState.col2 = (cipherState.col2 + gridSize - 1) % gridSize
                            val i4 = cipherState.row1 * gridSize + cipherState.col1
                            val i5 = cipherState.row2 * gridSize + cipherState.col2
                            charArray2[cipherState.index] = charArray!![i4]
                            charArray2[cipherState.index + 1] = charArray[i5]
                        } else {
                            // Otherwise the two positions form the corners of a rectangle: each
                            // character takes its own row and the other character's column.
                            val i6 = cipherState.row1 * gridSize + cipherState.col2
                            val i7 = cipherState.row2 * gridSize + cipherState.col1
                            charArray2[cipherState.index] = charArray!![i6]
                            charArray2[cipherState.index + 1] = charArray[i7]
                        }
                    }
                    // Moves to the next pair. The loop stops before i2, so an odd tail filled
                    // earlier is not overwritten.
                    cipherState.index += 2
                }
            }
            // Applied to every character, including a lone trailing one. XOR is its own inverse,
            // so for example a code of 0x359b becomes 0x0001.
            for (i13 in 0 until i) {
                charArray2[i13] = (charArray2[i13].code xor 0x359a).toChar()
            }
            // Hands the result back through the caller's one-element array, since decode itself
            // returns nothing.
            array2[0] = String(charArray2)
        }
    }
}
