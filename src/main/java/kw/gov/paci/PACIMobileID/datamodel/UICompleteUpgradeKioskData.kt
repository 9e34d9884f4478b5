/*
 * Holds a transaction id and a device id as a Gson-mapped payload, with hand-written toString,
 * hashCode and equals. toString builds its text from two strings that decodeString produces. Each
 * is seeded with values computed from platform calls and placed before one id, and the text ends
 * with ')'. decodeString walks its input with a CipherCursor and gets helper methods from
 * MethodRegistry by numeric key, loading them when they are not cached; unpackName supplies name
 * strings for those loads. All three member methods also update companion-level counters, so the
 * counters are shared by every instance.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import biometry.CipherCursor
import biometry.Equality
import biometry.MethodRegistry
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class UICompleteUpgradeKioskData (
    @field:SerializedName("TransactionId")
    @JvmField
    var transactionId: String? = null,
    @field:SerializedName("DeviceId")
    @JvmField
    var deviceId: String? = null
){
    /**
     * The result is a decoded prefix, then transactionId, a decoded separator, deviceId and ')'. A
     * null id is appended by StringBuilder as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // View.resolveSize returns 0 for size 0 with an UNSPECIFIED spec, so this char comes from
        // the constant alone.
        val firstChar: Char = (45927 - View.resolveSize(0, 0)).toChar()
        val firstKeyChars = CharArray(0)
        val firstEncodedChars = CharArray(0)
        // compareTo yields -1, 0 or 1, so the length moves by at most one around the constant.
        val firstLength: Int = SystemClock.elapsedRealtime().compareTo(0L) - 1250796429
        val firstModifiedChars = CharArray(0)
        val firstResult = arrayOfNulls<Any>(1)
        decodeString(firstChar, firstKeyChars, firstEncodedChars, firstLength, firstModifiedChars, firstResult)
        // The cast relies on decodeString having filled slot 0; intern() returns the pooled copy
        // of the decoded text.
        val prefixBuilder = builder.append((firstResult[0] as String).intern()).append(transactionId)
        val secondChar: Char = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar()
        val secondKeyChars = CharArray(0)
        val secondEncodedChars = CharArray(0)
        // Gravity 0 has no relative flag to resolve, so this term is 0 and the length is the
        // constant.
        val secondLength: Int = Gravity.getAbsoluteGravity(0, 0) - 242274693
        val secondModifiedChars = CharArray(0)
        val secondResult = arrayOfNulls<Any>(1)
        decodeString(secondChar, secondKeyChars, secondEncodedChars, secondLength, secondModifiedChars, secondResult)
        val text = prefixBuilder.append((secondResult[0] as String).intern()).append(deviceId).append(')').toString()
        // The counter update runs after the text is built, so it cannot change the returned
        // string.
        val step = memberEvenCounter + 123
        memberOddCounter = step % 128
        return text
    }

    /**
     * Combines the ids as transactionIdHash * 31 + deviceIdHash, and a null transactionId
     * contributes 0. Example: hashes 2 and 5 give 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
        val step = memberOddCounter + 73
        var counter = step % 128
        memberEvenCounter = counter
        var transactionIdHashCode = 0
        // This starting value is kept when deviceId is null, so the result then depends on the
        // parity of memberOddCounter + 73. Example: memberOddCounter 1 gives 74, which is even, so
        // the value is 0.
        var deviceIdHashCode = if (step % 2 != 0) 1 else 0
        val transactionId = this.transactionId
        if (transactionId != null) {
            transactionIdHashCode = transactionId.hashCode()
        } else {
            // Only updates the shared counters; the local counter is not read after this.
            counter += 39
            memberOddCounter = counter % 128
        }
        val deviceId = this.deviceId
        if (deviceId != null) {
            memberOddCounter = (memberEvenCounter + 11) % 128
            deviceIdHashCode = deviceId.hashCode()
            memberEvenCounter = (memberOddCounter + 63) % 128
        }
        return transactionIdHashCode * 31 + deviceIdHashCode
    }

    /**
     * Identity short-circuits first. Any other type, including null, gives false; otherwise both
     * ids must match under Equality.areEqual.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o)
            return true
        if (o !is UICompleteUpgradeKioskData)
            return false
        if (!Equality.areEqual(transactionId, o.transactionId))
            return false
        if (!Equality.areEqual(deviceId, o.deviceId)) {
            // On a device id mismatch, the shared counters advance before the result is decided.
            val step = memberOddCounter + 73
            memberEvenCounter = step % 128
            val nextStep = memberEvenCounter + 77
            memberOddCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        return true
    }

    companion object {
        /**
         * Byte source that unpackName steps through after its first byte.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val seed: Int = 112
        /**
         * stateA and stateB are changed only by decodeString, once on entry and once per loop
         * pass.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Updated by toString, hashCode and equals. Each update takes % 128 of a non-negative sum,
         * keeping the value in 0..127.
         */
        private var memberEvenCounter: Int = 0
        private var memberOddCounter: Int = 1
        /**
         * decodeString XORs each of these three keys with the same 64-bit mask before folding them
         * into every output char.
         */
        private var xorKeyLong: Long = 3188973143427877449L
        private var xorKeyInt: Int = -1807250871
        private var xorKeyChar: Char = '\ub2ff'

        // Decodes modifiedKeyChars into myObjects[0] with the help of reflectively loaded methods.
        private fun decodeString(
            secondChar: Char,
            xorKeyChars: CharArray,
            encodedChars: CharArray,
            length: Int,
            modifiedKeyChars: CharArray,
            myObjects: Array<Any?>
        ) {
            // The cursor carries an index and a carry char between the reflective helper calls.
            val cursor = CipherCursor()
            val charArray1 = CharArray(encodedChars.size)
            val charArray2 = CharArray(xorKeyChars.size)
            // Works on copies, so the caller's arrays are not modified.
            System.arraycopy(encodedChars, 0, charArray1, 0, charArray1.size)
            System.arraycopy(xorKeyChars, 0, charArray2, 0, charArray2.size)
            // Seeds the copies: the first encoded char is XORed with secondChar, and the third key
            // char is shifted by length.
            charArray1[0] = (charArray1[0].code xor secondChar.code).toChar()
            charArray2[2] = (charArray2[2].code + length).toChar()
            val charArray = CharArray(modifiedKeyChars.size)
            cursor.index = 0
            val entryStep = stateB + 111
            stateA = entryStep % 128
            // Runs one pass per char of modifiedKeyChars, so the output has the same length.
            while (cursor.index < modifiedKeyChars.size) {
                val loopStep = stateA + 3
                stateB = loopStep % 128
                try {
                    // Each helper is first looked up in the MethodRegistry cache by key and loaded
                    // only when missing. It is then invoked as a static method with a null
                    // receiver.
                    var method: Any? = MethodRegistry.cached(206354423)
                    if (method == null) {
                        method = MethodRegistry.load(
                            TextUtils.getCapsMode("", 0, 0) + 123,
                            19 - (ViewConfiguration.getTapTimeout() shr 16),
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            1801421765, false, "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    // The first two helpers read the cursor and return the key index and the
                    // target index used below.
                    val keyIndex = (method as Method).invoke(null, cursor) as Int
                    method = MethodRegistry.cached(1939976382)
                    if (method == null) {
                        method = MethodRegistry.load(
                            TextUtils.lastIndexOf("", '0', 0) + 358,
                            Color.blue(0) + 11,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            347243660, false, unpackName(2, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    val targetIndex = (method as Method).invoke(null, cursor) as Int
                    // The char at cursor.index % 4 is scaled and passed with the key char to a
                    // helper that updates the cursor.
                    val mixedKey = charArray1[cursor.index % 4].code * 32718
                    val keyChar = charArray2[keyIndex]
                    method = MethodRegistry.cached(1642086227)
                    if (method == null) {
                        method = MethodRegistry.load(
                            (ViewConfiguration.getTouchSlop() shr 8) + 1074,
                            33 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                            116591457, false, unpackName(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, cursor, mixedKey, keyChar.code)
                    val carryKey = charArray1[targetIndex].code * 32718
                    val carryChar = charArray2[keyIndex]
                    method = MethodRegistry.cached(1411140903)
                    if (method == null) {
                        method = MethodRegistry.load(
                            611 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            26 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (android.os.Process.myTid() shr 22).toChar(),
                            856652053, false, unpackName(1, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    // The fourth helper combines the scaled target char with the key char and
                    // overwrites the key slot at targetIndex.
                    charArray2[targetIndex] = (method as Method).invoke(null, carryKey, carryChar.code) as Char
                    // The cursor's carry replaces the target char, so later passes see the updated
                    // state.
                    charArray1[targetIndex] = cursor.carry
                    val position = cursor.index
                    // The output char is the target char XOR the input char XOR the three keys,
                    // each XORed with the mask and narrowed to Long, Int or Char width, then
                    // truncated to a char.
                    charArray[position] = (charArray1[targetIndex].code.toLong()
                            xor modifiedKeyChars[cursor.index].code.toLong()
                            xor (xorKeyLong xor 0x2c41822d94478a49L)
                            xor (xorKeyInt.toLong() xor 0x2c41822d94478a49L).toInt().toLong()
                            xor (xorKeyChar.code.toLong() xor 0x2c41822d94478a49L).toInt().toChar().code.toLong()).toInt().toChar()
                    cursor.index++
                } catch (ex: Throwable) {
                    // Reflective invocation wraps thrown errors, so the underlying cause is
                    // rethrown when there is one.
                    throw ex.cause ?: ex
                }
            }
            // The result is handed back through slot 0, which the callers cast to String.
            myObjects[0] = String(charArray)
        }

        // Builds a string byte by byte, starting from 101 - shift and stepping through encodedBytes.
        private fun unpackName(shift: Short, half: Int, offset: Byte): String {
            // Starts at 101 - shift. Each later byte subtracts the next source byte, reading from
            // offset * 3 + 4 onward.
            var value: Int = 101 - shift
            val doubled: Int = half * 2
            var position: Int = offset * 3 + 4
            val source: ByteArray = encodedBytes
            // The length is 1 - 2 * half, and the loop stops at index -2 * half. With half 0, as
            // every call passes, the result is one byte, 101 - shift, and source is not read.
            val result = ByteArray(1 - doubled)
            val last: Int = 0 - doubled
            var index: Int
            if (source == null) {
                value += -position
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    return String(result, Charsets.ISO_8859_1)
                }
                val next: Byte = source[position]
                index++
                value += -next
                position++
            }
        }
    }

}
