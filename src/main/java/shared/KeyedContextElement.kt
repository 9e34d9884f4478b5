/*
 * Implements one CoroutineContext element keyed by the constructor's key, and in its companion a
 * reflective probe, computeState, that returns a four-slot result array. The element members
 * follow the standard Element contract: get and minusKey compare the requested key with this.key,
 * fold applies the operation to this element once, and plus returns this element unchanged for
 * EmptyCoroutineContext. Each element member also advances the shared companion counters
 * flowCounter and flowCursor modulo 128, and their parity picks branches, so branch choice depends
 * on the order of calls across all instances. computeState resolves class, method and field names
 * at run time through decodeChars, decodeName and decodeBytes, loads members through MemberCache,
 * and mixes what they return with value and seed into the int held in slot 3. Slots 0 and 1 carry
 * value or a variant of it, and slot 0 tells the caller which stage produced the array.
 */
package shared

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kw.gov.paci.PACIMobileID.fcm.MyFireBaseMessagingService_MembersInjector
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistrationStepOneDirections

/**
 * Stores the key passed at construction; a subclass inherits the lookup, fold and combine
 * behaviour below and only needs to supply itself as the element.
 */
abstract class KeyedContextElement(key: CoroutineContext.Key<*>) : CoroutineContext.Element {

    /**
     * The getter returns the stored key unchanged; its body only advances flowCounter. With
     * flowCursor at its initial 1, t1 is 126, flowCounter becomes 126 and t2 is 0, so the
     * odd-parity branch is skipped.
     */
    override val key: CoroutineContext.Key<*> = key
        get() {
            val t = 2 % 2
            val t1 = flowCursor + 125
            flowCounter = t1 % 128
            val t2 = t1 % 2
            val key = field
            if (t2 != 0) {
                val t3 = 5 / 0
            }
            return key
        }

