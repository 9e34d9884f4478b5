/*
 * Holds an address plus a card serial and a document number as twelve nullable strings, and
 * converts it between three forms: an Android Parcel, a tagged binary stream driven by a schema
 * object, and a readable string. writeToParcel and Creator handle the twelve fields in one fixed
 * order, so those two must stay in step. On the binary side, write() loops over incoming field
 * numbers and hands each one to readField; writeFields emits every field under its own tag.
 * toString gets its labels at run time from companion helpers, which decode text from static
 * tables with help from reflected methods; the companion init fills those tables before CREATOR is
 * created.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.MyIDSecurityLibraryPreferences
import o.SerialNumber
import o.SoftCertSecureSigner1
import o.SoftCertSerializeableMap
import o.cardPresent
import o.extractPrivateExponent
import support.MethodCache as getAlgorithm
import o.getIdentitySourcePreference
import o.getSerializedData
import o.getUserAuthenticationMechanismPreference
import o.securityLibraryAuthenticationTypePreference
import java.lang.reflect.Method

class Address(
    var governerate: String? = null,
    var area: String? = null,
    var paciBuildingNumber: String? = null,
    var buildingType: String? = null,
    var floorNumber: String? = null,
    var buildingNumber: String? = null,
    var blockNumber: String? = null,
    var unitNumber: String? = null,
    var streetName: String? = null,
    var unitType: String? = null,
    var cardSerial: String? = null,
    var documentNumber: String? = null
) : Parcelable {
    /**
     * Folds all twelve fields in declaration order with the usual multiply-by-31 step, and a null
     * field adds 0. If only governerate is set, with hash h, the result is h times 31 to the 11th,
     * wrapped to Int. The fields are mutable vars, so changing one after the object goes into a
     * hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = governerate?.hashCode() ?: 0
        result = 31 * result + (area?.hashCode() ?: 0)
        result = 31 * result + (paciBuildingNumber?.hashCode() ?: 0)
        result = 31 * result + (buildingType?.hashCode() ?: 0)
        result = 31 * result + (floorNumber?.hashCode() ?: 0)
        result = 31 * result + (buildingNumber?.hashCode() ?: 0)
        result = 31 * result + (blockNumber?.hashCode() ?: 0)
        result = 31 * result + (unitNumber?.hashCode() ?: 0)
        result = 31 * result + (streetName?.hashCode() ?: 0)
        result = 31 * result + (unitType?.hashCode() ?: 0)
        result = 31 * result + (cardSerial?.hashCode() ?: 0)
        result = 31 * result + (documentNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same twelve fields that hashCode folds, so two equal addresses always have
     * equal hashes; fields are compared with == on nullable strings, so null matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Address) return false

        if (governerate != other.governerate) return false
        if (area != other.area) return false
        if (paciBuildingNumber != other.paciBuildingNumber) return false
        if (buildingType != other.buildingType) return false
        if (floorNumber != other.floorNumber) return false
        if (buildingNumber != other.buildingNumber) return false
        if (blockNumber != other.blockNumber) return false
        if (unitNumber != other.unitNumber) return false
        if (streetName != other.streetName) return false
        if (unitType != other.unitType) return false
        if (cardSerial != other.cardSerial) return false
        if (documentNumber != other.documentNumber) return false

        return true
    }

    fun write(
        schema: securityLibraryAuthenticationTypePreference,
        binaryData: cardPresent, data: getSerializedData
    ) {
        // Called once before the field loop and paired with the call after it; together they
        // bracket every readField call.
        binaryData.read()
        // Loops while MediaBrowserCompatItemReceiver() returns true; fields that never appear in
        // the stream keep the values they already had on this object.
        while (binaryData.MediaBrowserCompatItemReceiver()) {
            // data.write(binaryData) supplies the next field number, which readField matches
            // against its own table; if a number appears twice, the later value wins.
            readField(schema, binaryData, data.write(binaryData))
        }
        // Runs only after the loop ends, so an exception inside readField skips it.
        binaryData.MediaBrowserCompatCustomActionResultReceiver()
    }

    private fun readField(
        tdrSchema: securityLibraryAuthenticationTypePreference,
        binaryData: cardPresent,
        fieldNumber: Int
    ) {
        // Identity comparison with !==, so the token counts as null only when it is that exact
        // MyIDSecurityLibraryPreferences.NULL instance; any other token leads to a real read.
        val isNext = binaryData.MediaSessionCompatResultReceiverWrapper() !== MyIDSecurityLibraryPreferences.NULL
        // Each branch either consumes the null marker with MediaSessionCompatQueueItem() and
        // stores null, or reads a String through the schema's adapter; a number with no branch is
        // passed to RatingCompat() and leaves every field unchanged.
        when (fieldNumber) {
            // For example, field 14 carrying a non-null token sets governerate to the adapter's
            // result; the same field carrying the null marker clears governerate.
            14 -> {
                if (!isNext) {
                    governerate = null
                    binaryData.MediaSessionCompatQueueItem()
                } else {
                    // The schema is asked for the adapter that matches the String type token from
                    // getIdentitySourcePreference.get; the cast to String? lets the adapter return
                    // null without failing.
                    governerate = tdrSchema.MediaBrowserCompatCustomActionResultReceiver(
                        getIdentitySourcePreference.get(
                            String::class.java
                        )
                    ).read(
                        binaryData
                    ) as String?
                }
            }

            111 -> {
                if (!isNext) {
                    buildingType = null
                    binaryData.MediaSessionCompatQueueItem()
                } else {
                    buildingType = tdrSchema.MediaBrowserCompatCustomActionResultReceiver(
                        getIdentitySourcePreference.get(
                            String::class.java
                        )
                    ).read(
                        binaryData
                    ) as String?
                }
            }
            // Field number 17 fills cardSerial here; it is a separate number from the tags
            // writeEntries uses.
            17 -> {
                if (!isNext) {
                    cardSerial = null
                    binaryData.MediaSessionCompatQueueItem()
                } else {
                    cardSerial = tdrSchema.MediaBrowserCompatCustomActionResultReceiver(
                        getIdentitySourcePreference.get(
                            String::class.java
                        )
                    ).read(
                        binaryData
                    ) as String?
                }
            }
            90 -> {
                if (!isNext) {
                    blockNumber = null
                    binaryData.MediaSessionCompatQueueItem()
                } else {
                    blockNumber = tdrSchema.MediaBrowserCompatCustomActionResultReceiver(
                        getIdentitySourcePreference.get(
                            String::class.java
                        )
                    ).read(
                        binaryData
                    ) as String?
                }
            }
            101 -> {
                if (!isNext) {
                    floorNumber = null
                    binaryData.MediaSessionCompatQueueItem()
                } else {
                    floorNumber = tdrSchema.MediaBrowserCompatCustomActionResultReceiver(
                        getIdentitySourcePreference.get(
                            String::class.java
                        )
                    ).read(
                        binaryData
                    ) as String?
                }
            }
            24 -> {
                if (!isNext) {
                    buildingNumber = null
                    binaryData.MediaSessionCompatQueueItem()
                } else {
                    buildingNumber = tdrSchema.MediaBrowserCompatCustomActionResultReceiver(
                        getIdentitySourcePreference.get(
                            String::class.java
                        )
                    ).read(
                        binaryData
                    ) as String?
                }
            }
            18 -> {
                if (!isNext) {
                    unitNumber = null
                    binaryData.MediaSessionCompatQueueItem()
                } else {
                    unitNumber = tdrSchema.MediaBrowserCompatCustomActionResultReceiver(
                        getIdentitySourcePreference.get(
                            String::class.java
                        )
                    ).read(
                        binaryData
                    ) as String?
                }
            }
            48 -> {
                if (!isNext) {
                    streetName = null
                    binaryData.MediaSessionCompatQueueItem()
                } else {
                    streetName = tdrSchema.MediaBrowserCompatCustomActionResultReceiver(
                        getIdentitySourcePreference.get(
                            String::class.java
                        )
                    ).read(
                        binaryData
                    ) as String?
                }
            }

            // Field 102 is area; every branch follows the same null-or-read pattern, so a new
            // field only needs a new case of that shape.
            102 -> {
                if (!isNext) {
                    area = null
                    binaryData.MediaSessionCompatQueueItem()
                } else {
                    area = tdrSchema.MediaBrowserCompatCustomActionResultReceiver(
                        getIdentitySourcePreference.get(
                            String::class.java
                        )
                    ).read(
                        binaryData
                    ) as String?
                }
            }

            85 -> {
                if (!isNext) {
                    paciBuildingNumber = null
                    binaryData.MediaSessionCompatQueueItem()
                } else {
                    paciBuildingNumber = tdrSchema.MediaBrowserCompatCustomActionResultReceiver(
                        getIdentitySourcePreference.get(
                            String::class.java
                        )
                    ).read(
                        binaryData
                    ) as String?
                }
            }

            80 -> {
                if (!isNext) {
                    documentNumber = null
                    binaryData.MediaSessionCompatQueueItem()
                } else {
                    documentNumber = tdrSchema.MediaBrowserCompatCustomActionResultReceiver(
                        getIdentitySourcePreference.get(
                            String::class.java
                        )
                    ).read(
                        binaryData
                    ) as String?
                }
            }
            31 -> {
                if (!isNext) {
                    unitType = null
                    binaryData.MediaSessionCompatQueueItem()
                } else {
                    unitType = tdrSchema.MediaBrowserCompatCustomActionResultReceiver(
                        getIdentitySourcePreference.get(
                            String::class.java
                        )
                    ).read(
                        binaryData
                    ) as String?
                }
            }

            else -> binaryData.RatingCompat()
        }
    }

    /**
     * Writes all twelve fields in alphabetical order by property name. Each field is written as a
     * tag through binaryDataWriter.IconCompatParcelizer, then its value through the String adapter
     * from SoftCertSecureSigner1.RemoteActionCompatParcelizer. Null fields are passed through as
     * they are, so every field is written on every call.
     */
    private fun writeEntries(
        tdrSchema: securityLibraryAuthenticationTypePreference,
        writer: getUserAuthenticationMechanismPreference,
        binaryDataWriter: SoftCertSerializeableMap
    ) {
        // 73 is the tag number written ahead of area; every tag/value pair below follows the same
        // two-call shape.
        binaryDataWriter.IconCompatParcelizer(writer, 73)
        // The adapter is looked up with the field's current value as well as the type, then given
        // the same value to write.
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(
            tdrSchema,
            String::class.java,
            area
        ).write(writer, area)
        binaryDataWriter.IconCompatParcelizer(writer, 94)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(
            tdrSchema,
            String::class.java,
            blockNumber
        ).write(writer, blockNumber)
        binaryDataWriter.IconCompatParcelizer(writer, 106)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(
            tdrSchema,
            String::class.java,
            buildingNumber
        ).write(writer, buildingNumber)
        binaryDataWriter.IconCompatParcelizer(writer, 75)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(
            tdrSchema,
            String::class.java,
            buildingType
        ).write(writer, buildingType)
        binaryDataWriter.IconCompatParcelizer(writer, 81)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(
            tdrSchema,
            String::class.java,
            cardSerial
        ).write(writer, cardSerial)
        binaryDataWriter.IconCompatParcelizer(writer, 115)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(
            tdrSchema,
            String::class.java,
            documentNumber
        ).write(writer, documentNumber)
        binaryDataWriter.IconCompatParcelizer(writer, 85)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(
            tdrSchema,
            String::class.java,
            floorNumber
        ).write(writer, floorNumber)
        // governerate is written under tag 22 here, while readField matches it under 14.
        binaryDataWriter.IconCompatParcelizer(writer, 22)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(
            tdrSchema,
            String::class.java,
            governerate
        ).write(writer, governerate)
        binaryDataWriter.IconCompatParcelizer(writer, 27)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(
            tdrSchema,
            String::class.java,
            paciBuildingNumber
        ).write(writer, paciBuildingNumber)
        binaryDataWriter.IconCompatParcelizer(writer, 7)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(
            tdrSchema,
            String::class.java,
            streetName
        ).write(writer, streetName)
        binaryDataWriter.IconCompatParcelizer(writer, 17)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(
            tdrSchema,
            String::class.java,
            unitNumber
        ).write(writer, unitNumber)
        binaryDataWriter.IconCompatParcelizer(writer, 116)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(
            tdrSchema,
            String::class.java,
            unitType
        ).write(writer, unitType)
    }

    /**
     * The public entry for binary output. It puts writeEntries between
     * writer.RemoteActionCompatParcelizer() and
     * writer.MediaBrowserCompatCustomActionResultReceiver(), so the pair encloses the twelve
     * entries.
     */
    fun writeFields(
        tdrSchema: securityLibraryAuthenticationTypePreference,
        writer: getUserAuthenticationMechanismPreference,
        binaryDataWriter: SoftCertSerializeableMap
    ) {
        // Must run before any entry is written.
        writer.RemoteActionCompatParcelizer()
        writeEntries(tdrSchema, writer, binaryDataWriter)
        // Must run after the last entry; an exception in writeEntries skips it.
        writer.MediaBrowserCompatCustomActionResultReceiver()
    }

    override fun toString(): String {
        // Each label is decoded into its own one-slot array before anything is appended, and all
        // labels are rebuilt on every call rather than cached.
        val builder = StringBuilder()
        val beforeGovernerate = arrayOfNulls<Any>(1)
        // decodeBlocks receives the encoded ints and the number of characters to keep, and stores
        // the resulting String in slot 0 of the array.
        decodeBlocks(intArrayOf(), AndroidCharacter.getMirror('0').code - 28, beforeGovernerate)
        val beforeArea = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), TextUtils.getOffsetAfter("", 0) + 7, beforeArea)
        val beforePaciBuildingNumber = arrayOfNulls<Any>(1)
        decodeBlocks(
            intArrayOf(),
            java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 22,
            beforePaciBuildingNumber
        )
        val beforeBuildingType = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 15 - TextUtils.indexOf("", "", 0, 0), beforeBuildingType)
        val beforeFloorNumber = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 14 - KeyEvent.keyCodeFromString(""), beforeFloorNumber)
        val beforeBuildingNumber = arrayOfNulls<Any>(1)
        decodeBlocks(
            intArrayOf(),
            Math.signum(TypedValue.complexToFraction(0, 0.0f, 0.0f)).toInt() + 17,
            beforeBuildingNumber
        )
        val beforeBlockNumber = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 13 - KeyEvent.getModifierMetaStateMask().toByte(), beforeBlockNumber)
        val beforeUnitNumber = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 14 - java.lang.Long.signum(SystemClock.elapsedRealtime()), beforeUnitNumber)
        val beforeStreetName = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), Math.signum(PointF.length(0.0f, 0.0f)).toInt() + 13, beforeStreetName)
        val beforeUnitType = arrayOfNulls<Any>(1)
        // The unitType label comes from the table-based decoder instead of the block decoder; the
        // five numeric arguments are its mask, start index, delta, length seed and char seed.
        decodeBytes(
            (ViewConfiguration.getScrollBarSize() shr 8).toByte(),
            -1534127921 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            (java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 96).toShort(),
            (ViewConfiguration.getEdgeSlop() shr 16) - 84,
            (android.os.Process.myTid() shr 22) - 1956786332,
            beforeUnitType
        )
        val beforeCardSerial = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 13 - ExpandableListView.getPackedPositionGroup(0L), beforeCardSerial)
        val beforeDocumentNumber = arrayOfNulls<Any>(1)
        // documentNumber's label also comes from decodeBytes; its start and char-seed arguments
        // are close to those used for unitType, so the two labels are read from nearby table
        // positions.
        decodeBytes(
            (java.lang.Long.signum(android.os.Process.getElapsedCpuTime()) - 1).toByte(),
            java.lang.Long.signum(android.os.Process.getElapsedCpuTime()) - 1534127912,
            (-77 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos())).toShort(),
            -78 - (android.os.Process.myPid() shr 22),
            View.MeasureSpec.getSize(0) - 1956786332,
            beforeDocumentNumber
        )
        // Every label is cast to String and interned, then followed by its field.
        // StringBuilder.append writes the text "null" for a null field, so the output always has
        // all twelve pairs and ends with ')'.
        return builder.append((beforeGovernerate[0] as String).intern()).append(governerate)
            .append((beforeArea[0] as String).intern()).append(area)
            .append((beforePaciBuildingNumber[0] as String).intern()).append(paciBuildingNumber)
            .append((beforeBuildingType[0] as String).intern()).append(buildingType)
            .append((beforeFloorNumber[0] as String).intern()).append(floorNumber)
            .append((beforeBuildingNumber[0] as String).intern()).append(buildingNumber)
            .append((beforeBlockNumber[0] as String).intern()).append(blockNumber)
            .append((beforeUnitNumber[0] as String).intern()).append(unitNumber)
            .append((beforeStreetName[0] as String).intern()).append(streetName)
            .append((beforeUnitType[0] as String).intern()).append(unitType)
            .append((beforeCardSerial[0] as String).intern()).append(cardSerial)
            .append((beforeDocumentNumber[0] as String).intern()).append(documentNumber)
            .append(')')
            .toString()
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the twelve fields in constructor order; Parcel.writeString accepts null, and
     * readString gives null back for it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(governerate)
            writeString(area)
            writeString(paciBuildingNumber)
            writeString(buildingType)
            writeString(floorNumber)
            writeString(buildingNumber)
            writeString(blockNumber)
            writeString(unitNumber)
            writeString(streetName)
            writeString(unitType)
            writeString(cardSerial)
            writeString(documentNumber)
        }
    }

    /**
     * Rebuilds an Address from a Parcel written by writeToParcel.
     */
    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // The twelve readString calls are positional constructor arguments, so they follow
            // writeToParcel's order exactly; if a field is added or reordered, both places must
            // change together.
            return Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds the static tables and keys that the string decoders read; they are set once, when the
     * class is initialized.
     */
    companion object {
        /**
         * Used only as long xor followed by toInt, toByte or toShort, so only its low 32, 8 or 16
         * bits affect any result.
         */
        private const val XOR_KEY = 0x230a1134104412b7L
        /**
         * Base value for two of the decodeName seeds in decodeBlocks and decodeBytes.
         */
        private const val NAME_SEED = 17

        /**
         * Non-null and empty; decodeName only indexes it when it is asked for more than one byte.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        /**
         * Assigned in initCipherTables; decodeBytes checks it for null to choose between it and
         * cipherShorts.
         */
        private var cipherBytes: ByteArray? = null
        /**
         * Never assigned, so any path that indexes it needs cipherBytes to be null.
         */
        private val cipherShorts: ShortArray? = null
        /**
         * Read twice in decodeBlocks; its size sets how many round keys are copied.
         */
        private var blockKeys: IntArray? = null
        /**
         * Added, after xor with XOR_KEY, to every table index in decodeBytes.
         */
        private var cipherOffset = 0
        /**
         * Passed with the length seed to the reflected length method, and used, after xor, to
         * adjust a length read from the table.
         */
        private var lengthKey = 0
        /**
         * Passed to the reflected method that produces each decoded string's first character.
         */
        private var seedKey = 0

        /**
         * This block comes before CREATOR in the source, so the tables are filled before any
         * Address can be built through the Creator.
         */
        init {
            initCipherTables()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()

        /**
         * Assigns all decoder keys and tables; the decoders read these values and never change
         * them.
         */
        private fun initCipherTables() {
            blockKeys = intArrayOf()
            cipherOffset = 1261763974
            lengthKey = 272896744
            seedKey = 1692803711
            cipherBytes = byteArrayOf()
        }

        // Decodes an obfuscated string stored as 32-bit blocks, using helper methods resolved by reflection.
        private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            // Holds the loop index and the two 32-bit halves of the block being processed; it is
            // also passed to the reflected helpers, which may change it.
            val state = SerialNumber()
            val block = CharArray(4)
            // Each input int yields two chars, so the output buffer holds twice as many chars as
            // there are ints.
            val chars = CharArray(data.size * 2)
            // Every key goes through a reflected one-int method; after that, only the size of the
            // mapped array is used, as keyCount.
            var keys = blockKeys
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    mapped[index] = try {
                        // getAlgorithm.read(id) returns a cached method or null; on null the long
                        // call resolves it from its arguments, with decodeName supplying the
                        // method name.
                        var method = getAlgorithm.read(-450467155)
                        if (method == null) {
                            method = getAlgorithm.read(
                                396 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getTouchSlop() shr 8) + 18,
                                Math.signum(AudioTrack.getMinVolume()).toInt().toChar(),
                                -2110431585, false, decodeName(7, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's own exceptions, so the cause is rethrown
                        // when there is one; otherwise the original throwable is.
                        throw e.cause ?: e
                    }
                }
                keys = mapped
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // Maps the same keys a second time; these mapped values are the ones copied into
            // roundKeys.
            var source = blockKeys
            if (source != null) {
                val mapped = IntArray(source.size)
                for (index in source.indices) {
                    mapped[index] = try {
                        var method = getAlgorithm.read(-450467155)
                        if (method == null) {
                            method = getAlgorithm.read(
                                java.lang.Long.signum(android.os.Process.getElapsedCpuTime()) + 395,
                                Color.rgb(0, 0, 0) + 16777234,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                -2110431585, false, decodeName(7, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            // Copies keyCount round keys; the rounds below index up to roundKeys[17], so a
            // non-empty input needs at least 18 keys.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.MediaBrowserCompatCustomActionResultReceiver = 0
            // The loop index only changes inside the reflected call at the end of each pass, so
            // that call has to advance it or the loop never ends.
            while (state.MediaBrowserCompatCustomActionResultReceiver < data.size) {
                // Splits two consecutive ints into four 16-bit chars; the [index + 1] read means
                // data must have an even length.
                block[0] = (data[state.MediaBrowserCompatCustomActionResultReceiver] shr 16).toChar()
                block[1] = data[state.MediaBrowserCompatCustomActionResultReceiver].toChar()
                block[2] = (data[state.MediaBrowserCompatCustomActionResultReceiver + 1] shr 16).toChar()
                block[3] = data[state.MediaBrowserCompatCustomActionResultReceiver + 1].toChar()
                // Puts the halves back together, so for data[i] = 0x00410042 the left half is
                // 0x00410042 again.
                state.IconCompatParcelizer = (block[0].code shl 16) + block[1].code
                state.RemoteActionCompatParcelizer = (block[2].code shl 16) + block[3].code
                // Called on roundKeys both before the rounds and after the output is stored, so
                // each block starts from the same calls.
                SerialNumber.IconCompatParcelizer(roundKeys)
                // Sixteen rounds: xor the left half with that round's key, mix it with
                // SerialNumber.read, combine it through the reflected method, then swap halves,
                // which makes this a Feistel network.
                for (round in 0 until 16) {
                    state.IconCompatParcelizer = state.IconCompatParcelizer xor roundKeys[round]
                    val mixed = SerialNumber.read(state.IconCompatParcelizer)
                    val result = try {
                        var method = getAlgorithm.read(1944039880)
                        if (method == null) {
                            method = getAlgorithm.read(
                                java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 1492,
                                12 - Math.signum(AudioTrack.getMaxVolume()).toInt(),
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                348947962, false, decodeName((NAME_SEED - 5).toByte(), 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The old right half becomes the new left half and the round result becomes
                    // the new right half.
                    state.IconCompatParcelizer = state.RemoteActionCompatParcelizer
                    state.RemoteActionCompatParcelizer = result
                }
                // Undoes the swap from the last round before the final two key whitenings.
                val swap = state.IconCompatParcelizer
                state.IconCompatParcelizer = state.RemoteActionCompatParcelizer
                state.RemoteActionCompatParcelizer = swap
                // The last two round keys, 16 and 17, are xored into the halves after the rounds.
                state.RemoteActionCompatParcelizer = state.RemoteActionCompatParcelizer xor roundKeys[16]
                state.IconCompatParcelizer = state.IconCompatParcelizer xor roundKeys[17]
                // Splits the halves back into four chars, high half first.
                block[0] = (state.IconCompatParcelizer ushr 16).toChar()
                block[1] = state.IconCompatParcelizer.toChar()
                block[2] = (state.RemoteActionCompatParcelizer ushr 16).toChar()
                block[3] = state.RemoteActionCompatParcelizer.toChar()
                SerialNumber.IconCompatParcelizer(roundKeys)
                // When the index advances by 2 per block, writing at index*2 fills chars with no
                // gaps, four chars per pair of ints.
                chars[state.MediaBrowserCompatCustomActionResultReceiver * 2] = block[0]
                chars[state.MediaBrowserCompatCustomActionResultReceiver * 2 + 1] = block[1]
                chars[state.MediaBrowserCompatCustomActionResultReceiver * 2 + 2] = block[2]
                chars[state.MediaBrowserCompatCustomActionResultReceiver * 2 + 3] = block[3]
                try {
                    var method = getAlgorithm.read(-1533633168)
                    if (method == null) {
                        method = getAlgorithm.read(
                            TextUtils.indexOf("", "", 0) + 1227,
                            70 - TextUtils.indexOf("", '0', 0),
                            View.MeasureSpec.getMode(0).toChar(),
                            -1014650558, false, decodeName(10, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars; length must not exceed twice the input size.
            out[0] = String(chars, 0, length)
        }

        // Decodes an obfuscated string from the byte or short tables, using helper methods resolved by reflection.
        private fun decodeBytes(
            mask: Byte,
            start: Int,
            delta: Short,
            lengthSeed: Int,
            charSeed: Int,
            out: Array<Any?>
        ) {
            // Holds the read position, the current char and the previous char while the string is
            // built.
            val cursor = extractPrivateExponent()
            val builder = StringBuilder()
            // The reflected two-int method turns lengthSeed and lengthKey into the string length;
            // -1 means the length has to be read from the tables.
            var count = try {
                var method = getAlgorithm.read(416509541)
                if (method == null) {
                    method = getAlgorithm.read(
                        414 - (ViewConfiguration.getTouchSlop() shr 8),
                        android.os.Process.getGidForName("") + 18,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        2143312471, false, decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The flag also moves the start position by one at the cursor setup below.
            val fromTable = if (count == -1) 1 else 0
            if (fromTable == 1) {
                // Maps every byte through a reflected method, but only whether the table is null
                // is used after this.
                var table = cipherBytes
                if (table != null) {
                    val mapped = ByteArray(table.size)
                    for (index in table.indices) {
                        mapped[index] = try {
                            var method = getAlgorithm.read(-1728872)
                            if (method == null) {
                                method = getAlgorithm.read(
                                    1372 - Math.signum(AudioTrack.getMaxVolume()).toInt(),
                                    18 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                    -1728664918, false, decodeName((NAME_SEED ushr 1).toByte(), 0, 0),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, table[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = mapped
                }
                if (table != null) {
                    val raw = cipherBytes
                    // The reflected method combines start with cipherOffset to find where the
                    // stored length byte sits.
                    val index = try {
                        var method = getAlgorithm.read(416509541)
                        if (method == null) {
                            method = getAlgorithm.read(
                                KeyEvent.getDeadChar(0, 0) + 414,
                                17 - (ViewConfiguration.getTouchSlop() shr 8),
                                (1 - java.lang.Long.signum(SystemClock.uptimeMillis())).toChar(),
                                2143312471, false, decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, start, cipherOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte and lengthKey are each xored with XOR_KEY, added and cut to
                    // a byte, so this length falls between -128 and 127.
                    count = ((raw!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Used only when cipherBytes is null; it reads a short length, offset by
                    // cipherOffset.
                    count = ((cipherShorts!![start + (cipherOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding and leaves the result empty.
            if (count > 0) {
                // Points at the last encoded element of this string; the loop reads backward from
                // there.
                cursor.write = start + count - 2 + (cipherOffset.toLong() xor XOR_KEY).toInt() + fromTable
                // The reflected method writes the first char into cursor.read, using charSeed and
                // seedKey, and returns the builder it was given.
                val target = try {
                    var method = getAlgorithm.read(1131309483)
                    if (method == null) {
                        method = getAlgorithm.read(
                            1571 - Color.alpha(0),
                            KeyEvent.getDeadChar(0, 0) + 35,
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            612195737, false, decodeName(6, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, charSeed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(cursor.read)
                // Each following char is computed relative to the one before it, so the previous
                // char is kept here.
                cursor.RemoteActionCompatParcelizer = cursor.read
                // Only whether this mapped copy is null matters; the loop reads cipherBytes
                // directly and does its own xor.
                var table = cipherBytes
                if (table != null) {
                    val mapped = ByteArray(table.size)
                    for (index in table.indices) {
                        mapped[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = mapped
                }
                val useBytes = table != null
                // Starts at 1 because the first char is already appended, so count chars are
                // produced in total.
                cursor.MediaBrowserCompatCustomActionResultReceiver = 1
                while (cursor.MediaBrowserCompatCustomActionResultReceiver < count) {
                    if (useBytes) {
                        // Post-decrement reads the table from the high index downward; the element
                        // is xored, shifted by delta, cut to a byte and xored with mask before it
                        // is added to the previous char.
                        val next = (cipherBytes!![cursor.write--].toLong() xor XOR_KEY).toInt().toByte()
                        cursor.read = (cursor.RemoteActionCompatParcelizer.code +
                                ((next + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // The same step on the short table, cut to 16 bits instead of 8.
                        val next = (cipherShorts!![cursor.write--].toLong() xor XOR_KEY).toInt().toShort()
                        cursor.read = (cursor.RemoteActionCompatParcelizer.code +
                                ((next + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(cursor.read)
                    cursor.RemoteActionCompatParcelizer = cursor.read
                    cursor.MediaBrowserCompatCustomActionResultReceiver++
                }
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflected helper method from the name table.
        private fun decodeName(seed: Byte, count: Short, start: Int): String {
            // Every call shown passes count 0 and start 0, so bytes has length 1 and the loop
            // returns on its first pass. The result is one char equal to the low 8 bits of seed +
            // 97, and nameTable is not read.
            var value = seed + 97
            val table = nameTable
            var index = 4 - start * 3
            val scaled = count * 3
            // count * 3 more bytes are produced only for negative counts, each one taking a table
            // entry.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            // Only taken when nameTable is null; it moves the index forward and flips the starting
            // value against it.
            if (table == null) {
                val previous = index
                index++
                value = -value + previous
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                val next = table!![index]
                index++
                value = -next + value
            }
        }
    }
}
