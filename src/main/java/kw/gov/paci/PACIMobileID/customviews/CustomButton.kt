/*
 * Extends BaseButton so that, when inflated from XML, it loads a typeface from the asset path
 * given in the DIYARTextView styleable and applies it. Each constructor first builds its log tag
 * by calling the companion decode routine with numbers mixed from platform calls. decode resolves
 * helper methods by numeric id through ReflectionCache and invokes them to get a character count
 * and a start position. It then rebuilds the text one character at a time by walking cipherBytes
 * or shortData backwards. All counters and slots live in the companion, so every instance shares
 * them and updates them without synchronization.
 */
package kw.gov.paci.PACIMobileID.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.log.PaciLog
import support.BaseButton
import support.DecodeState
import support.ReflectionCache

class CustomButton : BaseButton {
    /**
     * Log tag for font-loading failures, assigned once in each constructor from decode's output.
     */
    private val mTAG: String

    constructor(context: Context) : super(context) {
        val out = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toShort(),
            TextUtils.getTrimmedLength("") - 1122729738,
            -70 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            TextUtils.getTrimmedLength("").toByte(),
            -459392325 - (ViewConfiguration.getTouchSlop() shr 8),
            out
        )
        // decode writes out[0] on every path that returns normally, so this cast is reached only
        // with a string present.
        mTAG = (out[0] as String).intern()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val out = arrayOfNulls<Any>(1)
        // Only the sign of the maximum volume is used: it becomes 1, 0 or -1 and shifts the
        // lengthSeed argument.
        val maxVolume = AudioTrack.getMaxVolume()
        decode(
            View.resolveSizeAndState(0, 0, 0).toShort(),
            -1122729738 - (ViewConfiguration.getTapTimeout() shr 16),
            -69 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            (MotionEvent.axisFromString("") + 1).toByte(),
            Drawable.resolveOpacity(0, 0) - 459392325,
            out
        )
        mTAG = (out[0] as String).intern()
        // Only the XML constructor applies a custom font, so buttons created from code keep the
        // inherited typeface.
        setCustomFont(context, attrs)
    }

    private fun setCustomFont(context: Context, attrs: AttributeSet) {
        // slotB starts at 1 and is only ever reassigned to (an even slotA + 101) % 128, which is
        // odd, so next is always even and styleable index 0 is read. For example, slotB 1 gives
        // next 122 and slotA 122, and then slotB becomes (122 + 101) % 128 = 95.
        val next = slotB + 121
        slotA = next % 128
        val a = context.obtainStyledAttributes(attrs, R.styleable.DIYARTextView)
        val customFont = a.getString(if (next % 2 != 0) 1 else 0)
        var tf: Typeface? = null
        try {
            // If this throws, for example because the asset path is absent or unreadable, tf stays
            // null, and the assignment below leaves the button on the default typeface.
            tf = Typeface.createFromAsset(context.assets, customFont)
            // slotB advances only when the load succeeds, so a failed load leaves the next index
            // choice unchanged.
            slotB = (slotA + 101) % 128
        } catch (e: Exception) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val out = arrayOfNulls<Any>(1)
            decode(
                KeyEvent.normalizeMetaState(0).toShort(),
                -1122729735 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                TextUtils.indexOf("", '0', 0) - 71,
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                -459392315 - TextUtils.indexOf("", '0'),
                out
            )
            PaciLog.e(mTAG, (out[0] as String).intern() + e.printStackTrace())
        }

        this.typeface = tf
        // The TypedArray is recycled after its only read, and it must not be read again after
        // this.
        a.recycle()
    }

    companion object {
        // Mask applied to every value read from the string tables
        private const val XOR_KEY = 0x230a1134104412b7L
        /**
         * Empty array that buildName reads; its size of 0 is also the nameLength that decode
         * passes to buildName.
         */
        private val encodedBytes = ByteArray(0)
        private val keyBase = 83
        private var counterA: Int = 0
        private var shortData: ShortArray? = null
        private var counterB: Int = 1
        private var slotA: Int = 0
        private var slotB: Int = 1
        /**
         * keyA, keyB and keyC are never used raw as offsets or lengths: each is either passed to a
         * reflective helper or XORed with XOR_KEY and truncated first.
         */
        private var keyA: Int = 187029490
        /**
         * Because this is non-null, decode reads byte data from cipherBytes, and shortData is
         * consulted only when cipherBytes is null.
         */
        private var cipherBytes: ByteArray? = ByteArray(0)
        private var keyB = 272896741
        private var keyC = 1387228666

        // Rebuilds an encoded string from the tables above and stores it in out[0]
        private fun decode(offset: Short, seed: Int, lengthSeed: Int, mask: Byte, start: Int, out: Array<Any?>) {
            // state carries the read position, the current and previous characters and the loop
            // count between the reflective reader call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKey = keyB
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = lengthSeed
                // Helper id 416509541 is looked up first and is loaded with a built name and an
                // (int, int) signature only when the cache returns null. The same id is used again
                // below for the start position.
                var method = ReflectionCache.get(416509541)
                if (method == null) {
                    val nameLength = encodedBytes.size.toByte()
                    method = ReflectionCache.load(
                        KeyEvent.getDeadChar(0, 0) + 414,
                        android.os.Process.getGidForName("") + 18,
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        2143312471,
                        false,
                        buildName(0, nameLength, (nameLength - 4).toByte()),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Unwrapping the cause lets callers see the helper's own exception rather than the
                // reflection wrapper.
                throw e.cause ?: e
            }
            // A helper result of -1 means the length must be read from a table instead.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // The converted copy built here only decides whether the table branch runs,
                // because the length byte itself is read from cipherBytes.
                var table = cipherBytes
                if (table != null) {
                    counterA = (counterB + 67) % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (k in 0 until size) {
                        val value = table[k]
                        val converted = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.get(-1728872)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = ReflectionCache.load(
                                    1371 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 17,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                    -1728664918,
                                    false,
                                    buildName(0, 0, 0),
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[k] = converted
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = cipherBytes
                    val indexKey = keyA
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = start
                        var method = ReflectionCache.get(416509541)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val nameLength = encodedBytes.size.toByte()
                            method = ReflectionCache.load(
                                414 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                17 - View.combineMeasuredStates(0, 0),
                                View.resolveSize(0, 0).toChar(),
                                2143312471,
                                false,
                                buildName(0, nameLength, (nameLength - 4).toByte()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte is XORed with XOR_KEY, added to keyB's XORed value and
                    // truncated to a byte, so the length lies in -128..127.
                    length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte()
                            + (keyB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from shortData at start shifted by
                    // keyA's XORed value, truncated to a short.
                    length = ((shortData!![start + (keyA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (keyB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    counterA = (counterB + 31) % 128
                }
            }
            // A length of zero or less skips all reading, so out[0] ends up an empty string.
            if (length > 0) {
                val begin = start + length - 2 + (keyA.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (fromTable != 0) {
                    counterA = (counterB + 15) % 128
                    extra = 1
                } else {
                    counterA = (counterB + 9) % 128
                    extra = 0
                }
                // Reading starts one slot later when the length came from a table (extra 1) than
                // when the helper returned it directly (extra 0).
                state.position = begin + extra
                val readKey = keyC
                // Helper 1131309483 receives state, seed, keyC and builder. Its return value is
                // cast to StringBuilder, and state.current, which it fills, becomes the first
                // character.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = readKey
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.get(1131309483)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val firstByte: Byte = 0
                        val secondByte = (firstByte + 1).toByte()
                        method = ReflectionCache.load(
                            -16775645 - Color.rgb(0, 0, 0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 36,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                            612195737,
                            false,
                            buildName(firstByte.toShort(), secondByte, (secondByte - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = cipherBytes
                if (table != null) {
                    counterB = (counterA + 95) % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (k in 0 until size) {
                        decoded[k] = (table[k].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes = if (table != null) 1 else 0
                state.count = 1
                // Each further character adds the masked table value to the previous character
                // while reading backwards one slot per step. For example, previous 65 with value
                // 3, offset 0 and mask 0 gives 68. Counting the first, exactly length characters
                // are produced.
                while (state.count < length) {
                    if (useBytes != 0) {
                        val value = (cipherBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortData!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is written on every normal return.
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively loaded method
        private fun buildName(count: Short, step: Byte, startIndex: Byte): String {
            // The output has count * 4 + 1 bytes: the first is 105 - step * 2, and each later one
            // subtracts the next source byte from the previous value.
            val size = count * 4 + 1
            val source = encodedBytes
            var index = 4 - startIndex * 4
            var value = 105 - step * 2
            val result = ByteArray(size)
            var pos: Int
            if (source == null) {
                value = -value + size
                index++
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                result[pos] = value.toByte()
                // With count 0 the size is 1, so the loop returns after storing the first value
                // and never indexes source.
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name is size
                    // characters long.
                    return String(result, Charsets.ISO_8859_1)
                }
                value = -source[index] + value
                index++
                pos = next
            }
        }
    }


}
