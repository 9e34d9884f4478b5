/*
 * Holds one response that carries an optional error and an optional transaction payload, which
 * Gson fills through the "Error" and "Data" keys. The accessors, toString, hashCode and equals
 * read those fields and also advance two companion counters, sequenceState and sequenceBase, each
 * kept modulo 128. The parity of an intermediate sum picks some branches, so an outcome can depend
 * on earlier calls on any instance, and the counters are plain static vars with no
 * synchronization. toString takes its label text from decodeString, which sends each input char
 * through helper methods that MethodLoader finds or loads; decodeText builds the name strings
 * passed to that loader.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.DecodeState
import com.google.gson.annotations.SerializedName
import support.MethodLoader

class FPResponseTransaction(
    @field:SerializedName("Error")
    private var error: FPError?,
    @field:SerializedName("Data")
    private var data: FPTransaction?
) {
    /**
     * Gson uses a no-argument constructor when one exists, so instances it builds start here with
     * both fields null before reflection sets them.
     */
    constructor() : this(null, null) {
        // Counter bookkeeping done on the defaulted-argument path
        val first = sequenceBase + 121
        sequenceState = first % 128
        sequenceBase = (sequenceState + 65) % 128
        val base = sequenceBase
        sequenceState = (base + 111) % 128
        sequenceState = (base + 121) % 128
    }

    companion object {
        private val decodeSeed = 59
        /**
         * Read by decodeText as a series of increments that it adds to a running byte value.
         */
        private val decodeTable: ByteArray = byteArrayOf()

        // Rolling counters driving the opaque branch checks
        private var flagA = 0
        private var flagB = 1
        /**
         * These two counters are shared by every instance; each update is a non-negative sum taken
         * % 128, so both stay in 0..127.
         */
        private var sequenceState = 0
        private var sequenceBase = 1

        /**
         * Combined with a second constant on the masking line to form the value XORed into every
         * decoded long.
         */
        private val decodeKey = 3658920872533496336L

        // Decodes an obfuscated string through reflectively resolved helper methods; the result goes to os[0]
        private fun decodeString(p1: CharArray, p2: Int, os: Array<Any?>) {
            // The same DecodeState object is passed as both arguments to the per-character
            // helpers, so they can read key and index and move index forward.
            val ks = DecodeState()
            ks.key = p2
            val length = p1.size
            val ls = LongArray(length)
            ks.index = 0

            // This loop never increments ks.index itself, so it only moves on when the invoked
            // helper advances the shared state.
            while (ks.index < p1.size) {
                val index = ks.index
                val c = p1[ks.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = ks
                    args[1] = ks
                    args[0] = c.code
                    // find looks a helper up by numeric id; on null, load is called with position
                    // arguments computed from platform calls and a name built by decodeText.
                    var method = MethodLoader.find(2108690090)
                    if (method == null) {
                        val x = 1173 - View.getDefaultSize(0, 0)
                        val y = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 11
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val id = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 51815).toChar()
                        val keyByte: Byte = 0
                        val startByte: Byte = keyByte
                        method = MethodLoader.load(x, y, id, 446904984, false,
                            decodeText(keyByte.toShort(), startByte, (startByte + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java))
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                ls[index] = value xor (decodeKey xor 0x713685e1e8360f75L)
                try {
                    val args = arrayOf<Any?>(ks, ks)
                    var method = MethodLoader.find(1681009078)
                    if (method == null) {
                        val x = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 908
                        val y = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val id = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 12208).toChar()
                        val keyByte: Byte = 0
                        val startByte: Byte = keyByte
                        method = MethodLoader.load(x, y, id, 52501892, false,
                            decodeText(keyByte.toShort(), startByte, startByte.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = flagA + 3
                flagB = next % 128
            }

            // In the second pass each long is narrowed with toInt().toChar(), which keeps its low
            // 16 bits as the output char.
            val cs = CharArray(length)
            ks.index = 0
            val start = flagB + 123
            flagA = start % 128

            while (ks.index < p1.size) {
                val next = flagB + 69
                flagA = next % 128
                // flagB is not reassigned inside this loop, so the sum and its parity stay the
                // same for every character and one branch is taken throughout; the odd branch
                // stores a char, calls the helper and then throws ArithmeticException.
                if (next % 2 != 0) {
                    cs[ks.index] = ls[ks.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(ks, ks)
                        var method = MethodLoader.find(1681009078)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val x = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 909
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val y = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 14
                            val id = (12209 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            val keyByte: Byte = 0
                            val startByte: Byte = keyByte
                            method = MethodLoader.load(x, y, id, 52501892, false,
                                decodeText(keyByte.toShort(), startByte, startByte.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw ArithmeticException("/ by zero")
                } else {
                    cs[ks.index] = ls[ks.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(ks, ks)
                        var method = MethodLoader.find(1681009078)
                        if (method == null) {
                            val x = Color.rgb(0, 0, 0) + 16778124
                            val y = 15 - TextUtils.getTrimmedLength("")
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val id = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 12209).toChar()
                            val keyByte: Byte = 0
                            val startByte: Byte = keyByte
                            method = MethodLoader.load(x, y, id, 52501892, false,
                                decodeText(keyByte.toShort(), startByte, startByte.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
            }

            // The method returns Unit, so the caller receives the string through os[0].
            val s = String(cs)
            val end = flagA + 71
            flagB = end % 128
            os[0] = s
        }

        // Builds a short string from the byte table; each byte maps to the char with the same low eight bits
        private fun decodeText(s: Short, s2: Byte, i: Int): String {
            // The output length is s*2+1 bytes and the running value starts at i+113; each later
            // byte adds the next table byte, reading from index s2*2+4 onward. With s 0 the loop
            // writes one byte and returns before it reads the table.
            var index = s2 * 2 + 4
            val bytes = decodeTable
            var value = i + 113
            val last = s * 2
            val out = ByteArray(last + 1)
            var position = 0
            if (bytes == null) {
                value = index + value
                index++
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same code, so toByte keeps
                    // only the low eight bits of value.
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value += bytes[index]
                index++
            }
        }
    }

    /**
     * The field is read first, and the final sequenceBase comes from sequenceState+95. For
     * example, state 52 gives 147, which is odd, so error is returned; an odd state gives an even
     * sum and NullPointerException.
     */
    fun getError(): FPError? {
        val state = sequenceState
        sequenceBase = (state + 57) % 128
        val error = this.error
        val next = state + 95
        sequenceBase = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return error
    }

    /**
     * This has the same shape as getError, with sequenceState+95 deciding between returning data
     * and throwing ArithmeticException when the sum is even.
     */
    fun getData(): FPTransaction? {
        val state = sequenceState
        sequenceBase = (state + 87) % 128
        val data = this.data
        val next = state + 95
        sequenceBase = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return data
    }

    /**
     * Two labels are decoded with keys derived from platform calls and interned, then joined with
     * error, data and a closing parenthesis; a final parity check on sequenceState+35 can throw
     * NullPointerException instead of returning.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        val ds = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(ds, 55619 - (ViewConfiguration.getFadingEdgeLength() shr 16), os)
        val internedString = (os[0] as String).intern()
        stringBuilder.append(internedString).append(this.error)
        val ds2 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeString(ds2, 5683 + Color.alpha(0), os2)
        val internedString2 = (os2[0] as String).intern()
        val s = stringBuilder.append(internedString2).append(this.data).append(')').toString()
        val next = sequenceState + 35
        sequenceBase = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }

    /**
     * The hash is computed as 31*hash(error) + hash(data). A null error contributes 0, and a null
     * data contributes 1 or 0 by the parity of sequenceBase+95: base 2 gives 97, which is odd, so
     * 1; base 1 gives 96, so 0.
     */
    override fun hashCode(): Int {
        val next = sequenceBase + 95
        var state = next % 128
        sequenceState = state
        // Fallback for a null data hash depends on the counter parity
        val dataFallback = if (next % 2 != 0) 1 else 0
        val error = this.error
        val hash1: Int
        if (error != null) {
            hash1 = error.hashCode()
        } else {
            hash1 = 0
            // The counter advances again only when error is null.
            state += 77
            sequenceBase = state % 128
        }
        val data = this.data
        return hash1 * 31 + (data?.hashCode() ?: dataFallback)
    }

    /**
     * error and data are compared with Kotlin's !=, which calls equals and treats two nulls as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            sequenceState = (sequenceBase + 17) % 128
            return true
        }
        if (!(other is FPResponseTransaction)) {
            return false
        }
        if (this.error != other.error) {
            return false
        }
        if (this.data != other.data) {
            // When only data differs, the result is the parity of sequenceBase+35: base 60 gives
            // 95, so true, while base 59 gives 94, so false.
            val next = sequenceBase + 35
            sequenceState = next % 128
            return next % 2 != 0
        }
        // Once both fields match, an even sequenceState+109 throws ArithmeticException instead of
        // returning true.
        val next = sequenceState + 109
        sequenceBase = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return true
    }
}
