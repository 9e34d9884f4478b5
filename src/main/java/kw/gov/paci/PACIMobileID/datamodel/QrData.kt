/*
 * Models a challenge and transaction id pair that can move through an Android Parcel or through a
 * field-indexed stream driven by the imported serializer types. The stream reader reads an opening
 * marker, loops over field indexes taken from the data description, hands each to readField, then
 * reads a closing marker. The writer wraps an index-and-value pair per field between its own two
 * output calls. The Parcel path writes challenge then transactionId, and Creator reads them back
 * in that order. The companion sets a character table and seed once in its init block, and decode
 * uses them to build the fixed text of toString.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import o.MyIDSecurityLibraryPreferences
import o.SoftCertSecureSigner1
import o.SoftCertSerializeableMap
import o.cardPresent
import support.MethodCache as getAlgorithm
import o.getIdentitySourcePreference
import o.getSerializedData
import o.getUserAuthenticationMechanismPreference
import o.loadPrivateExponent
import o.securityLibraryAuthenticationTypePreference

/**
 * Holds the challenge and transaction id carried by a QR code.
 *
 */
class QrData : Parcelable {
    /**
     * The setter is private, so this changes only through the two-argument constructor or read;
     * after the empty constructor it stays null until read assigns it.
     */
    var challenge: String? = null
        private set

    /**
     * Same access rule as challenge; read leaves it null when the stream marks it absent.
     */
    var transactionId: String? = null
        private set

    /**
     * Stores both values as given, nulls included; Creator relies on this to rebuild an instance
     * from a Parcel.
     */
    constructor(
        challenge: String?,
        transactionId: String?
    ) {
        this.challenge = challenge
        this.transactionId = transactionId
    }

    /*
     * Empty constructor used when the object is read from storage.
     */
    constructor()


