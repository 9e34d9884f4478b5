/*
 * Wraps an optional CredentialUser so it can move through an Android Parcel and through a token
 * reader/writer pair driven by an adapter registry. On the stream side, read brackets a loop that
 * feeds each field index from the metadata reader to decodeCredential, and write mirrors that with
 * one tagged field. In a Parcel the wrapper is an int presence flag followed by the credential's
 * own parcel data, which Creator reads back in the same order. toString gets its prefix from
 * decodeString, which rewrites a char buffer using methods fetched through MethodCache and the
 * companion's decodeKey.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.securityLibraryAuthenticationTypePreference as AdapterRegistry
import o.getSerializedData as FieldIndexReader
import support.MethodCache
import o.MyIDSecurityLibraryPreferences
import o.Sign
import o.SoftCertSecureSigner1
import o.SoftCertSerializeableMap
import o.cardPresent as TokenReader
import o.getUserAuthenticationMechanismPreference as TokenWriter
import o.getIdentitySourcePreference as TypeKey

/**
 * Equality and hashing depend only on credentialData, so two wrappers holding null are equal and
 * both hash to 0.
 */
class CredentialWrapper() : Parcelable {
    var credentialData: CredentialUser? = null
        private set

    constructor(credential: CredentialUser) : this() {
        credentialData = credential
    }

    private fun decodeCredential(
        registry: AdapterRegistry,
        reader: TokenReader,
        reference: Int
    ) {
        // Presence is sampled before any token is consumed, so the null branch can still consume
        // the null token with nextNull.
        val hasValue = reader.peek() != MyIDSecurityLibraryPreferences.NULL
        // Only field index 58 maps to credentialData; any other field is skipped.
        if (reference != 58) {
            // Any other index is passed to RatingCompat on the reader and leaves credentialData
            // unchanged.
            reader.RatingCompat()
            return
        }
        if (hasValue) {
            // The registry supplies the adapter for CredentialUser, and its result is cast, so a
            // value of another type fails with ClassCastException.
            credentialData = registry.MediaBrowserCompatCustomActionResultReceiver(
                TypeKey.get(
                    CredentialUser::class.java
                )
            ).read(reader) as CredentialUser
        } else {
            credentialData = null
            reader.nextNull()
        }
    }

    fun read(
        registry: AdapterRegistry,
        reader: TokenReader,
        metadata: FieldIndexReader
    ) {
        // The calls to read before the loop and to MediaBrowserCompatCustomActionResultReceiver
        // after it bracket the fields, and the loop runs while MediaBrowserCompatItemReceiver
        // returns true.
        reader.read()
        while (reader.MediaBrowserCompatItemReceiver()) {
            decodeCredential(registry, reader, metadata.write(reader))
        }
        reader.MediaBrowserCompatCustomActionResultReceiver()
    }

    private fun encodeCredential(
        registry: AdapterRegistry,
        writer: TokenWriter,
        metadata: SoftCertSerializeableMap
    ) {
        // Tag 48 goes through metadata before the value, and the adapter is handed credentialData
        // even when it is null.
        metadata.IconCompatParcelizer(writer, 48)
        SoftCertSecureSigner1.adapterFor(
            registry,
            CredentialUser::class.java,
            credentialData
        )
            .write(writer, credentialData)
    }

    fun write(
        registry: AdapterRegistry,
        writer: TokenWriter,
        metadata: SoftCertSerializeableMap
    ) {
        writer.RemoteActionCompatParcelizer()
        encodeCredential(registry, writer, metadata)
        writer.MediaBrowserCompatCustomActionResultReceiver()
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The flag must come first, because createFromParcel reads it to decide whether credential
        // data follows.
        if (credentialData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            credentialData!!.writeToParcel(parcel, flags)
        }
    }

    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, so the variant passed is 1 - 0 = 1.
        decodeString(charArrayOf(), 1 - Color.argb(0, 0, 0, 0), out)
        // The interned prefix is followed by credentialData's string form, or "null", and a
        // closing parenthesis.
        return (out[0] as String).intern() + credentialData + ')'
    }

    override fun hashCode(): Int {
        return credentialData?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        // Identity is checked first, then the type, then credentialData with ==, which also
        // handles nulls.
        return if (this !== other) {
            if (other is CredentialWrapper) {
                credentialData == other.credentialData
            } else {
                false
            }
        } else {
            true
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CredentialWrapper> {
        override fun newArray(size: Int): Array<CredentialWrapper?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): CredentialWrapper {
            // A flag of 0 yields an empty wrapper, and any other value reads a CredentialUser with
            // its CREATOR.
            return if (parcel.readInt() == 0) CredentialWrapper() else CredentialWrapper(CredentialUser.CREATOR.createFromParcel(parcel))
        }
    }

    companion object {
        private var decodeKey: Long = 0L

        private val nameBytes: ByteArray = byteArrayOf()

        private const val NAME_SEED = 201

        init {
            // Running initKey here sets decodeKey before any call to decodeString.
            initKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CredentialWrapper> = Creator()

        @JvmStatic
        internal fun initKey() {
            decodeKey = -2665723046832975L
        }

        /**
         * Decodes an encoded string literal; the result is stored in out[0].
         * Each character is decoded through methods looked up reflectively.
         */
        private fun decodeString(chars: CharArray, variant: Int, out: Array<Any?>) {
            val state = Sign()
            val buffer = Sign.reorder(decodeKey xor 0x27f7690c7ba627dcL, chars, variant)
            // The first four chars act as a repeating mask: the char at index i is XORed with the
            // one at i % 4, and offset is i - 4; index 6, for example, uses buffer[2] and offset
            // 2.
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // The method is looked up by id and resolved only when the cache has no entry.
                    var method = MethodCache.read(-2041294196)
                    if (method == null) {
                        val first = ExpandableListView.getPackedPositionGroup(0L) + 937
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val second = 29 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val marker = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        // 201 and 7 gives 1, so negated is -1 and the size passed to buildName is
                        // 0.
                        val seed = (NAME_SEED and 7).toByte()
                        val negated = (-seed).toByte()
                        method = MethodCache.read(
                            first, second, marker, -515414338, false,
                            buildName(seed, negated, (negated + 1).toByte().toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the cause is rethrown to surface
                    // the original error.
                    throw e.cause ?: e
                }
                // The index was saved before the call, and the loop relies on the second call,
                // which receives state, to move state.index forward, since nothing else in the
                // loop changes it.
                buffer[position] = decoded
                try {
                    var method = MethodCache.read(736439531)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        // With zero inputs, complexToFloat and PointF.length give 0, so first is
                        // 461 and marker is char 43286.
                        val first = 461 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val second = 19 - KeyEvent.getDeadChar(0, 0)
                        val length = PointF.length(0.0f, 0.0f)
                        val marker = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 43286).toChar()
                        val seed = 0.toByte()
                        val lowered = (seed - 1).toByte()
                        method = MethodCache.read(
                            first, second, marker, 1291196633, false,
                            buildName(seed, lowered, (lowered + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask chars are left out of the result.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        /** Builds a lookup name from the given seed bytes. */
        private fun buildName(base: Byte, start: Byte, size: Short): String {
            // The name is size * 4 + 1 bytes long, and it starts from 106 - base * 4 before adding
            // nameBytes entries from index start + 5 onward.
            val length = size * 4 + 1
            var value = 106 - base * 4
            val source = nameBytes
            var position = start + 4
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // This String constructor takes a high byte of 0, so each byte becomes a char
                    // from 0 to 255.
                    return java.lang.String(result, 0).toString()
                }
                position++
                value += source[position]
                index = next
            }
        }
    }
}