    /**
     * A single element has nothing else to fold, so operation is applied exactly once to initial
     * and this; the counter steps before and after do not touch the result.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        val t = 2 % 2
        val t1 = flowCursor + 75
        flowCounter = t1 % 128
        val t2 = t1 % 2
        val result = operation(initial, this)
        // After the call, flowCursor is written from flowCounter, so the shared counter state
        // changes even though result is passed through as returned.
        val t3 = flowCounter + 35
        flowCursor = t3 % 128
        val t4 = t3 % 2
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        val t = 2 % 2
        val t1 = flowCounter + 119
        flowCursor = t1 % 128
        val t2 = t1 % 2
        var element: KeyedContextElement? = null
        if (t2 == 0) {
            this.key == key
            throw NullPointerException()
        }
        // Key comparison goes through the key object's equals.
        if (this.key == key) {
            element = this
        } else {
            val t3 = flowCursor + 125
            flowCounter = t3 % 128
            val t4 = t3 % 2
        }
        return element as E?
    }

    /**
     * Removing this element's own key leaves nothing, so EmptyCoroutineContext is returned; any
     * other key leaves this element as the whole context.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val t = 2 % 2
        val t1 = flowCounter + 55
        flowCursor = t1 % 128
        val t2 = t1 % 2
        val context: CoroutineContext = if (this.key != key) this else EmptyCoroutineContext
        val t3 = flowCursor + 13
        flowCounter = t3 % 128
        if (t3 % 2 != 0) {
            throw NullPointerException()
        }
        return context
    }

    /**
     * Adding EmptyCoroutineContext changes nothing, so this element is returned as is; a reference
     * check suffices because EmptyCoroutineContext is a singleton object.
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        val t = 2 % 2
        val t1 = flowCursor + 19
        flowCounter = t1 % 128
        val t2 = t1 % 2
        var combined: CoroutineContext
        if (t2 != 0) {
            combined = this
            val empty = EmptyCoroutineContext
            val t3 = 94 / 0
            if (context === empty) {
                return combined
            }
        } else {
            combined = this
            if (context === EmptyCoroutineContext) {
                return combined
            }
        }
        // Folds the other context onto this element with the default combining operation.
        combined = super.plus(context)
        // The counter step after combining leaves combined untouched.
        val t3 = flowCounter + 123
        flowCursor = t3 % 128
        val t4 = t3 % 2
        return combined
    }

    /**
     * Static state shared by every instance: the two name byte tables, the two counter pairs that
     * drive branch parity, and the three mask values xored into each decoded char.
     */
    companion object {
        /**
         * shortNameBytes is read only by decodeName; nameBytes is read by decodeBytes and directly
         * by computeState to derive decodeBytes arguments.
         */
        private val shortNameBytes = byteArrayOf()
        private const val RESERVED_VALUE = 244
        /**
         * decodeCursor and decodeCounter are advanced only inside decodeChars, independently of
         * the flow pair.
         */
        private var decodeCursor = 0
        private var decodeCounter = 1
        private val nameBytes = byteArrayOf()
        /**
         * Only the low four bits of NAME_MASK are used, as the start argument to decodeBytes for
         * the listed field's name.
         */
        private const val NAME_MASK = 214
        /**
         * flowCounter and flowCursor are read and written by every element member and by
         * computeState; each step adds a fixed positive constant and reduces modulo 128, so both
         * stay within 0 to 127.
         */
        private var flowCounter = 0
        private var flowCursor = 1
        /**
         * keyMaskLong, keyMaskInt and keyMaskChar are each xored with the same 64-bit constant in
         * decodeChars and the three results are xored into every output char.
         */
        private val keyMaskLong = 3188973143427877449L
        private val keyMaskInt = -1807250871
        private val keyMaskChar = '\u4676'

        // Decodes an encoded char sequence through reflective cipher steps; the result is stored in out[0].
        private fun decodeChars(input: CharArray, shift: Int, table: CharArray, seedKey: Char, seeds: CharArray, out: Array<Any?>) {
            // The caller's seeds and table are copied first, so the per-character updates to
            // seedCopy and tableCopy never reach the caller's arrays and the same inputs can be
            // decoded again.
            val t1 = 2 % 2
            val state = CipherState()
            val length = seeds.size
            val seedCopy = CharArray(length)
            val length1 = table.size
            val tableCopy = CharArray(length1)
            System.arraycopy(seeds, 0, seedCopy, 0, length)
            System.arraycopy(table, 0, tableCopy, 0, length1)
            // Before the loop, seedKey is xored into the first seed and shift is added to the
            // third table entry, so the same encoded input decodes differently for different key
            // and shift arguments; seeds needs at least one entry and table at least three.
            seedCopy[0] = (seedCopy[0].code xor seedKey.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length2 = input.size
            val output = CharArray(length2)
            // state.read is the shared cursor: the reflective steps receive state, and both the
            // input index and the output index come from state.read, which advances by one per
            // char.
            state.read = 0
            while (state.read < length2) {
                val t2 = decodeCounter + 111
                decodeCursor = t2 % 128
                val t3 = t2 % 2
                val first: Int
                val second: Int
                try {
                    val args = arrayOf<Any?>(state)
                    // Each reflective step first asks MemberCache.read for a member by an int id;
                    // only when that yields null is the longer read overload called with computed
                    // numbers, a name and the parameter types. The member is then cast to Method
                    // and invoked with a null receiver, so it must be static.
                    var member = MemberCache.read(206354423)
                    if (member == null) {
                        member = MemberCache.read(Color.rgb(0, 0, 0) + 16777339,
                            19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (android.os.Process.myPid() shr 22).toChar(), 1801421765, false, "",
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    // first and second are ints returned by methods invoked with state; first
                    // indexes tableCopy and second indexes both seedCopy and tableCopy below, so
                    // both must fall inside those arrays.
                    first = (member as Method).invoke(null, *args) as Int
                    val args2 = arrayOf<Any?>(state)
                    var member2 = MemberCache.read(1939976382)
                    if (member2 == null) {
                        val t4 = 357 - ExpandableListView.getPackedPositionGroup(0L)
                        val t5 = 10 - TextUtils.lastIndexOf("", '0', 0)
                        val c1 = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val b: Byte = 0
                        val b1: Byte = b
                        member2 = MemberCache.read(t4, t5, c1, 347243660, false,
                            decodeName(b.toInt(), b1.toInt(), b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    second = (member2 as Method).invoke(null, *args2) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause hands the caller the
                    // target's own exception, and e itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                // seedCopy is indexed by state.read % 4, so positions 0 to 3 are all touched once
                // the input reaches four chars; the char code times 32718 becomes the second int
                // argument of the next step.
                val t4 = seedCopy[state.read % 4].code * 32718
                val c1 = tableCopy[first]
                try {
                    // The three-argument step is invoked only for its effect on state; its return
                    // value is discarded.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = c1.code
                    args[1] = t4
                    args[0] = state
                    var member = MemberCache.read(1642086227)
                    if (member == null) {
                        val t5 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1074
                        val length3 = PointF.length(0.0f, 0.0f)
                        val t6 = (if (length3 > 0.0f) 1 else if (length3 == 0.0f) 0 else -1) + 33
                        val c2 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val b: Byte = 2
                        val b1 = (b - 2).toByte()
                        member = MemberCache.read(t5, t6, c2, 116591457, false,
                            decodeName(b.toInt(), b1.toInt(), b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    (member as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val t5 = seedCopy[second].code * 32718
                val c2 = tableCopy[first]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = c2.code
                    args[0] = t5
                    var member = MemberCache.read(1411140903)
                    if (member == null) {
                        val t6 = 611 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val t7 = Color.green(0) + 27
                        val c3 = View.resolveSize(0, 0).toChar()
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        member = MemberCache.read(t6, t7, c3, 856652053, false,
                            decodeName(b.toInt(), b1.toInt(), b1.toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    // The two-argument step yields the new table char, which replaces
                    // tableCopy[second]; seedCopy[second] is then overwritten with state.nextChar,
                    // so each output char depends on the updates made for the chars before it.
                    charValue = (member as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = charValue
                seedCopy[second] = state.nextChar
                val read1 = state.read
                val c3 = input[state.read]
                // The output char is seedCopy[second] xor the input char xor the three derived
                // masks; the long result is narrowed with toInt().toChar(), which keeps only its
                // low 16 bits.
                output[read1] = (seedCopy[second].code.toLong() xor c3.code.toLong() xor
                        (keyMaskLong xor 0x2c41822d94478a49L) xor
                        (keyMaskInt.toLong() xor 0x2c41822d94478a49L).toInt().toLong() xor
                        (keyMaskChar.code.toLong() xor 0x2c41822d94478a49L).toInt().toChar().code.toLong()).toInt().toChar()
                state.read++
                val t6 = decodeCursor + 97
                decodeCounter = t6 % 128
                if (t6 % 2 == 0) {
                    val t7 = 3 / 2
                }
            }
            // The decoded chars are handed back through out[0] rather than a return value; callers
            // pass a one-slot array and cast the slot to String.
            out[0] = String(output)
        }

        // Probes the runtime through reflection and returns four slots: two int holders seeded
        // with value, an unused slot and an int holder with a mixed check value.
        @JvmStatic
        fun computeState(context: Context?, value: Int, flags: Int, seed: Int): Array<Any?> {
            val t3 = 2 % 2
            // A null context skips all reflection and returns the array built here: slots 0 and 1
            // hold value, and slot 3 holds a mix of value, seed and a runtime-dependent term.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val head = IntArray(1).also { result[0] = it }
                val copy = IntArray(1).also { result[1] = it }
                result[3] = IntArray(1)
                // Tracing from flowCursor 1: t4 = 80, so flowCounter = 80; t7 = 80 + 71 = 151, so
                // flowCursor = 23 and the odd branch below runs, taking t8 from Runtime.maxMemory.
                val t4 = flowCursor + 79
                val t5 = t4 % 128
                flowCounter = t5
                val t6 = t4 % 2
                copy[0] = value
                head[0] = value
                // (a and b) + (a or b) equals a + b for ints, because shared bits are counted by
                // both terms and the rest by the or alone; this identity and its forms ((a or b)
                // shl 1) - (a xor b) and (a xor b) + ((a and b) shl 1) recur throughout this
                // method as plain addition.
                val t7 = (t5 and 0x47) + (t5 or 0x47)
                flowCursor = t7 % 128
                val t8: Int
                if (t7 % 2 == 0) {
                    result[5] = null
                    val t9 = (android.os.Process.myUid() or 0x3fff515f).inv()
                    t8 = (0xd93b1ddc.toInt() or t9) * -658 + 9845850 + (t9 or 0xc0000c80.toInt()) * 658
                } else {
                    result[2] = null
                    val t9 = Runtime.getRuntime().maxMemory().toInt()
                    // t8 depends on the process uid or the maximum heap size, so the check value
                    // in slot 3 can differ between processes and devices even for equal value and
                    // seed.
                    t8 = 644085559 + ((t9 or 0xf3e23a66.toInt()).inv() or 0x32e1637c) * 191 +
                            ((t9.inv() or 0xf3e23a66.toInt()).inv() or 0x14118) * 191
                }
                // t9 through t22 fold t8, seed and value together with multiplications by plus or
                // minus 743 and 744 and bitwise terms; all of this is 32-bit arithmetic that wraps
                // on overflow without error.
                val t9 = t8 * -743
                val t10 = -(-(seed * -743))
                val t11 = (t9 xor t10) + ((t9 and t10) shl 1)
                val t12 = ((t8 or seed).inv() or ((t8 xor value) or (t8 and value)).inv() or (seed or value).inv()) * -744
                val t13 = (t11 and t12) + (t12 or t11)
                val t14 = value.inv()
                val t15 = t8.inv()
                val t16 = seed.inv()
                val t17 = ((t15 and t16) or (t15 xor t16)).inv()
                val t18 = -(-(((t14 and t17) or (t14 xor t17)) * 744))
                val t19 = (t13 and t18) + (t18 or t13)
                val t20 = (seed and t8) or (t8 xor seed)
                val t21 = ((value and t20) or (t20 xor value)) * 744
                val t22 = ((t19 or t21) shl 1) - (t21 xor t19)
                // Continuing the trace from flowCounter 80: t23 = 197, so flowCursor becomes 69
                // and the odd path below stores the result.
                val t23 = flowCounter + 117
                flowCursor = t23 % 128
                if (t23 % 2 == 0) {
                    val t24 = t22 * 41
                    val t25 = (t24 and t22.inv()) or (t24.inv() and t22)
                    val t26 = t25 xor (t25 * 49)
                    val t27 = t26 % 5
                    (result[4] as IntArray)[0] = (t26 or t27) and (t26 and t27).inv()
                    return result
                }
                // Shifts of 13 left, 17 unsigned right and 5 left, each combined with xor, form
                // the xorshift32 step, so slot 3 receives the xorshift of t22; (a and b.inv()) or
                // (a.inv() and b) and (a or b) and (a and b).inv() are both a xor b.
                val t24 = t22 shl 13
                val t25 = (t24 and t22.inv()) or (t24.inv() and t22)
                val t26 = t25 ushr 17
                val t27 = (t25 or t26) and (t25 and t26).inv()
                val t28 = t27 shl 5
                (result[3] as IntArray)[0] = (t27 or t28) and (t27 and t28).inv()
                return result
            }
            // With a context, the first stage decodes a class name and a method name, loads the
            // class with Class.forName and invokes that no-argument method on context; the
            // returned object becomes contextInfo for the field read below.
            val encoded: CharArray
            val indexOf: Int
            try {
                encoded = charArrayOf()
                indexOf = TextUtils.indexOf("", '0', 0, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // t4 feeds the shift handed to decodeChars for the class name, and value is mixed into
            // the same shift through t12 and t15, so the decoded name depends on the caller's
            // value.
            val t4 = -indexOf
            val t5 = t4 * 491
            val t6 = (t5 xor 0xc6d0a1e) + ((t5 and 0xc6d0a1e) shl 1)
            val t7 = flowCounter + 109
            flowCursor = t7 % 128
            val t8 = t7 % 2
            val contextInfo: Any?
            try {
                val t9: Int
                if (t8 == 0) {
                    val t10 = t4.inv()
                    val t11 = (t10 xor 0x4bef786d) or (t10 and 0x4bef786d)
                    val t12 = value.inv()
                    val t13 = t6 % ((-490) shr ((t11 xor t12) or (t12 and t11)))
                    val t14 = ((0x4bef786d xor t4) or (0x4bef786d and t4)).inv()
                    val t15 = (0x4bef786d or value).inv()
                    t9 = t13 / (((t14 and t15) or (t14 xor t15)) * 490)
                } else {
                    val t10 = t4.inv()
                    val t11 = (t10 xor 0x4bef786d) or (t10 and 0x4bef786d)
                    val t12 = value.inv()
                    val t13 = -(-(((t11 xor t12) or (t12 and t11)) * -490))
                    val t14 = ((0x4bef786d xor t4) or (0x4bef786d and t4)).inv()
                    val t15 = ((0x4bef786d and value) or (0x4bef786d xor value)).inv()
                    t9 = ((t6 or t13) shl 1) - (t6 xor t13) - (-(-(((t14 and t15) or (t14 xor t15)) * 490))).inv() - 1
                }
                val t10 = t9 - (-(-(t4.inv() * 490))).inv() - 1
                val table = charArrayOf()
                val key = Color.green(0).toChar()
                val seeds = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeChars(encoded, t10, table, key, seeds, out)
                val infoClass = Class.forName(out[0] as String)
                val methodChars = charArrayOf()
                val resolveSize = View.resolveSize(0, 0)
                val methodTable = charArrayOf()
                val methodKey = (51405 - TextUtils.lastIndexOf("", '0')).toChar()
                val methodSeeds = charArrayOf()
                val methodOut = arrayOfNulls<Any>(1)
                decodeChars(methodChars, resolveSize, methodTable, methodKey, methodSeeds, methodOut)
                // getMethod finds only public methods, inherited ones included; invoke uses
                // context as the receiver with no arguments, and a failure is unwrapped by the
                // catch below and propagates out of computeState.
                contextInfo = infoClass.getMethod(methodOut[0] as String).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The second stage decodes an owner class and a field name; the parity branch only
            // changes how the key char and the shift t26 are computed, not the steps taken.
            val classChars = charArrayOf()
            val bitsPerPixel = ImageFormat.getBitsPerPixel(0)
            // ((b or 1) shl 1) - (b xor 1) is b + 1, so t9 is one more than the bits per pixel
            // reported for format 0.
            val t9 = ((bitsPerPixel or 1) shl 1) - (bitsPerPixel xor 1)
            val classTable = charArrayOf()
            val t10 = -TextUtils.indexOf("", '0', 0)
            val t11 = t10 * -830
            val t12 = (t11 and 0x33f.inv()) + (t11 or 0xfffffcc0.toInt())
            val t13 = value.inv()
            val t14 = t13.inv()
            val t15 = t10.inv()
            val t16 = t15 or t10
            val t17 = flowCounter + 53
            val t18 = t17 % 128
            flowCursor = t18
            val t19 = t17 % 2
            val t20 = ((t16 xor value) or (t16 and value)).inv()
            val t21 = -831 * ((t14 xor t20) or (t20 and t14))
            val t22 = (t12 and t21) + (t12 or t21) - (-(-((t10 or value).inv() * -1662))).inv() - 1
            val t23 = value.inv()
            val t24 = ((t15 xor t23) or (t15 and t23)).inv()
            val t25 = ((t18 or 5) shl 1) - (t18 xor 5)
            flowCounter = t25 % 128
            val fieldOwner: Class<*>
            val fieldChars: CharArray
            val t26: Int
            if (t25 % 2 != 0) {
                val t27 = ((t10 and value) or (t10 xor value)).inv()
                val t28 = (t27 and t24) or (t24 xor t27)
                val t29 = (value.inv() or value).inv()
                val t30 = -((t28 and t29) or (t28 xor t29))
                val classSeeds = charArrayOf()
                val classOut = arrayOfNulls<Any>(1)
                decodeChars(classChars, t9, classTable,
                    (t22 - (-(-((t30 xor 0x33f) + ((t30 and 0x33f) shl 1)))).inv() - 1).toChar(), classSeeds, classOut)
                fieldOwner = Class.forName(classOut[0] as String)
                fieldChars = charArrayOf()
                // t26 is 1763029752 shifted left by the touch slop modulo 45; int shift counts use
                // only their low five bits, so counts of 32 or more wrap around.
                t26 = 1763029752 shl (ViewConfiguration.getTouchSlop() % 45)
            } else {
                val t27 = ((t10 or value).inv() or t24) * 831
                val classSeeds = charArrayOf()
                val classOut = arrayOfNulls<Any>(1)
                decodeChars(classChars, t9, classTable, ((t22 and t27) + (t27 or t22)).toChar(), classSeeds, classOut)
                fieldOwner = Class.forName(classOut[0] as String)
                fieldChars = charArrayOf()
                val t28 = -(ViewConfiguration.getTouchSlop() shr 8)
                // ((a and b) shl 1) + (a xor b) is again a + b, so t26 is 0x6915b2f8 plus the
                // negated touch slop shifted right by 8.
                t26 = ((t28 and 0x6915b2f8) shl 1) + (t28 xor 0x6915b2f8)
            }
            val fieldTable = charArrayOf()
            val fieldKey = (22983 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
            val fieldSeeds = charArrayOf()
            val fieldOut = arrayOfNulls<Any>(1)
            decodeChars(fieldChars, t26, fieldTable, fieldKey, fieldSeeds, fieldOut)
            // outcome is built inside a run block so the flagged path can leave with return@run
            // while the fallback array is the block's last expression.
            val outcome: Array<Any?> = run {
                // getInt reads the named int field from contextInfo and only the bit with value 2
                // is tested. When it is clear, or the counter parity just below is even, control
                // falls through to the fallback array whose slot 0 equals value.
                if ((fieldOwner.getField(fieldOut[0] as String).getInt(contextInfo) and 2) != 0) {
                    var t27 = flowCounter
                    val t28 = (t27 xor 0x11) + ((t27 and 0x11) shl 1)
                    flowCursor = t28 % 128
                    if (t28 % 2 != 0) {
                        t27 += 113
                        flowCursor = t27 % 128
                        val t29: Int
                        val flagged: Array<Any?>
                        if (t27 % 2 == 0) {
                            flagged = arrayOfNulls(2)
                            val empty = IntArray(0)
                            flagged[0] = IntArray(0)
                            flagged[1] = empty
                            flagged[3] = IntArray(1)
                            t29 = value
                        } else {
                            // (value and 1).inv() and (value or 1) is value xor 1, so slot 0
                            // differs from value in its lowest bit; for value 6 slot 0 becomes 7,
                            // and slot 1 keeps 6.
                            t29 = (value and 1).inv() and (value or 1)
                            flagged = arrayOfNulls(4)
                            flagged[0] = IntArray(1)
                            flagged[1] = IntArray(1)
                            flagged[3] = IntArray(1)
                        }
                        (flagged[1] as IntArray)[0] = value
                        (flagged[0] as IntArray)[0] = t29
                        flagged[2] = null
                        val t30 = (0x340cba8f or value).inv()
                        val t31 = (0xc6ba59dc.toInt() or t30) * -658 - 2087537222 + (t30 or 0xc2b24150.toInt()) * 658
                        // StringUtil.nextSeed supplies an int that is mixed into t38 and t44 and
                        // so reaches only slot 3.
                        val t32 = StringUtil.nextSeed()
                        val t33 = -(-(t31 * -167))
                        val t34 = (0xfffff590.toInt() xor t33) + ((t33 and 0xa6f.inv()) shl 1)
                        val t35 = t31.inv()
                        val t36 = (0xffffffef.toInt() or t35).inv()
                        val t37 = t31.inv()
                        val t38 = ((t37 and t32) or (t37 xor t32)).inv()
                        val t39 = flowCounter
                        val t40 = (t39 xor 0x7b) + ((t39 and 0x7b) shl 1)
                        flowCursor = t40 % 128
                        val t41 = t40 % 2
                        val t42 = (t36 xor t38) or (t36 and t38)
                        val t43: Int
                        val t44: Int
                        if (t41 == 0) {
                            val t45 = -t42
                            val t46 = ((t31 and 0x10) or (t31 xor 0x10)).inv()
                            val t47 = (t32 or 0x10).inv()
                            t43 = (t34 shr (((t45 or 0x150) shl 1) - (t45 xor 0x150))) shr
                                    (((t46 and t47) or (t46 xor t47)) - 168)
                            val t48 = t32.inv()
                            t44 = (t48 and 0x10) or (t48 xor 0x10)
                        } else {
                            val t45 = t42 * 336
                            val t46 = ((t31 xor 0x10) or (t31 and 0x10)).inv()
                            val t47 = ((t32 xor 0x10) or (t32 and 0x10)).inv()
                            t43 = ((t46 and t47) or (t46 xor t47)) * -168 + (((t34 or t45) shl 1) - (t45 xor t34))
                            t44 = t32.inv() or 0x10
                        }
                        // t46 combines the branch result with t35; t47 through t56 then mix in
                        // seed and t13, which is value.inv().
                        val t45 = 168 * (t44.inv() or t35)
                        val t46 = (t43 and t45) + (t43 or t45)
                        val t47 = seed.inv()
                        val t48 = ((t47 xor t13) or (t47 and t13)).inv()
                        val t49 = ((t47 xor t46) or (t47 and t46)).inv()
                        val t50 = t46 * -244 - (seed * 246).inv() - 1 - (((t48 and t49) or (t48 xor t49)) * -245).inv() - 1
                        val t51 = (t47 or value).inv() * -245
                        val t52 = (t50 xor t51) + ((t50 and t51) shl 1)
                        val t53 = seed.inv()
                        val t54 = ((t53 and value) or (t53 xor value)).inv()
                        val t55 = -(-(((t46 and t54) or (t46 xor t54)) * 245))
                        val t56 = ((t52 or t55) shl 1) - (t55 xor t52)
                        // The same xorshift sequence as on the null-context path turns t56 into
                        // the check value stored in slot 3.
                        val t57 = t56 shl 13
                        val t58 = (t57 and t56.inv()) or (t57.inv() and t56)
                        val t59 = t58 ushr 17
                        val t60 = (t58.inv() and t59) or (t59.inv() and t58)
                        val t61 = t60 xor (t60 shl 5)
                        (flagged[3] as IntArray)[0] = t61
                        return@run flagged
                    }
                }
                // Used when the bit is clear: slots 0 and 1 hold value, slot 2 is null, and slot 3
                // mixes a term derived from t13, seed and
                // OnlineRegistrationStepOneDirections.write().
                val fallback = arrayOfNulls<Any>(4)
                val head = IntArray(1).also { fallback[0] = it }
                val copy = IntArray(1).also { fallback[1] = it }
                fallback[3] = IntArray(1)
                copy[0] = value
                head[0] = value
                fallback[2] = null
                val t27 = 1244275570 + ((0xddccefe7.toInt() or t13).inv() or (0xfbf7763d.toInt() or t13).inv()) * -184 +
                        ((0xdd88ede3.toInt() or t13).inv() or 0x440204 or (0xfbb37439.toInt() or t13).inv()) * 184 - 1414002800
                val directionsValue = OnlineRegistrationStepOneDirections.write()
                val t28 = t27 * -405
                val t29 = -(-(seed * 407))
                val t30 = ((t28 or t29) shl 1) - (t28 xor t29)
                val t31 = seed.inv()
                val t32 = ((t31 and directionsValue) or (t31 xor directionsValue)).inv()
                val t33 = directionsValue.inv()
                val t34 = (t33 xor t27) or (t33 and t27)
                val t35 = ((t34 and seed) or (t34 xor seed)).inv()
                val t36 = ((t32 and t35) or (t32 xor t35)) * -406
                val t37 = (t30 xor t36) + ((t36 and t30) shl 1)
                val t38 = seed.inv()
                val t39 = directionsValue.inv()
                val t40 = (t38 and t39) or (t38 xor t39)
                val t41 = flowCounter + 103
                flowCursor = t41 % 128
                val t42 = t41 % 2
                val t43 = -(-(-406 * ((t40 and t27) or (t40 xor t27)).inv()))
                val t44 = t27.inv()
                val t45 = ((directionsValue and t44) or (t44 xor directionsValue)).inv()
                val t46 = ((t33 xor seed) or (t33 and seed)).inv()
                val t47 = (t37 and t43) + (t43 or t37) - (((t45 and t46) or (t45 xor t46)) * 406).inv() - 1
                val t48 = t47 shl 13
                val t49 = (t48 or t47) and (t47 and t48).inv()
                val t50 = t49 ushr 17
                val t51 = (t49 or t50) and (t49 and t50).inv()
                val t52 = t51 shl 5
                (fallback[3] as IntArray)[0] = (t51 or t52) and (t51 and t52).inv()
                fallback
            }
            // Slot 0 differs from value only on the flagged path, where it is value xor 1, so a
            // difference means the bit-2 test fired and that array is returned without any further
            // probes.
            if ((outcome[0] as IntArray)[0] != value) {
                return outcome
            }
            // Next a static no-argument method is invoked to obtain a Set, and one or two static
            // fields are read and tested for membership in it.
            val set: Set<Any?>?
            try {
                var member = MemberCache.read(702385993)
                if (member == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val t27 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1074
                    val t28 = 33 - (ViewConfiguration.getTouchSlop() shr 8)
                    val c2 = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    val bs = nameBytes
                    // The start, length and shift for decodeBytes are taken from entries of
                    // nameBytes, so the decoded member name depends on that table's contents.
                    val b = bs[13]
                    val b1 = (-bs[9]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(b.toShort(), b1, (b1 - 4).toByte().toShort(), nameOut)
                    member = MemberCache.read(t27, t28, c2, 1322171259, false, nameOut[0] as String, arrayOf<Class<*>>())
                }
                @Suppress("UNCHECKED_CAST")
                set = (member as Method).invoke(null) as Set<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val t27 = flowCounter
            val t28 = (t27 and 0x2b) + (t27 or 0x2b)
            flowCursor = t28 % 128
            val t29 = t28 % 2
            // The listed field is read with get(null), so it must be static; its value is then
            // looked up in the set with contains.
            var listedField = MemberCache.read(1782280897)
            if (listedField == null) {
                val t30 = 1074 - Color.argb(0, 0, 0, 0)
                val t31 = 33 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val c2 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                val b = (NAME_MASK and 0xf).toByte()
                val b1 = nameBytes[19]
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(b.toShort(), b1, 46.toShort(), nameOut)
                listedField = MemberCache.read(t30, t31, c2, 220743411, false, nameOut[0] as String, null)
            }
            run {
                // When the first field's value is in the set, the second field is not consulted
                // and control goes straight to the API-level check; when it is absent, the second
                // field decides.
                if (!set!!.contains((listedField as Field).get(null))) {
                    val t30 = flowCounter + 119
                    flowCursor = t30 % 128
                    if (t30 % 2 == 0) {
                        var secondField = MemberCache.read(683666350)
                        if (secondField == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val t31 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1073
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val t32 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 32
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val c2 = (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                            val bs = nameBytes
                            val b = bs[13]
                            val b1 = (-bs[9]).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(b.toShort(), b1, (b1 - 4).toByte().toShort(), nameOut)
                            secondField = MemberCache.read(t31, t32, c2, 1336729500, false, nameOut[0] as String, null)
                        }
                        set.contains((secondField as Field).get(null))
                        throw NullPointerException()
                    }
                    var secondField = MemberCache.read(683666350)
                    if (secondField == null) {
                        val t31 = (android.os.Process.myPid() shr 22) + 1074
                        val t32 = 33 - Color.red(0)
                        val c2 = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        val bs = nameBytes
                        val b = bs[13]
                        val b1 = (-bs[9]).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1, (b1 - 4).toByte().toShort(), nameOut)
                        secondField = MemberCache.read(t31, t32, c2, 1336729500, false, nameOut[0] as String, null)
                    }
                    // If neither field's value is in the set, return@run leaves only this block,
                    // skipping the API-level check while computeState continues to the flags test.
                    if (!set.contains((secondField as Field).get(null))) {
                        return@run
                    }
                }
                // Only API level 30, reached with a matching set member, returns here; slots 0 and
                // 1 hold value and slot 3 mixes seed, t13, t31 and
                // MyFireBaseMessagingService_MembersInjector.write().
                if (Build.VERSION.SDK_INT == 30) {
                    val sdkResult = arrayOfNulls<Any>(4)
                    val head = IntArray(1).also { sdkResult[0] = it }
                    val copy = IntArray(1).also { sdkResult[1] = it }
                    val t30 = flowCounter + 95
                    flowCursor = t30 % 128
                    val t31: Int
                    // t31 is 1 for an even counter sum and 0 for an odd one and is added into t32,
                    // so the check value also reflects which branch ran.
                    if (t30 % 2 == 0) {
                        sdkResult[3] = IntArray(1)
                        t31 = 1
                    } else {
                        sdkResult[3] = IntArray(1)
                        t31 = 0
                    }
                    copy[0] = value
                    head[0] = value
                    sdkResult[2] = null
                    val t32 = 1244275570 + ((0xfbd7bfff.toInt() or t13).inv() or (t13 or 0xfd6dde1d.toInt()).inv()) * -184 +
                            ((0xebd321ff.toInt() or t13).inv() or 0x10049e00 or (0xed69401d.toInt() or t13).inv()) * 184 +
                            1497885296 + t31
                    val injectorValue = MyFireBaseMessagingService_MembersInjector.write()
                    val t33 = t32 * 217
                    val t34 = seed * -215
                    val t35 = (t33 and t34) + (t33 or t34) - (((t32 xor injectorValue) or (t32 and injectorValue)).inv() * 216).inv() - 1
                    val t36 = seed.inv()
                    val t37 = (t36 and t32) or (t32 xor t36)
                    val t38 = injectorValue.inv()
                    val t39 = ((t37 and t38) or (t37 xor t38)) * -216
                    val t40 = ((t38 and t32) or (t38 xor t32)).inv()
                    val t41 = (t35 and t39) + (t39 or t35) - (-(-(((t40 and seed) or (seed xor t40)) * 216))).inv() - 1
                    // (x shl 13) xor x is the first xorshift step written out directly; the
                    // unsigned 17 and left 5 steps follow as elsewhere.
                    val t42 = (t41 shl 13) xor t41
                    val t43 = t42 ushr 17
                    val t44 = (t42 or t43) and (t42 and t43).inv()
                    (sdkResult[3] as IntArray)[0] = t44 xor (t44 shl 5)
                    return sdkResult
                }
            }
            run {
                // The platform probe runs only when bit 0x20 of flags is clear; with that bit set,
                // for example flags = 0x20, computeState goes straight to the final array.
                if ((flags and 0x20) == 0) {
                    val t30 = flowCounter
                    val t31 = (t30 and 0x39) + (t30 or 0x39)
                    flowCursor = t31 % 128
                    val t32 = t31 % 2
                    var t33 = 0
                    var matches = false
                    // True when a platform value was compared; false when a probe failed or found nothing.
                    val reachedCheck = run exit@{
                        val newerChars: CharArray
                        val t34: Int
                        val newerTable: CharArray
                        val resolveSize: Int
                        try {
                            // Above API 33 only the inputs for the Long lookup are prepared here
                            // and control continues after the try; at or below 33 a String lookup
                            // is made and compared, and the block returns from inside this branch.
                            if (Build.VERSION.SDK_INT > 33) {
                                newerChars = charArrayOf()
                                t34 = ViewConfiguration.getMaximumFlingVelocity() shr 16
                                newerTable = charArrayOf()
                                resolveSize = View.resolveSize(0, 0)
                            } else {
                                val sourceChars = charArrayOf()
                                // t36 is the shift for decoding lookupKey, and t37 through t50
                                // build its key char from TextUtils.getOffsetAfter and
                                // StringUtil.nextSeed.
                                val t35 = -(-KeyEvent.keyCodeFromString(""))
                                val t36 = (t35 and 0x66f5d446) + (t35 or 0x66f5d446)
                                val sourceTable = charArrayOf()
                                val offsetAfter = TextUtils.getOffsetAfter("", 0)
                                val t37 = StringUtil.nextSeed()
                                val t38 = offsetAfter * 70
                                val t39 = (t38 xor 0xffcaa10c.toInt()) + ((t38 and 0x355ef3.inv()) shl 1)
                                val t40 = offsetAfter.inv()
                                val t41 = (t40 and 0xc8ed.inv()) or (t40 xor 0xffff3712.toInt())
                                val t42 = (offsetAfter xor 0xc8ed) or (offsetAfter and 0xc8ed)
                                val t43 = -(-((((t41 and t37) or (t41 xor t37)).inv() or ((t42 and t37) or (t42 xor t37)).inv()) * 69))
                                val t44 = (t39 xor t43) + ((t43 and t39) shl 1)
                                val t45 = offsetAfter.inv()
                                val t46 = (t45 or t37).inv() or ((t45 xor 0xc8ed) or (t45 and 0xc8ed)).inv()
                                val t47 = ((t37 and 0xc8ed) or (t37 xor 0xc8ed)).inv()
                                val t48 = ((t47 and t46) or (t46 xor t47)) * -69
                                val t49 = (t44 xor t48) + ((t48 and t44) shl 1)
                                val t50 = -(-(((offsetAfter and 0xc8ed.inv()) or (0xffff3712.toInt() xor offsetAfter)).inv() * 69))
                                val sourceSeeds = charArrayOf()
                                val sourceOut = arrayOfNulls<Any>(1)
                                decodeChars(sourceChars, t36, sourceTable, (((t49 or t50) shl 1) - (t50 xor t49)).toChar(), sourceSeeds, sourceOut)
                                val lookupKey = sourceOut[0] as String
                                val platformValue: Any?
                                try {
                                    val args = arrayOf<Any?>(lookupKey)
                                    var member = MemberCache.read(-930621006)
                                    if (member == null) {
                                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                        val t51 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 367
                                        val minVolume = AudioTrack.getMinVolume()
                                        val t52 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 11
                                        val c2 = (KeyEvent.keyCodeFromString("") + 3290).toChar()
                                        val b = nameBytes[10]
                                        val b1 = (b - 3).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeBytes(b.toShort(), b1, (b1.toInt() or 0x16).toByte().toShort(), nameOut)
                                        member = MemberCache.read(t51, t52, c2, -1349194368, false, nameOut[0] as String,
                                            arrayOf<Class<*>>(String::class.java))
                                    }
                                    // The member resolved here is a static method taking one
                                    // String; its return is kept as platformValue and compared,
                                    // after the key decode below, with a second decoded string.
                                    platformValue = (member as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val keyChars = charArrayOf('\udfac')
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val t51 = -(if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                val readerValue = (null as ServiceInjector.Reader?)!!.write()
                                val t52 = t51 * -55 - 498059711
                                val t53 = (((t51 xor readerValue) or (t51 and readerValue)).inv() or 0x13286eb9) * 56
                                val t54 = ((t52 or t53) shl 1) - (t52 xor t53) + (t51 or 0x13286eb9).inv() * -56
                                val t55 = readerValue.inv()
                                val t56 = ((t55 and 0x13286eb9) or (t55 xor 0x13286eb9)).inv()
                                val t57 = -(-(((t51 and t56) or (t51 xor t56)) * 56))
                                val keyTable = charArrayOf()
                                val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                                val keySeeds = charArrayOf()
                                val keyOut = arrayOfNulls<Any>(1)
                                decodeChars(keyChars, (t54 xor t57) + ((t57 and t54) shl 1), keyTable,
                                    ((packedPositionGroup and 0xd8a) + (packedPositionGroup or 0xd8a)).toChar(), keySeeds, keyOut)
                                // matches is true when platformValue equals the decoded string;
                                // platformValue!! turns a null lookup result into a
                                // NullPointerException, which the catch below turns into a false
                                // reachedCheck.
                                matches = platformValue!! == keyOut[0] as String?
                                t33 = flowCounter + 27
                                flowCursor = t33 % 128
                                return@exit true
                            }
                        } catch (e: Exception) {
                            return@exit false
                        }
                        // From here on the path is the newer-API one: t35 through t50 mix
                        // resolveSize, value and t13 into the key char used to decode the Long
                        // lookup's name.
                        val t35 = resolveSize * 141 - 2220108
                        val t36 = resolveSize.inv()
                        val t37 = ((t36 xor 0x3e64) or (t36 and 0x3e64)).inv()
                        val t38 = ((t36 xor value) or (t36 and value)).inv()
                        val t39 = flowCursor
                        val t40 = (t39 xor 0x4f) + ((t39 and 0x4f) shl 1)
                        val t41 = t40 % 128
                        flowCounter = t41
                        val t42 = t40 % 2
                        val t43 = -280 * ((t37 and t38) or (t37 xor t38))
                        val t44 = (t35 and t43) + (t35 or t43)
                        val t45 = ((t36 or value).inv() or ((0x3e64.inv() and value) or (0xffffc19b.toInt() xor value)).inv()) * 140
                        val t46 = (t44 xor t45) + ((t45 and t44) shl 1)
                        val t47 = (t36 xor 0xffffc19b.toInt()) or (t36 and 0x3e64.inv())
                        val t48 = ((t47 and value) or (t47 xor value)).inv()
                        val t49 = ((t41 or 0x31) shl 1) - (t41 xor 0x31)
                        flowCursor = t49 % 128
                        val t50: Int
                        if (t49 % 2 == 0) {
                            val t51 = (t36 and t13) or (t36 xor t13)
                            t50 = t48 or ((t51 and 0x3e64) or (t51 xor 0x3e64)).inv()
                            try {
                                val t52 = 22 / 0
                            } catch (e: Exception) {
                                return@exit false
                            }
                        } else {
                            t50 = t48 or ((t36 and t13) or (t36 xor t13) or 0x3e64).inv()
                        }
                        val t51 = (t41 and 0x27) + (t41 or 0x27)
                        flowCursor = t51 % 128
                        val t52 = t51 % 2
                        val fetched: Long
                        try {
                            val t53 = value.inv() or 0xffffc19b.toInt()
                            val t54 = ((resolveSize and t53) or (t53 xor resolveSize)).inv()
                            val t55 = -(-(140 * ((t54 and t50) or (t50 xor t54))))
                            val newerSeeds = charArrayOf()
                            val newerOut = arrayOfNulls<Any>(1)
                            decodeChars(newerChars, t34, newerTable, (((t46 or t55) shl 1) - (t55 xor t46)).toChar(), newerSeeds, newerOut)
                            val lookupKey = newerOut[0] as String
                            try {
                                val args = arrayOf<Any?>(lookupKey)
                                var member = MemberCache.read(-1211374821)
                                if (member == null) {
                                    val t56 = TextUtils.getOffsetAfter("", 0) + 1173
                                    val t57 = Color.blue(0) + 11
                                    val c2 = (51816 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                                    val bs = nameBytes
                                    val b = bs[10]
                                    val b1 = (-bs[4]).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(b.toShort(), b, b1.toShort(), nameOut)
                                    member = MemberCache.read(t56, t57, c2, -791095511, false, nameOut[0] as String,
                                        arrayOf<Class<*>>(String::class.java))
                                }
                                // The static String-taking method resolved here must return a
                                // Long; any other type raises ClassCastException, which has no
                                // cause, is rethrown as is and ends the block with false.
                                fetched = (member as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } catch (e: Exception) {
                            return@exit false
                        }
                        // mixed is a 64-bit expression in fetched, value and lowKey; value is
                        // sign-extended from Int and every product wraps modulo 2^64.
                        val lowKey: Long = 871592215
                        val weight: Long = 464
                        val allOnes: Long = -1
                        val notFetched = fetched xor allOnes
                        val wideValue = value.toLong()
                        val notValue = wideValue xor allOnes
                        val maskedNot = (notFetched or lowKey) xor allOnes
                        val mixed = 465 * lowKey + -463 * fetched +
                                (((notFetched or notValue) xor allOnes) or maskedNot or ((notValue or lowKey) xor allOnes)) * weight +
                                -464 * (wideValue or (lowKey xor allOnes) or notFetched) +
                                weight * (maskedNot or ((lowKey or wideValue) xor allOnes)) + -877976256
                        val t53 = flowCounter + 103
                        flowCursor = t53 % 128
                        val t54 = t53 % 2
                        val t55: Int
                        val myPid: Int
                        try {
                            // t55 is the high 32 bits of mixed; below, t57 masks it with a term
                            // derived from the process id, and t59 masks the low 32 bits with a
                            // term derived from t13.
                            t55 = (mixed shr 32).toInt()
                            myPid = android.os.Process.myPid()
                        } catch (e: Exception) {
                            return@exit false
                        }
                        val t56 = myPid.inv()
                        val t57 = t55 and (-1019427974 + ((t56 or 0xdfbfbedf.toInt()).inv() or (0x75eafff7 or t56).inv()) * -184 +
                                (0x55aa8a41 or (0x204075b6 or t56).inv() or (0x8a15349e.toInt() or t56).inv()) * 184 - 2477192)
                        val t58 = 0x997090b4.toInt() or t13
                        val t59 = mixed.toInt() and (9799396 + t58 * 495 + (t58.inv() or 0x106010a0) * 495)
                        // The test holds only when t57 or t59 is exactly 1; matches then follows
                        // the parity of flowCounter + 113, true when that sum is odd. Otherwise
                        // the block yields false.
                        if (((t59 and t57) or (t57 xor t59)) == 1) {
                            t33 = flowCounter
                            val t60 = t33 + 113
                            flowCursor = t60 % 128
                            matches = t60 % 2 != 0
                            t33 += 121
                            flowCursor = t33 % 128
                            return@exit true
                        }
                        val t60 = flowCounter + 35
                        flowCursor = t60 % 128
                        val t61 = t60 % 2
                        false
                    }
                    // A false result, whether from a failed probe or an unmatched value, skips the
                    // match array and leads to the final array.
                    if (!reachedCheck) {
                        return@run
                    }
                    val t34 = t33 % 2
                    if (matches) {
                        val matchResult = arrayOfNulls<Any>(4)
                        val head = IntArray(1).also { matchResult[0] = it }
                        val copy = IntArray(1).also { matchResult[1] = it }
                        val last = IntArray(1)
                        val t35 = flowCursor + 29
                        flowCounter = t35 % 128
                        val t36 = t35 % 2
                        matchResult[3] = last
                        copy[0] = value
                        // (value and 0xa.inv()) or (t13 and 0xa) keeps value's other bits and
                        // takes bits 1 and 3 from value.inv(), so slot 0 is value xor 0xa; for
                        // value 5 it is 15, while slot 1 keeps 5.
                        head[0] = (value and 0xa.inv()) or (t13 and 0xa)
                        matchResult[2] = null
                        // The check value mixes the current thread id, seed, value, t13 and t23
                        // (also value.inv()) before the xorshift below.
                        val t37 = Thread.currentThread().id.toInt()
                        val t38 = -753904002 + (t37.inv() or 0x2744a665) * 1444 +
                                ((t37 or 0xef1d63a6.toInt()).inv() or ((0x37a63a3c or t37).inv() or 0x408441)) * -1444 + 1080210532
                        val t39 = t38 * 50 - (seed * -97).inv() - 1
                        val t40 = seed.inv()
                        val t41 = ((t23 and t40) or (t40 xor t23)).inv()
                        val t42 = flowCounter + 79
                        flowCursor = t42 % 128
                        val t43: Int
                        val t44: Int
                        // The even branch shifts 98 left by the mixed term instead of multiplying
                        // by it; only the low five bits of that shift count are used.
                        if (t42 % 2 == 0) {
                            t43 = seed.inv()
                            val t45 = ((t43 xor t38) or (t43 and t38)).inv()
                            t44 = -(98 shl ((t41 and t45) or (t41 xor t45)))
                        } else {
                            t43 = seed.inv()
                            val t45 = ((t43 xor t38) or (t43 and t38)).inv()
                            t44 = ((t41 and t45) or (t41 xor t45)) * 98
                        }
                        val t45 = t38.inv()
                        val t46 = ((t13 and t45) or (t45 xor t13)).inv()
                        val t47 = ((t40 and value) or (t40 xor value)).inv()
                        val t48 = ((seed and t38) or (t38 xor seed)).inv()
                        val t49 = t39 - t44.inv() - 1 -
                                (-49 * ((t46 and t43) or (t43 xor t46) or ((t38 xor value) or (t38 and value)).inv())).inv() - 1 -
                                (-(-(((t48 and t47) or (t47 xor t48)) * 49))).inv() - 1
                        val t50 = t49 shl 13
                        val t51 = (t49 or t50) and (t49 and t50).inv()
                        val t52 = t51 ushr 17
                        val t53 = (t51 or t52) and (t51 and t52).inv()
                        val t54 = t53 shl 5
                        val t55 = (t53.inv() and t54) or (t54.inv() and t53)
                        (matchResult[3] as IntArray)[0] = t55
                        return matchResult
                    }
                }
            }
            // Reached when no earlier stage returned: slots 0 and 1 hold value, slot 2 is null,
            // and slot 3 is the xorshift of seed combined with a term derived from
            // SystemClock.elapsedRealtime, so this check value changes with uptime.
            val finalResult = arrayOfNulls<Any>(4)
            val head = IntArray(1).also { finalResult[0] = it }
            val copy = IntArray(1).also { finalResult[1] = it }
            finalResult[3] = IntArray(1)
            copy[0] = value
            head[0] = value
            finalResult[2] = null
            val t30 = SystemClock.elapsedRealtime().toInt()
            val t31 = t30.inv()
            // x - y.inv() - 1 equals x + y, so t32 is seed plus the elapsed-time term, with the
            // Int truncation of elapsedRealtime keeping only its low 32 bits.
            val t32 = seed - (((0xdcdc7264.toInt() or t31).inv() or (0xfc5fefb8.toInt() or t30).inv() or (t31 or 0x3a01047).inv()) * 959 +
                    1910740580 +
                    ((t30 or 0x3a01047).inv() or ((t31 or 0xfc5fefb8.toInt()).inv() or (0xdcdc7264.toInt() or t30).inv())) * 959).inv() - 1
            val t33 = t32 shl 13
            val t34 = (t32 or t33) and (t32 and t33).inv()
            val t35 = t34 ushr 17
            val t36 = (t34 or t35) and (t34 and t35).inv()
            val t37 = t36 shl 5
            (finalResult[3] as IntArray)[0] = (t36.inv() and t37) or (t37.inv() and t36)
            val t38 = flowCounter
            val t39 = (t38 xor 0x59) + ((t38 and 0x59) shl 1)
            flowCursor = t39 % 128
            if (t39 % 2 == 0) {
                throw NullPointerException()
            }
            return finalResult
        }

        // Rebuilds a member name from the short byte table.
        private fun decodeName(start: Int, count: Int, offset: Short): String {
            // Each output byte is the previous one minus the next table byte, starting from start
            // + 99; the result has count * 3 + 1 bytes, and table reads begin at index 4 - offset
            // * 4.
            var t2 = start + 99
            val t3 = count * 3
            val bs = shortNameBytes
            var t4 = 4 - offset * 4
            val bs1 = ByteArray(t3 + 1)
            var t5 = -1
            if (bs == null) {
                t4++
                t2 = -t2 + t3
                t5 = -1
            }
            while (true) {
                t5++
                bs1[t5] = t2.toByte()
                if (t5 == t3) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // string has exactly count * 3 + 1 chars.
                    return String(bs1, Charsets.ISO_8859_1)
                }
                val b = bs[t4]
                t4++
                t2 = -b + t2
            }
        }

        // Rebuilds a member name from the name byte table; the result is stored in out[0].
        private fun decodeBytes(start: Short, last: Byte, shift: Short, out: Array<Any?>) {
            // The first byte is 119 - shift and each later byte adds the next nameBytes entry,
            // read from index start + 5 onward; the result has last + 1 bytes, so last must be
            // non-negative. For last 2, entries start + 5 and start + 6 are read.
            var t = start + 4
            var t1 = 119 - shift
            val bs = nameBytes
            val bs1 = ByteArray(last + 1)
            var t2: Int
            if (bs == null) {
                t2 = 0
                t1 = t + last
            } else {
                t2 = 0
            }
            while (true) {
                bs1[t2] = t1.toByte()
                t++
                val t3 = t2 + 1
                if (t2 == last.toInt()) {
                    // Writes into out[0] as decodeChars does, so callers pass a one-slot array and
                    // cast the slot back to String.
                    out[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b1 = bs[t]
                t2 = t3
                t1 = b1 + t1
            }
        }
    }
}