    /**
     * Reads a single field identified by its index.
     *
     */
    private fun readField(
        pSerializer: securityLibraryAuthenticationTypePreference,
        pInput: cardPresent,
        pIdx: Int
    ) {
        // Computed once per field before the switch. The identity check (!==) means only that
        // exact NULL object sends a field down the absent branch; any other result reads the value
        // through an adapter obtained for String.
        val persistantSave = pInput.MediaSessionCompatResultReceiverWrapper() !== MyIDSecurityLibraryPreferences.NULL
        // Index 68 selects challenge and 95 transactionId; any other index is not an error and is
        // handed to pInput.RatingCompat() so the loop can continue.
        when (pIdx) {
            68 -> if (persistantSave) {
                this.challenge = pSerializer.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(String::class.java)
                ).read(pInput) as String?
            } else {
                this.challenge = null
                // In the absent branch the input still gets a call, MediaSessionCompatQueueItem,
                // instead of the adapter's read, before the loop asks for the next index.
                pInput.MediaSessionCompatQueueItem()
            }

            95 -> if (persistantSave) {
                this.transactionId = pSerializer.MediaBrowserCompatCustomActionResultReceiver(
                    getIdentitySourcePreference.get(String::class.java)
                ).read(pInput) as String?
            } else {
                this.transactionId = null
                pInput.MediaSessionCompatQueueItem()
            }

            else -> pInput.RatingCompat()
        }
    }

    /**
     * Loads the object's fields from storage.
     *
     * @param pSerializer serializer used to read the field values.
     * @param pInput <i>cardPresent</i> input which is used as a stream to read from storage.
     * @param pDataDescription <i>getSerializedData</i> description that yields the index of each field.
     *
     */
    fun read(
        pSerializer: securityLibraryAuthenticationTypePreference,
        pInput: cardPresent,
        pDataDescription: getSerializedData
    ) {
        // The order is fixed: read() first, then fields while MediaBrowserCompatItemReceiver
        // returns true, each index coming from pDataDescription.write(pInput), then the closing
        // call. A field whose index never appears keeps its current value, which is null after the
        // empty constructor.
        pInput.read()
        while (pInput.MediaBrowserCompatItemReceiver()) {
            readField(pSerializer, pInput, pDataDescription.write(pInput))
        }
        pInput.MediaBrowserCompatCustomActionResultReceiver()
    }

    /**
     * A private method for class's fields serialization/saving to storage support.
     *
     * @param pSerializer serializer used to write the field values.
     * @param pDataDescription <i>getUserAuthenticationMechanismPreference</i> output which is used as a stream to save to storage.
     * @param pTypeTable <i>SoftCertSerializeableMap</i> used to write the field indexes.
     *
     */
    private fun writeFields(
        pSerializer: securityLibraryAuthenticationTypePreference,
        pDataDescription: getUserAuthenticationMechanismPreference,
        pTypeTable: SoftCertSerializeableMap
    ) {
        // Each field is written as an index and then its value: 2 for challenge, 20 for
        // transactionId. The adapter is picked from the String class together with the value, and
        // a null value is passed to it unchanged.
        pTypeTable.IconCompatParcelizer(pDataDescription, 2)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(
            pSerializer,
            String::class.java, challenge
        ).write(pDataDescription, challenge)

        pTypeTable.IconCompatParcelizer(pDataDescription, 20)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(
            pSerializer,
            String::class.java, transactionId
        ).write(pDataDescription, transactionId)
    }

    /**
     * Saves the object's fields to storage.
     *
     * @param pSerializer serializer used to write the field values.
     * @param pDataDescription <i>getUserAuthenticationMechanismPreference</i> output which is used as a stream to save to storage.
     * @param pTypeTable <i>SoftCertSerializeableMap</i> used to write the field indexes.
     *
     */
    fun write(
        pSerializer: securityLibraryAuthenticationTypePreference,
        pDataDescription: getUserAuthenticationMechanismPreference,
        pTypeTable: SoftCertSerializeableMap
    ) {
        // The field writes sit between RemoteActionCompatParcelizer and
        // MediaBrowserCompatCustomActionResultReceiver on the output; writeFields must run between
        // them.
        pDataDescription.RemoteActionCompatParcelizer()
        writeFields(pSerializer, pDataDescription, pTypeTable)
        pDataDescription.MediaBrowserCompatCustomActionResultReceiver()
    }

    /*
     * Parcelization interface support.
     */
    override fun describeContents(): Int {
        // Nothing special such as a file descriptor is written, so the flags are 0.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order must match Creator.createFromParcel, which reads challenge first. writeString
        // accepts null and readString returns it as null, so absent fields round-trip.
        out.writeString(challenge)
        out.writeString(transactionId)
    }

    override fun toString(): String {
        // Output is a decoded prefix, challenge, a decoded separator, transactionId and ')'.
        // StringBuilder appends a null field as the text null, and intern() returns the pooled
        // instance of each decoded piece.
        return StringBuilder()
            .append(decode(charArrayOf(), 100.toByte(), 17).intern())
            .append(challenge)
            .append(decode(charArrayOf(), 49.toByte(), 16).intern())
            .append(transactionId)
            .append(')')
            .toString()
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, with a null field counting as 0. For example,
        // both fields null gives 31*0+0 = 0, which agrees with equals treating two null pairs as
        // equal.
        return 31 * (challenge?.hashCode() ?: 0) + (transactionId?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Kotlin's == is null-safe here, so two nulls compare equal; the is check also accepts
        // subclasses.
        return other is QrData && challenge == other.challenge && transactionId == other.transactionId
    }

    /*
     * Parcelization interface support.
     */
    class Creator : Parcelable.Creator<QrData> {
        /**
         * Arguments are evaluated left to right, so the first readString fills challenge and the
         * second fills transactionId.
         */
        override fun createFromParcel(input: Parcel): QrData =
            QrData(input.readString(), input.readString())


        /**
         * Slots start as null, which is why the element type is QrData?.
         */
        override fun newArray(size: Int): Array<QrData?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * decodeName reads this array by index to build the name strings passed to the method
         * cache.
         */
        private val nameBytes = byteArrayOf()
        private var cipherTable: CharArray? = null
        private var cipherSeed = '\u0000'

        /**
         * Runs when the companion is first initialised, so the table and seed are set before any
         * toString call reaches decode.
         */
        init {
            initCipherTable()
        }

        /*
         * Parcelization interface support.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QrData> = Creator()

        private fun initCipherTable() {
            cipherTable = charArrayOf()
            cipherSeed = '\u3167'
        }

        /**
         * Decodes an encoded string using the class's cipher table; the helper methods are looked up reflectively.
         */
        private fun decode(encoded: CharArray, shift: Byte, length: Int): String {
            // A shared scratch object: decode keeps its position, the current pair and row and
            // column values in these fields rather than in locals, and passes the object to the
            // reflective helpers.
            val state = loadPrivateExponent()
            var table = cipherTable
            // A copy of the table is mapped one character at a time through a one-int method;
            // decode never writes back to cipherTable.
            if (table != null) {
                val translated = CharArray(table.size)
                for (index in table.indices) {
                    translated[index] = try {
                        // The cache is queried by a single key first, and the longer descriptor
                        // lookup runs only when that returns null.
                        var method = getAlgorithm.read(127419691)
                        if (method == null) {
                            method = getAlgorithm.read(
                                680, 15, 50199.toChar(), 1619751193, false, decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a failure of the called method in
                        // InvocationTargetException; rethrowing the cause passes on the original
                        // error.
                        throw e.cause ?: e
                    }
                }
                table = translated
            }

            val seed = try {
                var method = getAlgorithm.read(127419691)
                if (method == null) {
                    method = getAlgorithm.read(
                        680, 15, 50199.toChar(), 1619751193, false, decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, cipherSeed.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mapped seed's code is the table width, with each character at row*width+column.
            // For example, with width 5, row 2 and column 3 is index 13.
            val width = seed.code

            val out = CharArray(length)
            val pairEnd: Int
            // With an odd length the last character has no partner and is only shifted. For
            // example, length 17 gives pairEnd 16 and out[16] = encoded[16] - shift.
            if (length % 2 != 0) {
                pairEnd = length - 1
                out[pairEnd] = (encoded[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }

            // characters are decoded in pairs
            if (pairEnd > 1) {
                state.write = 0
                while (state.write < pairEnd) {
                    state.MediaBrowserCompatCustomActionResultReceiver = encoded[state.write]
                    state.read = encoded[state.write + 1]
                    // When both characters of a pair are identical, each is shifted down by shift
                    // instead of being looked up in the table.
                    if (state.MediaBrowserCompatCustomActionResultReceiver == state.read) {
                        out[state.write] = (state.MediaBrowserCompatCustomActionResultReceiver.code - shift).toChar()
                        out[state.write + 1] = (state.read.code - shift).toChar()
                    } else {
                        val row = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = getAlgorithm.read(1884955977)
                            if (method == null) {
                                method = getAlgorithm.read(
                                    461, 19, 43286.toChar(), 390664571, false, decodeName(0, 1, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // There are three cases. If the helper's result matches
                        // MediaBrowserCompatSearchResultReceiver, a second helper gives the first
                        // index. If the two row fields are equal, both columns step back by one.
                        // Otherwise the columns are crossed between the two rows.
                        if (row == state.MediaBrowserCompatSearchResultReceiver) {
                            val first = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = getAlgorithm.read(211949123)
                                if (method == null) {
                                    method = getAlgorithm.read(
                                        190, 16, 0.toChar(), 1806770801, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                            Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.IconCompatParcelizer * width + state.MediaBrowserCompatSearchResultReceiver
                            out[state.write] = table!![first]
                            out[state.write + 1] = table!![second]
                        } else if (state.RemoteActionCompatParcelizer == state.IconCompatParcelizer) {
                            // Adding width - 1 before the modulo steps back one column with
                            // wrap-around and keeps the value non-negative. With width 5, column 0
                            // becomes (0+4)%5 = 4.
                            state.MediaBrowserCompatMediaItem = (state.MediaBrowserCompatMediaItem + width - 1) % width
                            state.MediaBrowserCompatSearchResultReceiver =
                                (state.MediaBrowserCompatSearchResultReceiver + width - 1) % width
                            val first = state.RemoteActionCompatParcelizer * width + state.MediaBrowserCompatMediaItem
                            val second = state.IconCompatParcelizer * width + state.MediaBrowserCompatSearchResultReceiver
                            out[state.write] = table!![first]
                            out[state.write + 1] = table!![second]
                        } else {
                            val first = state.RemoteActionCompatParcelizer * width + state.MediaBrowserCompatSearchResultReceiver
                            val second = state.IconCompatParcelizer * width + state.MediaBrowserCompatMediaItem
                            out[state.write] = table!![first]
                            out[state.write + 1] = table!![second]
                        }
                    }
                    // Advances by a whole pair, so state.write is always even inside the loop and
                    // write+1 stays below pairEnd.
                    state.write += 2
                }
            }

            for (index in 0 until length) {
                // Runs last, over every character including an odd trailing one, after whichever
                // of the shift or table paths produced it.
                out[index] = (out[index].code xor 0x359a).toChar()
            }
            return String(out)
        }

        private fun decodeName(first: Int, second: Int, third: Short): String {
            // The first byte is second*3+117, and each later byte adds the next nameBytes entry,
            // starting at index 4-third*3. The array holds 1-first*4 bytes, so first=0 gives a
            // single byte. For example, second=1 gives 120.
            val scaled = first * 4
            var index = 4 - third * 3
            var value = second * 3 + 117
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // The loop stops once position reaches last, which is 0 when first is 0. Masking
                // with 0xff turns bytes above 127 into chars 128–255 instead of negative codes.
                if (position == last) {
                    // each byte becomes a char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val next = nameBytes[index]
                position++
                index++
                value += next
            }
        }
    }
}
