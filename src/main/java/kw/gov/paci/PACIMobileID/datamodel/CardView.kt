/*
 * Holds an optional front view, back view and default flag for a card, and moves them along three
 * paths. Gson annotations name the JSON keys. readFields and serializeTo stream the values through
 * the reader and writer objects passed in. writeToParcel and Creator copy them through a Parcel.
 * The setters are private, so values change only through the constructors, readFields or
 * createFromParcel. toString builds its labels at runtime through decodeString, which transforms a
 * slice of a character table with reflective calls and array rearrangement.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import o.MyIDSecurityLibraryPreferences
import o.RemainingAttempts
import o.SoftCertSecureSigner1
import o.SoftCertSerializeableMap
import o.cardPresent
import support.MethodCache as getAlgorithm
import o.getIdentitySourcePreference
import o.getSerializedData
import o.getUserAuthenticationMechanismPreference
import o.securityLibraryAuthenticationTypePreference
import java.lang.reflect.Method
import com.google.gson.annotations.SerializedName

/**
 * Front and back card views and whether this view is the default one.
 *
 * @param frontView The front card view (optional)
 * @param backView The back card view (optional)
 * @param isDefaultView Whether this view is the default view (optional)
 */
class CardView : Parcelable, java.io.Serializable {

    /**
     * Gson reads and writes this property under the FrontView key, while code outside the class
     * can only read it.
     */
    @SerializedName("FrontView")
    var frontView: String? = null
        private set

    @SerializedName("BackView")
    var backView: String? = null
        private set

    /**
     * Nullable so that an absent flag stays distinct from false; writeToParcel and Creator keep
     * that difference with a presence int.
     */
    @SerializedName("IsDefaultView")
    var isDefaultView: Boolean? = null
        private set

    /**
     * Every parameter has a default, so callers may pass any prefix; isDefaultView defaults to
     * false, not null.
     */
    constructor(frontView: String? = null, backView: String? = null, isDefaultView: Boolean? = false) {
        this.frontView = frontView
        this.backView = backView
        this.isDefaultView = isDefaultView
    }

    /**
     * No-argument form, giving null views and a false flag.
     */
    constructor() : this(null, null, false)

    // Reads one value; field is the serialized id of the property.
    private fun readField(id: securityLibraryAuthenticationTypePreference, ret: cardPresent, field: Int) {
        // hasNext is false when the reader's next token is the NULL marker, compared by identity;
        // then the property becomes null and ret.MediaSessionCompatQueueItem() is called instead
        // of a typed read.
        val hasNext: Boolean = ret.MediaSessionCompatResultReceiverWrapper() !== MyIDSecurityLibraryPreferences.NULL

        // Each known field id maps to one property, read with the adapter that id returns for that
        // property's type; any other id goes to ret.RatingCompat() and leaves every property
        // unchanged.
        when (field) {
            42 -> if (hasNext) {
                backView = id.MediaBrowserCompatCustomActionResultReceiver(getIdentitySourcePreference.get(String::class.java)).read(ret) as String?
            } else {
                backView = null
                ret.MediaSessionCompatQueueItem()
            }
            86 -> if (hasNext) {
                isDefaultView = id.MediaBrowserCompatCustomActionResultReceiver(getIdentitySourcePreference.get(Boolean::class.javaObjectType)).read(ret) as Boolean?
            } else {
                isDefaultView = null
                ret.MediaSessionCompatQueueItem()
            }
            56 -> if (hasNext) {
                frontView = id.MediaBrowserCompatCustomActionResultReceiver(getIdentitySourcePreference.get(String::class.java)).read(ret) as String?
            } else {
                frontView = null
                ret.MediaSessionCompatQueueItem()
            }
            else -> ret.RatingCompat()
        }
    }

    /**
     * Starts with ret.read(), then loops while ret.MediaBrowserCompatItemReceiver() returns true,
     * turning each entry into a numeric id through param.write and dispatching it to readField,
     * and ends with ret.MediaBrowserCompatCustomActionResultReceiver(). Properties absent from the
     * input keep their current values.
     */
    fun readFields(id: securityLibraryAuthenticationTypePreference, ret: cardPresent, param: getSerializedData) {
        ret.read()
        while (ret.MediaBrowserCompatItemReceiver()) {
            readField(id, ret, param.write(ret))
        }
        ret.MediaBrowserCompatCustomActionResultReceiver()
    }

