/*
 * Acts as a read-only list iterator over nothing: the navigation methods return false, 0 or -1 or
 * throw, and add and remove always throw UnsupportedOperationException. The real work is in set,
 * which reads a timestamp field and a cached five-slot array through ReflectionCache, reuses the
 * cache while the stamp is recent, and otherwise loads a new array through a reflectively named
 * method, then stores it with a fresh stamp. Class, method and field names come from decodeChars
 * and decodeStringA, decodeStringC and decodeStringG, which rebuild text from the private tables
 * and constants. The counters stateOne and stateTwo are shared: several methods advance them
 * modulo 128 and use their parity to choose between returning and throwing. init must run read()
 * before any decodeChars call so that decodeTableB holds its key.
 */
package o

import support.ReflectionCache;
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.NoSuchElementException
import kotlin.jvm.internal.markers.KMappedMarker

object BiometryErrorCode : MutableListIterator<Any?>, KMappedMarker {
    /**
     * Key for decodeChars, read both XORed with a constant for Sign.reorder and raw as the third
     * argument of the per-character reflective call; it stays 0 until read() runs.
     */
    private var decodeTableB: Long = 0L
    private val decodeTableC: ByteArray = byteArrayOf()
    private val decodeConstF: Int = 249
    private var counterA: Int = 0
    /**
     * Overwritten in decodeChars with (counterA + 101) % 128 and (counterA + 105) % 128, so it
     * always stays in 0..127.
     */
    private var counterB: Int = 1
    private val decodeTableD: ByteArray = byteArrayOf()
    private val decodeConstE: Int = 147
    private val decodeTableA: ByteArray = byteArrayOf()
    private val decodeConstB: Int = 82
    /**
     * stateOne and stateTwo are advanced in turn by set and the iterator methods; each new value
     * is a sum modulo 128, and the sum's parity decides whether hasNext, hasPrevious or
     * previousIndex throws.
     */
    private var stateOne: Int = 0
    private var stateTwo: Int = 1
    /**
     * writeState and readState are touched only in init, which leaves writeState at (1 + 109) %
     * 128 = 110.
     */
    private var writeState: Int = 0
    private var readState: Int = 1

    init {
        // Must come first: it sets decodeTableB, which decodeChars needs before any name can be
        // rebuilt.
        read()
        val step = readState + 109
        writeState = step % 128
        val parity = step % 2
    }

