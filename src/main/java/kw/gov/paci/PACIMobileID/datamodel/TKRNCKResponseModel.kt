/*
 * Maps a JSON object with the "Error" and "Data" keys onto two nullable fields, and gives the type
 * value equality over those fields. Its text form places each field value after a label string
 * built at run time. Each label comes from the companion's decrypt, which steps a CipherState
 * through four reflectively invoked helpers for every input char. It calls decode for a helper's
 * name only when MethodCache has no entry for that helper's key. All shared values are private to
 * the companion and are only read, never reassigned.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kw.gov.paci.PACIMobileID.datamodel.CharCipherState as CipherState
import com.google.gson.annotations.SerializedName
import support.MethodCache

data class TKRNCKResponseModel(
    @field:SerializedName("Error")
    val error: TokenRenewalResponseError? = null,
    @field:SerializedName("Data")
    val data: TKRNCKResponseData? = null
) {
    /**
     * Two instances are equal only when both error and data compare equal, so two models with both
     * fields null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TKRNCKResponseModel) return false

        return error == other.error &&
                data == other.data
    }

    override fun hashCode(): Int {
        // A null field adds 0. For example, a null error and a data hash of 5 give 0 * 31 + 5 = 5,
        // so equal models always produce equal hashes.
        var result = error?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Read by decode only when at least two characters are asked for; a lengthFactor of 0
         * never touches it.
         */
        private val keyTable = byteArrayOf()
        private var cipherKey = 3188973143427877449L
        private var keyValue = -1807250871
        private var xorChar = 16027.toChar()

        // Builds a reflective method name from keyTable; each byte is widened to a char with a zero high byte.
        private fun decode(tableIndex: Int, startValue: Int, lengthFactor: Byte): String {
            // The length is lengthFactor * 3 + 1, so a factor of 0 gives a one-character name and
            // the loop returns before reading keyTable.
            var keyPos = startValue + 99
            val length = lengthFactor * 3 + 1
            var currentPos = tableIndex * 3 + 4
            val array = ByteArray(length)
            var itemPos = 0
            while (true) {
                array[itemPos] = keyPos.toByte()
                if (++itemPos == length) {
                    return String(CharArray(length) { (array[it].toInt() and 0xff).toChar() })
                }
                keyPos -= keyTable[currentPos++]
            }
        }

        // Decrypts the input chars through reflectively loaded helper methods and stores the result in out[0].
        private fun decrypt(seed: Char, keyChars: CharArray, stateChars: CharArray, offset: Int, input: CharArray, out: Array<Any?>) {
            // The two copies keep the caller's arrays unchanged. The loop reads work[index % 4]
            // and key[2], so stateChars must hold at least four chars and keyChars at least three.
            val state = CipherState()
            val stateLength = stateChars.size
            val work = CharArray(stateLength)
            val keyLength = keyChars.size
            val key = CharArray(keyLength)
            System.arraycopy(stateChars, 0, work, 0, stateLength)
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            work[0] = (work[0].code xor seed.code).toChar()
            key[2] = (key[2].code + offset).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            state.index = 0
            while (state.index < inputLength) {
                // The first two helpers read the shared state and return, in turn, the key slot to
                // use and the work slot to update for this step.
                val keyIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method = MethodCache.lookup(206354423)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodCache.load(
                            KeyEvent.getModifierMetaStateMask().toByte() + 124,
                            19 - TextUtils.indexOf("", "", 0),
                            ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                            1801421765, false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Throwing the cause surfaces the helper's own exception, and anything without
                    // a cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val stateIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method = MethodCache.lookup(1939976382)
                    if (method == null) {
                        method = MethodCache.load(
                            357 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11,
                            View.MeasureSpec.getMode(0).toChar(),
                            347243660, false, decode(0, 0, 0), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The third helper takes the state together with this scaled work char and the
                // chosen key char. It returns nothing, so its effect reaches this loop only
                // through the state, which is later read as state.output.
                val scrambled = work[state.index % 4].code * 32718
                val keyChar = key[keyIndex]
                try {
                    val args = arrayOf<Any?>(state, scrambled, keyChar.code)
                    var method = MethodCache.lookup(1642086227)
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtime()
                        method = MethodCache.load(
                            1075 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                            32 - TextUtils.indexOf("", '0', 0, 0),
                            (Process.myPid() shr 22).toChar(),
                            116591457, false, decode(0, 2, 0),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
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
                // The fourth helper combines a scaled work char with the key char and returns the
                // char that replaces key[stateIndex].
                val mixed = work[stateIndex].code * 32718
                val mixKey = key[keyIndex]
                val mixedChar: Char = try {
                    val args = arrayOf<Any?>(mixed, mixKey.code)
                    var method = MethodCache.lookup(1411140903)
                    if (method == null) {
                        method = MethodCache.load(
                            Gravity.getAbsoluteGravity(0, 0) + 611,
                            27 - (ViewConfiguration.getTouchSlop() shr 8),
                            Color.blue(0).toChar(),
                            856652053, false, decode(0, 1, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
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
                // Both arrays are updated before the output char is computed, so each step depends
                // on every step before it.
                key[stateIndex] = mixedChar
                work[stateIndex] = state.output
                val position = state.index
                val current = input[state.index]
                // Each stored companion value is xored with the same mask before it joins the
                // input char. The final toInt().toChar() keeps only the low 16 bits.
                result[position] = (work[stateIndex].code.toLong()
                        xor current.code.toLong()
                        xor (cipherKey xor 0x2c41822d94478a49L)
                        xor (keyValue.toLong() xor 0x2c41822d94478a49L).toInt().toLong()
                        xor (xorChar.code.toLong() xor 0x2c41822d94478a49L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result goes into out[0] instead of being returned, so a caller must pass an
            // array of at least one slot and cast the entry to String.
            out[0] = String(result)
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The seed and offset are derived from platform calls, and the offset adds 1 to the sign
        // of the packed position. These values feed work[0] and key[2] before the loop starts.
        val firstSeed = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 57208).toChar()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val firstOffset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1
        val firstOut = arrayOfNulls<Any>(1)
        decrypt(firstSeed, charArrayOf(), charArrayOf(), firstOffset, charArrayOf(), firstOut)
        // intern returns the pooled copy of each label, and the field values are appended through
        // their own toString.
        val prefix = builder.append((firstOut[0] as String).intern()).append(error)
        val secondSeed = View.MeasureSpec.getSize(0).toChar()
        val secondOffset = TextUtils.lastIndexOf("", '0', 0) + 1833564221
        val secondOut = arrayOfNulls<Any>(1)
        decrypt(secondSeed, charArrayOf(), charArrayOf(), secondOffset, charArrayOf(), secondOut)
        // The closing parenthesis ends the text after the data value.
        return prefix.append((secondOut[0] as String).intern()).append(data).append(')').toString()
    }
}
