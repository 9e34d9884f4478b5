/*
 * Builds a readable text form of a record of eight nullable personal government fields, whose
 * labels are not stored as plain text but rebuilt at run time. `toString` asks `decryptString` for
 * each label. `decryptString` fetches helper methods from `MethodRegistry` by numeric key, runs
 * character pairs through a lookup grid and then XORs every character with a mask.
 * `decodeToString` only produces the name argument passed when those helpers are loaded. The
 * cipher's working values live in the companion object, so every instance and every thread shares
 * them.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import runtime.IntCipherState as CipherState
import runtime.MethodRegistry
import java.lang.reflect.Method

/**
 * Every property is a nullable `var` defaulting to null. Only these eight constructor properties
 * take part in the generated `equals`, `hashCode` and `copy`.
 */
data class PersonalGovData(
    var GovDataAr: String? = null,
    var GovDataEn: String? = null,
    var sponsorNameAr: String? = null,
    var sponsorNameEn: String? = null,
    var civilIdExpiryDateAr: String? = null,
    var civilIdExpiryDateEn: String? = null,
    var mOIReferenceAR: String? = null,
    var mOIReferenceEn: String? = null
) {
    /**
     * Each alias line adds a second JVM getter and setter with different casing that reads and
     * writes the same constructor property. For example, setting `MOIReferenceEn` changes
     * `mOIReferenceEn`. The aliases have no backing field of their own, so they add nothing to
     * equality or `copy`.
     */
    @get:JvmName("MOIReferenceEn") @set:JvmName("MOIReferenceEn") var MOIReferenceEn: String? get() = mOIReferenceEn; set(v) { mOIReferenceEn = v }
    @get:JvmName("MOIReferenceAR") @set:JvmName("MOIReferenceAR") var MOIReferenceAR: String? get() = mOIReferenceAR; set(v) { mOIReferenceAR = v }
    @get:JvmName("govDataEn") @set:JvmName("govDataEn") var govDataEn: String? get() = GovDataEn; set(v) { GovDataEn = v }
    @get:JvmName("govDataAr") @set:JvmName("govDataAr") var govDataAr: String? get() = GovDataAr; set(v) { GovDataAr = v }

    /**
     * Plain mutable statics shared by all instances, with no locking. Concurrent `toString` calls
     * therefore write the same counters.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private val seed = 167
        private var stateIndex = 0
        private var stateStep = 1
        private var primaryCounter = 0
        private var secondaryCounter = 1
        /**
         * Source grid for pair lookups. `decryptString` maps it into a fresh local array and
         * leaves this field untouched.
         */
        private var encodedGrid: CharArray? = charArrayOf()
        /**
         * Passed through the same char-mapping helper as the grid; its code becomes the row width
         * for grid index arithmetic.
         */
        private var encodedWidth = '\u3164'

        // Decodes an obfuscated string: the character grid and its width are resolved through
        // reflectively loaded methods, then character pairs are mapped through the grid and XOR-masked.
        private fun decryptString(cs: CharArray, b: Byte, i: Int, os: Array<Any?>) {
            // Per-call holder for the pair position and the row and column values that the
            // branches below read.
            val state = CipherState()
            var grid = encodedGrid
            // When the shared grid is null, the mapping is skipped and `grid` stays null.
            if (grid != null) {
                val length = grid.size
                val cs1 = CharArray(length)
                for (i2 in 0 until length) {
                    // The parity of `stateStep + 43` picks a branch, and `stateIndex` is
                    // overwritten with the sum mod 128. Both branches map the grid character
                    // through the same registry key and differ only in how the `load` arguments
                    // are computed.
                    val i3 = stateStep + 43
                    stateIndex = i3 % 128
                    if (i3 % 2 != 0) {
                        val c = grid[i2]
                        val charValue = try {
                            val os1 = arrayOf<Any?>(c.code)
                            // Returns a cached `Method` for the key. On a miss, `load` is called
                            // with location values and a parameter-type list, then the method is
                            // invoked statically.
                            var o1 = MethodRegistry.find(127419691)
                            if (o1 == null) {
                                val i4 = TextUtils.indexOf("", "", 0, 0) + 680
                                val i5 = TextUtils.getOffsetAfter("", 0) + 15
                                val c1 = (50199 - Drawable.resolveOpacity(0, 0)).toChar()
                                val b1 = 0.toByte()
                                val b2 = b1
                                o1 = MethodRegistry.load(
                                    i4, i5, c1, 1619751193, false,
                                    decodeToString(b1, b2.toInt(), (b2 + 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            // `Method.invoke` wraps a thrown exception in
                            // `InvocationTargetException`. Rethrowing the cause surfaces the
                            // helper's own exception instead of the wrapper.
                            throw e.cause ?: e
                        }
                        cs1[i2] = charValue
                    } else {
                        val c = grid[i2]
                        val charValue = try {
                            val os1 = arrayOf<Any?>(c.code)
                            var o1 = MethodRegistry.find(127419691)
                            if (o1 == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val i4 = 681 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                                val i5 = ExpandableListView.getPackedPositionGroup(0L) + 15
                                val c1 = (50199 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                                val b1 = 0.toByte()
                                val b2 = b1
                                o1 = MethodRegistry.load(
                                    i4, i5, c1, 1619751193, false,
                                    decodeToString(b1, b2.toInt(), (b2 + 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs1[i2] = charValue
                    }
                }
                // From here on the mapped copy is used for every lookup.
                grid = cs1
            }
            val c = encodedWidth
            // The width helper uses the same registry key as the grid mapping, so both share one
            // cached method once loaded.
            val width = try {
                val os1 = arrayOf<Any?>(c.code)
                var o1 = MethodRegistry.find(127419691)
                if (o1 == null) {
                    val i2 = 679 - TextUtils.lastIndexOf("", '0')
                    val i3 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 15
                    val c1 = (50199 - View.resolveSizeAndState(0, 0, 0)).toChar()
                    val b1 = 0.toByte()
                    val b2 = b1
                    o1 = MethodRegistry.load(
                        i2, i3, c1, 1619751193, false,
                        decodeToString(b1, b2.toInt(), (b2 + 1).toByte()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (o1 as Method).invoke(null, *os1) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has exactly `i` chars, and `cs` is read at indices below `i`, so callers
            // must supply at least that many input chars.
            val cs1 = CharArray(i)
            val i2: Int
            // For an odd length the last char has no partner. It is only shifted down by `b`, and
            // pair processing covers the even prefix. For example, `i = 7` gives `i2 = 6`, so
            // index 6 is handled alone.
            if (i % 2 != 0) {
                i2 = i - 1
                cs1[i2] = (cs[i2].code - b).toChar()
            } else {
                i2 = i
            }
            // Pairs are read two chars at a time; with fewer than two even-prefix chars the grid
            // step is skipped entirely.
            if (i2 > 1) {
                state.index = 0
                while (state.index < i2) {
                    val i3 = stateStep + 27
                    stateIndex = i3 % 128
                    // On the odd-parity branch both pair values come from the same char, which
                    // sends the pair down the equal-pair path below.
                    if (i3 % 2 != 0) {
                        state.first = cs[state.index].code
                        state.second = cs[state.index].code
                    } else {
                        state.first = cs[state.index].code
                        state.second = cs[state.index + 1].code
                    }
                    // Identical pair values bypass the grid. Each is simply reduced by `b`, for
                    // example `b = 5` turns code 100 into 95.
                    if (state.first == state.second) {
                        cs1[state.index] = (state.first - b).toChar()
                        cs1[state.index + 1] = (state.second - b).toChar()
                    } else {
                        // The helper receives the shared state object and the width. Its int
                        // result is compared against `state.column2` to choose among the three
                        // grid cases.
                        val intValue = try {
                            val os1 = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var o1 = MethodRegistry.find(1884955977)
                            if (o1 == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val i4 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 460
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val i5 = 19 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                                val c1 = (43286 - View.resolveSizeAndState(0, 0, 0)).toChar()
                                val b1 = 0.toByte()
                                val b2 = b1
                                o1 = MethodRegistry.load(
                                    i4, i5, c1, 390664571, false,
                                    decodeToString(b1, b2.toInt(), b2),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType!!, Any::class.java
                                    )
                                )
                            }
                            (o1 as Method).invoke(null, *os1) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (intValue == state.column2) {
                            // Both characters share a column
                            val intValue1 = try {
                                // Argument order must match the eleven parameter types given to
                                // `load` below, or `invoke` fails.
                                val os1 = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var o1 = MethodRegistry.find(211949123)
                                if (o1 == null) {
                                    o1 = MethodRegistry.load(
                                        View.MeasureSpec.getSize(0) + 190, 16 - Color.blue(0),
                                        (Process.myTid() shr 22).toChar(), 1806770801, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                            Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java
                                        )
                                    )
                                }
                                (o1 as Method).invoke(null, *os1) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid cells are stored row by row, so a cell index is `row * width +
                            // column`. For example, width 5, row 2 and column 3 give index 13.
                            val i4 = state.row2 * width.code + state.column2
                            cs1[state.index] = grid!![intValue1]
                            cs1[state.index + 1] = grid[i4]
                        } else if (state.row1 == state.row2) {
                            // Both characters share a row
                            state.column1 = (state.column1 + width.code - 1) % width.code
                            state.column2 = (state.column2 + width.code - 1) % width.code
                            val i4 = state.row1 * width.code + state.column1
                            val i5 = state.row2 * width.code + state.column2
                            cs1[state.index] = grid!![i4]
                            cs1[state.index + 1] = grid[i5]
                        } else {
                            // Different row and column: each char takes the cell in its own row
                            // and the other char's column, swapping the columns of the pair.
                            val i4 = state.row1 * width.code + state.column2
                            val i5 = state.row2 * width.code + state.column1
                            cs1[state.index] = grid!![i4]
                            cs1[state.index + 1] = grid[i5]
                        }
                    }
                    // Advances to the next pair; because `i2` is even, the loop stops exactly at
                    // the end of the even prefix.
                    state.index += 2
                }
            }
            // Final pass over the whole output, odd tail included. The parity of `stateStep + 41`
            // chooses the XOR mask and whether the index steps by 1 or 37.
            var i3 = 0
            while (i3 < i) {
                val i4 = stateStep + 41
                stateIndex = i4 % 128
                if (i4 % 2 != 0) {
                    cs1[i3] = (cs1[i3].code xor 0x6756).toChar()
                    i3 += 37
                    continue
                }
                cs1[i3] = (cs1[i3].code xor 0x359a).toChar()
                i3++
            }
            // The result is returned through the caller's one-element array instead of a return
            // value.
            os[0] = String(cs1)
        }

        /**
         * Produces `i * 4 + 1` bytes as a running sum. The sum starts at `120 - b1 * 3`, and each
         * later step adds the next byte of `encodedBytes` starting at index `b * 2 + 4`. Each sum
         * is truncated to its low 8 bits when stored. With `i = 0` only the starting byte is
         * written and `encodedBytes` is never read, giving a one-char string.
         */
        private fun decodeToString(b: Byte, i: Int, b1: Byte): String {
            var i1 = b * 2 + 4
            var i2 = 120 - b1 * 3
            val i3 = i * 4
            val bs = encodedBytes
            val bs1 = ByteArray(i3 + 1)
            var i4 = -1
            // On the null path the start offset is folded into the running sum and the read index
            // then advances by one.
            if (bs == null) {
                i2 = i1++ + i2
            }
            while (true) {
                i4++
                bs1[i4] = i2.toByte()
                // The check comes after the store, so the final byte is written before the loop
                // exits.
                if (i4 == i3) {
                    // Each byte becomes the char of the same low byte value
                    return String(bs1, Charsets.ISO_8859_1)
                }
                val b2 = bs[i1]
                i1++
                i2 += b2
            }
        }
    }

    /**
     * Alternates a rebuilt label with each field value in constructor order and ends with a
     * closing parenthesis. Null fields are appended by `StringBuilder` as the text "null". Every
     * label's mask byte and length come from platform calls at each invocation.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val cs = charArrayOf()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The sign of time since boot, from -1 to 1, is added to 88, so a positive reading gives
        // 89 as the mask byte.
        val b = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 88).toByte()
        val i1 = (ViewConfiguration.getTouchSlop() shr 8) + 26
        val os = arrayOfNulls<Any>(1)
        decryptString(cs, b, i1, os)
        // `intern` returns the canonical pooled instance for equal label text, so repeated calls
        // share one string object per label.
        val builder1 = builder.append((os[0] as String).intern()).append(GovDataAr)
        val cs1 = charArrayOf()
        val b1 = (TextUtils.indexOf("", "") + 126).toByte()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val i2 = 11 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val os1 = arrayOfNulls<Any>(1)
        decryptString(cs1, b1, i2, os1)
        val builder2 = builder1.append((os1[0] as String).intern()).append(GovDataEn)
        val cs2 = charArrayOf()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // The comparison point here is -1, not 0, so any thread time of 0 or more yields 42.
        val b2 = (43 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toByte()
        val i3 = TextUtils.indexOf("", "", 0) + 16
        val os2 = arrayOfNulls<Any>(1)
        decryptString(cs2, b2, i3, os2)
        val builder3 = builder2.append((os2[0] as String).intern()).append(sponsorNameAr)
        val cs3 = charArrayOf()
        val b3 = (53 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte()
        val i4 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16
        val os3 = arrayOfNulls<Any>(1)
        decryptString(cs3, b3, i4, os3)
        val builder4 = builder3.append((os3[0] as String).intern()).append(sponsorNameEn)
        val cs4 = charArrayOf()
        val b4 = (TextUtils.getOffsetAfter("", 0) + 110).toByte()
        val i5 = 22 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val os4 = arrayOfNulls<Any>(1)
        decryptString(cs4, b4, i5, os4)
        val builder5 = builder4.append((os4[0] as String).intern()).append(civilIdExpiryDateAr)
        val cs5 = charArrayOf()
        val b5 = (View.resolveSize(0, 0) + 105).toByte()
        val i6 = 21 - TextUtils.lastIndexOf("", '0', 0, 0)
        val os5 = arrayOfNulls<Any>(1)
        decryptString(cs5, b5, i6, os5)
        val builder6 = builder5.append((os5[0] as String).intern()).append(civilIdExpiryDateEn)
        val cs6 = charArrayOf()
        val b6 = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 45).toByte()
        val i7 = MotionEvent.axisFromString("") + 18
        val os6 = arrayOfNulls<Any>(1)
        decryptString(cs6, b6, i7, os6)
        // The seventh and eighth labels use identical length expressions but different mask bytes.
        val builder7 = builder6.append((os6[0] as String).intern()).append(mOIReferenceAR)
        val cs7 = charArrayOf()
        val b7 = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 8).toByte()
        val i8 = MotionEvent.axisFromString("") + 18
        val os7 = arrayOfNulls<Any>(1)
        decryptString(cs7, b7, i8, os7)
        val s = builder7.append((os7[0] as String).intern()).append(mOIReferenceEn).append(')').toString()
        // Runs after the string is complete, so this shared counter update never affects the
        // returned text.
        val i9 = secondaryCounter + 55
        primaryCounter = i9 % 128
        return s
    }
}
