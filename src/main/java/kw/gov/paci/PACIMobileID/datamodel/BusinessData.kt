/*
 * Holds six nullable strings, an Ar and an En variant each of organization name, organization unit
 * name and job title, and moves them between an Android Parcel, a token stream and a text form.
 * The Parcel path stores values by position, so writeToParcel and Creator.createFromParcel must
 * list the fields in the same order. The token path dispatches on integer ids: readFields loops
 * over incoming ids and readField assigns the matching property, while writeFields brackets
 * writeAllFields between two writer calls. toString builds its field labels through decodeString,
 * which turns each character into its final form with methods obtained from MethodRegistry.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.SoftCertSecureSigner1 as AdapterLookup
import common.CipherCursor
import o.getSerializedData as FieldNameReader
import o.SoftCertSerializeableMap as FieldNameWriter
import o.securityLibraryAuthenticationTypePreference as JsonMapper
import common.MethodRegistry
import o.cardPresent as TokenReader
import o.MyIDSecurityLibraryPreferences as TokenType
import o.getUserAuthenticationMechanismPreference as TokenWriter
import o.getIdentitySourcePreference as TypeReference

class BusinessData constructor(
    @JvmField var organizationNameAr: String? = null,
    @JvmField var organizationNameEn: String? = null,
    @JvmField var organizationUnitNameAr: String? = null,
    @JvmField var organizationUnitNameEn: String? = null,
    @JvmField var jobTitleAr: String? = null,
    @JvmField var jobTitleEn: String? = null,
) :
    Parcelable {
    /**
     * Null values are fine here, since Parcel.writeString accepts null and readString returns it.
     * Reordering these six writes without reordering the six reads in Creator silently swaps
     * values, because the Parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.organizationNameAr)
        parcel.writeString(this.organizationNameEn)
        parcel.writeString(this.organizationUnitNameAr)
        parcel.writeString(this.organizationUnitNameEn)
        parcel.writeString(this.jobTitleAr)
        parcel.writeString(this.jobTitleEn)
    }

    /**
     * Zero means no special contents flag is set, such as CONTENTS_FILE_DESCRIPTOR; every field is
     * a plain string.
     */
    override fun describeContents(): Int {
        return 0
    }

    // The field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        // Each of the six segments appends a decoded label and then the raw field. A null field is
        // appended as the text "null" by StringBuilder. The first argument of each decodeString
        // call is the label length, and the other three are offset, reverse and rotation.
        val builder = StringBuilder()
        builder.append(
            decodeString(
                TextUtils.indexOf("", "") + 32,
                false,
                160 - Color.blue(0),
                9 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                charArrayOf()
            ).intern()
        ).append(this.organizationNameAr)
        builder.append(
            decodeString(
                TextUtils.getTrimmedLength("") + 21,
                false,
                (KeyEvent.getMaxKeyCode() shr 16) + 156,
                -16777204 - Color.rgb(0, 0, 0),
                charArrayOf()
            ).intern()
        ).append(this.organizationNameEn)
        builder.append(
            decodeString(
                25 - (ViewConfiguration.getPressedStateDuration() shr 16),
                false,
                157 - (android.os.Process.myPid() shr 22),
                ExpandableListView.getPackedPositionType(0L) + 8,
                charArrayOf()
            ).intern()
        ).append(this.organizationUnitNameAr)
        builder.append(
            decodeString(
                ExpandableListView.getPackedPositionType(0L) + 25,
                false,
                157 - TextUtils.getOffsetBefore("", 0),
                1 - (ViewConfiguration.getLongPressTimeout() shr 16),
                charArrayOf()
            ).intern()
        ).append(this.organizationUnitNameEn)
        // This is the only label that passes reverse = true, so decodeString mirrors its
        // characters after rotating them.
        builder.append(
            decodeString(
                13 - TextUtils.indexOf("", "", 0, 0),
                true,
                148 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                TextUtils.getCapsMode("", 0, 0) + 3,
                charArrayOf()
            ).intern()
        ).append(this.jobTitleAr)
        // The closing ')' is appended here, after the last field, so the label strings do not
        // include it.
        return builder.append(
            decodeString(
                14 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                false,
                android.os.Process.getGidForName("") + 150,
                4 - android.os.Process.getGidForName(""),
                charArrayOf()
            ).intern()
        ).append(this.jobTitleEn).append(')').toString()
    }

    /**
     * Folds the six fields with the multiplier 31 in the same order that equals compares them,
     * counting null as 0, so equal objects hash alike. For example, if every field is null except
     * jobTitleEn = "a", the result is 97, the hash of "a". Overflow simply wraps around in Int
     * arithmetic.
     */
    override fun hashCode(): Int {
        return (((((this.organizationNameAr?.hashCode() ?: 0) * 31 +
                (this.organizationNameEn?.hashCode() ?: 0)) * 31 +
                (this.organizationUnitNameAr?.hashCode() ?: 0)) * 31 +
                (this.organizationUnitNameEn?.hashCode() ?: 0)) * 31 +
                (this.jobTitleAr?.hashCode() ?: 0)) * 31 +
                (this.jobTitleEn?.hashCode() ?: 0)
    }

    /**
     * BusinessData is not open, so the is-check accepts only this exact class. Each != below is
     * Kotlin's null-safe structural comparison, so two null fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusinessData) return false

        if (this.organizationNameAr != other.organizationNameAr) return false
        if (this.organizationNameEn != other.organizationNameEn) return false
        if (this.organizationUnitNameAr != other.organizationUnitNameAr) return false
        if (this.organizationUnitNameEn != other.organizationUnitNameEn) return false
        if (this.jobTitleAr != other.jobTitleAr) return false
        if (this.jobTitleEn != other.jobTitleEn) return false

        return true
    }

    /**
     * The parser.read() call before the loop and the
     * MediaBrowserCompatCustomActionResultReceiver() call after it bracket the field loop.
     * serializedFields.write(parser) yields the integer id that readField switches on.
     */
    fun readFields(dump: JsonMapper,
                           parser: TokenReader,
                           serializedFields: FieldNameReader) {
        parser.read()
        // The loop continues while MediaBrowserCompatItemReceiver() returns true. Each pass must
        // consume exactly one value, which readField does in every branch, so the next id lines
        // up.
        while(parser.MediaBrowserCompatItemReceiver()) {
            this.readField(dump, parser, serializedFields.write(parser))
        }
        parser.MediaBrowserCompatCustomActionResultReceiver()
    }

    /**
     * Ids map to fields as follows: 88 to organizationNameAr, 12 to organizationNameEn, 87 to
     * organizationUnitNameAr, 76 to organizationUnitNameEn, 5 to jobTitleAr and 98 to jobTitleEn.
     * A field whose id never appears keeps its current value, such as the constructor default.
     */
    private fun readField(dump: JsonMapper, parser: TokenReader, fieldID: Int) {
        // The null check peeks without consuming, so it must come before any read. A null token is
        // then consumed by nextNull(), while any other token goes to the String adapter from dump.
        val isNotNull: Boolean = parser.peek() != TokenType.NULL
        when(fieldID) {
            88 -> {
                if(isNotNull) {
                    this.organizationNameAr = dump.MediaBrowserCompatCustomActionResultReceiver<String>(
                        TypeReference.get(String::class.java)).read(parser)
                } else {
                    this.organizationNameAr = null
                    parser.nextNull()
                }
            }
            12 -> {
                if (isNotNull) {
                    this.organizationNameEn = dump.MediaBrowserCompatCustomActionResultReceiver<String>(
                        TypeReference.get(String::class.java)).read(parser)
                } else {
                    this.organizationNameEn = null
                    parser.nextNull()
                }
            }
            87 -> {
                if (isNotNull) {
                    this.organizationUnitNameAr = dump.MediaBrowserCompatCustomActionResultReceiver<String>(
                        TypeReference.get(String::class.java)).read(parser)
                } else {
                    this.organizationUnitNameAr = null
                    parser.nextNull()
                }
            }
            76 -> {
                if (isNotNull) {
                    this.organizationUnitNameEn = dump.MediaBrowserCompatCustomActionResultReceiver<String>(
                        TypeReference.get(String::class.java)).read(parser)
                } else {
                    this.organizationUnitNameEn = null
                    parser.nextNull()
                }
            }
            5 -> {
                if (isNotNull) {
                    this.jobTitleAr = dump.MediaBrowserCompatCustomActionResultReceiver<String>(
                        TypeReference.get(String::class.java)).read(parser)
                } else {
                    this.jobTitleAr = null
                    parser.nextNull()
                }
            }
            98 -> {
                if (isNotNull) {
                    this.jobTitleEn = dump.MediaBrowserCompatCustomActionResultReceiver<String>(
                        TypeReference.get(String::class.java)).read(parser)
                } else {
                    this.jobTitleEn = null
                    parser.nextNull()
                }
            }
            else -> {
                // Ids not listed above are passed to parser.RatingCompat(), and all six fields
                // stay unchanged.
                parser.RatingCompat()
            }
        }
    }

    /**
     * Each value is preceded by IconCompatParcelizer writing an integer id, then written by the
     * String adapter that AdapterLookup.adapterFor returns for it, with null values passed as they
     * are. The order here differs from the Parcel order, which only matters if a reader depends on
     * position; readField dispatches by id.
     */
    private fun writeAllFields(dump: JsonMapper,
                               writer: TokenWriter,
                               serializedFields: FieldNameWriter){
        serializedFields.IconCompatParcelizer(writer, 25)
        AdapterLookup.adapterFor(
            dump, String::class.java, this.jobTitleAr).write(writer, this.jobTitleAr)
        serializedFields.IconCompatParcelizer(writer, 53)
        AdapterLookup.adapterFor(
            dump, String::class.java, this.jobTitleEn).write(writer, this.jobTitleEn)
        serializedFields.IconCompatParcelizer(writer, 66)
        AdapterLookup.adapterFor(
            dump, String::class.java, this.organizationNameAr).write(writer, this.organizationNameAr)
        serializedFields.IconCompatParcelizer(writer, 63)
        AdapterLookup.adapterFor(
            dump, String::class.java, this.organizationNameEn).write(writer, this.organizationNameEn)
        serializedFields.IconCompatParcelizer(writer, 46)
        AdapterLookup.adapterFor(
            dump, String::class.java, this.organizationUnitNameAr).write(writer, this.organizationUnitNameAr)
        serializedFields.IconCompatParcelizer(writer, 114)
        AdapterLookup.adapterFor(
            dump, String::class.java, this.organizationUnitNameEn).write(writer, this.organizationUnitNameEn)
    }

    /**
     * Callers should use this method, not writeAllFields, because only this one adds the
     * surrounding writer calls that match the bracketing in readFields.
     */
    fun writeFields(dump: JsonMapper,
                    writer: TokenWriter,
                    serializedFields: FieldNameWriter) {
        writer.RemoteActionCompatParcelizer()
        this.writeAllFields(dump, writer, serializedFields)
        writer.MediaBrowserCompatCustomActionResultReceiver()
    }

    /**
     * The constructor is called positionally, so the six readString calls follow the same order as
     * writeToParcel.
     */
    class Creator : Parcelable.Creator<BusinessData> {
        override fun createFromParcel(parcel: Parcel): BusinessData {
            return BusinessData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Follows the Parcelable contract: it returns an array of the requested size with every
         * slot null.
         */
        override fun newArray(size: Int): Array<BusinessData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessData> = Creator()

        private val nameBytes = byteArrayOf()

        /**
         * Passed as the second int argument, together with each shifted character code, to the
         * method resolved in decodeString.
         */
        private val cipherKey = -1930062723

        // Builds the name of a runtime-resolved method from the byte table.
        private fun decodeName(first: Byte, second: Byte, third: Int): String {
            // The read position starts at first * 3 + 4 in nameBytes, and the output holds second
            // * 2 + 1 bytes. For example, second = 2 gives five bytes, built from four table
            // entries.
            var index = first * 3 + 4
            val last = second * 2
            val source = nameBytes
            // This is the first output byte. Each later byte is the previous value minus the next
            // table byte, and toByte() keeps only the low eight bits.
            var value = 66 - third * 3
            val out = ByteArray(last + 1)
            var position = 0
            while (true) {
                // The loop exits only through the return once position reaches last. Each byte is
                // masked with 0xFF, so every character falls in the range 0 to 255.
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one character with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                position++
                value += -source[index]
                index++
            }
        }

        // Decodes an encoded string: each character is shifted, passed through a
        // method resolved at runtime, then optionally rotated and reversed.
        private fun decodeString(length: Int, reverse: Boolean, offset: Int, rotation: Int, chars: CharArray): String {
            // The cursor carries the current index, the current character and the shift, and it is
            // passed to the resolved methods, which can read and change it.
            val cursor = CipherCursor()
            var result = CharArray(length)
            cursor.index = 0
            // Nothing in this loop body increments cursor.index; the loop advances only because of
            // the method invoked with (cursor, cursor) at the end of each pass.
            while (cursor.index < length) {
                cursor.value = chars[cursor.index]
                result[cursor.index] = (offset + cursor.value.code).toChar()
                val position = cursor.index
                val encoded = result[position]
                // The method is looked up by key in MethodRegistry, and load is called only when
                // find returns null. Invoking it with a null receiver calls a static method, here
                // taking the shifted character code and cipherKey and returning a Char.
                val decoded = try {
                    var method = MethodRegistry.find(1854787122)
                    if (method == null) {
                        method = MethodRegistry.load(
                            Gravity.getAbsoluteGravity(0, 0) + 82,
                            22 - ExpandableListView.getPackedPositionType(0L),
                            (TextUtils.lastIndexOf("", '0', 0) + 33534).toChar(),
                            161413632,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, encoded.code, cipherKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // the cause is rethrown to expose the real error; the caught Throwable itself
                    // is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                result[position] = decoded
                // This second method takes the cursor twice and is the step that moves
                // cursor.index on to the next character.
                try {
                    var method = MethodRegistry.find(-45872333)
                    if (method == null) {
                        method = MethodRegistry.load(
                            431 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            9 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (34431 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            -1705558271,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation by shift: the first shift characters move to the end. For
            // example, "abcde" with rotation 2 becomes "cdeab". The shift must not exceed length,
            // or arraycopy receives a negative count and throws. A rotation of zero or less skips
            // this step.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Both copies read from the snapshot in copy, because writing straight back into
                // result would overwrite characters that have not yet been moved.
                System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift)
            }
            // Reverses the rotated text, so "abc" becomes "cba". As in the first loop,
            // cursor.index advances only through the invoked method.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    try {
                        var method = MethodRegistry.find(-45872333)
                        if (method == null) {
                            method = MethodRegistry.load(
                                View.MeasureSpec.getSize(0) + 431,
                                9 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (TextUtils.indexOf("", "", 0, 0) + 34431).toChar(),
                                -1705558271,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces result, so the rotation applied above is kept in
                // mirrored form.
                result = reversed
            }
            return String(result)
        }
    }
}
