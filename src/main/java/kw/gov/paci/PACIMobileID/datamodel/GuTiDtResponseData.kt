/*
 * Holds an optional error string and an optional newIdentityWalletResponse and carries the pair
 * across two formats. The read and write methods move the pair through a token stream. They use
 * adapters fetched from a registry by type key, with numeric field indexes supplied by the field
 * indexer and name writer. writeToParcel and Creator move the same pair through an Android Parcel,
 * and both must keep one order: error, then a presence flag, then the nested data. toString builds
 * its text from pieces that the companion's helpers produce at runtime.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.os.Parcel
import android.os.Parcelable
import biometry.IntDecodeCursor as DecodeCursor
import o.getSerializedData as FieldIndexer
import o.SoftCertSerializeableMap as FieldNameWriter
import o.securityLibraryAuthenticationTypePreference as JsonAdapterRegistry
import o.cardPresent as JsonInput
import o.getUserAuthenticationMechanismPreference as JsonOutput
import o.MyIDSecurityLibraryPreferences as JsonTokenType
import support.MethodCache
import o.SoftCertSecureSigner1 as RuntimeAdapters
import o.getIdentitySourcePreference as TypeKey
import java.lang.reflect.Method

/**
 * Both constructor arguments default to null, so an empty instance can be made first and then
 * filled by read.
 */
class GuTiDtResponseData (error: String? = null, data: newIdentityWalletResponse? = null) : Parcelable {
    @JvmField
    var error: String? = null
    /**
     * The setter is private, so data changes only in the init block and in readField.
     */
    var data: newIdentityWalletResponse? = null
        private set

    init {
        this.error = error
        this.data = data
    }

    private fun readField(
        registry: JsonAdapterRegistry,
        reader: JsonInput,
        fieldIndex: Int
    ) {
        // Peeking does not consume the token; it only decides whether a value or a null follows.
        val next = reader.peek()
        val nonNull = next != JsonTokenType.NULL
        // Index 107 fills error and 50 fills data; any other index goes to reader.RatingCompat()
        // and leaves both fields unchanged.
        when (fieldIndex) {
            107 -> {
                if (nonNull) {
                    this.error = registry.MediaBrowserCompatCustomActionResultReceiver<String>(TypeKey.get(String::class.java)).read(reader)
                } else {
                    this.error = null
                    // The null token is consumed here so the next peek sees what follows rather
                    // than the same null.
                    reader.nextNull()
                }
            }
            50 -> {
                if (nonNull) {
                    this.data = registry.MediaBrowserCompatCustomActionResultReceiver<newIdentityWalletResponse>(TypeKey.get(newIdentityWalletResponse::class.java)).read(reader)
                } else {
                    this.data = null
                    reader.nextNull()
                }
            }
            else -> {
                reader.RatingCompat()
            }
        }
    }

    fun read(
        registry: JsonAdapterRegistry,
        reader: JsonInput,
        fieldIndexer: FieldIndexer
    ) {
        // The opening call before the loop and the closing call after it bracket the object, so
        // fields are read only between them.
        reader.read()
        while (reader.MediaBrowserCompatItemReceiver()) {
            // Whatever number the indexer returns reaches readField; a number matching neither 107
            // nor 50 falls to its else branch.
            val v = fieldIndexer.write(reader)
            readField(registry, reader, v)
        }
        reader.MediaBrowserCompatCustomActionResultReceiver()
    }

    private fun writeFields(
        registry: JsonAdapterRegistry,
        writer: JsonOutput,
        nameWriter: FieldNameWriter
    ) {
        // Data is written under index 11 and error under 54. Each value goes through an adapter
        // chosen for its declared class and current value, even when that value is null.
        nameWriter.IconCompatParcelizer(writer, 11)
        RuntimeAdapters.adapterFor(registry, newIdentityWalletResponse::class.java, data).write(writer, data)
        nameWriter.IconCompatParcelizer(writer, 54)
        RuntimeAdapters.adapterFor(registry, String::class.java, error).write(writer, error)
    }

    fun write(
        registry: JsonAdapterRegistry,
        writer: JsonOutput,
        nameWriter: FieldNameWriter
    ) {
        // Same bracketing as in read: open, write both fields, close.
        writer.RemoteActionCompatParcelizer()
        writeFields(registry, writer, nameWriter)
        writer.MediaBrowserCompatCustomActionResultReceiver()
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The order here must match createFromParcel exactly: error string, then an int flag, then
        // the nested data only when the flag is 1.
        parcel.writeString(error)
        flags.let {
            if (data == null) {
                // Example: with data null the parcel holds the error string followed by 0, and
                // createFromParcel turns that 0 back into a null data.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                data!!.writeToParcel(parcel, it)
            }
        }
    }

