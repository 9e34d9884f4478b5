/*
 * Holds one device and identity status record whose fields Gson fills from the JSON keys in the
 * SerializedName annotations, and exposes it through explicit getters, toString, equals and
 * hashCode. Every getter writes at least one of two companion counters, branchCounter and
 * branchState, as a sum reduced modulo 128, so that state is shared by all instances and depends
 * on call order. getStatus also runs a time-gated check on two static fields reached through
 * MethodCache: a timestamp and a four-slot values array, refreshed together when the timestamp is
 * -1 or too old. Labels in toString, and class, method and field names used by reflection, come
 * from decodeStream, decodeKeyed, methodName, fieldName and memberName, which turn companion byte
 * tables and keys into strings.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import biometry.ArrayAccess
import biometry.DecodeState
import support.MethodCache
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field
import java.lang.reflect.Method

class GtDvSt {
    /**
     * The property getter is renamed on the JVM so it does not clash with the explicit
     * getCanRenew() below, which would otherwise have the same JVM signature; status and
     * getStatus() follow the same pattern.
     */
    @field:SerializedName("CanRenew")
    @get:JvmName("canRenewValue") var canRenew: Boolean = false

    /**
     * Private and without any writer in this class besides its initializer, so its value comes
     * only from deserialization of the annotated key; it is read back by getChallenge and used in
     * toString, equals and hashCode.
     */
    @field:SerializedName("Challenge")
    private var challenge: String? = null

    @field:SerializedName("CivilNo")
    private var civilNo: String? = null

    @field:SerializedName("DeviceID")
    private var deviceId: String? = null

    /**
     * Gson only overwrites fields whose keys appear in the JSON, so this and the other Int fields
     * keep their initializer 0 when the key is absent.
     */
    @field:SerializedName("DeviceOS")
    private var deviceOs: Int = 0

    /**
     * Exposed as a plain public JVM field with no getter, so callers read and write it directly;
     * it still takes part in toString, equals and hashCode.
     */
    @field:SerializedName("IdentityType")
    @JvmField
    var identityType: Int = 0

    @field:SerializedName("LanguageID")
    private var languageId: Int = 0

    @field:SerializedName("NotificationDeviceUniqueId")
    private var notificationDeviceUniqueId: String? = null

    @field:SerializedName("NotificationsCount")
    private var notificationsCount: Int = 0

    @field:SerializedName("Status")
    @get:JvmName("statusValue") var status: Int = 0

    @field:SerializedName("ValidFrom")
    private var validFrom: String? = null

    @field:SerializedName("ValidTo")
    private var validTo: String? = null

    @field:SerializedName("VerificationLevel")
    private var verificationLevel: String? = null

    /**
     * Returns status after a time-gated pass: it reads a static timestamp, reuses the stored
     * values array if the timestamp is recent, otherwise computes and stores new values and a new
     * timestamp, then compares slots 0 and 1. The parity of the entry sum picks the path; with
     * branchCounter 0 the sum 117 is odd, so the code from the second lookup onward runs.
     */
    fun getStatus(): Int {
        val entry = branchCounter + 117
        branchState = entry % 128
        if (entry % 2 == 0) {
            var stampField = MethodCache.lookup(1853689676)
            if (stampField == null) {
                val x = 357 - (ViewConfiguration.getScrollBarSize() shr 8)
                val y = 10 - ImageFormat.getBitsPerPixel(0)
                val tag = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                val first = (-fieldNameData[5]).toByte()
                val second = (first - 1).toByte()
                stampField = MethodCache.resolve(x, y, tag, 158219134, false, fieldName(first, second, second), null)
            }
            (stampField as Field).getLong(null)
            throw NullPointerException()
        }
        // The timestamp field is served from MethodCache by id once resolved; the fallback
        // arguments come from platform calls with constant arguments and from fieldNameData, and
        // the same id is resolved the same way again before the timestamp is written.
        var stampField = MethodCache.lookup(1853689676)
        if (stampField == null) {
            val x = 357 - View.getDefaultSize(0, 0)
            val y = TextUtils.lastIndexOf("", '0', 0, 0) + 12
            val tag = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
            val first = (-fieldNameData[5]).toByte()
            val second = (first - 1).toByte()
            stampField = MethodCache.resolve(x, y, tag, 158219134, false, fieldName(first, second, second), null)
        }
        // The timestamp is read as a static long; the value -1 skips the freshness test entirely
        // and forces the refresh below.
        val lastCheck = (stampField as Field).getLong(null)
        var values: Array<Any?>? = null
        // Reuse the stored integrity values while the last check is recent enough
        if (lastCheck != -1L) {
            val checkerName = decodeStream(CharArray(0), signOf(AudioTrack.getMaxVolume()) + 29166)
            // Unlike the fields, the clock class and its method are looked up by name through
            // reflection on every such call, without MethodCache.
            val checker = Class.forName(checkerName.intern())
            val clockName = decodeKeyed(CharArray(0), 1 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L))
            // Stored values count as fresh while the clock result is at most 1885 past the
            // timestamp: with a timestamp of 10000, readings up to 11885 reuse them and 11886
            // triggers a refresh.
            if (lastCheck + 1885L >= (checker.getDeclaredMethod(clockName.intern()).invoke(null) as Long)) {
                // The values slot (id 246372986) is resolved here and again before the store
                // below; both fallbacks build the field name from the same fieldNameData-derived
                // bytes, so a change to one must be mirrored in the other.
                var slotField = MethodCache.lookup(246372986)
                if (slotField == null) {
                    val x = 356 - ExpandableListView.getPackedPositionChild(0L)
                    val y = 11 - View.resolveSizeAndState(0, 0, 0)
                    val tag = signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar()
                    val first = fieldNameData[5]
                    val second = (-first).toByte()
                    slotField = MethodCache.resolve(x, y, tag, 1773956680, false,
                            fieldName((first + 1).toByte(), second, (second - 1).toByte()), null)
                }
                // The stored array is not handed out directly: slots 0 and 1 are copied into new
                // one-element IntArrays, slot 2 keeps the same string reference, and slot 3 is
                // recomputed from the process uid.
                val stored = (slotField as Field).get(null) as Array<Any?>
                val fresh = arrayOfNulls<Any>(4)
                val low = IntArray(1)
                fresh[0] = low
                val high = IntArray(1)
                fresh[1] = high
                fresh[3] = IntArray(1)
                val storedHigh = (stored[1] as IntArray)[0]
                val storedLow = (stored[0] as IntArray)[0]
                val text = stored[2] as String?
                high[0] = storedHigh
                low[0] = storedLow
                fresh[2] = text
                val myUid = android.os.Process.myUid()
                // The uid is combined with fixed masks and multipliers, then put through one
                // xorshift-style round (left 13, unsigned right 17, left 5); all Int arithmetic
                // here wraps on overflow.
                val mixed = (0xf7c7e23d.toInt() or myUid).inv() * 521 - 731194056 +
                        ((myUid.inv() or 0xf7c7e23d.toInt()).inv() or 0x10040018) * 521 - 437747824
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (fresh[3] as IntArray)[0] = folded xor (folded shl 5)
                values = fresh
            }
        }
        // Reached when the timestamp is -1 or stale: a code is computed from this record, turned
        // into a new values array, stored, and the current clock value is recorded.
        if (values == null) {
            val checkerName = decodeKeyed(CharArray(0), 1 - TextUtils.getOffsetAfter("", 0))
            val checker = Class.forName(checkerName.intern())
            val checkName = decodeKeyed(CharArray(0), 1 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L))
            // The resolved method takes this record as its only argument; a non-Int result fails
            // the cast with ClassCastException.
            val code = checker.getMethod(checkName.intern(), Any::class.java).invoke(null, this) as Int
            branchState = (branchCounter + 1) % 128
            // The second reflective call receives the code and a fixed Int, and its result becomes
            // the new values array; a null result fails at the values!! read below.
            values = try {
                val data = memberNameData
                val first = (data[15] - 1).toByte()
                val second = (-first).toByte()
                val ownerClass = Class.forName(memberName(first, second, (-second).toByte()))
                val nameStart = data[12]
                val nameOffset = (-data[31]).toByte()
                ownerClass.getMethod(memberName(nameStart, nameOffset, nameStart),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, code, -437747824) as Array<Any?>?
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // rethrowing the cause lets callers see the original exception; the decoders below
                // unwrap the same way.
                throw e.cause ?: e
            }
            var slotField = MethodCache.lookup(246372986)
            if (slotField == null) {
                val x = 357 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val y = (KeyEvent.getMaxKeyCode() shr 16) + 11
                val tag = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                val first = fieldNameData[5]
                val second = (-first).toByte()
                slotField = MethodCache.resolve(x, y, tag, 1773956680, false,
                        fieldName((first + 1).toByte(), second, (second - 1).toByte()), null)
            }
            (slotField as Field).set(null, values)
            val now: Long = try {
                val clockClassName = decodeStream(CharArray(0), 29168 - signOf(AudioTrack.getMaxVolume()))
                val clockClass = Class.forName(clockClassName.intern())
                val clockName = decodeKeyed(CharArray(0), 1 - Gravity.getAbsoluteGravity(0, 0))
                clockClass.getDeclaredMethod(clockName.intern()).invoke(null) as Long
            } catch (e: Exception) {
                // Any failure while finding or calling the clock method becomes a RuntimeException
                // with no message and no cause.
                throw RuntimeException()
            }
            var timeField = MethodCache.lookup(1853689676)
            if (timeField == null) {
                val x = 357 - ExpandableListView.getPackedPositionGroup(0L)
                val y = 11 - TextUtils.indexOf("", "", 0)
                val tag = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                val first = (-fieldNameData[5]).toByte()
                val second = (first - 1).toByte()
                timeField = MethodCache.resolve(x, y, tag, 158219134, false, fieldName(first, second, second), null)
            }
            (timeField as Field).set(null, now)
        }
        // Slots 0 and 1 must hold one-element IntArrays; equal values take the first branch, any
        // difference takes the failing branch.
        val low = (values!![0] as IntArray)[0]
        val high = (values[1] as IntArray)[0]
        if (high == low) {
            val copy = arrayOfNulls<Any>(4)
            val copyLow = IntArray(1)
            copy[0] = copyLow
            val copyHigh = IntArray(1)
            copy[1] = copyHigh
            copy[3] = IntArray(1)
            val mix = (values[3] as IntArray)[0]
            val storedHigh = (values[1] as IntArray)[0]
            val storedLow = (values[0] as IntArray)[0]
            val text = values[2] as String?
            copyHigh[0] = storedHigh
            copyLow[0] = storedLow
            copy[2] = text
            // Builds a fresh four-slot copy as in the reuse path, this time mixing slot 3 with the
            // low 32 bits of the process start time before the same xorshift round.
            val start = android.os.Process.getStartElapsedRealtime().toInt()
            val mixed = mix + (2103215080 + (0xeb6ebffd.toInt() or start) * -381 +
                    ((start.inv() or 0xe92a3d70.toInt()).inv() or 0x2b4ca2fd) * 381 - 1674820870)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (copy[3] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // Integrity mismatch: deliberately fails with an out-of-range index
            ArrayList<String?>().add(values[2] as String?)
            // A negative high fails at IntArray and high 0 fails at ids[-1]; otherwise
            // high*(high-1) is a product of consecutive integers and always even, even after
            // wrapping, so the Toast index is always -1, for example high 3 gives 3*2%2-1 = -1.
            val ids = IntArray(high)
            val lastIndex = high - 1
            ids[lastIndex] = 1
            Toast.makeText(null, ids[high * lastIndex % 2 - 1], 1).show()
            val copy = arrayOfNulls<Any>(4)
            val copyLow = IntArray(1)
            copy[0] = copyLow
            val copyHigh = IntArray(1)
            copy[1] = copyHigh
            copy[3] = IntArray(1)
            val mix = (values[3] as IntArray)[0]
            val storedHigh = (values[1] as IntArray)[0]
            val storedLow = (values[0] as IntArray)[0]
            val text = values[2] as String?
            copyHigh[0] = storedHigh
            copyLow[0] = storedLow
            copy[2] = text
            // This branch mixes slot 3 with the identity hash code of this instance instead of the
            // uid or the start time.
            val identityHash = System.identityHashCode(this)
            val mixed = mix + (-1041588562 +
                    ((0xf737fdfb.toInt() or identityHash).inv() or (identityHash.inv() or 0x1dfb9bde).inv()) * -318 +
                    ((0x19fb1b04 or identityHash).inv() or 0x40080da) * -318 +
                    ((identityHash or 0xe604e4fb.toInt()).inv() or 0xf3377d21.toInt()) * 318)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (copy[3] as IntArray)[0] = folded xor (folded shl 5)
        }
        // Reached only once the check above completes; the value returned is the deserialized
        // status field, which the check never changes.
        return status
    }

    /**
     * An even entry sum throws NullPointerException before the field is read; with branchCounter 0
     * the sum is 49, odd, so deviceId is returned and branchState ends at 53.
     */
    fun getDeviceId(): String? {
        val counter = branchCounter
        val entry = counter + 49
        branchState = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val deviceId = this.deviceId
        branchState = (counter + 53) % 128
        return deviceId
    }

    /**
     * Reads deviceOs before testing the exit sum; with branchCounter 0 the sums are 109 and 125,
     * so the value is returned and branchState is left at 125.
     */
    fun getDeviceOs(): Int {
        val counter = branchCounter
        branchState = (counter + 109) % 128
        val deviceOs = this.deviceOs
        val exit = counter + 125
        branchState = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return deviceOs
    }

    /**
     * Starts from branchState rather than branchCounter; with branchState 1 the entry is 84,
     * branchCounter becomes 84, and the exit sum 115 is odd, so languageId is returned.
     */
    fun getLanguageId(): Int {
        val entry = branchState + 83
        branchCounter = entry % 128
        val languageId = this.languageId
        val exit = branchCounter + 31
        branchState = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return languageId
    }

    /**
     * The state from the entry sum feeds the final update: branchCounter 0 gives 39, odd, so the
     * value is returned and branchCounter becomes (39 + 83) % 128 = 122.
     */
    fun getNotificationDeviceUniqueId(): String? {
        val entry = branchCounter + 39
        val state = entry % 128
        branchState = state
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val notificationDeviceUniqueId = this.notificationDeviceUniqueId
        branchCounter = (state + 83) % 128
        return notificationDeviceUniqueId
    }

    /**
     * An odd exit sum throws ArithmeticException here; with branchCounter 0 the entry gives 21 and
     * the exit 138, which is even, so civilNo is returned and branchCounter becomes 10.
     */
    fun getCivilNo(): String? {
        val entry = branchCounter + 21
        val state = entry % 128
        branchState = state
        val civilNo = this.civilNo
        val exit = state + 117
        branchCounter = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return civilNo
    }

    /**
     * Both updates write branchCounter from the same starting branchState, so only the second one
     * lasts; with branchState 1 the exit sum 84 is even and validFrom is returned.
     */
    fun getValidFrom(): String? {
        val state = branchState
        branchCounter = (state + 31) % 128
        val validFrom = this.validFrom
        val exit = state + 83
        branchCounter = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return validFrom
    }

    /**
     * Two parity tests run, one before and one after the read; with branchCounter 0 the sums 91
     * and 15 are both odd, so validTo is returned.
     */
    fun getValidTo(): String? {
        val counter = branchCounter
        val entry = counter + 91
        branchState = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val validTo = this.validTo
        val exit = counter + 15
        branchState = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return validTo
    }

    /**
     * The field is read only after the parity test; with branchState 1 the sum 108 is even, so the
     * count is returned and branchCounter ends at 92.
     */
    fun getNotificationsCount(): Int {
        val state = branchState
        val entry = state + 107
        branchCounter = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val notificationsCount = this.notificationsCount
        branchCounter = (state + 91) % 128
        return notificationsCount
    }

    /**
     * The only getter without a parity test: it always returns verificationLevel and leaves
     * branchCounter at (branchState + 27) % 128.
     */
    fun getVerificationLevel(): String? {
        val state = branchState
        branchCounter = (state + 71) % 128
        val verificationLevel = this.verificationLevel
        branchCounter = (state + 27) % 128
        return verificationLevel
    }

    /**
     * With branchState 1 the sum 84 is even and the value is returned; an odd sum throws
     * ArithmeticException after the read.
     */
    fun getCanRenew(): Boolean {
        val entry = branchState + 83
        branchCounter = entry % 128
        val canRenew = this.canRenew
        if (entry % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return canRenew
    }

    /**
     * With branchCounter 0 the sum 55 is odd, so challenge is returned and branchState becomes 55.
     */
    fun getChallenge(): String? {
        val entry = branchCounter + 55
        branchState = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        return challenge
    }

    /**
     * Appends a label and a value for each of the thirteen fields in a fixed order, each label
     * produced by one of the two decoders and interned, and closes with ')'; the exit sum's parity
     * then decides between returning the text and throwing.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(decodeStream(CharArray(0), android.os.Process.getElapsedCpuTime().compareTo(0L) + 14956).intern())
                .append(status)
        builder.append(decodeKeyed(CharArray(0), signOf(AudioTrack.getMaxVolume())).intern())
                .append(deviceId)
        builder.append(decodeKeyed(CharArray(0), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1).intern())
                .append(deviceOs)
        builder.append(decodeStream(CharArray(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 60383).intern())
                .append(languageId)
        builder.append(decodeStream(CharArray(0), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 30169).intern())
                .append(notificationDeviceUniqueId)
        builder.append(decodeStream(CharArray(0), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 9311).intern())
                .append(civilNo)
        builder.append(decodeKeyed(CharArray(0), -ExpandableListView.getPackedPositionChild(0L)).intern())
                .append(validFrom)
        builder.append(decodeStream(CharArray(0), 21767 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern())
                .append(validTo)
        builder.append(decodeKeyed(CharArray(0), 1 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).intern())
                .append(notificationsCount)
        builder.append(decodeKeyed(CharArray(0), -TextUtils.lastIndexOf("", '0', 0, 0)).intern())
                .append(verificationLevel)
        builder.append(decodeStream(CharArray(0), Drawable.resolveOpacity(0, 0) + 17383).intern())
                .append(canRenew)
        builder.append(decodeStream(CharArray(0), ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 65166).intern())
                .append(identityType)
        builder.append(decodeStream(CharArray(0), 60414 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).intern())
                .append(challenge)
        val str = builder.append(')').toString()
        val exit = branchCounter + 31
        branchState = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return str
    }

    /**
     * Combines the thirteen fields in the toString order with the usual 31 multiplier; because
     * each String field is forced with !!, a record with any null string field throws
     * NullPointerException here.
     */
    override fun hashCode(): Int {
        branchState = (branchCounter + 37) % 128
        val result = (((((((((((status.hashCode() * 31 + deviceId!!.hashCode()) * 31 + deviceOs.hashCode()) * 31 +
                languageId.hashCode()) * 31 + notificationDeviceUniqueId!!.hashCode()) * 31 + civilNo!!.hashCode()) *
                31 + validFrom!!.hashCode()) * 31 + validTo!!.hashCode()) * 31 + notificationsCount.hashCode()) *
                31 + verificationLevel!!.hashCode()) * 31 + canRenew.hashCode()) * 31 +
                identityType.hashCode()) * 31 + challenge!!.hashCode()
        val exit = branchState + 85
        branchCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Fields are compared in the toString order and a mismatch settles the result; unequal
     * validFrom values skip the remaining checks and fall through to the final false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is GtDvSt) {
            if (status != other.status) {
                return false
            }
            if (deviceId != other.deviceId) {
                branchState = (branchCounter + 75) % 128
                return false
            }
            if (deviceOs != other.deviceOs) {
                return false
            }
            if (languageId != other.languageId) {
                return false
            }
            if (notificationDeviceUniqueId != other.notificationDeviceUniqueId) {
                val next = branchState + 101
                branchCounter = next % 128
                return next % 2 != 0
            }
            if (civilNo != other.civilNo) {
                val next = branchCounter + 113
                branchState = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (validFrom == other.validFrom) {
                if (validTo != other.validTo) {
                    return false
                }
                if (notificationsCount != other.notificationsCount) {
                    return false
                }
                if (verificationLevel != other.verificationLevel) {
                    branchCounter = (branchState + 111) % 128
                    return false
                }
                if (canRenew != other.canRenew) {
                    return false
                }
                if (identityType != other.identityType) {
                    branchState = (branchCounter + 109) % 128
                    return false
                }
                if (challenge == other.challenge) {
                    return true
                }
                branchCounter = (branchState + 67) % 128
            }
        }
        return false
    }

    companion object {
        /**
         * methodNameData is indexed by methodName, and the decoders also take start values from
         * its first element and its size.
         */
        private val methodNameData = byteArrayOf()
        private const val methodNameTag = 253
        private var decodeCounter = 0
        private var decodeStep = 1
        /**
         * Read by memberName; in getStatus its entries at indices 12, 15 and 31 supply
         * memberName's arguments.
         */
        private val memberNameData = byteArrayOf()
        private const val memberNameTag = 196
        /**
         * Read by fieldName; every fieldName call in getStatus derives its arguments from the
         * entry at index 5.
         */
        private val fieldNameData = byteArrayOf()
        private const val fieldNameTag = 66
        /**
         * Shared by all instances: each getter adds a fixed amount to one counter, reduces it
         * modulo 128 and stores it, and in most getters the parity of the unreduced sum decides
         * between returning and throwing.
         */
        private var branchCounter = 0
        private var branchState = 1
        /**
         * Neither key is used as stored: decodeStream XORs streamDecodeKey with a constant before
         * applying it to each value, and decodeKeyed XORs keyedDecodeKey with another before
         * preparing its buffer, while also passing the raw key to its per-character step.
         */
        private var streamDecodeKey = 8151841181313741874L
        private var keyedDecodeKey = 3169968845111542561L

        /**
         * NaN fails both comparisons and yields -1; signOf(0.5f) is 1, and both 0.0f and -0.0f
         * give 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Decodes a protected string; each character goes through a reflectively resolved step
        private fun decodeKeyed(chars: CharArray, seed: Int): String {
            // prepare returns the working buffer, whose first four chars act as a repeating key: a
            // position p from 4 on is XORed with the char at p % 4, so positions 4, 8 and 12 all
            // use the char at index 0.
            val state = DecodeState()
            val decoded = DecodeState.prepare(keyedDecodeKey xor 0x27f7690c7ba627dcL, chars, seed)
            state.position = 4
            while (state.position < decoded.size) {
                decodeCounter = (decodeStep + 51) % 128
                // The offset counts from the first payload char, so position 4 is offset 0; the
                // resolved step gets the XORed char, this offset and the raw key, and its Char
                // result overwrites the buffer in place.
                state.offset = state.position - 4
                val target = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = keyedDecodeKey
                val value = try {
                    var method = MethodCache.lookup(-2041294196)
                    if (method == null) {
                        val x = 937 - View.resolveSizeAndState(0, 0, 0)
                        val y = 28 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val tag = TextUtils.indexOf("", "", 0).toChar()
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        method = MethodCache.resolve(x, y, tag, -515414338, false,
                                methodName(first, second, (second + 1).toByte()),
                                arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[target] = value
                try {
                    var method = MethodCache.lookup(736439531)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val x = 462 - signOf(scrollFriction)
                        val y = TextUtils.lastIndexOf("", '0', 0, 0) + 20
                        val tag = (43286 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        val first = methodNameData.size.toByte()
                        val second = (first - 5).toByte()
                        method = MethodCache.resolve(x, y, tag, 1291196633, false,
                                methodName(first, second, (second + 1).toByte()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four header chars are dropped: a buffer of size 9 yields a 5-char string from
            // indices 4 to 8.
            val result = String(decoded, 4, decoded.size - 4)
            decodeCounter = (decodeStep + 59) % 128
            return result
        }

        // Decodes a protected string character by character through reflectively resolved steps
        private fun decodeStream(chars: CharArray, seed: Int): String {
            // ArrayAccess carries the seed and the current position between the resolved steps;
            // the first pass turns each input char into a Long, and the second narrows each Long
            // to a char.
            val access = ArrayAccess()
            access.seed = seed
            val length = chars.size
            val values = LongArray(length)
            access.position = 0
            while (access.position < chars.size) {
                val target = access.position
                val current = chars[access.position]
                val value = try {
                    var method = MethodCache.lookup(2108690090)
                    if (method == null) {
                        val x = 1221 - AndroidCharacter.getMirror('0').code
                        val y = 10 - android.os.Process.getGidForName("")
                        val tag = (Drawable.resolveOpacity(0, 0) + 51816).toChar()
                        val first = methodNameData[0]
                        val second: Byte = -1
                        method = MethodCache.resolve(x, y, tag, 446904984, false,
                                methodName(first, second, (second + 1).toByte()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, current.code, access, access) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each step result is XORed with the adjusted stream key before being stored, so
                // values holds the final numbers rather than the raw step results.
                values[target] = value xor (streamDecodeKey xor 0x713685e1e8360f75L)
                try {
                    var method = MethodCache.lookup(1681009078)
                    if (method == null) {
                        val x = View.MeasureSpec.makeMeasureSpec(0, 0) + 908
                        val y = SystemClock.currentThreadTimeMillis().compareTo(-1L) + 14
                        val tag = (12209 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        val first = (methodNameData[0] - 1).toByte()
                        val second: Byte = -1
                        method = MethodCache.resolve(x, y, tag, 52501892, false,
                                methodName(first, second, (second + 1).toByte()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, access, access)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            // The position is reset so the second pass starts again at index 0 and advances
            // through the same resolved call.
            access.position = 0
            while (access.position < chars.size) {
                decodeCounter = (decodeStep + 57) % 128
                // toInt().toChar() keeps only the low 16 bits, so 0x10041L becomes the char with
                // code 0x41.
                decoded[access.position] = values[access.position].toInt().toChar()
                try {
                    var method = MethodCache.lookup(1681009078)
                    if (method == null) {
                        val x = TextUtils.getCapsMode("", 0, 0) + 908
                        val y = 15 - KeyEvent.keyCodeFromString("")
                        val tag = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 12209).toChar()
                        val first = (methodNameData[0] - 1).toByte()
                        val second: Byte = -1
                        method = MethodCache.resolve(x, y, tag, 52501892, false,
                                methodName(first, second, (second + 1).toByte()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, access, access)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounter = (decodeStep + 7) % 128
            }
            return String(decoded)
        }

        /**
         * Builds 1 - 4*count bytes, so count must be zero or negative, and count -1 gives 5 bytes;
         * the first byte is base + 102, and each later byte subtracts the next table entry, the
         * first of them at index start + 5 because source is incremented before each write.
         */
        private fun methodName(base: Byte, start: Byte, count: Byte): String {
            val data = methodNameData
            var value = base + 102
            var source = start + 4
            val result = ByteArray(1 - count * 4)
            val last = 0 - count * 4
            var index = 0
            while (true) {
                source++
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += -data[source]
            }
        }

        /**
         * Produces 38 - 8*second bytes starting from third*2 + 77, each later byte adding the next
         * entry from index 41 - 37*first on; for second 0 that is 38 bytes using 37 table entries.
         */
        private fun fieldName(first: Byte, second: Byte, third: Byte): String {
            val data = fieldNameData
            var value = third * 2 + 77
            var source = 41 - first * 37
            val result = ByteArray(38 - second * 8)
            val last = 37 - second * 8
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val step = data[source]
                source++
                value += step
            }
        }

        /**
         * Produces 44 - 23*first bytes, so first 0 gives 44 and first 1 gives 21; the first byte
         * is third*34 + 77, and entries are read from index second + 5 on.
         */
        private fun memberName(first: Byte, second: Byte, third: Byte): String {
            val data = memberNameData
            val length = 44 - first * 23
            var value = third * 34 + 77
            var source = second + 4
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                source++
                result[index] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = data[source]
                index = next
                // Each step subtracts the table entry and a further 11: a running value of 100
                // with entry 3 becomes 100 - 3 - 11 = 86.
                value = value + -step - 11
            }
        }
    }
}
