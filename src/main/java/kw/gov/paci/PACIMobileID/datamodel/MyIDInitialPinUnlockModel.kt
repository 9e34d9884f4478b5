/*
 * Models a JSON payload with three nullable parts read and written by Gson under the keys
 * Identity, Data and DeviceData, with structural equals and hashCode over those three fields.
 * toString assembles its text from labels produced at runtime by the companion's decoders rather
 * than from literals. decodeString and decodeIndexed push arrays through static methods fetched
 * from MethodCache by numeric id. On a cache miss they call MethodCache.load with a method name
 * built by decodeName. All decoders share the companion's mutable counters, keys and flags, and
 * each writes its result into slot 0 of a caller-supplied array instead of returning it.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.view.MotionEvent
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import com.google.gson.annotations.SerializedName
import runtime.IndexCursor
import runtime.KeyStreamState
import support.MethodCache

class MyIDInitialPinUnlockModel(
    @SerializedName("Identity")
    @JvmField
    var identity: MyIDIntializeUnlockPinModelIdentity? = null,

    @SerializedName("Data")
    @JvmField
    var data: MyIDIntializeUnlockPinModelData? = null,

    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
) {

    // The field labels are decoded at runtime by decodeString and decodeIndexed.
    override fun toString(): String {
        // Each part is appended as a decoded label followed by the field value, and a closing ')'
        // is added at the end; a null field is appended as the text "null" by StringBuilder.
        val builder = StringBuilder()
        // The decoders return nothing, so a one-element array serves as the out-parameter that
        // receives the decoded label.
        val identityLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 20848 - TextUtils.indexOf("", '0', 0, 0), identityLabel)
        builder.append((identityLabel[0] as String).intern()).append(identity)
        val nanos = SystemClock.elapsedRealtimeNanos()
        val dataLabel = arrayOfNulls<Any>(1)
        // The offset is 27968 minus the sign of the elapsed-time reading, so it can only be 27967,
        // 27968 or 27969; it is 27967 whenever the clock reads positive.
        decodeString(charArrayOf(), 27968 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1), dataLabel)
        builder.append((dataLabel[0] as String).intern()).append(data)
        val deviceDetailsLabel = arrayOfNulls<Any>(1)
        // Both the int array and the char array are null here, so this call completes only while
        // useByteIndices is true, because the other two paths dereference their array with !!.
        decodeIndexed(null, null, byteArrayOf(), MotionEvent.axisFromString("") + 128, deviceDetailsLabel)
        return builder.append((deviceDetailsLabel[0] as String).intern()).append(deviceDetails).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        // An identity match short-circuits before any field comparison; the `is` check means a
        // subclass instance can also compare equal.
        if (this === other) return true
        if (other !is MyIDInitialPinUnlockModel) return false

        // Kotlin's != on nullable values calls equals and treats two nulls as equal, so a null
        // field matches only another null.
        if (identity != other.identity) return false

        if (data != other.data) return false

        if (deviceDetails != other.deviceDetails) return false

        return true
    }
    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold, with 0 standing in for a null field. Example:
        // identity hash 1, data null and deviceDetails hash 2 give 1, then 31*1+0=31, then
        // 31*31+2=963.
        var result = identity?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (deviceDetails?.hashCode() ?: 0)
        return result
    }

    companion object {
        private val EMPTY_BYTES = byteArrayOf()
        private val ONE = 1
        /**
         * branchCounter and branchState start at 0 and 1, and every update adds a positive
         * constant and takes % 128, so both always stay in 0..127.
         */
        private var branchCounter = 0
        private var branchState = 1
        private val nameTable = byteArrayOf()
        private val nameTableOffset = 57
        private var guardCounter = 0
        private var guardState = 1
        /**
         * decodeString combines this value with a fixed constant by xor and applies the result to
         * every long it produces; because it is a var, changing it changes all later output.
         */
        private var keyBytes = 660825048534401356L
        /**
         * When this is null, decodeIndexed skips the per-character mapping, and the later key!!
         * reads throw.
         */
        private var charKey: CharArray? = charArrayOf()
        private var intKey = -377664480
        /**
         * decodeIndexed tests useByteIndices first, then useCharIndices, and only falls through to
         * the int-array path when both are false.
         */
        private var useCharIndices = true
        private var useByteIndices = true

        // Builds a string by adding each delta from nameTable to a running value.
        private fun decodeName(start: Byte, lengthFactor: Byte, base: Short): String {
            // The output holds 1 - 4*lengthFactor bytes, so lengthFactor must be zero or negative.
            // For example, lengthFactor -1 gives scaled -4, a 5-byte array and last 4. The first
            // byte is 114 - base, and each later byte adds the next nameTable delta.
            var offset = 3 - start * 3
            val deltas = nameTable
            var value = 114 - base
            val scaled = lengthFactor * 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                val next = pos + 1
                // The array size is last + 1, so the write at index last fills the final slot, and
                // the method returns before reading one delta too many.
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                // The offset is incremented before each read, so the first delta comes from index
                // 4 - 3*start; with start 0 that is index 4.
                offset++
                value += deltas[offset]
                pos = next
            }
        }

        // Decodes the characters through a reflectively loaded key stream and stores the text in results[0].
        private fun decodeString(
            stringKey: CharArray,
            offset: Int,
            results: Array<Any?>
        ) {
            // Runs in two passes over the input. The first maps each char to a long through a
            // reflected method and masks it; the second narrows each long to a char. With an empty
            // input array both loops are skipped and results[0] receives an empty string.
            try {
                val i1 = 2 % 2
                val state = KeyStreamState()
                state.seed = offset
                val length = stringKey.size
                val encoded = LongArray(length)
                state.position = 0
                // The counter updates here and in the loop only keep branchState and branchCounter
                // within 0..127; the parity values computed beside them do not alter the result.
                val i2 = branchCounter + 107
                branchState = i2 % 128
                val i3 = i2 % 2

                while (state.position < stringKey.size) {
                    val i4 = branchState + 19
                    branchCounter = i4 % 128
                    val i5 = i4 % 2
                    val position = state.position
                    val c = stringKey[state.position]

                    val valueArgs = arrayOf<Any?>(c.code, state, state)
                    // When the cache returns null, the method is loaded by id, with a name from
                    // decodeName and the parameter types (Int, Any, Any); the other values passed
                    // to load come from platform calls combined with constants.
                    var valueMethod = MethodCache.get(2108690090)
                    if (valueMethod == null) {
                        val i6 = 1172 - TextUtils.lastIndexOf("", '0')
                        val i7 = 10 - TextUtils.lastIndexOf("", '0', 0)
                        val c1 = (51816 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        val b = (ONE - 1).toByte()
                        val b1 = b
                        valueMethod = MethodCache.load(
                            i6, i7, c1, 446904984, false, decodeName(b, b1, b1.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    // invoke is called with a null receiver, so the loaded method must be static
                    // and must return a boxed Long, or the cast throws.
                    val longValue = (valueMethod as Method).invoke(null, *valueArgs) as Long
                    encoded[position] = longValue xor (keyBytes xor 0x713685e1e8360f75L)

                    // The loop never advances state.position itself, so it ends only if this
                    // reflected step method moves position forward on each call.
                    val stepArgs = arrayOf<Any?>(state, state)
                    var stepMethod = MethodCache.get(1681009078)
                    if (stepMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val i6 = 909 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val i7 = View.MeasureSpec.getMode(0) + 15
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val c1 = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 12209).toChar()
                        val i8 = ONE
                        val b = (i8 - 1).toByte()
                        stepMethod = MethodCache.load(
                            i6, i7, c1, 52501892, false, decodeName(b, b, i8.toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                }

                // toInt().toChar() keeps only the low 16 bits of each masked long.
                val decoded = CharArray(length)
                // The first pass leaves position at the end of the array, so it must be reset
                // before the second pass can walk the array again.
                state.position = 0
                while (state.position < stringKey.size) {
                    decoded[state.position] = encoded[state.position].toInt().toChar()

                    val stepArgs = arrayOf<Any?>(state, state)
                    var stepMethod = MethodCache.get(1681009078)
                    if (stepMethod == null) {
                        val i4 = (android.os.Process.myPid() shr 22) + 908
                        val i5 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15
                        val c = (12208 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val i6 = ONE
                        val b = (i6 - 1).toByte()
                        stepMethod = MethodCache.load(
                            i4, i5, c, 52501892, false, decodeName(b, b, i6.toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                }

                results[0] = String(decoded)
            } catch (e: Throwable) {
                // Surface the underlying exception of a reflective call.
                throw e.cause ?: e
            }
        }

        // Builds a string from the given indices into the transformed character table and stores it in results[0].
        private fun decodeIndexed(
            intArray: IntArray?,
            charArray: CharArray?,
            byteArray: ByteArray?,
            offset: Int,
            results: Array<Any?>
        ) {
            // Builds a char table from charKey, derives an integer from intKey, and then walks
            // whichever index array the flags select, producing one output char per index. Each
            // output char is read from the table and adjusted by that integer.
            try {
                val i1 = 2 % 2
                val result = IndexCursor()
                var key: CharArray? = charKey

                // Each key char is replaced by the value a reflected Int-to-Char method returns
                // for it, which yields a new array and leaves charKey itself unchanged.
                if (key != null) {
                    val i2 = branchCounter + 105
                    branchState = i2 % 128
                    val i3 = i2 % 2
                    val length = key.size
                    val array = CharArray(length)

                    for (index in 0 until length) {
                        val c = key[index]
                        val charArgs = arrayOf<Any?>(c.code)
                        var charMethod = MethodCache.get(-619388222)
                        if (charMethod == null) {
                            val i5 = AndroidCharacter.getMirror('0').code + 1250
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val i6 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 14
                            val c1 = (33577 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            val b = (ONE - 1).toByte()
                            val b1 = b
                            charMethod = MethodCache.load(
                                i5, i6, c1, -1140336912, false, decodeName(b, b1, (b1 + 3).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        array[index] = (charMethod as Method).invoke(null, *charArgs) as Char
                    }

                    key = array
                }

                // This integer is computed once per call and is applied to every output character.
                val seed = intKey
                val intArgs = arrayOf<Any?>(seed)
                var intMethod = MethodCache.get(-1567190001)
                if (intMethod == null) {
                    val i2 = TextUtils.indexOf("", "", 0) + 254
                    val i3 = 10 - ExpandableListView.getPackedPositionType(0L)
                    val c = TextUtils.getOffsetBefore("", 0).toChar()
                    val b = (ONE - 1).toByte()
                    val b1 = b
                    intMethod = MethodCache.load(
                        i2, i3, c, -981098435, false, decodeName(b, b1, (b1.toInt() or 6).toByte().toShort()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                val int = (intMethod as Method).invoke(null, *intArgs) as Int

                // This path requires byteArray to be non-null; with an empty array the loop is
                // skipped and the result is an empty string.
                if (useByteIndices) {
                    result.length = byteArray!!.size
                    val buffer2 = CharArray(result.length)
                    result.position = 0
                    while (result.position < result.length) {
                        val i2 = branchCounter + 83
                        branchState = i2 % 128
                        // The parity of branchCounter + 83 chooses the formula. branchCounter is
                        // not changed inside this loop, so the same formula is used for every
                        // character of a call.
                        if (i2 % 2 == 0) {
                            buffer2[result.position] =
                                (key!![byteArray[(result.length ushr 1) + result.position].toInt() ushr offset].code * int).toChar()

                            val stepArgs = arrayOf<Any?>(result, result)
                            var stepMethod = MethodCache.get(1294190705)
                            if (stepMethod == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val i3 = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 611
                                val i4 = TextUtils.indexOf("", "") + 27
                                val c = KeyEvent.keyCodeFromString("").toChar()
                                val b = (ONE - 1).toByte()
                                stepMethod = MethodCache.load(
                                    i3, i4, c, 707853379, false, decodeName(b, b, EMPTY_BYTES.size.toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (stepMethod as Method).invoke(null, *stepArgs)
                        } else {
                            // The byte array is read from the end. For length 3, position 0 reads
                            // index 2 and position 2 reads index 0, and each byte plus offset
                            // selects a key char whose code is reduced by the derived integer.
                            buffer2[result.position] =
                                (key!![byteArray[result.length - 1 - result.position] + offset].code - int).toChar()

                            val stepArgs = arrayOf<Any?>(result, result)
                            var stepMethod = MethodCache.get(1294190705)
                            if (stepMethod == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val i3 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 610
                                val i4 = 27 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val c = (48 - AndroidCharacter.getMirror('0').code).toChar()
                                val b = (ONE - 1).toByte()
                                stepMethod = MethodCache.load(
                                    i3, i4, c, 707853379, false, decodeName(b, b, EMPTY_BYTES.size.toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (stepMethod as Method).invoke(null, *stepArgs)
                        }
                    }
                    results[0] = String(buffer2)
                    return
                }

                // The char-index path reads charArray in reverse as well, but subtracts offset
                // from each char code to get the key index. It requires charArray to be non-null.
                if (useCharIndices) {
                    result.length = charArray!!.size
                    val buffer3 = CharArray(result.length)
                    result.position = 0
                    while (result.position < result.length) {
                        buffer3[result.position] =
                            (key!![charArray[result.length - 1 - result.position].code - offset].code - int).toChar()

                        // As in the byte path, position moves forward only through this reflected
                        // step call.
                        val stepArgs = arrayOf<Any?>(result, result)
                        var stepMethod = MethodCache.get(1294190705)
                        if (stepMethod == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val i2 = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 611
                            val i3 = TextUtils.lastIndexOf("", '0', 0) + 28
                            val c = TextUtils.indexOf("", "", 0, 0).toChar()
                            val b = (ONE - 1).toByte()
                            stepMethod = MethodCache.load(
                                i2, i3, c, 707853379, false, decodeName(b, b, EMPTY_BYTES.size.toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)

                        val i2 = branchState + 45
                        branchCounter = i2 % 128
                        val i3 = i2 % 2
                    }
                    results[0] = String(buffer3)
                    return
                }

                // This fallback path runs only when both flags are false and requires intArray to
                // be non-null. Unlike the other paths, it advances result.position directly.
                result.length = intArray!!.size
                val buffer4 = CharArray(result.length)
                result.position = 0
                while (result.position < result.length) {
                    val i2 = branchCounter + 25
                    branchState = i2 % 128
                    val i3: Int
                    if (i2 % 2 == 0) {
                        buffer4[result.position] =
                            (key!![intArray[result.length shl result.position] shr offset].code shl int).toChar()
                        i3 = result.position
                    } else {
                        buffer4[result.position] =
                            (key!![intArray[result.length - 1 - result.position] - offset].code - int).toChar()
                        // Only this odd branch moves position forward; the even branch leaves i3
                        // equal to the current position.
                        i3 = result.position + 1
                    }
                    result.position = i3
                }
                results[0] = String(buffer4)
            } catch (e: Throwable) {
                // Surface the underlying exception of a reflective call.
                throw e.cause ?: e
            }
        }

        private val offsetBytes = byteArrayOf()

        private val tableBytes: ByteArray? = byteArrayOf()

        // Builds a string by adding each delta from offsetBytes to a running value.
        private fun decodeDeltaString(start: Byte, lengthFactor: Byte, base: Short): String {
            // Uses the same running-sum scheme as decodeName, but reads its deltas from
            // offsetBytes; the output holds 1 - 4*lengthFactor bytes.
            var offset = 3 - start * 3
            val deltas = offsetBytes
            var value = 114 - base
            val scaled = lengthFactor * 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (deltas == null) {
                value = offset + value
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                offset++
                value += deltas[offset]
                pos = next
            }
        }

        // Builds a string from tableBytes, starting at the given index, into result[0].
        private fun decodeTableString(start: Short, lengthFactor: Byte, base: Byte, result: Array<Any?>) {
            // The output length is 4 - 3*lengthFactor. For example, lengthFactor 1 gives one byte
            // equal to base + 75, returned without reading the table. With a longer output and
            // table[4] = 2, the second byte would be 75 + 2 + 6 = 83 for base 0.
            var value = base + 75
            val table = tableBytes
            var index = start * 3 + 4
            val length = 4 - lengthFactor * 3
            val out = ByteArray(length)
            run decode@{
                var delta: Int
                var pos: Int
                // With a null table, the running value restarts from the computed index and the
                // base-derived value becomes the first step. The loop then never reads the table
                // because it stops at the length check first, which makes a single step possible
                // only when length is 1.
                if (table == null) {
                    delta = value
                    pos = 0
                    value = index
                } else {
                    pos = 1
                    out[0] = value.toByte()
                    if (pos == length) {
                        return@decode
                    }
                    delta = table[index].toInt()
                }
                while (true) {
                    index++
                    value = value + delta + 6
                    val current = pos
                    pos = current + 1
                    out[current] = value.toByte()
                    if (pos == length) {
                        break
                    }
                    delta = table!![index].toInt()
                }
            }
            // Each byte becomes one char with a zero high byte.
            result[0] = String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
        }

        /**
         * This never returns normally. Its RuntimeException return type lets a call sit in
         * expression position while the given Throwable, checked or not, is thrown as is.
         */
        private fun rethrow(thrown: Throwable): RuntimeException = throw thrown
    }
}
