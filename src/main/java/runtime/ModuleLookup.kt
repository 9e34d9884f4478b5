/*
 * Builds a cache of reflective handles for reading a class's module name, and provides a static
 * routine that inspects a Context through a chain of reflective calls and reports the outcome as
 * an array of one-element IntArrays. buildCache looks up its three members once per call and
 * stores the result in the shared cache field; if any lookup fails, it stores an all-null Cache
 * instead. In read, every class and member name is produced at run time by transformChars or
 * fillDecodedLong, and both helpers return their string through a one-slot out array. read builds
 * two expected values, walks a list of entries obtained from the Context, parses each entry's
 * bytes and compares two values from the parsed object with the expected pair; the first equal
 * pair ends the scan. The companion's counters are shared mutable state that each helper reads and
 * rewrites modulo 128 to choose between alternative branches.
 */
package runtime

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method

/**
 * Singleton with no instance state beyond the last built Cache; callers reach buildCache here and
 * read through the nested Cache companion.
 */
internal object ModuleLookup {

    /**
     * Holds the last Cache built by buildCache, or null before the first call; each call
     * overwrites it without checking for an existing value.
     */
    var cache: Cache? = null
    /**
     * Shared all-null Cache that buildCache stores and returns when a lookup fails, so callers
     * test the method fields for null instead of catching an exception.
     */
    val unsupported: Cache = Cache(null, null, null)

    /**
     * Looks up Class.getModule, then Module.getDescriptor and ModuleDescriptor.name through the
     * host's class loader, and both stores the result in cache and returns it. The lookups run in
     * order, so a failure at any step skips the later ones and yields unsupported.
     */
    fun buildCache(host: ClassLoaderHost): Cache {
        return try {
            // getDeclaredMethod throws NoSuchMethodException on a runtime whose Class has no
            // getModule member, and the catch below turns that into the unsupported cache.
            val method: Method = Class::class.java.getDeclaredMethod("getModule")
            // Loading by name through the host's class loader keeps this code loadable where
            // java.lang.Module is absent; the resulting ClassNotFoundException is an Exception and
            // is caught below.
            val declaredMethod =
                host.javaClass.classLoader.loadClass("java.lang.Module")
                    .getDeclaredMethod("getDescriptor")
            val declaredMethod2 =
                host.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
                    .getDeclaredMethod("name")
            // also runs the assignment and then yields the same Cache, so the stored field and the
            // returned value are one object.
            Cache(method, declaredMethod, declaredMethod2).also {
                cache = it
            }
        } catch (e: Exception) {
            // Only Exception is caught; the same unsupported instance is stored every time, so a
            // reference comparison with unsupported tells a caller that the lookup failed.
            unsupported.also { cache = it }
        }
    }

