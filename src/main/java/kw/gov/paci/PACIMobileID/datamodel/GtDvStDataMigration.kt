/*
 * Holds a record of three nullable strings (civil number, certificate, device id) that Gson maps
 * to and from JSON, and gives it value-based `equals`, `hashCode` and `toString`. `toString` gets
 * its three text labels from the companion's `getPosition`. `getPosition` builds its working key
 * by passing `keyInsert` through a method resolved by reflection. It then runs each pair of packed
 * ints through sixteen rounds and keeps the first `position` chars. The companion counters are
 * shared by every instance. Any call may change them, and each update reduces them modulo 128.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import support.MethodCache
import o.SerialNumber
import com.google.gson.annotations.SerializedName

/**
 * Any combination of null and non-null fields is allowed, and no method here checks the values.
 */
class GtDvStDataMigration {
    @JvmField
    @field:SerializedName("CivilNo")
    var civilNo: String? = null

    @JvmField
    @field:SerializedName("Certificate")
    var certificate: String? = null

    @JvmField
    @field:SerializedName("DeviceId")
    var deviceId: String? = null

    /**
     * Delegates with three nulls first, so the counter steps below run on an object whose fields
     * are already null. Starting from `counterA = 1`: step is 6, `stateToggle` becomes 6, step
     * becomes 65 and `counterA` becomes 65; 65 is odd, so the branch is skipped.
     */
    constructor() : this(null, null, null) {
        // Counter bookkeeping of the defaulting constructor; the even branch faults on purpose
        var step = counterA + 5
        stateToggle = step % 128
        step = stateToggle + 59
        counterA = step % 128
        if (step % 2 == 0) {
            val fault = 82 / 0
        }
    }

    /**
     * Stores the arguments exactly as given, nulls included.
     */
    constructor(civilNo: String?, certificate: String?, deviceId: String?) {
        this.civilNo = civilNo
        this.certificate = certificate
        this.deviceId = deviceId
    }

    /**
     * Gives each field a label from `getPosition`, appends the field value after it and closes the
     * result with ')'. A null field is appended as the text "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val firstPart = arrayOfNulls<Any>(1)
        // `getPosition` puts its result in slot 0 of the one-element array, so the cast to
        // `String` works only once that call returns without throwing.
        getPosition(intArrayOf(), 28 - KeyEvent.keyCodeFromString(""), firstPart)
        builder.append((firstPart[0] as String).intern()).append(civilNo)
        val secondPart = arrayOfNulls<Any>(1)
        getPosition(intArrayOf(), 13 - TextUtils.indexOf("", '0'), secondPart)
        builder.append((secondPart[0] as String).intern()).append(certificate)
        val thirdPart = arrayOfNulls<Any>(1)
        getPosition(intArrayOf(), 11 - ExpandableListView.getPackedPositionType(0L), thirdPart)
        val result = builder.append((thirdPart[0] as String).intern()).append(deviceId).append(')').toString()
        // Advances the shared counter after the text is built; this has no effect on the returned
        // string.
        val step = stateToggle + 37
        counterA = step % 128
        return result
    }

    /**
     * Combines the three field hashes with the multiplier 31, in the order civilNo, certificate,
     * deviceId. For example, civilNo "a" (hash 97) with the other two null gives 97*31 = 3007,
     * then 3007*31 = 93217.
     */
    override fun hashCode(): Int {
        val civilNo = this.civilNo
        var result: Int
        if (civilNo == null) {
            val step = stateToggle + 43
            counterA = step % 128
            result = if (step % 2 == 0) 1 else 0
        } else {
            result = civilNo.hashCode()
        }
        val certificate = this.certificate
        if (certificate == null) {
            val step = stateToggle + 119
            counterA = step % 128
            // A null certificate adds nothing, but the running value is still multiplied by 31, so
            // the position of each field still affects the result.
            result = result * 31
        } else {
            result = result * 31 + certificate.hashCode()
        }
        val deviceId = this.deviceId
        if (deviceId != null) {
            val step = stateToggle + 19
            counterA = step % 128
            result = result * 31 + deviceId.hashCode()
        } else {
            result = result * 31
        }
        return result
    }

