/*
 * Holds six nullable string fields for one record and maps each to a JSON key through Gson's
 * SerializedName, so Gson can read and write it. equals and hashCode walk the fields in
 * declaration order: civilNo, cardSerialNumber, deviceId, documentNumber, cIDCertificate,
 * cardNFCData. toString gets each field's label by calling the companion's decode routine, which
 * writes a string into a one-element array that the caller then reads back. decode looks up its
 * helper Methods in ReflectionCache and builds their names with methodName when none is cached.
 * equals, hashCode, toString and decode all also update counters held in the shared companion
 * object.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.DecodeState
import support.ReflectionCache
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * JvmField exposes each property as a plain public Java field with no getter or setter. Because
 * every constructor parameter has a default, Kotlin also emits a no-argument constructor, and that
 * constructor leaves all six fields null.
 */
class UIInitialOnlineData(
    @JvmField
    @field:SerializedName("CivilNo") var civilNo: String? = null,
    @JvmField
    @field:SerializedName("CardSerialNumber")
    var cardSerialNumber: String? = null,
    @JvmField
    @field:SerializedName("DeviceId")
    var deviceId: String? = null,
    @JvmField
    @field:SerializedName("DocumentNumber")
    var documentNumber: String? = null,
    @JvmField
    @field:SerializedName("CIDCertificate")
    var cIDCertificate: String? = null,
    @JvmField
    @field:SerializedName("CardNFCData") var cardNFCData: String? = null
) {
    /**
     * Uses the usual multiply-by-31 fold, and a null field adds 0. With every field null the
     * result is 0. With only civilNo set to "a" (hash 97), the result is 97 * 31^5 = 2777027647,
     * which wraps in Int to -1517939649.
     */
    override fun hashCode(): Int {
        var result = civilNo?.hashCode() ?: 0
        val cardSerialNumber = this.cardSerialNumber
        result = 31 * result + if (cardSerialNumber == null) {
            // The counter update sits beside the hash and never feeds into result. The modulo
            // keeps evenCounter in 0..127 because both counters start non-negative and only
            // positive constants are added.
            val step = oddCounter + 111
            evenCounter = step % 128
            0
        } else {
            cardSerialNumber.hashCode()
        }
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        val documentNumber = this.documentNumber
        result = 31 * result + if (documentNumber == null) {
            val step = evenCounter + 87
            oddCounter = step % 128
            0
        } else {
            documentNumber.hashCode()
        }
        val cIDCertificate = this.cIDCertificate
        result = 31 * result + if (cIDCertificate == null) {
            0
        } else {
            // The hash is taken before the counter step, so the counter work cannot change what
            // this branch contributes.
            val hash = cIDCertificate.hashCode()
            val step = oddCounter + 21
            evenCounter = step % 128
            hash
        }
        result = 31 * result + (cardNFCData?.hashCode() ?: 0)
        return result
    }

    /**
     * Identity is checked first, so comparing an instance with itself returns true without reading
     * any field. Any object that is not a UIInitialOnlineData, including null, returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = oddCounter + 81
            evenCounter = step % 128
            return true
        }
        if (other !is UIInitialOnlineData) {
            val step = oddCounter + 115
            evenCounter = step % 128
            return false
        }
        // String != in Kotlin compares by content and treats two nulls as equal, so a pair of null
        // civilNo values passes this check.
        if (civilNo != other.civilNo) {
            val step = oddCounter + 13
            evenCounter = step % 128
            return false
        }
        // A mismatch in cardSerialNumber or documentNumber returns false directly, with no counter
        // update.
        if (cardSerialNumber != other.cardSerialNumber) return false
        if (deviceId != other.deviceId) {
            val step = oddCounter + 113
            evenCounter = step % 128
            return step % 2 != 0
        }
        if (documentNumber != other.documentNumber) return false
        if (cIDCertificate != other.cIDCertificate) {
            val step = evenCounter + 93
            oddCounter = step % 128
            return step % 2 == 0
        }
        // This final comparison is reached only when all five earlier checks have passed.
        return cardNFCData == other.cardNFCData
    }

    /**
     * Each of the six blocks below follows the same pattern. It computes five numbers, passes them
     * to decode together with a fresh one-element array, casts slot 0 to String, interns it and
     * appends the field value. A ')' closes the text.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        val nanos = SystemClock.elapsedRealtimeNanos()
        // The addend is 1 minus the sign of elapsedRealtimeNanos. A positive clock reading
        // therefore gives 0, a zero reading gives 1, and a negative one gives 2.
        val civilNoAddend = (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toShort()
        val civilNoFirstChar = KeyEvent.keyCodeFromString("") + 1440060052
        val civilNoLength = -18 - ImageFormat.getBitsPerPixel(0)
        val civilNoMask = (ExpandableListView.getPackedPositionChild(0L) + 116).toByte()
        val civilNoStart = -1922724194 + ExpandableListView.getPackedPositionGroup(0L)
        val civilNoLabel = arrayOfNulls<Any>(1)
        decode(civilNoAddend, civilNoFirstChar, civilNoLength, civilNoMask, civilNoStart, civilNoLabel)
        // The cast holds because decode always stores builder.toString() in out[0]. A null civilNo
        // is appended as the text "null".
        builder.append((civilNoLabel[0] as String).intern()).append(civilNo)

        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The sign of getGlobalActionKeyTimeout minus 1 gives 0 for a positive timeout and -1 for
        // a zero timeout.
        val serialAddend = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toShort()
        val timeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
        // This is read a second time through a separate call. firstChar is the constant minus that
        // sign, so a positive timeout lowers it by exactly 1.
        val serialFirstChar = 1440060012 - (if (timeout1 < 0L) -1 else if (timeout1 == 0L) 0 else 1)
        val serialLength = View.getDefaultSize(0, 0) - 17
        val serialMask = (-28 - Color.red(0)).toByte()
        val serialStart = (KeyEvent.getMaxKeyCode() shr 16) - 1922724166
        val serialLabel = arrayOfNulls<Any>(1)
        decode(serialAddend, serialFirstChar, serialLength, serialMask, serialStart, serialLabel)
        builder.append((serialLabel[0] as String).intern()).append(cardSerialNumber)

        val deviceAddend = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort()
        val deviceFirstChar = Gravity.getAbsoluteGravity(0, 0) + 1440060011
        val deviceLength = -17 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val deviceMask = (KeyEvent.getModifierMetaStateMask().toByte() + 41).toByte()
        val deviceStart = KeyEvent.getModifierMetaStateMask().toByte() - 1922724146
        val deviceLabel = arrayOfNulls<Any>(1)
        decode(deviceAddend, deviceFirstChar, deviceLength, deviceMask, deviceStart, deviceLabel)
        builder.append((deviceLabel[0] as String).intern()).append(deviceId)

        val documentAddend = View.MeasureSpec.getSize(0).toShort()
        val documentFirstChar = 1440060011 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val documentLength = TextUtils.indexOf("", "", 0) - 17
        val documentMask = (-46 - View.MeasureSpec.getSize(0)).toByte()
        val documentStart = -1922724136 - TextUtils.indexOf("", "")
        val documentLabel = arrayOfNulls<Any>(1)
        decode(documentAddend, documentFirstChar, documentLength, documentMask, documentStart, documentLabel)
        builder.append((documentLabel[0] as String).intern()).append(documentNumber)

        val certificateAddend = Gravity.getAbsoluteGravity(0, 0).toShort()
        val certificateFirstChar = 1440060011 - Color.alpha(0)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The sign of the converted degrees is subtracted from -17. A zero degree value leaves the
        // length argument at -17.
        val certificateLength = -17 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val certificateMask = ((ViewConfiguration.getKeyRepeatDelay() shr 16) - 57).toByte()
        val timeout2 = ViewConfiguration.getGlobalActionKeyTimeout()
        val certificateStart = -1922724118 - (if (timeout2 < 0L) -1 else if (timeout2 == 0L) 0 else 1)
        val certificateLabel = arrayOfNulls<Any>(1)
        decode(certificateAddend, certificateFirstChar, certificateLength, certificateMask, certificateStart, certificateLabel)
        builder.append((certificateLabel[0] as String).intern()).append(cIDCertificate)

        val nanos1 = SystemClock.elapsedRealtimeNanos()
        val nfcAddend = ((if (nanos1 < 0L) -1 else if (nanos1 == 0L) 0 else 1) - 1).toShort()
        val nfcFirstChar = 1440060011 - KeyEvent.getDeadChar(0, 0)
        val nfcLength = Color.red(0) - 17
        val nfcMask = (59 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()
        val nfcStart = -1922724102 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val nfcLabel = arrayOfNulls<Any>(1)
        decode(nfcAddend, nfcFirstChar, nfcLength, nfcMask, nfcStart, nfcLabel)
        // The closing ')' is appended only after the sixth field, so the text has one closing
        // parenthesis and the opening one, if any, comes from the first label.
        val text = builder.append((nfcLabel[0] as String).intern()).append(cardNFCData).append(')').toString()

        // The counter step runs after the text is built and has no effect on the returned string.
        val step = oddCounter + 73
        evenCounter = step % 128
        return text
    }

    /**
     * These are plain mutable fields with no locking, and every instance of the class shares them.
     * Each counter step reduces modulo 128, so they stay in 0..127.
     */
    private companion object {
        /**
         * This is an empty array, so methodName returns without reading it whenever its computed
         * output length is 1.
         */
        private val methodNameBytes = byteArrayOf()
        private val nameSeed = 75
        private var evenDecodeCounter = 0
        private var oddDecodeCounter = 1
        private var evenCounter = 0
        private var oddCounter = 1
        /**
         * The three keys are passed to the reflective helpers together with the caller's seeds.
         * The fallback paths instead XOR them with the 64-bit constant 0x230a1134104412b7 and
         * truncate to Int before using them as an offset, a length or an index.
         */
        private var startKey = 1658741717
        private var lengthKey = 272896679
        private var firstCharKey = -1167163530
        /**
         * When encodedBytes is non-null, decode reads from the byte table. Only when it is null
         * does decode read from encodedShorts.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null

        /**
         * Decodes one of the encrypted strings of this class and stores it in out[0].
         */
        private fun decode(
            addend: Short,
            firstCharSeed: Int,
            lengthSeed: Int,
            mask: Byte,
            start: Int,
            out: Array<Any?>
        ) {
            // Runs in three stages. First it gets the length from a helper, reading it from the
            // table instead when the helper returns -1. Then a second helper writes the first
            // character, and each further character is derived from the one before it.
            val state = DecodeState()
            val builder = StringBuilder()
            val currentLengthKey = lengthKey
            // Each helper Method is taken from ReflectionCache by a numeric key. Only when that
            // returns null is ReflectionCache.resolve called with a generated name and parameter
            // types. The call is static because the receiver is null.
            var length = try {
                var lengthMethod = ReflectionCache.get(416509541)
                if (lengthMethod == null) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val nameStart = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 413
                    val nameLength = TextUtils.lastIndexOf("", '0') + 18
                    val nameKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    val seed: Byte = 0
                    val offset: Byte = seed
                    lengthMethod = ReflectionCache.resolve(
                        nameStart, nameLength, nameKey, 2143312471, false,
                        methodName(seed.toInt(), offset.toShort(), offset.toShort()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (lengthMethod as Method).invoke(null, lengthSeed, currentLengthKey) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException. Rethrowing
                // the cause surfaces the helper's own exception, and the wrapper is thrown only
                // when it has no cause.
                throw e.cause ?: e
            }
            val lengthInData: Int
            // A length of -1 is a sentinel meaning the real length is stored in the table.
            // lengthInData records this, and later code adds 1 to the start index when it is set.
            if (length == -1) {
                val step = oddDecodeCounter + 17
                evenDecodeCounter = step % 128
                lengthInData = 1
            } else {
                lengthInData = 0
            }
            // This XOR test is zero only when lengthInData is 1, so this block runs only for the
            // sentinel case.
            if ((lengthInData xor 1) == 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = oddDecodeCounter + 57
                    evenDecodeCounter = step % 128
                    val size = bytes.size
                    val copy = ByteArray(size)
                    // Each byte passes through the single-Int helper into a new array. Only the
                    // local bytes is replaced, so encodedBytes itself stays as it was.
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val decoded = try {
                            var byteMethod = ReflectionCache.get(-1728872)
                            if (byteMethod == null) {
                                val nameStart = 1371 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                val nameLength = (Process.myTid() shr 22) + 18
                                val nameKey = TextUtils.getOffsetAfter("", 0).toChar()
                                val seed = methodNameBytes.size.toByte()
                                val offset = (seed - 4).toByte()
                                byteMethod = ReflectionCache.resolve(
                                    nameStart, nameLength, nameKey, -1728664918, false,
                                    methodName(seed.toInt(), offset.toShort(), offset.toShort()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (byteMethod as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = decoded
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val currentStartKey = startKey
                    val startIndex = try {
                        var startMethod = ReflectionCache.get(416509541)
                        if (startMethod == null) {
                            val nameStart = ((Process.getThreadPriority(0) + 20) shr 6) + 414
                            val nameLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 17
                            val nameKey = TextUtils.indexOf("", "").toChar()
                            val seed: Byte = 0
                            val offset: Byte = seed
                            startMethod = ReflectionCache.resolve(
                                nameStart, nameLength, nameKey, 2143312471, false,
                                methodName(seed.toInt(), offset.toShort(), offset.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (startMethod as Method).invoke(null, start, currentStartKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The byte read at startIndex and the decoded lengthKey are added, and the sum
                    // is truncated to a byte. The length therefore falls in -128..127, and any
                    // value of zero or below skips decoding.
                    length = ((source!![startIndex].toLong() xor 0x230a1134104412b7L).toInt().toByte() +
                            (lengthKey.toLong() xor 0x230a1134104412b7L).toInt()).toByte().toInt()
                } else {
                    // The short-table variant computes its index as start plus the decoded
                    // startKey, and truncates the sum to a short, so the length here ranges over
                    // -32768..32767.
                    length = ((encodedShorts!![start + (startKey.toLong() xor 0x230a1134104412b7L).toInt()].toLong() xor
                            0x230a1134104412b7L).toInt().toShort() +
                            (lengthKey.toLong() xor 0x230a1134104412b7L).toInt()).toShort().toInt()
                    val step = oddDecodeCounter + 19
                    evenDecodeCounter = step % 128
                }
            }
            // When length is zero or negative, no character is produced and out[0] receives an
            // empty builder's string.
            if (length > 0) {
                val step = evenDecodeCounter + 65
                var next = step % 128
                oddDecodeCounter = next
                // Decoding starts from this index and moves downward one table element per
                // character after the first. When the length came from the table, the start moves
                // up by 1.
                val lastIndex = start + length - 2 + (startKey.toLong() xor 0x230a1134104412b7L).toInt()
                val adjust: Int
                if (lengthInData != 0) {
                    next += 41
                    evenDecodeCounter = next % 128
                    adjust = 1
                } else {
                    adjust = 0
                }
                state.index = lastIndex + adjust
                val currentFirstCharKey = firstCharKey
                // The helper receives the shared state and the builder. Its return value is cast
                // to StringBuilder, so any other return type raises ClassCastException, and
                // state.current is then appended as the first character.
                val result = try {
                    var firstCharMethod = ReflectionCache.get(1131309483)
                    if (firstCharMethod == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val nameStart = (if (complex > 0.0F) 1 else if (complex == 0.0F) 0 else -1) + 1571
                        val nameLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 35
                        val elapsed = SystemClock.elapsedRealtime()
                        val nameKey = (1 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                        val seed = (nameSeed and 7).toByte()
                        val offset = (seed - 3).toByte()
                        firstCharMethod = ReflectionCache.resolve(
                            nameStart, nameLength, nameKey, 612195737, false,
                            methodName(seed.toInt(), offset.toShort(), offset.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (firstCharMethod as Method).invoke(null, state, firstCharSeed, currentFirstCharKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val copyStep = oddDecodeCounter + 111
                    evenDecodeCounter = copyStep % 128
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val loopStep = oddDecodeCounter + 105
                        evenDecodeCounter = loopStep % 128
                        if (loopStep % 2 != 0) {
                            copy[index] = (bytes[index] - 2524849456403452599L).toInt().toByte()
                            continue
                        }
                        copy[index] = (bytes[index].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                        index++
                    }
                    bytes = copy
                }
                // hasBytes picks the table for every remaining character: bytes when encodedBytes
                // was present, shorts otherwise.
                val hasBytes = if (bytes != null) 1 else 0
                state.count = 1
                // count starts at 1 because the first character is already written. A length of 4
                // runs counts 1, 2 and 3, adding three characters for four in total.
                while (state.count < length) {
                    val loopStep = oddDecodeCounter + 75
                    var loopNext = loopStep % 128
                    evenDecodeCounter = loopNext
                    if (hasBytes != 0) {
                        loopNext += 7
                        oddDecodeCounter = loopNext % 128
                        val value: Int
                        if (loopNext % 2 == 0) {
                            val encoded = (encodedBytes!![state.index] % 2524849456403452599L).toInt().toByte()
                            value = state.previous.code * ((encoded * addend).toByte().toInt() xor mask.toInt())
                        } else {
                            // The index is read and then decremented, so this path walks the table
                            // backward. The new code is the previous code plus ((encoded + addend)
                            // as byte) XOR mask. For example, previous 100, encoded 5, addend 0
                            // and mask 3 give 100 + (5 xor 3) = 106.
                            val encoded = (encodedBytes!![state.index--].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                            value = state.previous.code + ((encoded + addend).toByte().toInt() xor mask.toInt())
                        }
                        state.current = value.toChar()
                    } else {
                        // The short path applies the same rule with a 16-bit truncation of encoded
                        // + addend before the XOR with mask.
                        val encoded = (encodedShorts!![state.index--].toLong() xor 0x230a1134104412b7L).toInt().toShort()
                        state.current = (state.previous.code + ((encoded + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is always assigned when no helper throws, which is what lets every toString
            // caller cast slot 0 to String.
            out[0] = builder.toString()
        }

        /**
         * Builds the name of a reflectively resolved helper method from methodNameBytes.
         */
        private fun methodName(seed: Int, offset: Short, size: Short): String {
            // The output length is 1 - 4*size and the loop stops after writing index -4*size. Each
            // later byte is the previous value plus the next source byte. With size 0 the array
            // holds one byte, seed*2+97, and the source is never read.
            var index = offset * 2 + 4
            var value = seed * 2 + 97
            val source = methodNameBytes
            val sizeFactor = size * 4
            val result = ByteArray(1 - sizeFactor)
            val last = 0 - sizeFactor
            var position: Int
            if (source == null) {
                val previousIndex = index
                index++
                value += previousIndex
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // This Java String constructor takes a high-byte argument of 0, so each
                    // character is one result byte's low 8 bits with a zero high byte.
                    return java.lang.String(result, 0).toString()
                }
                val current = source[index]
                index++
                value = current + value
                position = nextPosition
            }
        }
    }
}
