/*
 * Runs one coroutine step for a CaptureVerificationImage owner that shows an informational string
 * on its owner's screen. The untyped invoke casts its arguments and hands off to the typed invoke,
 * which calls create to make a fresh instance and runs invokeSuspend on it at once with a
 * successful Unit result. Companion counters evenCounter and oddCounter are rewritten on every
 * call, and their parity picks which branch runs, including branches that throw. Any label other
 * than 0 builds its exception message through decrypt. decrypt, in turn, gets its helpers as
 * reflective Method objects from getAlgorithm.read and uses fields of a modulus object as loop
 * state.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.coroutines.Continuation
import o.getAlgorithm
import o.getFalseAcceptRate
import o.getUser
import kotlinx.coroutines.CoroutineScope
import o.modulus
import java.lang.reflect.Method

/**
 * Implementing Function2 lets callers start this block with a scope and a continuation passed as
 * untyped arguments.
 */
internal class CheckLivenessStep(private val owner: CaptureVerificationImage, completion: Continuation<in Unit>?) : getFalseAcceptRate(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume state: invokeSuspend does work only when this is 0; any other value ends in an
     * IllegalStateException.
     */
    internal var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Example: with oddCounter = 1, entry is 40, evenCounter becomes 40, and the even parity
        // lets execution continue; an odd entry throws a NullPointerException before any work.
        val entry = oddCounter + 39
        evenCounter = entry % 128
        val suspended = getUser.COROUTINE_SUSPENDED
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        if (label == 0) {
            val next = oddCounter + 1
            evenCounter = next % 128
            val parity = next % 2
            // Rethrows the failure carried in result, so a failed resumption propagates before any
            // message is shown.
            result.getOrThrow()
            // Parity comes from oddCounter + 1: with oddCounter = 1 it is 0, so the message is
            // shown and Unit returned; with odd parity the message is still shown, then a
            // NullPointerException follows.
            if (parity == 0) {
                // The text comes from a string resource looked up on the owner itself.
                owner.showInfo(owner.getString(2131952094))
                return Unit
            }
            owner.showInfo(owner.getString(2131952094))
            val unit = Unit
            throw NullPointerException()
        } else {
            val encoded = byteArrayOf()
            val offset = 127 - ExpandableListView.getPackedPositionGroup(0L)
            val out = arrayOfNulls<Any>(1)
            // decrypt leaves its result in out[0], which is interned and used as the exception
            // message.
            decrypt(null, null, encoded, offset, out)
            throw IllegalStateException((out[0] as String).intern())
        }
    }

    /**
     * Each call gets its own instance from create, so label starts at 0 and no state carries over
     * from an earlier run.
     */
    fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val before = evenCounter + 13
        oddCounter = before % 128
        // The cast is needed because create is declared to return only a Continuation<Unit>.
        val value = (create(scope, completion) as CheckLivenessStep).invokeSuspend(Result.success(Unit))
        val after = oddCounter + 25
        evenCounter = after % 128
        return value
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val before = evenCounter + 99
        oddCounter = before % 128
        // Arguments of the wrong types fail here with a ClassCastException.
        val value = invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val after = oddCounter + 3
        evenCounter = after % 128
        return value
    }

    /**
     * The value argument is ignored; only the owner and the new completion go into the fresh
     * instance.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = CheckLivenessStep(owner, completion as Continuation<in Unit>) as Continuation<Unit>
        val step = oddCounter + 117
        evenCounter = step % 128
        return created
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private val bytes: Int = 38

        // Parity counters that steer the branches of the methods above.
        private var loopState: Int = 0
        private var loopSeed: Int = 1
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        /**
         * The table is non-null but empty at first, so the per-char rewrite in decrypt runs zero
         * times until it is filled.
         */
        private var charTable: CharArray? = CharArray(0)
        private var offsetSeed: Int = -377664302
        private var forward: Boolean = true
        private var reverse: Boolean = true

        // Decodes an obfuscated string from one of the given arrays into out[0].
        private fun decrypt(chars: CharArray?, ints: IntArray?, encoded: ByteArray?, offset: Int, out: Array<Any?>) {
            // The modulus object's fields serve as decrypt's length and position counters.
            val modulus = modulus()
            var table = charTable
            // When a table exists, each of its chars is first mapped through a reflective
            // int-taking method into a new array that replaces it for this call.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = loopSeed + 15
                    loopState = step % 128
                    if (step % 2 != 0) {
                        val source = table[index]
                        decoded[index] = try {
                            // The helper is cached under a numeric id; only when the lookup
                            // returns null is it fetched through the longer read overload with a
                            // name from encodedString.
                            var method = getAlgorithm.read(-619388222)
                            if (method == null) {
                                val first = KeyEvent.getModifierMetaStateMask().toByte() + 1299
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val second = 15 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                val key = (33577 - Color.red(0)).toChar()
                                val shift = (encodedBytes[0] - 1).toByte()
                                method = getAlgorithm.read(first, second, key, -1140336912, false,
                                    encodedString(shift.toShort(), shift.toShort(), shift.toInt()),
                                    arrayOf<Class<*>>(Integer.TYPE))
                            }
                            (method as Method).invoke(null, source.code) as Char
                        } catch (t: Throwable) {
                            // Reflective calls wrap errors, so the underlying cause is rethrown
                            // when present.
                            throw t.cause ?: t
                        }
                        continue
                    }
                    val source = table[index]
                    decoded[index] = try {
                        var method = getAlgorithm.read(-619388222)
                        if (method == null) {
                            val first = 1298 - ((Process.getThreadPriority(0) + 20) shr 6)
                            val second = 15 - ExpandableListView.getPackedPositionType(0L)
                            val key = (Color.alpha(0) + 33577).toChar()
                            val shift = (encodedBytes[0] - 1).toByte()
                            method = getAlgorithm.read(first, second, key, -1140336912, false,
                                encodedString(shift.toShort(), shift.toShort(), shift.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    index++
                }
                table = decoded
            }
            // shiftValue is offsetSeed passed through another reflective Int-to-Int helper and is
            // subtracted from every output char.
            val seed = offsetSeed
            val shiftValue: Int = try {
                var method = getAlgorithm.read(-1567190001)
                if (method == null) {
                    val first = ((Process.getThreadPriority(0) + 20) shr 6) + 254
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val second = 10 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    val friction = ViewConfiguration.getScrollFriction()
                    val key = (1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar()
                    val shift = (encodedBytes[0] - 1).toByte()
                    method = getAlgorithm.read(first, second, key, -981098435, false,
                        encodedString(shift.toShort(), shift.toShort(), (shift + 3).toByte().toInt()),
                        arrayOf<Class<*>>(Integer.TYPE))
                }
                (method as Method).invoke(null, seed) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Source choice: reverse false with forward true reads chars, reverse false with
            // forward false reads ints, and reverse true reads encoded bytes; with both flags true
            // the byte path runs.
            if (!reverse) {
                if (forward) {
                    modulus.IconCompatParcelizer = chars!!.size
                    val cs = CharArray(modulus.IconCompatParcelizer)
                    modulus.RemoteActionCompatParcelizer = 0
                    while (modulus.RemoteActionCompatParcelizer < modulus.IconCompatParcelizer) {
                        // Elements are read from the end: with size 3, position 0 reads element 2;
                        // the value minus offset indexes the table.
                        cs[modulus.RemoteActionCompatParcelizer] = (table!![chars[modulus.IconCompatParcelizer - 1 - modulus.RemoteActionCompatParcelizer].code - offset].code - shiftValue).toChar()
                        try {
                            // Position is not advanced in this loop itself; progress rests on the
                            // reflective call that receives the modulus object.
                            var method = getAlgorithm.read(1294190705)
                            if (method == null) {
                                val volume = AudioTrack.getMinVolume()
                                val first = (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1) + 611
                                val second = 27 - View.resolveSize(0, 0)
                                val key = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                val base = encodedBytes[0]
                                val shift = (base - 1).toByte()
                                method = getAlgorithm.read(first, second, key, 707853379, false,
                                    encodedString(shift.toShort(), shift.toShort(), base.toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, modulus, modulus)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    out[0] = String(cs)
                    return
                }
                modulus.IconCompatParcelizer = ints!!.size
                val cs = CharArray(modulus.IconCompatParcelizer)
                modulus.RemoteActionCompatParcelizer = 0
                while (modulus.RemoteActionCompatParcelizer < modulus.IconCompatParcelizer) {
                    // Same reversed walk for the int source, with position advanced directly.
                    cs[modulus.RemoteActionCompatParcelizer] = (table!![ints[modulus.IconCompatParcelizer - 1 - modulus.RemoteActionCompatParcelizer] - offset].code - shiftValue).toChar()
                    modulus.RemoteActionCompatParcelizer = modulus.RemoteActionCompatParcelizer + 1
                }
                out[0] = String(cs)
                return
            }
            // The byte path adds offset rather than subtracting it: for example, byte -5 with
            // offset 127 indexes table entry 122.
            modulus.IconCompatParcelizer = encoded!!.size
            val cs = CharArray(modulus.IconCompatParcelizer)
            modulus.RemoteActionCompatParcelizer = 0
            while (true) {
                // The exit test comes before any read, so an empty source gives an empty string.
                if (modulus.RemoteActionCompatParcelizer >= modulus.IconCompatParcelizer) {
                    out[0] = String(cs)
                    return
                }
                val step = loopSeed + 45
                loopState = step % 128
                cs[modulus.RemoteActionCompatParcelizer] = (table!![encoded[modulus.IconCompatParcelizer - 1 - modulus.RemoteActionCompatParcelizer] + offset].code - shiftValue).toChar()
                try {
                    var method = getAlgorithm.read(1294190705)
                    if (method == null) {
                        val first = 611 - (ViewConfiguration.getTouchSlop() shr 8)
                        val second = (ViewConfiguration.getTapTimeout() shr 16) + 27
                        val key = View.getDefaultSize(0, 0).toChar()
                        val base = encodedBytes[0]
                        val shift = (base - 1).toByte()
                        method = getAlgorithm.read(first, second, key, 707853379, false,
                            encodedString(shift.toShort(), shift.toShort(), base.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, modulus, modulus)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        }

        // Builds a name string from encodedBytes; each byte becomes one char with a zero high byte.
        private fun encodedString(first: Short, second: Short, third: Int): String {
            // Start values: first sets the read index, second sets the output length and third
            // sets the first char code. For example, first = second = third = 0 gives index 4,
            // length 1 and a single char with code 111, returned without reading the source.
            var index = 4 - first * 3
            val source = encodedBytes
            val length = 1 - second * 2
            var value = 111 - third
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                val next = index + 1
                value = index + length
                index = next
            }
            // Each output value is the previous value plus the next source byte, a running sum.
            // For example, start 100 with bytes 2 and 3 gives 100, 102, 105.
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // Length must be at least 1: zero fails on the first write and a negative length
                // fails at allocation.
                if (next == length) {
                    // Masking with 0xff maps signed bytes to codes 0 to 255.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                val delta = source[index]
                index++
                position = next
                value = delta + value
            }
        }
    }
}
