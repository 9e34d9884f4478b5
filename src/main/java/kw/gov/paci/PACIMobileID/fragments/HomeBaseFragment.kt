/*
 * Provides an abstract base fragment that receives a Utility and a WebServiceUtil through Dagger
 * injection in onAttach and offers helpers that show error and info dialogs, show or hide a shared
 * loading dialog, and clear dialogs in onStop. Its companion object builds strings at run time,
 * such as dialog tags, class names and method names, with decodeTable, decodeChars and three
 * running-sum helpers, and it resolves the methods those routines call through ReflectionCache.
 * setUtility runs a reflective check before it stores the Utility, and it keeps the check's result
 * and the time of that check in static fields reached by reflection. Most instance methods also
 * advance two shared companion counters modulo 128, so the counters' values depend on every call
 * made by any instance.
 */
package kw.gov.paci.PACIMobileID.fragments

import android.app.FragmentManager
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.Helper.Progressloading.LoadingProgressHelper
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.ErrorDialogFragment
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.InfoDialogFragment
import kw.gov.paci.PACIMobileID.utils.Utility
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import o.ArrayCursor
import dagger.android.support.AndroidSupportInjection
import support.DecodeState
import javax.inject.Inject
import support.ReflectionCache
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class HomeBaseFragment : Fragment() {


    /**
     * Read only by hideProgress, which dismisses it on the UI thread when it is non-null and
     * showing.
     */
    private var mProgressDialog   : ProgressDialog?    = null
    /**
     * Set by AndroidSupportInjection.inject in onAttach. The JvmName annotations rename the
     * generated JVM accessors to utilityField, so they don't clash with the hand-written
     * getUtility and setUtility, which run extra logic.
     */
    @field:Inject
    @get:JvmName("utilityField") @set:JvmName("utilityField")
    lateinit var utility          : Utility
    /**
     * Injected in onAttach in the same way. Its accessors are renamed to webServiceUtilField so
     * that the explicit getWebServiceUtil and setWebServiceUtil can keep the plain JVM names.
     */
    @field:Inject
    @get:JvmName("webServiceUtilField") @set:JvmName("webServiceUtilField")
    lateinit var webServiceUtil   : WebServiceUtil


    /**
     * Everything in the companion is static and shared by every instance, so the counters, keys
     * and decoded titles are not per fragment.
     */
    companion object {

        /**
         * key1 through key4 and maskTable stay at zero or null until keyinit assigns them.
         * decodeTable reads key1, key2 and key4 for its reflective calls and offset arithmetic,
         * and decodeChars XORs every value it produces with a mask derived from key3.
         */
        private var key1 : Int = 0
        private var key2 : Int = 0
        private var key3 : Long = 0L
        private var key4 : Int = 0
        /**
         * Source for decodeTable when the rebuilt mask table is null. Its entries are read at
         * offsets adjusted by the masked key2 and are XORed with the same 64-bit constant as the
         * mask bytes.
         */
        private var shortTable : ShortArray? = null
        private var maskTable : ByteArray? = null // mask table
        /**
         * Supplies the running-sum deltas for decodeMemberName, and decodeTable also reads its
         * entry 2 as a seed for that helper.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 85
        /**
         * Advanced modulo 128 by the decode routines. decodeTable's table loops branch on the
         * parity of the freshly computed step.
         */
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        /**
         * Supplies the deltas for decodeClassName, and setUtility reads its entries 24 and 84 to
         * form that helper's arguments.
         */
        private val classNameBytes = byteArrayOf()
        private const val CLASS_NAME_SEED = 247
        /**
         * Supplies the deltas for decodeFieldName, and entry 5 provides the marker that setUtility
         * turns into that helper's arguments.
         */
        private val fieldNameBytes = byteArrayOf()
        private const val FIELD_NAME_SEED = 12
        // Branch counters
        private var initCounter = 0
        private var initCounterNext = 1
        /**
         * flowCounter and flowCounterNext are stepped alternately by the instance methods. Each
         * new value is the other counter plus a fixed amount, taken modulo 128, so both stay
         * within 0..127.
         */
        private var flowCounter = 0
        private var flowCounterNext = 1

        /**
         * Assigned once in the companion init from decodeTable's output. It is interned, so equal
         * strings share one instance.
         */
        @JvmField
        val TITLE_START: String
        @JvmField
        val TITLE_END: String

        /**
         * Counts cachedActiveCount calls. As an Int it wraps past Int.MAX_VALUE.
         */
        var callCount : Int = 0
        /**
         * Holds the last value read from Thread.activeCount, which is returned between refreshes.
         */
        var legibilite : Int = 0

        /**
         * Refreshes legibilite from Thread.activeCount only when the count before the increment is
         * a multiple of 8919811, and otherwise returns the stored value. Call 0 refreshes, calls 1
         * through 8919810 reuse the value, and call 8919811 refreshes again.
         */
        fun cachedActiveCount(): Int {
            val count = callCount
            val remainder = count % 8919811
            callCount = count + 1
            if (remainder != 0) return legibilite
            legibilite = Thread.activeCount()
            return legibilite
        }

        /**
         * keyinit must run first because decodeTable reads key1, key2, key4 and maskTable, which
         * stay at zero or null until then. Each argument is a fixed constant adjusted by a
         * platform call on fixed inputs, and every result comes back through slot 0 of a
         * one-element array.
         */
        init {
            keyinit()
            val maxVolume = AudioTrack.getMaxVolume()
            // The sign of the maximum volume (-1, 0 or 1) is subtracted from -108 before narrowing
            // to a byte, so a positive volume gives -109.
            val startKey = (-108 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
            val startIndex = -197262891 + (ViewConfiguration.getJumpTapTimeout() shr 16)
            val startShift = (TextUtils.indexOf("", '0') + 1).toShort()
            val startLength = Color.green(0) + 7
            val startAppend = 1274536740 + Process.getGidForName("")
            val startResult = arrayOfNulls<Any>(1)
            decodeTable(startKey, startIndex, startShift, startLength, startAppend, startResult)
            // The cast needs a String in slot 0, which decodeTable always stores at its end
            // through builder.toString().
            TITLE_START = (startResult[0] as String).intern()
            val endChars = charArrayOf()
            val endKey = 25012 - ExpandableListView.getPackedPositionChild(0L)
            val endResult = arrayOfNulls<Any>(1)
            decodeChars(endChars, endKey, endResult)
            TITLE_END = (endResult[0] as String).intern()
            // initCounter becomes (initCounterNext + 61) % 128, which is 62 on first load because
            // initCounterNext starts at 1.
            val step = initCounterNext + 61
            initCounter = step % 128
        }

        /**
         * Assigns the four keys and replaces maskTable. The companion init calls it before any
         * decode call, and calling it again writes the same values.
         */
        internal fun keyinit() {
            key2 = 461761692
            key1 = 272896695
            key4 = -1538519122
            maskTable = byteArrayOf()
            key3 = -7544617441895574048L
        }

        // Decodes a string from the given characters through the cached reflective helpers.
        private fun decodeChars(chars: CharArray, key: Int, result: Array<Any?>) {
            // DecodeState carries the key and the running index through both passes, and each
            // reflective helper receives it as two of its Object arguments.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            var step = decodeCounterNext + 119
            decodeCounter = step % 128
            // The loop body never changes state.index itself. Each iteration therefore depends on
            // the two-argument helper, which receives the state, to advance the index, otherwise
            // the loop would not end.
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    // Id 2108690090 is tried first. If that lookup returns null, the Method is
                    // resolved through the seven-argument overload, given a name from
                    // decodeMemberName and the parameter types int, Object and Object, which match
                    // the three arguments above.
                    var method = ReflectionCache.read(2108690090)
                    if (method == null) {
                        val nameStart = 1172 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val nameLength = 10 - TextUtils.indexOf("", '0', 0)
                        val nameKey = (51816 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        method = ReflectionCache.read(nameStart, nameLength, nameKey, 446904984, false,
                                decodeMemberName(0, 0, 0x11),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                    }
                    // The helper is invoked as a static method with a null receiver, and its
                    // result must be a boxed Long or the cast fails.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // This unwraps InvocationTargetException so the helper's own exception
                    // propagates. When there is no cause, the caught throwable is rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
                // The mask is key3 XORed with a fixed constant. XOR is its own inverse, so
                // applying the same mask again would restore the helper's value.
                values[position] = value xor (key3 xor 0x713685e1e8360f75L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Id 1681009078 names the two-argument step helper, and the same helper
                    // advances the state in both passes.
                    var method = ReflectionCache.read(1681009078)
                    if (method == null) {
                        val nameStart = TextUtils.getCapsMode("", 0, 0) + 908
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val nameLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 14
                        val nameKey = (12209 - TextUtils.getOffsetAfter("", 0)).toChar()
                        method = ReflectionCache.read(nameStart, nameLength, nameKey, 52501892, false,
                                decodeMemberName(0, 0, 0x10),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each masked value: toInt followed by
            // toChar truncates, so 0x10041 becomes 'A' (0x41).
            val decoded = CharArray(length)
            // Resetting the index restarts from the first element, again relying on the step
            // helper to move it forward.
            state.index = 0
            step = decodeCounterNext + 55
            decodeCounter = step % 128
            while (state.index < chars.size) {
                val loopStep = decodeCounter + 61
                decodeCounterNext = loopStep % 128
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.read(1681009078)
                    if (method == null) {
                        val nameStart = (ViewConfiguration.getJumpTapTimeout() shr 16) + 908
                        val nameLength = 15 - KeyEvent.normalizeMetaState(0)
                        val nameKey = (12209 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        method = ReflectionCache.read(nameStart, nameLength, nameKey, 52501892, false,
                                decodeMemberName(0, 0, 0x10),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output holds exactly as many chars as the input array.
            result[0] = String(decoded)
        }

        // Decodes a string from the obfuscated byte or short table.
        private fun decodeTable(xorKey: Byte, start: Int, shift: Short, length: Int, appendKey: Int, result: Array<Any?>) {
            // ArrayCursor holds the read position, the loop counter, and the current and previous
            // chars. The same cursor is handed to the append helper before cursor.current is first
            // appended.
            val cursor = ArrayCursor()
            val builder = StringBuilder()
            val lengthKey = key1
            var count: Int
            // The char count comes from a two-int helper (id 416509541) given the requested length
            // and key1. Later, the same helper turns start and key2 into a table index.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = length
                var method = ReflectionCache.read(416509541)
                if (method == null) {
                    val nameStart = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 414
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val nameLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 17
                    val nameKey = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                    method = ReflectionCache.read(nameStart, nameLength, nameKey, 2143312471, false,
                            decodeMemberName(0, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                }
                count = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A count of -1 means the real length is stored in the data itself. It is read from
            // maskTable when the rebuilt table exists, and from shortTable otherwise.
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                // The mask table is first rebuilt byte by byte through a one-int helper (id
                // -1728872) that returns a Byte. The rebuilt copy only decides which source is
                // used; the reads that follow still come from maskTable itself.
                var table = maskTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val step = decodeCounterNext + 93
                        decodeCounter = step % 128
                        if (step % 2 != 0) {
                            val value = table[position]
                            val decodedValue: Byte
                            try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = ReflectionCache.read(-1728872)
                                if (method == null) {
                                    val nameStart = (ViewConfiguration.getEdgeSlop() shr 16) + 1371
                                    val nameLength = 17 - TextUtils.lastIndexOf("", '0', 0, 0)
                                    val complexValue = TypedValue.complexToFloat(0)
                                    val nameKey = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar()
                                    method = ReflectionCache.read(nameStart, nameLength, nameKey, -1728664918, false,
                                            decodeMemberName(0, 0, 8),
                                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                                }
                                decodedValue = (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = decodedValue
                            position %= 0
                            continue
                        }
                        val value = table[position]
                        val decodedValue: Byte
                        try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.read(-1728872)
                            if (method == null) {
                                val nameStart = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1371
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val nameLength = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 19
                                val nameKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                                method = ReflectionCache.read(nameStart, nameLength, nameKey, -1728664918, false,
                                        decodeMemberName(0, 0, 8),
                                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                            }
                            decodedValue = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedValue
                        position++
                    }
                    table = decoded
                }
                // The length is the masked table byte at the helper-derived index, narrowed to a
                // byte, plus the masked key1, narrowed again. It therefore lies in -128..127, and
                // only 1..127 produces output.
                if (table != null) {
                    val step = decodeCounterNext + 49
                    decodeCounter = step % 128
                    val original = maskTable
                    val indexKey = key2
                    val index: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = start
                        var method = ReflectionCache.read(416509541)
                        if (method == null) {
                            val nameStart = View.resolveSize(0, 0) + 414
                            val minVolume = AudioTrack.getMinVolume()
                            val nameLength = 17 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val nameKey = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                            method = ReflectionCache.read(nameStart, nameLength, nameKey, 2143312471, false,
                                    decodeMemberName(0, 0, 0),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        index = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    count = ((original!![index].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                            + (key1.toLong() xor 0x230a1134104412b7L).toInt()).toByte().toInt()
                } else {
                    // Without a mask table, the length comes from shortTable at start plus the
                    // masked key2, narrowed to a short, so it lies in -32768..32767.
                    count = ((shortTable!![start + (key2.toLong() xor 0x230a1134104412b7L).toInt()].toLong()
                            xor 0x230a1134104412b7L).toInt().toShort()
                            + (key1.toLong() xor 0x230a1134104412b7L).toInt()).toShort().toInt()
                }
            }
            // A count of zero or below skips all reading, so the result is an empty string.
            if (count > 0) {
                // Reading starts at start + count - 2 plus the masked key2, one element further
                // when the data came from the byte table. For example, start 100, count 5 and a
                // masked key2 of 0 give position 103, or 104 with the byte table.
                val base = start + count - 2 + (key2.toLong() xor 0x230a1134104412b7L).toInt()
                val extra: Int
                if (fromTable != 0) {
                    val step = decodeCounterNext + 1
                    decodeCounter = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                cursor.position = base + extra
                val appendSeed = key4
                val appended: Any?
                try {
                    // The four-argument helper (id 1131309483) receives cursor, appendKey, key4
                    // and the builder. Its return value is cast to StringBuilder for the first
                    // append, so it must return one, and cursor.current at that point is the first
                    // char.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendSeed
                    args[1] = appendKey
                    args[0] = cursor
                    var method = ReflectionCache.read(1131309483)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val nameStart = 1571 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 35
                        val complexValue = TypedValue.complexToFloat(0)
                        val nameKey = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar()
                        method = ReflectionCache.read(nameStart, nameLength, nameKey, 612195737, false,
                                decodeMemberName(0, 0, nameBytes[2]),
                                arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java))
                    }
                    appended = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(cursor.current)
                // previous must hold the last emitted char, because each later char is computed as
                // an offset from it.
                cursor.previous = cursor.current
                // As before, the rebuilt table is only tested for null, which picks the byte or
                // short source for the loop.
                var table = maskTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val step = decodeCounterNext + 71
                        decodeCounter = step % 128
                        if (step % 2 != 0) {
                            decoded[position] = (table[position] % 2524849456403452599L).toInt().toByte()
                            continue
                        }
                        decoded[position] = (table[position].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                        position++
                    }
                    table = decoded
                }
                val useTable = if (table != null) 1 else 0
                cursor.counter = 1
                // Emits count - 1 more chars, reading the source backwards. Each char is previous
                // + (((entry XOR mask) + shift, narrowed) XOR xorKey); for example, previous 'A'
                // (65), unmasked entry 3, shift 0 and xorKey 1 give 65 + 2 = 67, which is 'C'.
                while (cursor.counter < count) {
                    val step = decodeCounterNext + 117
                    decodeCounter = step % 128
                    if (useTable != 0) {
                        // The post-decrement reads at the current position and then moves one
                        // element toward the start of the table.
                        val value = (maskTable!![cursor.position--].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                        cursor.current = (cursor.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![cursor.position--].toLong() xor 0x230a1134104412b7L).toInt().toShort()
                        cursor.current = (cursor.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.counter++
                }
            }
            // builder holds the chars appended in the loop. The first char was appended to
            // whatever StringBuilder the append helper returned.
            result[0] = builder.toString()
        }

        /**
         * Builds a byte string as a running sum: the first byte is seed + 97, and each later byte
         * adds the next nameBytes delta, starting at index 4 - 2 * second. The result has 1 - 4 *
         * first bytes, so first must be zero or negative; first = -1 gives 5 bytes, at positions 0
         * through 4. ISO-8859-1 maps each byte to the char with the same unsigned value.
         */
        private fun decodeMemberName(first: Short, second: Short, seed: Byte): String {
            var index = 4 - second * 2
            var current = seed + 97
            val scaled = first * 4
            val source = nameBytes
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            val start: Int
            if (source == null) {
                start = 0
                current += last
                index++
            } else {
                start = 0
            }
            var position = start
            while (true) {
                out[position] = current.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = source[index]
                position++
                current += step
                index++
            }
        }

        /**
         * Uses the same running scheme but subtracts. The first byte is 77 - 4 * first, and each
         * next byte is the previous one minus fieldNameBytes[index], with index starting at 41 -
         * 37 * second. The length is 8 * third + 30, so third 0 gives 30 bytes with the last at
         * position 29; position starts at -1 because it is incremented before each write.
         */
        private fun decodeFieldName(first: Int, second: Byte, third: Int, result: Array<Any?>) {
            val scaled = third * 8
            var current = 77 - first * 4
            var index = 41 - second * 37
            val source = fieldNameBytes
            val out = ByteArray(scaled + 30)
            val last = scaled + 29
            var position = -1
            if (source == null) {
                current = -current + last
                index++
                position = -1
            }
            while (true) {
                position++
                out[position] = current.toByte()
                if (position == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                current = -source[index] + current
                index++
            }
        }

        /**
         * Builds a running sum over classNameBytes with a fixed bias. The first byte is 107 - 30 *
         * second, and each later byte adds the delta minus 7, wrapping modulo 256 when written.
         * The length is 34 * first + 44, so first 0 gives 44 bytes; index starts at third + 4 and
         * is bumped before each read, so the first delta comes from third + 5.
         */
        private fun decodeClassName(first: Byte, second: Short, third: Short, result: Array<Any?>) {
            val total = first * 34 + 44
            var index = third + 4
            val source = classNameBytes
            var current = 107 - second * 30
            val out = ByteArray(total)
            val start: Int
            if (source == null) {
                current = current + index - 7
                start = 0
            } else {
                start = 0
            }
            var position = start
            while (true) {
                out[position] = current.toByte()
                position++
                index++
                if (position == total) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                current = current + source[index] - 7
            }
        }
    }

    /**
     * Returns the injected Utility. Reading the lateinit field before onAttach has injected it
     * throws UninitializedPropertyAccessException by itself, so callers such as onStop must run
     * after attach.
     */
    fun getUtility(): Utility {
        var step = flowCounter + 77
        flowCounterNext = step % 128
        val utility = this.utility
        if (utility != null) {
            step = flowCounterNext + 25
            flowCounter = step % 128
            return utility
        }
        throw UninitializedPropertyAccessException("lateinit property utility has not been initialized")
    }

    /**
     * Stores the Utility only after a check passes and throws otherwise. The check result is a
     * four-slot array: two one-element int arrays that must hold equal values, a String, and an
     * int array carrying a mixed seed. A stored time in a static long field decides whether a
     * cached result is reused or a new one is fetched, and because both fields are static, one
     * result serves all instances.
     */
    fun setUtility(utility: Utility) {
        // The static long field holding the time of the last check is resolved by id, or else by a
        // name from decodeFieldName that uses fieldNameBytes[5] as its marker.
        var timingField = ReflectionCache.read(1853689676)
        if (timingField == null) {
            val nameStart = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 357
            val nameLength = ImageFormat.getBitsPerPixel(0) + 12
            val nameKey = KeyEvent.getDeadChar(0, 0).toChar()
            val marker = fieldNameBytes[5]
            val name = arrayOfNulls<Any>(1)
            decodeFieldName((marker - 1).toByte().toInt(), marker, marker.toInt(), name)
            timingField = ReflectionCache.read(nameStart, nameLength, nameKey, 158219134, false, name[0] as String, null)
        }
        // Runs a reflective check, reusing the cached result while it is recent, and stops on a mismatch.
        val lastCheck = (timingField as Field).getLong(null)
        var check: Array<Any?>? = null
        // A stored time of -1 means no check has been recorded yet, which forces a fresh one.
        if (lastCheck != -1L) {
            val step = flowCounter + 121
            flowCounterNext = step % 128
            // The cached result counts as recent while lastCheck + 1993 is at least the clock
            // reading. A stored 10000 with a reading of 11500 reuses it (11993 ≥ 11500), while a
            // reading of 12500 fetches a new result.
            val expiry = lastCheck + 1993L
            val clockKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) - 19).toByte()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val clockStart = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) - 197262885
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val clockShift = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toShort()
            val clockLength = TextUtils.lastIndexOf("", '0', 0, 0) + 23
            val threadTime = SystemClock.currentThreadTimeMillis()
            val clockAppend = 1274536777 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val className = arrayOfNulls<Any>(1)
            // The clock's class and method names are built at run time. The method takes no
            // arguments and must return a Long.
            decodeTable(clockKey, clockStart, clockShift, clockLength, clockAppend, className)
            val clockClass = Class.forName((className[0] as String).intern())
            val methodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 8513, methodName)
            if (expiry >= (clockClass.getDeclaredMethod((methodName[0] as String).intern()).invoke(null) as Long)) {
                val next = flowCounterNext + 55
                flowCounter = next % 128
                var resultField = ReflectionCache.read(246372986)
                if (resultField == null) {
                    val nameStart = 357 - View.MeasureSpec.getSize(0)
                    val nameLength = 10 - TextUtils.indexOf("", '0')
                    val nameKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    val marker = (fieldNameBytes[5] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(marker.toInt(), marker, marker.toInt(), name)
                    resultField = ReflectionCache.read(nameStart, nameLength, nameKey, 1773956680, false, name[0] as String, null)
                }
                // The cached array is copied into new slot arrays, so writing the copy's slot 3
                // leaves the stored result untouched.
                val cached = (resultField as Field).get(null) as Array<Any?>
                val copy = arrayOfNulls<Any>(4)
                val firstSlot = IntArray(1)
                copy[0] = firstSlot
                val secondSlot = IntArray(1)
                copy[1] = secondSlot
                copy[3] = IntArray(1)
                val secondValue = (cached[1] as IntArray)[0]
                val firstValue = (cached[0] as IntArray)[0]
                val tag = cached[2] as String
                secondSlot[0] = secondValue
                firstSlot[0] = firstValue
                copy[2] = tag
                // Slot 3 is refreshed from elapsedRealtime, truncated to Int, combined with fixed
                // masks, and passed through one xorshift step with shifts 13, 17 and 5.
                val clock = SystemClock.elapsedRealtime().toInt()
                val inverted = clock.inv()
                val mixed = -1234959982 + ((0xf2a78918.toInt() or inverted).inv() or 0x94826e3) * 168 +
                        (0xf6b7d91c.toInt() or clock).inv() * 168 +
                        ((clock or 0xfbefaffb.toInt()).inv() or ((inverted or 0xe694d904.toInt()).inv() or 0x10230018)) * 168 -
                        2053514873
                val shifted = mixed shl 13 xor mixed
                val folded = shifted xor (shifted ushr 17)
                (copy[3] as IntArray)[0] = folded xor (folded shl 5)
                check = copy
            }
        }
        // This is the fetch path. A checker method found by run-time names turns this fragment
        // into an int token, and a verifier method takes that token and -2053514873 and returns
        // the new four-slot result.
        if (check == null) {
            val checkerName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 13228 - ImageFormat.getBitsPerPixel(0), checkerName)
            val checkerClass = Class.forName((checkerName[0] as String).intern())
            val methodKey = (-41 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte()
            val methodStart = -197262865 - TextUtils.lastIndexOf("", '0', 0, 0)
            val methodShift = Gravity.getAbsoluteGravity(0, 0).toShort()
            val methodLength = 15 - TextUtils.lastIndexOf("", '0')
            val methodAppend = 1274536784 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val methodName = arrayOfNulls<Any>(1)
            decodeTable(methodKey, methodStart, methodShift, methodLength, methodAppend, methodName)
            // getMethod finds public methods only, and the cast requires the checker to return an
            // Int.
            val token = checkerClass.getMethod((methodName[0] as String).intern(), Any::class.java).invoke(null, this) as Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -2053514873
                args[0] = token
                val bytes = classNameBytes
                val high = bytes[84]
                val low = bytes[24]
                val verifierName = arrayOfNulls<Any>(1)
                // The verifier's class and method names come from decodeClassName, with arguments
                // taken from classNameBytes entries 24 and 84.
                decodeClassName((-high).toByte(), low.toShort(), high.toShort(), verifierName)
                val verifierClass = Class.forName(verifierName[0] as String)
                val nameLow = bytes[24]
                val nameHigh = (-bytes[84]).toByte()
                val verifierMethod = arrayOfNulls<Any>(1)
                decodeClassName(nameLow, nameHigh.toShort(), 76, verifierMethod)
                check = verifierClass.getMethod(verifierMethod[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var resultField = ReflectionCache.read(246372986)
            if (resultField == null) {
                val nameStart = MotionEvent.axisFromString("") + 358
                val nameLength = 11 - (ViewConfiguration.getScrollBarSize() shr 8)
                val nameKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                val marker = (fieldNameBytes[5] - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(marker.toInt(), marker, marker.toInt(), name)
                resultField = ReflectionCache.read(nameStart, nameLength, nameKey, 1773956680, false, name[0] as String, null)
            }
            (resultField as Field).set(null, check)
            val now: Long
            try {
                val clockKey = (-19 - TextUtils.indexOf("", "", 0, 0)).toByte()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val clockStart = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 197262885
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val clockShift = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toShort()
                val clockLength = 21 - TextUtils.lastIndexOf("", '0')
                val threadTime = SystemClock.currentThreadTimeMillis()
                val clockAppend = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1274536775
                val className = arrayOfNulls<Any>(1)
                decodeTable(clockKey, clockStart, clockShift, clockLength, clockAppend, className)
                val clockClass = Class.forName((className[0] as String).intern())
                val clockMethod = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 8513 - TextUtils.indexOf("", ""), clockMethod)
                now = clockClass.getDeclaredMethod((clockMethod[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                // Any exception during the clock lookup surfaces as a RuntimeException without a
                // message or cause.
                throw RuntimeException()
            }
            var storedField = ReflectionCache.read(1853689676)
            if (storedField == null) {
                val nameStart = 357 - Color.red(0)
                val nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 11
                val nameKey = View.combineMeasuredStates(0, 0).toChar()
                val marker = fieldNameBytes[5]
                val name = arrayOfNulls<Any>(1)
                decodeFieldName((marker - 1).toByte().toInt(), marker, marker.toInt(), name)
                storedField = ReflectionCache.read(nameStart, nameLength, nameKey, 158219134, false, name[0] as String, null)
            }
            (storedField as Field).set(null, now)
            val step = flowCounter + 69
            flowCounterNext = step % 128
        }
        // Both paths reach this point with check non-null: the cached path either assigns it or
        // leaves it null, in which case the fetch path always assigns it.
        val result = check!!
        val expected = (result[0] as IntArray)[0]
        val actual = (result[1] as IntArray)[0]
        // If slots 0 and 1 differ, the method throws a RuntimeException whose message is slot 1's
        // value, and the Utility is never assigned.
        if (actual != expected) {
            ArrayList<String>().add(result[2] as String)
            throw RuntimeException(actual.toString())
        }
        val next = arrayOfNulls<Any>(4)
        val nextFirst = IntArray(1)
        next[0] = nextFirst
        val nextSecond = IntArray(1)
        next[1] = nextSecond
        next[3] = IntArray(1)
        val seed = (result[3] as IntArray)[0]
        val second = (result[1] as IntArray)[0]
        val first = (result[0] as IntArray)[0]
        val tag = result[2] as String
        nextSecond[0] = second
        nextFirst[0] = first
        next[2] = tag
        val identity = System.identityHashCode(this).inv()
        val mixed = seed + (-56203128 + (0xeffcefef.toInt() or identity).inv() * -783 +
                ((identity or 0xdf84ae9).inv() or 0xe734ad06.toInt()) * 783)
        val shifted = mixed shl 13 xor mixed
        val folded = shifted xor (shifted ushr 17)
        (next[3] as IntArray)[0] = folded xor (folded shl 5)
        // The assignment comes last and happens only after the comparison passes.
        this.utility = utility
    }

    /**
     * Returns the injected WebServiceUtil. As with getUtility, reading the lateinit field before
     * injection throws UninitializedPropertyAccessException.
     */
    fun getWebServiceUtil(): WebServiceUtil {
        var step = flowCounterNext + 9
        flowCounter = step % 128
        val webServiceUtil = this.webServiceUtil
        if (webServiceUtil != null) {
            step = flowCounter + 23
            flowCounterNext = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return webServiceUtil
        }
        throw UninitializedPropertyAccessException("lateinit property webServiceUtil has not been initialized")
    }

    /**
     * Assigns the field directly with no check, unlike setUtility, and steps the shared counters
     * before and after.
     */
    fun setWebServiceUtil(webServiceUtil: WebServiceUtil) {
        var step = flowCounterNext + 103
        flowCounter = step % 128
        this.webServiceUtil = webServiceUtil
        step = flowCounter + 65
        flowCounterNext = step % 128
    }

    /**
     * Injection runs before super.onAttach, so utility and webServiceUtil are set before any later
     * lifecycle callback reads them.
     */
    override fun onAttach(context: Context) {
        var step = flowCounter + 81
        flowCounterNext = step % 128
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        step = flowCounterNext + 111
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Returns without effect when the fragment has no host activity. Otherwise the dismissal is
     * posted through runOnUiThread, which runs it at once when the caller is already on the UI
     * thread.
     */
    protected fun hideProgress() {
        val step = flowCounterNext + 41
        flowCounter = step % 128
        val hostActivity = activity
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (hostActivity == null) {
            return
        }
        hostActivity.runOnUiThread {
            val lambdaStep = flowCounterNext + 119
            flowCounter = lambdaStep % 128
            val parity = lambdaStep % 2
            // Checking isShowing first avoids dismissing a dialog that is not on screen. The field
            // is read inside the block, so the check uses its value when the block runs rather
            // than when it was posted.
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                val dismissStep = flowCounter + 27
                flowCounterNext = dismissStep % 128
                mProgressDialog!!.dismiss()
                if (dismissStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                val afterDismiss = flowCounter + 1
                flowCounterNext = afterDismiss % 128
            }
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            val lambdaEnd = flowCounterNext + 23
            flowCounter = lambdaEnd % 128
            if (lambdaEnd % 2 != 0) {
                throw NullPointerException()
            }
        }
        val after = flowCounter + 85
        flowCounterNext = after % 128
    }

    /**
     * Creates an ErrorDialogFragment from the message and the HTML flag and shows it on the host's
     * android.app FragmentManager, under a tag built by decodeChars. Exceptions in either stage
     * are printed and swallowed, so callers never see them, and with no host the manager passed to
     * show is null.
     */
    protected fun showError(errorMsg: String?, msgHtml:Boolean) {
        val step = flowCounter + 47
        flowCounterNext = step % 128
        val dialog: ErrorDialogFragment
        val hostActivity: FragmentActivity?
        try {
            dialog = ErrorDialogFragment.newInstance(errorMsg, msgHtml)
            hostActivity = activity
        } catch (exception: Exception) {
            exception.printStackTrace()
            return
        }
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        try {
            val fragmentManager: FragmentManager? = hostActivity?.fragmentManager
            val tag = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 54371, tag)
            dialog.show(fragmentManager, (tag[0] as String).intern())
        } catch (exception: Exception) {
            exception.printStackTrace()
            return
        }
        val after = flowCounter + 75
        flowCounterNext = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Follows the same pattern as showError for an InfoDialogFragment, but builds its tag with
     * decodeTable. A missing host leaves manager null, and show is still called; any exception
     * there is printed and the method returns.
     */
    fun showInfo(errorMsg: String?) {
        val dialog: InfoDialogFragment
        val manager: FragmentManager?
        try {
            dialog = InfoDialogFragment.newInstance(errorMsg)
            val hostActivity = activity
            if (hostActivity == null) {
                manager = null
            } else {
                val step = flowCounterNext + 105
                flowCounter = step % 128
                manager = hostActivity.fragmentManager
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            return
        }
        try {
            val tagKey = (91 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val tagStart = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 197262849
            val tagShift = View.combineMeasuredStates(0, 0).toShort()
            val tagLength = 4 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val tagAppend = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1274536784
            val tag = arrayOfNulls<Any>(1)
            decodeTable(tagKey, tagStart, tagShift, tagLength, tagAppend, tag)
            dialog.show(manager, (tag[0] as String).intern())
        } catch (exception: Exception) {
            exception.printStackTrace()
            return
        }
        val after = flowCounter + 87
        flowCounterNext = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Hides the progress dialog and then the Utility's custom dialog each time the fragment stops.
     * getUtility throws if injection never ran, which onAttach normally prevents.
     */
    override public fun onStop() {
        super.onStop()
        hideProgress()
        val utility = getUtility()
        val step = flowCounterNext + 37
        flowCounter = step % 128
        val parity = step % 2
        utility.dismissCustomDialog()
        if (parity != 0) {
            throw NullPointerException()
        }
        val after = flowCounterNext + 115
        flowCounter = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Returns null when the fragment is detached or its host is not a BaseActivity, so callers
     * must handle null.
     */
    fun getBaseActivity(): BaseActivity? = activity as? BaseActivity

    /**
     * Shows the shared LoadingProgressHelper dialog on the host activity. With no host, or no
     * helper instance, nothing is shown.
     */
    fun showLoading() {
        val hostActivity = activity
        if (hostActivity != null) {
            val step = flowCounter + 89
            flowCounterNext = step % 128
            val instance = LoadingProgressHelper.getInstance()
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            if (instance != null) {
                val showStep = flowCounterNext + 29
                flowCounter = showStep % 128
                instance.showDialog(hostActivity)
            }
        }
        val after = flowCounterNext + 87
        flowCounter = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Hides the shared loading dialog without checking for a host activity, and skips the call
     * when the helper instance is null.
     */
    fun hideLoading() {
        val instance = LoadingProgressHelper.getInstance()
        if (instance != null) {
            val step = flowCounterNext + 99
            flowCounter = step % 128
            instance.hideDialog()
        }
        val after = flowCounter + 81
        flowCounterNext = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }
}
