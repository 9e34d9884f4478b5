/*
 * Holds the reply to a complete-renew request, with an optional error and optional data that Gson
 * fills from the "Error" and "Data" keys. The getters, toString, hashCode and equals read those
 * two fields and also move the companion counters stateA and stateB, which are shared by every
 * instance. toString builds its text around two strings made by decryptString. decryptString first
 * runs each entry of encodedInts through a helper that MethodCache looks up, naming it with
 * decodeString. It then works through its input two ints at a time, using a SerialNumber context.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import support.MethodCache
import o.SerialNumber
import java.lang.reflect.Method

/** Response of the complete renew request: either an error or the renewal data. */
class CompleteRenewResponseData(

  // Error part of the response
  @SerializedName("Error") @get:JvmName("errorValue") val error: InitiateRenewError? = null,

  // Data part of the response
  @SerializedName("Data") @get:JvmName("dataValue") val data: CompleteRenew? = null,
) {

    private companion object {
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        private val xorKey: Int = 246
        /**
         * Each cursor and state starts at 0 or 1 and is only ever set to a non-negative sum taken
         * modulo 128, so it always stays within 0..127.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Both key passes in decryptString walk this array, so its size sets the length of
         * modifiedConstants.
         */
        private var encodedInts: IntArray = intArrayOf()

        // Builds the name used to look up a helper method; every byte after the first is derived from EMPTY_BYTES
        private fun decodeString(polyIndex: Int, padding: Int, dummyA: Byte): String {
            // With polyIndex 0, last is 0 and decoded holds one byte, dummyA + 104. The loop
            // writes it and exits before it reads anything from bytes.
            var value = dummyA + 104
            var source = 4 - padding * 3
            val bytes: ByteArray? = EMPTY_BYTES
            val last = polyIndex * 2
            val decoded = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                val next = source + 1
                index = 0
                value = -source + value
                source = next
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = value.toByte()
                val following = index + 1
                // The exit test comes before the next read from bytes, so the final byte is
                // written without using up a source entry.
                if (index == last) break
                val step = bytes!![source]
                source++
                index = following
                value = -step + value
            }
            // ISO_8859_1 maps each byte to the char with the same code 0..255, so the String has
            // exactly last + 1 chars.
            return String(decoded, Charsets.ISO_8859_1)
        }

        // Decrypts constantIndex block by block (16 rounds each) and puts the first dummyB chars into result[0]
        private fun decryptString(constantIndex: IntArray, dummyB: Int, result: Array<Any?>) {
            // context carries the left and right halves and the block position through every round
            // and into each reflective helper call.
            val context = SerialNumber()
            val charBuffer = CharArray(4)
            val decryptedChars = CharArray(constantIndex.size * 2)

            var keys = encodedInts
            val start = cursorA + 27
            cursorB = start % 128
            val keyCount = keys.size
            val transformedKeys = IntArray(keyCount)
            for (k in 0 until keyCount) {
                val step = cursorB + 111
                cursorA = step % 128
                val encoded = keys[k]
                val value = try {
                    // MethodCache.get returns a cached Method by integer id. Only on a miss is
                    // load called with these arguments and the name made by decodeString.
                    val method = MethodCache.get(-450467155) ?: MethodCache.load(
                        396 - TextUtils.indexOf("", "", 0),
                        18 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        -2110431585,
                        false,
                        decodeString(0, 0, 0.toByte()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                    (method as Method).invoke(null, encoded) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception in an InvocationTargetException.
                    // Rethrowing its cause passes the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                transformedKeys[k] = value
            }
            keys = transformedKeys

            // The length comes from the first pass, which has one entry per encodedInts entry. It
            // is the number of entries the second pass copies into modifiedConstants.
            val length = keys.size
            val modifiedConstants = IntArray(length)
            var sourceKeys = encodedInts
            val sourceCount = sourceKeys.size
            val copiedKeys = IntArray(sourceCount)
            // The second pass runs the same helper over encodedInts again. Its output, not that of
            // the first pass, becomes the round keys.
            for (k in 0 until sourceCount) {
                val encoded = sourceKeys[k]
                val value = try {
                    val method = MethodCache.get(-450467155) ?: run {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        MethodCache.load(
                            396 - Color.argb(0, 0, 0, 0),
                            18 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            -2110431585,
                            false,
                            decodeString(0, 0, 0.toByte()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, encoded) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                copiedKeys[k] = value
            }
            sourceKeys = copiedKeys
            System.arraycopy(sourceKeys, 0, modifiedConstants, 0, length)

            context.position = 0
            // Each block reads constantIndex[position] and [position + 1] and writes four chars
            // starting at position * 2.
            while (context.position < constantIndex.size) {
                charBuffer[0] = (constantIndex[context.position] shr 16).toChar()
                charBuffer[1] = constantIndex[context.position].toChar()
                charBuffer[2] = (constantIndex[context.position + 1] shr 16).toChar()
                charBuffer[3] = constantIndex[context.position + 1].toChar()
                // Splitting an int into high and low chars and joining them again gives back the
                // same value. For example, 0x00010002 becomes chars 1 and 2, and (1 shl 16) + 2 is
                // 0x00010002.
                context.left = (charBuffer[0].code shl 16) + charBuffer[1].code
                context.right = (charBuffer[2].code shl 16) + charBuffer[3].code
                // permuteKey reorders modifiedConstants before the rounds and again after them, so
                // every block works on a key array that has changed.
                SerialNumber.permuteKey(modifiedConstants)
                var j = 0
                // The block goes through 16 Feistel-style rounds. In each, left is XORed with key
                // j and scrambled, the helper returns a new right, and the halves then swap. Keys
                // 0..17 are read here and below, so modifiedConstants needs at least 18 entries.
                while (j < 16) {
                    context.left = context.left xor modifiedConstants[j]
                    val shifted = SerialNumber.scramble(context.left)
                    val newRight = try {
                        val method = MethodCache.get(1944039880) ?: run {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            MethodCache.load(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1492,
                                12 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                TextUtils.getTrimmedLength("").toChar(),
                                348947962,
                                false,
                                decodeString(0, 0, 5.toByte()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, context, shifted, context, context) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    context.left = context.right
                    context.right = newRight
                    j++
                    val step = cursorA + 89
                    cursorB = step % 128
                }
                // This swap undoes the swap from the last round. Keys 16 and 17 are then XORed
                // into the two halves.
                val temp = context.left
                context.left = context.right
                context.right = temp
                context.right = context.right xor modifiedConstants[16]
                context.left = context.left xor modifiedConstants[17]
                // ushr keeps the top 16 bits free of sign extension before they are cut down to a
                // char.
                charBuffer[0] = (context.left ushr 16).toChar()
                charBuffer[1] = context.left.toChar()
                charBuffer[2] = (context.right ushr 16).toChar()
                charBuffer[3] = context.right.toChar()
                SerialNumber.permuteKey(modifiedConstants)
                decryptedChars[context.position * 2] = charBuffer[0]
                decryptedChars[context.position * 2 + 1] = charBuffer[1]
                decryptedChars[context.position * 2 + 2] = charBuffer[2]
                decryptedChars[context.position * 2 + 3] = charBuffer[3]
                try {
                    val method = MethodCache.get(-1533633168) ?: run {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        MethodCache.load(
                            1227 - (Process.myPid() shr 22),
                            70 - TextUtils.lastIndexOf("", '0', 0),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            -1014650558,
                            false,
                            decodeString(0, 0, 3.toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, context, context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // dummyB must not exceed decryptedChars.size, which is 2 * constantIndex.size.
            // Otherwise the String constructor throws.
            result[0] = String(decryptedChars, 0, dummyB)
        }
    }

    fun getError(): InitiateRenewError? {
        // Sets stateA from stateB. For example, stateB 1 gives step 100 and stateA 100.
        val step = stateB + 99
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return error
    }

    fun getData(): CompleteRenew? {
        val step = stateB + 7
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    /**
     * The result has the form: decrypted prefix, error, decrypted separator, data, ')'. A null
     * field is appended as "null".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        val holder = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 32 - ExpandableListView.getPackedPositionType(0L), holder)
        // intern returns the pooled copy of the decrypted text, so equal prefixes share one String
        // instance.
        val withError = sb.append((holder[0] as String).intern()).append(error)
        val separator = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 7 - TextUtils.indexOf("", ""), separator)
        val text = withError.append((separator[0] as String).intern()).append(data).append(')').toString()
        // stateB is updated only after the text is fully built, from stateA + 123 taken modulo
        // 128.
        val step = stateA + 123
        stateB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    override fun hashCode(): Int {
        val errorHash = if (error == null) {
            val step = stateA + 17
            stateB = step % 128
            if (step % 2 == 0) 1 else 0
        } else {
            error.hashCode()
        }
        // A null data contributes 0 to the hash.
        var dataHash = 0
        if (data != null) {
            val step = stateA + 39
            stateB = step % 128
            dataHash = data.hashCode()
        }
        // The two hashes are combined as 31 * errorHash + dataHash. For example, errorHash 2 and
        // dataHash 5 give 67.
        return errorHash * 31 + dataHash
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns true before any field comparison and only moves stateB.
        if (this === other) {
            val step = stateA + 81
            stateB = step % 128
            return true
        }
        if (other is CompleteRenewResponseData) {
            // The != on these nullable fields calls equals, so two null errors or two null datas
            // count as equal.
            if (error != other.error) return false
            if (data != other.data) return false
            val step = stateB + 29
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        // Any other type, and null, reaches this point and returns false after moving stateB.
        val step = stateA + 79
        stateB = step % 128
        return false
    }
}
