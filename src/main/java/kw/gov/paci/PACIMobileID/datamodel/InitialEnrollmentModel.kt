/*
 * Holds a Gson-mapped enrollment payload and its device details, and carries both across Android
 * Parcels, with the write order in writeToParcel mirrored by Creator.createFromParcel. Reading the
 * payload through getData first passes a check on shared static state: a long stamp and a
 * four-slot array kept in static fields that are reached by reflection through MemberCache. That
 * state is rebuilt from reflected methods when the stamp is -1 or has fallen behind. Names used
 * for the reflection, and the text in toString, are produced at runtime by the companion's
 * decoding helpers from byte and int tables. The companion's counters are static, so every
 * instance updates the same values.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.MemberCache
import o.SerialNumber
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Both properties map to JSON keys through Gson's SerializedName. The data getter is renamed
 * dataValue on the JVM so its signature does not clash with the explicit getData below, which
 * means Kotlin property reads of data bypass the state check in getData.
 */
class InitialEnrollmentModel(@field:SerializedName("Data") @get:JvmName("dataValue") var data: InitialEnrollment? = null, @JvmField @field:SerializedName("DeviceData") var deviceDetails: DeviceDetails? = null) :
    Parcelable {

    /**
     * Returns the enrollment data after checking the shared state that is
     * resolved at runtime through [MemberCache].
     */
    fun getData(): InitialEnrollment? {
        val i = 2 % 2
        // Looks up the static field holding the long stamp by id; MemberCache.load is used only
        // when find returns null, with a name decoded from keyBytesA.
        var stampMember = MemberCache.find(1853689676)
        if (stampMember == null) {
            // The platform calls here return fixed values, so the arguments are constants.
            // Color.argb(0,0,0,0) is 0, giving 357; '0' has no mirror, so 59 - 48 gives 11;
            // AudioTrack.getMaxVolume() is 1.0f, so c is char 0.
            val i1 = 357 - Color.argb(0, 0, 0, 0)
            val i2 = 59 - AndroidCharacter.getMirror('0').code
            val maxVolume = AudioTrack.getMaxVolume()
            val c = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
            val b = keyBytesA[5]
            val b1 = b
            val nameOut = arrayOfNulls<Any>(1)
            decodeFieldName((b - 1).toByte().toShort(), b1.toInt(), b1, nameOut)
            stampMember = MemberCache.load(i1, i2, c, 158219134, false, nameOut[0] as String, null)
        }
        // getLong(null) reads a static field, so all instances share one stamp. A stamp of -1
        // skips the reuse test and forces the state to be rebuilt.
        val stamp = (stampMember as Field).getLong(null)
        val state: Array<Any?>? = run l1@{
            if (stamp != -1L) {
                val i1 = counterB + 107
                counterA = i1 % 128
                val i2 = i1 % 2
                val classChars = intArrayOf()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val i3 = 23 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val classOut = arrayOfNulls<Any>(1)
                decryptString(classChars, i3, classOut)
                val clazz = Class.forName((classOut[0] as String).intern())
                val methodChars = intArrayOf()
                val i4 = Color.rgb(0, 0, 0) + 16777231
                val methodOut = arrayOfNulls<Any>(1)
                decryptString(methodChars, i4, methodOut)
                // The stored state is reused while the reflected method's Long result does not
                // exceed the stamp by more than 1935. For example, a stamp of 10000 with a result
                // of 11000 gives 11935 >= 11000, so the state is reused; a result of 12000 fails
                // the test and falls through to the rebuild below.
                if (stamp + 1935L >= clazz.getDeclaredMethod((methodOut[0] as String).intern()).invoke(null) as Long) {
                    val i5 = counterA + 5
                    counterB = i5 % 128
                    val i6 = i5 % 2
                    var stateMember = MemberCache.find(246372986)
                    if (stateMember == null) {
                        val i7 = KeyEvent.normalizeMetaState(0) + 357
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val i8 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 11
                        val c1 = TextUtils.getOffsetBefore("", 0).toChar()
                        val b = (keyBytesA[5] - 1).toByte()
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFieldName(b.toShort(), b1.toInt(), b1, nameOut)
                        stateMember = MemberCache.load(i7, i8, c1, 1773956680, false, nameOut[0] as String, null)
                    }
                    // The stored array is not handed out directly: slots 0 and 1 are copied into
                    // fresh one-element IntArrays, and the string in slot 2 is carried over, so
                    // later writes to the returned array do not touch the stored one.
                    val stored = (stateMember as Field).get(null) as Array<Any?>
                    val cached = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    cached[0] = first
                    val second = IntArray(1)
                    cached[1] = second
                    cached[3] = IntArray(1)
                    val i7 = (stored[1] as IntArray)[0]
                    val i8 = (stored[0] as IntArray)[0]
                    val s = stored[2] as String?
                    second[0] = i7
                    first[0] = i8
                    cached[2] = s
                    // Slot 3 receives a value mixed from this object's identity hash with constant
                    // masks and weights, then passed through the three shift-xor steps of a 32-bit
                    // xorshift (left 13, unsigned right 17, left 5).
                    val identityHashCode = System.identityHashCode(this)
                    val i9 = -385845354 + ((0x646ca6f or identityHashCode).inv() or 0xd2f597ad.toInt()) * -964 +
                        ((identityHashCode.inv() or 0x646ca6f).inv() or 0xd0b11580.toInt()) * -964 + 1241711709
                    val i10 = (i9 shl 13) xor i9
                    val i11 = i10 xor (i10 ushr 17)
                    (cached[3] as IntArray)[0] = i11 xor (i11 shl 5)
                    return@l1 cached
                }
            }
            // The rebuild path is reached when the stamp is -1 or the reuse test fails. It
            // produces a new state array, stores it, and then stores a new stamp.
            val classChars = intArrayOf()
            val maxVolume = AudioTrack.getMaxVolume()
            val i1 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15
            val classOut = arrayOfNulls<Any>(1)
            decryptString(classChars, i1, classOut)
            val clazz = Class.forName((classOut[0] as String).intern())
            val methodChars = intArrayOf()
            val i2 = 16 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val methodOut = arrayOfNulls<Any>(1)
            decryptString(methodChars, i2, methodOut)
            // Passes this to a reflected static method taking Object, and uses its Int result as
            // the first argument to the factory below.
            val intValue = clazz.getMethod((methodOut[0] as String).intern(), Any::class.java).invoke(null, this) as Int
            val i3 = counterB + 95
            counterA = i3 % 128
            val i4 = i3 % 2
            // Calls a reflected static (int, int) factory with the value above and 1241711709.
            // That constant also appears in the identity-hash mix of the reuse branch.
            val fresh = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 1241711709
                args[0] = intValue
                val bytes = keyBytesD
                val b = bytes[31]
                val b1 = bytes[14]
                val classNameOut = arrayOfNulls<Any>(1)
                decodeName(b, b1.toShort(), b.toInt(), classNameOut)
                val factoryClass = Class.forName(classNameOut[0] as String)
                val b2 = bytes[14]
                val b3 = bytes[31]
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeName(b2, b3.toShort(), b2.toInt(), methodNameOut)
                factoryClass.getMethod(methodNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the factory's own
                // exception.
                throw e.cause ?: e
            }
            // Uses the same field id, 246372986, as the reuse branch, so the array stored here is
            // what a later call within the stamp window copies from.
            var stateMember = MemberCache.find(246372986)
            if (stateMember == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val i5 = 358 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                val i6 = ImageFormat.getBitsPerPixel(0) + 12
                val c1 = (android.os.Process.myPid() shr 22).toChar()
                val b = (keyBytesA[5] - 1).toByte()
                val b1 = b
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(b.toShort(), b1.toInt(), b1, nameOut)
                stateMember = MemberCache.load(i5, i6, c1, 1773956680, false, nameOut[0] as String, null)
            }
            (stateMember as Field).set(null, fresh)
            // Obtains the new stamp from a reflected no-argument method. Any failure while
            // resolving or invoking it becomes a RuntimeException with no message and no cause.
            val longValue = try {
                val timeClassChars = intArrayOf()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val i5 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 21
                val timeClassOut = arrayOfNulls<Any>(1)
                decryptString(timeClassChars, i5, timeClassOut)
                val timeClass = Class.forName((timeClassOut[0] as String).intern())
                val timeMethodChars = intArrayOf()
                val i6 = 15 - (KeyEvent.getMaxKeyCode() shr 16)
                val timeMethodOut = arrayOfNulls<Any>(1)
                decryptString(timeMethodChars, i6, timeMethodOut)
                timeClass.getDeclaredMethod((timeMethodOut[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val newStamp: Long = longValue
            // Writes to the same stamp field that is read at the top, so the next call compares
            // its reflected Long against this value.
            var newStampMember = MemberCache.find(1853689676)
            if (newStampMember == null) {
                val i5 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 357
                val i6 = 11 - View.MeasureSpec.makeMeasureSpec(0, 0)
                val c1 = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                val b = keyBytesA[5]
                val b1 = b
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName((b - 1).toByte().toShort(), b1.toInt(), b1, nameOut)
                newStampMember = MemberCache.load(i5, i6, c1, 158219134, false, nameOut[0] as String, null)
            }
            (newStampMember as Field).set(null, newStamp)
            fresh
        }
        // Slots 0 and 1 must hold equal ints. For example, 7 and 7 pass, while 7 and 8 throw
        // NullPointerException before data is returned.
        val i1 = (state!![0] as IntArray)[0]
        if ((state[1] as IntArray)[0] != i1) {
            ArrayList<String?>().add(state[2] as String?)
            throw NullPointerException()
        }
        // Builds a second four-slot array in the same layout as the reused state, with slot 3
        // derived from the stored slot 3 plus another identity-hash mix run through xorshift.
        val next = arrayOfNulls<Any>(4)
        val first = IntArray(1)
        next[0] = first
        val second = IntArray(1)
        next[1] = second
        next[3] = IntArray(1)
        val i2 = (state[3] as IntArray)[0]
        val i3 = (state[1] as IntArray)[0]
        val i4 = (state[0] as IntArray)[0]
        val s = state[2] as String?
        second[0] = i3
        first[0] = i4
        next[2] = s
        val identityHashCode = System.identityHashCode(this)
        val i5 = identityHashCode.inv()
        val i6 = (identityHashCode or 0x2b67bebf).inv()
        val i7 = i2 + (-25878750 + ((0xd5d8c56e.toInt() or i5).inv() or 0x2231880 or i6) * -713 + i6 * 1426 +
            (0x3639cae or i5).inv() * 713)
        val i8 = (i7 shl 13) xor i7
        val i9 = i8 xor (i8 ushr 17)
        (next[3] as IntArray)[0] = i9 xor (i9 shl 5)
        // The state handling never changes data; the property value is returned as it stands.
        return data
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val i = 2 % 2
        val i1 = counterB + 19
        counterA = i1 % 128
        val i2 = i1 % 2
        val data: InitialEnrollment?
        if (i2 != 0) {
            data = this.data
            val i3 = 8 / 0
            // Each nullable part is written as a presence int, 1 followed by its own parcel
            // contents or 0 alone. Creator.createFromParcel reads the parts in this same order.
            if (data != null) {
                parcel.writeInt(1)
                data.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        } else {
            data = this.data
            if (data != null) {
                parcel.writeInt(1)
                data.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }
        // Device details are written after data. When they are null, only the 0 flag is written
        // and the method returns.
        val deviceDetails = this.deviceDetails
        if (deviceDetails == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        deviceDetails.writeToParcel(parcel, flags)
        val i3 = counterA + 9
        counterB = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 26 / 0
        }
    }

    /**
     * Builds the text as a decoded prefix, then data, a decoded separator, deviceDetails and a
     * closing parenthesis. Each part uses its own toString, and a null part appears as "null".
     */
    override fun toString(): String {
        val i = 2 % 2
        val builder = StringBuilder()
        val prefixChars = intArrayOf()
        val i1 = 28 - (ViewConfiguration.getEdgeSlop() shr 16)
        val prefixOut = arrayOfNulls<Any>(1)
        decryptString(prefixChars, i1, prefixOut)
        val builder1 = builder.append((prefixOut[0] as String).intern()).append(data)
        val separatorChars = intArrayOf()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime is positive once the device has booted, so the comparison yields 1 and
        // the separator length argument is 16.
        val i2 = 17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val separatorOut = arrayOfNulls<Any>(1)
        decryptString(separatorChars, i2, separatorOut)
        val sb = builder1.append((separatorOut[0] as String).intern()).append(deviceDetails).append(')').toString()
        val i3 = counterB + 79
        counterA = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 62 / 0
        }
        return sb
    }

    /**
     * Combines the two hashes as data * 31 + details, with null parts counting as 0. For example,
     * hashes 2 and 5 give 67, and an instance with both parts null hashes to 0.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = counterB + 21
        counterA = i1 % 128
        val i2 = i1 % 2
        var i3 = 0
        // This uses the same fields that equals compares, so equal instances get equal hashes.
        val result = data?.hashCode() ?: 0
        val deviceDetails = this.deviceDetails
        if (deviceDetails != null) {
            i3 = deviceDetails.hashCode()
            val i4 = counterB + 103
            counterA = i4 % 128
            val i5 = i4 % 2
        }
        return result * 31 + i3
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val i1 = counterA + 55
            counterB = i1 % 128
            val i2 = i1 % 2
            return true
        }
        if (other !is InitialEnrollmentModel) {
            return false
        }
        // Compares data with Kotlin ==, which calls InitialEnrollment.equals and treats two nulls
        // as equal.
        if (data != other.data) {
            val i1 = counterB + 29
            counterA = i1 % 128
            val i2 = i1 % 2
            return false
        }
        if (deviceDetails == other.deviceDetails) {
            val i1 = counterB + 57
            counterA = i1 % 128
            val i2 = i1 % 2
            return true
        }
        val i1 = counterA + 107
        counterB = i1 % 128
        return i1 % 2 == 0
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by the Parcelable.
     */
    override fun describeContents(): Int {
        val i = 2 % 2
        val i1 = counterA + 79
        counterB = i1 % 128
        val i2 = i1 % 2
        return 0
    }

    /** Reads the nullable enrollment data and device details written by [writeToParcel]. */
    class Creator : Parcelable.Creator<InitialEnrollmentModel> {

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<InitialEnrollmentModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): InitialEnrollmentModel {
            // Reads the flag before each part and builds the part with its parcelize creator only
            // when the flag is non-zero. The read order must match writeToParcel or the parcel is
            // misread.
            val enrollment = if (source.readInt() == 0) null else parcelableCreator<InitialEnrollment>().createFromParcel(source)
            val details = if (source.readInt() != 0) parcelableCreator<DeviceDetails>().createFromParcel(source) else null
            return InitialEnrollmentModel(enrollment, details)
        }
    }

    /**
     * Every member here is static, so tables, counters and CREATOR are shared by all instances and
     * by every call of the decoding helpers.
     */
    companion object {

        private val keyBytesC = byteArrayOf()
        private val keyIntF = 158
        private var stateSlotA = 0
        private var stateSlotB = 1
        private val keyBytesD = byteArrayOf()
        private val keyIntE = 245
        private val keyBytesA = byteArrayOf()
        private val keyIntB = 210
        /**
         * Each of these counters is set to a sum mod 128, so it stays between 0 and 127.
         */
        private var counterA = 0
        private var counterB = 1
        private var counterC = 0
        private var counterD = 1
        /**
         * This is the source table for the key built by decryptString. It stays null until
         * initTable runs.
         */
        private var stateInts: IntArray? = null

        @JvmField
        val CREATOR: Parcelable.Creator<InitialEnrollmentModel>

        /**
         * initTable must run before anything calls decryptString, because that method dereferences
         * stateInts with !! once it has built the key.
         */
        init {
            initTable()
            CREATOR = Creator()
            val i = counterC + 101
            counterD = i % 128
            val i1 = i % 2
        }

        internal fun initTable() {
            stateInts = intArrayOf()
        }

        /**
         * Decodes a string with a 16-round Feistel network whose round keys are
         * derived from [stateInts]; the first [length] chars are stored in out[0].
         */
        private fun decryptString(input: IntArray, length: Int, out: Array<Any?>) {
            val i1 = 2 % 2
            // SerialNumber carries the block position and the left and right halves, and the same
            // instance is handed to each reflected call in the rounds.
            val number = SerialNumber()
            val block = CharArray(4)
            val chars = CharArray(input.size * 2)
            // First pass over the table: each entry goes through a reflected static int-to-int
            // method (id -450467155). Only the length of the mapped result is used, and it sets
            // the key size.
            var table = stateInts
            if (table != null) {
                val size = table.size
                val mapped = IntArray(size)
                val i2 = stateSlotB + 73
                stateSlotA = i2 % 128
                val i3 = i2 % 2
                for (i4 in 0 until size) {
                    val i5 = stateSlotA + 11
                    stateSlotB = i5 % 128
                    val i6 = i5 % 2
                    val entry = table[i4]
                    val intValue = try {
                        val args = arrayOf<Any?>(entry)
                        var member = MemberCache.find(-450467155)
                        if (member == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val i8 = 396 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val i9 = 19 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            val c = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            val b: Byte = 0
                            member = MemberCache.load(
                                i8, i9, c, -2110431585, false,
                                decodeMethodName(b, (b + 5).toByte().toShort(), (-1).toByte()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (member as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i4] = intValue
                }
                table = mapped
            }
            // The key has one int per table entry. It needs at least 18 entries, because key[16]
            // and key[17] are read after the rounds.
            val size = table!!.size
            val key = IntArray(size)
            // Second pass through the same mapping. This result is copied into key, so the key
            // holds mapped values rather than raw table entries.
            var table1 = stateInts
            if (table1 != null) {
                val size1 = table1.size
                val mapped = IntArray(size1)
                val i2 = stateSlotA + 121
                stateSlotB = i2 % 128
                val i3 = i2 % 2
                for (i4 in 0 until size1) {
                    val entry = table1[i4]
                    val intValue = try {
                        val args = arrayOf<Any?>(entry)
                        var member = MemberCache.find(-450467155)
                        if (member == null) {
                            val i6 = 396 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val i7 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 17
                            val c = TextUtils.getTrimmedLength("").toChar()
                            val b: Byte = 0
                            member = MemberCache.load(
                                i6, i7, c, -2110431585, false,
                                decodeMethodName(b, (b + 5).toByte().toShort(), (-1).toByte()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (member as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i4] = intValue
                }
                table1 = mapped
            }
            System.arraycopy(table1, 0, key, 0, size)
            number.position = 0
            // Each block uses two input ints, read as four 16-bit chars, so input must have an
            // even length. The first int forms the left half and the second forms the right half.
            while (number.position < input.size) {
                block[0] = (input[number.position] shr 16).toChar()
                block[1] = input[number.position].toChar()
                block[2] = (input[number.position + 1] shr 16).toChar()
                block[3] = input[number.position + 1].toChar()
                number.left = (block[0].code shl 16) + block[1].code
                number.right = (block[2].code shl 16) + block[3].code
                // swapKey is called before and after every block, so the key order is restored for
                // the next block.
                SerialNumber.swapKey(key)
                // In each of the 16 rounds, the left half is xored with key[round] and mixed, and
                // a reflected function returns the new right half. The halves then shift, in the
                // usual Feistel pattern.
                for (i2 in 0 until 16) {
                    number.left = number.left xor key[i2]
                    val mixed = SerialNumber.mix(number.left)
                    val intValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = number
                        args[2] = number
                        args[1] = mixed
                        args[0] = number
                        var member = MemberCache.find(1944039880)
                        if (member == null) {
                            val i3 = TextUtils.getOffsetBefore("", 0) + 1492
                            val i4 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11
                            val c = Color.green(0).toChar()
                            val b: Byte = 0
                            val b1: Byte = b
                            member = MemberCache.load(
                                i3, i4, c, 348947962, false,
                                decodeMethodName(b, b1.toShort(), (b1 - 1).toByte()),
                                arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        (member as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    number.left = number.right
                    number.right = intValue
                }
                // Undoes the last round's swap, then xors the right half with key[16] and the left
                // half with key[17] to finish the block.
                val swap = number.left
                number.left = number.right
                number.right = swap
                number.right = number.right xor key[16]
                number.left = number.left xor key[17]
                val leftValue = number.left
                val rightValue = number.right
                block[0] = (number.left ushr 16).toChar()
                block[1] = number.left.toChar()
                block[2] = (number.right ushr 16).toChar()
                block[3] = number.right.toChar()
                SerialNumber.swapKey(key)
                // Writes the block's four chars at position * 2. chars holds input.size * 2
                // entries, so position must stay within input.size.
                chars[number.position * 2] = block[0]
                chars[number.position * 2 + 1] = block[1]
                chars[number.position * 2 + 2] = block[2]
                chars[number.position * 2 + 3] = block[3]
                // Within this loop, number.position changes only through this reflected call,
                // which receives number. Progress through the input therefore rests on this call.
                try {
                    val args = arrayOf<Any?>(number, number)
                    var member = MemberCache.find(-1533633168)
                    if (member == null) {
                        val i5 = 1227 - KeyEvent.normalizeMetaState(0)
                        val i6 = View.combineMeasuredStates(0, 0) + 71
                        val c = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val b: Byte = 0
                        val b1 = (b + 2).toByte()
                        member = MemberCache.load(
                            i5, i6, c, -1014650558, false,
                            decodeMethodName(b, b1.toShort(), (b1 - 3).toByte()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (member as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed input.size * 2 or
            // the String constructor throws.
            out[0] = String(chars, 0, length)
        }

        /** Decodes a method name from [keyBytesC]. */
        private fun decodeMethodName(b: Byte, s: Short, b1: Byte): String {
            // The result is 1 - 2*b bytes long, and its last index is -2*b. The first byte is 109
            // - s, and each later byte subtracts the next keyBytesC entry, starting after index b1
            // + 4. A b of 0 yields a single byte and reads no table entry.
            var index = b1 + 4
            val i1 = b * 2
            val bytes: ByteArray? = keyBytesC
            var value = 109 - s
            val result = ByteArray(1 - i1)
            val last = 0 - i1
            var position: Int
            if (bytes == null) {
                position = 0
                value += -last
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                position++
                value += -bytes!![index]
            }
        }

        /** Decodes a field name from [keyBytesA] into out[0]. */
        private fun decodeFieldName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            // The result is 8*b + 30 bytes long, and its first byte is 2*s + 77. Each later byte
            // subtracts keyBytesA[index], starting at 41 - 37*i and moving upward. For example, b
            // = 0 gives 30 bytes.
            var index = 41 - i * 37
            val bytes: ByteArray? = keyBytesA
            var value = s * 2 + 77
            val size = b * 8 + 30
            val result = ByteArray(size)
            var position: Int
            if (bytes == null) {
                value = -value + size
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = -bytes!![index] + value
                index++
            }
        }

        /** Decodes a class or method name from [keyBytesD] into out[0]. */
        private fun decodeName(b: Byte, s: Short, i: Int, out: Array<Any?>) {
            // The result is s + 28 bytes long and starts with the byte 111 - 29*b. Each later byte
            // is the previous value plus the table step plus 2, with steps read from keyBytesD
            // starting at index 28*i + 4.
            val start = 111 - b * 29
            val bytes: ByteArray? = keyBytesD
            var value = i * 28 + 4
            val result = ByteArray(s + 28)
            val last = s + 27
            run {
                var step: Int
                var index: Int
                var position: Int
                if (bytes == null) {
                    step = last
                    index = value
                    position = 0
                } else {
                    val current = 0
                    result[current] = start.toByte()
                    position = current + 1
                    if (current == last) {
                        return@run
                    }
                    step = bytes[value].toInt()
                    index = value
                    value = start
                }
                while (true) {
                    index++
                    val current = position
                    value = value + step + 2
                    result[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    step = bytes!![index].toInt()
                }
            }
            // All three decoders map bytes to chars through ISO-8859-1, so each byte becomes
            // exactly one char.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
