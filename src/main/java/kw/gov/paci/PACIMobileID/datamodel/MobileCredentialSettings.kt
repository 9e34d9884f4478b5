/*
 * Holds one optional integer, the CredentialRenewalPeriod field of a JSON object that Gson maps.
 * Its getter, hashCode, equals and toString also move two counters in the companion object, which
 * all instances share. toString puts a string made by decode in front of the value. decode copies
 * and adjusts a key array and a table array, derives each output character through helpers that
 * MethodResolver looks up, and finishes it with XOR masks. resolveName builds the helper names
 * used when a lookup by id returns null.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import support.MethodResolver
import runtime.CipherState as VerifyPassword
import java.lang.reflect.Method

class MobileCredentialSettings(
    @field:SerializedName("CredentialRenewalPeriod") @get:JvmName("credentialRenewalPeriodValue") val credentialRenewalPeriod: Int? = null,
) {

    companion object {
        // Obfuscation counters, updated on most member calls.
        private var writeState: Int = 1
        private var remoteState: Int = 0

        /**
         * keyRead, keySeed and interfaces all enter the final XOR of every output character, each
         * first XORed with the same 64-bit constant.
         */
        private val keyRead: Long = -553652232581940325L
        private val keySeed: Int = -1807250871
        /**
         * Masked with 6 or 5 to form the name start passed to resolveName; 75 and 6 is 2, and 75
         * and 5 is 1.
         */
        private val keyWrite: Int = 75
        private var rotorA: Int = 0
        private var rotorB: Int = 1

        private val values: ByteArray = byteArrayOf()
        private val interfaces: Char = '\u8a49'

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decode(key: Char, table: CharArray, keys: CharArray, shift: Int, input: CharArray, result: Array<Any?>) {
            // The index in password drives the loop and is incremented at the end of each pass;
            // the helpers also read it through the object.
            val password = VerifyPassword()
            val keyLength = keys.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Working on copies leaves the caller's keys and table unchanged while slots are
            // rewritten below.
            System.arraycopy(keys, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Needs keys to have at least one element and table at least three, since slots 0 and
            // 2 are adjusted before the loop.
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            // Only the low 16 bits of shift survive toChar, so a shift of 65537 adds 1, and the
            // sum wraps again at 16 bits.
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            password.index = 0
            while (password.index < inputLength) {
                val step = rotorB + 7
                rotorA = step % 128
                // tableIndex and keyIndex come from helpers that read password; keyIndex indexes
                // both copies, so it must fit the shorter one or the array access below throws.
                val tableIndex = try {
                    var method = MethodResolver.read(206354423)
                    if (method == null) {
                        val base = (ViewConfiguration.getFadingEdgeLength() shr 16) + 123
                        val minVolume = AudioTrack.getMinVolume()
                        // This lookup passes an empty name, so resolveName is not used for it.
                        method = MethodResolver.read(base,
                                19 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), 1801421765, false, "",
                                arrayOf<Class<*>>(Any::class.java))
                    }
                    (method as Method).invoke(null, password) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = MethodResolver.read(1939976382)
                    if (method == null) {
                        val base = 356 - ExpandableListView.getPackedPositionChild(0L)
                        val size = 11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val marker = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val nameStart = values[0]
                        val nameOffset = nameStart
                        method = MethodResolver.read(base, size, marker, 347243660, false,
                                resolveName(nameStart.toShort(), nameOffset.toInt(), nameOffset.toInt()),
                                arrayOf<Class<*>>(Any::class.java))
                    }
                    (method as Method).invoke(null, password) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index modulo 4 cycles through the first four key slots, so keys needs four
                // entries once the input reaches its fourth character. A char is at most 65535, so
                // the product with 32718 stays below Int.MAX_VALUE.
                val scrambled = keyCopy[password.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var method = MethodResolver.read(1642086227)
                    if (method == null) {
                        val base = 1074 - View.MeasureSpec.getMode(0)
                        val size = 32 - TextUtils.lastIndexOf("", '0')
                        val marker = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val nameStart = (keyWrite and 6).toByte()
                        val nameOffset = values[0]
                        method = MethodResolver.read(base, size, marker, 116591457, false,
                                resolveName(nameStart.toShort(), nameOffset.toInt(), nameOffset.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, password, scrambled, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Like scrambled, this is a key slot times 32718, taken this time at keyIndex; a
                // slot value of 2 gives 65436.
                val mixedKey = keyCopy[keyIndex].code * 32718
                val nextChar = tableCopy[tableIndex]
                val charValue = try {
                    var method = MethodResolver.read(1411140903)
                    if (method == null) {
                        val base = TextUtils.indexOf("", '0') + 612
                        val size = 27 - (Process.myTid() shr 22)
                        val marker = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val nameStart = (keyWrite and 5).toByte()
                        val nameOffset = values[0]
                        method = MethodResolver.read(base, size, marker, 856652053, false,
                                resolveName(nameStart.toShort(), nameOffset.toInt(), nameOffset.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, mixedKey, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both copies are rewritten at keyIndex, so later passes read the updated slots
                // and not the originals.
                tableCopy[keyIndex] = charValue
                // currentChar is read from password after the helpers have run, and becomes the
                // key slot used in the XOR just below.
                keyCopy[keyIndex] = password.currentChar
                val position = password.index
                val inputChar = input[password.index]
                // The XOR chain runs in 64 bits and is then cut to 16 by toInt().toChar(), so only
                // the low 16 bits of each mask matter.
                output[position] = ((keyCopy[keyIndex].code xor inputChar.code).toLong()
                        xor (keyRead xor 0x2c41822d94478a49L)
                        xor (keySeed.toLong() xor 0x2c41822d94478a49L).toInt().toLong()
                        xor (interfaces.code.toLong() xor 0x2c41822d94478a49L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                password.index++
            }
            val text = String(output)
            val step = rotorA + 125
            rotorB = step % 128
            // result must have a slot 0, from which toString reads the string back.
            result[0] = text
        }

        // Builds a helper method name from the byte table.
        private fun resolveName(start: Short, offset: Int, count: Int): String {
            // Starting from start plus 99, each further byte adds the next table byte, read from
            // position offset*3+5 onward. This gives count*4+1 bytes, so a count of 0 yields one
            // byte without reading the table.
            val source = values
            var current = start + 99
            var position = offset * 3 + 5
            val last = count * 4
            val out = ByteArray(last + 1)
            var index = -1
            if (source == null) {
                position++
                current += last
            }
            while (true) {
                index++
                out[index] = current.toByte()
                if (index == last) {
                    // With hibyte 0 each byte maps to a char from 0 to 255, with no charset
                    // involved.
                    return java.lang.String(out, 0).toString()
                }
                val next = source[position]
                position++
                current += next
            }
        }
    }

    /**
     * Returns the stored period; writeState is written twice and ends as remoteState plus 49
     * modulo 128.
     */
    fun getCredentialRenewalPeriod(): Int? {
        val current = remoteState
        val step = current + 61
        writeState = step % 128
        val credentialRenewalPeriod = this.credentialRenewalPeriod
        val next = current + 49
        writeState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return credentialRenewalPeriod
    }

    /**
     * The hash is the period itself, since Int.hashCode returns the value, or 0 when it is null;
     * 30 hashes to 30.
     */
    override fun hashCode(): Int {
        val step = writeState + 65
        remoteState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val result = credentialRenewalPeriod?.hashCode() ?: 0
        val next = writeState + 113
        remoteState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Equal for the same instance, or for another MobileCredentialSettings with an equal period
     * where two nulls match; a mismatch still advances remoteState before returning false.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is MobileCredentialSettings) return false

        if (credentialRenewalPeriod != other.credentialRenewalPeriod) {
            val step = writeState + 67
            remoteState = step % 128
            return false
        }

        val step = writeState + 15
        remoteState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return true
    }

    /**
     * Produces the decoded prefix, the period (null when absent) and a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val key = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
        val table = charArrayOf()
        val keys = charArrayOf()
        val minVolume = AudioTrack.getMinVolume()
        // AudioTrack.getMinVolume returns 0.0f, so the sign term is 0 and shift equals the
        // constant.
        val shift = 952871137 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val input = charArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decode(key, table, keys, shift, input, decoded)
        val text = builder.append((decoded[0] as String).intern()).append(credentialRenewalPeriod).append(')').toString()
        val step = writeState + 35
        remoteState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

}
