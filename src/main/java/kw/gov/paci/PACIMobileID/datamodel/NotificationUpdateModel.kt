/*
 * Holds the identity, data and device-details parts of a notification update, maps them to JSON
 * keys through Gson's SerializedName, and gives the model value equality through equals and
 * hashCode over those three parts. toString builds its text from labels produced at runtime by the
 * companion's decode routine, which fills a one-element array instead of returning a value. decode
 * walks the source characters one at a time with a DecodeState that is passed to methods obtained
 * through MethodResolver, and decode itself reads that state's index and result. methodName
 * supplies some of those method names, building them from a byte table.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import biometry.DecodeState
import com.google.gson.annotations.SerializedName
import support.MethodResolver
import java.lang.reflect.Method

class NotificationUpdateModel {

    /**
     * Serialized under the JSON key Identity; JvmField exposes it as a plain public field with no
     * getter or setter.
     */
    @field:SerializedName("Identity")
    @JvmField
    var identity: NotificationUpdateIdentity? = null

    @field:SerializedName("Data")
    @JvmField
    var data: NotificationUpdateData? = null

    /**
     * The Kotlin name differs from the JSON key DeviceData, so this annotation is the only link
     * between the two when reading or writing JSON.
     */
    @field:SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null

    /**
     * Every parameter defaults to null, so callers may pass any subset; the body only assigns them
     * and does no checking.
     */
    constructor(
        identity: NotificationUpdateIdentity? = null,
        data: NotificationUpdateData? = null,
        deviceDetails: DeviceDetails? = null
    ) {
        this.identity = identity
        this.data = data
        this.deviceDetails = deviceDetails
    }

    /**
     * Produces an instance with all three parts null, the same result as calling the primary
     * constructor with its defaults.
     */
    constructor() : this(null, null, null)

    override fun toString(): String {
        return buildString {
            // decode writes its result into element 0 instead of returning it, so each label needs
            // its own one-element array, which the following append reads back.
            val identityLabel = arrayOfNulls<Any>(1)
            // The seed and shift are computed from platform calls at runtime; decode XORs the seed
            // into the first block char and adds the shift to the third key char.
            decode(
                (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
                charArrayOf(),
                charArrayOf(),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 1089720686,
                charArrayOf(),
                identityLabel
            )
            // decode stores a String in element 0 when it finishes, so the cast holds; intern
            // returns the pooled instance of that text.
            append((identityLabel[0] as String).intern())
            .append(identity)
            val dataLabel = arrayOfNulls<Any>(1)
            decode(
                (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
                charArrayOf(),
                charArrayOf(),
                -661719373 - (android.os.Process.myTid() shr 22),
                charArrayOf(),
                dataLabel
            )
            append((dataLabel[0] as String).intern())
            .append(data)
            val deviceDetailsLabel = arrayOfNulls<Any>(1)
            decode(
                (9113 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                charArrayOf(),
                charArrayOf(),
                View.combineMeasuredStates(0, 0),
                charArrayOf(),
                deviceDetailsLabel
            )
            // The closing parenthesis comes after the last part; StringBuilder.append writes any
            // null part as the text null.
            append((deviceDetailsLabel[0] as String).intern())
            .append(deviceDetails)
            .append(')')
        }
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination with null counted as 0; for example, part hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026.
        return ((identity?.hashCode() ?: 0) * 31 + (data?.hashCode() ?: 0)) * 31 + (deviceDetails?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NotificationUpdateModel) {
            return false
        }
        // Each part is compared with its own equals, and two null parts count as equal, which
        // matches the three values hashCode combines.
        if (identity != other.identity) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return deviceDetails == other.deviceDetails
    }

    /**
     * The four constants are used only in decode's final step, where they combine into a mask that
     * is the same for every character.
     */
    companion object {
        private const val LONG_KEY = 3188973143427877449L
        private const val INT_KEY = -1807250871
        private const val CHAR_KEY = '\u98ca'
        private const val XOR_KEY = 0x2c41822d94478a49L

        // Byte table from which the reflective method names are built
        private val NAME_BYTES = ByteArray(0)

        // Decodes an obfuscated string into out[0], resolving the key steps reflectively
        private fun decode(
            seed: Char,
            keys: CharArray,
            block: CharArray,
            shift: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // A new DecodeState for each call keeps index and result apart between calls; it is
            // handed to each resolved method below.
            val state = DecodeState()
            val blockLength = block.size
            // Working on copies means the in-place updates below never touch the caller's block
            // and keys arrays.
            val blockCopy = CharArray(blockLength)
            val keysLength = keys.size
            val keysCopy = CharArray(keysLength)
            System.arraycopy(block, 0, blockCopy, 0, blockLength)
            System.arraycopy(keys, 0, keysCopy, 0, keysLength)
            blockCopy[0] = (blockCopy[0].code xor seed.code).toChar()
            keysCopy[2] = (keysCopy[2].code + shift).toChar()
            val sourceLength = source.size
            val decoded = CharArray(sourceLength)
            state.index = 0
            // One output char is produced for each source char, in order, with state.index as the
            // loop counter.
            while (state.index < sourceLength) {
                val keyIndex: Int
                val blockIndex: Int
                try {
                    // lookup is tried first with a fixed id; the method is resolved from the long
                    // argument list only when lookup yields null.
                    var keyMethod: Any? = MethodResolver.lookup(206354423)
                    if (keyMethod == null) {
                        keyMethod = MethodResolver.resolve(
                            ExpandableListView.getPackedPositionGroup(0L) + 123,
                            TextUtils.indexOf("", "", 0) + 19,
                            Color.blue(0).toChar(),
                            1801421765,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // Invoked with a null receiver, so the resolved method must be static; its Int
                    // result picks the key slot used in this step.
                    keyIndex = (keyMethod as Method).invoke(null, state) as Int
                    var blockMethod: Any? = MethodResolver.lookup(1939976382)
                    if (blockMethod == null) {
                        blockMethod = MethodResolver.resolve(
                            View.MeasureSpec.getMode(0) + 357,
                            11 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            View.MeasureSpec.getMode(0).toChar(),
                            347243660,
                            false,
                            methodName(0, 2, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    blockIndex = (blockMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, while other failures are rethrown unchanged.
                    throw e.cause ?: e
                }
                // The block char at index modulo 4 is scaled by 32718 before it goes to the step
                // method; for example, a block char of 2 gives 65436.
                val mixedBlock = blockCopy[state.index % 4].code * 32718
                val keyChar = keysCopy[keyIndex]
                try {
                    var stepMethod: Any? = MethodResolver.lookup(1642086227)
                    if (stepMethod == null) {
                        stepMethod = MethodResolver.resolve(
                            1075 - SystemClock.uptimeMillis().compareTo(0L),
                            32 - android.os.Process.getGidForName(""),
                            KeyEvent.normalizeMetaState(0).toChar(),
                            116591457,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, state, mixedBlock, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedIndexed = blockCopy[blockIndex].code * 32718
                val indexedKey = keysCopy[keyIndex]
                val nextKey = try {
                    var nextKeyMethod: Any? = MethodResolver.lookup(1411140903)
                    if (nextKeyMethod == null) {
                        nextKeyMethod = MethodResolver.resolve(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 611,
                            27 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            856652053,
                            false,
                            methodName(0, 1, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (nextKeyMethod as Method).invoke(null, mixedIndexed, indexedKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new key and the state's result are stored at blockIndex, so any later
                // iteration that lands on the same slot reads these updated values.
                keysCopy[blockIndex] = nextKey
                blockCopy[blockIndex] = state.result
                val position = state.index
                val current = source[state.index]
                // The three constant terms do not depend on the loop, so each output char is the
                // block char XOR the source char XOR one fixed mask, cut to 16 bits by the toChar
                // below.
                val mixed = (blockCopy[blockIndex].code xor current.code).toLong() xor
                    (LONG_KEY xor XOR_KEY) xor
                    (INT_KEY.toLong() xor XOR_KEY).toInt().toLong() xor
                    (CHAR_KEY.code.toLong() xor XOR_KEY).toInt().toChar().code.toLong()
                decoded[position] = mixed.toInt().toChar()
                state.index++
            }
            // The decoded chars form the string that callers read back from out[0].
            out[0] = String(decoded)
        }

        // Builds a reflective method name from NAME_BYTES
        private fun methodName(count: Int, start: Int, offset: Byte): String {
            // value starts at 101 - start and becomes the first byte; each later byte is the one
            // before it minus the next table entry.
            var value = 101 - start
            // last + 1 bytes are produced, so count 0 yields a single byte and returns before the
            // table is read.
            val last = count * 4
            // position rises before every byte, so with offset 0 the table entries subtracted are
            // NAME_BYTES[4], then 5, 6 and onward.
            var position = 3 - offset * 3
            val table = NAME_BYTES
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                position++
                bytes[i] = value.toByte()
                // The loop ends only here, once the byte at index last has been written.
                if (i == last) {
                    // High byte 0: each byte becomes the char with the same low eight bits
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                i++
                value += -table[position]
            }
        }
    }
}
