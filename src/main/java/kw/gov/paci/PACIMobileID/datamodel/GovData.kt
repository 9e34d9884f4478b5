/*
 * GovData holds three optional strings (civil ID expiry date, MOI reference and sponsor name) and
 * moves them through two serialization paths. The Android Parcel path writes and reads them
 * positionally through writeToParcel and the nested Creator. A second path, encode with
 * readFields, writes each value behind an integer tag and reads fields back in a loop that
 * dispatches on a numeric ordinal. The setters are private, so values change only through
 * construction or readFields. toString takes its labels from strings produced at runtime by the
 * companion's decryptString, which depends on key chars set in the companion's init block.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.MyIDSecurityLibraryPreferences
import o.SoftCertSecureSigner1
import o.SoftCertSerializeableMap
import o.SerialNumber as StoreRSAPrivateKey
import o.cardPresent
import support.MethodCache as getAlgorithm
import o.getIdentitySourcePreference
import o.getSerializedData
import o.getUserAuthenticationMechanismPreference
import o.securityLibraryAuthenticationTypePreference

/**
 * All three constructor parameters default to null, so GovData() yields an empty instance that
 * readFields can then fill.
 */
public class GovData(
  civilIdExpiryDate: String? = null,
  mOIReference:      String? = null,
  sponsorName:       String? = null
) : android.os.Parcelable {
  var civilIdExpiryDate: String? = civilIdExpiryDate
    private set
  var mOIReference: String? = mOIReference
    private set
  var sponsorName: String? = sponsorName
    private set

  /**
   * Reads one field whose ordinal the caller has already obtained. If a value is present, the
   * String adapter taken from scheme reads it. Otherwise the field is set to null and
   * MediaSessionCompatQueueItem is called on the reader. Unknown ordinals go to RatingCompat and
   * leave every field unchanged.
   */
  private fun readField(
    scheme: securityLibraryAuthenticationTypePreference,
    popChainFactory: cardPresent,
    fieldOrdinal:    Int
  ) {
    // This is an identity comparison, so only the exact NULL instance counts as absent.
    val hasValue = popChainFactory.MediaSessionCompatResultReceiverWrapper() !== MyIDSecurityLibraryPreferences.NULL
    when (fieldOrdinal) {
        // Ordinal 33 selects civilIdExpiryDate, 54 selects mOIReference and 120 selects
        // sponsorName. The cast to String? accepts a null read, but a non-String result throws
        // ClassCastException.
        33 -> if (hasValue) {
          civilIdExpiryDate = scheme.MediaBrowserCompatCustomActionResultReceiver(
            getIdentitySourcePreference.`get`(String::class.java)
          ).read(popChainFactory) as String?
        } else {
          civilIdExpiryDate = null;
          popChainFactory.MediaSessionCompatQueueItem()
        }

        54 -> if (hasValue) {
          mOIReference = scheme.MediaBrowserCompatCustomActionResultReceiver(
            getIdentitySourcePreference.`get`(String::class.java)
          ).read(popChainFactory) as String?
        } else {
          mOIReference = null;
          popChainFactory.MediaSessionCompatQueueItem()
        }

        120 -> if (hasValue) {
          sponsorName = scheme.MediaBrowserCompatCustomActionResultReceiver(
            getIdentitySourcePreference.`get`(String::class.java)
          ).read(popChainFactory) as String?
        } else {
          sponsorName = null;
          popChainFactory.MediaSessionCompatQueueItem()
        }

        else -> popChainFactory.RatingCompat()
    }
  }

  /**
   * Calls reader.read() once, then loops while MediaBrowserCompatItemReceiver returns true,
   * getting each ordinal from appReader.write(reader). It closes with
   * MediaBrowserCompatCustomActionResultReceiver. Fields missing from the input keep their current
   * values, and a repeated ordinal leaves the last value read.
   */
  fun readFields(
    scheme: securityLibraryAuthenticationTypePreference,
    reader: cardPresent,
    appReader: getSerializedData,
  ) {
    reader.read()
    while (reader.MediaBrowserCompatItemReceiver()) {
      readField(scheme, reader, appReader.write(reader))
    }
    reader.MediaBrowserCompatCustomActionResultReceiver()
  }

  /**
   * Each field is written as a tag through appWriter.IconCompatParcelizer, followed by its value
   * through the String adapter. Null values go to the adapter as well, so all three tags are
   * written on every call, always in the order civilIdExpiryDate, mOIReference, sponsorName.
   */
  private fun writeFields(
    scheme: securityLibraryAuthenticationTypePreference,
    pushFactory: getUserAuthenticationMechanismPreference,
    appWriter:   SoftCertSerializeableMap
  ) {
    appWriter.IconCompatParcelizer(pushFactory, 99)
    SoftCertSecureSigner1.RemoteActionCompatParcelizer(scheme, String::class.java, civilIdExpiryDate)
      .write(pushFactory, civilIdExpiryDate)
    appWriter.IconCompatParcelizer(pushFactory, 68)
    SoftCertSecureSigner1.RemoteActionCompatParcelizer(scheme, String::class.java, mOIReference)
      .write(pushFactory, mOIReference)
    appWriter.IconCompatParcelizer(pushFactory, 97)
    SoftCertSecureSigner1.RemoteActionCompatParcelizer(scheme, String::class.java, sponsorName)
      .write(pushFactory, sponsorName)
  }

  fun encode(
    scheme: securityLibraryAuthenticationTypePreference,
    writer: getUserAuthenticationMechanismPreference,
    appWriter:   SoftCertSerializeableMap
  ) {
    // RemoteActionCompatParcelizer before the field writes and
    // MediaBrowserCompatCustomActionResultReceiver after them bracket the fields as one unit on
    // the writer.
    writer.RemoteActionCompatParcelizer()
    writeFields(scheme, writer, appWriter)
    writer.MediaBrowserCompatCustomActionResultReceiver()
  }

  /**
   * There are no tags or counts, only position, so createFromParcel must read in exactly this
   * order or values shift between fields. writeString accepts null, and flags is ignored.
   */
  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    parcel.writeString(civilIdExpiryDate)
    parcel.writeString(mOIReference)
    parcel.writeString(sponsorName)
  }

  /**
   * Returning 0 declares that the parcel holds no special objects such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  class Creator : android.os.Parcelable.Creator<GovData> {
    override fun createFromParcel(parcel: android.os.Parcel): GovData {
      // The reads follow writeToParcel's order, and readString returns null where a null was
      // written.
      val civilIDExpireDate = parcel.readString()
      val oiReference = parcel.readString()
      val sponsorName = parcel.readString()
      return GovData(
        civilIDExpireDate,
        oiReference,
        sponsorName
      )
    }

    /**
     * Returns an all-null array of the requested size, as the Parcelable.Creator contract expects.
     */
    override fun newArray(size: Int): Array<GovData?> {
      return arrayOfNulls(
        size
      )
    }
  }

    companion object {
        /**
         * The key chars start at zero and are replaced by initKeys when the companion is
         * initialized.
         */
        private var keyA = '\u0000'
        private var keyB = '\u0000'

        private var readKey = '\u0000'
        private var writeKey = '\u0000'

        /**
         * The init block runs on first access to the companion, so the keys are set before
         * toString can call decryptString.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            keyB = 0xAF99.toChar()
            writeKey = 0xBAAD.toChar()
            keyA = 0xEE79.toChar()
            readKey = 0x347B.toChar()
        }

        private val EMPTY_BYTES = ByteArray(0)

        // Builds the name of a reflectively resolved method from seed values
        private fun decodeChunk(indexSeed: Byte, lengthSeed: Int, valueSeed: Short): String {
            // The array length is 1 - 3*lengthSeed and the first byte is 121 - 53*valueSeed. Each
            // later byte adds source[index] to the running value. With lengthSeed 0, last is 0 and
            // the loop returns after one byte: 121 for valueSeed 0, or 68 for valueSeed 1.
            var index = 4 - indexSeed * 4
            var value = 121 - valueSeed * 53
            val source = EMPTY_BYTES
            val scaled = lengthSeed * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            while (true) {
                // toByte keeps only the low 8 bits of value.
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += source[index]
                index++
                position = next
            }
        }

        // Decrypts pairs of chars in 16 rounds; the round step and the index advance are resolved by reflection
        private fun decryptString(encrypted: CharArray, size: Int, out: Array<Any?>) {
            // The position lives in state.RemoteActionCompatParcelizer. Each pass reads the chars
            // at position and position+1, so the input is consumed two chars at a time.
            val state = StoreRSAPrivateKey()
            val decrypted = CharArray(encrypted.size)
            state.RemoteActionCompatParcelizer = 0
            val block = CharArray(2)
            while (state.RemoteActionCompatParcelizer < encrypted.size) {
                block[0] = encrypted[state.RemoteActionCompatParcelizer]
                block[1] = encrypted[state.RemoteActionCompatParcelizer + 1]
                // sum starts at 58224 and drops by 40503 per round in Int arithmetic: 17721 after
                // round one and -22782 after round two.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (keyA.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val firstKey = readKey
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, firstKey.code)
                        // The Method is first looked up by an integer key. When that returns null,
                        // it is resolved through the longer overload, using a name from
                        // decodeChunk and four int parameter types.
                        var roundStep = getAlgorithm.read(-1832832055)
                        if (roundStep == null) {
                            roundStep = getAlgorithm.read(
                                java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 395,
                                66 - AndroidCharacter.getMirror('0').code,
                                (android.os.Process.myTid() shr 22).toChar(),
                                -170784773,
                                false,
                                decodeChunk(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (roundStep as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and a Throwable without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    // block[1] must hold the new right half before rightMix is computed, because
                    // the second half-step mixes newRight, not the old value.
                    block[1] = newRight
                    val leftValue = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyB.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondKey = writeKey
                    val newLeft = try {
                        val args = arrayOf<Any?>(leftValue.code, rightMix, rightShift, secondKey.code)
                        var roundStep = getAlgorithm.read(-1832832055)
                        if (roundStep == null) {
                            roundStep = getAlgorithm.read(
                                395 - TextUtils.lastIndexOf("", '0', 0),
                                18 - View.getDefaultSize(0, 0),
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                -170784773,
                                false,
                                decodeChunk(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (roundStep as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                decrypted[state.RemoteActionCompatParcelizer] = block[0]
                decrypted[state.RemoteActionCompatParcelizer + 1] = block[1]
                // The loop condition reads only state.RemoteActionCompatParcelizer, which nothing
                // else in the loop changes, so the loop can end only through this call, which
                // receives state twice.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advance = getAlgorithm.read(1303625070)
                    if (advance == null) {
                        advance = getAlgorithm.read(
                            View.resolveSize(0, 0) + 521,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 21,
                            (45540 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            715163996,
                            false,
                            decodeChunk(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first size chars become the result, and any chars after them are dropped.
            out[0] = String(decrypted, 0, size)
        }

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<GovData> = Creator()
    }

  /**
   * Appends a runtime-built label before each field value, then a closing ')'. The pressed-state
   * duration is well below 65536, so the shift gives 0 and the first size is 26. getDeadChar(0, 0)
   * and makeMeasureSpec(0, 0) are both 0, so the other sizes are 15 and 14.
   */
  override fun toString(): String {
    val builder = StringBuilder()
    val first = arrayOfNulls<Any>(1)
    decryptString(charArrayOf(), 26 - (ViewConfiguration.getPressedStateDuration() shr 16), first)
    builder.append((first[0] as String).intern()).append(civilIdExpiryDate)
    val second = arrayOfNulls<Any>(1)
    decryptString(charArrayOf(), 15 - KeyEvent.getDeadChar(0, 0), second)
    builder.append((second[0] as String).intern()).append(mOIReference)
    val third = arrayOfNulls<Any>(1)
    decryptString(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 14, third)
    return builder.append((third[0] as String).intern()).append(sponsorName).append(')').toString()
  }

  /**
   * This is the usual 31-multiplier combination, with a null field counting as 0; all three null
   * gives 0. It uses the same fields as equals, so equal objects hash alike.
   */
  override fun hashCode(): Int {
    val result = civilIdExpiryDate?.hashCode() ?: 0
    return (result * 31 + (mOIReference?.hashCode() ?: 0)) * 31 + (sponsorName?.hashCode() ?: 0)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GovData) return false
    // Kotlin's != is null-safe, so two null fields compare equal.
    return if (civilIdExpiryDate != other.civilIdExpiryDate) false else
      if (mOIReference != other.mOIReference) false else
          sponsorName == other.sponsorName
  }
}
