/*
 * Holds the five string fields of a renew request, which Gson maps to JSON keys through
 * SerializedName, and gives them value equality and a text form. equals and hashCode read the same
 * five fields, so two equal instances always hash alike. toString asks the companion's
 * decodeString for a prefix before each field. decodeString resolves helper methods reflectively
 * through MethodCache and calls buildName to form a method name when the cache misses. The
 * companion's keys and tables are shared by every call and every instance.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import biometry.DecodeState
import com.google.gson.annotations.SerializedName
import support.MethodCache
import java.lang.reflect.Method

/**
 * Every argument defaults to null and seeds one field in declaration order: the first fills
 * civilNo, the second deviceId, and so on until newPin fills signature.
 */
class InitiateRenewData(
    sessionIdRemember: String? = null,
    sessionToken: String? = null,
    authToke: String? = null,
    preAuthToke: String? = null,
    newPin: String? = null
) {
    /**
     * The SerializedName value is the JSON key Gson reads and writes, so renaming the Kotlin
     * property leaves the wire format alone while editing this string changes it; JvmField exposes
     * each property as a plain public field without getters or setters.
     */
    @field:SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = sessionIdRemember
    @field:SerializedName("DeviceId")
    @JvmField
    var deviceId: String? = sessionToken
    @field:SerializedName("CardSerialNumber")
    @JvmField
    var cardSerialNumber: String? = authToke
    @field:SerializedName("DocumentNumber")
    @JvmField
    var documentNumber: String? = preAuthToke
    @field:SerializedName("Signature")
    @JvmField
    var signature: String? = newPin

    /**
     * Appends a decoded prefix and then the field value for each field in declaration order, then
     * a closing parenthesis; a null field is written as the text null, because
     * StringBuilder.append of a null String does that.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        var decoded = arrayOfNulls<Any>(1)
        // Each argument is an integer literal combined with the result of an Android call, and
        // together they select the string that decodeString writes into decoded[0].
        decodeString(
            (TextUtils.indexOf("", "", 0, 0) + 51).toShort(),
            1912981359 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            TextUtils.getOffsetAfter("", 0) - 50,
            ((ViewConfiguration.getEdgeSlop() shr 16) - 38).toByte(),
            539516818 - View.getDefaultSize(0, 0),
            decoded
        )
        // The cast relies on decodeString always filling slot 0 unless it throws; intern returns
        // the pooled copy of that string.
        sb.append((decoded[0] as String).intern()).append(civilNo)
        // Each prefix gets its own one-slot array, so every append reads only the value its own
        // decode wrote.
        decoded = arrayOfNulls(1)
        decodeString(
            (-54 - ImageFormat.getBitsPerPixel(0)).toShort(),
            1912981330 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            SystemClock.elapsedRealtime().compareTo(0L) - 66,
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) - 119).toByte(),
            539516843 + (ViewConfiguration.getScrollDefaultDelay() shr 16),
            decoded
        )
        sb.append((decoded[0] as String).intern()).append(deviceId)
        decoded = arrayOfNulls(1)
        decodeString(
            (ExpandableListView.getPackedPositionChild(0L) - 46).toShort(),
            1912981331 - android.os.Process.getElapsedCpuTime().compareTo(0L),
            -57 - KeyEvent.normalizeMetaState(0),
            (View.getDefaultSize(0, 0) - 74).toByte(),
            View.MeasureSpec.getSize(0) + 539516853,
            decoded
        )
        sb.append((decoded[0] as String).intern()).append(cardSerialNumber)
        decoded = arrayOfNulls(1)
        decodeString(
            (Color.argb(0, 0, 0, 0) - 13).toShort(),
            View.resolveSize(0, 0) + 1912981330,
            (ViewConfiguration.getScrollBarSize() shr 8) - 59,
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 60).toByte(),
            PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 539516871,
            decoded
        )
        sb.append((decoded[0] as String).intern()).append(documentNumber)
        decoded = arrayOfNulls(1)
        decodeString(
            (-62 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toShort(),
            1912981330 - TextUtils.indexOf("", ""),
            -64 - Color.green(0),
            (android.os.Process.getGidForName("") + 44).toByte(),
            TextUtils.indexOf("", '0', 0, 0) + 539516888,
            decoded
        )
        sb.append((decoded[0] as String).intern()).append(signature)
        sb.append(')')
        val sb2 = sb.toString()
        return sb2
    }

    /**
     * Null fields count as 0. With every field null the result is 0, and with only signature set
     * to "a" every other term is 0, so the result is 97, the hash of "a".
     */
    override fun hashCode(): Int {
        val civilNo = this.civilNo
        val civilNoHash = if (civilNo == null) 0 else civilNo.hashCode()
        val deviceId = this.deviceId
        val deviceIdHash = if (deviceId == null) 0 else deviceId.hashCode()
        val cardSerialNumber = this.cardSerialNumber
        val cardSerialNumberHash = if (cardSerialNumber == null) 0 else cardSerialNumber.hashCode()
        val documentNumber = this.documentNumber
        val documentNumberHash = if (documentNumber == null) 0 else documentNumber.hashCode()
        val signature = this.signature
        val signatureHash = if (signature == null) 0 else signature.hashCode()
        return (((civilNoHash * 31 + deviceIdHash) * 31 + cardSerialNumberHash) * 31 + documentNumberHash) * 31 + signatureHash
    }

    /**
     * Compares the same five fields that hashCode folds, which keeps the two methods consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The is check also returns false for null.
        if (other !is InitiateRenewData) {
            return false
        }
        // Kotlin's != on String? compares by content and treats two nulls as equal, so a null
        // field matches only another null.
        if (civilNo != other.civilNo || deviceId != other.deviceId || cardSerialNumber != other.cardSerialNumber || documentNumber != other.documentNumber || signature != other.signature) {
            return false
        }
        return true
    }

    companion object {
        /**
         * Stored values and keys are XORed with this Long and then narrowed to Int, Byte or Short,
         * so only the low bits reach a result.
         */
        private const val XOR_KEY = 0x230a1134104412b7L

        private val nameBytes = byteArrayOf()
        private var encodedShorts: ShortArray? = null
        private var encodedBytes = byteArrayOf()
        /**
         * Shared mutable keys. Each is either XORed with XOR_KEY and used as an offset, or passed
         * unchanged as the second argument to a reflective helper.
         */
        private var indexKey = -812404007
        private var lengthKey = 272896763
        private var stepKey = -1648481683

        // Decodes an obfuscated string and stores it in result[0].
        private fun decodeString(salt: Short, stepSeed: Int, lengthSeed: Int, xorKey: Byte, startSeed: Int, result: Array<Any?>) {
            // Works in three stages. A reflective call gives the length, and a length of -1
            // switches to reading it from the byte table. Characters are then rebuilt one at a
            // time into builder, and the index, current, previous and count fields of state carry
            // the walk from step to step.
            val state = DecodeState()
            val builder = StringBuilder()
            // The two-int helper under cache id 416509541 receives lengthSeed and lengthKey, and
            // its Int result is the number of characters to produce.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = lengthSeed
                // A cache hit skips resolve; on a miss, resolve builds the Method from the numeric
                // arguments, the name from buildName and the parameter types.
                var method = MethodCache.get(416509541)
                if (method == null) {
                    val nameByte: Byte = 0
                    method = MethodCache.resolve(
                        414 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        17 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        2143312471,
                        false,
                        buildName(nameByte, nameByte.toInt(), nameByte.toShort()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException, so
                // rethrowing the cause gives callers the original exception, and falling back to e
                // keeps errors raised by invoke itself.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                var source: ByteArray? = encodedBytes
                if (source != null) {
                    val size = source.size
                    val mapped = ByteArray(size)
                    // Each byte goes through the one-int helper under cache id -1728872, and the
                    // mapped copy replaces source; afterwards only whether source is null is read.
                    for (index in 0 until size) {
                        val value = source[index]
                        val mappedByte: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = MethodCache.get(-1728872)
                            if (method == null) {
                                val nameLength = nameBytes.size.toByte()
                                method = MethodCache.resolve(
                                    1371 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 17,
                                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                                    -1728664918,
                                    false,
                                    buildName(0.toByte(), nameLength.toInt(), (nameLength - 4).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = mappedByte
                    }
                    source = mapped
                }
                if (source != null) {
                    val tableBytes = encodedBytes
                    // The position comes from the same two-int helper as the length, this time fed
                    // startSeed and indexKey, and it indexes tableBytes, which is the unmapped
                    // table.
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = startSeed
                        var method = MethodCache.get(416509541)
                        if (method == null) {
                            val nameByte: Byte = 0
                            method = MethodCache.resolve(
                                414 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                ExpandableListView.getPackedPositionChild(0L) + 18,
                                TextUtils.indexOf("", "", 0).toChar(),
                                2143312471,
                                false,
                                buildName(nameByte, nameByte.toInt(), nameByte.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and the XORed lengthKey are summed and narrowed to a byte, so
                    // the length lies in -128..127; any result of zero or less skips character
                    // building.
                    length = ((tableBytes[position].toLong() xor XOR_KEY).toInt().toByte() + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![startSeed + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // start is derived from the seed, the length and the XORed indexKey, and on the
                // table path state.index begins one past it.
                val start = startSeed + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
                state.index = start + (if (fromTable) 1 else 0)
                // The four-argument helper under cache id 1131309483 takes state, stepSeed,
                // stepKey and builder. Its return value is cast to StringBuilder and state.current
                // is appended to it, so whatever the helper leaves in state decides the first
                // character.
                val stepResult: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = stepKey
                    args[1] = stepSeed
                    args[0] = state
                    var method = MethodCache.get(1131309483)
                    if (method == null) {
                        val nameByte: Byte = 0
                        val nameSize = (nameByte + 3).toByte()
                        method = MethodCache.resolve(
                            1571 - (ViewConfiguration.getEdgeSlop() shr 16),
                            35 - (ViewConfiguration.getEdgeSlop() shr 16),
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            612195737,
                            false,
                            buildName(nameByte, nameSize.toInt(), (nameSize - 3).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (stepResult as StringBuilder).append(state.current)
                // previous must hold the last emitted character, because each later character is
                // built as an offset from it.
                state.previous = state.current
                // Only whether this XORed copy is null decides useBytes; the loop reads
                // encodedBytes directly and XORs each byte itself.
                var table: ByteArray? = encodedBytes
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        copy[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = copy
                }
                val useBytes = table != null
                // Counting starts at 1 because the first character was already appended above, so
                // the loop adds length minus 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // The post-decrement reads the current slot and then moves one step back,
                        // so the table is walked from high indices to low.
                        val value = (encodedBytes[state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is an offset from the previous one: the table value plus
                        // salt, narrowed to a byte and XORed with xorKey, is added to the previous
                        // char code; a previous code of 100 and an offset of 3 give code 103.
                        state.current = (state.previous.code + ((value + salt).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        // Same rule as the byte path, but the sum is narrowed to 16 bits instead
                        // of 8.
                        state.current = (state.previous.code + ((value + salt).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Both paths write here, so a caller's cast of result[0] to String holds whenever this
            // method returns.
            result[0] = builder.toString()
        }

        // Builds the name of a reflectively resolved method from nameBytes.
        private fun buildName(start: Byte, seed: Int, size: Short): String {
            // index starts at 3 - 3*start and is incremented before each read, so with start 0 the
            // first entry read is nameBytes[4].
            var index = 3 - start * 3
            // The output is 2*size+1 bytes long; with size 0 the loop writes one byte and returns
            // without reading nameBytes.
            val length = size * 2 + 1
            // The first byte is seed*2+97; each later byte is the running value minus the next
            // nameBytes entry.
            var value = seed * 2 + 97
            val source: ByteArray? = nameBytes
            val bytes = ByteArray(length)
            var position: Int
            // With no source, the starting value becomes length minus index instead of the
            // seed-based value.
            if (source == null) {
                position = 0
                value = -index + length
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // toByte keeps only the low 8 bits of the running value.
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has exactly
                    // length characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val current = source!![index]
                position = next
                value = -current + value
            }
        }
    }
}
