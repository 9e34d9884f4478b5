/*
 * Both private decoders write their output into slot 0 of a caller-supplied array rather than
 * returning it. decodeLongsToString maps a slice of sourceChars through two reflectively invoked
 * methods and a seed. decodeCharsToString maps byte, int or char index tables through a key table;
 * the flags choose which table is read. The two companion counters are shared: each decoder
 * advances them modulo 128, and their parity picks branch and start position. A reflective call
 * failure rethrows the underlying cause, so callers see the invoked method's own exception.
 */
package kw.gov.paci.PACIMobileID.activities

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import biometry.DecodeCursor
import biometry.DecodeState
import support.MethodLookup
import java.lang.reflect.Method

// String decoding routines that rebuild text from character, byte and integer tables.
// Each step goes through a reflectively resolved method: the cached one is used when
// present, otherwise it is looked up again.
class `LoginScreenActivity$$ExternalSyntheticLambda1` {
    /**
     * Everything here lives in the companion, so the counters and tables are shared by every
     * caller and are not synchronized.
     */
    companion object {
        /**
         * seedValue is only used here as a base for the first argument passed to decodeString when
         * a method must be looked up again.
         */
        private val seedValue: Int
        /**
         * counterStart and counterStep are updated alternately, each as the other plus a constant
         * modulo 128, so both stay in 0..127; for example, counterStart 0 gives counterStep 73 in
         * the first loop below.
         */
        private var counterStart: Int = 0
        private var counterStep: Int = 0
        /**
         * sourceChars and seedLong feed decodeLongsToString only; start plus count must stay
         * within sourceChars.
         */
        private var sourceChars: CharArray? = null
        private var seedLong: Long = 0L
        /**
         * keyChars and keyOffset feed decodeCharsToString; each decoded output character is read
         * from the key table at a computed index.
         */
        private var keyChars: CharArray? = null
        private var keyOffset: Int = 0
        /**
         * When finishedFlag is false, this flag chooses between the int table path (false) and the
         * char table path (true).
         */
        private var useReversedPath: Boolean = false
        /**
         * When true, decodeCharsToString takes the byte table path and ignores the other two
         * tables.
         */
        private var finishedFlag: Boolean = false

        /**
         * Produces a string of count characters from sourceChars[start until start + count],
         * mixing in each position, seedLong and key, and stores it in result[0].
         */
        private fun decodeLongsToString(start: Int, count: Int, key: Char, result: Array<Any?>) {
            val parity = 2 % 2
            // The cursor index is advanced only by the reflective call at the end of each
            // iteration, so the loop ends only if that call moves it forward.
            val cursor = DecodeCursor()
            val values = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                // This parity is computed but not used to choose a branch here; only counterStep
                // keeps the new value.
                val step = counterStart + 73
                counterStep = step % 128
                val stepParity = step % 2
                val index = cursor.index
                val sourceChar = sourceChars!![start + index]
                val charValue = try {
                    // The cached method is fetched by its id first; only on a miss is it resolved
                    // from the descriptor arguments below.
                    var method: Any? = MethodLookup.read(648081927)
                    if (method == null) {
                        val edgeSlopOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 414
                        val tapLength = 17 - (ViewConfiguration.getTapTimeout() shr 16)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodLookup.read(
                            edgeSlopOffset,
                            tapLength,
                            (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            1102300725,
                            false,
                            decodeString(53.toByte(), -1, 0.toShort()),
                            arrayOf(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, sourceChar.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to keep the original exception type.
                    throw e.cause ?: e
                }
                val position = index.toLong()
                val seed = seedLong
                // The second transform receives the converted character, its index within the
                // slice, the seed and the key code, so equal characters at different positions can
                // give different values.
                val mixed = try {
                    var method: Any? = MethodLookup.read(16836517)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodLookup.read(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 173,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 17,
                            (12818 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            1712575383,
                            false,
                            "C",
                            arrayOf(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, charValue, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Values are stored as Long and only narrowed to characters in the second pass.
                values[index] = mixed
                try {
                    var method: Any? = MethodLookup.read(-277636701)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = MethodLookup.read(
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 263,
                            14 - KeyEvent.getDeadChar(0, 0),
                            Color.blue(0).toChar(),
                            -2006930031,
                            false,
                            decodeString(0.toByte(), -1, 0.toShort()),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A second pass turns each stored Long into a char through toInt().toChar(), keeping
            // only the low 16 bits; for example, 0x10041L becomes 'A'.
            val chars = CharArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method: Any? = MethodLookup.read(-277636701)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodLookup.read(
                            265 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            KeyEvent.keyCodeFromString("") + 14,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            -2006930031,
                            false,
                            decodeString(0.toByte(), -1, 0.toShort()),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is built before the parity check, so result[0] is left untouched when the
            // exception below is thrown.
            val s = String(chars)
            val step = counterStep + 31
            counterStart = step % 128
            // An odd step throws NullPointerException instead of storing the result; for example,
            // counterStep 73 gives 104, which is even, so the string is stored and counterStart
            // becomes 104.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            result[0] = s
        }

        /**
         * Decodes one of three index tables through the key table and stores the string in
         * result[0]; only the table for the chosen path may be null.
         */
        private fun decodeCharsToString(
            intTable: IntArray?,
            charTable: CharArray?,
            byteTable: ByteArray?,
            offset: Int,
            result: Array<Any?>
        ) {
            val parity = 2 % 2
            val decodeState = DecodeState()
            // The decoded key table is kept local; the field itself stays unchanged.
            var table = keyChars
            // A null keyChars skips this mapping, but the later table!! reads then throw
            // NullPointerException.
            if (table != null) {
                val length = table.size
                val decodedKeys = CharArray(length)
                for (index in 0 until length) {
                    val raw = table[index]
                    // Each key character is passed as its code to a reflective method that returns
                    // the replacement character.
                    val charValue = try {
                        var method: Any? = MethodLookup.read(-619388222)
                        if (method == null) {
                            method = MethodLookup.read(
                                TextUtils.indexOf("", "", 0) + 1298,
                                TextUtils.lastIndexOf("", '0', 0) + 16,
                                (View.resolveSize(0, 0) + 33577).toChar(),
                                -1140336912,
                                false,
                                decodeString((seedValue - 2).toByte(), -1, 0.toShort()),
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, raw.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKeys[index] = charValue
                }
                table = decodedKeys
            }
            // keyOffset is turned into a single adjustment by a reflective call; every path then
            // combines this adjustment with each key character.
            val seed = keyOffset
            val adjustment = try {
                var method: Any? = MethodLookup.read(-1567190001)
                if (method == null) {
                    val nameOffset = -16776962 - Color.rgb(0, 0, 0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = MethodLookup.read(
                        nameOffset,
                        10 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        -981098435,
                        false,
                        decodeString((seedValue - 5).toByte(), -1, 0.toShort()),
                        arrayOf(Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte path reads byteTable from its last element to its first, so the output is
            // in reverse order of the index table.
            if (finishedFlag) {
                val byteStep = counterStep + 65
                counterStart = byteStep % 128
                val decoded: CharArray
                // An odd step starts at position 1, which leaves decoded[0] as the zero character;
                // an even step fills every slot.
                if (byteStep % 2 != 0) {
                    decodeState.length = byteTable!!.size
                    decoded = CharArray(decodeState.length)
                    decodeState.position = 1
                } else {
                    decodeState.length = byteTable!!.size
                    decoded = CharArray(decodeState.length)
                    decodeState.position = 0
                }
                while (decodeState.position < decodeState.length) {
                    // Each byte plus offset indexes the key table, and the adjustment is
                    // subtracted from that character's code; for example, the last byte 5 with
                    // offset 2 reads table[7], and table[7] of 'd' with adjustment 3 yields 'a'. A
                    // negative sum or one past the key table's end throws.
                    decoded[decodeState.position] =
                        (table!![byteTable!![decodeState.length - 1 - decodeState.position] + offset].code - adjustment).toChar()
                    // The position advances only through this reflective call on decodeState.
                    try {
                        var method: Any? = MethodLookup.read(1294190705)
                        if (method == null) {
                            method = MethodLookup.read(
                                611 - Color.alpha(0),
                                TextUtils.getOffsetAfter("", 0) + 27,
                                Color.argb(0, 0, 0, 0).toChar(),
                                707853379,
                                false,
                                decodeString((seedValue - 3).toByte(), -1, 0.toShort()),
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            // next holds the position for the following iteration; this path sets
            // decodeState.position itself rather than through a reflective call.
            var next = 0
            if (!useReversedPath) {
                decodeState.length = intTable!!.size
                val decoded = CharArray(decodeState.length)
                while (true) {
                    decodeState.position = next
                    if (decodeState.position >= decodeState.length) {
                        break
                    }
                    val intStep = counterStart + 23
                    counterStep = intStep % 128
                    if (intStep % 2 == 0) {
                        decoded[decodeState.position] =
                            (table!![intTable!![decodeState.length % 0 * decodeState.position] % offset].code shr adjustment).toChar()
                        next = decodeState.position ushr 1
                        continue
                    }
                    // With an odd step the int table is also read back to front, but here offset
                    // is subtracted: intTable value 9 with offset 2 reads table[7].
                    decoded[decodeState.position] =
                        (table!![intTable!![decodeState.length - 1 - decodeState.position] - offset].code - adjustment).toChar()
                    // Moving to the next position by one visits every index, so this branch fills
                    // the whole array once.
                    next = decodeState.position + 1
                }
                result[0] = String(decoded)
                return
            }
            // The char table path is reached only when finishedFlag is false and useReversedPath
            // is true.
            val charStep = counterStart + 47
            counterStep = charStep % 128
            val decoded: CharArray
            if (charStep % 2 == 0) {
                decodeState.length = charTable!!.size
                decoded = CharArray(decodeState.length)
                decodeState.position = 1
            } else {
                decodeState.length = charTable!!.size
                decoded = CharArray(decodeState.length)
                decodeState.position = 0
            }
            val nextStep = counterStep + 33
            counterStart = nextStep % 128
            val nextParity = nextStep % 2
            // The branch is chosen again on every iteration from the new counterStep parity, so
            // consecutive characters can take different branches.
            while (decodeState.position < decodeState.length) {
                val loopStep = counterStart + 103
                counterStep = loopStep % 128
                if (loopStep % 2 == 0) {
                    decoded[decodeState.position] =
                        (table!![charTable!![decodeState.length - decodeState.position].code ushr offset].code * adjustment).toChar()
                    try {
                        var method: Any? = MethodLookup.read(1294190705)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = MethodLookup.read(
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 611,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 27,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                707853379,
                                false,
                                decodeString((seedValue - 3).toByte(), -1, 0.toShort()),
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Each char of the table, read back to front, minus offset indexes the key
                    // table, and the adjustment is subtracted from the result, as in the byte
                    // path.
                    decoded[decodeState.position] =
                        (table!![charTable!![decodeState.length - 1 - decodeState.position].code - offset].code - adjustment).toChar()
                    // The decodeState.position advance again depends entirely on this reflective
                    // call.
                    try {
                        var method: Any? = MethodLookup.read(1294190705)
                        if (method == null) {
                            val measureOffset = 611 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val keyCodeLength = KeyEvent.keyCodeFromString("") + 27
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = MethodLookup.read(
                                measureOffset,
                                keyCodeLength,
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                707853379,
                                false,
                                decodeString((seedValue - 3).toByte(), -1, 0.toShort()),
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Positions never written, such as index 0 when the loop starts at 1, stay as the zero
            // character in the result.
            result[0] = String(decoded)
        }
    }
}
