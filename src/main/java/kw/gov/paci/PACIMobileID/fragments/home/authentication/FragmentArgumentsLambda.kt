/*
 * Supplies a fragment's argument Bundle through a zero-argument function, and exposes a static
 * status check that inspects a Context through reflection. Both paths update two shared counters,
 * readCounter and parcelCounter, and a counter's parity decides whether a NullPointerException is
 * thrown. Class, method and field names for reflection are built at run time by decodeChars and by
 * two byte-table decoders. Methods are fetched from MethodCache by numeric id and resolved only
 * when that lookup yields null. computeStatus returns a four-slot array whose first slot differs
 * from the input value only when one of its checks fires, with a xorshift hash of the seed in the
 * last slot.
 */
package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import o.PinBlocked as DecodeState
import support.MethodCache
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random

/**
 * Wraps one Fragment as a Kotlin Function0 (a Lambda with arity 0), so code that takes a
 * no-argument function can fetch the fragment's arguments when it needs them; the fragment
 * reference is held for the life of this object.
 */
class FragmentArgumentsLambda(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Returns readArguments() when parcelCounter + 101 is even. With the starting parcelCounter of
     * 1 the sum is 102, so the first call returns the Bundle and sets readCounter to 102.
     */
    override fun invoke(): Any? {
        // Counter bookkeeping; an odd value ends in a NullPointerException
        val counter = parcelCounter + 101
        readCounter = counter % 128
        if (counter % 2 != 0) {
            // readArguments runs before the throw, so its counter updates, and its
            // IllegalStateException for missing arguments, still happen on this path.
            readArguments()
            throw NullPointerException()
        }
        return readArguments()
    }

    /**
     * Returns the fragment's argument Bundle. When arguments are null it throws an
     * IllegalStateException whose message is a decoded prefix, the fragment's toString and a
     * decoded suffix. Trace after the first invoke(): entry = 1 + 105 = 106, so readCounter = 106;
     * check = 113, so parcelCounter = 113 and the odd value skips the first throw; next = 120, so
     * readCounter = 120 and the even value skips the second throw, returning the Bundle.
     */
    fun readArguments(): Bundle {
        val entry = parcelCounter + 105
        readCounter = entry % 128
        // Read once into a local, so the null test and the returned value refer to the same
        // Bundle.
        val arguments = fragment.arguments
        if (arguments != null) {
            val check = readCounter + 7
            var next = check % 128
            parcelCounter = next
            // The two parity tests are linked. check % 128 keeps the parity of check, so when
            // check is odd, next + 7 is even and the second throw cannot fire; only an even check
            // leads to an exception here.
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            next += 7
            readCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return arguments
        }
        // The message is assembled in order: decoded prefix, then the fragment, then decoded
        // suffix. Each segment's length, offset and rotation are derived from platform calls with
        // fixed arguments.
        val sb = StringBuilder()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val prefixLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 9
        val prefixOffset = 274 - Gravity.getAbsoluteGravity(0, 0)
        val prefixRotation = View.MeasureSpec.getSize(0) + 6
        val objArr: Array<Any?> = arrayOfNulls(1)
        decodeChars(prefixLength, false, prefixOffset, prefixRotation, CharArray(0), objArr)
        // intern() returns the canonical String instance; the fragment is appended through its
        // toString().
        val withFragment = sb.append((objArr[0] as String).intern()).append(fragment)
        val suffixLength = TextUtils.indexOf("", '0', 0) + 20
        val suffixOffset = 275 - TextUtils.indexOf("", '0', 0, 0)
        val suffixRotation = View.MeasureSpec.getMode(0) + 1
        val objArr2: Array<Any?> = arrayOfNulls(1)
        // The suffix is decoded with reverse = true, so decodeChars flips its characters after any
        // rotation.
        decodeChars(suffixLength, true, suffixOffset, suffixRotation, CharArray(0), objArr2)
        val message = withFragment.append((objArr2[0] as String).intern()).toString()
        // Thrown instead of returning null, so readArguments never hands a null Bundle back to
        // invoke.
        throw IllegalStateException(message)
    }

    companion object {
        /**
         * Byte table read by decodeBytesToString; each step subtracts table[position] from a
         * running value.
         */
        private val encodedBytesPrimary = byteArrayOf()
        private const val stringKeyOffset: Int = 121
        /**
         * stateCounterA and stateCounterB are changed only inside decodeChars. Each is assigned a
         * sum modulo 128, so both stay in 0..127.
         */
        private var stateCounterA = 0
        private var stateCounterB = 1
        /**
         * Byte table read by decodeStringInto. computeStatus also indexes it directly to derive
         * the start and length keys for reflected names.
         */
        private val encodedBytes = byteArrayOf()
        private const val encodedKeyB: Int = 69
        /**
         * readCounter and parcelCounter are shared by invoke, readArguments and computeStatus.
         * Every assignment takes a non-negative sum modulo 128, so both stay in 0..127, and their
         * parity drives the NullPointerException branches.
         */
        private var readCounter = 0
        private var parcelCounter = 1
        /**
         * Passed as the second int argument to the per-character method resolved under id
         * 1854787122 in decodeChars.
         */
        private const val writeKey = -1930062604

        /**
         * Builds a string of length characters into out[0]. Each character starts as offset plus
         * the matching source char, is replaced by the Char returned from a reflected (int, int)
         * method, and the result may then be rotated left and reversed. source must hold at least
         * length chars and rotation must not exceed length, or the array reads and copies throw.
         */
        private fun decodeChars(length: Int, reverse: Boolean, offset: Int, rotation: Int, source: CharArray, out: Array<Any?>) {
            // A single DecodeState carries the index, the current char (write) and the rotation
            // amount (read), so the reflected methods work on the same state as this loop.
            val decodeState = DecodeState()
            var decoded = CharArray(length)
            decodeState.index = 0
            // The loop body never increments decodeState.index itself. Progress depends on the
            // method invoked with (decodeState, decodeState) changing it, so that call must stay
            // inside the loop.
            while (decodeState.index < length) {
                val counter = stateCounterB + 3
                stateCounterA = counter % 128
                decodeState.write = source[decodeState.index]
                // offset shifts the source char code; for example, offset 274 and char code 10
                // give code 284 before the reflected method rewrites it.
                decoded[decodeState.index] = (offset + decodeState.write.code).toChar()
                val position = decodeState.index
                val current = decoded[position]
                val key = writeKey
                val charValue: Char = try {
                    val args: Array<Any?> = arrayOfNulls(2)
                    args[1] = key
                    args[0] = current.code
                    // Looked up by numeric id. Only when MethodCache.lookup yields null is the
                    // method resolved from the derived name parameters and the (int, int)
                    // signature.
                    var method: Any? = MethodCache.lookup(1854787122)
                    if (method == null) {
                        // resolveSizeAndState(0, 0, 0) gives 0, so nameLength is 82. The second
                        // argument is 21 plus the sign of the process CPU time, which is 22 once
                        // any CPU time has been used.
                        val nameLength = View.resolveSizeAndState(0, 0, 0) + 82
                        val cpuTime = Process.getElapsedCpuTime()
                        method = MethodCache.resolve(
                            nameLength,
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 21,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 33533).toChar(),
                            161413632,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception; a throwable
                    // without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                // Step the decoder state through the resolved method
                try {
                    val args: Array<Any?> = arrayOf(decodeState, decodeState)
                    var method: Any? = MethodCache.lookup(-45872333)
                    if (method == null) {
                        val nameLength = 431 - View.getDefaultSize(0, 0)
                        val nameOffset = ((Process.getThreadPriority(0) + 20) shr 6) + 9
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        // For any thread time of -1 or more the key is 34432 minus 0 or 1, so
                        // 34431 for normal non-negative times; only a time below -1 would give
                        // 34433.
                        val nameKey = (34432 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        // The method name for the state step comes from decodeBytesToString over
                        // encodedBytesPrimary, and the signature takes two Object parameters.
                        method = MethodCache.resolve(
                            nameLength,
                            nameOffset,
                            nameKey,
                            -1705558271,
                            false,
                            decodeBytesToString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. With length 5, rotation 2 and "abcde", the first
            // copy writes "ab" at indexes 3..4 and the second writes "cde" at 0..2, giving
            // "cdeab". A rotation of 0 or less skips this step.
            if (rotation > 0) {
                decodeState.read = rotation
                val cArr3 = CharArray(length)
                // The snapshot in cArr3 is needed because both copies write back into decoded.
                System.arraycopy(decoded, 0, cArr3, 0, length)
                System.arraycopy(cArr3, 0, decoded, length - decodeState.read, decodeState.read)
                System.arraycopy(cArr3, decodeState.read, decoded, 0, length - decodeState.read)
            }
            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val cArr4 = CharArray(length)
                decodeState.index = 0
                // As in the first loop, only the reflected state step advances decodeState.index.
                while (decodeState.index < length) {
                    cArr4[decodeState.index] = decoded[length - decodeState.index - 1]
                    try {
                        val args: Array<Any?> = arrayOf(decodeState, decodeState)
                        var method: Any? = MethodCache.lookup(-45872333)
                        if (method == null) {
                            // getFadingEdgeLength() shr 16 is 0 for any length below 65536, giving
                            // 431, the same nameLength as the first resolution of id -45872333.
                            val nameLength = 431 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val nameOffset = 10 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the key is
                            // 16811647 - 16777216 = 34431, matching the other resolution for this
                            // id.
                            val nameKey = (Color.rgb(0, 0, 0) + 16811647).toChar()
                            method = MethodCache.resolve(
                                nameLength,
                                nameOffset,
                                nameKey,
                                -1705558271,
                                false,
                                decodeBytesToString(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // decoded is replaced rather than overwritten, so the reversed copy is what
                // becomes the string.
                decoded = cArr4
            }
            val text = String(decoded)
            // The counter update happens only after the full string is built, so an exception
            // inside the loops leaves stateCounterB unchanged.
            val counter = stateCounterA + 119
            stateCounterB = counter % 128
            out[0] = text
        }

        // Builds {status, input, null, hash}; status differs from the input when a check fires
        @JvmStatic
        fun computeStatus(context: Context?, value: Int, flags: Int, seed: Int): Array<Any?> {
            // With no Context, none of the reflective checks run: status equals value and slot 2
            // stays null.
            if (context == null) {
                val result: Array<Any?> = arrayOfNulls(4)
                val status = IntArray(1)
                result[0] = status
                val input = IntArray(1)
                result[1] = input
                val hash = IntArray(1)
                result[3] = hash
                input[0] = value
                status[0] = value
                result[2] = null
                // The seed is offset by a value-dependent mix. Int overflow wraps silently, so
                // every value yields a defined hash.
                val mixed = seed + (-1337317694 + (0xe6fdf23f.toInt() or value) * -381 +
                        ((value.inv() or 0xe6e15021.toInt()).inv() or 0x26fce21f) * 381 + 940472000)
                // The three shifts (13 left, 17 unsigned right, 5 left) form one 32-bit xorshift
                // step. Every result path in this method applies the same step to its own mix.
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                hash[0] = shifted2 xor (shifted2 shl 5)
                val counter = parcelCounter + 21
                readCounter = counter % 128
                // With parcelCounter at 1, counter is 22 and the array is returned; an odd sum
                // throws NullPointerException instead.
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }
            val entry = parcelCounter + 91
            readCounter = entry % 128
            // target is the result of a no-argument method, found by a decoded class name and
            // method name and invoked on context. Any failure here, such as ClassNotFoundException
            // or NoSuchMethodException, propagates unwrapped to the caller.
            val target: Any? = try {
                val minVolume = AudioTrack.getMinVolume()
                // AudioTrack.getMinVolume() returns 0.0f, so classLength is 23 and classRotation
                // is 8.
                val classLength = 23 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val classOffset = ExpandableListView.getPackedPositionGroup(0L) + 281
                val minVolume2 = AudioTrack.getMinVolume()
                val classRotation = 8 - (if (minVolume2 > 0.0f) 1 else if (minVolume2 == 0.0f) 0 else -1)
                val className: Array<Any?> = arrayOfNulls(1)
                decodeChars(classLength, true, classOffset, classRotation, CharArray(0), className)
                val owner = Class.forName((className[0] as String).intern())
                val methodLength = TextUtils.lastIndexOf("", '0', 0) + 19
                val methodOffset = TextUtils.lastIndexOf("", '0', 0) + 284
                // Color.rgb(0, 0, 0) is -16777216, so methodRotation is -16777198 + 16777216 = 18.
                val methodRotation = -16777198 - Color.rgb(0, 0, 0)
                val methodName: Array<Any?> = arrayOfNulls(1)
                decodeChars(methodLength, false, methodOffset, methodRotation, CharArray(0), methodName)
                owner.getMethod((methodName[0] as String).intern()).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val ownerLength = 33 - ImageFormat.getBitsPerPixel(0)
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val ownerOffset = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 278
            val ownerRotation = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 34
            val ownerName: Array<Any?> = arrayOfNulls(1)
            decodeChars(ownerLength, true, ownerOffset, ownerRotation, CharArray(0), ownerName)
            val fieldOwner = Class.forName((ownerName[0] as String).intern())
            val zoomTimeout2 = ViewConfiguration.getZoomControlsTimeout()
            val fieldLength = 6 - (if (zoomTimeout2 < 0L) -1 else if (zoomTimeout2 == 0L) 0 else 1)
            val fieldOffset = 285 - (ViewConfiguration.getTapTimeout() shr 16)
            val fieldRotation = -TextUtils.lastIndexOf("", '0')
            val fieldName: Array<Any?> = arrayOfNulls(1)
            decodeChars(fieldLength, false, fieldOffset, fieldRotation, CharArray(0), fieldName)
            val result: Array<Any?>
            // Bit 0x2 of the reflected int field on target selects the branch. When the bit is
            // set, status becomes value xor 1 (so 5 becomes 4), and the check after this block
            // returns the array at once.
            if ((fieldOwner.getField((fieldName[0] as String).intern()).getInt(target) and 2) != 0) {
                result = arrayOfNulls(4)
                val status = IntArray(1)
                result[0] = status
                val input = IntArray(1)
                result[1] = input
                val hash = IntArray(1)
                result[3] = hash
                input[0] = value
                status[0] = value xor 1
                result[2] = null
                val inverted = value.inv()
                val mixed = seed + (225370178 + (0xef47ee7f.toInt() or inverted) * 184 +
                        ((inverted or 0xd076c3a).inv() or 0xeb44a26d.toInt()) * 184 + 16)
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                hash[0] = shifted2 xor (shifted2 shl 5)
            } else {
                // When the bit is clear, the hash mixes a fresh Random draw instead of value, so
                // it is not reproducible. Status still equals value, so the test below continues
                // to the later checks.
                result = arrayOfNulls(4)
                val status = IntArray(1)
                result[0] = status
                val input = IntArray(1)
                result[1] = input
                result[3] = IntArray(1)
                input[0] = value
                status[0] = value
                result[2] = null
                val random = Random().nextInt(1590937258)
                val randomInverted = random.inv()
                val mixed = seed + (((0xe42778d3.toInt() or randomInverted).inv() or (random or 0xaeb16b6).inv()) * 959 -
                        1119135849 +
                        ((random or 0xe42778d3.toInt()).inv() or (randomInverted or 0xaeb16b6).inv()) * 959)
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                (result[3] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
            }
            // By this point only the bit-0x2 branch can have changed status, so this is the early
            // return for that case.
            if ((result[0] as IntArray)[0] != value) {
                return result
            }
            // A static no-argument method returning a Set is resolved by id 702385993. A null Set
            // makes the set!! below throw NullPointerException outside any catch.
            val set: Set<Any?>? = try {
                var method: Any? = MethodCache.lookup(702385993)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val nameLength = 1074 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val nameOffset = 34 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                    val nameKey = TextUtils.getOffsetBefore("", 0).toChar()
                    val bytes = encodedBytes
                    val start = (-bytes[8]).toByte()
                    val lengthKey = bytes[7]
                    val name: Array<Any?> = arrayOfNulls(1)
                    // decodeStringInto here uses keys read from encodedBytes at indexes 8 and 7
                    // with a fixed seed of 46. The same keys are reused when resolving otherField
                    // below.
                    decodeStringInto(start, 46, lengthKey, name)
                    method = MethodCache.resolve(nameLength, nameOffset, nameKey, 1322171259, false, name[0] as String, arrayOf<Class<*>>())
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null) as Set<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var field: Any? = MethodCache.lookup(1782280897)
            if (field == null) {
                val nameLength = 1122 - AndroidCharacter.getMirror('0').code
                val nameOffset = 32 - MotionEvent.axisFromString("")
                val nameKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                val bytes = encodedBytes
                val start = (bytes[25] + 1).toByte()
                val lengthKey = (bytes[10] - 1).toByte()
                val name: Array<Any?> = arrayOfNulls(1)
                decodeStringInto(start, lengthKey, lengthKey, name)
                // The resolved result is cast to Field and read with get(null), so it must be a
                // static field.
                field = MethodCache.resolve(nameLength, nameOffset, nameKey, 220743411, false, name[0] as String, null)
            }
            // Membership is tested first for the field under id 1782280897, and only when that
            // value is absent for the field under id 683666350.
            var listed = set!!.contains((field as Field).get(null))
            if (!listed) {
                var otherField: Any? = MethodCache.lookup(683666350)
                if (otherField == null) {
                    val nameLength = 1074 - View.MeasureSpec.getMode(0)
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val nameOffset = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 33
                    val packed2 = ExpandableListView.getPackedPositionForGroup(0)
                    val nameKey = (if (packed2 < 0L) -1 else if (packed2 == 0L) 0 else 1).toChar()
                    val bytes = encodedBytes
                    val start = (-bytes[8]).toByte()
                    val lengthKey = bytes[7]
                    val name: Array<Any?> = arrayOfNulls(1)
                    decodeStringInto(start, 46, lengthKey, name)
                    otherField = MethodCache.resolve(nameLength, nameOffset, nameKey, 1336729500, false, name[0] as String, null)
                }
                listed = set.contains((otherField as Field).get(null))
            }
            // A listed value on API level 30 returns at once with status equal to value, skipping
            // the flag-dependent check. On other API levels a listed value falls through.
            if (listed && Build.VERSION.SDK_INT == 30) {
                val counter = readCounter + 13
                parcelCounter = counter % 128
                val sdkResult: Array<Any?> = arrayOfNulls(4)
                val status = IntArray(1)
                sdkResult[0] = status
                val input = IntArray(1)
                sdkResult[1] = input
                val hash = IntArray(1)
                sdkResult[3] = hash
                input[0] = value
                status[0] = value
                sdkResult[2] = null
                val inverted = value.inv()
                val mixed = seed + (1134288390 + ((0xeeac45bc.toInt() or inverted).inv() or 0xea901c60.toInt()) * -865 +
                        (value or 0x1153ba43).inv() * 865 +
                        ((0xea901c60.toInt() or inverted).inv() or (inverted or 0x1153ba43).inv()) * 865)
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                hash[0] = shifted2 xor (shifted2 shl 5)
                return sdkResult
            }
            // Bit 0x20 of flags turns off the remaining check; for example, flags 0x20 goes
            // straight to the final unchanged result.
            if ((flags and 0x20) == 0) {
                // matched is computed inside a try, so any Exception from decoding, reflection or
                // the !! assertions yields false instead of reaching the caller; Errors still
                // propagate.
                val matched: Boolean = try {
                    // Up to API level 33 the check compares a string lookup result. Above that
                    // level, a Long lookup mixed with the thread id must reduce to exactly 1.
                    if (Build.VERSION.SDK_INT <= 33) {
                        val keyLength = MotionEvent.axisFromString("") + 14
                        val realtime = SystemClock.elapsedRealtime()
                        val keyOffset = 280 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
                        val keyRotation = 5 - (Process.myTid() shr 22)
                        val keyName: Array<Any?> = arrayOfNulls(1)
                        decodeChars(keyLength, true, keyOffset, keyRotation, CharArray(0), keyName)
                        val key = (keyName[0] as String).intern()
                        // The key is passed to a static (String) method, and its result is
                        // compared by equals with another decoded string. A null result fails the
                        // !! assertion, which the outer catch turns into false.
                        val lookupResult: Any? = try {
                            val args: Array<Any?> = arrayOf(key)
                            var method: Any? = MethodCache.lookup(-930621006)
                            if (method == null) {
                                val nameLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 368
                                val nameOffset = 11 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                val nameKey = (3290 - TextUtils.indexOf("", "", 0)).toChar()
                                val bytes = encodedBytes
                                val start = (bytes[10] - 1).toByte()
                                val lengthKey = (-bytes[16]).toByte()
                                val name: Array<Any?> = arrayOfNulls(1)
                                decodeStringInto(start, (start.toInt() or 0x18).toByte(), lengthKey, name)
                                method = MethodCache.resolve(nameLength, nameOffset, nameKey, -1349194368, false, name[0] as String,
                                    arrayOf<Class<*>>(String::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val expectedLength = -KeyEvent.getModifierMetaStateMask().toByte()
                        val expectedOffset = View.resolveSize(0, 0) + 229
                        val expectedRotation = -TextUtils.indexOf("", '0', 0, 0)
                        val expected: Array<Any?> = arrayOfNulls(1)
                        decodeChars(expectedLength, true, expectedOffset, expectedRotation, charArrayOf('\u0000'), expected)
                        lookupResult!!.equals((expected[0] as String).intern())
                    } else {
                        val counter = parcelCounter + 85
                        readCounter = counter % 128
                        val keyLength = 28 - (Process.myTid() shr 22)
                        val keyOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 274
                        val keyRotation = Color.alpha(0) + 1
                        val keyName: Array<Any?> = arrayOfNulls(1)
                        decodeChars(keyLength, false, keyOffset, keyRotation, CharArray(0), keyName)
                        val key = (keyName[0] as String).intern()
                        val queriedValue: Long = try {
                            val args: Array<Any?> = arrayOf(key)
                            var method: Any? = MethodCache.lookup(-1211374821)
                            if (method == null) {
                                val nameLength = 1173 - (ViewConfiguration.getTouchSlop() shr 8)
                                val nameOffset = 11 - Color.blue(0)
                                val nameKey = (Color.green(0) + 51816).toChar()
                                val bytes = encodedBytes
                                val start = bytes[23]
                                val lengthKey = (bytes[7] + 1).toByte()
                                val name: Array<Any?> = arrayOfNulls(1)
                                decodeStringInto(start, 41, lengthKey, name)
                                method = MethodCache.resolve(nameLength, nameOffset, nameKey, -791095511, false, name[0] as String,
                                    arrayOf<Class<*>>(String::class.java))
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The Long result is combined with constants and the current thread id
                        // through add, multiply, or, and xor with all bits; Long arithmetic wraps
                        // on overflow.
                        val base = 818324521L
                        val threadId = Thread.currentThread().id
                        val factor = -272L
                        val allBits = -1L
                        val baseInverted = base xor allBits
                        // threadId.toInt().toLong() keeps only the low 32 bits of the id,
                        // sign-extended.
                        val threadBits = threadId.toInt().toLong()
                        val mixed = (273 * base + -271 * queriedValue +
                                ((((baseInverted or (queriedValue xor allBits) or (threadBits xor allBits)) xor allBits) or
                                        ((base or queriedValue or threadBits) xor allBits)) * factor) +
                                factor * (((baseInverted or queriedValue) xor allBits) or ((baseInverted or threadBits) xor allBits)) +
                                272 * (((threadBits or base) xor allBits) or queriedValue) +
                                -824708562)
                        val inverted = value.inv()
                        val masked = (inverted or 0x4f28ab7d).inv()
                        // check is the high 32 bits of mixed masked by one value-derived Int, ORed
                        // with the low 32 bits masked by another. Only a result of exactly 1
                        // counts as a match.
                        val check = (((mixed shr 32).toInt() and (501358106 +
                                ((0xe1acdd31.toInt() or inverted).inv() or 0x165322cc) * 168 +
                                (0xe9acdd33.toInt() or value).inv() * 168 +
                                ((0xc8a8cd23.toInt() or inverted).inv() or 0x21041010 or (0xf7fffffd.toInt() or value).inv()) * 168)) or
                                (mixed.toInt() and (-1905160647 +
                                        ((0xa4d30127.toInt() or inverted).inv() or 0x4b28aa58 or
                                                (0xb0d75482.toInt() or inverted).inv() or (0x5f2cfffd or value).inv()) * -84 +
                                        ((0xb0d75482.toInt() or value).inv() or 0x5b2cfed8 or masked) * -84 +
                                        (masked or 0xa0d30002.toInt()) * 84)))
                        if (check == 1) {
                            true
                        } else {
                            val counter2 = readCounter + 125
                            parcelCounter = counter2 % 128
                            false
                        }
                    }
                } catch (e: Exception) {
                    false
                }
                // A match changes status to value xor 0xa (so 5 becomes 15). As in the earlier
                // Random branch, the hash depends on a random draw rather than on value.
                if (matched) {
                    val matchResult: Array<Any?> = arrayOfNulls(4)
                    val status = IntArray(1)
                    matchResult[0] = status
                    val input = IntArray(1)
                    matchResult[1] = input
                    matchResult[3] = IntArray(1)
                    input[0] = value
                    status[0] = value xor 0xa
                    matchResult[2] = null
                    val randomInverted = Random().nextInt(1167343928).inv()
                    val mixed = seed + (566598250 + (0x1d7ef7de or randomInverted).inv() * 52 +
                            ((0x1d46b65c or randomInverted).inv() or ((0xf6831879.toInt() or randomInverted).inv() or 0x384182)) * -52 +
                            ((randomInverted or 0xe2b949a3.toInt()).inv() or 0x14021058) * 52 + 16)
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (matchResult[3] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                    return matchResult
                }
            }
            // Reached when no check fires: status equals value, and the hash depends only on value
            // and seed.
            val finalResult: Array<Any?> = arrayOfNulls(4)
            val status = IntArray(1)
            finalResult[0] = status
            val input = IntArray(1)
            finalResult[1] = input
            val hash = IntArray(1)
            finalResult[3] = hash
            input[0] = value
            status[0] = value
            finalResult[2] = null
            val inverted = value.inv()
            val mixed = seed + (-837381326 + ((inverted or 0xfc209f89.toInt()).inv() or 0x2aa2fe59) * -1042 +
                    (0xfc209f89.toInt() or value) * 521 +
                    ((value or 0xd55d01a6.toInt()).inv() or 0x28209e09 or (inverted or 0xfea2ffd9.toInt()).inv()) * 521)
            val shifted = mixed xor (mixed shl 13)
            val shifted2 = shifted xor (shifted ushr 17)
            hash[0] = shifted2 xor (shifted2 shl 5)
            return finalResult
        }

        /**
         * Produces 1 - 2 * lengthKey bytes read as ISO-8859-1. The first byte is valueKey * 4 +
         * 66, and each later byte subtracts table[position] from the running value, with position
         * starting at offsetKey * 3 + 4 and rising by one per byte. For example, lengthKey -1
         * gives 3 bytes with last = 2. A positive lengthKey gives a negative array size and throws
         * NegativeArraySizeException.
         */
        private fun decodeBytesToString(offsetKey: Int, lengthKey: Int, valueKey: Byte): String {
            val doubled = lengthKey * 2
            val table = encodedBytesPrimary
            var position = offsetKey * 3 + 4
            var value = valueKey * 4 + 66
            val bArr = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (table == null) {
                val previous = position
                position++
                value = previous + -last
            }
            // index starts at -1 and is incremented before each write, so the loop writes indexes
            // 0..last and reads the table one time fewer than it writes.
            while (true) {
                index++
                bArr[index] = value.toByte()
                if (index == last) {
                    return String(bArr, Charsets.ISO_8859_1)
                }
                val delta = table[position]
                position++
                value += -delta
            }
        }

        /**
         * Writes 20 - lengthKey bytes into objArr[0] as ISO-8859-1. The first byte is seed + 73,
         * and each later byte subtracts table[position] from the running value, with position
         * starting at 30 - start. For lengthKey 15 that is 5 bytes at indexes 0..4, with four
         * table reads from 30 - start through 33 - start.
         */
        private fun decodeStringInto(start: Byte, seed: Byte, lengthKey: Byte, objArr: Array<Any?>) {
            var value: Int = seed + 73
            val table = encodedBytes
            var position: Int = 30 - start
            val bArr = ByteArray(20 - lengthKey)
            val last: Int = 19 - lengthKey
            val index: Int
            if (table == null) {
                index = 0
                value = position++ + -value
            } else {
                index = 0
            }
            var cursor = index
            while (true) {
                // value.toByte() keeps only the low 8 bits, so the running Int can move outside
                // the byte range and each stored byte still wraps into range.
                bArr[cursor] = value.toByte()
                if (cursor == last) {
                    objArr[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                cursor++
                val delta = table[position]
                position++
                value += -delta
            }
        }
    }
}
