/*
 * Holds two Gson-serialized identifiers with value-based equality and hashing, and builds its
 * toString text from fragments produced at run time by a private decoder. To get each fragment,
 * decode first passes every char of a shared table through a reflectively resolved method and
 * derives a key from charKey in the same way. It then walks one input array from its last element
 * to its first, uses each element shifted by an offset as an index into the remapped table, and
 * subtracts the key. A DecodeCursor carries the index and length through the loop, and methodName
 * supplies the method names used for reflection.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.DecodeCursor
import com.google.gson.annotations.SerializedName
import support.ReflectionCache

class MyIdGetAllSignIdentity(
    @JvmField @field:SerializedName("MobileUniqueId") var mobileUniqueId: String? = null,
    @JvmField @field:SerializedName("CivilNo") var civilNo: String? = null
) {
    /**
     * The text is a decoded prefix, mobileUniqueId, a decoded separator, civilNo and a closing
     * ')'; a null field is appended as the text "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val maxVolume = AudioTrack.getMaxVolume()
        val prefix = arrayOfNulls<Any>(1)
        // The offset is 126 plus -1, 0 or 1, chosen by the sign of the maximum volume.
        decode(null, null, byteArrayOf(), (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 126, prefix)
        builder.append((prefix[0] as String).intern()).append(mobileUniqueId)
        val separator = arrayOfNulls<Any>(1)
        decode(null, null, byteArrayOf(), Color.blue(0) + 127, separator)
        return builder.append((separator[0] as String).intern()).append(civilNo).append(')').toString()
    }

    /**
     * Compares both fields with null-safe ==, so two instances whose fields are all null are
     * equal.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is MyIdGetAllSignIdentity) return false
        return mobileUniqueId == other.mobileUniqueId && civilNo == other.civilNo
    }

    override fun hashCode(): kotlin.Int {
        // Treats a null field as 0 and weights mobileUniqueId by 31, which keeps it consistent
        // with equals; with both fields null the hash is 0.
        return (mobileUniqueId?.hashCode() ?: 0) * 31 + (civilNo?.hashCode() ?: 0)
    }

    private companion object {
        /** Bytes from which the names of reflectively loaded methods are built. */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * When this is null, decode skips the remapping and the table stays null, so the later
         * table!! in each path would throw.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Not used directly as the key: each decode call passes it through a reflective method to
         * get the subtracted key.
         */
        private var charKey: Int = -377664334

        /**
         * Read only when useByteInput is false; then true selects the char path and false the int
         * path.
         */
        private var useCharInput: Boolean = true

        private var useByteInput: Boolean = true

        /**
         * Decodes an encoded string from one of the given inputs and stores the result in [out].
         * Failures of the reflective calls are rethrown as their cause where there is one.
         */
        @JvmStatic
        private fun decode(
            chars: CharArray?,
            ints: IntArray?,
            bytes: ByteArray?,
            offset: Int,
            out: Array<Any?>,
        ) {
            // In the char and byte paths the loop bodies never increment index themselves, so the
            // reflective call made with this cursor must advance it, or those loops do not end.
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                var i = 0
                // Remaps into a fresh array, so charTable itself is never modified.
                while (i < length) {
                    val c = table[i]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.cached(-619388222)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = ReflectionCache.resolve(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1298,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 15,
                                (33576 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                -1140336912, false, methodName(0, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a failure of the invoked method, so its cause is
                        // rethrown in place of the wrapper.
                        throw e.cause ?: e
                    }
                    decodedTable[i] = charValue
                    i++
                }
                // Only the local copy is replaced, so every decode call repeats the remapping.
                table = decodedTable
            }

            val key: Int
            try {
                var method = ReflectionCache.cached(-1567190001)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 254,
                        ExpandableListView.getPackedPositionType(0L) + 10,
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        -981098435, false, methodName(0, 0, 3),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                // The key is recomputed on every call and is subtracted from each table char
                // below.
                key = (method as Method).invoke(null, charKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (!useByteInput) {
                if (useCharInput) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                        try {
                            var method = ReflectionCache.cached(1294190705)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    610 - ExpandableListView.getPackedPositionChild(0L),
                                    TextUtils.indexOf("", '0') + 28,
                                    Color.red(0).toChar(),
                                    707853379, false, methodName(0, 0, 1),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Unlike the other two paths, this loop advances the index itself through next and
                // makes no reflective call.
                var next = 0
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                while (true) {
                    cursor.index = next
                    if (cursor.index >= cursor.length) {
                        break
                    }
                    result[cursor.index] =
                        (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    next = cursor.index + 1
                }
                out[0] = String(result)
                return
            }

            // The byte path runs whenever useByteInput is true and takes precedence over both
            // flags.
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                try {
                    var method = ReflectionCache.cached(1294190705)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = ReflectionCache.resolve(
                            android.os.Process.getGidForName("") + 612,
                            Color.blue(0) + 27,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            707853379, false, methodName(0, 0, 1),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /** Builds a method name from [nameBytes]; each char is a byte value with a zero high byte. */
        @JvmStatic
        private fun methodName(
            lengthSeed: Int,
            indexSeed: Int,
            valueSeed: Short,
        ): kotlin.String {
            // Starts reading nameBytes at 4 - 3 * indexSeed, starts the running value at 111 -
            // valueSeed, and sets the length to 1 - 4 * lengthSeed; a lengthSeed of 1 or more
            // gives a negative array size.
            var index = 4 - indexSeed * 3
            var value = 111 - valueSeed
            val length = 1 - lengthSeed * 4
            val source = nameBytes
            val result = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                // toByte keeps only the low 8 bits, and ISO-8859-1 maps each byte to one char.
                result[position] = value.toByte()
                // The check comes before the read, so a name of n chars reads n - 1 source bytes;
                // with lengthSeed 0 the length is 1 and nameBytes is never touched.
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val b = source[index]
                index++
                position = next
                // Each later char is the previous value plus the next source byte, with each byte
                // read as a signed delta.
                value = b + value
            }
        }
    }
}