    class Cache(
        @JvmField val getModuleMethod: Method?,
        @JvmField val getDescriptorMethod: Method?,
        @JvmField val nameMethod: Method?
    ) {
        /**
         * State and helpers shared by all Cache instances. The counters below are plain static
         * vars that every helper reads and rewrites modulo 128 to choose between equivalent
         * branches, so each parity test depends on the history of earlier calls.
         */
        companion object {
            private const val keyLength = 139
            /**
             * Updated by fillDecodedLong and transformChars; for example, callCounter 100 plus 41
             * gives 141, and 141 % 128 stores 13 in stepCounter.
             */
            private var callCounter = 0
            private var stepCounter = 1
            /**
             * flowCounter and flowStep play the same role inside read: each step stores the other
             * one's value plus a constant, modulo 128.
             */
            private var flowCounter = 0
            private var flowStep = 1
            /**
             * Source table for transformChars; each entry is first passed through a resolved
             * method before the index arrays select from the result.
             */
            private var charTable = CharArray(0)
            /**
             * Passed to a resolved method in transformChars to obtain the shift that is subtracted
             * from every output character.
             */
            private var charKey = -377664361
            /**
             * These two flags choose which index array transformChars reads, and byte indices win
             * when both are true; nothing in this class reassigns either flag.
             */
            private var useCharIndices = true
            private var useByteIndices = true
            /**
             * Characters that fillDecodedLong reads starting at its start argument, one per output
             * character.
             */
            private var seedChars = CharArray(0)
            /**
             * Passed unchanged, together with each position, to the second resolved method in
             * fillDecodedLong.
             */
            private var longKey = -419116782775786926L
            /**
             * Bytes that decodeName adds into its running value after it writes the first output
             * byte.
             */
            private val keyBytes: ByteArray = byteArrayOf()

            /**
             * Produces a string of count characters in out[0]. For each position it reads
             * seedChars[start + position], turns that character's code into a Long through one
             * resolved method, then mixes the Long with the position, longKey and key through a
             * second method and stores the result. A final pass keeps the low 16 bits of each Long
             * as one character. Each method is fetched by MethodRegistry.cached with a fixed id
             * and built by MethodRegistry.resolve only when the cache returns null.
             */
            private fun fillDecodedLong(start: Int, count: Int, key: Char, out: Array<Any?>) {
                // The cursor object is handed to a resolved method after every element; neither
                // loop increments cursor.index itself, so each loop's progress comes from that
                // call.
                val cursor = LongCursor()
                val values = LongArray(count)
                cursor.index = 0
                while (cursor.index < count) {
                    val position = cursor.index
                    val seedChar = seedChars[start + position]
                    // A reflective invoke wraps any exception thrown by its target in
                    // InvocationTargetException; the catch rethrows the cause, so callers see the
                    // target's own exception, and a Throwable without a cause is rethrown as is.
                    val decoded: Long = try {
                        val args = arrayOf<Any?>(seedChar.code)
                        // A null result means this id has not been resolved yet; the arguments for
                        // resolve are computed only in that case.
                        var method: Any? = MethodRegistry.cached(648081927)
                        if (method == null) {
                            val offsetArg = (ViewConfiguration.getScrollBarSize() shr 8) + 414
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val lengthArg = 18 - java.lang.Long.compare(cpuTime, 0L)
                            val keyArg = View.resolveSize(0, 0).toChar()
                            val scale: Byte = 0
                            val step: Byte = scale
                            method = MethodRegistry.resolve(
                                offsetArg, lengthArg, keyArg, 1102300725, false,
                                decodeName(scale, step, (step.toInt() or 0x35).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    // The position is widened to Long to match the mixing method's second long
                    // parameter.
                    val index = position.toLong()
                    val longKeyValue = longKey
                    val mixed: Long = try {
                        // The array is filled from the last slot down, but only slot order decides
                        // the call: slot 0 is the decoded Long, followed by the position, longKey
                        // and the key's char code.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = longKeyValue
                        args[1] = index
                        args[0] = decoded
                        var method: Any? = MethodRegistry.cached(16836517)
                        if (method == null) {
                            // The declared parameter types long, long, long and int must match the
                            // resolved target; invoke unboxes the boxed Long and Int arguments to
                            // fit them.
                            method = MethodRegistry.resolve(
                                ImageFormat.getBitsPerPixel(0) + 174,
                                17 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (12818 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                1712575383, false, "",
                                arrayOf<Class<*>>(
                                    Long::class.javaPrimitiveType!!,
                                    Long::class.javaPrimitiveType!!,
                                    Long::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    // Each slot is written once, at the position that was read before the cursor
                    // call below.
                    values[position] = mixed
                    try {
                        // The cursor is passed as both Object parameters; this call is what moves
                        // cursor.index forward for the loop test.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodRegistry.cached(-277636701)
                        if (method == null) {
                            val offsetArg = 263 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val lengthArg = 14 - Color.red(0)
                            val keyArg = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            val scale: Byte = 0
                            val step: Byte = scale
                            method = MethodRegistry.resolve(
                                offsetArg, lengthArg, keyArg, -2006930031, false,
                                decodeName(scale, step, step.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    // Counter update only; the value does not feed into the characters produced.
                    val tick = callCounter + 41
                    stepCounter = tick % 128
                }
                // The second pass converts the stored Longs to characters and resets the shared
                // cursor to the start first.
                val chars = CharArray(count)
                cursor.index = 0
                while (true) {
                    if (cursor.index >= count) {
                        // out[0] is written only after every position is filled, so it holds
                        // exactly count characters; a count of 0 gives a string of length zero.
                        out[0] = String(chars)
                        return
                    }
                    // The parity of stepCounter plus 19 picks between two branches, and both store
                    // the same character for the current position.
                    val tick = stepCounter + 19
                    callCounter = tick % 128
                    if (tick % 2 != 0) {
                        // toInt keeps the low 32 bits and toChar the low 16 of those, so a stored
                        // value of 0x10041 becomes the character with code 0x0041.
                        chars[cursor.index] = values[cursor.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = MethodRegistry.cached(-277636701)
                            if (method == null) {
                                val offsetArg = KeyEvent.normalizeMetaState(0) + 264
                                val lengthArg = 14 - View.resolveSizeAndState(0, 0, 0)
                                val keyArg = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                                val scale: Byte = 0
                                val step: Byte = scale
                                method = MethodRegistry.resolve(
                                    offsetArg, lengthArg, keyArg, -2006930031, false,
                                    decodeName(scale, step, step.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        // Always throws ArithmeticException.
                        val trap = 70 / 0
                        continue
                    }
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodRegistry.cached(-277636701)
                        if (method == null) {
                            val offsetArg = 264 - View.combineMeasuredStates(0, 0)
                            val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val lengthArg = 15 - java.lang.Long.compare(realtimeNanos, 0L)
                            val keyArg = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                            val scale: Byte = 0
                            val step: Byte = scale
                            method = MethodRegistry.resolve(
                                offsetArg, lengthArg, keyArg, -2006930031, false,
                                decodeName(scale, step, step.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
            }

            /**
             * Builds a string in out[0] by picking characters from a decoded copy of charTable.
             * First, each table entry is replaced by the result of a resolved method, and a shift
             * is derived from charKey through another. Then one index array is read back to front,
             * each index is adjusted by offset, and shift is subtracted from the chosen table
             * character. byteIndices is used when useByteIndices is set, otherwise charIndices
             * when useCharIndices is set, otherwise intIndices; the chosen array must be non-null
             * or the !! throws NullPointerException.
             */
            private fun transformChars(
                charIndices: CharArray?,
                intIndices: IntArray?,
                byteIndices: ByteArray?,
                offset: Int,
                out: Array<Any?>
            ) {
                // Carries the index and the length; the byte and char paths rely on the resolved
                // cursor method to advance the index.
                val cursor = CharCursor()
                var table = charTable
                // The table is decoded into a fresh array on each call; only the local reference
                // is replaced, so charTable itself keeps its contents.
                if (table != null) {
                    val tick = callCounter + 119
                    var turn = tick % 128
                    stepCounter = turn
                    val length: Int
                    val decoded: CharArray
                    var position: Int
                    // Counter parity chooses the start position; starting at 1 leaves decoded[0]
                    // as the character with code zero.
                    if (tick % 2 == 0) {
                        length = table.size
                        decoded = CharArray(length)
                        position = 1
                    } else {
                        length = table.size
                        decoded = CharArray(length)
                        position = 0
                    }
                    turn += 105
                    callCounter = turn % 128
                    // Each step decodes one entry through the resolved method and stores it at the
                    // same position.
                    while (position < length) {
                        val step = callCounter + 13
                        stepCounter = step % 128
                        val source = table[position]
                        // The resolved method takes the character's code as an int and returns a
                        // Char, which invoke boxes and the cast unboxes.
                        val value: Char = try {
                            val args = arrayOf<Any?>(source.code)
                            var method: Any? = MethodRegistry.cached(-619388222)
                            if (method == null) {
                                val offsetArg = 1298 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                val lengthArg = 15 - java.lang.Long.compare(packed, 0L)
                                val keyArg = (33577 - View.getDefaultSize(0, 0)).toChar()
                                val scale: Byte = 0
                                val shift: Byte = scale
                                method = MethodRegistry.resolve(
                                    offsetArg, lengthArg, keyArg, -1140336912, false,
                                    decodeName(scale, shift, (shift.toInt() or 0x2a).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        decoded[position] = value
                        position++
                    }
                    val done = callCounter + 113
                    stepCounter = done % 128
                    // From here on, only the decoded copy is read.
                    table = decoded
                }
                val charKeyValue = charKey
                // The shift is computed once per call and subtracted from every output character.
                val shift: Int = try {
                    val args = arrayOf<Any?>(charKeyValue)
                    var method: Any? = MethodRegistry.cached(-1567190001)
                    if (method == null) {
                        val offsetArg = 254 - (ViewConfiguration.getTapTimeout() shr 16)
                        val lengthArg = 10 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val keyArg = Color.green(0).toChar()
                        val scale: Byte = 0
                        val step: Byte = scale
                        method = MethodRegistry.resolve(
                            offsetArg, lengthArg, keyArg, -981098435, false,
                            decodeName(scale, step, (step.toInt() or 0x27).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // In the byte path, output index k reads byteIndices[length - 1 - k] + offset, so
                // the array is consumed back to front; with length 3, k = 0 reads the last byte.
                // Bytes are signed, so a byte of -3 with offset 126 selects table entry 123.
                if (useByteIndices) {
                    cursor.length = byteIndices!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Subtracting the shift and converting back with toChar wraps modulo
                        // 65536; a code of 0x68 with a shift of 3 gives 0x65.
                        result[cursor.index] =
                            (table[byteIndices[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                        try {
                            // This cursor call advances the index; the loop has no increment of
                            // its own.
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = MethodRegistry.cached(1294190705)
                            if (method == null) {
                                val offsetArg = 611 - View.combineMeasuredStates(0, 0)
                                val lengthArg = 27 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val keyArg = Color.argb(0, 0, 0, 0).toChar()
                                val scale: Byte = 0
                                val step: Byte = scale
                                method = MethodRegistry.resolve(
                                    offsetArg, lengthArg, keyArg, 707853379, false,
                                    decodeName(scale, step, (step.toInt() or 0x29).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    }
                    // The method returns at once here, so the char and int paths run only when
                    // useByteIndices is false.
                    out[0] = String(result)
                    return
                }
                // Used only by the int path, as the next index to load into the cursor.
                var next = 0
                // In the char path, each index is a char code minus offset, read back to front
                // like the byte path.
                if (useCharIndices) {
                    cursor.length = charIndices!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (true) {
                        if (cursor.index >= cursor.length) {
                            out[0] = String(result)
                            return
                        }
                        val tick = stepCounter + 53
                        callCounter = tick % 128
                        if (tick % 2 != 0) {
                            result[cursor.index] =
                                (table[charIndices[cursor.length / 0 + cursor.index].code - offset].code % shift).toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method: Any? = MethodRegistry.cached(1294190705)
                                if (method == null) {
                                    val offsetArg = TextUtils.indexOf("", '0', 0) + 612
                                    val lengthArg = TextUtils.lastIndexOf("", '0', 0, 0) + 28
                                    val keyArg = TextUtils.getCapsMode("", 0, 0).toChar()
                                    val scale: Byte = 0
                                    val step: Byte = scale
                                    method = MethodRegistry.resolve(
                                        offsetArg, lengthArg, keyArg, 707853379, false,
                                        decodeName(scale, step, (step.toInt() or 0x29).toByte().toShort()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            continue
                        }
                        // Even-parity branch: reads charIndices from the end, subtracts offset
                        // from the index code and subtracts the shift from the table character.
                        result[cursor.index] =
                            (table[charIndices[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = MethodRegistry.cached(1294190705)
                            if (method == null) {
                                val complexValue = TypedValue.complexToFloat(0)
                                val offsetArg = 611 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                                val lengthArg = 27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val keyArg = Color.argb(0, 0, 0, 0).toChar()
                                val scale: Byte = 0
                                val step: Byte = scale
                                method = MethodRegistry.resolve(
                                    offsetArg, lengthArg, keyArg, 707853379, false,
                                    decodeName(scale, step, (step.toInt() or 0x29).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    }
                }
                // The int path is reached only when both flags are false; it advances through next
                // rather than through a cursor call.
                cursor.length = intIndices!!.size
                val result = CharArray(cursor.length)
                while (true) {
                    cursor.index = next
                    if (cursor.index >= cursor.length) {
                        break
                    }
                    val tick = callCounter + 67
                    stepCounter = tick % 128
                    // Here offset is subtracted from the index, unlike the byte path, where it is
                    // added; offset 2 with index 7 selects table entry 5.
                    result[cursor.index] =
                        (table[intIndices[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    next = cursor.index + 1
                }
                // Reached when the int path finishes; an empty intIndices array gives a string of
                // length zero.
                out[0] = String(result)
            }

            /**
             * With a Context, returns an array of four slots: slot 1 holds an IntArray with the
             * seed, slot 0 a flag word, slot 3 a value mixed from salt, and slot 2 is null. If a
             * compared pair matches during the scan, slot 0 is seed xor 1; if nothing matches or
             * anything in the scan throws, slot 0 equals the seed. For seed 10, a match gives 11
             * in slot 0 and 10 in slot 1, while no match gives 10 in both.
             */
            @JvmStatic
            fun read(context: Context?, seed: Int, salt: Int): Array<Any?> {
                // Without a Context no scan is possible, so the array is filled from the seed
                // alone. A value is then built from CPU time, MixerSeed, MaskSeed, seed and salt,
                // and stored in slot 2 or slot 3 depending on a comparison of two derived sums.
                if (context == null) {
                    // The parity of flowStep plus 47 chooses the array layout, and flowCounter
                    // keeps the value modulo 128.
                    val tick3 = flowStep + 47
                    var tick4 = tick3 % 128
                    flowCounter = tick4
                    val result: Array<Any?>
                    if (tick3 % 2 != 0) {
                        result = arrayOfNulls(5)
                        result[0] = IntArray(1)
                        result[0] = IntArray(1)
                        result[2] = IntArray(0)
                    } else {
                        result = arrayOfNulls(4)
                        result[0] = IntArray(1)
                        result[1] = IntArray(1)
                        result[3] = IntArray(1)
                    }
                    val first = result[1]
                    tick4 += 61
                    flowStep = tick4 % 128
                    if (tick4 % 2 == 0) {
                        (first as IntArray)[0] = seed
                        first[0] = seed
                        result[4] = null
                    } else {
                        (first as IntArray)[0] = seed
                        (result[0] as IntArray)[0] = seed
                        result[2] = null
                    }
                    // Bit identities recur throughout: (a xor b) or (a and b) equals a or b, and
                    // ((a or b) shl 1) - (a xor b) equals a + b; with a = 5 and b = 3, the latter
                    // gives 14 - 6 = 8.
                    val mix5 = (android.os.Process.getElapsedCpuTime().toInt().inv() or 0xfcc4eefc.toInt()).inv()
                    val mix6 = (0xd4004018.toInt() or mix5) * -970 - 159920918 + (mix5 or 0x28c4aee4) * 970
                    // MixerSeed supplies a further input to this mix alongside CPU time, seed and
                    // salt.
                    val mix7 = MixerSeed.next()
                    val mix8 = -1 - (-(-(mix6 * -958))).inv()
                    val mix9 = mix6.inv()
                    val mix10 = mix7.inv()
                    val mix11 = ((mix9 xor mix10) or (mix9 and mix10)).inv()
                    val mix12 = ((-1 xor mix7) or mix7).inv()
                    val mix13 = seed.inv()
                    val mix14 = ((0x7456ccc3 xor mix13) or (0x7456ccc3 and mix13)).inv()
                    val mix15 = ((0x7ce2471f xor seed) or (0x7ce2471f and seed)).inv()
                    val mix16 = (mix14 xor mix15) or (mix15 and mix14)
                    val mix17 = (seed.inv() or 0x831db8e0.toInt()).inv()
                    val mix18 = ((mix16 xor mix17) or (mix16 and mix17)) * 959
                    val mix19 = ((0xb3986f38.toInt() or mix18) shl 1) - (mix18 xor 0xb3986f38.toInt())
                    val mix20 = ((0x7ce2471f xor mix13) or (0x7ce2471f and mix13)).inv()
                    val mix21 = (0x7456ccc3 or seed).inv()
                    val mix22 = (mix20 xor mix21) or (mix20 and mix21)
                    val mix23 = ((0x831db8e0.toInt() xor seed) or (0x831db8e0.toInt() and seed)).inv()
                    val mix24 = -(-((0xb22fcf84.toInt() or (mix13 or 0xb521a874.toInt()).inv()) * -1042))
                    val mix25 = mix13 or 0xb22fcf84.toInt()
                    val mix26: Int
                    // The two branches compute mix26 from mix6, mix7 and mix8 in different ways;
                    // this comparison of seed-derived sums decides which one runs.
                    if (((mix19 or 0x7bc338c3) shl 1) - (mix19 xor 0x7bc338c3) +
                        ((mix22 xor mix23) or (mix22 and mix23)) * 959 >
                        (0x691ef788 xor mix24) + ((0x691ef788 and mix24) shl 1) +
                        ((0xb521a874.toInt() xor seed) or (0xb521a874.toInt() and seed)) * 521 -
                        (-(-((((mix25 xor 0xb521a874.toInt()) or (0xb521a874.toInt() and mix25)).inv() or
                            (0xb0218804.toInt() or (0x4dd0307b or seed).inv())) * 521))).inv() - 1
                    ) {
                        val mix27 = mix11 or mix12
                        val mix28 = mix7.inv().inv()
                        mix26 = (mix8 shr (959 shl ((mix27 and mix28) or (mix27 xor mix28)))) shl (-959 / mix6.inv())
                    } else {
                        // (a xor b) or (a and b) is a or b, the same combination of mix11 and
                        // mix12 that the other branch forms directly.
                        val mix27 = (mix11 xor mix12) or (mix11 and mix12)
                        val mix28 = mix7.inv().inv()
                        val mix29 = -(-(((mix27 and mix28) or (mix27 xor mix28)) * 959))
                        val mix30 = (mix8 xor mix29) + ((mix29 and mix8) shl 1)
                        val mix31 = -(-(mix6.inv() * -959))
                        mix26 = ((mix31 and mix30) shl 1) + (mix30 xor mix31)
                    }
                    val mix27 = ((-1 xor mix10) or mix10).inv()
                    val mix28 = (mix9 or mix7).inv()
                    val mix29 = (mix27 and mix28) or (mix27 xor mix28)
                    val mix30 = mix7.inv()
                    val mix31 = 959 * ((mix30 and mix29) or (mix29 xor mix30))
                    // salt enters only here, added to the branch result; (a xor b) + ((a and b)
                    // shl 1) equals a + b.
                    val mix32 = salt + ((mix26 xor mix31) + ((mix26 and mix31) shl 1))
                    val mix33 = MaskSeed.next()
                    val mix34 = mix33.inv()
                    val mix35 = ((0x1c0ac87d and mix34) or (0x1c0ac87d xor mix34)).inv()
                    val mix36 = (mix35 and 0xe2812180.toInt()) or (0xe2812180.toInt() xor mix35)
                    val mix37 = mix33.inv()
                    val mix38 = ((0x1974d66f and mix37) or (0x1974d66f xor mix37)).inv()
                    val mix39 = (mix36 and mix38) or (mix36 xor mix38)
                    val mix40 = ((0xe7ff3f92.toInt() and mix33) or (0xe7ff3f92.toInt() xor mix33)).inv()
                    val mix41 = ((mix39 and mix40) or (mix39 xor mix40)) * -84
                    val mix42 = (0x3ca03afa and mix41) + (mix41 or 0x3ca03afa)
                    val mix43 = ((mix33 and 0x1974d66f) or (0x1974d66f xor mix33)).inv()
                    val mix44 = ((mix43 and 0xe3f53782.toInt()) or (0xe3f53782.toInt() xor mix43) or
                        ((mix34 and 0xe68b2990.toInt()) or (mix34 xor 0xe68b2990.toInt())).inv()) * -84
                    val mix45 = (mix42 and mix44) + (mix44 or mix42)
                    val mix46 = ((mix37 xor 0xe68b2990.toInt()) or (0xe68b2990.toInt() and mix37)).inv()
                    val mix47 = ((mix46 and 0x1800c06d) or (mix46 xor 0x1800c06d)) * 84
                    val mix48 = ((0xc94b7ea9.toInt() xor seed) or (0xc94b7ea9.toInt() and seed)).inv()
                    val mix49 = ((mix48 and 0x6a77f069) or (0x6a77f069 xor mix48)) * -668
                    val mix50 = (0xadcde0df.toInt() and mix49) + (mix49 or 0xadcde0df.toInt())
                    val mix51 = (((0x6a77f069 and seed) or (0x6a77f069 xor seed)).inv() or 0xc94b7ea9.toInt()) * 1336
                    val mix52 = seed or 0xc94b7ea9.toInt()
                    // This comparison of sums derived from MaskSeed and seed chooses which slot
                    // receives the final value.
                    if ((mix45 xor mix47) + ((mix47 and mix45) shl 1) >
                        ((mix50 or mix51) shl 1) - (mix51 xor mix50) -
                        (-(-(((mix52 and 0x6a77f069) or (mix52 xor 0x6a77f069)) * 668))).inv() - 1
                    ) {
                        // Int shifts use only the low five bits of the distance, so shr 124 acts
                        // as shr 28.
                        val mix53 = mix32 shr 124
                        // (a or b) and (a and b).inv() equals a xor b.
                        val mix54 = (mix53 or mix32) and (mix32 and mix53).inv()
                        val mix55 = mix54 xor (mix54 * 33)
                        val mix56 = mix55 shl 2
                        (result[2] as IntArray)[0] = (mix55 or mix56) and (mix55 and mix56).inv()
                        return result
                    }
                    // Xorshift steps: x xor (x shl 13), then xor (x ushr 17), then xor (x shl 5).
                    // The first step writes xor as (a and not b) or (not a and b).
                    val mix53 = mix32 shl 13
                    val mix54 = (mix53 and mix32.inv()) or (mix53.inv() and mix32)
                    val mix55 = mix54 xor (mix54 ushr 17)
                    (result[3] as IntArray)[0] = mix55 xor (mix55 shl 5)
                    return result
                }
                // Stays null unless a compared pair matches; any throw inside the try also leaves
                // it null, which leads to the fallback.
                var matched: Array<Any?>? = null
                try {
                    // Each name used by reflection in this block comes from transformChars or
                    // fillDecodedLong; a name that does not resolve makes Class.forName or
                    // getMethod throw, which ends the scan through the catch.
                    val classBytes = byteArrayOf()
                    val classThreadTime = SystemClock.currentThreadTimeMillis()
                    // Long.compare returns -1, 0 or 1, so this offset varies only within that
                    // range around the constant.
                    val classOffset = java.lang.Long.compare(classThreadTime, -1L) + 126
                    val classOut = arrayOfNulls<Any>(1)
                    transformChars(null, null, classBytes, classOffset, classOut)
                    // Array.newInstance builds a length-2 array of the named component type.
                    // Class.forName never yields a primitive type, so the result is an object
                    // array and the cast holds; storing an element of another type would throw
                    // ArrayStoreException.
                    val expected =
                        java.lang.reflect.Array.newInstance(Class.forName(classOut[0] as String), 2) as Array<Any?>
                    // The key arithmetic below combines seed, the sign of elapsed time and
                    // nextSeed results, so the start index and character key passed to
                    // fillDecodedLong depend on the seed.
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val key3 = java.lang.Long.compare(nanos, 0L)
                    val key4 = key3 * -445
                    val key5 = (key4 xor 0x1bd) + ((key4 and 0x1bd) shl 1)
                    val key6 = key3.inv()
                    val key7 = key6.inv()
                    val invertedSeed = seed.inv()
                    val key9 = invertedSeed.inv()
                    val key10 = -(-(((key7 and key9) or (key7 xor key9)) * 446))
                    val key11 = (key5 and key10) + (key5 or key10)
                    val tick12 = flowCounter + 117
                    flowStep = tick12 % 128
                    val key14 = -(-(446 * (((key3 and seed) or (key3 xor seed)).inv() or (key6.inv() or key6).inv())))
                    val key15 = (key11 xor key14) + ((key14 and key11) shl 1)
                    val key16 = -(-(key6.inv() * 446))
                    val key17 = (key15 and key16) + (key16 or key15)
                    val key18 = -View.resolveSizeAndState(0, 0, 0)
                    val key19 = ((key18 or 0x1f) shl 1) - (key18 xor 0x1f)
                    val metaState = KeyEvent.normalizeMetaState(0)
                    val homeSeed = kw.gov.paci.PACIMobileID.activities.MCIHomeActivity.InitialScreenHandler.nextSeed()
                    val key20 = metaState.inv()
                    val key21 = homeSeed.inv()
                    val key22 = ((key20 xor key21) or (key21 and key20)).inv()
                    val key23 = (key20 or 0x8ac7).inv()
                    val key24 = (key22 and key23) or (key22 xor key23)
                    val key25 = homeSeed.inv()
                    val key26 = ((key25 and 0x8ac7) or (key25 xor 0x8ac7)).inv()
                    val key27 = metaState * 398 - 14068692 + ((key24 and key26) or (key24 xor key26)) * -397
                    val key28 = (metaState.inv() or 0x8ac7).inv() * -397
                    val key29 = ((key20 xor 0x8ac7) or (key20 and 0x8ac7)).inv() or homeSeed
                    val key30 = ((0x8ac7.inv() and metaState) or (0xffff7538.toInt() xor metaState)).inv()
                    val firstOut = arrayOfNulls<Any>(1)
                    // The start index, the length and the key for the first constructor argument
                    // all come from the arithmetic above.
                    fillDecodedLong(
                        key17, key19,
                        ((key27 and key28) + (key28 or key27) + ((key29 and key30) or (key29 xor key30)) * 397).toChar(),
                        firstOut
                    )
                    val firstArgument = firstOut[0] as String
                    val firstArgs = arrayOf<Any?>(firstArgument)
                    val firstTypeBytes = byteArrayOf()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val lengthSign = -(-(if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1))
                    val firstTypeOut = arrayOfNulls<Any>(1)
                    transformChars(null, null, firstTypeBytes, (lengthSign and 0x7f) + (lengthSign or 0x7f), firstTypeOut)
                    // Each expected value is created through a constructor taking one String; if
                    // the class has no such constructor, getDeclaredConstructor throws and the
                    // scan is abandoned.
                    val firstValue = Class.forName(firstTypeOut[0] as String)
                        .getDeclaredConstructor(String::class.java).newInstance(*firstArgs)
                    // Slot order matters, because the comparison loop checks expected[0] before
                    // expected[1].
                    expected[0] = firstValue
                    val secondBytes = byteArrayOf()
                    val maxKeyShift = -(-(KeyEvent.getMaxKeyCode() shr 16))
                    val secondOut = arrayOfNulls<Any>(1)
                    transformChars(null, null, secondBytes, ((maxKeyShift or 0x7f) shl 1) - (maxKeyShift xor 0x7f), secondOut)
                    val secondArgument = secondOut[0] as String
                    val tick14 = flowStep
                    val tick15 = ((tick14 or 0xb) shl 1) - (tick14 xor 0xb)
                    flowCounter = tick15 % 128
                    val secondArgs = arrayOf<Any?>(secondArgument)
                    val secondTypeBytes = byteArrayOf()
                    val repeatOffset = 126 - (ViewConfiguration.getKeyRepeatDelay() shr 16).inv()
                    val secondTypeOut = arrayOfNulls<Any>(1)
                    transformChars(null, null, secondTypeBytes, repeatOffset, secondTypeOut)
                    val secondValue = Class.forName(secondTypeOut[0] as String)
                        .getDeclaredConstructor(String::class.java).newInstance(*secondArgs)
                    expected[1] = secondValue

                    // Derives the start index, length and key for the name of the class whose
                    // method is invoked on the Context.
                    val call17 = -(ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val call18 = MaskSeed.next()
                    val call19 = call17 * 755
                    val call20 = (call19 xor 0xffffa4d1.toInt()) + ((call19 and 0x5b2e.inv()) shl 1)
                    val call21 = call17.inv()
                    val call22 = (call21 xor 0x1f) or (call21 and 0x1f)
                    val call23 = call17.inv()
                    val tick24 = flowCounter + 7
                    flowStep = tick24 % 128
                    val call26 = call22.inv() or ((call23 and call18) or (call23 xor call18)).inv()
                    val call27 = ((0x1f xor call18) or (0x1f and call18)).inv()
                    val call28 = -754 * ((call26 and call27) or (call26 xor call27))
                    val call29 = ((call22 xor call18) or (call22 and call18)).inv()
                    val call30 = call18.inv()
                    val call31 = (call17 and call30) or (call30 xor call17)
                    val call32 = ((call31 and 0x1f) or (call31 xor 0x1f)).inv()
                    val call33 = (call20 xor call28) + ((call20 and call28) shl 1) +
                        ((call32 and call29) or (call29 xor call32)) * -754
                    val call34 = -(-(((call21 xor call30) or (call30 and call21)) * 754))
                    val call35 = ((call33 or call34) shl 1) - (call34 xor call33)
                    val ownerOffset = TextUtils.getOffsetBefore("", 0)
                    val call37 = OffsetSeed.next()
                    val call38 = ownerOffset.inv()
                    val call39 = (call37 xor 0x17) or (call37 and 0x17)
                    val call40 = ((call37 and call38) or (call38 xor call37)).inv()
                    val call41 = ownerOffset * -464 - 21367 + (call39.inv() or call38) * -465 -
                        (((call40 and 0x17) or (call40 xor 0x17)) * 930).inv() - 1
                    val call42 = ((call38 and call39) or (call39 xor call38)) * 465
                    val call43 = -(ViewConfiguration.getJumpTapTimeout() shr 16)
                    val call44 = call43 * -559
                    val notSeed = seed.inv()
                    val call45 = (call44 and 0x818eef) + (call44 or 0x818eef) - ((notSeed or call43).inv() * -560).inv() - 1
                    val call46 = (0xffffc4e0.toInt() xor call43) or (0x3b1f.inv() and call43)
                    val call47 = ((call46 and seed) or (call46 xor seed)).inv() * -560
                    val call48 = (call45 and call47) + (call45 or call47)
                    val call49 = call43.inv()
                    val call50 = -(-((((call49 and 0x3b1f) or (call49 xor 0x3b1f)).inv() or (notSeed or 0x3b1f).inv()) * 560))
                    val ownerClassOut = arrayOfNulls<Any>(1)
                    fillDecodedLong(
                        call35, (call41 and call42) + (call42 or call41),
                        (((call48 or call50) shl 1) - (call50 xor call48)).toChar(), ownerClassOut
                    )
                    // Class.forName with one argument uses the class loader of this class, so the
                    // named class must be visible from here.
                    val ownerClass = Class.forName(ownerClassOut[0] as String)
                    val call51 = 54 - TextUtils.getTrimmedLength("")
                    val uptime = SystemClock.uptimeMillis()
                    val call52 = -java.lang.Long.compare(uptime, 0L)
                    val homeSeed2 = kw.gov.paci.PACIMobileID.activities.MCIHomeActivity.InitialScreenHandler.nextSeed()
                    val call53 = call52 * 491
                    val call54 = (call53 xor 0xffffdd9e.toInt()) + ((call53 and 0x2261.inv()) shl 1)
                    val call55 = call52.inv()
                    val call56 = (call55 xor 0xffffffed.toInt()) or (call55 and 0x12.inv())
                    val call57 = homeSeed2.inv()
                    val call58 = ((call56 xor call57) or (call57 and call56)) * -490
                    val call59 = ((call52 and 0x12.inv()) or (0xffffffed.toInt() xor call52)).inv()
                    val call60 = (0xffffffed.toInt() or homeSeed2).inv()
                    val call61 = ((call54 or call58) shl 1) - (call58 xor call54) + ((call59 and call60) or (call59 xor call60)) * 490
                    val call62 = call55 * 490
                    val call63 = (37398 - (-(ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).inv()).toChar()
                    val ownerMethodOut = arrayOfNulls<Any>(1)
                    fillDecodedLong(call51, ((call61 or call62) shl 1) - (call61 xor call62), call63, ownerMethodOut)
                    // A public no-argument method of that class is invoked on the Context; its
                    // result becomes the receiver of the lookup call further down.
                    val owner = ownerClass.getMethod(ownerMethodOut[0] as String).invoke(context)

                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val flag37 = java.lang.Long.compare(packedChild, 0L) + 32
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    val flag38 = java.lang.Long.compare(cpuTime, 0L)
                    val flag39 = flag38 * 69
                    val flag40 = (flag39 and 0x5c1.inv()) + (flag39 or 0xfffffa3e.toInt())
                    val flag41 = flag38.inv()
                    val flag42 = (flag41 xor 0xffffffe9.toInt()) or (flag41 and 0x16.inv())
                    val flag43 = ((flag42 and notSeed) or (flag42 xor notSeed)).inv()
                    val tick44 = flowStep + 119
                    flowCounter = tick44 % 128
                    val tick45 = tick44 % 2
                    val flag46: Int
                    val flag47: Int
                    // Both branches produce flag46 and flag47, which are combined into the length
                    // passed to fillDecodedLong.
                    if (tick45 != 0) {
                        val part48 = (flag38 or 0x16).inv()
                        val part49 = (part48 and flag43) or (flag43 xor part48)
                        val part50 = (seed or 0x16).inv()
                        flag46 = flag40 shl (-68 / ((part49 and part50) or (part49 xor part50)))
                        val part51 = (flag41 xor invertedSeed) or (flag41 and invertedSeed)
                        flag47 = (-68) shr ((part51 and 0x16) or (part51 xor 0x16)).inv()
                    } else {
                        val part48 = ((flag38 xor 0x16) or (flag38 and 0x16)).inv()
                        val part49 = (flag43 xor part48) or (flag43 and part48)
                        val part50 = (seed or 0x16).inv()
                        val part51 = -(-(((part49 xor part50) or (part49 and part50)) * -68))
                        val part52 = flag38.inv()
                        val part53 = (part52 and invertedSeed) or (part52 xor invertedSeed)
                        flag47 = ((part53 and 0x16) or (part53 xor 0x16)).inv() * -68
                        flag46 = (flag40 or part51) + (flag40 and part51)
                    }
                    val flag48 = ((0x16.inv() and notSeed) or (0xffffffe9.toInt() xor notSeed)).inv()
                    val flag49 = flag46 - (-(-flag47)).inv() - 1 -
                        (-(-(((flag41 and flag48) or (flag41 xor flag48)) * 68))).inv() - 1
                    val red = Color.red(0)
                    val shiftSeed = ShiftSeed.next()
                    val flag50 = red * -112
                    val flag51 = shiftSeed.inv()
                    val flag52 = ((0xffffc4e0.toInt() xor flag51) or (flag51 and 0x3b1f.inv())).inv()
                    val flag53 = (flag50 xor 0xffe62270.toInt()) + ((flag50 and 0x19dd8f.inv()) shl 1) -
                        (((flag52 and red) or (red xor flag52)) * 226).inv() - 1
                    val flag54 = red.inv()
                    val flag55 = ((flag54 and 0x3b1f) or (flag54 xor 0x3b1f)).inv()
                    val flag56 = ((flag54 and shiftSeed) or (flag54 xor shiftSeed)).inv()
                    val flag57 = (flag55 and flag56) or (flag55 xor flag56)
                    val flag58 = shiftSeed.inv()
                    val flag59 = (0xffffc4e0.toInt() xor flag58) or (flag58 and 0x3b1f.inv())
                    val flag60 = ((red and flag59) or (flag59 xor red)).inv()
                    val flag61 = -(-(((flag57 and flag60) or (flag57 xor flag60)) * -113))
                    val flag62 = (flag53 and flag61) + (flag61 or flag53)
                    val flag63 = -(-((0xffffc4e0.toInt() or shiftSeed).inv() * 113))
                    val targetClassOut = arrayOfNulls<Any>(1)
                    fillDecodedLong(flag37, flag49, ((flag62 xor flag63) + ((flag63 and flag62) shl 1)).toChar(), targetClassOut)
                    // A second class, whose no-argument method is also invoked on the Context and
                    // yields the first argument of the lookup call.
                    val targetClass = Class.forName(targetClassOut[0] as String)
                    val tick46 = flowCounter + 63
                    flowStep = tick46 % 128
                    val tick47 = tick46 % 2
                    val argument: Any?
                    val flags: Int
                    // Counter parity picks the flags value passed alongside that argument: 98 in
                    // one branch and 64 in the other.
                    if (tick47 == 0) {
                        val argBytes = byteArrayOf()
                        val argOffset = 50 / (ViewConfiguration.getTouchSlop() shr 84)
                        val argOut = arrayOfNulls<Any>(1)
                        transformChars(null, null, argBytes, argOffset, argOut)
                        argument = targetClass.getMethod(argOut[0] as String).invoke(context)
                        flags = 98
                    } else {
                        val argBytes = byteArrayOf()
                        val argOffset = 127 - (ViewConfiguration.getTouchSlop() shr 8)
                        val argOut = arrayOfNulls<Any>(1)
                        transformChars(null, null, argBytes, argOffset, argOut)
                        argument = targetClass.getMethod(argOut[0] as String).invoke(context)
                        flags = 64
                    }
                    val tick49 = flowStep + 109
                    flowCounter = tick49 % 128

                    // The lookup method's parameters are a String and an int, in that order: the
                    // value read from the Context, then the flags.
                    val lookupArgs = arrayOfNulls<Any>(2)
                    lookupArgs[1] = flags
                    lookupArgs[0] = argument
                    val lookupBytes = byteArrayOf()
                    val lookupThreadTime = SystemClock.currentThreadTimeMillis()
                    val find51 = java.lang.Long.compare(lookupThreadTime, -1L)
                    val lookupClassOut = arrayOfNulls<Any>(1)
                    transformChars(null, null, lookupBytes, (find51 xor 0x7e) + ((find51 and 0x7e) shl 1), lookupClassOut)
                    val lookupClass = Class.forName(lookupClassOut[0] as String)
                    val threadPriority = android.os.Process.getThreadPriority(0)
                    val priorityShift = (threadPriority + 20) shr 6
                    val find52 = priorityShift * 141
                    val find53 = priorityShift.inv()
                    val find54 = ((find53 xor 0x47) or (find53 and 0x47)).inv()
                    val find55 = (find53 or seed).inv()
                    val find56 = ((find53 xor seed) or (find53 and seed)).inv()
                    val tick57 = flowCounter + 19
                    flowStep = tick57 % 128
                    val find59 = ((0xffffffb8.toInt() xor seed) or (0x47.inv() and seed)).inv()
                    val find60 = priorityShift.inv()
                    val find61 = ((find60 and 0x47.inv()) or (find60 xor 0xffffffb8.toInt()) or seed).inv()
                    val find62 = ((find53 and notSeed) or (find53 xor notSeed) or 0x47).inv()
                    val find63 = (find62 and find61) or (find61 xor find62)
                    val find64 = (0x47.inv() and notSeed) or (0xffffffb8.toInt() xor notSeed)
                    val find65 = ((priorityShift and find64) or (find64 xor priorityShift)).inv()
                    val find66 = ((find52 or 0xffffd973.toInt()) shl 1) - (find52 xor 0xffffd973.toInt()) +
                        ((find54 and find55) or (find54 xor find55)) * -280 -
                        (-(-(140 * ((find56 and find59) or (find56 xor find59))))).inv() - 1 +
                        ((find65 and find63) or (find63 xor find65)) * 140
                    val edgeSlop = ViewConfiguration.getEdgeSlop()
                    val tick67 = flowCounter
                    val tick68 = ((tick67 or 0x7d) shl 1) - (tick67 xor 0x7d)
                    flowStep = tick68 % 128
                    val find70 = edgeSlop shr 16
                    val find71 = (0xe xor find70) + ((find70 and 0xe) shl 1)
                    val lookupCpuTime = android.os.Process.getElapsedCpuTime()
                    val cpu72 = java.lang.Long.compare(lookupCpuTime, 0L)
                    val cpu73 = cpu72 * 960
                    val cpu74 = notSeed.inv()
                    val cpu75 = ((cpu72 xor seed) or (cpu72 and seed)).inv()
                    val cpu76 = ((cpu73 or 0x77d) shl 1) - (cpu73 xor 0x77d) + ((cpu74 and cpu75) or (cpu74 xor cpu75)) * 959
                    val cpu77 = (cpu76 shl 1) - cpu76
                    val cpu78 = -(-((((cpu72 and notSeed) or (notSeed xor cpu72)).inv() or seed.inv()) * 959))
                    val lookupMethodOut = arrayOfNulls<Any>(1)
                    fillDecodedLong(find66, find71, (((cpu77 or cpu78) shl 1) - (cpu78 xor cpu77)).toChar(), lookupMethodOut)
                    // getMethod finds public members only, including inherited ones, and matches
                    // the parameter types String and int exactly.
                    val lookupMethod = lookupClass.getMethod(
                        lookupMethodOut[0] as String, String::class.java, Int::class.javaPrimitiveType
                    )
                    val tick72 = flowStep + 105
                    flowCounter = tick72 % 128
                    // Invoked on owner, the object obtained from the Context; its result is read
                    // through a public field of infoClass below.
                    val info = lookupMethod.invoke(owner, *lookupArgs)
                    val axisShift = -(-MotionEvent.axisFromString(""))
                    val find74 = (axisShift and 0x56) + (axisShift or 0x56)
                    val metaMaskShift = -(-KeyEvent.getModifierMetaStateMask().toByte())
                    val find75 = (metaMaskShift xor 0x1f) + ((metaMaskShift and 0x1f) shl 1)
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val find76 = -java.lang.Long.compare(zoomTimeout, 0L)
                    val find77 = com.mideria.myIDSecurityLibrary.SoftCertSecureHardware.IconCompatParcelizer()
                    val find78 = find76 * 399 + 399
                    val find79 = find76.inv()
                    val find80 = ((find79 and 1) or (find79 xor 1)).inv()
                    val find81 = (0xfffffffe.toInt() xor find76) or (1.inv() and find76)
                    val find82 = find81.inv()
                    val find83 = (find80 xor find82) or (find80 and find82)
                    val find84 = ((0xfffffffe.toInt() xor find77) or (1.inv() and find77)).inv()
                    val find85 = ((find83 xor find84) or (find83 and find84)) * 398
                    val find86 = (find78 and find85) + (find78 or find85) - (((find76 xor 1) or (find76 and 1)) * -1194).inv() - 1
                    val find87 = find77.inv()
                    val find88 = ((find87 and 1.inv()) or (0xfffffffe.toInt() xor find87)).inv()
                    val find89 = find76.inv()
                    val find90 = ((find89 and 1) or (find89 xor 1)).inv()
                    val find91 = (find90 and find88) or (find88 xor find90)
                    val tick92 = flowCounter
                    val tick93 = ((tick92 or 0x51) shl 1) - (tick92 xor 0x51)
                    flowStep = tick93 % 128
                    val find96 = find81.inv()
                    val find97 = 398 * ((find91 and find96) or (find91 xor find96))
                    val infoClassOut = arrayOfNulls<Any>(1)
                    fillDecodedLong(find74, find75, ((find86 xor find97) + ((find97 and find86) shl 1)).toChar(), infoClassOut)
                    val infoClass = Class.forName(infoClassOut[0] as String)
                    val fieldBytes = byteArrayOf()
                    val fieldThreadTime = SystemClock.currentThreadTimeMillis()
                    val find98 = -(-java.lang.Long.compare(fieldThreadTime, -1L))
                    val fieldOut = arrayOfNulls<Any>(1)
                    transformChars(null, null, fieldBytes, ((find98 or 0x7e) shl 1) - (find98 xor 0x7e), fieldOut)
                    // The field value must be an object array; a null value fails the cast and
                    // ends the call in the fallback.
                    val entries = infoClass.getField(fieldOut[0] as String).get(info) as Array<Any?>
                    val entryCount = entries.size
                    var entryIndex = 0

                    // Labeled loop over the entries. Each entry is turned into bytes, parsed and
                    // compared in two slots; a match breaks out of the whole scan, and a miss
                    // moves on to the next entry.
                    scan@ while (true) {
                        if (entryIndex >= entryCount) {
                            break
                        }
                        val tick96 = flowStep
                        val tick97 = ((tick96 or 0x1d) shl 1) - (tick96 xor 0x1d)
                        flowCounter = tick97 % 128
                        val tick98 = tick97 % 2
                        val entry: Any?
                        val factoryArgument: String
                        // Both branches read the same entry and produce the string argument for
                        // the factory method; they differ only in how the offset is formed.
                        if (tick98 != 0) {
                            entry = entries[entryIndex]
                            val argumentBytes = byteArrayOf()
                            val argumentThreadTime = SystemClock.currentThreadTimeMillis()
                            val argumentOffset = 14000 ushr java.lang.Long.compare(argumentThreadTime, -1L)
                            val argumentOut = arrayOfNulls<Any>(1)
                            transformChars(null, null, argumentBytes, argumentOffset, argumentOut)
                            factoryArgument = argumentOut[0] as String
                        } else {
                            entry = entries[entryIndex]
                            val argumentBytes = byteArrayOf()
                            val argumentThreadTime = SystemClock.currentThreadTimeMillis()
                            val argumentOffset = -java.lang.Long.compare(argumentThreadTime, -1L)
                            val argumentOut = arrayOfNulls<Any>(1)
                            transformChars(
                                null, null, argumentBytes,
                                (argumentOffset and 0x80) + (argumentOffset or 0x80), argumentOut
                            )
                            factoryArgument = argumentOut[0] as String
                        }
                        val factoryArgs = arrayOf<Any?>(factoryArgument)
                        val scanOffset = TextUtils.getOffsetBefore("", 0)
                        val scan99 = BlendSeed.next()
                        val scan100 = scanOffset * -405
                        val scan101 = (scan100 and 0xb6d5) + (scan100 or 0xb6d5)
                        val scan102 = scan99.inv()
                        val scan103 = scan102 or scanOffset
                        val scan104 = ((scan103 xor 0x73) or (scan103 and 0x73)).inv() or
                            ((0xffffff8c.toInt() xor scan99) or (0x73.inv() and scan99)).inv()
                        val tick105 = flowCounter + 123
                        flowStep = tick105 % 128
                        val tick106 = tick105 % 2
                        val scan107: Int
                        val scan108: Int
                        if (tick106 == 0) {
                            val part109 = (scan104 xor 0xfffffe6a.toInt()) + ((scan104 and 0x195.inv()) shl 1)
                            val part110 = (0x73.inv() and scan102) or (0xffffff8c.toInt() xor scan102)
                            scan107 = (((scan101 or part109) shl 1) - (part109 xor scan101)) *
                                ((-406) shr ((part110 and scanOffset) or (part110 xor scanOffset)).inv())
                            val part111 = scanOffset.inv()
                            scan108 = (part111 and scan99) or (part111 xor scan99)
                        } else {
                            val part109 = scan101 + scan104 * -406
                            val part110 = scan99.inv()
                            val part111 = -(-(((part110 and 0x73.inv()) or (0xffffff8c.toInt() xor part110) or scanOffset).inv() * -406))
                            scan107 = ((part109 or part111) shl 1) - (part111 xor part109)
                            scan108 = scanOffset.inv() or scan99
                        }
                        val scan109 = scan108.inv()
                        val scan110 = ((scan102 xor 0x73) or (scan102 and 0x73)).inv()
                        val scan111 = 406 * ((scan109 and scan110) or (scan109 xor scan110))
                        val scan112 = (scan107 xor scan111) + ((scan107 and scan111) shl 1)
                        val packedGroup = ExpandableListView.getPackedPositionGroup(0L)
                        val factoryKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        val factoryClassOut = arrayOfNulls<Any>(1)
                        // Class that holds the static factory method named next.
                        fillDecodedLong(scan112, (packedGroup and 0x25) + (packedGroup or 0x25), factoryKey, factoryClassOut)
                        val factoryClass = Class.forName(factoryClassOut[0] as String)
                        val tick107 = flowCounter
                        val tick108 = (tick107 and 0x63) + (tick107 or 0x63)
                        flowStep = tick108 % 128
                        val tick109 = tick108 % 2
                        val factoryBytes: ByteArray
                        val tap110: Int
                        val tap111: Int
                        val tap112: Int
                        if (tick109 == 0) {
                            factoryBytes = byteArrayOf()
                            val tapTimeout = ViewConfiguration.getTapTimeout()
                            tap110 = -(((tapTimeout or 0x22) shl 1) - (tapTimeout xor 0x22))
                            tap111 = 960 ushr tap110
                            tap112 = 124
                        } else {
                            factoryBytes = byteArrayOf()
                            tap110 = -(ViewConfiguration.getTapTimeout() shr 16)
                            tap111 = tap110 * 960
                            tap112 = 127
                        }
                        val tap113 = tap112.inv()
                        val tap114 = ((tap113 and notSeed) or (tap113 xor notSeed)).inv()
                        val tap115 = ((tap110 xor seed) or (tap110 and seed)).inv()
                        val tap116 = tap111 - (tap112 * -1917).inv() - 1 + ((tap114 xor tap115) or (tap114 and tap115)) * 959
                        val tick117 = flowStep + 125
                        flowCounter = tick117 % 128
                        val tick118 = tick117 % 2
                        val tap119 = tap112.inv()
                        val factoryMethodName: String
                        if (tick118 != 0) {
                            val part120 = tap116 ushr ((-959) shr tap119)
                            val part121 = ((tap119 and seed) or (tap119 xor seed)).inv()
                            val part122 = ((tap110 and notSeed) or (notSeed xor tap110)).inv()
                            val part123 = ((part122 and part121) or (part121 xor part122)) + 959
                            val methodOut = arrayOfNulls<Any>(1)
                            transformChars(null, null, factoryBytes, (part120 xor part123) + ((part123 and part120) shl 1), methodOut)
                            factoryMethodName = methodOut[0] as String
                        } else {
                            val part120 = tap119 * -959
                            val part121 = ((tap119 xor seed) or (tap119 and seed)).inv()
                            val part122 = (tap110 or invertedSeed).inv()
                            val methodOut = arrayOfNulls<Any>(1)
                            transformChars(
                                null, null, factoryBytes,
                                (tap116 and part120) + (tap116 or part120) -
                                    (((part122 and part121) or (part121 xor part122)) * 959).inv() - 1,
                                methodOut
                            )
                            factoryMethodName = methodOut[0] as String
                        }
                        // A static method taking one String is invoked with a null receiver; its
                        // result is the receiver of the parse call below.
                        val factory = factoryClass.getMethod(factoryMethodName, String::class.java).invoke(null, *factoryArgs)

                        val encodedBytes = byteArrayOf()
                        val complexValue = TypedValue.complexToFloat(0)
                        val encodedOffset = 126 -
                            (-(-(if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1))).inv()
                        val encodedClassOut = arrayOfNulls<Any>(1)
                        transformChars(null, null, encodedBytes, encodedOffset, encodedClassOut)
                        // Class of the entries, whose no-argument method returns the entry's
                        // bytes.
                        val entryClass = Class.forName(encodedClassOut[0] as String)
                        val pressShift = -(-(ViewConfiguration.getLongPressTimeout() shr 16))
                        val slop119 = (pressShift xor 0x98) + ((pressShift and 0x98) shl 1)
                        val windowTouchSlop = ViewConfiguration.getWindowTouchSlop()
                        val slop120 = windowTouchSlop shr 8
                        val tick121 = flowCounter
                        val tick122 = tick121 + 111
                        flowStep = tick122 % 128
                        val slop124 = slop120 * 141
                        val slop125 = (slop124 xor 0xfffff403.toInt()) + ((slop124 and 0xbfc.inv()) shl 1)
                        val slop126 = -(-(((seed xor 0xb) or (seed and 0xb)) * 140))
                        val slop127 = ((slop125 or slop126) shl 1) - (slop126 xor slop125)
                        val slop128 = slop120.inv()
                        val tick129 = (tick121 and 0x3d) + (tick121 or 0x3d)
                        flowStep = tick129 % 128
                        val tick130 = tick129 % 2
                        val slop131: Int
                        if (tick130 == 0) {
                            val part132 = ((slop128 and 0xb) or (slop128 xor 0xb)).inv()
                            val part133 = (notSeed or 0xb).inv()
                            slop131 = slop127 % ((-280) shr ((part132 xor part133) or (part132 and part133)))
                        } else {
                            val part132 = ((slop128 and 0xb) or (slop128 xor 0xb)).inv()
                            val part133 = ((invertedSeed xor 0xb) or (invertedSeed and 0xb)).inv()
                            val part134 = ((part132 xor part133) or (part132 and part133)) * -280
                            slop131 = ((slop127 or part134) shl 1) - (slop127 xor part134)
                        }
                        val slop132 = ((0xb.inv() and slop120) or (0xfffffff4.toInt() xor slop120)).inv()
                        val slop133 = ((invertedSeed xor slop120) or (invertedSeed and slop120)).inv()
                        val slop134 = (slop132 and slop133) or (slop132 xor slop133)
                        val slop135 = (slop120.inv() or 0xb or seed).inv()
                        val slop136 = -(-(140 * ((slop135 and slop134) or (slop134 xor slop135))))
                        val slop137 = ((slop131 or slop136) shl 1) - (slop131 xor slop136)
                        val encodedKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val encodedMethodOut = arrayOfNulls<Any>(1)
                        fillDecodedLong(slop119, slop137, encodedKey, encodedMethodOut)
                        // The cast requires a byte array; any other return type throws
                        // ClassCastException, and the catch yields the fallback.
                        val encoded = entryClass.getMethod(encodedMethodOut[0] as String).invoke(entry) as ByteArray

                        // The bytes are wrapped in a stream because the parse method takes an
                        // InputStream.
                        val stream = ByteArrayInputStream(encoded)
                        val streamArgs = arrayOf<Any?>(stream)
                        val stream131 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 115
                        val realtime = SystemClock.elapsedRealtime()
                        val stream132 = -java.lang.Long.compare(realtime, 0L)
                        val tick133 = flowStep + 41
                        flowCounter = tick133 % 128
                        val tick134 = tick133 % 2
                        val stream135: Int
                        val stream136: Int
                        if (tick134 != 0) {
                            stream135 = BlendSeed.next()
                            val part137 = 905 shr stream132
                            stream136 = ((part137 or 0xfffffc9f.toInt()) shl 1) - (part137 xor 0xfffffc9f.toInt())
                        } else {
                            stream135 = BlendSeed.next()
                            stream136 = -34314 + stream132 * 905
                        }
                        val stream137 = (stream132.inv() or stream135).inv()
                        val stream138 = stream135.inv()
                        val stream139 = ((stream138 and 0x26) or (stream138 xor 0x26)).inv()
                        val stream140 = stream132.inv()
                        val stream141 = (stream140 or 0xffffffd9.toInt() or stream135).inv()
                        val stream142 = stream135.inv()
                        val stream143 = (stream142 xor stream132) or (stream142 and stream132)
                        val stream144 = ((stream143 xor 0x26) or (stream143 and 0x26)).inv()
                        val stream145 = stream136 -
                            (-(-(-1808 * ((stream137 and stream139) or (stream137 xor stream139))))).inv() - 1 +
                            ((stream141 xor stream144) or (stream144 and stream141)) * 904
                        val stream146 = ((stream140 xor 0x26) or (stream140 and 0x26)).inv()
                        val stream147 = ((stream135 and 0x26.inv()) or (0xffffffd9.toInt() xor stream135)).inv()
                        val stream148 = ((stream146 and stream147) or (stream146 xor stream147) or
                            ((stream132 and stream142) or (stream142 xor stream132)).inv()) * 904
                        val stream149 = ((stream145 or stream148) shl 1) - (stream148 xor stream145)
                        val axis = MotionEvent.axisFromString("")
                        val parserClassOut = arrayOfNulls<Any>(1)
                        fillDecodedLong(stream131, stream149, ((axis xor 1) + ((axis and 1) shl 1)).toChar(), parserClassOut)
                        val parserClass = Class.forName(parserClassOut[0] as String)
                        val stream150 = 162 - Color.argb(0, 0, 0, 0).inv()
                        val stream151 = 19 - View.MeasureSpec.getMode(0)
                        val parserKey = (1668 - Color.green(0)).toChar()
                        val parserMethodOut = arrayOfNulls<Any>(1)
                        fillDecodedLong(stream150, stream151, parserKey, parserMethodOut)
                        // Invoked on factory with the stream; the resulting object is the source
                        // of both compared values.
                        val parsed = parserClass.getMethod(parserMethodOut[0] as String, InputStream::class.java)
                            .invoke(factory, *streamArgs)
                        // Compares up to two values from parsed with expected[0] and expected[1];
                        // once both slots miss, entryIndex advances and the outer loop continues.
                        var slot = 0
                        while (true) {
                            if (slot >= 2) {
                                // 0xfffffff9 is -7 as an Int, and ((a or b) shl 1) - (a xor b)
                                // equals a + b, so advance is entryIndex - 7 and the next line
                                // adds 8; from entry 2 this gives -5 and then 3.
                                val advance = ((entryIndex or 0xfffffff9.toInt()) shl 1) - (entryIndex xor 0xfffffff9.toInt())
                                entryIndex = ((advance or 8) shl 1) - (advance xor 8)
                                continue@scan
                            }
                            val tick136 = flowStep
                            val tick137 = (tick136 xor 0x55) + ((tick136 and 0x55) shl 1)
                            flowCounter = tick137 % 128
                            val tick138 = tick137 % 2
                            // This throw happens inside the try, so on this parity the call ends
                            // in the fallback result.
                            if (tick138 != 0) {
                                throw NullPointerException()
                            }
                            val expectedValue = expected[slot]
                            val compareBytes = byteArrayOf()
                            val fadeShift = -(-(ViewConfiguration.getFadingEdgeLength() shr 16))
                            val compareClassOut = arrayOfNulls<Any>(1)
                            transformChars(null, null, compareBytes, (fadeShift and 0x7f) + (fadeShift or 0x7f), compareClassOut)
                            // Class whose no-argument method reads the compared value from parsed.
                            val parsedClass = Class.forName(compareClassOut[0] as String)
                            val match140 = 181 - (-KeyEvent.getDeadChar(0, 0)).inv()
                            val match141 = -(ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val match142 = match141 * -337
                            val match143 = match141.inv()
                            val match144 = ((match143 and notSeed) or (match143 xor notSeed)).inv() or
                                ((0x17.inv() and match141) or (0xffffffe8.toInt() xor match141)).inv()
                            val match145 = ((match141 xor seed) or (match141 and seed)).inv()
                            val match146 = match141.inv()
                            val match147 = (match141 and 0x17) or (match141 xor 0x17)
                            val compareKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val compareMethodOut = arrayOfNulls<Any>(1)
                            fillDecodedLong(
                                match140,
                                (match142 and 0x1e75) + (match142 or 0x1e75) +
                                    ((match144 and match145) or (match144 xor match145)) * -338 -
                                    (((match146 xor 0x17) or (match146 and 0x17)).inv() * 338).inv() - 1 +
                                    (((match147 and seed) or (match147 xor seed)).inv() or
                                        ((match146 and invertedSeed) or (match146 xor invertedSeed)).inv()) * 338,
                                compareKey, compareMethodOut
                            )
                            // The value read from the parsed object for this slot.
                            val candidate = parsedClass.getMethod(compareMethodOut[0] as String).invoke(parsed)
                            // Kotlin's != calls equals, so the expected value and the parsed value
                            // must be equal by value rather than the same object; a null
                            // expectedValue is equal only to null.
                            if (expectedValue != candidate) {
                                slot++
                                continue
                            }
                            val tick139 = flowStep + 43
                            flowCounter = tick139 % 128
                            // Match result, with the same layout as the fallback except that slot
                            // 0 holds seed xor 1, which differs from the seed in slot 1 only in
                            // its lowest bit.
                            val hit = arrayOfNulls<Any>(4)
                            val flagged = IntArray(1)
                            hit[0] = flagged
                            val seedHolder = IntArray(1)
                            hit[1] = seedHolder
                            hit[3] = IntArray(1)
                            seedHolder[0] = seed
                            flagged[0] = seed xor 1
                            hit[2] = null
                            // Mixes seed, salt and FoldSeed.next into hit159, using the same sum
                            // and or identities as above.
                            val hit141 = (0xfc757d2a.toInt() or seed).inv()
                            val hit142 = 1940739806 + (0xd5b1df47.toInt() or hit141) * -220 + (hit141 or 0x1808245) * 220 + 226637004
                            val hit143 = FoldSeed.next()
                            val hit144 = hit142 * -380
                            val hit145 = salt * 382
                            val hit146 = (salt xor hit143) or (salt and hit143)
                            val hit147 = hit142.inv()
                            val hit148 = ((hit144 or hit145) shl 1) - (hit144 xor hit145) +
                                ((hit146 and hit147) or (hit146 xor hit147)) * -381
                            val hit149 = hit142.inv()
                            val hit150 = salt.inv()
                            val hit151 = ((hit150 and hit149) or (hit149 xor hit150)).inv()
                            val hit152 = hit143.inv()
                            val hit153 = ((hit152 and salt) or (hit152 xor salt)).inv()
                            val hit154 = (hit153 and hit151) or (hit151 xor hit153)
                            val hit155 = ((hit142 and salt) or (hit142 xor salt)).inv()
                            val hit156 = -(-(((hit154 and hit155) or (hit154 xor hit155)) * 381))
                            val hit157 = (hit148 and hit156) + (hit156 or hit148)
                            val hit158 = ((hit149 xor salt) or (hit149 and salt)).inv() * 381
                            val hit159 = (hit157 xor hit158) + ((hit158 and hit157) shl 1)
                            // Xorshift steps on hit159: xor with its left shift by 13, then with
                            // its unsigned right shift by 17, then with its left shift by 5.
                            val hit160 = hit159 shl 13
                            val hit161 = (hit160 or hit159) and (hit159 and hit160).inv()
                            val hit162 = hit161 ushr 17
                            val hit163 = (hit161.inv() and hit162) or (hit162.inv() and hit161)
                            val hit164 = hit163 shl 5
                            (hit[3] as IntArray)[0] = (hit163.inv() and hit164) or (hit164.inv() and hit163)
                            // Setting matched and breaking out of the labeled loop skips all
                            // remaining entries and slots.
                            matched = hit
                            break@scan
                        }
                    }
                } catch (th: Throwable) {
                    // Any failure leads to the default result below.
                }
                // A match returns the hit array; the fallback below is built only when matched is
                // null.
                if (matched != null) {
                    val tick141 = flowCounter
                    val tick142 = ((tick141 or 0x2f) shl 1) - (tick141 xor 0x2f)
                    flowStep = tick142 % 128
                    if (tick142 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return matched
                }
                // Default result: slots 0 and 1 both hold the seed, which lets a caller tell that
                // no pair matched.
                val fallback = arrayOfNulls<Any>(4)
                val flagged = IntArray(1)
                fallback[0] = flagged
                val seedHolder = IntArray(1)
                fallback[1] = seedHolder
                fallback[3] = IntArray(1)
                seedHolder[0] = seed
                flagged[0] = seed
                fallback[2] = null
                val tick3 = flowCounter
                val tick4 = (tick3 and 0x19) + (tick3 or 0x19)
                flowStep = tick4 % 128
                val rest5: Int
                // The parity decides whether rest5 is derived from the seed or from CPU time.
                if (tick4 % 2 == 0) {
                    rest5 = -4553934 + (0xeff7e19a.toInt() or seed.inv()) * -490 +
                        ((seed or 0xeb45a092.toInt()).inv() or 0x4b24108) * 490 + 2051961380
                } else {
                    val cpu = android.os.Process.getElapsedCpuTime().toInt()
                    val notCpu = cpu.inv()
                    rest5 = 593807797 +
                        ((0xc567d9dd.toInt() or notCpu).inv() or (cpu or 0xec2b77c0.toInt()).inv()) * 333 +
                        ((cpu or 0xc567d9dd.toInt()).inv() or (notCpu or 0xec2b77c0.toInt()).inv()) * 333
                }
                // rest6 comes from an external static call and is combined with rest5 and salt
                // below.
                val rest6 = com.sun.jna.DefaultTypeMapper.Entry.MediaBrowserCompatCustomActionResultReceiver()
                val rest7 = -519 * rest5 - (-(-(salt * 521))).inv() - 1
                val rest8 = rest5.inv()
                val rest9 = salt.inv()
                val rest10 = rest6.inv()
                val rest11 = ((rest8 xor rest9) or (rest8 and rest9) or rest10).inv()
                val rest12 = (salt or rest6).inv()
                val rest13 = ((rest11 and rest12) or (rest11 xor rest12)) * 520
                val rest14 = ((rest9 xor rest10) or (rest9 and rest10)).inv()
                val rest15 = (rest6 and rest5) or (rest5 xor rest6)
                val rest16 = rest15.inv()
                val rest17 = ((rest8 xor rest10) or (rest8 and rest10)).inv()
                val rest18 = salt.inv()
                val rest19 = ((rest18 and rest5) or (rest18 xor rest5)).inv()
                val rest20 = (rest19 and rest17) or (rest17 xor rest19)
                val rest21 = rest15.inv()
                val rest22 = ((rest7 or rest13) shl 1) - (rest7 xor rest13) -
                    (((rest14 and rest16) or (rest14 xor rest16)) * -1040).inv() - 1 -
                    (-(-(((rest21 and rest20) or (rest20 xor rest21)) * 520))).inv() - 1
                // The same three xorshift steps as in the match path, so both paths end with a
                // scrambled value in slot 3.
                val rest23 = rest22 shl 13
                val rest24 = (rest23 and rest22.inv()) or (rest23.inv() and rest22)
                val rest25 = rest24 ushr 17
                val rest26 = (rest24.inv() and rest25) or (rest25.inv() and rest24)
                val rest27 = rest26 shl 5
                (fallback[3] as IntArray)[0] = (rest26 or rest27) and (rest26 and rest27).inv()
                return fallback
            }

            /**
             * Builds a string from a running byte value: the first byte is start + 69, and each
             * later byte adds the next keyBytes entry to the running value. The output is 1 - 4 *
             * scale bytes long, so with scale 0, as every call site here passes, the result is one
             * character whose code is the low byte of start + 69.
             */
            private fun decodeName(scale: Byte, step: Byte, start: Short): String {
                var value = start + 69
                val width = scale * 4
                val source = keyBytes
                // index starts at 3 - 3 * step and is incremented before each read of keyBytes, so
                // the first byte added comes from index 4 - 3 * step.
                var index = 3 - step * 3
                val bytes = ByteArray(1 - width)
                val last = 0 - width
                var position: Int
                if (source == null) {
                    position = 0
                    value = index + last
                } else {
                    position = 0
                }
                while (true) {
                    // toByte keeps the low 8 bits of the running Int.
                    bytes[position] = value.toByte()
                    index++
                    if (position == last) {
                        // The String(byte[], int) constructor with high byte 0 maps each byte b to
                        // the character with code b and 0xff, so no charset is involved.
                        return java.lang.String(bytes, 0).toString()
                    }
                    position++
                    value = source[index] + value
                }
            }
        }
    }
}
