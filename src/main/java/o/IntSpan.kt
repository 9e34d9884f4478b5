/*
 * Implements a closed integer range with step 1 whose membership, emptiness, equality, hashing and
 * text form follow inclusive-bounds rules, with reflective state checks added around them. The
 * membership test and the nested Provider first read a cached long and a cached state array from
 * static fields reached through ReflectionCache. When the long is -1, or lies more than a fixed
 * margin below the Long returned by a reflected call, they rebuild the state through a reflected
 * factory and store both values back. The names of the classes, methods and fields reached by name
 * come from the companion decoders at run time, so initKeys must set the key chars before any
 * decoding. Pairs of counters are advanced modulo 128 on many calls, and their parity can select a
 * branch that throws, so a call's outcome can depend on earlier calls.
 */
package o

import support.ReflectionCache;
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * Closed int interval from [write] to [RemoteActionCompatParcelizer] with step 1.
 */
class IntSpan(start: Int, endInclusive: Int) : uncaughtException(start, endInclusive, 1), CallbackProxy<Int>,
    CallbackParameterContext<Int> {

    /**
     * Returns whether [value] lies in this interval. Before that it refreshes a cached state array
     * through reflection and fails if its two check values differ.
     */
    override fun write(value: Int): Boolean {
        val zero = 2 % 2
        // Key -306343376 returns the Field holding the cached long; on a null result the field is
        // resolved through the seven-argument read, using a name decoded into a one-slot array.
        var cachedLongField = ReflectionCache.read(-306343376)
        // result stays 1 on the in-range path and changes only on the out-of-range path, where it
        // becomes 0 or the division there throws first.
        var result = 1
        if (cachedLongField == null) {
            val cacheIndex = 923 - TextUtils.indexOf("", "", 0)
            val nameLength = 14 - TextUtils.getOffsetAfter("", 0)
            val tag = TextUtils.indexOf("", "", 0, 0).toChar()
            val seed = fieldNameBytes[0]
            val seedCopy = seed
            val name = arrayOfNulls<Any>(1)
            // decryptBytes writes its decoded string into name[0]; the one-element array serves as
            // its output parameter.
            decryptBytes(seedCopy.toShort(), (seedCopy + 1).toByte(), seed.toShort(), name)
            cachedLongField = ReflectionCache.read(cacheIndex, nameLength, tag, -1968265726, false, name[0] as String?, null)
        }
        // getLong(null) reads a static field, so the resolved Field must be static and of type
        // long, or the reflection call throws.
        val cachedLong = (cachedLongField as Field).getLong(null)
        // Both the reuse path and the rebuild path below assign state, so it is non-null
        // afterwards unless the factory returned null.
        var state: Array<Any?>? = null
        // The labelled block lets the reuse path leave with return@check and skip the rebuild code
        // that follows it.
        run check@{
            // A cached long of -1 skips the reuse test and goes straight to the rebuild.
            if (cachedLong != -1L) {
                val decodedClass = Class.forName(
                    decryptChars(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 22)
                )
                val decodedMethod = decryptChars(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 15)
                // Reuse needs cachedLong + 1950 to reach the Long from the reflected no-argument
                // static method. A cached 10,000 against 11,000 passes, since 11,950 >= 11,000;
                // against 12,000 it fails and the rebuild runs.
                if (cachedLong + 1950L >= (decodedClass.getDeclaredMethod(decodedMethod).invoke(null) as Long)) {
                    // Key -1212700109 returns the Field holding the cached state array; the
                    // rebuild path looks up the same key to write the fresh array back.
                    var stateField = ReflectionCache.read(-1212700109)
                    if (stateField == null) {
                        val cacheIndex = TextUtils.lastIndexOf("", '0') + 924
                        val nameLength = KeyEvent.keyCodeFromString("") + 14
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val tag = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val seed = (fieldNameSeed and 5).toByte()
                        val seedNext = fieldNameBytes[0]
                        val name = arrayOfNulls<Any>(1)
                        decryptBytes(seed.toShort(), seedNext, (seedNext + 1).toByte().toShort(), name)
                        stateField = ReflectionCache.read(cacheIndex, nameLength, tag, -794518015, false, name[0] as String?, null)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val cached = (stateField as Field).get(null) as Array<Any?>
                    // The five-slot array gets new IntArray holders with copied values, so writing
                    // its slot 4 leaves the cached array unchanged.
                    val fresh = arrayOfNulls<Any>(5)
                    state = fresh
                    val firstCheck = IntArray(1)
                    fresh[0] = firstCheck
                    val secondCheck = IntArray(1)
                    fresh[1] = secondCheck
                    fresh[4] = IntArray(1)
                    val firstValue = (cached[0] as IntArray)[0]
                    val secondValue = (cached[1] as IntArray)[0]
                    val firstText = cached[2] as String?
                    val secondText = cached[3] as String?
                    firstCheck[0] = firstValue
                    secondCheck[0] = secondValue
                    fresh[2] = firstText
                    fresh[3] = secondText
                    // The slot-4 seed depends on this instance's identity hash code, not on its
                    // bounds.
                    val identity = System.identityHashCode(this)
                    val mixed = -1038420234 +
                            (((0xe41a6ddb.toInt() or identity).inv() or (identity.inv() or 0xfff7de36.toInt()).inv()) * -318) +
                            (((0x3bf5de34 or identity).inv() or 0xc4020002.toInt()) * -318) +
                            (((identity or 0xc40a21cb.toInt()).inv() or 0x20186dd9) * 318) + 1955618117
                    // One xorshift step with shifts of 13 left, 17 unsigned right and 5 left
                    // scrambles the mixed seed; each hash slot filled in this class goes through
                    // the same three steps.
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (fresh[4] as IntArray)[0] = folded xor (folded shl 5)
                    return@check
                }
            }
            // Rebuild path: a public no-argument static method found by a decoded class and method
            // name supplies a Context, which may be null.
            val decodedClass = Class.forName(decryptChars(charArrayOf(), 26 - KeyEvent.keyCodeFromString("")))
            val decodedMethod = decryptChars(charArrayOf(), 18 - Color.blue(0))
            var context = decodedClass.getMethod(decodedMethod).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper whose base context is null becomes null; any other context is
                // replaced by its application context. An unattached wrapper therefore leaves
                // context null, and the fresh state built below is then not stored.
                if (context !is ContextWrapper || context.baseContext != null) {
                    context = context.applicationContext
                    val wrapNext = opaqueCounterMirror + 43
                    opaqueCounter = wrapNext % 128
                    val wrapParity = wrapNext % 2
                } else {
                    val wrapNext = opaqueCounterMirror + 21
                    opaqueCounter = wrapNext % 128
                    val wrapParity = wrapNext % 2
                    context = null
                }
            }
            // Both counters wrap at 128: with opaqueCounter at 60, afterNext is 139 and the mirror
            // becomes 11.
            val afterNext = opaqueCounter + 79
            opaqueCounterMirror = afterNext % 128
            val afterParity = afterNext % 2
            // The factory is a public static method taking a Context and three ints. It receives
            // the context (possibly null), the tested value, 0 and 1955618117, and the array it
            // returns becomes the new state.
            val fresh = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 1955618117
                args[2] = 0
                args[1] = value
                args[0] = context
                // Both the factory's class name and its method name come from decryptMemberBytes,
                // seeded from memberNameBytes and memberNameSeed.
                val seed = memberNameBytes[12]
                val seedCopy = seed
                val className = arrayOfNulls<Any>(1)
                decryptMemberBytes(seedCopy.toShort(), (seedCopy - 1).toByte(), seed.toInt(), className)
                val reflectedClass = Class.forName(className[0] as String)
                val methodSeed = (memberNameSeed and 3).toByte()
                val methodSeedNext = (methodSeed.toInt() or 6).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decryptMemberBytes(
                    methodSeed.toShort(), methodSeedNext, (methodSeedNext.toInt() ushr 2).toByte().toInt(), methodName
                )
                @Suppress("UNCHECKED_CAST")
                reflectedClass.getMethod(
                    methodName[0] as String, Context::class.java, Int::class.java, Int::class.java, Int::class.java
                ).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in an InvocationTargetException, so
                // rethrowing the cause lets the factory's own exception propagate; a throwable
                // without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
            // A null result from the factory is kept here and surfaces as a NullPointerException
            // at the state!! check below.
            state = fresh
            // The fresh array and a new cached long are written to the static fields only when a
            // context was obtained; otherwise the fresh state serves this call alone and the next
            // call rebuilds again.
            if (context != null) {
                var stateField = ReflectionCache.read(-1212700109)
                if (stateField == null) {
                    // The slot number here is 922 adjusted by the sign of a packed child position,
                    // and the name length and tag come from further platform calls on zero inputs.
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val cacheIndex = 922 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                    val friction = ViewConfiguration.getScrollFriction()
                    val nameLength = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 13
                    val tag = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                    val seed = (fieldNameSeed and 5).toByte()
                    val seedNext = fieldNameBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decryptBytes(seed.toShort(), seedNext, (seedNext + 1).toByte().toShort(), name)
                    stateField = ReflectionCache.read(cacheIndex, nameLength, tag, -794518015, false, name[0] as String?, null)
                }
                (stateField as Field).set(null, fresh)
                // A reflected no-argument static method returning Long supplies the value stored
                // as the new cached long, against which later reuse tests apply the 1950 margin.
                val current = try {
                    val reflectedClass = Class.forName(
                        decryptChars(charArrayOf(), 22 - (android.os.Process.myTid() shr 22))
                    )
                    val reflectedMethod = decryptChars(charArrayOf(), 15 - Drawable.resolveOpacity(0, 0))
                    reflectedClass.getDeclaredMethod(reflectedMethod).invoke(null) as Long
                } catch (e: Exception) {
                    // Any failure in this lookup is replaced by a bare RuntimeException, so the
                    // original cause and message do not reach the caller.
                    throw RuntimeException()
                }
                // Key -306343376 is the cached long field read at the start of write, so this
                // store resets the value that the next reuse test checks.
                var longField = ReflectionCache.read(-306343376)
                if (longField == null) {
                    val cacheIndex = 923 - View.MeasureSpec.getMode(0)
                    val nameLength = 14 - TextUtils.indexOf("", "", 0, 0)
                    val tag = KeyEvent.getDeadChar(0, 0).toChar()
                    val seed = fieldNameBytes[0]
                    val seedCopy = seed
                    val name = arrayOfNulls<Any>(1)
                    decryptBytes(seedCopy.toShort(), (seedCopy + 1).toByte(), seed.toShort(), name)
                    longField = ReflectionCache.read(cacheIndex, nameLength, tag, -1968265726, false, name[0] as String?, null)
                }
                (longField as Field).set(null, current)
            }
        }
        // The !! throws only when the factory returned null, because both paths assign state.
        val checked = state!!
        val secondCheck = (checked[1] as IntArray)[0]
        // Slots 0 and 1 must carry the same int; on a mismatch write throws NullPointerException
        // and returns no answer.
        if ((checked[0] as IntArray)[0] != secondCheck) {
            val list: MutableList<String?> = ArrayList()
            list.add(checked[2] as String?)
            list.add(checked[3] as String?)
            throw NullPointerException()
        }
        // The copy takes slots 0 to 3 from the checked array and gets a new hash in slot 4; the
        // checked array itself is not modified.
        val copy = arrayOfNulls<Any>(5)
        val copyFirst = IntArray(1)
        copy[0] = copyFirst
        val copySecond = IntArray(1)
        copy[1] = copySecond
        val copyHash = IntArray(1)
        copy[4] = copyHash
        // The slot-4 hash of the checked array is the base to which the value-dependent term is
        // added.
        val hash = (checked[4] as IntArray)[0]
        val firstValue = (checked[0] as IntArray)[0]
        val secondValue = (checked[1] as IntArray)[0]
        val firstText = checked[2] as String?
        val secondText = checked[3] as String?
        copyFirst[0] = firstValue
        copySecond[0] = secondValue
        copy[2] = firstText
        copy[3] = secondText
        // By De Morgan, (value.inv() or M).inv() equals value and M.inv(), so masked keeps only
        // the bits of value outside the constant mask.
        val masked = (value.inv() or 0x191a5f03).inv()
        // The tested value enters the new hash only through masked, combined with two constant
        // masks, before the same xorshift step as above.
        val seeded = hash + ((0x19184e00 or masked) * -970 + 706774780 + (masked or 0x21103) * 970)
        val shifted = (seeded shl 13) xor seeded
        val folded = shifted xor (shifted ushr 17)
        copyHash[0] = folded xor (folded shl 5)
        val rangeNext = opaqueCounter + 1
        opaqueCounterMirror = rangeNext % 128
        val rangeParity = rangeNext % 2
        // Both ends are inclusive: for IntSpan(3, 7), the values 3, 5 and 7 pass, while 2 and 8
        // take the else branch.
        if (write <= value && value <= RemoteActionCompatParcelizer) {
            val inNext = opaqueCounter + 69
            opaqueCounterMirror = inNext % 128
            val inParity = inNext % 2
        } else {
            // Yields 0, or throws ArithmeticException when the divisor comes out as 0.
            val mixSeed = (copy[4] as IntArray)[0]
            // Since y.inv() equals -y - 1, this reduces to mixSeed * mixSeed - 1174813549 *
            // mixSeed.
            val quad = mixSeed * mixSeed - (-(1174813549 * mixSeed)).inv() - 1
            val linear = -(mixSeed * 1944774253)
            // (a and b) + (a or b) equals a + b, so combined is quad + linear.
            val combined = (quad and linear) + (linear or quad)
            // (a xor b) + ((a and b) shl 1) is again a + b, so offset is combined + 0x753b7b69.
            val offset = (combined xor 0x753b7b69) + ((0x753b7b69 and combined) shl 1)
            // Subtracting x.inv() and then 1 adds x, so adjusted is offset + ((offset shr 24) -
            // 511) / 256 + 1.
            val adjusted = offset - ((((offset shr 24) - 511) / 256) + 1).inv() - 1
            val high22 = offset shr 22
            // 0xfffff801 is 0x7fe.inv(), so the two masked terms add to high22 - 2047 before the
            // division by 1024.
            val high22Rounded = ((high22 and 0x7fe.inv()) + (high22 or 0xfffff801.toInt())) / 1024
            val negated = -(adjusted xor ((high22Rounded and 1) + (high22Rounded or 1)))
            // ((n or 1) shl 1) - (n xor 1) equals n + 1, because (a or b) - (a xor b) is a and b.
            val oddified = ((negated or 1) shl 1) - (negated xor 1)
            val high25 = oddified shr 25
            // The same identity gives high25 - 255 as the numerator, then an integer division by
            // 128.
            val high25Rounded = (((high25 or 0xffffff01.toInt()) shl 1) - (high25 xor 0xffffff01.toInt())) / 128
            // (r xor 1) + ((r and 1) shl 1) is r + 1, so the divisor is (-(r + 2) and oddified) *
            // 1295, where r is high25Rounded; the quotient is 0 whenever this divisor is non-zero.
            result = 0 / (((-((high25Rounded xor 1) + ((high25Rounded and 1) shl 1) + 1)) and oddified) * 1295)
        }
        // Only the lowest bit of result decides the answer: 1 from the in-range path gives true,
        // and 0 from the division gives false.
        return (result and 1) != 0
    }

    /**
     * Reports emptiness: true exactly when the start bound exceeds the end bound, so IntSpan(1, 0)
     * is empty and IntSpan(4, 4) holds one value. An odd mirror + 99 throws NullPointerException
     * first; with the initial mirror of 1 the sum is 100 and the call goes on.
     */
    override fun read(): Boolean {
        val zero = 2 % 2
        val next = opaqueCounterMirror + 99
        opaqueCounter = next % 128
        if (next % 2 != 0) {
            val first = this.write
            val last = RemoteActionCompatParcelizer
            throw NullPointerException()
        }
        val empty: Boolean
        // Equal bounds count as non-empty; only a start greater than the end makes the range
        // empty.
        if (this.write > RemoteActionCompatParcelizer) {
            empty = true
        } else {
            val emptyNext = opaqueCounter + 37
            opaqueCounterMirror = emptyNext % 128
            val emptyParity = emptyNext % 2
            empty = false
        }
        return empty
    }

    /**
     * Two ranges are equal when both are empty, whatever their bounds, or when both starts and
     * both ends match; a non-IntSpan argument gives false. IntSpan(5, 1) equals IntSpan(9, 2),
     * while IntSpan(1, 5) differs from IntSpan(1, 6). When opaqueCounter + 101 is even after the
     * starts match, NullPointerException is thrown instead.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        val isSpan = other is IntSpan
        var result = false
        if (isSpan) {
            run compare@{
                if (this.write > RemoteActionCompatParcelizer) {
                    val next = opaqueCounterMirror + 97
                    opaqueCounter = next % 128
                    val parity = next % 2
                    val span = other as IntSpan
                    // With this range empty, an empty other range leaves the block early and
                    // counts as equal. A non-empty other range falls through to the bound checks
                    // and fails them: if the starts match, its end is at least that start, which
                    // exceeds this end.
                    if (((if (span.write > span.RemoteActionCompatParcelizer) 1 else 0) xor 1) != 1) {
                        return@compare
                    }
                }
                val first = this.write
                val span = other as IntSpan
                if (first != span.write) {
                    // Inside the inline run block, return leaves equals itself with false and
                    // skips result = true.
                    return result
                }
                val next = opaqueCounter + 101
                opaqueCounterMirror = next % 128
                if (next % 2 == 0) {
                    val last = RemoteActionCompatParcelizer
                    val otherLast = span.RemoteActionCompatParcelizer
                    throw NullPointerException()
                }
                if (RemoteActionCompatParcelizer != span.RemoteActionCompatParcelizer) {
                    return result
                }
            }
            result = true
        }
        return result
    }

    /**
     * Every empty range hashes to -1, which agrees with equals treating all empty ranges as equal.
     * Other ranges hash to start * 31 + end, so IntSpan(2, 5) gives 62 + 5 = 67, with silent
     * wrap-around on overflow.
     */
    override fun hashCode(): Int {
        val zero = 2 % 2
        val empty: Int
        if (write > RemoteActionCompatParcelizer) {
            val next = opaqueCounterMirror + 53
            opaqueCounter = next % 128
            val parity = next % 2
            empty = 1
        } else {
            empty = 0
        }
        val hash: Int
        if ((empty xor 1) != 0) {
            // Equal starts and ends always produce equal hashes, as equals requires for non-empty
            // ranges.
            hash = write * 31 + RemoteActionCompatParcelizer
        } else {
            val next = opaqueCounter + 11
            opaqueCounterMirror = next % 128
            val parity = next % 2
            hash = -1
        }
        return hash
    }

    /**
     * Formats the range as start..end, for example "3..7"; an empty range prints its raw bounds
     * the same way, such as "1..0". An odd mirror + 35 throws NullPointerException after building
     * the text; with the initial mirror of 1 the sum is 36 and the text is returned.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val text = StringBuilder().append(write).append("..").append(RemoteActionCompatParcelizer).toString()
        val next = opaqueCounterMirror + 35
        opaqueCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Holds the decoding keys and byte tables, the branch counters, the shared empty range and the
     * Provider instance. Its init block sets the keys first, so decryptChars sees their final
     * values.
     */
    companion object {
        /**
         * The four key chars start as NUL and get their values in initKeys; each round of
         * decryptChars reads two of them per half-round.
         */
        private var firstKeyMask = '\u0000'
        private var firstKeyArg = '\u0000'
        private var secondKeyMask = '\u0000'
        private var secondKeyArg = '\u0000'
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 195
        /**
         * decryptCounter is never assigned anywhere in this class, so it stays 0 and each parity
         * decryptChars derives from it is fixed.
         */
        private var decryptCounter = 0
        private var decryptCounterMirror = 1
        private val memberNameBytes = byteArrayOf()
        private val memberNameSeed = 45
        private val fieldNameBytes = byteArrayOf()
        private val fieldNameSeed = 251

        // These counters only steer opaque branches.
        private var opaqueCounter = 0
        private var opaqueCounterMirror = 1
        /**
         * initCounter is read once during class initialization to pick the branch in the init
         * block.
         */
        private var initCounter = 0
        private var initCounterMirror = 1

        @JvmField
        val provider: Provider

        /**
         * sharedEmpty is IntSpan(1, 0), empty because its start exceeds its end; emptyInstance
         * hands out this single instance.
         */
        private val sharedEmpty: IntSpan

        init {
            // initKeys runs first so that any decoding triggered later sees its key chars set.
            initKeys()
            provider = Provider(null)
            sharedEmpty = IntSpan(1, 0)
            // From initCounter 0, next is 51, which is odd, so the 37 / 0 below, which would throw
            // ArithmeticException during class initialization, is skipped.
            val next = initCounter + 51
            initCounterMirror = next % 128
            if (next % 2 == 0) {
                val trap = 37 / 0
            }
        }

        /**
         * Returns the shared empty range, so callers get the same instance each time. From
         * opaqueCounter 0, next is 31, the mirror becomes 31 and after is 134, which is even, so
         * the range is returned; an odd after throws NullPointerException instead.
         */
        @JvmStatic
        fun emptyInstance(): IntSpan {
            val zero = 2 % 2
            val next = opaqueCounter + 31
            opaqueCounterMirror = next % 128
            val mirror = opaqueCounterMirror
            val parity = next % 2
            val span = sharedEmpty
            val after = mirror + 103
            opaqueCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return span
        }

        /**
         * Decodes [input] pair by pair with 16 TEA-style rounds; each half-round runs through a
         * method looked up with [ReflectionCache].
         */
        private fun decryptChars(input: CharArray, length: Int): String {
            val zero = 2 % 2
            // The cursor carries the read position and is passed to the reflected advance call at
            // the end of each block.
            val cursor = CipherCursor()
            // The output has the input's size, and the returned String takes its first length
            // chars, so length above input.size makes that constructor throw.
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            val start = decryptCounter + 33
            decryptCounterMirror = start % 128
            val startParity = start % 2
            // Input is consumed two chars per block, so an odd input.size makes the read at
            // position + 1 overrun.
            while (cursor.position < input.size) {
                val next = decryptCounter + 25
                decryptCounterMirror = next % 128
                val parity = next % 2
                // sum starts at 58224 for every block and drops by 40503 after each of the 16
                // rounds, ending at 58224 - 16 * 40503 = -589824.
                var sum = 58224
                var round: Int
                // decryptCounter stays 0, so next is 25 and parity is 1 on every pass; the else
                // branch, which reads two consecutive chars, is the one taken.
                if (parity == 0) {
                    block[0] = input[cursor.position]
                    val position = cursor.position
                    block[1] = input[0]
                    round = 1
                } else {
                    block[0] = input[cursor.position]
                    block[1] = input[cursor.position + 1]
                    round = 0
                }
                while (round < 16) {
                    val roundNext = decryptCounter + 31
                    decryptCounterMirror = roundNext % 128
                    val roundParity = roundNext % 2
                    val right = block[1]
                    val left = block[0]
                    // The left char, shifted left by 4, plus a key mask folded to 16 bits through
                    // toChar, is xored with left + sum; the TEA-style shift right by 5 is passed
                    // to the helper separately.
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (firstKeyMask.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val leftKey = firstKeyArg
                    // A public static method taking four ints combines the right char with the
                    // mix, the shifted value and the key char and returns the replacement right
                    // char.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = right.code
                        // Key -1832832055 returns that method; on a miss it is resolved by a
                        // decoded name with four int parameter types.
                        var method = ReflectionCache.read(-1832832055)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cacheIndex = 397 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 19
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val tag = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar()
                            val seed = (methodNameSeed and 5).toByte()
                            val seedNext = (seed - 1).toByte()
                            method = ReflectionCache.read(
                                cacheIndex, nameLength, tag, -170784773, false,
                                decryptMethodName(seed.toInt(), seedNext, seedNext.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right char is stored before the second half-round, so that half
                    // mixes with the updated value, as in a Feistel round.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (secondKeyMask.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val rightKey = secondKeyArg
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = rightShift
                        args[1] = rightMix
                        args[0] = currentLeft.code
                        var method = ReflectionCache.read(-1832832055)
                        if (method == null) {
                            val cacheIndex = 395 - ImageFormat.getBitsPerPixel(0)
                            val nameLength = 18 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val tag = View.combineMeasuredStates(0, 0).toChar()
                            val seed = (methodNameSeed and 5).toByte()
                            val seedNext = (seed - 1).toByte()
                            method = ReflectionCache.read(
                                cacheIndex, nameLength, tag, -170784773, false,
                                decryptMethodName(seed.toInt(), seedNext, seedNext.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both halves of the pair are replaced each round, and sum changes between
                    // rounds, so every round mixes with a different value.
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Both decoded chars are written at the block's starting position, before the
                // cursor moves.
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                try {
                    // The reflected helper receives the cursor twice and must advance
                    // cursor.position; nothing else in this loop changes it, so without that the
                    // loop would not end.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.read(1303625070)
                    if (method == null) {
                        val cacheIndex = Color.blue(0) + 521
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val nameLength = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 22
                        val tag = (TextUtils.indexOf("", '0') + 45541).toChar()
                        val seed = 0.toByte()
                        val seedCopy = seed
                        method = ReflectionCache.read(
                            cacheIndex, nameLength, tag, 715163996, false,
                            decryptMethodName(seed.toInt(), seedCopy, seedCopy.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        /**
         * Assigns the four key chars read by decryptChars; called from init before any decoding,
         * and calling it again only rewrites the same values.
         */
        @JvmStatic
        internal fun initKeys() {
            secondKeyMask = '\ucfcd'
            secondKeyArg = '\u2d9a'
            firstKeyMask = '\u1977'
            firstKeyArg = '\u45da'
        }

        /**
         * Builds a string of lengthSeed * 2 + 1 bytes. The first byte is valueSeed * 53 + 68, and
         * each later byte subtracts the next methodNameBytes entry, starting at index 4 -
         * indexSeed * 3. lengthSeed 2 writes five bytes and reads four entries, and bytes are
         * mapped one to one onto chars as ISO-8859-1.
         */
        private fun decryptMethodName(valueSeed: Int, lengthSeed: Byte, indexSeed: Short): String {
            var index = 4 - indexSeed * 3
            var value = valueSeed * 53 + 68
            val table = methodNameBytes
            val last = lengthSeed * 2
            val bytes = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                var nextIndex = index
                nextIndex++
                value = last + -index
                index = nextIndex
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits, so value can drift outside -128..127 without
                // error.
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table[index]
                index++
                value += -delta
                position = next
            }
        }

        /**
         * Writes into out[0] a string of lengthSeed + 4 bytes. The first byte is 119 - valueSeed *
         * 5, and each next byte adds the following fieldNameBytes entry minus 2, starting at index
         * indexSeed * 3 + 5. For a length of 3 the bytes are v, v + t[i] - 2 and v + t[i] + t[i +
         * 1] - 4.
         */
        private fun decryptBytes(indexSeed: Short, valueSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
            val table = fieldNameBytes
            var value = 119 - valueSeed * 5
            var index = indexSeed * 3 + 5
            val length = lengthSeed + 4
            val bytes = ByteArray(length)
            run fill@{
                var delta: Int
                var position: Int
                if (table == null) {
                    value = index
                    delta = length
                    position = 0
                } else {
                    val first = 0
                    position = first + 1
                    bytes[first] = value.toByte()
                    // A length of 1 stops after the first byte without reading any table entry.
                    if (position == length) {
                        return@fill
                    }
                    delta = table[index].toInt()
                }
                while (true) {
                    index++
                    value = value + delta - 2
                    val current = position
                    position = current + 1
                    bytes[current] = value.toByte()
                    if (position == length) {
                        break
                    }
                    delta = table[index].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        /**
         * Writes into out[0] a string of 9 - lengthSeed * 4 bytes. The first byte is valueSeed * 8
         * + 111, and each next adds memberNameBytes[indexSeed + 5 + k] - 5. lengthSeed 1 gives
         * five bytes from four entries, and lengthSeed 3 or more gives a negative size, which
         * makes ByteArray throw.
         */
        private fun decryptMemberBytes(valueSeed: Short, indexSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
            var index = indexSeed + 4
            val length = 9 - lengthSeed * 4
            val table = memberNameBytes
            var value = valueSeed * 8 + 111
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value = index + value - 5
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // index is advanced before the write, so the first entry read is indexSeed + 5,
                // one past the starting index.
                index++
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + table[index] - 5
                position = next
            }
        }
    }

    /**
     * Hands out the shared empty range after a cached-state check shaped like write's. Inside this
     * class, the members of its own companion (keys, tables, counters and decoders) shadow the
     * outer companion's members of the same names.
     */
    class Provider private constructor() {

        /**
         * The public constructor delegates to the private one without using marker; the outer
         * companion passes null.
         */
        constructor(marker: setViewPager?) : this()

        /**
         * Runs a cached-state check with a four-slot array and a 1979 margin, then returns
         * IntSpan.emptyInstance(); the returned range does not depend on that state, but the check
         * can throw first.
         */
        fun empty(): IntSpan {
            val zero = 2 % 2
            val next = opaqueCounterMirror + 89
            opaqueCounter = next % 128
            // An odd mirror + 89 reads the cached long and throws NullPointerException; from the
            // initial mirror of 1 the sum is 90, so this branch is skipped.
            if (next % 2 != 0) {
                var cachedLongField = ReflectionCache.read(1853689676)
                if (cachedLongField == null) {
                    val cacheIndex = 357 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val nameLength = 11 - KeyEvent.normalizeMetaState(0)
                    val tag = TextUtils.indexOf("", "", 0, 0).toChar()
                    val seed = fieldNameBytes[5]
                    val negated = (-seed).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptBytes(negated, (negated - 1).toByte(), (-seed).toByte().toInt(), name)
                    cachedLongField = ReflectionCache.read(cacheIndex, nameLength, tag, 158219134, false, name[0] as String?, null)
                }
                (cachedLongField as Field).getLong(null)
                throw NullPointerException()
            }
            var cachedLongField = ReflectionCache.read(1853689676)
            if (cachedLongField == null) {
                val cacheIndex = 357 - TextUtils.getCapsMode("", 0, 0)
                val nameLength = 10 - android.os.Process.getGidForName("")
                val tag = TextUtils.getOffsetAfter("", 0).toChar()
                val seed = fieldNameBytes[5]
                val negated = (-seed).toByte()
                val name = arrayOfNulls<Any>(1)
                decryptBytes(negated, (negated - 1).toByte(), (-seed).toByte().toInt(), name)
                cachedLongField = ReflectionCache.read(cacheIndex, nameLength, tag, 158219134, false, name[0] as String?, null)
            }
            // Key 1853689676 is this path's cached long; -1 forces the rebuild just as in write.
            val cachedLong = (cachedLongField as Field).getLong(null)
            var state: Array<Any?>? = null
            run check@{
                if (cachedLong != -1L) {
                    val checkNext = opaqueCounter + 119
                    opaqueCounterMirror = checkNext % 128
                    val checkParity = checkNext % 2
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val decodedClass = Class.forName(
                        decryptChars(charArrayOf(), (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 21)
                    )
                    val decodedMethod = decryptChars(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 15)
                    // Reuse needs cachedLong + 1979 to reach the reflected Long: a cached 5,000
                    // passes against 6,900 (6,979) and fails against 7,000.
                    if (cachedLong + 1979L >= (decodedClass.getDeclaredMethod(decodedMethod).invoke(null) as Long)) {
                        val cachedNext = opaqueCounterMirror + 39
                        opaqueCounter = cachedNext % 128
                        val cachedParity = cachedNext % 2
                        var stateField = ReflectionCache.read(246372986)
                        if (stateField == null) {
                            val cacheIndex = Color.green(0) + 357
                            val nameLength = KeyEvent.keyCodeFromString("") + 11
                            val tag = (-1 - MotionEvent.axisFromString("")).toChar()
                            val seed = (fieldNameBytes[5] + 1).toByte()
                            val seedCopy = seed
                            val name = arrayOfNulls<Any>(1)
                            decryptBytes(seed, seedCopy, seedCopy.toInt(), name)
                            stateField = ReflectionCache.read(cacheIndex, nameLength, tag, 1773956680, false, name[0] as String?, null)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val cached = (stateField as Field).get(null) as Array<Any?>
                        val fresh = arrayOfNulls<Any>(4)
                        state = fresh
                        val firstCheck = IntArray(1)
                        fresh[0] = firstCheck
                        val secondCheck = IntArray(1)
                        fresh[1] = secondCheck
                        fresh[3] = IntArray(1)
                        val secondValue = (cached[1] as IntArray)[0]
                        val firstValue = (cached[0] as IntArray)[0]
                        val text = cached[2] as String?
                        secondCheck[0] = secondValue
                        firstCheck[0] = firstValue
                        fresh[2] = text
                        // Slot 3 is seeded from elapsed CPU time truncated to Int, so the seed
                        // varies from call to call.
                        val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
                        val invertedCpuTime = cpuTime.inv()
                        val mixed = -889218866 +
                                (((invertedCpuTime or 0x11c017ab).inv() or 0x15038637) * -1042) +
                                ((0x11c017ab or cpuTime) * 521) +
                                (((cpuTime or 0xeafc79c8.toInt()).inv() or 0x11000623 or
                                        (invertedCpuTime or 0x15c397bf).inv()) * 521) - 302644195
                        val shifted = (mixed shl 13) xor mixed
                        val folded = shifted xor (shifted ushr 17)
                        (fresh[3] as IntArray)[0] = folded xor (folded shl 5)
                        return@check
                    }
                }
                val decodedClass = Class.forName(decryptChars(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 16))
                val decodedMethod = decryptChars(charArrayOf(), 16 - (ViewConfiguration.getFadingEdgeLength() shr 16))
                // A public static method taking one Object receives this Provider and returns the
                // Int seed passed to the factory.
                val seedValue = decodedClass.getMethod(decodedMethod, Any::class.java).invoke(null, this) as Int
                val buildNext = opaqueCounterMirror + 31
                opaqueCounter = buildNext % 128
                val buildParity = buildNext % 2
                // The factory here is a public static method taking two ints, called with the seed
                // and -302644195; its array becomes the new state.
                val fresh = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = -302644195
                    args[0] = seedValue
                    val table = memberNameBytes
                    // memberNameBytes indices 29 and 61 seed the class name; swapping their roles
                    // gives the method name.
                    val seed = table[29]
                    val seedNext = table[61]
                    val className = arrayOfNulls<Any>(1)
                    decryptMemberBytes(seed.toInt(), seedNext.toShort(), seed.toShort(), className)
                    val reflectedClass = Class.forName(className[0] as String)
                    val methodSeed = table[61]
                    val methodSeedNext = table[29]
                    val methodName = arrayOfNulls<Any>(1)
                    decryptMemberBytes(methodSeed.toInt(), methodSeedNext.toShort(), methodSeed.toShort(), methodName)
                    @Suppress("UNCHECKED_CAST")
                    reflectedClass.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                        .invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state = fresh
                // With no context to gate it, this path always stores both the fresh state and the
                // new cached long.
                var stateField = ReflectionCache.read(246372986)
                if (stateField == null) {
                    val cacheIndex = 356 - TextUtils.indexOf("", '0', 0)
                    val nameLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 11
                    val tag = ExpandableListView.getPackedPositionGroup(0L).toChar()
                    val seed = (fieldNameBytes[5] + 1).toByte()
                    val seedCopy = seed
                    val name = arrayOfNulls<Any>(1)
                    decryptBytes(seed, seedCopy, seedCopy.toInt(), name)
                    stateField = ReflectionCache.read(cacheIndex, nameLength, tag, 1773956680, false, name[0] as String?, null)
                }
                (stateField as Field).set(null, fresh)
                val current = try {
                    val reflectedClass = Class.forName(
                        decryptChars(charArrayOf(), 22 - ExpandableListView.getPackedPositionGroup(0L))
                    )
                    val reflectedMethod = decryptChars(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 15)
                    reflectedClass.getDeclaredMethod(reflectedMethod).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var longField = ReflectionCache.read(1853689676)
                if (longField == null) {
                    val cacheIndex = View.resolveSizeAndState(0, 0, 0) + 357
                    val nameLength = 10 - TextUtils.lastIndexOf("", '0')
                    val tag = KeyEvent.getDeadChar(0, 0).toChar()
                    val seed = fieldNameBytes[5]
                    val negated = (-seed).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptBytes(negated, (negated - 1).toByte(), (-seed).toByte().toInt(), name)
                    longField = ReflectionCache.read(cacheIndex, nameLength, tag, 158219134, false, name[0] as String?, null)
                }
                (longField as Field).set(null, current)
                val storedNext = opaqueCounterMirror + 107
                opaqueCounter = storedNext % 128
                val storedParity = storedNext % 2
            }
            // A null result from the factory fails here with NullPointerException.
            val checked = state!!
            val firstCheck = (checked[0] as IntArray)[0]
            val secondCheck = (checked[1] as IntArray)[0]
            // Matching slots 0 and 1 lead to a copy reseeded from the identity hash; a mismatch
            // reaches the Toast call first.
            if (secondCheck == firstCheck) {
                val copy = arrayOfNulls<Any>(4)
                val copyFirst = IntArray(1)
                copy[0] = copyFirst
                val copySecond = IntArray(1)
                copy[1] = copySecond
                copy[3] = IntArray(1)
                val hash = (checked[3] as IntArray)[0]
                val secondValue = (checked[1] as IntArray)[0]
                val firstValue = (checked[0] as IntArray)[0]
                val text = checked[2] as String?
                copySecond[0] = secondValue
                copyFirst[0] = firstValue
                copy[2] = text
                // As in write, the identity hash passes through constant masks and one xorshift
                // step before landing in the copy's slot 3.
                val identity = System.identityHashCode(this)
                val seeded = hash + (-391847082 + ((identity.inv() or 0xfbefa3eb.toInt()).inv() * 433) +
                        (((0xdd515e34.toInt() or identity).inv() or 0xfbeb03e8.toInt()) * -433) +
                        (((identity or 0xfbeb03e8.toInt()).inv() or 0xd9410220.toInt()) * 433))
                val shifted = (seeded shl 13) xor seeded
                val folded = shifted xor (shifted ushr 17)
                (copy[3] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                ArrayList<String?>().add(checked[2] as String?)
                // The product of two consecutive ints is even, so this divides by zero.
                Toast.makeText(null, secondCheck / ((secondCheck - 1) * secondCheck % 2), 0).show()
                val copy = arrayOfNulls<Any>(4)
                val copyFirst = IntArray(1)
                copy[0] = copyFirst
                val copySecond = IntArray(1)
                copy[1] = copySecond
                copy[3] = IntArray(1)
                val hash = (checked[3] as IntArray)[0]
                val secondValue = (checked[1] as IntArray)[0]
                val firstValue = (checked[0] as IntArray)[0]
                val text = checked[2] as String?
                copySecond[0] = secondValue
                copyFirst[0] = firstValue
                copy[2] = text
                // This branch seeds the copy's hash from the process id rather than the identity
                // hash.
                val pid = android.os.Process.myPid()
                val invertedPid = pid.inv()
                val seeded = hash + (-239032006 + (((0x1f7f9dde or invertedPid).inv() or 0x7440004) * 220) +
                        (((invertedPid or 0xf6e0884).inv() or 0x1755955e) * -440) + ((pid or 0x1f7f9dde) * 220))
                val shifted = (seeded shl 13) xor seeded
                val folded = shifted xor (shifted ushr 17)
                (copy[3] as IntArray)[0] = folded xor (folded shl 5)
            }
            // Every path that does not throw ends here with the same shared empty range.
            return IntSpan.emptyInstance()
        }

        /**
         * Holds Provider's own decoding state: its key chars are set by their initializers, and
         * its decryptCounter, like the outer one, is never assigned.
         */
        companion object {
            private val methodNameBytes = byteArrayOf()
            private val methodNameSeed = 95
            private var decryptCounter = 0
            private var decryptCounterMirror = 1
            private val memberNameBytes = byteArrayOf()
            private val memberNameSeed = 195
            private val fieldNameBytes = byteArrayOf()
            private val fieldNameSeed = 250

            // These counters only steer opaque branches.
            private var opaqueCounter = 0
            private var opaqueCounterMirror = 1

            private var secondKeyMask = '\u2703'
            private var secondKeyArg = '\ue061'
            private var firstKeyMask = '\u6e01'
            private var firstKeyArg = '\u8724'

            /**
             * Decodes [input] pair by pair with 16 TEA-style rounds; each half-round runs through a
             * method looked up with [ReflectionCache].
             */
            private fun decryptChars(input: CharArray, length: Int): String {
                val zero = 2 % 2
                val cursor = CipherCursor()
                val output = CharArray(input.size)
                cursor.position = 0
                val block = CharArray(2)
                // Each block always loads two consecutive chars, so input.size must be even.
                while (cursor.position < input.size) {
                    val next = decryptCounter + 25
                    decryptCounterMirror = next % 128
                    val parity = next % 2
                    block[0] = input[cursor.position]
                    block[1] = input[cursor.position + 1]
                    var sum = 58224
                    var round = 0
                    // Sixteen rounds per block, with sum again starting at 58224 and dropping by
                    // 40503 each round.
                    while (round < 16) {
                        val roundNext = decryptCounter + 109
                        decryptCounterMirror = roundNext % 128
                        val roundParity = roundNext % 2
                        val right = block[1]
                        val left = block[0]
                        val leftMix = (left.code + sum) xor
                                ((left.code shl 4) + (firstKeyMask.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                        val leftShift = left.code ushr 5
                        val leftKey = firstKeyArg
                        val newRight = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = leftKey.code
                            args[2] = leftShift
                            args[1] = leftMix
                            args[0] = right.code
                            var method = ReflectionCache.read(-1832832055)
                            if (method == null) {
                                val cacheIndex = Color.argb(0, 0, 0, 0) + 396
                                val minVolume = AudioTrack.getMinVolume()
                                val nameLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 18
                                val tag = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                val seed = 0.toByte()
                                val seedCopy = seed
                                // Seeds 0, 0 and 1 give this decoder a lengthSeed of 0, so the
                                // decoded method name is a single byte.
                                method = ReflectionCache.read(
                                    cacheIndex, nameLength, tag, -170784773, false,
                                    decryptMethodName(seed.toInt(), seedCopy.toShort(), (seedCopy + 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[1] = newRight
                        val currentLeft = block[0]
                        val rightMix = (newRight.code + sum) xor
                                ((newRight.code shl 4) + (secondKeyMask.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                        val rightShift = newRight.code ushr 5
                        val rightKey = secondKeyArg
                        val newLeft = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = rightKey.code
                            args[2] = rightShift
                            args[1] = rightMix
                            args[0] = currentLeft.code
                            var method = ReflectionCache.read(-1832832055)
                            if (method == null) {
                                val cacheIndex = MotionEvent.axisFromString("") + 397
                                val nameLength = 18 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                val tag = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                                val seed = 0.toByte()
                                val seedCopy = seed
                                method = ReflectionCache.read(
                                    cacheIndex, nameLength, tag, -170784773, false,
                                    decryptMethodName(seed.toInt(), seedCopy.toShort(), (seedCopy + 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = newLeft
                        sum -= 40503
                        round++
                    }
                    output[cursor.position] = block[0]
                    output[cursor.position + 1] = block[1]
                    // As in the outer decoder, the helper given the cursor twice must advance
                    // cursor.position for the loop to end.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.read(1303625070)
                        if (method == null) {
                            val cacheIndex = (ViewConfiguration.getEdgeSlop() shr 16) + 521
                            val nameLength = 21 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val tag = (45539 - TextUtils.indexOf("", '0')).toChar()
                            val seed = 0.toByte()
                            val seedCopy = seed
                            method = ReflectionCache.read(
                                cacheIndex, nameLength, tag, 715163996, false,
                                decryptMethodName(seed.toInt(), seedCopy.toShort(), seedCopy),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(output, 0, length)
            }

            /**
             * Builds 1 - lengthSeed * 3 bytes, so only zero or negative seeds give a valid size: 0
             * gives one byte and -1 gives four. The first byte is valueSeed * 53 + 68, and each
             * next byte adds the following methodNameBytes entry, starting at index 4 - indexSeed
             * * 3.
             */
            private fun decryptMethodName(lengthSeed: Int, indexSeed: Short, valueSeed: Byte): String {
                var value = valueSeed * 53 + 68
                var index = 4 - indexSeed * 3
                val scaled = lengthSeed * 3
                val table = methodNameBytes
                val bytes = ByteArray(1 - scaled)
                val last = 0 - scaled
                var position: Int
                if (table == null) {
                    position = 0
                    value = index++ + value
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    position++
                    val delta = table[index]
                    index++
                    value += delta
                }
            }

            /**
             * Builds lengthSeed * 8 + 30 bytes starting from valueSeed * 3 + 77, each next byte
             * adding the fieldNameBytes entry after the current index, beginning past 40 -
             * indexSeed * 37. lengthSeed -3 gives six bytes from five entries.
             */
            private fun decryptBytes(lengthSeed: Byte, valueSeed: Byte, indexSeed: Int, out: Array<Any?>) {
                val table = fieldNameBytes
                var value = valueSeed * 3 + 77
                val length = lengthSeed * 8 + 30
                var index = 40 - indexSeed * 37
                val bytes = ByteArray(length)
                var position: Int
                if (table == null) {
                    position = 0
                    value = index + length
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    index++
                    if (next == length) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table[index]
                    position = next
                    value += delta
                }
            }

            /**
             * Builds 57 - lengthSeed * 53 bytes: indexSeed sets the table start at 60 - indexSeed
             * * 56, valueSeed gives a first byte of valueSeed * 7 + 107, and each next byte
             * subtracts the current entry and 3. lengthSeed 1 gives four bytes, while lengthSeed 2
             * gives a negative size and ByteArray throws.
             */
            private fun decryptMemberBytes(lengthSeed: Int, indexSeed: Short, valueSeed: Short, out: Array<Any?>) {
                var value = 60 - indexSeed * 56
                var delta = valueSeed * 7 + 107
                val table = memberNameBytes
                val length = 57 - lengthSeed * 53
                val bytes = ByteArray(length)
                run fill@{
                    var position: Int
                    var index: Int
                    if (table == null) {
                        position = 0
                        index = value
                    } else {
                        position = 0
                        index = value
                        value = delta
                        bytes[position] = value.toByte()
                        if (++position == length) {
                            return@fill
                        }
                        delta = table[index].toInt()
                    }
                    while (true) {
                        // Each step computes b(k + 1) = b(k) - t[start + k] - 3, so a byte of 100
                        // followed by a table entry of 5 gives 92.
                        value = value + -delta - 3
                        index++
                        bytes[position] = value.toByte()
                        if (++position == length) {
                            break
                        }
                        delta = table[index].toInt()
                    }
                }
                out[0] = String(bytes, Charsets.ISO_8859_1)
            }
        }
    }
}
