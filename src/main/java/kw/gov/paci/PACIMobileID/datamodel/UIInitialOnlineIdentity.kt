/*
 * Holds a civil number and a mobile unique id that Gson maps to the JSON keys CivilNo and
 * MobileUniqueId, with value equality over both fields. toString joins the two fields with label
 * strings that decodeString writes into one-element arrays. decodeString gets each text from a
 * char table: it maps each char through a method resolved by MethodLookup, offsets it by a value
 * from a second resolved method, and picks one of three index layouts. methodName supplies the
 * member names for those lookups. Every override and decode step also updates the shared counters
 * callSeqA to callSeqD, which persist across calls and across instances.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import biometry.DecodeState
import com.google.gson.annotations.SerializedName
import support.MethodLookup
import java.lang.reflect.Method

class UIInitialOnlineIdentity (
    @field:SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = null ,
    @field:SerializedName("MobileUniqueId")
    @JvmField
    var mobileUniqueId: String? = null
)
{
    /**
     * The result is label, civilNo, label, mobileUniqueId and a closing parenthesis; a null field
     * is appended as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        // The null arguments are never read here because modeOne is true and that branch reads
        // only byteMeta, startIndex and the char table.
        decodeString(null, null, byteArrayOf(), 127 - TextUtils.indexOf("", ""), prefix)
        // The cast assumes decodeString stored a String in prefix[0]; each branch ends by writing
        // one before returning.
        val withCivilNo = builder.append((prefix[0] as String).intern()).append(civilNo)
        val separator = arrayOfNulls<Any>(1)
        decodeString(null, null, byteArrayOf(), View.MeasureSpec.getMode(0) + 127, separator)
        val text = withCivilNo.append((separator[0] as String).intern()).append(mobileUniqueId).append(')').toString()
        // The counter stays in 0..127: for example, callSeqC 20 gives 135, so callSeqD becomes 7.
        val seq = callSeqC + 115
        callSeqD = seq % 128
        if (seq % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Matches equals: instances with equal civilNo and mobileUniqueId give the same hash, and a
     * null field contributes 0.
     */
    override fun hashCode(): Int {
        val seq = callSeqD + 5
        callSeqC = seq % 128
        val civilNo = this.civilNo
        var mobileHash = 0
        val civilHash: Int
        if (civilNo == null) {
            civilHash = 0
        } else {
            civilHash = civilNo.hashCode()
            val step = callSeqD + 47
            callSeqC = step % 128
        }
        val mobileUniqueId = this.mobileUniqueId
        if (mobileUniqueId != null) {
            val step = callSeqC + 121
            callSeqD = step % 128
            mobileHash = mobileUniqueId.hashCode()
        }
        // Worked example: civilHash 2 and mobileHash 3 give 2 * 31 + 3 = 65; swapping the values
        // gives 3 * 31 + 2 = 95, so field order matters.
        return civilHash * 31 + mobileHash
    }

    /**
     * Kotlin == on the two String? fields compares by content and treats two nulls as equal, which
     * keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        var seq = callSeqD
        callSeqC = (seq + 37) % 128
        if (this === other) {
            seq += 113
            callSeqC = seq % 128
            return true
        }
        // Also returns false for null, since null is not an instance of this class.
        if (other !is UIInitialOnlineIdentity) {
            seq += 49
            callSeqC = seq % 128
            return false
        }
        if (civilNo != other.civilNo) {
            return false
        }
        return mobileUniqueId == other.mobileUniqueId
    }

    companion object {

        /**
         * methodName only reads this array after its first byte is written, and every shown caller
         * returns before that read.
         */
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        private const val SEED_OFFSET: Int = 7
        /**
         * The init block sets this to a non-null array, so decodeString always runs its
         * char-mapping pass before choosing a branch.
         */
        private var literalChars: CharArray? = null
        /**
         * Neither flag is changed in the shown code, so decodeString takes the byteMeta branch and
         * the later branches stay unreached.
         */
        private var modeOne: Boolean = true
        private var modeTwo: Boolean = true
        /**
         * Each update adds a small constant and reduces modulo 128, so the counters always stay in
         * 0..127.
         */
        private var callSeqA: Int = 0
        private var callSeqB: Int = 1
        private var callSeqC: Int = 0
        private var callSeqD: Int = 1
        private var magic: Int = -377664334

        init {
            literalChars = CharArray(0)
        }

        // Rebuilds an obfuscated string from the static char table and stores it in outResult[0].
        private fun decodeString(
            localStatics: CharArray?,
            literalBytes: IntArray?,
            byteMeta: ByteArray,
            startIndex: Int,
            outResult: Array<Any?>
        ) {
            // The holder carries length and index so that the reflected stepping method can move
            // the loop position.
            val holder = DecodeState()
            var webMeta: CharArray? = literalChars

            if (webMeta != null) {
                val seq = callSeqA + 81
                callSeqB = seq % 128
                val arrSize: Int
                val result: CharArray
                var q: Int
                // The parity of the updated counter decides whether mapping starts at position 0
                // or 1.
                if (seq % 2 == 0) {
                    arrSize = webMeta.size
                    result = CharArray(arrSize)
                    q = 1
                } else {
                    arrSize = webMeta.size
                    result = CharArray(arrSize)
                    q = 0
                }
                while (q < arrSize) {
                    val tok = webMeta[q]
                    val decoded: Char = try {
                        val args = arrayOf<Any?>(tok.code)
                        // The resolved method takes the char code as an int and returns a char; on
                        // a cache miss, load is called with arguments built from platform static
                        // calls and a name from methodName.
                        var method = MethodLookup.cached(-619388222)
                        if (method == null) {
                            val loaderOffset = 1297 - ImageFormat.getBitsPerPixel(0)
                            val loaderCount = 15 - TextUtils.getTrimmedLength("")
                            val loaderMark = (33577 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                            val base: Byte = 0
                            val seed: Byte = base
                            method = MethodLookup.load(loaderOffset, loaderCount, loaderMark, -1140336912, false,
                                methodName(base.toShort(), seed.toInt(), seed.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause lets callers see the original exception.
                        throw t.cause ?: t
                    }
                    result[q] = decoded
                    ++q
                }
                webMeta = result
            }

            // magicValue is computed once per decode and subtracted from every looked-up char in
            // all three branches.
            val magicSeed = magic
            val magicValue: Int = try {
                val args = arrayOf<Any?>(magicSeed)
                var method = MethodLookup.cached(-1567190001)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val loaderOffset = 255 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                    val loaderCount = Gravity.getAbsoluteGravity(0, 0) + 10
                    val loaderMark = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    val base: Byte = 0
                    val seed: Byte = (base + 3).toByte()
                    method = MethodLookup.load(loaderOffset, loaderCount, loaderMark, -981098435, false,
                        methodName(base.toShort(), seed.toInt(), (seed - 3).toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            // Reads byteMeta from its end: with length 3, output position 0 uses byteMeta[2] and
            // position 2 uses byteMeta[0]; each byte plus startIndex indexes the mapped table.
            if (modeOne) {
                val seq = callSeqB + 49
                callSeqA = seq % 128
                val result: CharArray
                if (seq % 2 != 0) {
                    holder.length = byteMeta.size
                    result = CharArray(holder.length)
                } else {
                    holder.length = byteMeta.size
                    result = CharArray(holder.length)
                }
                holder.index = 0
                // The loop body never increments holder.index itself, so it ends only because the
                // reflected call advances the holder.
                while (holder.index < holder.length) {
                    result[holder.index] =
                        (webMeta!![byteMeta[holder.length - 1 - holder.index] + startIndex].code - magicValue).toChar()
                    // The holder is passed as both arguments, so the called method reads and
                    // updates the same object.
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = MethodLookup.cached(1294190705)
                        if (method == null) {
                            val loaderOffset = 611 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val loaderCount = 27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val loaderMark = Color.blue(0).toChar()
                            val base: Byte = 0
                            val seed: Byte = (base + 1).toByte()
                            method = MethodLookup.load(loaderOffset, loaderCount, loaderMark, 707853379, false,
                                methodName(base.toShort(), seed.toInt(), (seed - 1).toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        // steps the holder to the next position
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The counter update does not affect holder.index or the output.
                    val step = callSeqB + 41
                    callSeqA = step % 128
                }
                // Storing into outResult[0] is how callers receive the text, since the method
                // returns nothing.
                outResult[0] = String(result)
                return
            }

            // Uses localStatics as the index source, so a null localStatics fails with a
            // NullPointerException when this branch runs.
            if (modeTwo) {
                val seq = callSeqA + 35
                callSeqB = seq % 128
                val result: CharArray
                if (seq % 2 == 0) {
                    holder.length = localStatics!!.size
                    result = CharArray(holder.length)
                } else {
                    holder.length = localStatics!!.size
                    result = CharArray(holder.length)
                }
                holder.index = 0
                while (holder.index < holder.length) {
                    val step = callSeqA + 93
                    callSeqB = step % 128
                    // The counter's parity picks the index formula for each position separately,
                    // so one string can mix both formulas.
                    if (step % 2 == 0) {
                        result[holder.index] =
                            (webMeta!![localStatics[holder.length shr holder.index].code ushr startIndex].code shr magicValue).toChar()
                        try {
                            val args = arrayOf<Any?>(holder, holder)
                            var method = MethodLookup.cached(1294190705)
                            if (method == null) {
                                val loaderOffset = 611 - View.MeasureSpec.getSize(0)
                                val loaderCount = View.MeasureSpec.getMode(0) + 27
                                val maxVolume = AudioTrack.getMaxVolume()
                                val loaderMark =
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                                val base: Byte = 0
                                val seed: Byte = (base + 1).toByte()
                                method = MethodLookup.load(loaderOffset, loaderCount, loaderMark, 707853379, false,
                                    methodName(base.toShort(), seed.toInt(), (seed - 1).toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        result[holder.index] =
                            (webMeta!![localStatics[holder.length - 1 - holder.index].code - startIndex].code - magicValue).toChar()
                        try {
                            val args = arrayOf<Any?>(holder, holder)
                            var method = MethodLookup.cached(1294190705)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val loaderOffset =
                                    611 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                                val loaderCount = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 27
                                val loaderMark = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                val base: Byte = 0
                                val seed: Byte = (base + 1).toByte()
                                method = MethodLookup.load(loaderOffset, loaderCount, loaderMark, 707853379, false,
                                    methodName(base.toShort(), seed.toInt(), (seed - 1).toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                }
                outResult[0] = String(result)
                return
            }

            // The last branch requires literalBytes to be non-null and advances the index itself
            // rather than calling the reflected stepper.
            var next = 0
            holder.length = literalBytes!!.size
            val result = CharArray(holder.length)
            while (true) {
                holder.index = next
                if (holder.index >= holder.length) {
                    break
                }
                // Entries are read in reverse and startIndex is subtracted, the opposite of the
                // byteMeta branch, which adds it.
                result[holder.index] =
                    (webMeta!![literalBytes[holder.length - 1 - holder.index] - startIndex].code - magicValue).toChar()
                next = holder.index + 1
            }
            outResult[0] = String(result)
        }

        // Builds a reflective member name from ENCODED_BYTES.
        private fun methodName(start: Short, seed: Int, count: Short): String {
            // Every shown caller passes count 0, so out has one byte, last is 0, and the loop
            // returns on its first pass.
            val source: ByteArray? = ENCODED_BYTES
            // Worked example: seed 3 gives value 108, and that single byte becomes the name.
            var value = 111 - seed
            var pos = 3 - start * 4
            val quarter = count * 4
            // The length 1 - 4 * count is positive only when count is 0 or negative; count 1 would
            // give a negative size and throw.
            val out = ByteArray(1 - quarter)
            val last = 0 - quarter
            var idx = -1
            if (source == null) {
                value = pos + value
            }
            while (true) {
                idx++
                out[idx] = value.toByte()
                pos++
                if (idx == last) {
                    // Masking with 0xff reads each byte as 0..255, so negative bytes become chars
                    // 128..255 rather than sign-extended values.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += source!![pos]
            }
        }
    }

}
