/*
 * Implements NCapturePreviewListener by passing each preview event to the fragment's capture view,
 * and hosts a static routine, write, that checks several runtime conditions in a fixed order.
 * write gets class, method and field names at run time from decodeChars and decryptData, resolves
 * them through MemberCache, and calls them reflectively. It returns a four-slot array: slot 1 is
 * always the caller's value, and slot 3 is a scrambled check word. Slot 0 matches slot 1 unless
 * one of two conditions fires, in which case it is XOR-ed with 1 or 0xa. The counters seedA, seedB
 * and sequenceStep live in the companion, so every instance and call shares them without locking.
 */
package kw.gov.paci.PACIMobileID.fragments.forgetpin

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import biometry.DecodeState
import support.MemberCache
import com.pelnenor.face.verification.client.NCapturePreviewEvent
import com.pelnenor.face.verification.client.NCapturePreviewListener
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Keeps the fragment-side image holder so that each preview callback can reach its binding; the
 * listener itself holds no other per-instance state.
 */
class ForgetPinCapturePreviewListener(@JvmField val image: ForgetPinVerificationImage) : NCapturePreviewListener {
    companion object {
        /**
         * Byte table that decryptBytes reads as successive deltas, starting after index 3 -
         * 2*offset.
         */
        private val cipherBytes = ByteArray(0)
        private val keyMask = 47
        /**
         * Never reassigned in this class, so it stays 0 and every step derived from it is a
         * constant.
         */
        private var sequenceIndex = 0
        private var sequenceStep = 1
        private val dataBytes = ByteArray(0)
        private val dataSeed = 135
        /**
         * Round counters kept in 0..127 by the % 128 on each update; they are read only to compute
         * each other and the step in capturePreview.
         */
        private var seedA = 0
        private var seedB = 1
        /**
         * The four key chars are fed to the reflected round function: keyC and keyD in the first
         * half of each round, keyA and keyB in the second.
         */
        private var keyA = '\u092c'
        private var keyB = '\u4e69'
        private var keyC = '\u0be1'
        private var keyD = '\uf72a'

        // Decodes pairs of chars with 16 TEA-style rounds; each round step is resolved reflectively.
        private fun decodeChars(chars: CharArray, length: Int, out: Array<Any?>) {
            // The shared DecodeState carries the read position so that the reflected advance call
            // at the end of each pair can move it.
            val state = DecodeState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                // Because sequenceIndex stays 0, step is always 43, which is odd, so the else
                // branch is the one taken.
                val step = sequenceIndex + 43
                sequenceStep = step % 128
                var delta = 58224
                var round: Int
                if (step % 2 == 0) {
                    pair[1] = chars[state.index]
                    pair[0] = chars[state.index / 0]
                    // Starting at round 1 makes this branch run 15 rounds instead of 16.
                    round = 1
                } else {
                    pair[0] = chars[state.index]
                    pair[1] = chars[state.index + 1]
                    // Odd step: the pair is read in order and the full 16 rounds run.
                    round = 0
                }
                // Each round updates pair[1] from pair[0], then pair[0] from the new pair[1], so
                // the two halves must be updated in that order.
                while (round < 16) {
                    val roundStep = sequenceIndex + 101
                    sequenceStep = roundStep % 128
                    val high = pair[1]
                    val low = pair[0]
                    // The key term keeps only the low 16 bits of keyC XOR the constant, because of
                    // the toChar; for example, 0x0BE1 XOR 0x556E gives 0x5E8F.
                    val lowMix = (low.code + delta) xor
                            ((low.code shl 4) + (keyC.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val lowShift = low.code ushr 5
                    val first = try {
                        val args = arrayOf<Any?>(high.code, lowMix, lowShift, keyD.code)
                        // Looks up a cached Method by its key; only on a miss are the lookup
                        // arguments computed and the member resolved.
                        var method = MemberCache.read(-1832832055)
                        if (method == null) {
                            // On the platform these calls fold to constants: offset 396 (empty
                            // text has offset 0) and length 18 (resolveSizeAndState(0,0,0) is 0).
                            val offset = 396 - TextUtils.getOffsetAfter("", 0)
                            val length1 = 18 - View.resolveSizeAndState(0, 0, 0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val keyChar = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                            val zero: Byte = 0
                            method = MemberCache.read(
                                offset, length1, keyChar, -170784773, false,
                                decryptBytes(zero, zero.toInt(), zero),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective failures arrive wrapped, so the underlying cause is rethrown
                        // when there is one.
                        throw e.cause ?: e
                    }
                    pair[1] = first
                    val lowAgain = pair[0]
                    val highMix = (first.code + delta) xor
                            ((first.code shl 4) + (keyA.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val highShift = first.code ushr 5
                    val second = try {
                        val args = arrayOf<Any?>(lowAgain.code, highMix, highShift, keyB.code)
                        var method = MemberCache.read(-1832832055)
                        if (method == null) {
                            // Reaches the same lookup arguments as the first half by other calls:
                            // convertQuartSecToDecDegrees(0) is 0.0, giving 396, and
                            // getPackedPositionType(0L) is the group type 0, giving 18.
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val offset = 396 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            val length1 = 18 - ExpandableListView.getPackedPositionType(0L)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val keyChar = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                            val zero: Byte = 0
                            method = MemberCache.read(
                                offset, length1, keyChar, -170784773, false,
                                decryptBytes(zero, zero.toInt(), zero),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = second
                    // delta starts at 58224 and drops by 40503 each round, for example to 17721
                    // after the first round. It stays a plain Int and is not wrapped.
                    delta -= 40503
                    round++
                }
                // Results go back into the same two slots they were read from, so the output keeps
                // the input's pair layout.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                // Advances the decode position.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MemberCache.read(1303625070)
                    if (method == null) {
                        val offset = 521 - View.resolveSize(0, 0)
                        val length1 = TextUtils.indexOf("", "", 0, 0) + 21
                        val keyChar = (TextUtils.indexOf("", "", 0) + 45540).toChar()
                        // keyMask 47 AND 1 is 1 and second is 0, so this lookup name comes from
                        // decryptBytes(1, 0, 0).
                        val first = (keyMask and 1).toByte()
                        val second = (first - 1).toByte()
                        method = MemberCache.read(
                            offset, length1, keyChar, 715163996, false,
                            decryptBytes(first, second.toInt(), second),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are published, through out[0]; callers pass a one-slot
            // array and read the string back from it.
            out[0] = String(decoded, 0, length)
        }

        // Builds a one-byte-per-char string from the running sum over cipherBytes.
        private fun decryptBytes(seed: Byte, offset: Int, length: Byte): String {
            // The start byte is 121 - 53*seed: 121 for seed 0 and 68 for seed 1.
            var value = 121 - seed * 53
            val bytes: ByteArray? = cipherBytes
            var position = 3 - offset * 2
            val doubled = length * 2
            // The buffer holds 1 - 2*length bytes, so length 0 gives a single byte and the loop
            // returns on its first check.
            val buffer = ByteArray(1 - doubled)
            val last = 0 - doubled
            val index0 = 0
            var index = index0
            // With no table, the start value becomes position + 2*length instead.
            if (bytes == null) {
                value = position + -last
            }
            while (true) {
                // Each later byte is the previous one minus the next table entry; the loop stops
                // once index reaches last, which equals -2*length.
                buffer[index] = value.toByte()
                if (index == last) {
                    return String(buffer, Charsets.ISO_8859_1)
                }
                position++
                index++
                value += -bytes!![position]
            }
        }

        // Builds a one-byte-per-char string from the running sum over dataBytes.
        private fun decryptData(seed: Short, offset: Int, length: Short, out: Array<Any?>) {
            // Same running-sum scheme as decryptBytes, but the deltas are added and the result
            // comes back through out[0].
            val bytes: ByteArray? = dataBytes
            var position = 29 - seed
            var value = 119 - offset
            // The string has length + 1 bytes; for example, length 2 writes three bytes and reads
            // two table entries.
            val size = length + 1
            val buffer = ByteArray(size)
            if (bytes == null) {
                value = size + value
            }
            var index = 0
            while (true) {
                val next = index + 1
                buffer[index] = value.toByte()
                // The exit check comes before the next read, so the table is indexed only size - 1
                // times.
                if (next == size) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += bytes!![position]
                index = next
            }
        }

        // Returns {IntArray, IntArray, null, IntArray}: the reported value, the given value and a mixed check word.
        @JvmStatic
        fun write(context: Context?, value: Int, flags: Int, seed: Int): Array<Any?> {
            val entryStep = seedB + 85
            seedA = entryStep % 128
            // Without a context none of the lookups can run, so the value is returned unchanged in
            // slots 0 and 1.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[3] = IntArray(1)
                second[0] = value
                first[0] = value
                result[2] = null
                // Only the low 32 bits of uptime go into the mix, so the check word changes from
                // call to call.
                val uptime = SystemClock.uptimeMillis().toInt()
                val uptimeInverted = uptime.inv()
                val mixed = seed + (-872467568 +
                        ((0xf53bbf8f.toInt() or uptime).inv() or (uptimeInverted or 0xfefdf2ff.toInt()).inv()) * 497 +
                        ((uptime or 0xfefdf2ff.toInt()).inv() or ((0xe502af8d.toInt() or uptimeInverted).inv() or 0x10391002)) * 497)
                // These three shift-XOR steps close every exit path, so slot 3 is always
                // seed-dependent and scrambled.
                val shifted = mixed xor (mixed shl 13)
                val shiftedAgain = shifted xor (shifted ushr 17)
                (result[3] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
                return result
            }
            // Resolves a class by a generated name and invokes its no-argument method on the
            // context; the result feeds the field read below.
            val contextInfo: Any? = try {
                val className = arrayOfNulls<Any>(1)
                // Color.blue(0) is 0, so the class name length is 23.
                decodeChars(charArrayOf(), Color.blue(0) + 23, className)
                val infoClass = Class.forName((className[0] as String).intern())
                val minVolume = AudioTrack.getMinVolume()
                val methodName = arrayOfNulls<Any>(1)
                // getMinVolume is 0.0f, whose sign is 0, so the method name length is 18.
                decodeChars(charArrayOf(), 18 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), methodName)
                infoClass.getMethod((methodName[0] as String).intern()).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val infoClassName = arrayOfNulls<Any>(1)
            // Color.rgb(0,0,0) is -16777216, so the length evaluates to 34; resolveOpacity(0,0) is
            // 0, so the field name below has length 5.
            decodeChars(charArrayOf(), Color.rgb(0, 0, 0) + 16777250, infoClassName)
            val infoType = Class.forName((infoClassName[0] as String).intern())
            val fieldName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), Drawable.resolveOpacity(0, 0) + 5, fieldName)
            val state: Array<Any?>
            // Only bit 2 of the int field decides this branch; other bits are ignored.
            if ((infoType.getField((fieldName[0] as String).intern()).getInt(contextInfo) and 2) != 0) {
                val step = seedB + 77
                seedA = step % 128
                state = arrayOfNulls(4)
                val first = IntArray(1)
                state[0] = first
                val second = IntArray(1)
                state[1] = second
                val third = IntArray(1)
                state[3] = third
                second[0] = value
                // Slot 0 then differs from value in its lowest bit (7 becomes 6), which makes the
                // check at the mark below return early.
                first[0] = value xor 1
                state[2] = null
                val inverted = value.inv()
                // This mix uses only the value and the seed, so it is repeatable for equal inputs.
                val mixed = seed + (-249604322 + (value or 0x3c14d0) * 988 +
                        ((0x10ffb4d3 or inverted).inv() or 0x500490c) * -1976 +
                        (0x3c14d0 or (0xea3c16f0.toInt() or value).inv() or (inverted or 0x15c3e90f).inv()) * 988 + 16)
                val shifted = mixed xor (mixed shl 13)
                val shiftedAgain = shifted xor (shifted ushr 17)
                third[0] = shiftedAgain xor (shiftedAgain shl 5)
            } else {
                state = arrayOfNulls(4)
                val first = IntArray(1)
                state[0] = first
                val second = IntArray(1)
                state[1] = second
                state[3] = IntArray(1)
                second[0] = value
                first[0] = value
                state[2] = null
                // Mixes the inverted low 32 bits of elapsedRealtime, so the word depends on time
                // since boot.
                val elapsedInverted = SystemClock.elapsedRealtime().toInt().inv()
                val mixed = seed + (205613498 + (0xfec39dda.toInt() or elapsedInverted).inv() * 52 +
                        ((0x2c40994a or elapsedInverted).inv() or ((0x57cfb67 or elapsedInverted).inv() or 0xd2830490.toInt())) * -52 +
                        ((elapsedInverted or 0xd3bf66b5.toInt()).inv() or 0x4409942) * 52)
                val shifted = mixed xor (mixed shl 13)
                val shiftedAgain = shifted xor (shifted ushr 17)
                (state[3] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
            }
            // Only the bit-2 branch leaves slot 0 different from value, so only that case skips
            // the remaining checks.
            if ((state[0] as IntArray)[0] != value) {
                return state
            }
            // Gets a Set from a static no-argument method; the two static field values below are
            // tested for membership in it.
            val entrySet: Set<*> = try {
                var method = MemberCache.read(702385993)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    // convertQuartSecToDecDegrees(0) is 0.0, so the offset is 1074. The pid
                    // shifted right by 22 is 0 for any pid below 2^22, so the length is 33.
                    val offset = 1074 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    val length = 33 - (android.os.Process.myPid() shr 22)
                    val keyChar = KeyEvent.getDeadChar(0, 0).toChar()
                    val bytes = dataBytes
                    val first = bytes[8]
                    val second = (bytes[10] + 1).toByte()
                    val third = (-bytes[28]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptData(first.toShort(), second.toInt(), third.toShort(), name)
                    method = MemberCache.read(offset, length, keyChar, 1322171259, false, name[0] as String, arrayOf<Class<*>>())
                }
                (method as Method).invoke(null) as Set<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var field = MemberCache.read(1782280897)
            if (field == null) {
                // TextUtils.indexOf on empty text gives -1, so this offset is also 1074. The
                // length is 33, and keyChar is 0 because getBitsPerPixel(0) is -1.
                val offset = 1073 - TextUtils.indexOf("", '0')
                val length = View.resolveSizeAndState(0, 0, 0) + 33
                val keyChar = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                val bytes = dataBytes
                val first = (bytes[0] + 1).toByte()
                val second = bytes[2]
                val third = bytes[16]
                val name = arrayOfNulls<Any>(1)
                decryptData(first.toShort(), second.toInt(), third.toShort(), name)
                field = MemberCache.read(offset, length, keyChar, 220743411, false, name[0] as String, null)
            }
            // The first field's value is tested first; the second field is resolved and tested
            // only if the first is not in the set.
            var listed = entrySet.contains((field as Field).get(null))
            if (!listed) {
                var otherField = MemberCache.read(683666350)
                if (otherField == null) {
                    // Color.blue(0) is 0 and the tid shifted right by 22 is 0, so this lookup gets
                    // the same 1074 and 33 as the method lookup.
                    val offset = 1074 - Color.blue(0)
                    val length = (android.os.Process.myTid() shr 22) + 33
                    val keyChar = View.getDefaultSize(0, 0).toChar()
                    val bytes = dataBytes
                    val first = bytes[8]
                    val second = (bytes[10] + 1).toByte()
                    val third = (-bytes[28]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptData(first.toShort(), second.toInt(), third.toShort(), name)
                    otherField = MemberCache.read(offset, length, keyChar, 1336729500, false, name[0] as String, null)
                }
                listed = entrySet.contains((otherField as Field).get(null))
            }
            // The early return here requires both membership and API level 30 exactly. Slot 0
            // still equals value, so this case is told apart only by the check word.
            if (listed && Build.VERSION.SDK_INT == 30) {
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[3] = IntArray(1)
                second[0] = value
                first[0] = value
                result[2] = null
                val pid = android.os.Process.myPid()
                val mixed = seed + (400510568 + (pid or 0xffffeff7.toInt()) * -627 +
                        ((0xdc3cb429.toInt() or pid).inv() or 0x300520c) * -627 +
                        ((pid or 0x300520c).inv() or (pid.inv() or 0x23c34bd6).inv()) * 627)
                val shifted = mixed xor (mixed shl 13)
                val shiftedAgain = shifted xor (shifted ushr 17)
                (result[3] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
                return result
            }
            // Setting bit 0x20 in flags skips the property test entirely and goes straight to the
            // default result.
            if ((flags and 0x20) == 0) {
                val flagged = try {
                    // API 33 and below compare a String from a static one-argument method; newer
                    // levels read a long and test an arithmetic check instead.
                    if (Build.VERSION.SDK_INT <= 33) {
                        val propertyName = arrayOfNulls<Any>(1)
                        // For normal pids the shift is 0, so the property name length is 13.
                        decodeChars(charArrayOf(), (android.os.Process.myPid() shr 22) + 13, propertyName)
                        val propertyKey = (propertyName[0] as String).intern()
                        val property: Any? = try {
                            val args = arrayOf<Any?>(propertyKey)
                            var method = MemberCache.read(-930621006)
                            if (method == null) {
                                val offset = 367 - TextUtils.lastIndexOf("", '0', 0)
                                val length = Color.green(0) + 11
                                val keyChar = (3290 - TextUtils.indexOf("", "", 0, 0)).toChar()
                                val base = dataBytes[10]
                                val next = (base + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // The offset argument is base + 1 OR-ed with 0x16, and the length
                                // argument is base + 1.
                                decryptData(next.toShort(), (next.toInt() or 0x16).toByte().toInt(), (base + 1).toByte().toShort(), name)
                                method = MemberCache.read(offset, length, keyChar, -1349194368, false, name[0] as String,
                                    arrayOf<Class<*>>(String::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val expected = arrayOfNulls<Any>(1)
                        // getBitsPerPixel(0) is -1, so the expected string is one char long and
                        // built from this two-char pair.
                        decodeChars(charArrayOf('\uddb6', '\u6eb2'), -ImageFormat.getBitsPerPixel(0), expected)
                        // A structural equality test: a null or non-String property gives false
                        // rather than throwing.
                        property == (expected[0] as String).intern()
                    } else {
                        val propertyName = arrayOfNulls<Any>(1)
                        // getPressedStateDuration shifted right by 16 is 0 for any duration below
                        // 65536, which makes the length 28.
                        decodeChars(charArrayOf(), 28 - (ViewConfiguration.getPressedStateDuration() shr 16), propertyName)
                        val propertyKey = (propertyName[0] as String).intern()
                        val longValue: Long = try {
                            val args = arrayOf<Any?>(propertyKey)
                            var method = MemberCache.read(-1211374821)
                            if (method == null) {
                                val offset = 1172 - TextUtils.lastIndexOf("", '0')
                                val length = TextUtils.indexOf("", "", 0) + 11
                                val keyChar = (51815 - MotionEvent.axisFromString("")).toChar()
                                val bytes = dataBytes
                                val first = bytes[14]
                                val second = (-bytes[4]).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decryptData(first.toShort(), second.toInt(), first.toShort(), name)
                                method = MemberCache.read(offset, length, keyChar, -791095511, false, name[0] as String,
                                    arrayOf<Class<*>>(String::class.java))
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val constant = 697249612L
                        val myPid = android.os.Process.myPid()
                        val factor = -406L
                        val allBits = -1L
                        val invertedValue = longValue xor allBits
                        val pid = myPid.toLong()
                        val invertedPid = pid xor allBits
                        // Combines the long property, the pid and a constant through OR, NOT and
                        // multiply terms; every term is evaluated in Long arithmetic.
                        val mixed = -405 * constant + 407 * longValue +
                                ((((invertedValue or pid) xor allBits) or ((invertedPid or constant or longValue) xor allBits)) * factor) +
                                factor * ((invertedValue or invertedPid or constant) xor allBits) +
                                406 * (((invertedPid or longValue) xor allBits) or ((pid or (constant xor allBits)) xor allBits)) +
                                -703633653
                        val elapsed = SystemClock.elapsedRealtime().toInt()
                        val maskedElapsed = (0x44816c20 or elapsed).inv()
                        val invertedElapsed = elapsed.inv()
                        // The high word of mixed is masked by a term built from value, and the low
                        // word by a term built from elapsed time. The two are OR-ed, and only an
                        // exact result of 1 counts.
                        val check = ((mixed shr 32).toInt() and (-791930430 +
                                ((0x8c9874ab.toInt() or value).inv() or 0xe242ca56.toInt()) * -366 +
                                ((0xeedafeff.toInt() or value).inv() or 0x80004002.toInt()) * 366)) or
                                (mixed.toInt() and (-1779548223 + (0x11288189 or maskedElapsed) * -280 +
                                        (maskedElapsed or (0x1128e989 or elapsed).inv()) * 140 +
                                        ((invertedElapsed or 0xbb7efbdf.toInt()).inv() or
                                                ((0x55a9eda9 or elapsed).inv() or (0xeed77e76.toInt() or invertedElapsed).inv())) * 140))
                        if (check != 1) {
                            false
                        } else {
                            // A passing check also moves the counters: seedB becomes (seedA + 101)
                            // % 128, and seedA becomes (seedB + 85) % 128.
                            val step = seedA + 101
                            val next = step % 128
                            seedB = next
                            seedA = (next + 85) % 128
                            true
                        }
                    }
                } catch (e: Exception) {
                    false
                }
                if (flagged) {
                    val step = seedA + 45
                    seedB = step % 128
                    val result = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    result[0] = first
                    val second = IntArray(1)
                    result[1] = second
                    val third = IntArray(1)
                    result[3] = third
                    second[0] = value
                    // XOR with 0xa flips bits 1 and 3, so for example 7 becomes 13 and the caller
                    // can see that slot 0 differs from slot 1.
                    first[0] = value xor 0xa
                    result[2] = null
                    val mixed = seed + (-387444586 +
                            ((0xd6f65ffc.toInt() or value).inv() or (0xfdb9fddf.toInt() or value).inv()) * 69 +
                            ((0xc266467c.toInt() or value).inv() or 0x14901980 or (value or 0xe929e45f.toInt()).inv()) * -69 - 927830820)
                    val shifted = mixed xor (mixed shl 13)
                    val shiftedAgain = shifted xor (shifted ushr 17)
                    third[0] = shiftedAgain xor (shiftedAgain shl 5)
                    return result
                }
            }
            // The default result when no check fires: slot 0 equals value, and only the check word
            // carries seed-dependent data.
            val result = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            result[0] = first
            val second = IntArray(1)
            result[1] = second
            val third = IntArray(1)
            result[3] = third
            second[0] = value
            first[0] = value
            result[2] = null
            val inverted = value.inv()
            val mixed = seed + (1486290514 + ((0xc71b0aaa.toInt() or value).inv() or 0x12215772) * -318 +
                    ((0x12215772 or value).inv() or (0xfdfefddd.toInt() or inverted).inv()) * 318 +
                    ((value or 0xfdfefddd.toInt()).inv() or (0x3ae5f777 or inverted).inv()) * 318)
            val shifted = mixed xor (mixed shl 13)
            val shiftedAgain = shifted xor (shifted ushr 17)
            third[0] = shiftedAgain xor (shiftedAgain shl 5)
            return result
        }
    }

    // Shows the preview frame in the fragment's capture view.
    override fun capturePreview(nCapturePreviewEvent: NCapturePreviewEvent) {
        val step = seedA + 113
        seedB = step % 128
        // Both binding and captureImage are null-checked, so nothing is shown while the view is
        // absent, and the event is passed on unchanged.
        image.binding?.captureImage?.setEvent(nCapturePreviewEvent)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }
}
