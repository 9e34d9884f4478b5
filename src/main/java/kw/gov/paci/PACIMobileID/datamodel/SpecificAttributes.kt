/*
 * Stores seven nullable fields, two integer ids and five strings, as a Room entity and converts
 * them to and from three forms: an Android Parcel, a token stream handled by type adapters and
 * numeric field ids, and a labelled string from toString. readFrom walks the stream and passes
 * each field id to readAttribute. write wraps writeFields between an opening and a closing writer
 * call. The Parcel layout set by writeToParcel must be read back in the same order by Creator. The
 * toString labels are built at run time by decode, which calls two helper methods looked up in
 * MethodCache and loaded when absent.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import o.SoftCertSecureSigner1 as AdapterLookup
import common.DecodeState
import o.getSerializedData as FieldNameReader
import o.SoftCertSerializeableMap as FieldNameWriter
import support.MethodCache
import o.securityLibraryAuthenticationTypePreference as Serializer
import o.cardPresent as TokenReader
import o.MyIDSecurityLibraryPreferences as TokenType
import o.getUserAuthenticationMechanismPreference as TokenWriter
import o.getIdentitySourcePreference as TypeKey

@Entity
class SpecificAttributes : Parcelable, java.io.Serializable {

    /**
     * Room fills this key when the row is inserted; it also takes part in equals and hashCode, so
     * two records with equal content but different keys are not equal.
     */
    @PrimaryKey(autoGenerate = true)
    private var SpecificAttributeId : Int? = null
    private  var SpecificAttributesCredentialTypeId : Int? = null

    private var AttrNameAr : String?  = null
    private var AttrNameEN : String? = null
    private var AttrValueAr :  String? = null
    private var AttrValueEN : String? = null
    private var AttrType : String? = null

    constructor(SpecificAttributeId : Int? = 0, SpecificAttributesCredentialTypeId: Int? = 0, AttrNameAr: String? = null, AttrNameEN: String? = null, AttrValueAr: String? = null, AttrValueEN: String? = null, AttrType: String? = null) {
        this.SpecificAttributeId = SpecificAttributeId
        this.SpecificAttributesCredentialTypeId = SpecificAttributesCredentialTypeId
        this.AttrNameAr = AttrNameAr
        this.AttrNameEN = AttrNameEN
        this.AttrValueAr = AttrValueAr
        this.AttrValueEN = AttrValueEN
        this.AttrType = AttrType
    }

    @Ignore
    constructor() : this(0, 0, null, null, null, null, null)

    fun getSpecificAttributeId(): Int? {
        return SpecificAttributeId
    }

    fun getSpecificAttributesCredentialTypeId(): Int? {
        return SpecificAttributesCredentialTypeId
    }

    fun getAttrNameAr(): String? {
        return AttrNameAr
    }

    fun getAttrNameEN(): String? {
        return AttrNameEN
    }

    fun getAttrValueAr(): String? {
        return AttrValueAr
    }

    fun getAttrValueEN(): String? {
        return AttrValueEN
    }

    fun getAttrType(): String? {
        return AttrType
    }


    // Reads the value of one field, selected by its serialized field id; unknown ids are skipped.
    private fun readAttribute(
        securityPreference: Serializer,
        familyReader: TokenReader,
        fieldID: Int
    ) {
        // The null check must happen before any read. A null token is consumed with nextNull
        // instead of being handed to an adapter, and the field is set to null.
        val isNull = (familyReader.peek() == TokenType.NULL)
        when (fieldID) {
            // Each branch looks up the adapter for the field's boxed type, Int or String, and
            // casts what it reads. A wrong token type for a field would fail at this cast or
            // inside the adapter.
            81 -> SpecificAttributeId = if (isNull) { familyReader.nextNull(); null } else securityPreference.MediaBrowserCompatCustomActionResultReceiver(TypeKey.get(Int::class.javaObjectType)).read(familyReader) as Int?
            96 -> SpecificAttributesCredentialTypeId = if (isNull) { familyReader.nextNull(); null } else securityPreference.MediaBrowserCompatCustomActionResultReceiver(TypeKey.get(Int::class.javaObjectType)).read(familyReader) as Int?
            67 -> AttrType = if (isNull) { familyReader.nextNull(); null } else securityPreference.MediaBrowserCompatCustomActionResultReceiver(TypeKey.get(String::class.java)).read(familyReader) as String?
            115 -> AttrValueEN = if (isNull) { familyReader.nextNull(); null } else securityPreference.MediaBrowserCompatCustomActionResultReceiver(TypeKey.get(String::class.java)).read(familyReader) as String?
            25 -> AttrValueAr = if (isNull) { familyReader.nextNull(); null } else securityPreference.MediaBrowserCompatCustomActionResultReceiver(TypeKey.get(String::class.java)).read(familyReader) as String?
            113 -> AttrNameEN = if (isNull) { familyReader.nextNull(); null } else securityPreference.MediaBrowserCompatCustomActionResultReceiver(TypeKey.get(String::class.java)).read(familyReader) as String?
            27 -> AttrNameAr = if (isNull) { familyReader.nextNull(); null } else securityPreference.MediaBrowserCompatCustomActionResultReceiver(TypeKey.get(String::class.java)).read(familyReader) as String?
            else -> familyReader.RatingCompat()
        }
    }

    fun readFrom(
        securityPreference: Serializer,
        nomReader: TokenReader,
        protocol: FieldNameReader
    ) {
        // The reader call before the loop and the one after it must bracket the per-field reads in
        // this order. The loop runs while the reader reports more entries and maps each field name
        // to an id through protocol.
        nomReader.read()
        while (nomReader.MediaBrowserCompatItemReceiver()) {
            // The field id is taken from the stream before readAttribute peeks at the value, so
            // the name and then the value are consumed for each entry.
            readAttribute(securityPreference, nomReader, protocol.write(nomReader))
        }
        nomReader.MediaBrowserCompatCustomActionResultReceiver()
    }

    private fun writeFields(
        securityPreference: Serializer,
        writer: TokenWriter,
        protocol: FieldNameWriter
    ) {
        // Before each value, its numeric field id is written through protocol, and then an adapter
        // picked for that declared type and current value writes it. Null fields are still
        // written.
        protocol.IconCompatParcelizer(writer, 98)
        // The write order here is the two names, the type, the two values, and then the two ids.
        // Readers go by the field ids, not by this order.
        val attrNameArAdapter = AdapterLookup.adapterFor(
            securityPreference,
            String::class.java,
            AttrNameAr
        )
        attrNameArAdapter.write(writer, AttrNameAr)

        protocol.IconCompatParcelizer(writer, 110)
        val attrNameENAdapter = AdapterLookup.adapterFor(
            securityPreference,
            String::class.java,
            AttrNameEN
        )
        attrNameENAdapter.write(writer, AttrNameEN)

        protocol.IconCompatParcelizer(writer, 107)
        val attrTypeAdapter = AdapterLookup.adapterFor(
            securityPreference,
            String::class.java,
            AttrType
        )
        attrTypeAdapter.write(writer, AttrType)

        protocol.IconCompatParcelizer(writer, 56)
        val attrValueArAdapter = AdapterLookup.adapterFor(
            securityPreference,
            String::class.java,
            AttrValueAr
        )
        attrValueArAdapter.write(writer, AttrValueAr)

        protocol.IconCompatParcelizer(writer, 72)
        val attrValueENAdapter = AdapterLookup.adapterFor(
            securityPreference,
            String::class.java,
            AttrValueEN
        )
        attrValueENAdapter.write(writer, AttrValueEN)

        // The ids use Int's boxed class so that a null id can reach the adapter.
        protocol.IconCompatParcelizer(writer, 32)
        val idAdapter = AdapterLookup.adapterFor(
            securityPreference,
            Int::class.javaObjectType,
            SpecificAttributeId
        )
        idAdapter.write(writer, SpecificAttributeId)

        protocol.IconCompatParcelizer(writer, 61)
        val credentialTypeIdAdapter = AdapterLookup.adapterFor(
            securityPreference,
            Int::class.javaObjectType,
            SpecificAttributesCredentialTypeId
        )
        credentialTypeIdAdapter.write(writer, SpecificAttributesCredentialTypeId)
    }

    fun write(
        securityPreference: Serializer,
        writer: TokenWriter,
        protocol: FieldNameWriter
    ) {
        // The writer calls before and after writeFields enclose all seven fields. Calling
        // writeFields alone would leave them without that enclosure.
        writer.RemoteActionCompatParcelizer()
        writeFields(securityPreference, writer, protocol)
        writer.MediaBrowserCompatCustomActionResultReceiver()
    }



    /**
     * Returns 0 because the parcel holds only ints and strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable id is written as a presence flag, then its value only when present. For
     * example, id 5 with a null credential type id gives the ints 1, 5, 0, followed by the five
     * strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if( SpecificAttributeId != null) {
            dest.writeInt(1)
            dest.writeInt(SpecificAttributeId!!)
        }else{
            dest.writeInt(0)
        }


        if( SpecificAttributesCredentialTypeId != null) {
            dest.writeInt(1)
            dest.writeInt(SpecificAttributesCredentialTypeId!!)
        }else{
            dest.writeInt(0)
        }

        // The string order here must match the order of the readString calls in
        // Creator.createFromParcel. Swapping either side would mix up the fields.
        dest.writeString(AttrNameAr)
        dest.writeString(AttrNameEN)
        dest.writeString(AttrValueAr)
        dest.writeString(AttrValueEN)
        dest.writeString(AttrType)

    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Each label comes from decode, called with a key built from a constant plus the result of
        // a platform call, and is interned. The value is appended right after its label.
        sb.append(decode(charArrayOf(), java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 48761).intern()).append(SpecificAttributeId)
        sb.append(decode(charArrayOf(), TextUtils.getTrimmedLength("") + 31991).intern()).append(SpecificAttributesCredentialTypeId)
        sb.append(decode(charArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11351).intern()).append(AttrNameAr)
        sb.append(decode(charArrayOf(), -16761723 - Color.rgb(0, 0, 0)).intern()).append(AttrNameEN)
        sb.append(decode(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 51229).intern()).append(AttrValueAr)
        sb.append(decode(charArrayOf(), java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 65309).intern()).append(AttrValueEN)
        sb.append(decode(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 18679).intern()).append(AttrType)
        // The closing parenthesis is appended directly and is not produced by decode.
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecificAttributes) return false

        // Compares all seven fields with Kotlin's null-safe ==, so two null fields count as equal.
        return SpecificAttributeId == other.SpecificAttributeId &&
                SpecificAttributesCredentialTypeId == other.SpecificAttributesCredentialTypeId &&
                AttrNameAr == other.AttrNameAr &&
                AttrNameEN == other.AttrNameEN &&
                AttrValueAr == other.AttrValueAr &&
                AttrValueEN == other.AttrValueEN &&
                AttrType == other.AttrType
    }

    override fun hashCode(): Int {
        // A null field adds 0. For example, id 1 with every other field null gives 1 times 31 six
        // times, which is 887503681. A record made by the no-argument constructor hashes to 0.
        var result = SpecificAttributeId?.hashCode() ?: 0
        result = 31 * result + (SpecificAttributesCredentialTypeId?.hashCode() ?: 0)
        result = 31 * result + (AttrNameAr?.hashCode() ?: 0)
        result = 31 * result + (AttrNameEN?.hashCode() ?: 0)
        result = 31 * result + (AttrValueAr?.hashCode() ?: 0)
        result = 31 * result + (AttrValueEN?.hashCode() ?: 0)
        result = 31 * result + (AttrType?.hashCode() ?: 0)
        return result
    }

    class Creator : Parcelable.Creator<SpecificAttributes> {
        override fun createFromParcel(parcel: Parcel): SpecificAttributes {

            var tempSpecificAttributeId : Int? = null
            var tempSpecificAttributesCredentialTypeId : Int? = null

            // Reads the flag that writeToParcel wrote. A nonzero flag means an id value follows,
            // and 0 leaves the id null.
            if(parcel.readInt() != 0){
                tempSpecificAttributeId = parcel.readInt()
            }

            if(parcel.readInt() != 0){
                tempSpecificAttributesCredentialTypeId = parcel.readInt()
            }

            // The five readString calls run in argument order, which matches the write order:
            // Arabic name, English name, Arabic value, English value, then type.
            return SpecificAttributes(tempSpecificAttributeId,
            tempSpecificAttributesCredentialTypeId,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SpecificAttributes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecificAttributes> = Creator()

        private const val DECODE_KEY = 4901763979638143867L

        private val NAME_BYTES = byteArrayOf()

        // Decodes an encoded string constant with routines that are loaded through reflection.
        private fun decode(chars: CharArray, key: Int): String {
            // DecodeState carries the key and the index shared with the reflected helpers. Both
            // passes reset the index to 0 and depend on advance to move it forward, or the loops
            // never end.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                // Each char code is passed through mixChar together with the state and then XORed
                // with a fixed 64-bit value derived from DECODE_KEY. The result is stored as a
                // long until the second pass.
                mixed[position] = mixChar(chars[state.index], state) xor (DECODE_KEY xor 0x713685e1e8360f75L)
                advance(state)
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each long survive the Int-to-Char conversion.
                result[state.index] = mixed[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun mixChar(c: Char, state: DecodeState): Long {
            try {
                // The Method is fetched from MethodCache by a numeric id and loaded with computed
                // arguments only when the cache has no entry. It is then invoked statically with
                // the char code and the state passed twice.
                var method = MethodCache.get(2108690090)
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = MethodCache.load(
                        1174 - java.lang.Long.signum(elapsedCpuTime),
                        (android.os.Process.myPid() shr 22) + 11,
                        ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 51816).toChar(),
                        446904984,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                    )
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // An exception from the invoked method usually arrives wrapped in an
                // InvocationTargetException. Rethrowing its cause passes the original exception
                // on, or the throwable itself when it has no cause.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecodeState) {
            try {
                // Follows the same lookup, load and invoke pattern as mixChar, but with a
                // different cache id and a two-argument signature, and it returns nothing.
                var method = MethodCache.get(1681009078)
                if (method == null) {
                    method = MethodCache.load(
                        View.combineMeasuredStates(0, 0) + 908,
                        15 - View.getDefaultSize(0, 0),
                        (12209 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                        52501892,
                        false,
                        decodeName(0, 1, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a member name from NAME_BYTES; each byte becomes one char (high byte 0).
        private fun decodeName(s: Short, i: Int, b: Byte): String {
            // The name has b * 4 + 1 chars. The first byte is 114 - i, and each later byte adds
            // the next NAME_BYTES entry, starting from index 4 - s * 3.
            val last = b * 4
            var value = 114 - i
            var source = 3 - s * 3
            val bytes = ByteArray(last + 1)
            var pos = 0
            while (true) {
                source++
                bytes[pos] = value.toByte()
                // When b is 0, last is 0, so the loop returns after its first byte and never
                // indexes NAME_BYTES.
                if (pos == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                pos++
                value += NAME_BYTES[source]
            }
        }
    }

}
