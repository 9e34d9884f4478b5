/*
 * Holds an error record that Gson fills from JSON, with an integer code and three optional message
 * strings under the keys "Code", "Message", "MessageAr" and "MessageEn". toString builds four
 * label strings at run time with the companion's decodeString and appends each field after its
 * label. The getters, toString, hashCode and equals also update two counters, stateA and stateB,
 * which live in the companion object and are shared by every instance. decodeString gets its
 * helper methods through MethodCache, naming them with buildName, and reads characters from the
 * encryptedData or read arrays.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import biometry.DecodeState
import biometry.Equality
import com.google.gson.annotations.SerializedName
import support.MethodCache
import java.lang.reflect.Method

class CredentialTypesError {
    @JvmField
    @field:SerializedName("Code")
    var code: Int = 0

    /**
     * Stays null when "Message" is absent from the JSON.
     */
    @JvmField
    @field:SerializedName("Message")
    var message: String? = null

    /**
     * The generated getter is renamed to messageArValue so its JVM signature does not clash with
     * the explicit getMessageAr() below.
     */
    @field:SerializedName("MessageAr")
    @get:JvmName("messageArValue") var messageAr: String? = null

    /**
     * Renamed for the same reason as messageAr: the explicit getMessageEn() would otherwise share
     * the getter's JVM name.
     */
    @field:SerializedName("MessageEn")
    @get:JvmName("messageEnValue") var messageEn: String? = null

    /**
     * Returns the messageAr field and moves stateA forward from stateB. For example, with stateB
     * at 1, stateA becomes 12 and then 116.
     */
    fun getMessageAr(): String? {
        val zero = 2 % 2
        var counter = stateB
        val next = counter + 11
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val messageAr = this.messageAr
        counter += 115
        stateA = counter % 128
        if (counter % 2 != 0) {
            val trap = 53 / 0
        }
        return messageAr
    }

    /**
     * Returns messageEn and advances both counters. With stateB at 1, next is 48, so stateA
     * becomes 48, and stateB becomes (48 + 99) % 128 = 19.
     */
    fun getMessageEn(): String? {
        val zero = 2 % 2
        val next = stateB + 47
        val current = next % 128
        stateA = current
        val parity = next % 2
        val messageEn = this.messageEn
        val after = current + 99
        stateB = after % 128
        val afterParity = after % 2
        return messageEn
    }

    /**
     * Produces label, code, label, message, label, messageAr, label, messageEn and a closing ')'.
     * Each label comes from decodeString, whose five numeric arguments mix constants with platform
     * calls made on zero or empty inputs. Null messages are appended as the text "null".
     */
    override fun toString(): String {
        val zero = 2 % 2
        val builder = StringBuilder()
        val codeAddend = (-54 - KeyEvent.getDeadChar(0, 0)).toShort()
        val codeSeed = ImageFormat.getBitsPerPixel(0) + 1824712333
        val codeLength = -69 - Color.argb(0, 0, 0, 0)
        val codeXor = (32 - ImageFormat.getBitsPerPixel(0)).toByte()
        val codeStart = -341986645 - TextUtils.indexOf("", "", 0, 0)
        val codeLabel = arrayOfNulls<Any>(1)
        decodeString(codeAddend, codeSeed, codeLength, codeXor, codeStart, codeLabel)
        // The cast holds because decodeString always stores a String in result[0], even when that
        // String is empty.
        val withCode = builder.append((codeLabel[0] as String).intern()).append(code)

        val messageAddend = (-66 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort()
        val messageSeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1824712309
        val messageLength = -69 - TextUtils.indexOf("", "")
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val messageXor = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 2).toByte()
        val messageStart = View.MeasureSpec.makeMeasureSpec(0, 0) - 341986619
        val messageLabel = arrayOfNulls<Any>(1)
        decodeString(messageAddend, messageSeed, messageLength, messageXor, messageStart, messageLabel)
        val withMessage = withCode.append((messageLabel[0] as String).intern()).append(message)

        val arAddend = (View.getDefaultSize(0, 0) - 35).toShort()
        val arSeed = 1824712309 - View.combineMeasuredStates(0, 0)
        val arLength = -69 - Color.red(0)
        val arXor = (Color.argb(0, 0, 0, 0) + 57).toByte()
        val arStart = TextUtils.indexOf("", '0') - 341986608
        val arLabel = arrayOfNulls<Any>(1)
        decodeString(arAddend, arSeed, arLength, arXor, arStart, arLabel)
        val withAr = withMessage.append((arLabel[0] as String).intern()).append(messageAr)

        val enAddend = (TextUtils.lastIndexOf("", '0', 0) - 40).toShort()
        val enSeed = 1824712308 - android.os.Process.getGidForName("")
        val enLength = -69 - Gravity.getAbsoluteGravity(0, 0)
        val enXor = (71 - View.resolveSize(0, 0)).toByte()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val enStart = -341986596 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val enLabel = arrayOfNulls<Any>(1)
        decodeString(enAddend, enSeed, enLength, enXor, enStart, enLabel)
        // The closing ')' follows messageEn. stateB is updated only after the whole text is built.
        val text = withAr.append((enLabel[0] as String).intern()).append(messageEn).append(')').toString()
        val next = stateA + 79
        stateB = next % 128
        val parity = next % 2
        return text
    }

    /**
     * Which branch runs depends on the parity of (stateA + 97), so it depends on the shared
     * counter and not only on this object's fields.
     */
    override fun hashCode(): Int {
        val zero = 2 % 2
        val next = stateA + 97
        stateB = next % 128
        val parity = next % 2
        var hash = code.hashCode()
        val result: Int
        if (parity == 0) {
            hash += 43
            result = hash shr message!!.hashCode() ushr 115 ushr messageAr!!.hashCode() shr 112 shl messageEn!!.hashCode()
        } else {
            // This branch uses the usual 31-multiplier combination and counts a null message as 0.
            // For code 5 with all messages null, the hash is ((5*31)*31)*31 = 148955.
            result = ((hash * 31 + (message?.hashCode() ?: 0)) * 31 + (messageAr?.hashCode() ?: 0)) * 31 + (messageEn?.hashCode() ?: 0)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        // Returns true at once for the same reference.
        if (this === other) {
            return true
        }
        // Returns false for null and for any object that is not a CredentialTypesError.
        if (other !is CredentialTypesError) {
            return false
        }
        if (code != other.code) {
            val next = stateB + 13
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        // The message fields are compared with Equality.read. When they do not match, the result
        // is false after stateA is stepped.
        if (!Equality.read(message, other.message)) {
            val next = stateB + 103
            stateA = next % 128
            val parity = next % 2
            return false
        }
        if (Equality.read(messageAr, other.messageAr)) {
            if (!Equality.read(messageEn, other.messageEn)) {
                val next = stateB + 63
                stateA = next % 128
                return next % 2 != 0
            }
            // This is reached only when code, message, messageAr and messageEn have all matched.
            return true
        }
        val next = stateB + 53
        stateA = next % 128
        return next % 2 != 0
    }

    companion object {
        /**
         * Character source for decodeString, used in place of encryptedData when encryptedData is
         * null.
         */
        private var read: ShortArray? = null

        /**
         * Has zero length. Its size supplies the zero and the -4 passed to buildName, and
         * buildName reads its steps from it.
         */
        private val emptyBytes: ByteArray = byteArrayOf()

        private val keyLength: Int = 8

        /**
         * cursorA and cursorB are moved only inside decodeString and are kept in 0..127 by % 128.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        /**
         * stateA and stateB are moved by the instance methods and are kept in 0..127 by % 128.
         */
        private var stateA: Int = 0

        private var stateB: Int = 1

        /**
         * offsetA and offsetB are passed to the index helper and are also combined with the fixed
         * 64-bit mask when positions and lengths are computed.
         */
        private var offsetA: Int = 69623778

        private var offsetB: Int = 272896755

        /**
         * Passed unchanged as the third argument of the first-character helper.
         */
        private var seedC: Int = -2089219328

        /**
         * Starts as an empty array. It is both a source of characters and the switch between
         * reading bytes and reading the read shorts.
         */
        private var encryptedData: ByteArray? = byteArrayOf()

        /**
         * Writes one String into result[0]. A helper called by reflection turns lengthKey and
         * offsetB into a length, where -1 means the length must be read from the data arrays. For
         * a positive length, a second helper supplies the first character. Each further character
         * is the previous character's code plus ((raw + addend) xor xorKey), with raw values taken
         * from the arrays in falling index order.
         */
        private fun decodeString(
            addend: Short,
            seed: Int,
            lengthKey: Int,
            xorKey: Byte,
            start: Int,
            result: Array<Any?>
        ) {
            val zero = 2 % 2
            val state = DecodeState()
            val builder = StringBuilder()
            val key = offsetB
            // Any failure inside a reflective call is wrapped by Method.invoke, so the handler
            // rethrows the cause and callers see the underlying exception.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthKey
                // Looks the method up by numeric id. When the cache has no entry, the other
                // MethodCache.read overload is called with numeric arguments, a name from
                // buildName and the parameter types int, int.
                var method = MethodCache.read(416509541)
                if (method == null) {
                    val nameStart = TextUtils.indexOf("", "", 0) + 414
                    val nameLength = 17 - TextUtils.getCapsMode("", 0, 0)
                    val nameKey = Color.blue(0).toChar()
                    val size = emptyBytes.size.toByte()
                    method = MethodCache.read(
                        nameStart, nameLength, nameKey, 2143312471, false,
                        buildName(0, size.toShort(), (size - 4).toByte()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val adjust: Int
            // A length of -1 sets adjust to 1. That shifts the later write position by one and
            // sends control into the block that derives the length.
            if (length == -1) {
                val next = cursorA + 51
                cursorB = next % 128
                val parity = next % 2
                adjust = 1
            } else {
                adjust = 0
            }
            if (adjust != 0) {
                val next = cursorB + 21
                cursorA = next % 128
                val parity = next % 2
                // Each byte is mapped through a one-int helper into a new array, and encryptedData
                // itself is left unchanged. An empty encryptedData gives an empty result and makes
                // no calls.
                var bytes = encryptedData
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val raw = bytes[index]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = MethodCache.read(-1728872)
                            if (method == null) {
                                val nameStart = 1371 - TextUtils.indexOf("", "", 0, 0)
                                val nameLength = 17 - ImageFormat.getBitsPerPixel(0)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val nameKey = (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                                val first: Byte = 0
                                val second: Byte = first
                                method = MethodCache.read(
                                    nameStart, nameLength, nameKey, -1728664918, false,
                                    buildName(first.toShort(), second.toShort(), second),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    val after = cursorA + 121
                    cursorB = after % 128
                    if (after % 2 == 0) {
                        val filler = 4 % 5
                    }
                    bytes = decoded
                }
                // bytes is null only when encryptedData is null. In that case the length comes
                // from the read short array instead.
                if (bytes != null) {
                    val source = encryptedData
                    val indexKey = offsetA
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = start
                        var method = MethodCache.read(416509541)
                        if (method == null) {
                            val nameStart = 414 - View.resolveSize(0, 0)
                            val nameLength = KeyEvent.getModifierMetaStateMask().toByte() + 18
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val nameKey = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                            val size = emptyBytes.size.toByte()
                            method = MethodCache.read(
                                nameStart, nameLength, nameKey, 2143312471, false,
                                buildName(0, size.toShort(), (size - 4).toByte()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The masked byte at a helper-chosen index is added to the masked offsetB, and
                    // the sum is narrowed to a byte, which keeps the length in -128..127.
                    length = ((source!![index].toLong() xor 0x230a1134104412b7L).toInt().toByte() +
                            (offsetB.toLong() xor 0x230a1134104412b7L).toInt()).toByte().toInt()
                } else {
                    // Uses the same formula as the byte path, but indexes read at start plus the
                    // masked offsetA and narrows the sum to a Short.
                    length = ((read!![start + (offsetA.toLong() xor 0x230a1134104412b7L).toInt()].toLong() xor 0x230a1134104412b7L).toInt().toShort() +
                            (offsetB.toLong() xor 0x230a1134104412b7L).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding, so result[0] becomes the empty string.
            if (length > 0) {
                // The write position is decremented once for each later character, so the
                // characters are read from higher indexes down to lower ones.
                state.write = start + length - 2 + (offsetA.toLong() xor 0x230a1134104412b7L).toInt() + adjust
                val seedValue = seedC
                val target: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = seed
                    args[0] = state
                    // The helper is given the state, seed, seedC and the builder, and its return
                    // value is cast to StringBuilder. state.read is appended to that returned
                    // builder as the first character.
                    var method = MethodCache.read(1131309483)
                    if (method == null) {
                        val nameStart = View.MeasureSpec.getSize(0) + 1571
                        val nameLength = Color.blue(0) + 35
                        val nameKey = (48 - AndroidCharacter.getMirror('0').code).toChar()
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        method = MethodCache.read(
                            nameStart, nameLength, nameKey, 612195737, false,
                            buildName(first.toShort(), second.toShort(), (second - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.read)
                // previous must hold the last character, because each next character is computed
                // as an offset from it.
                state.previous = state.read
                var decodedBytes = encryptedData
                if (decodedBytes != null) {
                    val size = decodedBytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val next = cursorA + 101
                        cursorB = next % 128
                        if (next % 2 == 0) {
                            decoded[index] = (decodedBytes[index].toLong() and 0x230a1134104412b7L).toInt().toByte()
                            index = index shl 1
                            continue
                        }
                        decoded[index] = (decodedBytes[index].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                        index++
                    }
                    val after = cursorA + 41
                    cursorB = after % 128
                    val parity = after % 2
                    decodedBytes = decoded
                }
                // After the pass above, only whether decodedBytes is null still matters. A
                // non-null value makes the loop read encryptedData, and a null value makes it read
                // read.
                val useBytes = if (decodedBytes != null) 1 else 0
                state.counter = 1
                // counter starts at 1 because the first character came from the helper, so a
                // length of 3 adds two more characters.
                while (state.counter < length) {
                    val next = cursorA + 51
                    cursorB = next % 128
                    val parity = next % 2
                    if (useBytes != 0) {
                        val raw = (encryptedData!![state.write--].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                        // Example: with previous 'A' (65), raw 3, addend 2 and xorKey 1, the step
                        // is 5 xor 1 = 4, which gives 'E' (69).
                        state.read = (state.previous.code + ((raw + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val raw = (read!![state.write--].toLong() xor 0x230a1134104412b7L).toInt().toShort()
                        state.read = (state.previous.code + ((raw + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.read)
                    state.previous = state.read
                    state.counter++
                }
            }
            // This is always set, to "" when no characters were produced.
            result[0] = builder.toString()
        }

        /**
         * Builds a name from a running value. The first byte is 105 - base*2, and each following
         * byte subtracts bytes[position] from the value, with position starting at 4 - offset*2.
         * The output holds 1 - size*4 bytes, so a size of -4 gives 17 bytes with 16 as the last
         * index.
         */
        private fun buildName(offset: Short, base: Short, size: Byte): String {
            val length = size * 4
            val bytes = emptyBytes
            var value = 105 - base * 2
            var position = 4 - offset * 2
            val out = ByteArray(1 - length)
            val last = 0 - length
            var index: Int
            if (bytes == null) {
                value = -value + last
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                // The loop ends only after the byte at index last is written. Each byte becomes a
                // char in 0..255.
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = bytes[position]
                index++
                value = -step + value
                position++
            }
        }
    }
}