    /**
     * Checks identity first, then the type, then compares the fields one by one and returns false
     * at the first mismatch. The counter updates along the way do not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        var step = counterA + 29
        stateToggle = step % 128
        if (this === other) {
            step = stateToggle + 121
            counterA = step % 128
            return true
        }
        // Uses an `is` check, so an instance of a subclass can compare equal when its three fields
        // match.
        if (other !is GtDvStDataMigration) {
            return false
        }
        val tmp = other
        // Kotlin `!=` calls `equals` and handles nulls, so two null fields count as equal and a
        // null never equals a non-null value.
        if (this.civilNo != tmp.civilNo) {
            step = counterA + 97
            stateToggle = step % 128
            return false
        }
        if (this.certificate != tmp.certificate) {
            step = counterA + 79
            stateToggle = step % 128
            return false
        }
        if (this.deviceId != tmp.deviceId) {
            step = counterA + 61
            stateToggle = step % 128
            return false
        }
        return true
    }

    /**
     * These fields are shared by all instances and by both decoders, and each counter is kept in
     * 0..127 by `% 128`.
     */
    companion object {
        private const val SEED = 249
        private var numToggle = 0
        private var counterB = 1
        private var stateToggle = 0
        private var counterA = 1
        /**
         * Read by `getPosition` as its source key words.
         */
        private var keyInsert: IntArray? = intArrayOf()
        /**
         * Read by `insertKey` as the source of the deltas it adds.
         */
        private val valueInsert: ByteArray? = byteArrayOf()

        // Builds a short name from the byte table; each byte maps to one char (high byte zero)
        private fun insertKey(key: Int, numVal: Byte, len: Int): String {
            // The output array has 1 - 2*len slots and the loop stops at index -2*len, so only a
            // len of zero or less gives a non-empty array. With len 0 the loop makes exactly one
            // char, `109 - key`, before it returns.
            val byteCount = len * 2
            var value = 109 - key
            var insertVal = numVal * 2 + 4
            val source = valueInsert
            val str = ByteArray(1 - byteCount)
            val last = 0 - byteCount
            var loc = -1
            if (source == null) {
                value += insertVal++
            }
            while (true) {
                loc++
                str[loc] = value.toByte()
                if (loc == last) {
                    return String(str, Charsets.ISO_8859_1)
                }
                // Each later char is the previous value plus the next table byte, starting at the
                // offset `numVal*2 + 4`.
                val step = source!![insertVal]
                insertVal++
                value += step
            }
        }

        // Decodes the packed int pairs of items into a string of the given length, stored in stringBuilder[0]
        private fun getPosition(items: IntArray, position: Int, stringBuilder: Array<Any?>) {
            // Holds the working left and right halves and the read index into `items`.
            val leg: SerialNumber = SerialNumber()
            val returnCharArray = CharArray(4)
            // Each int of `items` becomes two 16-bit chars, so the output can hold twice as many
            // chars as there are ints.
            val processedData = CharArray(items.size * 2)
            var legitData = keyInsert
            var number: Throwable? = null
            // The labelled `do … while (false)` runs once. Any failure jumps out with
            // `break@failed` to the rethrow code at the end, so a successful run has to leave
            // through the `return` after writing the result.
            failed@ do {
                // Passes each key word through the resolved one-int method. Only the size of the
                // resulting array is used below.
                if (legitData != null) {
                    val sourceSize = legitData.size
                    val b = IntArray(sourceSize)
                    var legAgain = 0
                    while (legAgain < sourceSize) {
                        val keyPart = legitData[legAgain]
                        val intValue = try {
                            val args = arrayOf<Any?>(keyPart)
                            // The cached lookup is tried first, and `resolve` runs only when that
                            // lookup yields null.
                            var method = MethodCache.cached(-450467155)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = MethodCache.resolve(
                                        396 - ExpandableListView.getPackedPositionType(0L),
                                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 17,
                                        TextUtils.getCapsMode("", 0, 0).toChar(),
                                        -2110431585,
                                        false,
                                        insertKey(5, 0, 0),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // The throwable is saved so that the code after the loop can rethrow
                            // it or its cause.
                            number = e
                            break@failed
                        }
                        b[legAgain] = intValue
                        legAgain++
                        val i2 = counterB + 31
                        numToggle = i2 % 128
                    }
                    legitData = b
                }
                // Sets the size of the working key. The round loop reads indices 0 through 17, so
                // it needs at least 18 words.
                val length = legitData!!.size
                val copyKey = IntArray(length)
                var finalKey = keyInsert
                // Passes `keyInsert` through the same resolved method again, and these results
                // become the working key.
                if (finalKey != null) {
                    val i3 = numToggle + 87
                    counterB = i3 % 128
                    val finalSize = finalKey.size
                    val decodedKey = IntArray(finalSize)
                    var index = 0
                    while (index < finalSize) {
                        val t = numToggle + 121
                        counterB = t % 128
                        if (t % 2 == 0) {
                            val keyPart = finalKey[index]
                            val intValue = try {
                                val args = arrayOf<Any?>(keyPart)
                                var method = MethodCache.cached(-450467155)
                                if (method == null) {
                                    method = MethodCache.resolve(
                                            396 - Color.blue(0),
                                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 18,
                                            View.MeasureSpec.getMode(0).toChar(),
                                            -2110431585,
                                            false,
                                            insertKey(5, 0, 0),
                                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                number = e
                                break@failed
                            }
                            decodedKey[index] = intValue
                            index /= 0
                            continue
                        }
                        val keyPart = finalKey[index]
                        val intValue = try {
                            val args = arrayOf<Any?>(keyPart)
                            var method = MethodCache.cached(-450467155)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = MethodCache.resolve(
                                        View.resolveSize(0, 0) + 396,
                                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 18,
                                        KeyEvent.normalizeMetaState(0).toChar(),
                                        -2110431585,
                                        false,
                                        insertKey(5, 0, 0),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            number = e
                            break@failed
                        }
                        decodedKey[index] = intValue
                        index++
                    }
                    val t = counterB + 125
                    numToggle = t % 128
                    finalKey = decodedKey
                }
                // `permuteKey` gets the copy, so any change it makes touches `copyKey` and not
                // `keyInsert`.
                System.arraycopy(finalKey, 0, copyKey, 0, length)
                leg.index = 0
                val len = counterB + 49
                numToggle = len % 128
                // Each block reads `items[leg.index]` and `items[leg.index + 1]`. `leg.index` is
                // not changed in this method's own code; the only call here that could move it on
                // is the reflective call at the end of the block, which receives `leg`.
                while (leg.index < items.size) {
                    // Splits each int into its high and low 16-bit chars, then puts the chars back
                    // together. For example, 0x00410042 becomes 0x0041 and 0x0042, and then
                    // 0x00410042 again.
                    returnCharArray[0] = (items[leg.index] shr 16).toChar()
                    returnCharArray[1] = items[leg.index].toChar()
                    returnCharArray[2] = (items[leg.index + 1] shr 16).toChar()
                    returnCharArray[3] = items[leg.index + 1].toChar()
                    leg.left = (returnCharArray[0].code shl 16) + returnCharArray[1].code
                    leg.right = (returnCharArray[2].code shl 16) + returnCharArray[3].code
                    SerialNumber.permuteKey(copyKey)
                    var i = 0
                    // Each round XORs the left half with key word i and applies `roundFunction`.
                    // It then lets the resolved four-argument method work out the new right half
                    // from `leg` and that value, and moves the old right half into the left.
                    while (i < 16) {
                        val step = numToggle + 27
                        counterB = step % 128
                        if (step % 2 == 0) {
                            leg.left = leg.left xor copyKey[i]
                            val d = SerialNumber.roundFunction(leg.left)
                            val x2 = try {
                                val args = arrayOf<Any?>(leg, d, leg, leg)
                                var method = MethodCache.cached(1944039880)
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = MethodCache.resolve(
                                            1493 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                            11 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                            (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                                            348947962,
                                            false,
                                            insertKey(0, 0, 0),
                                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                number = e
                                break@failed
                            }
                            leg.left = leg.right
                            leg.right = x2
                            i += 127
                            continue
                        }
                        leg.left = leg.left xor copyKey[i]
                        val d = SerialNumber.roundFunction(leg.left)
                        val x2 = try {
                            val args = arrayOf<Any?>(leg, d, leg, leg)
                            var method = MethodCache.cached(1944039880)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = MethodCache.resolve(
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1491,
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 11,
                                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                        348947962,
                                        false,
                                        insertKey(0, 0, 0),
                                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            number = e
                            break@failed
                        }
                        leg.left = leg.right
                        leg.right = x2
                        i++
                    }
                    // Swaps the halves back once after the last round, then XORs them with key
                    // words 16 and 17.
                    val intermediateKey = leg.left
                    leg.left = leg.right
                    leg.right = intermediateKey
                    leg.right = leg.right xor copyKey[16]
                    leg.left = leg.left xor copyKey[17]
                    // `ushr` keeps the sign bit from spreading into the high char, and `toChar`
                    // keeps only the low 16 bits.
                    returnCharArray[0] = (leg.left ushr 16).toChar()
                    returnCharArray[1] = leg.left.toChar()
                    returnCharArray[2] = (leg.right ushr 16).toChar()
                    returnCharArray[3] = leg.right.toChar()
                    SerialNumber.permuteKey(copyKey)
                    // Writes four chars starting at twice the read index, which fits inside
                    // `processedData` when the index steps by two over an even-length `items`.
                    processedData[leg.index * 2] = returnCharArray[0]
                    processedData[leg.index * 2 + 1] = returnCharArray[1]
                    processedData[leg.index * 2 + 2] = returnCharArray[2]
                    processedData[leg.index * 2 + 3] = returnCharArray[3]
                    try {
                        val args = arrayOf<Any?>(leg, leg)
                        var method = MethodCache.cached(-1533633168)
                        if (method == null) {
                            method = MethodCache.resolve(
                                    1227 - (android.os.Process.myTid() shr 22),
                                    Color.alpha(0) + 71,
                                    View.resolveSize(0, 0).toChar(),
                                    -1014650558,
                                    false,
                                    insertKey(2, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        number = e
                        break@failed
                    }
                }
                // Keeps only the first `position` chars. A `position` larger than twice the size
                // of `items` makes the `String` constructor throw.
                stringBuilder[0] = String(processedData, 0, position)
                return
            } while (false)
            // A method called through `Method.invoke` has its own exception wrapped, so the cause,
            // when there is one, is rethrown to bring out the original error.
            val th = number!!.cause
            if (th != null) {
                throw th
            }
            throw number
        }
    }
}