    // Writes each property after its serialized id.
    private fun writeFields(id: securityLibraryAuthenticationTypePreference, ret: getUserAuthenticationMechanismPreference, serializeableMap: SoftCertSerializeableMap) {
        // Each id is written through serializeableMap before its value, and the value adapter is
        // chosen from the declared class and the current value, so null values reach the adapter
        // as they are.
        serializeableMap.IconCompatParcelizer(ret, 47)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(id, String::class.java, backView).write(ret, backView)

        serializeableMap.IconCompatParcelizer(ret, 10)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(id, String::class.java, frontView).write(ret, frontView)

        serializeableMap.IconCompatParcelizer(ret, 21)
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(id, Boolean::class.javaObjectType, isDefaultView).write(ret, isDefaultView)
    }

    /**
     * Every entry is written after ret.RemoteActionCompatParcelizer() and before
     * ret.MediaBrowserCompatCustomActionResultReceiver(), in the order backView, frontView,
     * isDefaultView.
     */
    fun serializeTo(id: securityLibraryAuthenticationTypePreference, ret: getUserAuthenticationMechanismPreference, serializeableMap: SoftCertSerializeableMap) {
        ret.RemoteActionCompatParcelizer()
        writeFields(id, ret, serializeableMap)
        ret.MediaBrowserCompatCustomActionResultReceiver()
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(frontView)
        parcel.writeString(backView)
        // A presence int comes first (0 for null, 1 otherwise), and a value int follows only when
        // present. For example, false is written as 1 then 0, and null as a single 0. Creator must
        // read in this same order.
        parcel.writeInt(if (null == isDefaultView) 0 else 1)
        isDefaultView?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun toString(): String {
        // Each label is produced by decodeString into a one-element array, then cast to String and
        // interned; the result alternates labels with property values and closes with ')'.
        val frontLabel = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, byteArrayOf(), frontLabel)
        val backLabel = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, byteArrayOf(), backLabel)
        val defaultLabel = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, byteArrayOf(), defaultLabel)
        return ((frontLabel[0] as String).intern() + frontView
                + (backLabel[0] as String).intern() + backView
                + (defaultLabel[0] as String).intern() + isDefaultView + ')')
    }

    override fun hashCode(): Int {
        // The nullable hashCode extension yields 0 for null, so an all-null card hashes to 0.
        // Multiplying by 31 at each step makes field order affect the result.
        var result: Int = frontView.hashCode()
        result = 31 * result + (backView.hashCode())
        result = 31 * result + (isDefaultView.hashCode())
        return result
    }

    /**
     * Compares all three properties with ==, which handles null on either side, so two cards with
     * null in the same places are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardView) return false
        if (frontView == other.frontView)
            if (backView == other.backView)
                if (isDefaultView == other.isDefaultView)
                    return true
        return false
    }

    class Creator : Parcelable.Creator<CardView> {
        override fun createFromParcel(parcel: Parcel): CardView {
            val frontView = parcel.readString()
            val backView = parcel.readString()
            // Reads the presence int first, and only when it is nonzero reads a second int, where
            // any nonzero value means true. The two readString calls must stay before this,
            // matching the order writeToParcel used.
            val isDefaultView = if (0 == parcel.readInt()) null else 0 != parcel.readInt()
            return CardView(frontView, backView, isDefaultView)
        }

        override fun newArray(size: Int): Array<CardView?> {
            return arrayOfNulls<CardView>(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Android framework can find the Creator when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardView> = Creator()

        // Character table the encoded strings are taken from.
        private val charTable: CharArray = charArrayOf()

        // Byte table used to build reflective method names.
        private val nameBytes: ByteArray = byteArrayOf()

        // Runs a reflective call and rethrows the underlying cause of a failure.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                // When the reflective target throws, Method.invoke wraps the exception in
                // InvocationTargetException, so throwing its cause surfaces the original
                // exception. A throwable without a cause is rethrown unchanged.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes an encoded string; the result is stored in out[0].
        private fun decodeString(key: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // key holds four ints: the start index and length of the slice taken from the table,
            // the shift subtracted from each char, and the left-rotation count. attempts.write
            // serves as the loop index for the mask, reverse and shift passes.
            val attempts = RemainingAttempts()
            val start = key[0]
            val length = key[1]
            val shift = key[2]
            val rotate = key[3]

            var table = charTable
            val translated = CharArray(table.size)
            for (index in table.indices) {
                val current = table[index]
                translated[index] = unwrapping {
                    // The per-character method is fetched by id from getAlgorithm and, when that
                    // yields null, obtained through the longer read call; it maps one char code to
                    // a new char and is applied to the whole table before slicing.
                    var method: Any? = getAlgorithm.read(-1183457156)
                    if (method == null) {
                        method = getAlgorithm.read(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 66,
                            TextUtils.indexOf("", "", 0, 0) + 16,
                            (3672 - Color.red(0)).toChar(),
                            -563686322, false, "", arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, current.code) as Char
                }
            }
            table = translated

            var chars = CharArray(length)
            // Takes length chars starting at start in the translated table; start + length must
            // stay within the table, or arraycopy throws.
            System.arraycopy(table, start, chars, 0, length)

            // With a mask, a position whose mask byte is 1 goes through one two-argument method,
            // and every other position through another. Both receive the current char and the
            // previously produced output char, which starts as the zero char.
            if (mask != null) {
                val masked = CharArray(length)
                attempts.write = 0
                var previous = '\u0000'
                while (attempts.write < length) {
                    val position = attempts.write
                    val current = chars[attempts.write]
                    if (mask[attempts.write] == 1.toByte()) {
                        masked[position] = unwrapping {
                            var method: Any? = getAlgorithm.read(-531703238)
                            if (method == null) {
                                val methodId = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1552
                                val methodLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19
                                val methodKey = (47630 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                                val nameSeed: Byte = 3
                                val nameOffset = (nameSeed - 3).toByte()
                                method = getAlgorithm.read(
                                    methodId, methodLength, methodKey, -2023887352, false,
                                    decodeName(nameSeed, nameOffset.toInt(), (nameOffset - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        masked[position] = unwrapping {
                            var method: Any? = getAlgorithm.read(-1980407106)
                            if (method == null) {
                                val methodId = 356 - android.os.Process.getGidForName("")
                                val methodLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 11
                                val methodKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                val nameSeed = nameBytes.size.toByte()
                                val nameOffset = (nameSeed - 4).toByte()
                                method = getAlgorithm.read(
                                    methodId, methodLength, methodKey, -286894452, false,
                                    decodeName(nameSeed, nameOffset.toInt(), (nameOffset - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Feeding the output, not the input, into the next step makes each produced
                    // char depend on the one before it.
                    previous = masked[attempts.write]
                    // Advances the position held in attempts.
                    unwrapping {
                        var method: Any? = getAlgorithm.read(1008247164)
                        if (method == null) {
                            val methodId = 1227 - TextUtils.getOffsetAfter("", 0)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val methodLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 71
                            val methodKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                            val nameSeed: Byte = 0
                            val nameOffset: Byte = nameSeed
                            method = getAlgorithm.read(
                                methodId, methodLength, methodKey, 1527485774, false,
                                decodeName(nameSeed, nameOffset.toInt(), (nameOffset - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, attempts, attempts)
                    }
                }
                chars = masked
            }

            // Rotates left by rotate: with length 5 and rotate 2, "abcde" becomes "cdeab". rotate
            // must not exceed length, or split turns negative.
            if (rotate > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotate
                System.arraycopy(copy, 0, chars, split, rotate)
                System.arraycopy(copy, rotate, chars, 0, split)
            }

            // Reversal runs after rotation and before the shift, and reordering these passes
            // changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                attempts.write = 0
                while (attempts.write < length) {
                    reversed[attempts.write] = chars[length - attempts.write - 1]
                    attempts.write = attempts.write + 1
                }
                chars = reversed
            }

            // Subtracts shift from each char code; for example, a shift of 3 turns 'd' (100) into
            // 'a' (97).
            if (shift > 0) {
                attempts.write = 0
                while (attempts.write < length) {
                    chars[attempts.write] = (chars[attempts.write].code - shift).toChar()
                    attempts.write = attempts.write + 1
                }
            }

            out[0] = String(chars)
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(seed: Byte, offset: Int, position: Short): String {
            // Builds 1 - offset * 3 bytes. The first is 119 - seed, and each later byte adds the
            // next table byte to the running value, reading from index position + 5 onward. With
            // offset 0, a single byte results and the table is never read. With offset -1, four
            // bytes result from three table reads.
            val source = nameBytes
            var value = 119 - seed
            var index = position + 4
            val count = offset * 3
            val result = ByteArray(1 - count)
            val last = 0 - count
            var i = 0
            while (true) {
                index++
                result[i] = value.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(result, Charsets.ISO_8859_1)
                }
                i++
                value += source[index]
            }
        }
    }
}