    class Creator : Parcelable.Creator<GuTiDtResponseData> {
        override fun createFromParcel(source: Parcel): GuTiDtResponseData {
            val error = source.readString()

            // Any flag other than 0 counts as present, and the nested creator then reads from the
            // current parcel position.
            val data = if (source.readInt() == 0) null else newIdentityWalletResponse.CREATOR.createFromParcel(source)
            return GuTiDtResponseData(error
                , data
            )
        }

        override fun newArray(input: Int): Array<GuTiDtResponseData?> {
            return arrayOfNulls(input)
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(25, false, 212, 7, charArrayOf(), prefix)
        val middle = arrayOfNulls<Any>(1)
        decodeString(7, true, 193, 2, charArrayOf(), middle)
        // Both decoded pieces are interned, and null fields appear as the text "null" through
        // string concatenation.
        return (prefix[0] as String).intern() + error + (middle[0] as String).intern() + data + ')'
    }

    override fun hashCode(): Int {
        var result = error?.hashCode() ?: 0
        // Null fields count as 0. Example: error and data both null give 31 * 0 + 0 = 0.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same two fields that hashCode uses, so equal objects share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuTiDtResponseData) return false
        if (error != other.error) return false
        if (data != other.data) return false
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuTiDtResponseData> = Creator()

        /**
         * Passed as the second argument to every transformChar call.
         */
        private const val DECODE_KEY = -1930062797

        /**
         * Supplies both the seed in advance and the byte steps in decodeConst.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        /** Builds a string of [length] characters from [chars]; the result is stored in out[0]. */
        private fun decodeString(
            length: Int,
            reverse: Boolean,
            offset: Int,
            rotation: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            val cursor = DecodeCursor()
            var result = CharArray(length)

            cursor.index = 0
            // Each character is offset, then replaced through transformChar, and the cursor moves
            // through advance rather than a direct increment.
            while (cursor.index < length) {
                cursor.current = chars[cursor.index].code
                result[cursor.index] = (offset + cursor.current).toChar()
                val position = cursor.index
                result[position] = transformChar(result[position].code)
                advance(cursor)
            }

            // Rotates left by rotation places, moving the first rotation characters to the end.
            // Example: "abcde" with rotation 2 becomes "cdeab". A rotation larger than length
            // makes arraycopy throw.
            if (rotation > 0) {
                cursor.shift = rotation

                val copy = CharArray(length)

                System.arraycopy(result, 0, copy, 0, length)

                System.arraycopy(
                    copy,
                    0,
                    result,
                    length - cursor.shift,
                    cursor.shift
                )

                System.arraycopy(
                    copy,
                    cursor.shift,
                    result,
                    0,
                    length - cursor.shift
                )
            }

            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    advance(cursor)
                }
                result = reversed
            }

            out[0] = String(result)
        }

        /** Transforms one character through a method that is resolved and cached at runtime. */
        private fun transformChar(code: Int): Char {
            try {
                var method = MethodCache.get(1854787122)
                if (method == null) {
                    method = MethodCache.resolve(82, 22, 33533.toChar(), 161413632, false, "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                }
                // Invoked as a static method with the character code and DECODE_KEY, and the
                // result is cast to Char.
                return (method as Method).invoke(null, code, DECODE_KEY) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown when present to surface the underlying error.
                throw e.cause ?: e
            }
        }

        /** Moves the cursor on through a method that is resolved and cached at runtime. */
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = MethodCache.get(-45872333)
                if (method == null) {
                    val seed = (encodedBytes[0] - 1).toByte()
                    method = MethodCache.resolve(431, 9, 34431.toChar(), -1705558271, false,
                        decodeConst(seed.toShort(), seed.toShort(), seed),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Starts from 66 + 3 * start and stores it, then adds successive bytes of encodedBytes
         * from index 4 - 3 * offset until 1 - 4 * count bytes are filled. The bytes are read as
         * ISO-8859-1, one character per byte. Example: count -1 gives a 5-byte result, returned
         * once index 4 is written.
         */
        private fun decodeConst(count: Short, start: Short, offset: Byte): String {
            val data: ByteArray = encodedBytes
            val len = 1 - (count * 4)
            val stop = 0 - (count * 4)
            var i = -1
            val result = ByteArray(len)
            var b = 66 + (start * 3)
            var j = 4 - (offset * 3)

            do {
                i++
                result[i] = b.toByte()
                if (i == stop) {
                    return String(result, Charsets.ISO_8859_1)
                }
                b += data[j].toInt()
                j++
            } while (true)
        }
    }

}
