/*
 * Supplies a fragment's argument Bundle on demand. invoke, the Function0 entry point, delegates to
 * requireBundle, which returns Fragment.arguments or throws IllegalStateException with a message
 * naming the fragment. That message text is built at run time by decodeString. decodeString
 * offsets each char and passes it through a method fetched by ReflectionLoader, then may rotate
 * and reverse the array. decodeBytes builds a name string used in one of those method lookups. The
 * companion counters are shared by every instance and rewritten modulo 128 on each call.
 */
package kw.gov.paci.PACIMobileID.fragments.mobileidverifier

import android.graphics.Color
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import androidx.fragment.app.Fragment
import shared.LambdaBase as BaseFunction
import o.PinBlocked
import core.ReflectionLoader

/**
 * Holds the fragment whose arguments are read; as a Function0 it can be handed to any API that
 * expects a no-argument producer.
 */
class MIPersonalDataVerifiedNavArgs(private val fragment: Fragment) :
    BaseFunction(0), Function0<Any?> {
    companion object {
        private val DATA_MARKER: Int = 253
        private val ENCODED_BYTES = byteArrayOf()
        /**
         * Counter fields are only ever assigned a sum taken modulo 128, so after the first write
         * each lies in 0..127.
         */
        private var sequenceA = 0
        private var sequenceB: Int = 1
        private var readSequence: Int = 0
        private var nextSequence: Int = 1
        /**
         * Passed as the second int argument to the per-character transform for every character
         * decoded.
         */
        private var seedValue: Int = -1930062653

        // Decodes an obfuscated string and stores it in result[0].
        private fun decodeString(
            length: Int,
            reverse: Boolean,
            charOffset: Int,
            rotation: Int,
            input: CharArray,
            result: Array<Any?>,
        ) {
            val zero = 2 % 2
            val pinBlocked = PinBlocked()
            var chars = CharArray(length)
            // PinBlocked is a shared cursor holding the index, the current char and the rotation
            // shift, and it is handed to the reflected calls below.
            pinBlocked.index = 0
            // The loop has no increment of its own, so progress through the characters depends on
            // the second reflected call, which receives the PinBlocked cursor.
            while (pinBlocked.index < length) {
                val counter = sequenceA + 117
                sequenceB = counter % 128
                val parity = counter % 2
                pinBlocked.currentChar = input[pinBlocked.index]
                // The input char is first offset by charOffset; for example, offset 3 turns code
                // 65 into 68 before the reflected transform sees it.
                chars[pinBlocked.index] =
                    (charOffset + pinBlocked.currentChar.code).toChar()
                val position = pinBlocked.index
                val shifted: Char = chars[position]
                val seed = seedValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = shifted.code
                    // The cached lookup is tried first, and loadMethod runs only on a miss, so the
                    // platform-derived arguments below are evaluated only on the first use.
                    var method = ReflectionLoader.getCachedMethod(1854787122)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = ReflectionLoader.loadMethod(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 82,
                            21 - TextUtils.indexOf("", '0', 0),
                            (-16743683 - Color.rgb(0, 0, 0)).toChar(),
                            161413632,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    // The reflected static method takes the shifted code and seedValue, and its
                    // Char result overwrites the same slot.
                    chars[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown when present;
                    // callers then see the original exception rather than the wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                try {
                    val args = arrayOf<Any?>(pinBlocked, pinBlocked)
                    var method = ReflectionLoader.getCachedMethod(-45872333)
                    if (method == null) {
                        val methodOffset = ExpandableListView.getPackedPositionGroup(0L) + 431
                        val methodLength = 9 - View.resolveSize(0, 0)
                        val methodKey = (34431 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        val seedByte: Byte = 0
                        method = ReflectionLoader.loadMethod(
                            methodOffset,
                            methodLength,
                            methodKey,
                            -1705558271,
                            false,
                            decodeBytes(
                                seedByte.toShort(),
                                seedByte,
                                seedByte.toShort()
                            ),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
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
            // Rotates left by rotation. For length 5 and shift 2, [a,b,c,d,e] is copied,
            // copy[0..2) lands at chars[3..5) and copy[2..5) at chars[0..3), giving [c,d,e,a,b].
            if (rotation > 0) {
                val counter = sequenceA + 7
                sequenceB = counter % 128
                val parity = counter % 2
                pinBlocked.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Both copies read from the snapshot, not from chars, so the overlapping ranges
                // cannot overwrite characters that have not been moved yet.
                System.arraycopy(copy, 0, chars, length - pinBlocked.shift, pinBlocked.shift)
                System.arraycopy(copy, pinBlocked.shift, chars, 0, length - pinBlocked.shift)
            }
            if (reverse) {
                val counter = sequenceA + 117
                sequenceB = counter % 128
                val reversed: CharArray
                if (counter % 2 == 0) {
                    reversed = CharArray(length)
                    pinBlocked.index = 1
                } else {
                    reversed = CharArray(length)
                    pinBlocked.index = 0
                }

                while (pinBlocked.index < length) {
                    // Slot i takes chars[length - 1 - i], so [c,b,a] becomes [a,b,c]; chars is
                    // replaced only after the loop.
                    reversed[pinBlocked.index] =
                        chars[length - pinBlocked.index - 1]
                    try {
                        val args = arrayOf<Any?>(pinBlocked, pinBlocked)
                        var method = ReflectionLoader.getCachedMethod(-45872333)
                        if (method == null) {
                            val methodOffset = 431 - (KeyEvent.getMaxKeyCode() shr 16)
                            val methodLength = AndroidCharacter.getMirror('0').code - 39
                            val methodKey = (AndroidCharacter.getMirror('0').code + 34383).toChar()
                            val seedByte: Byte = 0
                            method = ReflectionLoader.loadMethod(
                                methodOffset,
                                methodLength,
                                methodKey,
                                -1705558271,
                                false,
                                decodeBytes(
                                    seedByte.toShort(),
                                    seedByte,
                                    seedByte.toShort()
                                ),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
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
                chars = reversed
            }
            // The finished text is returned through result[0] instead of a return value, so
            // callers pass a one-element array and cast its entry to String.
            val str = String(chars)
            val counter = sequenceA + 53
            sequenceB = counter % 128
            if (counter % 2 == 0) {
                val crash = 1 / 0
                result[0] = str
            } else {
                result[0] = str
            }
        }

        // Decodes a string from ENCODED_BYTES, one byte per char.
        private fun decodeBytes(lengthSeed: Short, startSeed: Byte, indexSeed: Short): String {
            // The running value starts at 66 minus twice startSeed and is lowered by each source
            // byte read; each intermediate value becomes one output byte.
            var value = 66 - startSeed * 2
            // The output holds lastIndex + 1 bytes, and lastIndex source bytes are read, starting
            // at indexSeed * 4 + 4.
            val lastIndex = lengthSeed * 4
            val source = ENCODED_BYTES
            var sourceIndex = indexSeed * 4 + 4
            val bytes = ByteArray(lastIndex + 1)
            var position = 0
            if (source == null) {
                value += -sourceIndex
                sourceIndex++
                position = 0
            }

            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == lastIndex) {
                    // The hibyte constructor with 0 maps each byte to the char with code byte &
                    // 0xFF.
                    return java.lang.String(bytes, 0).toString()
                }
                value += -source[sourceIndex]
                sourceIndex++
                position = next
            }
        }
    }

    /**
     * The counter updates only touch the companion fields, and the method returns exactly the
     * Bundle that requireBundle produced.
     */
    override fun invoke(): Any? {
        val zero = 2 % 2
        val counter = nextSequence + 107
        readSequence = counter % 128
        val bundle: Bundle
        if (counter % 2 != 0) {
            bundle = requireBundle()
            val crash = 39 / 0
        } else {
            bundle = requireBundle()
        }
        val next = nextSequence + 95
        readSequence = next % 128
        val parity = next % 2
        return bundle
    }

    // Returns the fragment's arguments, or throws if it has none.
    fun requireBundle(): Bundle {
        val zero = 2 % 2
        val counter = nextSequence + 85
        readSequence = counter % 128
        if (counter % 2 != 0) {
            this.fragment.arguments
            null.hashCode()
            throw NullPointerException()
        }
        // A non-null arguments Bundle is returned as is, after another modulo-128 counter update.
        val arguments = this.fragment.arguments
        if (arguments != null) {
            val next = readSequence + 11
            nextSequence = next % 128
            val parity = next % 2
            return arguments
        }
        // With no arguments, the exception text is assembled as a decoded prefix, then the
        // fragment's toString, then a decoded suffix.
        val sb = StringBuilder()
        val prefixLength = MotionEvent.axisFromString("") + 10
        val prefixOffset = 225 - (ViewConfiguration.getEdgeSlop() shr 16)
        val prefixRotation = 9 - View.MeasureSpec.getMode(0)
        val prefixChars = CharArray(0)
        val prefix = arrayOfNulls<Any>(1)
        // The prefix is decoded without reversal, and its length, offset and rotation are computed
        // from platform calls.
        decodeString(prefixLength, false, prefixOffset, prefixRotation, prefixChars, prefix)
        // intern returns the canonical pooled copy of the decoded text before it is appended.
        val message = sb.append((prefix[0] as String).intern()).append(this.fragment)
        val suffixLength = 18 - TextUtils.lastIndexOf("", '0', 0)
        val suffixOffset = 227 - (ViewConfiguration.getTouchSlop() shr 8)
        val suffixRotation = 17 - Gravity.getAbsoluteGravity(0, 0)
        val suffixChars = CharArray(0)
        val suffix = arrayOfNulls<Any>(1)
        // The suffix uses the same path as the prefix but with reverse set, so its rotated chars
        // are also reversed.
        decodeString(suffixLength, true, suffixOffset, suffixRotation, suffixChars, suffix)
        // Thrown instead of returning null, so every successful call yields a non-null Bundle.
        throw IllegalStateException(
            message.append(
                (suffix[0] as String).intern()
            ).toString()
        )
    }
}
