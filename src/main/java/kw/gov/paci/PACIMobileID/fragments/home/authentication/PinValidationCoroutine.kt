/*
 * Runs one PIN-validation step as a coroutine body and keeps environment-check helpers in its
 * companion. invoke builds a fresh instance through create and runs invokeSuspend straight away.
 * That step copies civil number, card serial, passport number and ID certificate from
 * InitialEnrollment onto MCIAuthenticateValidatePin, then calls validUserData. verifyEnvironment
 * inspects a context-derived flag, a reflectively fetched set, the API level and system lookups,
 * and reports in a four-slot array whose first slot differs from the given token when certain
 * checks trip. Several companion helpers build the class, method and field names for those
 * reflective steps, and all of them update counters shared across instances.
 */
package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.ExpandableListView
import o.Sign
import support.ReflectionCache
import java.lang.reflect.Field
import java.util.Random
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import kotlin.coroutines.Continuation
import o.PinBlocked
import o.getAlgorithm
import o.getFalseAcceptRate
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the validator and the enrollment whose identity fields invokeSuspend copies across;
 * completion is handed to the base and is the continuation that create wires each new instance to.
 */
internal final class PinValidationCoroutine(
    private final val validatePin: MCIAuthenticateValidatePin,
    private final val enrollment: InitialEnrollment,
    completion: Continuation<in PinValidationCoroutine>?
):getFalseAcceptRate(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Runs on a new instance built by create rather than on this one, and returns whatever
     * invokeSuspend returns, which is Unit because that body never suspends.
     */
    final operator fun invoke(scope: CoroutineScope?, continuation: Continuation<in Unit>): Any? {
        val counter = stateIndex + 91
        nextStateIndex = counter % 128
        val parity = counter % 2
        val coroutine = this.create(scope, continuation) as PinValidationCoroutine
        val result: Any?
        if (parity == 0) {
            result = coroutine.invokeSuspend(Result.success(Unit))
            21 / 0
        } else {
            result = coroutine.invokeSuspend(Result.success(Unit))
        }
        return result
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // From the initial counters (stateIndex 0, nextStateIndex 1) this call stores 111, the
        // typed invoke stores 91, and create then computes 91 + 91 = 182, which is even, so it
        // returns the new instance and leaves stateIndex at 54.
        val counter = stateIndex + 111
        nextStateIndex = counter % 128
        val parity = counter % 2
        // The scope cast is checked at run time, so a scope of another type fails here with
        // ClassCastException before any work starts.
        val result = invoke(scope as CoroutineScope?, continuation as Continuation<in Unit>)
        if (parity == 0) {
            75 / 0
        }
        return result
    }

    /**
     * Completes in one pass without suspending; the incoming result is not read.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val counter = stateIndex + 27
        nextStateIndex = counter % 128
        // All four identity fields are set on the validator before validUserData is called, so
        // that call sees this enrollment's values.
        validatePin.civilNo = this.enrollment.civilNo
        validatePin.serialNumber = this.enrollment.cardSerialNumber
        validatePin.passport = this.enrollment.passportNumber
        validatePin.cIDCertificate = this.enrollment.cIDCertificate

        validatePin.validUserData()
        val nextCounter = stateIndex + 23
        nextStateIndex = nextCounter % 128
        return Unit
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // The new coroutine shares the same validator and enrollment objects; only the
        // continuation differs.
        val coroutine = PinValidationCoroutine(this.validatePin, this.enrollment, continuation as Continuation<in PinValidationCoroutine>?) as Continuation<Unit>
        val counter = nextStateIndex + 91
        stateIndex = counter % 128
        // The exception depends on the shared counter: with nextStateIndex 91 left by invoke, 182
        // is even, so no exception is thrown and stateIndex becomes 54.
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return coroutine
    }

    companion object {
        /**
         * Delta table walked by decodeText.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val keyLength: Int = 103
        private var cursor: Int = 0
        private var offset: Int = 1
        private var stateIndex: Int = 0
        private var nextStateIndex: Int = 1
        /**
         * Passed unchanged as the second argument to the per-character transform in decode.
         */
        private var seedValue: Int = -1930062604

        // Decodes an obfuscated string into output[0]; the per-character steps are looked up reflectively.
        private fun decode(length: Int, reverse: Boolean, delta: Int, rotation: Int, input: CharArray, output: Array<Any?>) {
            // Its MediaBrowserCompatCustomActionResultReceiver field is the loop index for both
            // loops and write holds the input char being processed; neither loop increments the
            // index directly.
            val blocked = PinBlocked()
            var chars = CharArray(length)
            blocked.MediaBrowserCompatCustomActionResultReceiver = 0
            while (blocked.MediaBrowserCompatCustomActionResultReceiver < length) {
                blocked.write = input[blocked.MediaBrowserCompatCustomActionResultReceiver]
                // Each char is first offset by delta, e.g. 'a' (97) with delta 2 gives code 99,
                // and only then passed with seedValue to the transform.
                chars[blocked.MediaBrowserCompatCustomActionResultReceiver] = (delta + blocked.write.code).toChar()
                val position = blocked.MediaBrowserCompatCustomActionResultReceiver
                val current = chars[position]
                val seed = seedValue
                val decoded = try {
                    // A non-null lookup by id reuses the cached Method; otherwise read is called
                    // with a two-int parameter list to load it.
                    var method = getAlgorithm.read(1854787122)
                    if (method == null) {
                        val base = 82 - Color.red(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = getAlgorithm.read(
                            base,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 21,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 33533).toChar(),
                            161413632,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, current.code, seed) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps InvocationTargetException so the transform's
                    // own exception reaches the caller.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Advances the loop index held by the state object.
                try {
                    // This reflective step is the only thing that advances the loop index, so the
                    // while loop ends only through it.
                    var method = getAlgorithm.read(-45872333)
                    if (method == null) {
                        val base = View.MeasureSpec.makeMeasureSpec(0, 0) + 431
                        val count = (android.os.Process.myPid() shr 22) + 9
                        val seedChar = (34431 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        val lengthKey: Byte = 0
                        val indexKey: Byte = lengthKey
                        method = getAlgorithm.read(
                            base,
                            count,
                            seedChar,
                            -1705558271,
                            false,
                            decodeText(lengthKey.toInt(), indexKey, indexKey.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, blocked, blocked)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Same left rotation as elsewhere: length 4, rotation 1 turns "abcd" into "bcda";
            // rotation must not exceed length.
            if (rotation > 0) {
                blocked.read = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - blocked.read, blocked.read)
                System.arraycopy(copy, blocked.read, chars, 0, length - blocked.read)
            }
            // The reverse loop is driven by the same stepper id, -45872333, as the first loop, so
            // both loops rely on the same Method to move the index.
            if (reverse) {
                val counter = offset + 93
                cursor = counter % 128
                val reversed = CharArray(length)
                blocked.MediaBrowserCompatCustomActionResultReceiver = 0
                while (blocked.MediaBrowserCompatCustomActionResultReceiver < length) {
                    // Index i takes the char at length - 1 - i; writing into a separate array
                    // keeps the source readable throughout.
                    reversed[blocked.MediaBrowserCompatCustomActionResultReceiver] =
                        chars[length - blocked.MediaBrowserCompatCustomActionResultReceiver - 1]
                    try {
                        var method = getAlgorithm.read(-45872333)
                        if (method == null) {
                            val base = Color.argb(0, 0, 0, 0) + 431
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val count = 10 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            val seedChar = (android.os.Process.getGidForName("") + 34432).toChar()
                            val lengthKey: Byte = 0
                            val indexKey: Byte = lengthKey
                            method = getAlgorithm.read(
                                base,
                                count,
                                seedChar,
                                -1705558271,
                                false,
                                decodeText(lengthKey.toInt(), indexKey, indexKey.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, blocked, blocked)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            val text = String(chars)
            val counter = offset + 13
            cursor = counter % 128
            if (counter % 2 != 0) {
                61 / 0
                output[0] = text
                return
            }
            // The result goes into output[0] because the function returns nothing; callers read
            // and cast that slot.
            output[0] = text
        }

        /**
         * Builds a Latin-1 string of 1 - 3 * lengthKey bytes: the first is 66 - 3 * valueKey, and
         * each later one is the previous minus encodedBytes[position], with the first read at
         * index 4 - 4 * indexKey.
         */
        private fun decodeText(lengthKey: Int, indexKey: Byte, valueKey: Short): String {
            val bytes = encodedBytes
            var value = 66 - valueKey * 3
            val scaledLength = lengthKey * 3
            var position = 3 - indexKey * 4
            val out = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var written: Int
            if (bytes == null) {
                written = 0
                value += -last
            } else {
                written = 0
            }
            while (true) {
                out[written] = value.toByte()
                // The loop stops when written reaches last, which is -3 * lengthKey; with
                // lengthKey 0, as both calls here pass, that happens on the first pass and no
                // delta is read.
                if (written == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                written++
                value += -bytes[position]
            }
        }

        private val decoderNameBytes = byteArrayOf()
        private val decoderNameSeed = 198
        private var decodeCounter = 0
        private var decodeState = 1
        private val memberNameBytes = byteArrayOf()
        private val memberNameSeed = 55
        private var flowState = 0
        private var flowCounter = 1
        /**
         * XORed with a constant before the chars are reordered, and also passed whole to the
         * per-character decoder.
         */
        private var stringKey = -4311911790443234623L

        // Decodes an obfuscated string and stores it in out[0].
        private fun decryptString(chars: CharArray, length: Int, out: Array<Any?>) {
            // state.index walks the reordered chars from 4; the first four chars serve only as a
            // repeating XOR key and are dropped from the result.
            val state = Sign()
            val decoded = Sign.reorder(stringKey xor 0x27f7690c7ba627dcL, chars, length)
            state.index = 4
            while (state.index < decoded.size) {
                val step = decodeCounter + 95
                decodeState = step % 128
                state.offset = state.index - 4
                val target = state.index
                // Each char at i >= 4 is XORed with the key char at i % 4: index 9 uses
                // decoded[1], index 12 uses decoded[0].
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                // The decoder also receives the output position (i - 4) and the full key, all
                // widened to Long to match its three long parameters.
                val position = state.offset.toLong()
                val key = stringKey
                try {
                    val decodeArgs = arrayOf<Any?>(mixed, position, key)
                    var decoder = ReflectionCache.lookup(-2041294196)
                    if (decoder == null) {
                        val first = 937 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val second = MotionEvent.axisFromString("") + 29
                        val third = (-1 - MotionEvent.axisFromString("")).toChar()
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        decoder = ReflectionCache.load(first, second, third, -515414338, false,
                                buildDecoderName(zero, one.toInt(), (one - 1).toByte().toShort()),
                                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                    }
                    // The decoded char overwrites decoded[i] in place; key reads only touch
                    // indices 0 to 3 via i % 4, so overwriting never disturbs the key chars.
                    decoded[target] = (decoder as Method).invoke(null, *decodeArgs) as Char
                    val stepArgs = arrayOf<Any?>(state, state)
                    // This stepper advances state.index; without it the while loop would not end.
                    var stepper = ReflectionCache.lookup(736439531)
                    if (stepper == null) {
                        val first = TextUtils.lastIndexOf("", '0', 0) + 462
                        val second = 67 - AndroidCharacter.getMirror('0').code
                        val third = (43286 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        val zero: Byte = 0
                        val same: Byte = zero
                        stepper = ReflectionCache.load(first, second, third, 1291196633, false,
                                buildDecoderName(zero, same.toInt(), same.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (stepper as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the reflected method's own exception
                    // propagates.
                    throw e.cause ?: e
                }
            }
            // Skipping the first four chars needs decoded.size >= 4, otherwise the String
            // constructor throws for a negative count.
            val text = String(decoded, 4, decoded.size - 4)
            val step = decodeState + 21
            decodeCounter = step % 128
            out[0] = text
        }

        // Checks the runtime environment and returns a four-slot result with the echoed token and a mixed value.
        @JvmStatic
        fun verifyEnvironment(context: Context?, token: Int, flags: Int, seed: Int): Array<Any?> {
            // A null context skips every check: slot 0 equals token, and slot 3 carries a value
            // derived from the process id and seed.
            if (context == null) {
                // Every return uses this layout: slot 0 an IntArray holding token or token XOR a
                // marker, slot 1 an IntArray holding token, slot 2 null, slot 3 an IntArray
                // holding the scrambled mix.
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[3] = IntArray(1)
                second[0] = token
                first[0] = token
                result[2] = null
                val myPid = Process.myPid()
                val mix = seed + (930331122 + (0xeec46263.toInt() or myPid) * 376 +
                        ((myPid.inv() or 0xbff112f).inv() or 0xe4006240.toInt()) * -376 +
                        ((myPid or 0xf400eed0.toInt()).inv() or 0x1ac48cb3) * 376)
                // Scrambles the mix with xorshift steps of 13, 17 and 5 bits; ushr keeps the right
                // shift logical so the sign bit does not spread.
                val shifted = mix xor (mix shl 13)
                val folded = shifted xor (shifted ushr 17)
                (result[3] as IntArray)[0] = folded xor (folded shl 5)
                return result
            }
            // Class and method names come from decryptString; that method is invoked on the
            // context with no arguments and its result is read through a field below.
            val contextInfo: Any? = try {
                val classOut = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), -MotionEvent.axisFromString(""), classOut)
                val infoClass = Class.forName((classOut[0] as String).intern())
                val methodOut = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 1, methodOut)
                infoClass.getMethod((methodOut[0] as String).intern()).invoke(context)
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so the underlying failure propagates instead
                // of the reflective wrapper.
                throw e.cause ?: e
            }
            val typeOut = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 1 - View.MeasureSpec.getMode(0), typeOut)
            val infoType = Class.forName((typeOut[0] as String).intern())
            val fieldOut = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 1 - View.resolveSize(0, 0), fieldOut)
            val result: Array<Any?>
            // Bit value 2 in the int field read from that object selects the marker path, where
            // slot 0 becomes token XOR 1 and the check after this if-else returns at once.
            if ((infoType.getField((fieldOut[0] as String).intern()).getInt(contextInfo) and 2) != 0) {
                val step = flowCounter + 121
                flowState = step % 128
                result = arrayOfNulls(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[3] = IntArray(1)
                second[0] = token
                // XOR with 1 flips the lowest bit, so token 6 yields 7; comparing slot 0 with slot
                // 1 reveals the marker.
                first[0] = token xor 1
                result[2] = null
                // On this path the mix folds in elapsed CPU time, so slot 3 can differ between
                // calls with the same seed.
                val cpuTime = Process.getElapsedCpuTime().toInt()
                val inverted = cpuTime.inv()
                val masked = (cpuTime or 0xffbfdaf9.toInt()).inv()
                val mix = seed + (-1474047288 + ((0xd8e83d06.toInt() or inverted).inv() or 0x2703c2e9 or masked) * -502 +
                        (masked or (inverted or 0xffebffef.toInt()).inv()) * 502 + 16)
                val shifted = mix xor (mix shl 13)
                val folded = shifted xor (shifted ushr 17)
                (result[3] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                result = arrayOfNulls(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                val third = IntArray(1)
                result[3] = third
                second[0] = token
                first[0] = token
                result[2] = null
                // On the unmarked path the mix is derived from token and seed only, so equal
                // inputs give equal slot 3 values.
                val inverted = token.inv()
                val mix = seed + (1408548634 + ((0xee491bd0.toInt() or token).inv() or 0xb2440c or (0x150cb9b3 or token).inv()) * -754 +
                        ((0xff4dbbf3.toInt() or token).inv() or (0x15befdbf or inverted).inv()) * -754 +
                        (0xee491bd0.toInt() or inverted) * 754)
                val shifted = mix xor (mix shl 13)
                val folded = shifted xor (shifted ushr 17)
                third[0] = folded xor (folded shl 5)
            }
            // Only the marker path changes slot 0 at this point, so this returns exactly when bit
            // value 2 was set.
            if ((result[0] as IntArray)[0] != token) {
                return result
            }
            val entries: Set<*> = try {
                // A no-arg static method fetched by id yields a Set; the next lookups load two
                // static fields and test whether either value is in that set.
                var listMethod = ReflectionCache.lookup(702385993)
                if (listMethod == null) {
                    val first = Drawable.resolveOpacity(0, 0) + 1074
                    val second = 32 - TextUtils.lastIndexOf("", '0', 0)
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val third = (1 - timeout.compareTo(0L)).toChar()
                    val bytes = memberNameBytes
                    // Member names are built from memberNameBytes at fixed indices up to 28, so
                    // that table must hold at least 29 entries.
                    val lead = bytes[28]
                    val tail = (-bytes[8]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    buildMemberName(lead, (lead.toInt() or 0x2a).toByte(), tail.toInt(), nameOut)
                    listMethod = ReflectionCache.load(first, second, third, 1322171259, false, nameOut[0] as String, arrayOf<Class<*>>())
                }
                (listMethod as Method).invoke(null) as Set<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var firstField = ReflectionCache.lookup(1782280897)
            if (firstField == null) {
                val first = (ViewConfiguration.getTouchSlop() shr 8) + 1074
                val second = (ViewConfiguration.getEdgeSlop() shr 16) + 33
                val third = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                val bytes = memberNameBytes
                val lead = (-bytes[16]).toByte()
                val middle = (bytes[10] - 1).toByte()
                val tail = (-bytes[2]).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                buildMemberName(lead, middle, tail.toInt(), nameOut)
                firstField = ReflectionCache.load(first, second, third, 220743411, false, nameOut[0] as String, null)
            }
            // The second field is read only when the first value is absent, so listed is true if
            // either value is in the set.
            var listed = entries.contains((firstField as Field).get(null))
            if (!listed) {
                var secondField = ReflectionCache.lookup(683666350)
                if (secondField == null) {
                    val first = 1074 - ExpandableListView.getPackedPositionGroup(0L)
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val second = 34 - timeout.compareTo(0L)
                    val third = TextUtils.indexOf("", "", 0, 0).toChar()
                    val bytes = memberNameBytes
                    val lead = bytes[28]
                    val tail = (-bytes[8]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    buildMemberName(lead, (lead.toInt() or 0x2a).toByte(), tail.toInt(), nameOut)
                    secondField = ReflectionCache.load(first, second, third, 1336729500, false, nameOut[0] as String, null)
                }
                listed = entries.contains((secondField as Field).get(null))
            }
            // Set membership ends the checks only on API level 30, returning with slot 0 equal to
            // token; on other levels the flow continues to the flag test.
            if (listed && Build.VERSION.SDK_INT == 30) {
                val apiResult = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                apiResult[0] = first
                val second = IntArray(1)
                apiResult[1] = second
                val third = IntArray(1)
                apiResult[3] = third
                second[0] = token
                first[0] = token
                apiResult[2] = null
                val mix = seed + ((0xef5debef.toInt() or token).inv() * 521 + 650893606 +
                        ((token.inv() or 0xef5debef.toInt()).inv() or 0x40109cc) * 521)
                val shifted = mix xor (mix shl 13)
                val folded = shifted xor (shifted ushr 17)
                third[0] = folded xor (folded shl 5)
                return apiResult
            }
            // Setting bit 0x20 in flags skips the lookup-based match entirely and leads straight
            // to the final unmarked result.
            if ((flags and 0x20) == 0) {
                val matched: Boolean = try {
                    // Up to API 33 the match is plain equality between a String-keyed lookup
                    // result and a second decoded string; newer levels test a numeric lookup
                    // through arithmetic instead.
                    if (Build.VERSION.SDK_INT <= 33) {
                        val keyOut = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), -TextUtils.indexOf("", '0', 0, 0), keyOut)
                        val lookupKey = (keyOut[0] as String).intern()
                        val lookupResult: Any? = try {
                            val lookupArgs = arrayOf<Any?>(lookupKey)
                            var getter = ReflectionCache.lookup(-930621006)
                            if (getter == null) {
                                val cpuTime = Process.getElapsedCpuTime()
                                val first = cpuTime.compareTo(0L) + 367
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val second = nanos.compareTo(0L) + 10
                                val third = ((ViewConfiguration.getTapTimeout() shr 16) + 3290).toChar()
                                val base = memberNameBytes[10]
                                val lead = (base - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildMemberName(lead, (lead.toInt() or 0x18).toByte(), (base - 1).toByte().toInt(), nameOut)
                                getter = ReflectionCache.load(first, second, third, -1349194368, false, nameOut[0] as String,
                                        arrayOf<Class<*>>(String::class.java))
                            }
                            (getter as Method).invoke(null, *lookupArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val expectedOut = arrayOfNulls<Any>(1)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        decryptString(charArrayOf(), timeout.compareTo(0L), expectedOut)
                        // == on Any? calls equals, so a null lookup result gives false rather than
                        // throwing.
                        lookupResult == (expectedOut[0] as String).intern()
                    } else {
                        val step = flowState + 41
                        flowCounter = step % 128
                        // Which numeric variant runs depends on the parity of the shared flowState
                        // + 41, not on the arguments.
                        if (step % 2 == 0) {
                            val keyOut = arrayOfNulls<Any>(1)
                            decryptString(charArrayOf(), 0 - (KeyEvent.getMaxKeyCode() shl 2), keyOut)
                            val lookupKey = (keyOut[0] as String).intern()
                            val numericValue: Long = try {
                                val lookupArgs = arrayOf<Any?>(lookupKey)
                                var getter = ReflectionCache.lookup(-1211374821)
                                if (getter == null) {
                                    val first = 1221 - AndroidCharacter.getMirror('0').code
                                    val second = Color.argb(0, 0, 0, 0) + 11
                                    val third = (51815 - TextUtils.indexOf("", '0')).toChar()
                                    val base = memberNameBytes[23]
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildMemberName(base, 41, base.toInt(), nameOut)
                                    getter = ReflectionCache.load(first, second, third, -791095511, false, nameOut[0] as String,
                                            arrayOf<Class<*>>(String::class.java))
                                }
                                (getter as Method).invoke(null, *lookupArgs) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val base = 1431626251L
                            val uid = Process.myUid()
                            val factor = 184L
                            val allOnes = -1L
                            val notBase = base xor allOnes
                            val uidLong = uid.toLong()
                            val notUid = uidLong xor allOnes
                            // Combines the looked-up number, the process uid and a constant
                            // through OR, XOR and multiplication in Long arithmetic, which wraps
                            // on overflow.
                            val mixed = -183 * base + 185 * numericValue +
                                    (((notBase or numericValue) xor allOnes) or ((notUid or numericValue) xor allOnes)) * factor +
                                    -184 * (uidLong or (((numericValue xor allOnes) or base) xor allOnes)) +
                                    factor * ((notBase or notUid) xor allOnes) + -1438010292
                            // For a Long, shl uses only the low six bits of its distance, so shl
                            // 75 shifts by 11 before toInt keeps the low 32 bits.
                            val low = (mixed shl 75).toInt()
                            // A fresh Random feeds the mask, so the outcome can differ between
                            // calls with identical inputs.
                            val random = Random().nextInt(405518498)
                            val randomInv = random.inv()
                            val condition = (low and (((0x8dd0a118.toInt() or randomInv).inv() or (0xe37af6c3.toInt() or random).inv()) * 959 - 1076348275 +
                                    ((random or 0x8dd0a118.toInt()).inv() or (randomInv or 0xe37af6c3.toInt()).inv()) * 959)) or
                                    (mixed.toInt() and (2005432269 + ((0xfbbbc2ef.toInt() or token).inv() or 0x4002d00) * 104 +
                                            (token.inv() or 0xa6557d55.toInt()).inv() * -104 + (0xa6116d45.toInt() or token) * 104))
                            condition == 0
                        } else {
                            val keyOut = arrayOfNulls<Any>(1)
                            decryptString(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 1, keyOut)
                            val lookupKey = (keyOut[0] as String).intern()
                            val numericValue: Long = try {
                                val lookupArgs = arrayOf<Any?>(lookupKey)
                                var getter = ReflectionCache.lookup(-1211374821)
                                if (getter == null) {
                                    val uptime = SystemClock.uptimeMillis()
                                    val first = uptime.compareTo(0L) + 1172
                                    val second = (ViewConfiguration.getFadingEdgeLength() shr 16) + 11
                                    val third = (51816 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                                    val base = memberNameBytes[23]
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildMemberName(base, 41, base.toInt(), nameOut)
                                    getter = ReflectionCache.load(first, second, third, -791095511, false, nameOut[0] as String,
                                            arrayOf<Class<*>>(String::class.java))
                                }
                                (getter as Method).invoke(null, *lookupArgs) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val base = 613139789L
                            val threads = Thread.activeCount()
                            val allOnes = -1L
                            val notBase = base xor allOnes
                            val threadsLong = threads.toLong()
                            val neither = (notBase or threadsLong) xor allOnes
                            val factor = 140L
                            val notValue = numericValue xor allOnes
                            val notThreads = threadsLong xor allOnes
                            // Same scheme as the other branch, but the number is mixed with the
                            // active thread count instead of the uid.
                            val mixed = 141 * base + -139 * numericValue +
                                    (((notBase or numericValue) xor allOnes) or neither) * -280 +
                                    (neither or ((notValue or threadsLong) xor allOnes)) * factor +
                                    factor * (((notBase or notValue or threadsLong) xor allOnes) or
                                            ((numericValue or (notBase or notThreads)) xor allOnes) or
                                            ((base or (notValue or notThreads)) xor allOnes)) + -619523830
                            val random = Random().nextInt()
                            val randomInv = random.inv()
                            val bounded = Random().nextInt(1403518872)
                            // (mixed shr 32).toInt() takes the upper 32 bits and mixed.toInt() the
                            // lower 32, each ANDed with a mask built from its own Random draw.
                            val condition = ((mixed shr 32).toInt() and (-1878774444 + (0xf969e5e1.toInt() or randomInv).inv() * 979 +
                                    (0x4f143b8c or random) * -979 +
                                    ((random or 0xf969e5e1.toInt()).inv() or (randomInv or 0x4f143b8c).inv()) * 979)) or
                                    (mixed.toInt() and (-1648330061 + ((0xf50b5f26.toInt() or bounded).inv() or 0x600a5602) * -502 +
                                            (bounded.inv() or 0xff6b5f7e.toInt()).inv() * -502 +
                                            ((bounded or 0x609ef683).inv() or 0xf50b5f26.toInt()) * 502))
                            condition == 1
                        }
                    }
                } catch (e: Exception) {
                    // Any Exception from the lookups or casts counts as no match, so such failures
                    // fall through to the unmarked result; Errors still propagate.
                    false
                }
                // A match marks slot 0 with token XOR 0xa: token 6 (0110) becomes 12 (1100).
                if (matched) {
                    val step = flowState + 5
                    flowCounter = step % 128
                    val matchResult = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    matchResult[0] = first
                    val second = IntArray(1)
                    matchResult[1] = second
                    matchResult[3] = IntArray(1)
                    second[0] = token
                    first[0] = token xor 0xa
                    matchResult[2] = null
                    // The mix on this path folds in the runtime's total memory, so slot 3 varies
                    // with heap size.
                    val memory = Runtime.getRuntime().totalMemory().toInt()
                    val memoryInv = memory.inv()
                    val mix = seed + (3789370 + (0x14bb5ddc or memory) * 614 +
                            ((0xf672867c.toInt() or memoryInv).inv() or 0x895980 or (0x1d36245f or memoryInv).inv()) * -1228 +
                            ((memoryInv or 0x1dbf7ddf).inv() or (0xf6fbdffc.toInt() or memoryInv).inv()) * 614 + 16)
                    val shifted = mix xor (mix shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (matchResult[3] as IntArray)[0] = folded xor (folded shl 5)
                    return matchResult
                }
            }
            // Reached when no check returned early: slot 0 equals token and slot 3 is folded from
            // token and seed.
            val finalResult = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            finalResult[0] = first
            val second = IntArray(1)
            finalResult[1] = second
            val third = IntArray(1)
            finalResult[3] = third
            second[0] = token
            first[0] = token
            finalResult[2] = null
            val mix = seed + (872346502 + ((token or 0xbf927ee).inv() or 0x10025010) * -140 +
                    (0x1bfb77fe or token).inv() * 70 + ((token or 0x1aca75f4).inv() or 0x1133521a) * 70)
            val shifted = mix xor (mix shl 13)
            val folded = shifted xor (shifted ushr 17)
            third[0] = folded xor (folded shl 5)
            return finalResult
        }

        // Builds a reflective method name from decoderNameBytes.
        private fun buildDecoderName(count: Byte, start: Int, offset: Short): String {
            // The first byte is 106 - 4 * start and each following byte is the previous minus
            // decoderNameBytes[index], with the first read at 4 - 2 * offset; the name has 2 *
            // count + 1 bytes.
            var value = 106 - start * 4
            val source = decoderNameBytes
            val last = count * 2
            var index = 3 - offset * 2
            val bytes = ByteArray(last + 1)
            var pos: Int
            if (source == null) {
                pos = 0
                value = index + -last
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // java.lang.String's hibyte constructor with hibyte 0 maps each byte to the
                    // char of the same unsigned value, e.g. byte -1 becomes char 255.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                val delta = source[index]
                pos = next
                value += -delta
            }
        }

        // Builds a reflective member name from memberNameBytes and stores it in out[0].
        private fun buildMemberName(count: Byte, start: Byte, offset: Int, out: Array<Any?>) {
            // Starts at start + 73 and subtracts memberNameBytes[index] for each later byte, with
            // index starting at 30 - offset and advancing after each read (buildDecoderName
            // advances first); the name has count + 1 bytes.
            var value = start + 73
            val source = memberNameBytes
            var index = 30 - offset
            val bytes = ByteArray(count + 1)
            var pos: Int
            if (source == null) {
                pos = 0
                index++
                value += -count
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                // With count 0 only the first byte, start + 73, is written before returning, and
                // memberNameBytes is not read.
                if (pos == count.toInt()) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                pos++
                val delta = source[index]
                index++
                value += -delta
            }
        }
    }
}
