/*
 * Supplies a fragment's argument Bundle as a zero-argument function, and throws
 * IllegalStateException when the fragment has none. The failure message is built from two strings
 * that decodeString produces, placed around the fragment's own text form. decodeString runs each
 * pair of input ints through sixteen Feistel-style rounds. Those rounds are keyed by a table taken
 * from the companion's int array, and they call helper methods that ReflectionCache looks up by id
 * and loads on a miss. The companion counters are shared by all instances and are rewritten by
 * invoke, requireArguments and decodeString, and the % 128 keeps each one in 0..127.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import biometry.Decoding
import support.ReflectionCache
import java.lang.reflect.Method
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class `UIIdentityTermsConditions$special$$inlined$navArgs$1`(
    @JvmField internal val `$this_navArgs`: Fragment,
) : Lambda<Any>(0), Function0<Any> {
    companion object {
        private val EmbeddedDexTypeID: ByteArray = byteArrayOf()
        private val DownloadTaskManager: Int = 67
        private var _axisZvalue: Int = 0
        private var selectSort: Int = 1
        private var invokeConstructor: Int = 0
        private var overloadType: Int = 1
        private var WebViewEventListener: IntArray? = intArrayOf()
        /**
         * Builds arg0 * 4 + 1 bytes, read as ISO-8859-1. The first byte is arg2 + 104, and each
         * later byte is the previous one minus the next table byte, starting at index 4 - arg1 *
         * 3. Every call here passes arg0 = 0, so the result is one byte and the table is never
         * read.
         */
        private fun decodeName(
            arg0: Byte,
            arg1: Int,
            arg2: Byte,
        ): String {
            var index: Int = arg2 + 104
            var key: Int = 4 - arg1 * 3
            val data: ByteArray = EmbeddedDexTypeID
            val length: Int = arg0 * 4 + 1
            val result: ByteArray = ByteArray(length)
            var position: Int
            if (data == null) {
                var i: Int = key
                i++
                position = 0
                index = -key + length
                key = i
            } else {
                position = 0
            }
            while (true) {
                val nextPosition: Int = position + 1
                result[position] = index.toByte()
                if (nextPosition == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val value: Byte = data[key]
                key++
                position = nextPosition
                index = -value + index
            }
        }
    }

    /**
     * Returns whatever requireArguments yields, so a fragment without arguments makes this throw;
     * the counter arithmetic around it only updates companion state.
     */
    override fun invoke(): Any {
        val zero: Int = 2 % 2
        val temp: Int = overloadType + 119
        invokeConstructor = temp % 128
        val variablesStartingOrder: Int = temp % 2
        val coercedRatio: Bundle = requireArguments()
        val next: Int = overloadType + 69
        invokeConstructor = next % 128
        val nextParity: Int = next % 2
        return coercedRatio
    }

    /**
     * Returns the fragment's arguments unchanged when present; otherwise it joins a decoded
     * prefix, the fragment and a decoded suffix into the exception message.
     */
    fun requireArguments(): Bundle {
        val zero: Int = 2 % 2
        val start: Int = invokeConstructor + 83
        overloadType = start % 128
        val startParity: Int = start % 2
        val rebuildInProgressList: Bundle? = `$this_navArgs`.getArguments()
        if (rebuildInProgressList != null) {
            val step: Int = invokeConstructor + 67
            overloadType = step % 128
            if (step % 2 == 0) {
                val trap: Int = 9 / 0
            }
            return rebuildInProgressList
        }
        val idx: StringBuilder = StringBuilder()
        val data: IntArray = intArrayOf()
        // Color.red(0) is 0, so prefixLength is 9; likewise any fading-edge length below 65536
        // shifts to 0, making suffixLength 19.
        val prefixLength: Int = 9 - Color.red(0)
        val error: Array<Any?> = arrayOfNulls(1)
        decodeString(data, prefixLength, error)
        // decodeString leaves its output in slot 0 of the one-element array, which is read back
        // here and interned.
        val builder: StringBuilder = idx.append((error[0] as String).intern()).append(`$this_navArgs`)
        val suffixData: IntArray = intArrayOf()
        val suffixLength: Int = 19 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val suffix: Array<Any?> = arrayOfNulls(1)
        decodeString(suffixData, suffixLength, suffix)
        val message: String = builder.append((suffix[0] as String).intern()).toString()
        throw IllegalStateException(message)
    }

    // Decrypts the int pairs of arg0 block by block with the key table and stores the first
    // outLength chars in outContent[0]; the helper methods are resolved reflectively on first use.
    private fun decodeString(
        arg0: IntArray,
        outLength: Int,
        outContent: Array<Any?>,
    ) {
        val zero: Int = 2 % 2
        val version: Decoding = Decoding()
        val resultContent: CharArray = CharArray(4)
        val resultCopy: CharArray = CharArray(arg0.size * 2)
        // First pass: each key-array entry is mapped through the helper cached under -450467155. A
        // null key array skips this pass, and the !! below then throws.
        var retLength: IntArray? = WebViewEventListener
        if (retLength != null) {
            val step: Int = selectSort + 21
            _axisZvalue = step % 128
            val size: Int
            val constantsLength: IntArray
            var p1: Int
            if (step % 2 != 0) {
                size = retLength.size
                constantsLength = IntArray(size)
                p1 = 1
            } else {
                size = retLength.size
                constantsLength = IntArray(size)
                p1 = 0
            }
            while (p1 < size) {
                val flagOfTwo: Int = retLength[p1]
                val decoded: Int = try {
                    // On a cache miss, the method is loaded from the derived start, span and key,
                    // plus a name from decodeName, and is declared to take one int.
                    var method: Any? = ReflectionCache.lookup(-450467155)
                    if (method == null) {
                        val start: Int = (android.os.Process.myTid() shr 22) + 396
                        val span: Int = (KeyEvent.getMaxKeyCode() shr 16) + 18
                        val key: Char = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        method = ReflectionCache.load(
                            start, span, key, -2110431585, false,
                            decodeName(seed, seedCopy.toInt(), seedCopy),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, flagOfTwo) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                    // cause lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                constantsLength[p1] = decoded
                p1++
            }
            retLength = constantsLength
        }
        // input takes its size from the first pass, but its contents come from the second pass
        // below.
        val length: Int = retLength!!.size
        val input: IntArray = IntArray(length)
        // Second pass repeats the same per-entry mapping over the key array, computing the loader
        // arguments differently, and its result is copied into input.
        var result: IntArray? = WebViewEventListener
        if (result != null) {
            val count: Int = result.size
            val p0: IntArray = IntArray(count)
            val step: Int = selectSort + 23
            _axisZvalue = step % 128
            val stepParity: Int = step % 2
            for (position in 0 until count) {
                val sizePower: Int = result[position]
                val temp: Int = try {
                    var method: Any? = ReflectionCache.lookup(-450467155)
                    if (method == null) {
                        val start: Int = 396 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val span: Int = 18 - View.resolveSize(0, 0)
                        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                        // elapsedRealtime is positive once the device has booted, so the sign term
                        // is 1 and key is 0.
                        val key: Char = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        method = ReflectionCache.load(
                            start, span, key, -2110431585, false,
                            decodeName(seed, seedCopy.toInt(), seedCopy),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, sizePower) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                p0[position] = temp
            }
            result = p0
        }
        System.arraycopy(result, 0, input, 0, length)

        // Each iteration treats arg0[index] and arg0[index + 1] as the left and right 32-bit
        // halves of one block, so arg0 must have an even size or the second read goes out of
        // bounds.
        version.index = 0
        while (version.index < arg0.size) {
            resultContent[0] = (arg0[version.index] shr 16).toChar()
            resultContent[1] = arg0[version.index].toChar()
            resultContent[2] = (arg0[version.index + 1] shr 16).toChar()
            resultContent[3] = arg0[version.index + 1].toChar()
            // Splitting into 16-bit chars and rejoining restores the original ints: 0x00410042
            // becomes chars 0x0041 and 0x0042, and (0x0041 shl 16) + 0x0042 is 0x00410042 again.
            version.left = (resultContent[0].code shl 16) + resultContent[1].code
            version.right = (resultContent[2].code shl 16) + resultContent[3].code
            // input is passed to reverseKeys before the sixteen rounds and again after the block's
            // output is formed, so every block sees the same pair of calls.
            Decoding.reverseKeys(input)
            for (exponential in 0 until 16) {
                val flags: Int = selectSort + 33
                _axisZvalue = flags % 128
                val flagsParity: Int = flags % 2
                // Each round XORs the left half with subkey input[round] and mixes it with
                // roundFunction. The new right half comes from the helper cached under 1944039880,
                // and the old right half becomes the new left.
                version.left = version.left xor input[exponential]
                val mixed: Int = Decoding.roundFunction(version.left)
                val exchanged: Int = try {
                    var method: Any? = ReflectionCache.lookup(1944039880)
                    if (method == null) {
                        val start: Int = 1492 - KeyEvent.getDeadChar(0, 0)
                        val uptimeMillis: Long = SystemClock.uptimeMillis()
                        val span: Int = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 10
                        val key: Char = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        method = ReflectionCache.load(
                            start, span, key, 348947962, false,
                            decodeName(seed, seedCopy.toInt(), (seedCopy + 5).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, version, mixed, version, version) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                version.left = version.right
                version.right = exchanged
            }
            // This undoes the final round's exchange and then whitens with input[16] and
            // input[17], so input needs at least 18 entries.
            val swap: Int = version.left
            version.left = version.right
            version.right = swap
            version.right = version.right xor input[16]
            version.left = version.left xor input[17]
            val leftBlock: Int = version.left
            val rightBlock: Int = version.right
            resultContent[0] = (version.left ushr 16).toChar()
            resultContent[1] = version.left.toChar()
            resultContent[2] = (version.right ushr 16).toChar()
            resultContent[3] = version.right.toChar()
            Decoding.reverseKeys(input)
            // A block at index i fills chars 2i through 2i + 3: index 0 fills 0..3 and index 2
            // fills 4..7.
            resultCopy[version.index * 2] = resultContent[0]
            resultCopy[version.index * 2 + 1] = resultContent[1]
            resultCopy[version.index * 2 + 2] = resultContent[2]
            resultCopy[version.index * 2 + 3] = resultContent[3]
            try {
                // Nothing else in this loop changes version.index, so moving to the next block
                // depends on this helper, cached under -1533633168, advancing it.
                var method: Any? = ReflectionCache.lookup(-1533633168)
                if (method == null) {
                    val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                    // With elapsedRealtime positive, start is 1227; lastIndexOf on an empty string
                    // finds nothing and returns -1, so span is 71.
                    val start: Int = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1226
                    val span: Int = TextUtils.lastIndexOf("", '0') + 72
                    val key: Char = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                    val seed: Byte = 0
                    val seedCopy: Byte = seed
                    method = ReflectionCache.load(
                        start, span, key, -1014650558, false,
                        decodeName(seed, seedCopy.toInt(), (seedCopy + 3).toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, version, version)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first outLength chars are kept, so outLength may not exceed 2 * arg0.size; a
        // larger value makes the String constructor throw.
        outContent[0] = String(resultCopy, 0, outLength)
    }
}
