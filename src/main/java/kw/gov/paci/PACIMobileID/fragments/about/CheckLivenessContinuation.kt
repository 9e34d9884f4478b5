/*
 * Runs as a coroutine block bound to a CaptureVerificationImage: invoke(scope, completion) makes a
 * fresh instance through create and runs invokeSuspend with Result.success(Unit). At label 0 it
 * rethrows any failure carried by the result, passes a resource string to owner.showInfo and
 * returns Unit. Any other label throws IllegalStateException, with text built by decodeBlock.
 * decodeBlock turns chars from keyChars into that text through two methods looked up by reflection
 * for each char, and decodeKeyString builds the name argument used when one of them has to be
 * resolved. The companion counters flagA/flagB and stateA/stateB are shared by all instances and
 * advanced modulo 128 on each call.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import shared.IndexCursor
import support.ReflectionCache
import kotlin.coroutines.Continuation
import o.getFalseAcceptRate as SuspendBlock
import kotlinx.coroutines.CoroutineScope

/**
 * The 2 given to the base matches the two-argument invoke, and config is the completion
 * continuation that create forwards.
 */
internal class CheckLivenessContinuation(
    private val owner: CaptureVerificationImage,
    config: Continuation<*>?
) : SuspendBlock(2, config), Function2<Any?, Any?, Any?> {
    /**
     * invokeSuspend handles only 0, and nothing in this class changes it, so an instance from
     * create starts at 0.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            val first = flagB + 123
            flagA = first % 128
            // A failed Result is rethrown here, before anything is shown.
            result.getOrThrow()
            // The resource id becomes text through owner.getString before showInfo receives it.
            owner.showInfo(owner.getString(2131952094))
            val done = Unit
            val second = flagB + 115
            flagA = second % 128
            return done
        }
        // combineMeasuredStates(0, 0) is 0, so decoding starts at index 0.
        val start = View.combineMeasuredStates(0, 0)
        // axisFromString returns -1 for a name it does not know, giving 47 chars.
        val count = 46 - MotionEvent.axisFromString("")
        // A double-tap timeout below 65536 shifts to 0, giving a seed of 4397.
        val seed = (4397 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
        val seeds = arrayOfNulls<Any>(1)
        decodeBlock(start, count, seed, seeds)
        // decodeBlock returns nothing, so the text comes back through seeds[0].
        throw IllegalStateException((seeds[0] as String).intern())
    }

    /**
     * create builds a new instance that shares owner, so each call runs from label 0; a null
     * completion makes !! throw NullPointerException.
     */
    fun invoke(scope: CoroutineScope?, completion: Continuation<in Unit>?): Any? {
        val first = flagB + 43
        flagA = first % 128
        val remainder = first % 2
        val outcome = (create(scope, completion!!) as CheckLivenessContinuation).invokeSuspend(Result.success(Unit))
        if (remainder != 0) {
            val quotient = 41 / 0
        }
        val second = flagB + 55
        flagA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * Generic Function2 entry: a first argument that is not a CoroutineScope, or not null, makes
     * the cast throw ClassCastException before delegating.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val step = flagA + 53
        flagB = step % 128
        @Suppress("UNCHECKED_CAST")
        val outcome = invoke(first as CoroutineScope?, second as Continuation<in Unit>?)
        val next = flagB + 23
        flagA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * value is not used; the new instance gets the same owner and the given completion.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = CheckLivenessContinuation(owner, completion) as Continuation<Unit>
        val step = flagB + 93
        flagA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return continuation
    }

    companion object {
        private val emptyBytes: ByteArray? = ByteArray(0)

        private const val blockLength = 108

        // Rolling counters updated on every call
        private var stateA = 0
        private var stateB = 1

        private var flagA = 0
        private var flagB = 1

        /**
         * decodeBlock reads its source chars from here at an index derived from offset and the
         * position.
         */
        private var keyChars = charArrayOf()
        /**
         * Passed unchanged to the mixing call for every char.
         */
        private var keySeed = -9174360181113756495L

        // Decodes count characters taken from keyChars into seeds[0]
        private fun decodeBlock(offset: Int, count: Int, seed: Char, seeds: Array<Any?>) {
            val cursor = IndexCursor()
            val temp = LongArray(count)
            cursor.index = 0
            // Only the reflective call on the cursor changes cursor.index, so that call is what
            // ends the loop.
            while (cursor.index < count) {
                val step = stateB + 121
                stateA = step % 128
                val position = cursor.index
                // The parity of the counter step picks the branch. Both branches make the same two
                // calls but read keyChars at different indexes, e.g. offset 0 and position 3 read
                // index 0 here and index 3 in the else branch.
                if (step % 2 != 0) {
                    val source = keyChars[offset shr position]
                    val converted: Long
                    try {
                        var method = ReflectionCache.cached(648081927)
                        if (method == null) {
                            val first = 414 - (KeyEvent.getMaxKeyCode() shr 16)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val second = 18 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                            val third = Drawable.resolveOpacity(0, 0).toChar()
                            val keyBase: Byte = 0
                            val keyIndex: Byte = keyBase
                            method = ReflectionCache.resolve(first, second, third, 1102300725, false,
                                decodeKeyString(keyBase.toShort(), keyIndex.toInt(), keyIndex),
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        // The char code goes through the one-int method and comes back boxed as a
                        // Long.
                        converted = (method as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed: Long
                    try {
                        // Argument order is converted value, position, keySeed, seed code,
                        // matching the Long, Long, Long, Int parameter types given to resolve.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = seed.code
                        args[2] = keySeed
                        args[1] = position.toLong()
                        args[0] = converted
                        var method = ReflectionCache.cached(16836517)
                        if (method == null) {
                            method = ReflectionCache.resolve(View.MeasureSpec.getMode(0) + 173,
                                17 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (View.combineMeasuredStates(0, 0) + 12818).toChar(), 1712575383, false, "",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
                        }
                        mixed = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // temp keeps each mixed Long until the second pass narrows it to a char.
                    temp[position] = mixed
                    // Moves the cursor to the next index
                    try {
                        var method = ReflectionCache.cached(-277636701)
                        if (method == null) {
                            val first = (ViewConfiguration.getScrollBarSize() shr 8) + 264
                            val second = 14 - TextUtils.getCapsMode("", 0, 0)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val third = ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1).toChar()
                            val keyBase: Byte = 0
                            val keyIndex: Byte = keyBase
                            // This name is built with start 1, unlike the 0 used for the
                            // conversion method's name, so decodeKeyString returns a different
                            // string.
                            method = ReflectionCache.resolve(first, second, third, -2006930031, false,
                                decodeKeyString(keyBase.toShort(), keyIndex.toInt(), (keyIndex + 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Unlike the other branch, the index here grows with the position, so
                    // successive chars come from consecutive keyChars slots.
                    val source = keyChars[offset + position]
                    val converted: Long
                    try {
                        var method = ReflectionCache.cached(648081927)
                        if (method == null) {
                            val first = 414 - TextUtils.getTrimmedLength("")
                            val second = 17 - TextUtils.getOffsetBefore("", 0)
                            val third = ExpandableListView.getPackedPositionType(0L).toChar()
                            val keyBase: Byte = 0
                            val keyIndex: Byte = keyBase
                            method = ReflectionCache.resolve(first, second, third, 1102300725, false,
                                decodeKeyString(keyBase.toShort(), keyIndex.toInt(), keyIndex),
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        converted = (method as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed: Long
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = seed.code
                        args[2] = keySeed
                        args[1] = position.toLong()
                        args[0] = converted
                        var method = ReflectionCache.cached(16836517)
                        if (method == null) {
                            val first = View.resolveSizeAndState(0, 0, 0) + 173
                            val uptime = SystemClock.uptimeMillis()
                            method = ReflectionCache.resolve(first,
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 16,
                                (TextUtils.getCapsMode("", 0, 0) + 12818).toChar(), 1712575383, false, "",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
                        }
                        mixed = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    temp[position] = mixed
                    try {
                        var method = ReflectionCache.cached(-277636701)
                        if (method == null) {
                            val first = 264 - View.MeasureSpec.getSize(0)
                            val second = (ViewConfiguration.getTouchSlop() shr 8) + 14
                            val third = KeyEvent.keyCodeFromString("").toChar()
                            val keyBase: Byte = 0
                            val keyIndex: Byte = keyBase
                            method = ReflectionCache.resolve(first, second, third, -2006930031, false,
                                decodeKeyString(keyBase.toShort(), keyIndex.toInt(), (keyIndex + 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // The second pass keeps only the low 16 bits of each Long through toInt().toChar(),
            // e.g. 65601L (0x10041) becomes char 0x41.
            val value = CharArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                val step = stateB + 113
                stateA = step % 128
                value[cursor.index] = temp[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.cached(-277636701)
                    if (method == null) {
                        val first = (android.os.Process.myPid() shr 22) + 264
                        val second = -16777202 - Color.rgb(0, 0, 0)
                        val third = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        val keyBase: Byte = 0
                        val keyIndex: Byte = keyBase
                        method = ReflectionCache.resolve(first, second, third, -2006930031, false,
                            decodeKeyString(keyBase.toShort(), keyIndex.toInt(), (keyIndex + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The caller reads the finished text from seeds[0].
            seeds[0] = String(value)
        }

        /**
         * Builds length bytes, where length is 1 - keyIndex * 3: the first is 122 - start * 53,
         * and each later one subtracts the next table byte, read from flag * 2 + 4 onward. With
         * keyIndex 0 it returns after one byte without reading the table, and any keyIndex above 0
         * makes length negative, so ByteArray throws NegativeArraySizeException.
         */
        private fun decodeKeyString(flag: Short, keyIndex: Int, start: Byte): String {
            val bytes = emptyBytes
            var position = flag * 2 + 4
            val length = 1 - keyIndex * 3
            var value = 122 - start * 53
            val result = ByteArray(length)
            var delta: Int
            var written: Int
            // With no table, the first byte is value minus length and the loop writes it first.
            if (bytes == null) {
                delta = length
                written = 0
            } else {
                result[0] = value.toByte()
                written = 1
                if (written == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                delta = bytes[position].toInt()
            }
            while (true) {
                position++
                value -= delta
                // Each byte stores only the low eight bits of the running value, so values outside
                // the byte range wrap around.
                result[written++] = value.toByte()
                if (written == length) {
                    break
                }
                delta = bytes!![position].toInt()
            }
            // Each byte becomes the char with the same low eight bits
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
