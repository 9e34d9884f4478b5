/*
 * Holds a service configuration read through Gson by the keys in each SerializedName, and gives it
 * value semantics with equals and hashCode over all eight fields. toString asks the companion's
 * decode routine for a label before each field, then appends label and value in declaration order
 * and closes with ')'. decode and buildName share the companion's character and byte tables.
 * decode looks up its per-character transforms with getAlgorithm.read and, when a first read by id
 * yields null, repeats the lookup with arguments computed from platform calls.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.RemainingAttempts
import support.MethodCache as getAlgorithm
import com.google.gson.annotations.SerializedName

/**
 * The two Boolean? fields may hold null, and equals, hashCode and toString each handle that case;
 * the other properties are declared non-null.
 */
class ServiceConfig(
    @field:SerializedName("Version")
    val version: String,

    @field:SerializedName("ServiceStatus")
    val serviceStatus: Int,

    @field:SerializedName("StatusMessageAr")
    val statusMessageAr: String,

    @field:SerializedName("StatusMessageEn")
    val statusMessageEn: String,

    @field:SerializedName("AllowRemoteSelfEnrollment")
    val allowRemoteSelfEnrollment: Boolean,

    @field:SerializedName("VaccineDataAutoRefreshEnabled")
    val vaccineDataAutoRefreshEnabled: Boolean?,

    @field:SerializedName("VaccineDataAutoRefreshPeriod")
    val vaccineDataAutoRefreshPeriod: Long,

    @field:SerializedName("EnableMIDLayoutShare")
    val enableMIDLayoutShare: Boolean?
) {

    /**
     * decode returns nothing and writes its string into slot 0 of a one-element array, so each
     * label gets a fresh holder before the cast to String. Any failure inside decode propagates
     * out of toString. intern returns the canonical pooled instance of each label.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        val versionLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, null, versionLabel)
        builder.append((versionLabel[0] as String).intern()).append(this.version)

        val serviceStatusLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, byteArrayOf(), serviceStatusLabel)
        builder.append((serviceStatusLabel[0] as String).intern()).append(this.serviceStatus)

        val statusMessageArLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, byteArrayOf(1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0), statusMessageArLabel)
        builder.append((statusMessageArLabel[0] as String).intern()).append(this.statusMessageAr)

        val statusMessageEnLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, byteArrayOf(1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0), statusMessageEnLabel)
        builder.append((statusMessageEnLabel[0] as String).intern()).append(this.statusMessageEn)

        val allowRemoteSelfEnrollmentLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, byteArrayOf(), allowRemoteSelfEnrollmentLabel)
        builder.append((allowRemoteSelfEnrollmentLabel[0] as String).intern()).append(this.allowRemoteSelfEnrollment)

        val vaccineEnabledLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, byteArrayOf(0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1), vaccineEnabledLabel)
        builder.append((vaccineEnabledLabel[0] as String).intern()).append(this.vaccineDataAutoRefreshEnabled)

        val vaccinePeriodLabel = arrayOfNulls<Any>(1)
        // Unlike the other seven labels, this one is decoded with the reversal step turned off.
        decode(intArrayOf(), false, byteArrayOf(), vaccinePeriodLabel)
        builder.append((vaccinePeriodLabel[0] as String).intern()).append(this.vaccineDataAutoRefreshPeriod)

        val layoutShareLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, byteArrayOf(), layoutShareLabel)
        // The last label and value are appended, followed by a closing parenthesis, before the
        // builder is turned into the final string.
        return builder.append((layoutShareLabel[0] as String).intern()).append(this.enableMIDLayoutShare).append(')').toString()
    }

    /**
     * Folds the field hashes with multiplier 31 in declaration order, and a null Boolean adds 0,
     * which keeps the result consistent with equals. For example, if version hashed to 1 and every
     * other field hashed to 0, the result would be 31^7 = 27512614111, which wraps around in Int
     * arithmetic.
     */
    override fun hashCode(): Int {
        val enabledHash = this.vaccineDataAutoRefreshEnabled?.hashCode() ?: 0
        val layoutShareHash = this.enableMIDLayoutShare?.hashCode() ?: 0
        return ((((((this.version.hashCode() * 31 + this.serviceStatus.hashCode()) * 31 + this.statusMessageAr.hashCode()) * 31 + this.statusMessageEn.hashCode()) * 31 + this.allowRemoteSelfEnrollment.hashCode()) * 31 + enabledHash) * 31 + this.vaccineDataAutoRefreshPeriod.hashCode()) * 31 + layoutShareHash
    }

    /**
     * Every field must match. The nullable Booleans compare with Kotlin ==, so null equals only
     * null, and the Long period compares by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ServiceConfig) {
            return false
        }
        val serviceConfig: ServiceConfig = other
        if (this.version != serviceConfig.version) {
            return false
        }
        if (this.serviceStatus != serviceConfig.serviceStatus) {
            return false
        }
        if (this.statusMessageAr != serviceConfig.statusMessageAr) {
            return false
        }
        if (this.statusMessageEn != serviceConfig.statusMessageEn) {
            return false
        }
        if (this.allowRemoteSelfEnrollment != serviceConfig.allowRemoteSelfEnrollment) {
            return false
        }
        if (this.vaccineDataAutoRefreshEnabled != serviceConfig.vaccineDataAutoRefreshEnabled) {
            return false
        }
        if (this.vaccineDataAutoRefreshPeriod != serviceConfig.vaccineDataAutoRefreshPeriod) {
            return false
        }
        if (this.enableMIDLayoutShare != serviceConfig.enableMIDLayoutShare) {
            return false
        }
        return true
    }

    companion object {

        /**
         * The character table that decode slices from. When it is non-null, every char is first
         * passed through a looked-up single-int method before the slice is taken.
         */
        private var decodeChars: CharArray? = charArrayOf()
        /**
         * Byte table read by buildName, whose size is also passed as a seed when the advance
         * method is looked up.
         */
        private val nameBytes = byteArrayOf()

        // Builds a string from the packed character table: each char is mapped through
        // reflectively resolved methods, then rotated, optionally reversed and shifted.
        private fun decode(key: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // The write field of this object serves as the loop index for the mask, reverse and
            // shift loops. The mask loop advances it only through a reflectively invoked method,
            // while the other two loops increment it directly.
            val attempts = RemainingAttempts()
            // Key layout: index 0 is the start offset into the table, 1 is the output length, 2 is
            // the per-char subtraction, and 3 is the rotation count. The key must hold at least
            // four entries.
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            try {
                var source = decodeChars
                if (source != null) {
                    val mapped = CharArray(source.size)
                    for (index in source.indices) {
                        var method: Any? = getAlgorithm.read(-1183457156)
                        if (method == null) {
                            method = getAlgorithm.read(
                                65 - TextUtils.indexOf("", '0'),
                                15 - TextUtils.indexOf("", '0', 0),
                                (Color.green(0) + 3672).toChar(),
                                -563686322,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        // invoke with a null receiver calls a static method. Its boxed result is
                        // cast to Char, so the looked-up method must take an int and return a
                        // char.
                        mapped[index] = (method as Method).invoke(null, source[index].code) as Char
                    }
                    source = mapped
                }
                var result = CharArray(length)
                // offset + length must lie within the table, otherwise arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, result, 0, length)
                if (mask != null) {
                    val masked = CharArray(length)
                    attempts.write = 0
                    var previous = '\u0000'
                    while (attempts.write < length) {
                        // A mask byte of exactly 1 selects the first method, and any other value
                        // selects the second. The mask must be at least length entries long.
                        if (mask[attempts.write].toInt() == 1) {
                            val index = attempts.write
                            val current = result[attempts.write]
                            var method: Any? = getAlgorithm.read(-531703238)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val nameStart = 1553 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                val nameLength = 19 - TextUtils.getOffsetBefore("", 0)
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                val keyChar = ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 47630).toChar()
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                method = getAlgorithm.read(
                                    nameStart, nameLength, keyChar, -2023887352, false,
                                    buildName(zero.toInt(), minusOne, (-minusOne).toByte()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            masked[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            val index = attempts.write
                            val current = result[attempts.write]
                            var method: Any? = getAlgorithm.read(-1980407106)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val nameStart = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 357
                                val nameLength = (ViewConfiguration.getTouchSlop() shr 8) + 11
                                val keyChar = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                method = getAlgorithm.read(
                                    nameStart, nameLength, keyChar, -286894452, false,
                                    buildName(zero.toInt(), minusOne, (minusOne + 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            masked[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        // The chain carries the transformed char forward, not the input char.
                        previous = masked[attempts.write]
                        // Advances attempts.write
                        var advance: Any? = getAlgorithm.read(1008247164)
                        // The while loop above ends only because this invoked method moves
                        // attempts.write forward.
                        if (advance == null) {
                            val nameStart = 1227 - TextUtils.getCapsMode("", 0, 0)
                            val nameLength = 71 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val keyChar = (TextUtils.indexOf("", '0') + 1).toChar()
                            val zero: Byte = 0
                            advance = getAlgorithm.read(
                                nameStart, nameLength, keyChar, 1527485774, false,
                                buildName(zero.toInt(), (zero - 1).toByte(), nameBytes.size.toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, attempts, attempts)
                    }
                    result = masked
                }
                // Rotates left by rotation places. For length 5, "abcde" with rotation 2 gives
                // split 3: "ab" lands at positions 3..4 and "cde" at 0..2, producing "cdeab". A
                // rotation greater than length makes split negative, and arraycopy then throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
                // Runs after rotation, so the example "cdeab" becomes "baedc".
                if (reverse) {
                    val reversed = CharArray(length)
                    attempts.write = 0
                    while (attempts.write < length) {
                        reversed[attempts.write] = result[(length - attempts.write) - 1]
                        attempts.write++
                    }
                    result = reversed
                }
                // Subtracts key[2], the same value as shift, from every char code. For example,
                // with shift 3, 'd' (100) becomes 'a' (97). A shift of zero or less leaves the
                // chars unchanged.
                if (shift > 0) {
                    attempts.write = 0
                    while (attempts.write < length) {
                        result[attempts.write] = (result[attempts.write].code - key[2]).toChar()
                        attempts.write++
                    }
                }
                // The finished chars become the string returned to the caller through out[0].
                out[0] = String(result)
            } catch (e: Throwable) {
                // Method.invoke wraps errors thrown by the target in InvocationTargetException.
                // Rethrowing the cause surfaces the underlying error, and the original is rethrown
                // when there is no cause.
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively resolved method from nameBytes.
        private fun buildName(count: Int, start: Byte, seed: Byte): String {
            // Produces 1 - 2*count bytes. count 0 yields one byte, and count 1 yields a negative
            // size, for which ByteArray throws NegativeArraySizeException.
            val source = nameBytes
            // The first byte is seed + 115 truncated to a byte. For example, seed 5 gives 120.
            var value = seed + 115
            // position is incremented before each table read, so the first read happens at start +
            // 5.
            var position = start + 4
            val size = 1 - count * 2
            val bytes = ByteArray(size)
            var index = 0
            if (source == null) {
                value = -position + size
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == size) {
                    // This String(bytes, hibyte) constructor builds each char as (hibyte << 8) |
                    // (b & 0xff). With hibyte 0, each byte maps to a char in 0..255.
                    return java.lang.String(bytes, 0).toString()
                }
                val step = source[position]
                index = next
                // Each following byte is the running value minus the next table entry, so the
                // table stores differences between consecutive output bytes.
                value = -step + value
            }
        }
    }
}
