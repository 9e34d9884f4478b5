/*
 * GtPvSnModel pairs a GtPvSnData payload with DeviceDetails and maps them to the JSON keys "Data"
 * and "DeviceData" through Gson annotations. Its toString, hashCode and equals read only those two
 * fields. Each of them also steps two parity counters that live in the companion object and are
 * shared by every instance. toString gets its two text labels by calling decode, which fills a
 * one-slot array. decode fetches helper methods by reflection through MethodCache and rebuilds
 * each label one character at a time from the companion's tables.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import biometry.DecodeState
import support.MethodCache
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class GtPvSnModel (
        @field:SerializedName("Data")
        @JvmField
        var data: GtPvSnData? = null,

        @field:SerializedName("DeviceData")
        @JvmField
        var deviceDetails: DeviceDetails? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The sign of the scroll friction becomes 1, 0 or -1 and is then lowered by one, so a
        // positive friction gives a CODE_BLOCK of 0 and a zero friction gives -1.
        val dataCode = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toShort()
        val dataChar = 541867453 + TextUtils.indexOf("", '0', 0)
        val dataLong = -25 - TextUtils.getOffsetAfter("", 0)
        val dataShort = KeyEvent.normalizeMetaState(0).toByte()
        val dataLength = 2073413903 + ExpandableListView.getPackedPositionChild(0L)
        // decode writes its result into slot 0 instead of returning it, so the String cast below
        // relies on decode reaching its final assignment. Any exception thrown inside decode
        // passes straight out of toString.
        val dataLabel = arrayOfNulls<Any>(1)
        decode(dataCode, dataChar, dataLong, dataShort, dataLength, dataLabel)
        // StringBuilder.append renders data through its toString, or as "null" when the field is
        // null.
        val withData = builder.append((dataLabel[0] as String).intern()).append(data)
        val detailsCode = (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort()
        val detailsChar = 541867425 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val detailsLong = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 25
        val detailsShort = KeyEvent.getDeadChar(0, 0).toByte()
        val detailsLength = TextUtils.getOffsetAfter("", 0) + 2073413919
        val detailsLabel = arrayOfNulls<Any>(1)
        decode(detailsCode, detailsChar, detailsLong, detailsShort, detailsLength, detailsLabel)
        val text = withData.append((detailsLabel[0] as String).intern()).append(deviceDetails).append(')').toString()
        // remoteKeyCopy is even on entry, so check is odd and the throw branch is skipped. For
        // example, remoteKeyCopy 0 gives check 13, and GPU_VENDOR_ID_NVIDIA becomes 13, which is
        // still odd.
        val check = remoteKeyCopy + 13
        GPU_VENDOR_ID_NVIDIA = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        // GPU_VENDOR_ID_NVIDIA is odd, so adding 47 and reducing mod 128 keeps remoteKeyCopy even;
        // for example, 13 + 47 gives 60.
        remoteKeyCopy = (GPU_VENDOR_ID_NVIDIA + 47) % 128
        val data = this.data
        var detailsHash = 0
        val dataHash: Int
        if (data == null) {
            dataHash = 0
        } else {
            dataHash = data.hashCode()
            remoteKeyCopy = (GPU_VENDOR_ID_NVIDIA + 41) % 128
        }
        val deviceDetails = this.deviceDetails
        if (deviceDetails != null) {
            detailsHash = deviceDetails.hashCode()
            GPU_VENDOR_ID_NVIDIA = (remoteKeyCopy + 9) % 128
        }
        // The result is 31 times the data hash plus the details hash, and a null field counts as
        // 0. For example, hashes 2 and 5 give 67, and two null fields give 0. Because equals
        // compares the same two fields, equal objects get equal hashes.
        return dataHash * 31 + detailsHash
    }

    override fun equals(obj: Any?): Boolean {
        // With GPU_VENDOR_ID_NVIDIA odd, check is odd plus 9, which is even, so no exception is
        // thrown. For example, 13 + 9 gives 22, and remoteKeyCopy becomes 22.
        val check = GPU_VENDOR_ID_NVIDIA + 9
        remoteKeyCopy = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === obj) {
            return true
        }
        if (obj !is GtPvSnModel) {
            return false
        }
        // Kotlin's != calls equals in a null-safe way, so two null data fields count as equal and
        // the check moves on to deviceDetails.
        if (data != obj.data) {
            remoteKeyCopy = (GPU_VENDOR_ID_NVIDIA + 39) % 128
            return false
        }
        if (deviceDetails != obj.deviceDetails) {
            GPU_VENDOR_ID_NVIDIA = (remoteKeyCopy + 55) % 128
            return false
        }
        return true
    }

    companion object {
        /**
         * decode XORs table entries and the RE_ fields with this key and then narrows the result
         * to int, short or byte. Only the low 32, 16 or 8 bits of the key matter at each use.
         */
        private const val XOR_KEY = 0x230a1134104412b7L
        private var byteTable: ByteArray? = byteArrayOf()
        private val EMPTY_BYTES = byteArrayOf()
        private val BLOCK_SIZE = 205

        // Parity counters; remoteKeyCopy stays even and GPU_VENDOR_ID_NVIDIA odd
        private var remoteKeyCopy = 0
        private var GPU_VENDOR_ID_NVIDIA = 1
        /**
         * RE_RV, RE_RF and RV_RF are never reassigned in this class. decode passes them to the
         * reflective helpers and XORs RE_RV and RE_RF with XOR_KEY to get offsets.
         */
        private var RE_RV = -1808915387
        private var RE_RF = 272896687
        private var RV_RF = -805842884
        private var shortTable: ShortArray? = null

        // Parity counters used while decoding; decodeCounter stays even and BUFFER_SIZE_THRESHOLD odd
        private var decodeCounter = 0
        private var BUFFER_SIZE_THRESHOLD = 1

        // Decodes an encrypted label and stores it in secondEncoding[0]
        private fun decode(
                CODE_BLOCK: Short, CHAR_OFFSET: Int, LONG_OFFSET: Int, SHORT_OFFSET: Byte, CODE_LENGTH: Int, secondEncoding: Array<Any?>) {

            // The state object carries the cursor: index walks through the table, current and
            // previous hold the latest two characters, and GPU_VENDOR_ID_INTEL counts the
            // characters produced.
            val orchestrator = DecodeState()
            val result = StringBuilder()
            // Each helper is looked up by a numeric id in MethodCache and loaded on a miss, then
            // invoked as a static method with a null receiver. This helper turns LONG_OFFSET and
            // RE_RF into a length. When it returns -1, the length is read from a table instead.
            var length: Int = try {
                var method = MethodCache.get(416509541)
                if (method == null) {
                    val nameStart = 413 - TextUtils.indexOf("", '0', 0, 0)
                    val nameLength = 17 - TextUtils.indexOf("", "", 0, 0)
                    val flag = TextUtils.getCapsMode("", 0, 0).toChar()
                    val nameByte = EMPTY_BYTES.size.toByte()
                    val nameOffset = (nameByte - 5).toByte()
                    method = MethodCache.load(nameStart, nameLength, flag, 2143312471, false,
                            buildName(nameByte, nameOffset, (nameOffset + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java))
                }
                (method as Method).invoke(null, LONG_OFFSET, RE_RF) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a failure of the target in InvocationTargetException, so
                // rethrowing the cause brings out the helper's own exception. A throwable with no
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }

            // lookupLength is 1 exactly when the helper reported -1. It later shifts the starting
            // index by one.
            val lookupLength = if (length == -1) 1 else 0
            if (lookupLength != 0) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val converted = ByteArray(size)
                    var i = 0
                    // Every byte of byteTable passes through the single-int helper. The converted
                    // copy only decides, through its null check, which branch computes length,
                    // because the read below uses byteTable itself.
                    while (i < size) {
                        val value = table[i]
                        val convertedByte = try {
                            var method = MethodCache.get(-1728872)
                            if (method == null) {
                                val nameStart = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1371
                                val nameLength = 18 - TextUtils.indexOf("", "", 0, 0)
                                val flag = View.MeasureSpec.getSize(0).toChar()
                                val nameByte = 0.toByte()
                                val nameOffset = (nameByte - 1).toByte()
                                method = MethodCache.load(nameStart, nameLength, flag, -1728664918, false,
                                        buildName(nameByte, nameOffset, (nameOffset + 1).toByte().toShort()),
                                        arrayOf<Class<*>>(Int::class.java))
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[i] = convertedByte
                        i++
                        decodeCounter = (BUFFER_SIZE_THRESHOLD + 75) % 128
                    }
                    table = converted
                }
                if (table != null) {
                    decodeCounter = (BUFFER_SIZE_THRESHOLD + 49) % 128
                    val source = byteTable
                    val index = try {
                        var method = MethodCache.get(416509541)
                        if (method == null) {
                            val nameStart = Color.red(0) + 414
                            val nameLength = TextUtils.getOffsetAfter("", 0) + 17
                            val flag = TextUtils.indexOf("", "", 0).toChar()
                            val nameByte = EMPTY_BYTES.size.toByte()
                            val nameOffset = (nameByte - 5).toByte()
                            method = MethodCache.load(nameStart, nameLength, flag, 2143312471, false,
                                    buildName(nameByte, nameOffset, (nameOffset + 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, CODE_LENGTH, RE_RV) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table entry at the helper's index and RE_RF are each XORed with XOR_KEY,
                    // and their sum is narrowed to a byte. The length therefore falls in
                    // -128..127.
                    length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (RE_RF.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from shortTable at CODE_LENGTH plus
                    // the RE_RV offset, narrowed to a short.
                    length = ((shortTable!![CODE_LENGTH + (RE_RV.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (RE_RF.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of 0 or less skips decoding entirely, so secondEncoding[0] receives an
            // empty string.
            if (length > 0) {
                // The cursor starts at CODE_LENGTH plus length minus 2 plus the RE_RV offset, and
                // one further on when the length came from a table. It then moves down one entry
                // per character. For example, CODE_LENGTH 10, length 4 and offset 0 start at 12.
                val start = CODE_LENGTH + length - 2 + (RE_RV.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (lookupLength != 1) {
                    extra = 0
                } else {
                    BUFFER_SIZE_THRESHOLD = (decodeCounter + 31) % 128
                    extra = 1
                }
                orchestrator.index = start + extra
                // This helper receives the state object, CHAR_OFFSET, RV_RF and the result
                // builder. orchestrator.current is appended to the builder it returns as the
                // label's first character.
                val firstChar = try {
                    var method = MethodCache.get(1131309483)
                    if (method == null) {
                        val nameStart = KeyEvent.keyCodeFromString("") + 1571
                        val nameLength = 34 - ImageFormat.getBitsPerPixel(0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val flag = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val nameByte = (BLOCK_SIZE and 3).toByte()
                        val nameOffset = (-nameByte).toByte()
                        method = MethodCache.load(nameStart, nameLength, flag, 612195737, false,
                                buildName(nameByte, nameOffset, (nameOffset + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, orchestrator, CHAR_OFFSET, RV_RF, result)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (firstChar as StringBuilder).append(orchestrator.current)
                orchestrator.previous = orchestrator.current

                // This copy is only tested for null. The loop reads byteTable directly and applies
                // XOR_KEY itself.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val converted = ByteArray(size)
                    for (i in 0 until size) {
                        converted[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = converted
                }
                val hasByteTable = if (table != null) 1 else 0
                orchestrator.GPU_VENDOR_ID_INTEL = 1
                // The loop produces characters 2 through length. Each one is the previous
                // character's code plus a step. The step is the table entry XORed with the key,
                // plus CODE_BLOCK, narrowed, then XORed with SHORT_OFFSET. For example, 'A' (65)
                // with a step of 1 gives 'B'. A negative step wraps through toChar.
                while (orchestrator.GPU_VENDOR_ID_INTEL < length) {
                    if (hasByteTable != 0) {
                        val value = (byteTable!![orchestrator.index--].toLong() xor XOR_KEY).toInt().toByte()
                        orchestrator.current = (orchestrator.previous.code
                                + ((value + CODE_BLOCK).toByte().toInt() xor SHORT_OFFSET.toInt())).toChar()
                    } else {
                        val value = (shortTable!![orchestrator.index--].toLong() xor XOR_KEY).toInt().toShort()
                        orchestrator.current = (orchestrator.previous.code
                                + ((value + CODE_BLOCK).toShort().toInt() xor SHORT_OFFSET.toInt())).toChar()
                    }
                    result.append(orchestrator.current)
                    orchestrator.previous = orchestrator.current
                    orchestrator.GPU_VENDOR_ID_INTEL++
                }
            }

            val decoded = result.toString()
            // decodeCounter is even here, so BUFFER_SIZE_THRESHOLD becomes even plus 31 mod 128
            // and stays odd.
            BUFFER_SIZE_THRESHOLD = (decodeCounter + 31) % 128
            secondEncoding[0] = decoded
        }

        // Builds a method name for the reflective lookup from EMPTY_BYTES
        private fun buildName(first: Byte, offset: Byte, size: Short): String {
            // The output length is 1 minus three times size. With size -4, as in the first
            // helper's lookup, that gives 13 bytes. With size 0 it gives a single byte.
            val length = 1 - size * 3
            // Each output byte is a running sum that starts at 105 minus twice first, with the
            // next source byte added after each write. position begins at offset plus 4 and is
            // incremented before every read, so the first read is at offset plus 5.
            var value = 105 - first * 2
            var position = offset + 4
            val source: ByteArray? = EMPTY_BYTES
            val out = ByteArray(length)
            var index: Int
            if (source == null) {
                value += length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                position++
                if (next == length) {
                    // Each byte is masked to 0..255 and mapped to the char with that code, so the
                    // name has exactly length characters.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += source!![position]
                index = next
            }
        }
    }
}
