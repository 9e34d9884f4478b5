/*
 * Holds three nullable parts that Gson maps from the Identity, Data and DeviceData keys, and
 * builds value methods over them. The companion keeps shared counters: counterA and counterB,
 * advanced by decryptString, and stateA and stateB, advanced by hashCode, equals and toString on
 * every call. Because these counters are shared by all instances, the outcome of a call, including
 * whether it throws NullPointerException, depends on earlier calls. toString gets its three labels
 * from decryptString, which remaps a character table through methods fetched reflectively via
 * MethodCache and then decodes characters two at a time against that table.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.CipherState
import common.Equality
import com.google.gson.annotations.SerializedName
import support.MethodCache

class CheckForRenewLatestModel(
    @field:SerializedName("Identity")
    @JvmField
    var identity: InitiateRenewIdentity? = null,
    @field:SerializedName("Data")
    @JvmField
    var data: InitiateRenewLatestData? = null,
    @field:SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
) {
    companion object {
        /**
         * decodeConstant reads this array. Since it is empty, only a result of length one can be
         * produced without indexing into it.
         */
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        private val cipherSeed: Int = 19
        /**
         * counterA and counterB are only ever assigned a non-negative sum modulo 128, so both stay
         * within 0..127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * The parity of stateA and stateB, checked near the end of hashCode, equals and toString,
         * decides whether those methods throw. Like counterA and counterB, both are kept in
         * 0..127.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * decryptString remaps every char of this table before indexing it by row*width+column. As
         * initialised it is empty, so the remapped table is empty too.
         */
        private var cipherChars: CharArray = charArrayOf()
        /**
         * decryptString passes this char through a reflected method and uses the resulting code as
         * the table width.
         */
        private var keyChar: Char = '\u3164'

        // Builds a short string from EMPTY_BYTES, one byte per char.
        private fun decodeConstant(i: Int, s: Short, b: Byte): String {
            // The length is b*4+1, and every caller passes b=0, which gives a length of one.
            // source becomes 4, out[0] takes 120-3s, ++index reaches 1, and the method returns
            // before bytes is read. The null branch is never taken because EMPTY_BYTES is
            // non-null.
            var source = 3 - i * 3
            val bytes = EMPTY_BYTES
            var value = 120 - s * 3
            val length = b * 4 + 1
            val out = ByteArray(length)
            var index: Int
            if (bytes == null) {
                index = 0
                value = source + -length
            } else {
                index = 0
            }
            while (true) {
                source++
                out[index] = value.toByte()
                if (++index == length) {
                    // high byte 0: each char keeps only the low eight bits of its byte
                    return String(CharArray(length) { (out[it].toInt() and 0xFF).toChar() })
                }
                value += -bytes[source]
            }
        }

        /**
         * Always throws and never returns. The RuntimeException return type only lets callers
         * write throw rethrow(x), which satisfies the compiler for any Throwable.
         */
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }

        // Deciphers the pairs of cs (shifted by b, table width taken from keyChar) into os[0].
        private fun decryptString(cs: CharArray, b: Byte, i: Int, os: Array<Any?>) {
            try {
                val ignored = 2 % 2
                // A single CipherState carries the current position, the current pair of chars and
                // their rows and columns through the loop. It is also handed to the reflected
                // calls as most of their arguments.
                val state = CipherState()
                var table = cipherChars
                // cipherChars is a non-null array, so this branch always runs. Each char code goes
                // through a static method(int) returning char, cached under one id, and the
                // remapped copy replaces table for every lookup below.
                if (table != null) {
                    val next = counterB + 25
                    counterA = next % 128
                    val parity = next % 2
                    val length = table.size
                    val decoded = CharArray(length)
                    for (index in 0 until length) {
                        val c = table[index]
                        val charValue: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            var method: Any? = MethodCache.lookup(127419691)
                            // When MethodCache.lookup has no entry, MethodCache.resolve is called
                            // instead. Its numeric arguments are computed from platform calls at
                            // run time, and the Method it returns is invoked statically.
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val first = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 681
                                val second = 15 - Gravity.getAbsoluteGravity(0, 0)
                                val key = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 50199).toChar()
                                val b1: Byte = 0
                                val b2 = (b1 + 1).toByte()
                                method = MethodCache.resolve(
                                    first, second, key, 1619751193, false,
                                    decodeConstant(b1.toInt(), b2.toShort(), (b2 - 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps any exception thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // target's own exception, or the wrapper itself when there is no
                            // cause.
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                    }
                    table = decoded
                }
                // keyChar is remapped through the same cached method, and the code of the result
                // becomes width. width is the row stride, so a table cell sits at index
                // row*width+column.
                val c = keyChar
                val charValue: Char = try {
                    val args = arrayOf<Any?>(c.code)
                    var method: Any? = MethodCache.lookup(127419691)
                    if (method == null) {
                        val first = View.MeasureSpec.makeMeasureSpec(0, 0) + 680
                        val second = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15
                        val key = (50199 - Color.alpha(0)).toChar()
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        method = MethodCache.resolve(
                            first, second, key, 1619751193, false,
                            decodeConstant(b1.toInt(), b2.toShort(), (b2 - 1).toByte()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val width = charValue.code
                val result = CharArray(i)
                val pairEnd: Int
                // An odd length leaves the last char unpaired: it is only shifted down by b, and
                // pairing stops one short. For example, i=7 gives pairEnd 6, so pairs 0-1, 2-3 and
                // 4-5 are decoded and result[6] is cs[6]-b.
                if (i % 2 != 0) {
                    val next = counterB + 43
                    counterA = next % 128
                    val parity = next % 2
                    pairEnd = i - 1
                    result[pairEnd] = (cs[pairEnd].code - b).toChar()
                } else {
                    pairEnd = i
                }
                // When pairEnd is 0, nothing is paired. Each iteration reads cs[position] and
                // cs[position+1], then advances by two.
                if (pairEnd > 1) {
                    state.position = 0
                    val next = counterA + 13
                    counterB = next % 128
                    val parity = next % 2
                    while (state.position < pairEnd) {
                        val loopNext = counterB + 35
                        counterA = loopNext % 128
                        val loopParity = loopNext % 2
                        state.firstChar = cs[state.position]
                        state.secondChar = cs[state.position + 1]
                        // A pair of identical chars is never looked up in the table; each char is
                        // just shifted down by b.
                        if (state.firstChar == state.secondChar) {
                            result[state.position] = (state.firstChar.code - b).toChar()
                            result[state.position + 1] = (state.secondChar.code - b).toChar()
                            val sameNext = counterB + 47
                            counterA = sameNext % 128
                            val sameParity = sameNext % 2
                        } else {
                            // column comes from a 13-argument reflected static method that
                            // receives state and width. When column equals state.secondColumn, a
                            // second reflected method supplies the first index, while the second
                            // index is computed directly from secondRow and secondColumn.
                            val column: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, state, state, width,
                                    state, state, width, state, state, width, state
                                )
                                var method: Any? = MethodCache.lookup(1884955977)
                                if (method == null) {
                                    val first = 461 - Color.argb(0, 0, 0, 0)
                                    val second = 18 - TextUtils.indexOf("", '0')
                                    val key = (43286 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                                    val b1: Byte = 0
                                    val b2 = b1
                                    method = MethodCache.resolve(
                                        first, second, key, 390664571, false,
                                        decodeConstant(b1.toInt(), b2.toShort(), b2),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (column == state.secondColumn) {
                                val firstIndex: Int = try {
                                    val args = arrayOf<Any?>(
                                        state, state, width, width, state, state,
                                        width, width, state, width, state
                                    )
                                    var method: Any? = MethodCache.lookup(211949123)
                                    if (method == null) {
                                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                        method = MethodCache.resolve(
                                            190 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                            (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                                            1806770801,
                                            false,
                                            "",
                                            arrayOf<Class<*>>(
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType!!,
                                                Int::class.javaPrimitiveType!!,
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType!!,
                                                Int::class.javaPrimitiveType!!,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType!!,
                                                Any::class.java
                                            )
                                        )
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.position] = table[firstIndex]
                                result[state.position + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                val rowNext = counterA + 97
                                counterB = rowNext % 128
                                val rowParity = rowNext % 2
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.position] = table[firstIndex]
                                result[state.position + 1] = table[secondIndex]
                            } else {
                                // In the remaining case, rows and columns both differ, so each
                                // char keeps its own row and takes the other's column, the
                                // opposite corners of their rectangle. With width 5, (row 1,
                                // column 3) and (row 2, column 0) give indices 1*5+0=5 and
                                // 2*5+3=13.
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                result[state.position] = table[firstIndex]
                                result[state.position + 1] = table[secondIndex]
                            }
                        }
                        state.position += 2
                    }
                }
                // The XOR with 0x359a is the last step and applies to every output char, whether
                // it came from the b shift or from the table.
                for (index in 0 until i) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                // The method returns Unit, so the decoded string is passed back through the first
                // slot of the caller's array.
                os[0] = String(result)
            } catch (undeclared: Throwable) {
                // Any failure, including the exceptions unwrapped from reflection, leaves the
                // method through rethrow unchanged.
                throw rethrow(undeclared)
            }
        }
    }

    /**
     * Combines the three field hashes, with null counting as 0 for identity and deviceDetails. The
     * shared stateA and stateB counters are advanced along the way.
     */
    override fun hashCode(): Int {
        val ignored = 2 % 2
        val identity = this.identity
        var deviceHash = 0
        val identityHash = identity?.hashCode() ?: 0
        val data = this.data
        var counter: Int
        val dataHash: Int
        // For null data, the data hash depends on the counter's parity and is 0 or 1. For example,
        // with stateA 0: next is 35, which is odd, so dataHash is 1 xor 1 = 0, stateB becomes 35,
        // and stateA becomes (35+103)%128 = 10.
        if (data == null) {
            val next = stateA + 35
            counter = next % 128
            stateB = counter
            dataHash = (if (next % 2 == 0) 0 else 1) xor 1
            counter += 103
            stateA = counter % 128
        } else {
            dataHash = data.hashCode()
            counter = stateA + 45
            stateB = counter % 128
        }
        val parity = counter % 2
        val deviceDetails = this.deviceDetails
        // A null deviceDetails leaves deviceHash at 0, and stateB keeps the value set in the data
        // branch.
        if (deviceDetails != null) {
            val next = stateA + 1
            stateB = next % 128
            val nextParity = next % 2
            deviceHash = deviceDetails.hashCode()
        }
        // Int overflow wraps silently. For field hashes 1, 2 and 3, the result is (1*31+2)*31+3 =
        // 1026.
        val result = (identityHash * 31 + dataHash) * 31 + deviceHash
        val last = stateB + 85
        stateA = last % 128
        // 85 is odd, so this throws exactly when stateB is even. For example, with non-null data,
        // null deviceDetails and stateA 0: stateB becomes 45, last is 130, stateA becomes 2, and
        // the hash is returned.
        if (last % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Compares identity, then data, then deviceDetails with Equality.areEqual, and returns false
     * at the first mismatch. Each branch also advances the shared counters.
     */
    override fun equals(other: Any?): Boolean {
        val ignored = 2 % 2
        val next = stateB + 81
        stateA = next % 128
        val parity = next % 2
        if (this === other) {
            return true
        } else {
            // null or any object that is not a CheckForRenewLatestModel fails the safe cast and
            // yields false.
            val checkForRenewLatestModel = other as? CheckForRenewLatestModel ?: return false
            if (!Equality.areEqual(identity, checkForRenewLatestModel.identity)) {
                val step = stateA + 15
                stateB = step % 128
                val stepParity = step % 2
                return false
            } else if (!Equality.areEqual(data, checkForRenewLatestModel.data)) {
                val step = stateA + 71
                stateB = step % 128
                val stepParity = step % 2
                return false
            } else if (!Equality.areEqual(
                    deviceDetails,
                    checkForRenewLatestModel.deviceDetails
                )
            ) {
                // counter+85 is odd exactly when counter is even, which happens when stateA is
                // odd. In that case a deviceDetails mismatch throws NullPointerException instead
                // of returning false. For example, stateA 82 gives counter 13 and last 98, so
                // false is returned.
                val step = stateA + 59
                val counter = step % 128
                stateB = counter
                val stepParity = step % 2
                val last = counter + 85
                stateA = last % 128
                if (last % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            } else {
                return true
            }
        }
    }

    /**
     * Builds a label, identity, a label, data, a label, deviceDetails and a closing ')'. Each
     * label is produced by decryptString from an empty char array, a shift byte and a length.
     */
    override fun toString(): String {
        val ignored = 2 % 2
        val builder = StringBuilder()
        val cs = charArrayOf()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val b = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 58).toByte()
        val length = 34 - View.resolveSizeAndState(0, 0, 0)
        val os = arrayOfNulls<Any>(1)
        decryptString(cs, b, length, os)
        // Each decoded label is interned, so repeated calls share one String instance per distinct
        // label.
        val builder1 = builder.append((os[0] as String).intern()).append(identity)
        val cs1 = charArrayOf()
        val b1 = (73 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
        val length1 = 7 - KeyEvent.getDeadChar(0, 0)
        val os1 = arrayOfNulls<Any>(1)
        decryptString(cs1, b1, length1, os1)
        val builder2 = builder1.append((os1[0] as String).intern()).append(data)
        val cs2 = charArrayOf()
        val b2 = (Color.blue(0) + 23).toByte()
        val length2 = 16 - KeyEvent.normalizeMetaState(0)
        val os2 = arrayOfNulls<Any>(1)
        decryptString(cs2, b2, length2, os2)
        val s = builder2.append((os2[0] as String).intern()).append(deviceDetails).append(')').toString()
        val next = stateA + 121
        stateB = next % 128
        // stateB is updated before the check. The method throws when stateA+121 is even, which
        // happens when stateA is odd.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }
}
