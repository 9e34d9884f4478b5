/*
 * Turns a numeric argument into a CharSequence by decoding a stored char array into a format
 * string and passing the argument to String.format. invoke(Any) narrows its argument to a Byte and
 * calls invoke(Byte), which in turn calls decodeString. decodeString runs each two-char block
 * through 16 rounds, and each round calls a Method fetched from MethodCache. decodeLookupString
 * builds the lookup strings that those fetches need. The singleton keeps plain counters (opIndex,
 * invokeIndex, invokeParity) that every call updates, and the key chars are set once in init.
 */
package kw.gov.paci.PACIMobileID.activities

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import shared.LambdaBase
import support.MethodCache
import o.StoreRSAPrivateKey

/**
 * Extending LambdaBase(1) and Function1 lets this singleton be called as a one-argument function.
 */
internal object ByteArrayToHexStringDecoder : LambdaBase(1), Function1<Any, Any?> {
    /**
     * The four key chars are set only by initKeyChars. A and B feed the round mixes after a XOR
     * with a fixed Long, and C and D are passed to the reflected method.
     */
    private var keyCharA = 0.toChar()
    private var keyCharD = 0.toChar()
    private var keyCharB = 0.toChar()
    private var keyCharC = 0.toChar()
    /**
     * This array is empty, so decodeLookupString can only return when its loop stops before
     * indexing it.
     */
    private val encodedBytes = ByteArray(0)
    private val xorKey = 170
    private var opIndex = 0
    private var opParity = 1
    private var invokeIndex = 0
    private var invokeParity = 1
    private var initIndex = 0
    private var initParity = 1
    /**
     * Key chars must be set before any decode, so they are set here. initParity is 1, so step is
     * 26, which is even, and no exception is thrown.
     */
    init {
        initKeyChars()
        val step = initParity + 25
        initIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Decodes encryptedStr into decoded one two-char block at a time and stores the first i chars
     * as a String in obj[0]. The input length must be even because each block writes position and
     * position+1, and i must not exceed the array size or the String constructor throws.
     */
    private fun decodeString(encryptedStr: CharArray, i: Int, obj: Array<Any?>) {
        val unused = 2 % 2
        val storeBox = StoreRSAPrivateKey()
        val decoded = CharArray(encryptedStr.size)
        storeBox.position = 0
        val block = CharArray(2)
        while (storeBox.position < encryptedStr.size) {
            // opParity stays 1, so step is 56, which is even, and the else branch reads two
            // consecutive chars.
            val step = opParity + 55
            opIndex = step % 128
            // key restarts for every block and drops by 40503 each round, going negative as Int,
            // for example 58224, 17721, -22782.
            var key = 58224
            if (step % 2 != 0) {
                block[1] = encryptedStr[storeBox.position]
                block[0] = encryptedStr[storeBox.position]
            } else {
                block[0] = encryptedStr[storeBox.position]
                block[1] = encryptedStr[storeBox.position + 1]
            }
            // 16 rounds; each half is mixed by a method that is looked up reflectively
            var round = 0
            while (round < 16) {
                val right = block[1]
                val left = block[0]
                // The left half plus key is XORed with the left half shifted left by 4 plus the
                // low 16 bits of keyCharB XOR the fixed Long. leftShift is the left half shifted
                // right by 5.
                val leftMix = (left.code + key) xor ((left.code shl 4) + (keyCharB.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                val leftShift = left.code ushr 5
                // The reflected method combines the old right half, leftMix, leftShift and
                // keyCharC into the new right half. Its result must be a Char or the cast throws.
                val newRight = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyCharC.code
                    args[2] = leftShift
                    args[1] = leftMix
                    args[0] = right.code
                    // A null from the single-key read makes the code resolve the method through
                    // the longer overload, passing a key, a lookup string and four Int parameter
                    // types.
                    var method = MethodCache.read(-1832832055)
                    if (method == null) {
                        val first = 396 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val second = TextUtils.indexOf("", '0') + 19
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val third = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                        val seed: Byte = 1
                        val offset = (seed - 1).toByte()
                        method = MethodCache.read(first, second, third, -170784773, false,
                            decodeLookupString(seed.toInt(), offset.toShort(), offset.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures, so the cause is rethrown to surface the
                    // invoked method's own exception. An exception with no cause is rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
                // block[1] is set before the second half-round, so the left half is mixed with
                // this round's new right half.
                block[1] = newRight
                val leftValue = block[0]
                // This half-round mirrors the first, mixing with keyCharA and passing the old left
                // half and keyCharD to the reflected method.
                val rightMix = (newRight.code + key) xor ((newRight.code shl 4) + (keyCharA.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                val rightShift = newRight.code ushr 5
                val newLeft = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyCharD.code
                    args[2] = rightShift
                    args[1] = rightMix
                    args[0] = leftValue.code
                    var method = MethodCache.read(-1832832055)
                    if (method == null) {
                        val first = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 396
                        val second = 17 - android.os.Process.getGidForName("")
                        val third = View.resolveSizeAndState(0, 0, 0).toChar()
                        val seed: Byte = 1
                        val offset = (seed - 1).toByte()
                        method = MethodCache.read(first, second, third, -170784773, false,
                            decodeLookupString(seed.toInt(), offset.toShort(), offset.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                key -= 40503
                round++
            }
            // After 16 rounds the block is written back at the two positions it was read from.
            decoded[storeBox.position] = block[0]
            decoded[storeBox.position + 1] = block[1]
            // Advances the position of storeBox
            try {
                // The loop ends only if this call moves storeBox.position forward. The same
                // storeBox is passed as both arguments.
                val args = arrayOf<Any?>(storeBox, storeBox)
                var method = MethodCache.read(1303625070)
                if (method == null) {
                    val first = (ViewConfiguration.getPressedStateDuration() shr 16) + 521
                    val second = 21 - View.resolveSizeAndState(0, 0, 0)
                    val third = (Color.red(0) + 45540).toChar()
                    val seed: Byte = 0
                    val offset = seed
                    method = MethodCache.read(first, second, third, 715163996, false,
                        decodeLookupString(seed.toInt(), offset.toShort(), offset.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val text = String(decoded, 0, i)
        // With opParity at 1, tail is 100, so the result is stored in obj[0] without an exception.
        val tail = opParity + 99
        opIndex = tail % 128
        if (tail % 2 != 0) {
            throw NullPointerException()
        }
        obj[0] = text
    }

    /**
     * Throws ClassCastException if p is not a Number. Larger values keep only their low 8 bits, so
     * 300 becomes 44.
     */
    override operator fun invoke(p: Any): Any? {
        val unused = 2 % 2
        // invokeIndex only ever holds even values and invokeParity odd ones, starting from 0 and
        // 1, so step and tail here are always even. For example, 1+47 is 48, invokeParity becomes
        // 111, and tail is 176, so neither ArithmeticException branch runs.
        val step = invokeParity + 47
        invokeIndex = step % 128
        val parity = step % 2
        val byteValue = (p as Number).toByte()
        var obj: Any?
        if (parity != 0) {
            obj = invoke(byteValue)
            throw ArithmeticException("/ by zero")
        } else {
            obj = invoke(byteValue)
        }
        val tail = invokeParity + 65
        invokeIndex = tail % 128
        if (tail % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return obj
    }

    /**
     * Formats the decoded string with p as its only argument. intern() returns the pooled copy of
     * the format string.
     */
    operator fun invoke(p: Byte): CharSequence {
        val unused = 2 % 2
        val step = invokeIndex + 63
        invokeParity = step % 128
        val stepParity = step % 2
        val args = arrayOf<Any?>(p)
        val encryptedStr = charArrayOf()
        val length = 3 - TextUtils.indexOf("", '0')
        val format = arrayOfNulls<Any>(1)
        decodeString(encryptedStr, length, format)
        val s = String.format((format[0] as String).intern(), *args)
        val tail = invokeParity + 67
        invokeIndex = tail % 128
        val tailParity = tail % 2
        return s
    }

    private fun initKeyChars() {
        keyCharA = 0x3f54.toChar()
        keyCharD = 0xc689.toChar()
        keyCharB = 0x6f6c.toChar()
        keyCharC = 0x1707.toChar()
    }

    /**
     * Builds propertyFinal chars: the first comes from methodFinal, and each later one adds the
     * next byte of encodedBytes. With a type of 0, as in every call here, propertyFinal is 1, so
     * the loop stops after one byte. A positive type makes the size negative, and the array
     * allocation throws.
     */
    private fun decodeLookupString(method: Int, property: Short, type: Short): String {
        var methodFinal = method * 53 + 68
        val propertyFinal = 1 - type * 3
        var typeFinal = property * 2 + 4
        val out1 = ByteArray(propertyFinal)
        var intTmp = 0
        // encodedBytes is a non-null val, so this branch does not run.
        if (encodedBytes == null) {
            typeFinal++
            methodFinal += propertyFinal
        }
        while (true) {
            out1[intTmp] = methodFinal.toByte()
            if (++intTmp == propertyFinal)
                break
            methodFinal += encodedBytes[typeFinal]
            ++typeFinal
        }
        // Each byte becomes one char with a zero high byte
        return String(CharArray(out1.size) { (out1[it].toInt() and 0xff).toChar() })
    }
}