    // Refreshes the cached state through reflection when it is stale; always ends by throwing.
    override fun set(element: Any?) {
        val zero = 2 % 2
        // Cached lookup of the timestamp field; on null the field is resolved by a rebuilt name
        // through the longer ReflectionCache.read overload.
        var stampField = ReflectionCache.read(-306343376)
        if (stampField == null) {
            // The platform calls use fixed inputs: Color.blue(0) is 0 and Color.rgb(0,0,0) is
            // -16777216, giving argOffset 923, argLength -16777202 + 16777216 = 14 and argChar 0,
            // the same triple the other lookups of this field use.
            val argOffset = Color.blue(0) + 923
            val argLength = -16777202 - Color.rgb(0, 0, 0)
            val argChar = View.MeasureSpec.getMode(0).toChar()
            val seed: Byte = 0
            val size = (seed + 1).toByte()
            val nameHolder = arrayOfNulls<Any>(1)
            decodeStringA(seed.toShort(), size.toShort(), size.toShort(), nameHolder)
            stampField = ReflectionCache.read(argOffset, argLength, argChar, -1968265726, false, nameHolder[0] as String, null)
        }
        // Static field, hence the null receiver; -1 marks that no state has been stored yet and
        // forces a reload.
        val stamp = (stampField as Field).getLong(null)
        val state: Array<Any?> = run l1@{
            // Cached state is reused only when stamp + 1890 is at least the current reading of the
            // reflective clock; for example stamp 10000 with clock 11500 reuses (11890 >= 11500),
            // while clock 12000 reloads.
            if (stamp != -1L) {
                val classChars = charArrayOf()
                // resolveOpacity(0, 0) returns 0 because both arguments are equal, so the count is
                // 1.
                val classCount = 1 - Drawable.resolveOpacity(0, 0)
                val classHolder = arrayOfNulls<Any>(1)
                decodeChars(classChars, classCount, classHolder)
                val clockClass = Class.forName(classHolder[0] as String)
                val methodChars = charArrayOf()
                // A thread id below 2^22 shifts to 0, making the count 1.
                val methodCount = (android.os.Process.myTid() shr 22) + 1
                val methodHolder = arrayOfNulls<Any>(1)
                decodeChars(methodChars, methodCount, methodHolder)
                if (stamp + 1890L >= (clockClass.getDeclaredMethod(methodHolder[0] as String).invoke(null) as Long)) {
                    var cacheField = ReflectionCache.read(-1212700109)
                    if (cacheField == null) {
                        val argOffset = 923 - TextUtils.indexOf("", "", 0, 0)
                        val argLength = 13 - MotionEvent.axisFromString("")
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val argChar = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        val seed = (decodeTableA[5] - 1).toByte()
                        val size = (seed - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeStringA(seed.toShort(), size.toShort(), size.toShort(), nameHolder)
                        cacheField = ReflectionCache.read(argOffset, argLength, argChar, -794518015, false, nameHolder[0] as String, null)
                    }
                    // The cached array is read as [IntArray, IntArray, String, String, ...]; fresh
                    // receives new one-element IntArray holders, so writes into fresh leave the
                    // cached arrays untouched.
                    val cached = (cacheField as Field).get(null) as Array<*>
                    val fresh = arrayOfNulls<Any>(5)
                    val firstCode = IntArray(1)
                    fresh[0] = firstCode
                    val secondCode = IntArray(1)
                    fresh[1] = secondCode
                    fresh[4] = IntArray(1)
                    val firstValue = (cached[0] as IntArray)[0]
                    val secondValue = (cached[1] as IntArray)[0]
                    val firstText = cached[2] as String
                    val secondText = cached[3] as String
                    firstCode[0] = firstValue
                    secondCode[0] = secondValue
                    fresh[2] = firstText
                    fresh[3] = secondText
                    // Slot 4 is derived from this object's identity hash: a fixed linear mix of
                    // masked bit patterns, then the xorshift steps 13, 17 and 5.
                    val identityHashCode = System.identityHashCode(this)
                    val inverted = identityHashCode.inv()
                    val notMasked = (identityHashCode or 0xd4dfbfe).inv()
                    val mixed = -1462112438 + ((0xf3f28fa3.toInt() or inverted).inv() or (0xe8f745c or identityHashCode).inv()) * 520
                        + ((0xf1708ba3.toInt() or inverted).inv() or notMasked) * -1040 + (notMasked or ((inverted or 0xf2b20401.toInt()).inv() or 0x2820400)) * 520
                        - 1426933952
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (fresh[4] as IntArray)[0] = folded xor (folded shl 5)
                    return@l1 fresh
                }
            }
            // Fallback path, taken when there is no stamp or it is too old: a class and a static
            // no-argument getter are resolved by name to obtain a Context.
            val contextChars = charArrayOf()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // getElapsedCpuTime is positive in a running process, so the count is 1.
            val contextCount = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
            val contextClassHolder = arrayOfNulls<Any>(1)
            decodeChars(contextChars, contextCount, contextClassHolder)
            val contextClass = Class.forName(contextClassHolder[0] as String)
            val getterChars = charArrayOf()
            val getterCount = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1
            val getterHolder = arrayOfNulls<Any>(1)
            decodeChars(getterChars, getterCount, getterHolder)
            var context = contextClass.getMethod(getterHolder[0] as String).invoke(null) as Context?
            if (context != null) {
                val step = stateOne + 123
                stateTwo = step % 128
                val wrapped: Boolean
                if (step % 2 == 0) {
                    wrapped = context is ContextWrapper
                    val fault = 28 / 0
                } else {
                    wrapped = context is ContextWrapper
                }
                context = if (!wrapped) {
                    context.applicationContext
                } else if ((context as ContextWrapper).baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            val valueClassChars = charArrayOf()
            // getDeadChar(0, 0) has no combination and returns 0, so the count is 1.
            val valueClassCount = 1 - KeyEvent.getDeadChar(0, 0)
            val valueClassHolder = arrayOfNulls<Any>(1)
            decodeChars(valueClassChars, valueClassCount, valueClassHolder)
            val valueClass = Class.forName(valueClassHolder[0] as String)
            val valueMethodChars = charArrayOf()
            val complexToFloat = TypedValue.complexToFloat(0)
            // complexToFloat(0) is 0.0, so the signum is 0 and the count is 1.
            val valueMethodCount = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1
            val valueMethodHolder = arrayOfNulls<Any>(1)
            decodeChars(valueMethodChars, valueMethodCount, valueMethodHolder)
            // A static method taking one Object is called with this object; its Int result becomes
            // the second loader argument.
            val intValue = valueClass.getMethod(valueMethodHolder[0] as String, Any::class.java).invoke(null, this) as Int
            val step = stateTwo + 57
            stateOne = step % 128
            val parity = step % 2
            // The loader receives (context, intValue, 0, -1426933952) and must return the
            // five-slot array; any failure is unwrapped so the underlying cause, such as the
            // target of an InvocationTargetException, propagates instead of the reflection
            // wrapper.
            val loaded = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -1426933952
                args[2] = 0
                args[1] = intValue
                args[0] = context
                val table = decodeTableD
                val seed = (table[44] - 1).toByte()
                val size = table[14]
                val loaderHolder = arrayOfNulls<Any>(1)
                decodeStringC(seed.toInt(), seed, size.toShort(), loaderHolder)
                val loaderClass = Class.forName(loaderHolder[0] as String)
                val methodSeed = table[44]
                val methodSize = methodSeed
                val loaderMethodHolder = arrayOfNulls<Any>(1)
                decodeStringC(methodSeed.toInt(), methodSize, (methodSize.toInt() or 0x3c).toByte().toShort(), loaderMethodHolder)
                loaderClass.getMethod(
                    loaderMethodHolder[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The new array and a new stamp are stored only when a Context was found; with a null
            // context the loaded array serves just this call and the old stamp stays, so the next
            // call loads again.
            if (context != null) {
                var cacheField = ReflectionCache.read(-1212700109)
                if (cacheField == null) {
                    val argOffset = 923 - KeyEvent.keyCodeFromString("")
                    val argLength = Gravity.getAbsoluteGravity(0, 0) + 14
                    val argChar = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                    val seed = (decodeTableA[5] - 1).toByte()
                    val size = (seed - 1).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeStringA(seed.toShort(), size.toShort(), size.toShort(), nameHolder)
                    cacheField = ReflectionCache.read(argOffset, argLength, argChar, -794518015, false, nameHolder[0] as String, null)
                }
                (cacheField as Field).set(null, loaded)
                val longValue = try {
                    val clockChars = charArrayOf()
                    val clockCount = 1 - KeyEvent.getDeadChar(0, 0)
                    val clockHolder = arrayOfNulls<Any>(1)
                    decodeChars(clockChars, clockCount, clockHolder)
                    val clockClass = Class.forName(clockHolder[0] as String)
                    val nowChars = charArrayOf()
                    val nowCount = AndroidCharacter.getMirror('0').code - 47
                    val nowHolder = arrayOfNulls<Any>(1)
                    decodeChars(nowChars, nowCount, nowHolder)
                    clockClass.getDeclaredMethod(nowHolder[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // Any clock failure becomes a RuntimeException with no message or cause.
                    throw RuntimeException()
                }
                var stampTarget = ReflectionCache.read(-306343376)
                if (stampTarget == null) {
                    // convertQuartSecToDecDegrees(0) is 0.0, View.resolveSize(0, 0) is 0 and
                    // argb(0,0,0,0) is 0, reproducing the 923, 14, 0 triple used at the first
                    // stamp lookup.
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val argOffset = 923 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                    val argLength = View.resolveSize(0, 0) + 14
                    val argChar = Color.argb(0, 0, 0, 0).toChar()
                    val seed: Byte = 0
                    val size = (seed + 1).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeStringA(seed.toShort(), size.toShort(), size.toShort(), nameHolder)
                    stampTarget = ReflectionCache.read(argOffset, argLength, argChar, -1968265726, false, nameHolder[0] as String, null)
                }
                (stampTarget as Field).set(null, longValue)
            }
            loaded
        }
        // Codes in slots 0 and 1 choose the exit: when they are equal a copy with a re-mixed slot
        // 4 is built and UnsupportedOperationException is thrown; otherwise a RuntimeException
        // carrying the first code in decimal, such as "7" for 7.
        val secondValue = (state[1] as IntArray)[0]
        val firstValue = (state[0] as IntArray)[0]
        if (firstValue == secondValue) {
            val step = stateOne + 87
            stateTwo = step % 128
            val parity = step % 2
            val copy = arrayOfNulls<Any>(5)
            val firstCode = IntArray(1)
            copy[0] = firstCode
            val secondCode = IntArray(1)
            copy[1] = secondCode
            copy[4] = IntArray(1)
            val seedValue = (state[4] as IntArray)[0]
            val firstCopy = (state[0] as IntArray)[0]
            val secondCopy = (state[1] as IntArray)[0]
            val firstText = state[2] as String
            val secondText = state[3] as String
            firstCode[0] = firstCopy
            secondCode[0] = secondCopy
            copy[2] = firstText
            copy[3] = secondText
            val identityHashCode = System.identityHashCode(this)
            // The new slot-4 value starts from the stored state[4] and adds an identity-hash mix
            // with coefficients of plus or minus 744, then applies the same 13, 17, 5 xorshift as
            // the reuse path.
            val mixed = seedValue + (542042826
                + ((0x19fcf091 or identityHashCode).inv() or 0xe6030026.toInt() or (0x1e07fc9 or identityHashCode).inv()) * -744
                + (identityHashCode.inv() or 0x1e07081) * 744 + (identityHashCode or 0x19fcffd9) * 744)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (copy[4] as IntArray)[0] = folded xor (folded shl 5)
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
        val list = ArrayList<String>()
        list.add(state[2] as String)
        list.add(state[3] as String)
        val message = firstValue.toString()
        throw RuntimeException(message)
    }

    // Decodes the given characters and stores the resulting string in result[0].
    private fun decodeChars(source: CharArray, count: Int, result: Array<Any?>) {
        val zero = 2 % 2
        val decodeConstClass = Sign()
        // Sign.reorder gives the working buffer; its first four characters serve as a repeating
        // key, and the loop starts at position 4.
        val chars = Sign.reorder(decodeTableB xor 0x27f7690c7ba627dcL, source, count)
        decodeConstClass.position = 4
        val step = counterA + 101
        counterB = step % 128
        val parity = step % 2
        // The loop body never changes position itself, so it ends only if the second reflective
        // call advances it.
        while (decodeConstClass.position < chars.size) {
            val loopStep = counterA + 105
            counterB = loopStep % 128
            val loopParity = loopStep % 2
            decodeConstClass.index = (decodeConstClass.position - 4).toLong()
            val slot = decodeConstClass.position
            // Each character at position p is XORed with the key character at p % 4 and then
            // passed, with its offset p - 4 and the raw key, to a reflective method that returns
            // the decoded char.
            val mixed = (chars[decodeConstClass.position].code xor chars[decodeConstClass.position % 4].code).toLong()
            val offset = decodeConstClass.index
            val key = decodeTableB
            val charValue = try {
                val args = arrayOf<Any?>(mixed, offset, key)
                var method = ReflectionCache.read(-2041294196)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // elapsedRealtime is positive after boot, so argOffset is 937.
                    val argOffset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 936
                    val argLength = 27 - ImageFormat.getBitsPerPixel(0)
                    val argChar = Color.red(0).toChar()
                    val seed: Byte = 0
                    val size = (seed + 1).toByte()
                    method = ReflectionCache.read(
                        argOffset, argLength, argChar, -515414338, false,
                        decodeStringG(seed.toShort(), size.toShort(), (size - 1).toByte().toInt()),
                        arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            chars[slot] = charValue
            try {
                val args = arrayOf<Any?>(decodeConstClass, decodeConstClass)
                var method = ReflectionCache.read(736439531)
                if (method == null) {
                    // lastIndexOf on an empty string returns -1, giving 461; the next two lines
                    // yield 19 and character 43286 because complexToFloat(0) and getCapsMode on
                    // empty text are 0.
                    val argOffset = TextUtils.lastIndexOf("", '0', 0) + 462
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val argLength = 19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val argChar = (43286 - TextUtils.getCapsMode("", 0, 0)).toChar()
                    val seed: Byte = 0
                    val size = seed
                    method = ReflectionCache.read(
                        argOffset, argLength, argChar, 1291196633, false,
                        decodeStringG(seed.toShort(), size.toShort(), size.toInt()),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // The four key characters are dropped, so a 10-character buffer yields a 6-character
        // string.
        result[0] = String(chars, 4, chars.size - 4)
    }

    /**
     * Always throws, matching an iterator with no elements.
     */
    override fun next(): Any? {
        val zero = 2 % 2
        throw NoSuchElementException()
    }

    override fun previous(): Any? {
        val zero = 2 % 2
        throw NoSuchElementException()
    }

    /**
     * Sets the key that decodeChars reads; init calls it before anything else.
     */
    internal fun read() {
        decodeTableB = 8545960349412315833L
    }

    override fun remove() {
        val zero = 2 % 2
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * Throws NullPointerException when the second sum is odd, otherwise returns -1; from stateOne
     * 0 it sets stateTwo 19, reaches 132, stores stateOne 4 and returns -1.
     */
    override fun previousIndex(): Int {
        val zero = 2 % 2
        val step = stateOne + 19
        val current = step % 128
        stateTwo = current
        val parity = step % 2
        val nextStep = current + 113
        stateOne = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return -1
    }

    /**
     * Only the counters change: stateTwo ends as (stateOne + 97) % 128, the first store is
     * overwritten, and the result is always 0.
     */
    override fun nextIndex(): Int {
        val zero = 2 % 2
        val current = stateOne
        val step = current + 101
        stateTwo = step % 128
        val parity = step % 2
        val nextStep = current + 97
        stateTwo = nextStep % 128
        val nextParity = nextStep % 2
        return 0
    }

    /**
     * stateOne + 75 is even exactly when stateOne is odd, so it throws for odd stateOne and
     * returns false for even values, such as 0 giving 75 and false.
     */
    override fun hasPrevious(): Boolean {
        val zero = 2 % 2
        val current = stateOne
        val step = current + 49
        stateTwo = step % 128
        val parity = step % 2
        val nextStep = current + 75
        stateTwo = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return false
    }

    /**
     * Sets stateOne to (stateTwo + 75) % 128 and throws if stateOne + 109 is even; from the
     * initial stateTwo 1 it gets 76, then 185, which is odd, so it returns false and leaves
     * stateTwo at 57.
     */
    override fun hasNext(): Boolean {
        val zero = 2 % 2
        val step = stateTwo + 75
        val current = step % 128
        stateOne = current
        val parity = step % 2
        val nextStep = current + 109
        stateTwo = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return false
    }

    override fun add(element: Any?) {
        val zero = 2 % 2
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    // Builds a string by walking the byte table from the given offset.
    private fun decodeStringG(offset: Short, seed: Short, size: Int): String {
        // Output length is 1 - 3 * size and reading starts at 3 - 2 * offset; size 0 gives a
        // single byte and the loop ends right after writing it, since index 0 equals last.
        var pos = 3 - offset * 2
        val table = decodeTableC
        var value = 106 - seed * 4
        val scaled = size * 3
        val out = ByteArray(1 - scaled)
        val last = 0 - scaled
        var index: Int
        if (table == null) {
            index = 0
            value = pos + -last
        } else {
            index = 0
        }
        while (true) {
            // The position moves before each subtraction, so the first table byte read is at the
            // start position plus one.
            pos++
            out[index] = value.toByte()
            if (index == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            index++
            value += -table[pos]
        }
    }

    // Builds a string by walking the byte table from the given offset and stores it in result[0].
    private fun decodeStringA(seed: Short, size: Short, offset: Short, result: Array<Any?>) {
        // Output length is 5 - size, so the size 1 used in set gives four bytes; the start value
        // is 114 + 5 * seed and reading begins at 7 - 3 * offset.
        var value = seed * 5 + 114
        val table = decodeTableA
        val length = 5 - size
        var pos = 7 - offset * 3
        val out = ByteArray(length)
        var index: Int
        if (table == null) {
            value = length + -pos - 2
            pos++
            index = 0
        } else {
            index = 0
        }
        while (true) {
            val next = index + 1
            out[index] = value.toByte()
            if (next == length) {
                result[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            // Each later byte is the previous value minus the table byte minus 2, and the bytes
            // become text through ISO-8859-1, which maps one byte to one character.
            value = value + -table[pos] - 2
            pos++
            index = next
        }
    }

    // Builds a string by walking the byte table from the given offset and stores it in result[0].
    private fun decodeStringC(seed: Int, size: Byte, offset: Short, result: Array<Any?>) {
        // Output length is 63 - 59 * size, so size 1 gives four bytes; the start value is 111 + 3
        // * seed.
        var pos = offset + 4
        var value = seed * 3 + 111
        val length = 63 - size * 59
        val table = decodeTableD
        val out = ByteArray(length)
        var index: Int
        if (table == null) {
            value = value + -length - 10
            index = 0
        } else {
            index = 0
        }
        while (true) {
            // The increment comes before the read, so the first table byte used is at offset + 5.
            pos++
            val next = index + 1
            out[index] = value.toByte()
            if (next == length) {
                result[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            // Each step subtracts the table byte and a further 10 from the running value.
            value = value + -table[pos] - 10
            index = next
        }
    }
}
