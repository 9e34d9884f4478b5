package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.securityLibraryAuthenticationTypePreference as AdapterRegistry
import o.getSerializedData as FieldIndexMapper
import support.MethodCache
import o.MyIDSecurityLibraryPreferences
import o.SoftCertSecureSigner1
import o.SoftCertSerializeableMap
import o.StoreRSAPrivateKey
import o.cardPresent as TokenReader
import o.getUserAuthenticationMechanismPreference as TokenWriter
import o.getIdentitySourcePreference as TypeKey
import java.lang.reflect.Method

data class newIdentityWalletResponse(
    var dataType: String? = null,
    var personalData: MobileCivilIdData? = null,
    var credentailData: CredentialWrapper? = null,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<newIdentityWalletResponse> {
        private const val NAME_SEED = 9
        private const val ROUND_MASK = 0x2981d1103289556eL
        private val nameBytes = byteArrayOf()

        private val keyA = '\udf45'
        private val keyB = '\u764f'
        private val keyC = '\u0556'
        private val keyD = '\u799e'

        override fun createFromParcel(parcel: Parcel): newIdentityWalletResponse {
            val dataType = parcel.readString()
            val personalData = if(parcel.readInt() == 0) null else MobileCivilIdData.CREATOR.createFromParcel(parcel)
            val credentailData = if(parcel.readInt() != 0) CredentialWrapper.CREATOR.createFromParcel(parcel) else null
            return newIdentityWalletResponse(
                dataType,
                personalData,
                credentailData
            )
        }

        override fun newArray(size: Int): Array<newIdentityWalletResponse?> {
            return arrayOfNulls(size)
        }

        // Decodes an obfuscated string: each pair of chars goes through 16 rounds of a
        // routine resolved by reflection, then the cursor is advanced by a second resolved routine.
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = StoreRSAPrivateKey()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                var sum = 58224
                try {
                    for (round in 0 until 16) {
                        val right = block[1].code
                        val left = block[0].code
                        val mixedLeft = (left + sum) xor ((left shl 4) + (keyA.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                        val shiftedLeft = left ushr 5
                        var roundMethod = MethodCache.read(-1832832055)
                        if (roundMethod == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val seed = (NAME_SEED and 7).toByte()
                            val offset = (seed - 1).toByte()
                            roundMethod = MethodCache.read(
                                397 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                TextUtils.getTrimmedLength("") + 18,
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                -170784773,
                                false,
                                buildName(seed.toInt(), offset, offset.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        val newRight = (roundMethod as Method).invoke(null, right, mixedLeft, shiftedLeft, keyB.code) as Char
                        block[1] = newRight
                        val leftValue = block[0].code
                        val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) + (keyC.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        var secondMethod = MethodCache.read(-1832832055)
                        if (secondMethod == null) {
                            val seed = (NAME_SEED and 7).toByte()
                            val offset = (seed - 1).toByte()
                            secondMethod = MethodCache.read(
                                396 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 19,
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                -170784773,
                                false,
                                buildName(seed.toInt(), offset, offset.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        block[0] = (secondMethod as Method).invoke(null, leftValue, mixedRight, shiftedRight, keyD.code) as Char
                        sum -= 40503
                    }
                    decoded[cursor.position] = block[0]
                    decoded[cursor.position + 1] = block[1]
                    var advanceMethod = MethodCache.read(1303625070)
                    if (advanceMethod == null) {
                        val seed = 0.toByte()
                        val offset = seed
                        advanceMethod = MethodCache.read(
                            521 - TextUtils.indexOf("", "", 0),
                            AndroidCharacter.getMirror('0').code - 27,
                            (45540 - TextUtils.indexOf("", "", 0)).toChar(),
                            715163996,
                            false,
                            buildName(seed.toInt(), offset, offset.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        // Builds a reflective member name from the seed bytes; each byte becomes one char.
        private fun buildName(seed: Int, offsetByte: Byte, lengthByte: Short): String {
            var index = 4 - offsetByte * 3
            var value = seed * 53 + 68
            val length = 1 - lengthByte * 3
            val source = nameBytes
            val result = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                value += source[index]
                index++
                position = next
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataType)
        if(personalData == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            personalData!!.writeToParcel(parcel, flags)
        }
        if(credentailData == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            credentailData!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    private fun writeFields(reader: AdapterRegistry, writer: TokenWriter, fieldReader: SoftCertSerializeableMap) {
        fieldReader.IconCompatParcelizer(writer, 90)
        SoftCertSecureSigner1.adapterFor(reader, CredentialWrapper::class.java, credentailData).write(writer, credentailData)
        fieldReader.IconCompatParcelizer(writer, 102)
        SoftCertSecureSigner1.adapterFor(reader, String::class.java, dataType).write(writer, dataType)
        fieldReader.IconCompatParcelizer(writer, 19)
        SoftCertSecureSigner1.adapterFor(reader, MobileCivilIdData::class.java, personalData).write(writer, personalData)
    }

    fun readFields(reader: AdapterRegistry, fieldReader: TokenReader, writer: FieldIndexMapper) {
        fieldReader.read()
        while(fieldReader.MediaBrowserCompatItemReceiver()){
            assignField(reader, fieldReader, writer.write(fieldReader))
        }
        fieldReader.MediaBrowserCompatCustomActionResultReceiver()
    }

    // Reads the value for one field index; unknown indices are skipped.
    private fun assignField(reader: AdapterRegistry, fieldReader: TokenReader, fieldNumber: Int) {
        val isAvailable = fieldReader.peek()!=MyIDSecurityLibraryPreferences.NULL
        when(fieldNumber){
            9 -> if(isAvailable) {
                personalData = reader.MediaBrowserCompatCustomActionResultReceiver(TypeKey.get(MobileCivilIdData::class.java)).read(fieldReader) as MobileCivilIdData?
            } else {
                personalData = null
                fieldReader.nextNull()
            }
            65 ->
                if(isAvailable) {
                    credentailData = reader.MediaBrowserCompatCustomActionResultReceiver(TypeKey.get(CredentialWrapper::class.java)).read(fieldReader) as CredentialWrapper?
                } else {
                    credentailData = null
                    fieldReader.nextNull()
                }
            118 ->
                if(isAvailable) {
                    dataType = reader.MediaBrowserCompatCustomActionResultReceiver(TypeKey.get(String::class.java)).read(fieldReader) as String?
                } else {
                    dataType = null
                    fieldReader.nextNull()
                }
            else -> fieldReader.RatingCompat()
        }
    }

    fun serialize(reader: AdapterRegistry, writer: TokenWriter, fieldReader: SoftCertSerializeableMap) {
        writer.RemoteActionCompatParcelizer()
        writeFields(reader, writer, fieldReader)
        writer.MediaBrowserCompatCustomActionResultReceiver()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 34 - TextUtils.lastIndexOf("", '0', 0, 0), prefix)
        val withDataType = builder.append((prefix[0] as String).intern()).append(dataType)
        val personalLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), Color.alpha(0) + 15, personalLabel)
        val withPersonalData = withDataType.append((personalLabel[0] as String).intern()).append(personalData)
        val credentialLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17, credentialLabel)
        return withPersonalData.append((credentialLabel[0] as String).intern()).append(credentailData).append(')').toString()
    }

    override fun hashCode(): Int {
        var result = dataType?.hashCode() ?: 0
        result = result * 31 + (personalData?.hashCode() ?: 0)
        result = result * 31 + (credentailData?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)return true
        if(other !is newIdentityWalletResponse) return false
        if(dataType != other.dataType) return false
        if(personalData != other.personalData) return false
        if(credentailData != other.credentailData) return false
        return true
    }
}
