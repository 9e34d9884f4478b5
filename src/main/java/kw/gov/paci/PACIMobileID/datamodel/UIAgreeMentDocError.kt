/*
 * Holds an error reply with a numeric code and three message texts that Gson fills from the JSON
 * keys Code, Message, MessageAr and MessageEn. equals and hashCode both use those same four
 * fields. toString puts each field after a label that the companion's decryptString produces from
 * an empty char array and a computed seed. Most members also rewrite the shared counters
 * sequenceBase and sequenceLimit. getMessageEn, toString and hashCode throw when the sum they
 * compute from one counter comes out even.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import biometry.CipherState
import biometry.EqualityCheck
import com.google.gson.annotations.SerializedName
import biometry.MethodRegistry
import java.lang.reflect.Method

class UIAgreeMentDocError {

    companion object {
        /**
         * XORed with a fixed constant inside decryptString before decoding. Every decoded label
         * depends on this value.
         */
        private var key: Long = -4206376888941429897L
        private val EMPTY_BYTES = ByteArray(0)
        private val BLOCK_SIZE = 255
        /**
         * sequenceIndex and sequenceStep are advanced once per character in decryptString. Each is
         * kept in 0..127 by the % 128.
         */
        private var sequenceIndex = 0
        private var sequenceStep = 1

        // Updated by every member; sequenceBase always stays even and sequenceLimit odd,
        // so the parity checks on them never throw.
        private var sequenceBase = 0
        private var sequenceLimit = 1

        // Decrypts an encoded string into result[0]; each character goes through two
        // methods that are looked up by id and resolved on first use.
        private fun decryptString(chars: CharArray, seed: Int, result: Array<Any?>) {
            // After decoding, the first four characters of internalChars serve only as a rotating
            // XOR key, picked by position % 4. They are left out of the final string, so output
            // starts at index 4.
            val state = CipherState()
            val withKey = key xor 0x27f7690c7ba627dcL
            val internalChars = CipherState.decodeChars(withKey, chars, seed)
            state.position = 4

            // Nothing in this loop moves state.position except the call through the advance
            // method.
            while (state.position < internalChars.size) {
                sequenceIndex = (sequenceStep + 43) % 128
                state.offset = state.position - 4
                val idx = state.position
                val xc: Char = internalChars[state.position]
                val computeValue: Char = internalChars[state.position % 4]
                // Each character is XORed with its key slot. The mixer method then gets that
                // value, its output index (position - 4) and the current key, and returns the
                // replacement character.
                val data: Long = (xc.code xor computeValue.code).toLong()
                val actions: Long = state.offset.toLong()
                val currentKey = key

                val newChar: Char = try {
                    // The method is looked up by id first. Only when the lookup gives null is it
                    // built through MethodRegistry.resolve, with arguments derived from platform
                    // calls and a name from decodeString.
                    var mixer = MethodRegistry.find(-2041294196)
                    if (mixer == null) {
                        val low = (BLOCK_SIZE and 1).toByte()
                        val shifted = (low - 1).toByte()
                        mixer = MethodRegistry.resolve(
                            937 - (Process.myPid() shr 22),
                            28 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            -515414338,
                            false,
                            decodeString(low.toShort(), shifted.toInt(), (shifted - 1).toByte().toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (mixer as Method).invoke(null, data, actions, currentKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown inside the invoked method. Rethrowing the
                    // cause lets callers see the original exception instead of the wrapper.
                    throw e.cause ?: e
                }

                internalChars[idx] = newChar

                try {
                    var advance = MethodRegistry.find(736439531)
                    if (advance == null) {
                        val low: Byte = 0
                        val shifted: Byte = low
                        advance = MethodRegistry.resolve(
                            461 - Color.blue(0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 19,
                            (43286 - View.resolveSize(0, 0)).toChar(),
                            1291196633,
                            false,
                            decodeString(low.toShort(), shifted.toInt(), (shifted - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sequenceStep = (sequenceIndex + 49) % 128
            }

            // Drops the four key slots; an array shorter than four characters would make this
            // length negative.
            result[0] = String(internalChars, 4, internalChars.size - 4)
        }

        /**
         * Builds a Latin-1 string of count * 2 + 1 bytes. The first byte is 106 - base * 4, since
         * EMPTY_BYTES is never null. With count 0, as in both callers, it returns after writing
         * that one byte and never reads EMPTY_BYTES.
         */
        private fun decodeString(base: Short, count: Int, offset: Int): String {
            val lastIndex = count * 2
            var cursor: Int
            var current: Int
            val data = ByteArray(lastIndex + 1)
            var index = 0
            current = if (EMPTY_BYTES == null) {
                lastIndex + (offset + 4)
            } else {
                106 - base * 4
            }

            cursor = offset + 4
            while (true) {
                cursor += 1
                data[index] = current.toByte()
                if (index == lastIndex) {
                    return String(data, Charsets.ISO_8859_1)
                }
                index += 1
                current += EMPTY_BYTES[cursor]
            }
        }

    }

    @JvmField
    @field:SerializedName("Code")
    public var code: Int = 0

    @JvmField
    @field:SerializedName("Message")
    public var message: String? = null

    @field:SerializedName("MessageAr")
    private var messageAr: String? = null

    @field:SerializedName("MessageEn")
    private var messageEn: String? = null

    public fun getMessageAr(): String? {
        val base = sequenceBase
        sequenceLimit = (base + 107) % 128
        val value = this.messageAr
        sequenceLimit = (base + 79) % 128
        return value
    }

    public fun getMessageEn(): String? {
        val base = sequenceBase
        sequenceLimit = (base + 61) % 128
        val value = this.messageEn
        val next = base + 29
        sequenceLimit = next % 128
        // Throws only when sequenceBase is odd, because base + 29 is then even.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    public override fun toString(): String {
        val builder = StringBuilder()
        val first = arrayOfNulls<Any>(1)
        // Each label is decrypted into a one-slot array and interned. The text comes out as label,
        // code, label, message, label, messageAr, label, messageEn, then a closing ')'. A null
        // message field is appended as "null".
        decryptString(charArrayOf(), -ImageFormat.getBitsPerPixel(0), first)
        builder.append((first[0] as String).intern()).append(this.code)
        val second = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 1 - Drawable.resolveOpacity(0, 0), second)
        builder.append((second[0] as String).intern()).append(this.message)
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Turns the timeout into -1, 0 or 1 so it can serve as a decrypt seed.
        val timeoutSign = if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
        val third = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), timeoutSign, third)
        builder.append((third[0] as String).intern()).append(this.messageAr)
        val fourth = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), Drawable.resolveOpacity(0, 0) + 1, fourth)
        val text = builder.append((fourth[0] as String).intern()).append(this.messageEn).append(')').toString()
        val next = sequenceBase + 107
        sequenceLimit = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    public override fun hashCode(): Int {
        sequenceBase = (sequenceLimit + 115) % 128
        // Uses the usual 31-multiplier combination, and a null string adds 0. For code 2 with all
        // three strings null: ((2*31+0)*31+0)*31+0 = 59582.
        val hash = ((Integer.hashCode(this.code) * 31 + (this.message?.hashCode() ?: 0)) * 31 +
                (this.messageAr?.hashCode() ?: 0)) * 31 + (this.messageEn?.hashCode() ?: 0)
        val next = sequenceBase + 41
        sequenceLimit = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hash
    }

    /**
     * Checks identity, then type, then code, then the three strings through
     * EqualityCheck.areEqual. These are the fields hashCode uses, so equal objects get equal
     * hashes.
     */
    public override fun equals(result: Any?): Boolean {
        val base = (sequenceLimit + 53) % 128
        sequenceBase = base
        if (this === result) {
            return true
        }
        if (result !is UIAgreeMentDocError) {

            return false

        }

        // The first differing field ends the comparison, so later fields are not compared.
        if (this.code != result.code) {
            sequenceLimit = (base + 111) % 128
            return false
        }
        if (!EqualityCheck.areEqual(this.message, result.message)) {
            return false
        }
        if (!EqualityCheck.areEqual(this.messageAr, result.messageAr)) {
            return false
        }
        if (!EqualityCheck.areEqual(this.messageEn, result.messageEn)) {
            sequenceBase = (sequenceLimit + 31) % 128
            return false
        }
        return true
    }
}
