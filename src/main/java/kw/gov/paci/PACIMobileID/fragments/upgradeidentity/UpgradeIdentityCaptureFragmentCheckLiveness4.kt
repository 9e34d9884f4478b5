/*
 * Runs a coroutine step for UpgradeIdentityCaptureFragment. Calling it with a scope and a
 * continuation builds a fresh instance through create and runs invokeSuspend. When label is 0,
 * invokeSuspend rethrows any failure carried by the incoming result; otherwise it shows an info
 * message on the fragment and returns Unit. Any other label leads to a message built by the
 * companion's decode and an IllegalStateException. Every entry point updates the companion's
 * shared counters modulo 128, so their values depend on the order of calls across all instances.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import decoder.DecoderState
import support.MethodCache
import kotlin.coroutines.Continuation
import o.getFalseAcceptRate
import o.getUser
import kotlinx.coroutines.CoroutineScope

internal class UpgradeIdentityCaptureFragmentCheckLiveness4(
    val fragment: UpgradeIdentityCaptureFragment,
    continuation: Continuation<in UpgradeIdentityCaptureFragmentCheckLiveness4>?
) : getFalseAcceptRate(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine; only 0 leads to the normal path in invokeSuspend, and
     * nothing shown here changes it.
     */
    @JvmField
    var label: Int = 0

    companion object {
        /**
         * Table that buildName subtracts from its running value; with the counts passed in this
         * file it is never indexed.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed: Int = 84

        // Step counters driving the obfuscated branch checks
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var branchCounter = 0
        private var branchSeed = 1
        /**
         * Passed to every reflective decode call and, XORed with a fixed constant, to
         * DecoderState.unpack.
         */
        private var decodeKey = 9200194034518218496L

        // Decodes the characters after the first four through reflectively loaded helpers
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val remainder = 2 % 2
            val state = DecoderState()
            val buffer = DecoderState.unpack(decodeKey xor 0x27f7690c7ba627dcL, chars, offset)
            // The first four unpacked characters act as a repeating key, so decoding starts at
            // index 4 and those four are left out of the result.
            state.index = 4
            val entryStep = decodeSeed + 93
            decodeCounter = entryStep % 128
            val entryParity = entryStep % 2
            while (state.index < buffer.size) {
                val loopStep = decodeCounter + 101
                decodeSeed = loopStep % 128
                val loopParity = loopStep % 2
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with one of the four key characters chosen by index % 4;
                // for example, index 6 pairs with buffer[2].
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val key = decodeKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = shift
                    args[0] = mixed
                    // The helper is looked up by id in MethodCache and loaded only on a miss,
                    // declared with three long parameters to match the args array.
                    var method = MethodCache.lookup(-2041294196)
                    if (method == null) {
                        val start = 937 - (ViewConfiguration.getTapTimeout() shr 16)
                        val length = TextUtils.indexOf("", "") + 28
                        val seed = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val first: Byte = 0
                        val second: Byte = first
                        method = MethodCache.load(
                            start, length, seed, -515414338, false,
                            buildName(first, second.toShort(), (second - 1).toByte().toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the helper, so the underlying cause is
                    // rethrown when there is one.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writes start at index 4, while index % 4 is always below 4, so the key
                // characters are never overwritten.
                buffer[position] = decoded
                try {
                    // Nothing else in this loop changes state.index, so the loop ends only if this
                    // second helper, given the shared state twice, advances it.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(736439531)
                    if (method == null) {
                        val start = 460 - TextUtils.lastIndexOf("", '0', 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val length = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 19
                        val seed = (43286 - Color.green(0)).toChar()
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        method = MethodCache.load(
                            start, length, seed, 1291196633, false,
                            buildName(first, second.toShort(), (second - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the characters after the four key characters form the output, returned through
            // out[0].
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        // Builds a method name from the base byte and the name table
        private fun buildName(base: Byte, count: Short, start: Int): String {
            // The result holds count * 3 + 1 bytes, and each step after the first subtracts
            // nameBytes at the next position. With count 0, as in both calls here, last is 0 and
            // the loop returns after writing only the first byte.
            val last = count * 3
            var position = start + 4
            val source = nameBytes
            var value = base * 4 + 102
            val result = ByteArray(last + 1)
            var index = -1
            if (source == null) {
                value = position + -last
            }
            while (true) {
                index++
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // Uses a high byte of 0, so each char takes the low 8 bits of its byte.
                    return java.lang.String(result, 0).toString()
                }
                value += -source[position]
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val remainder = 2 % 2
        val step = branchSeed + 105
        branchCounter = step % 128
        run started@{
            if (step % 2 != 0) {
                val suspended = getUser.COROUTINE_SUSPENDED
                val currentLabel = this.label
                val trap = 6 / 0
                if (currentLabel != 0) {
                    return@started
                }
            } else {
                val suspended = getUser.COROUTINE_SUSPENDED
                if (this.label != 0) {
                    return@started
                }
            }
            // Rethrows a failure carried by the incoming result before any UI work happens.
            result.getOrThrow()
            val fragment = this.fragment
            // Shows an info message from a fixed string resource id on the owning fragment.
            fragment.showInfo(fragment.getString(2131952094))
            val terminals = Unit
            val nextStep = branchCounter + 29
            branchSeed = nextStep % 128
            val nextParity = nextStep % 2
            return terminals
        }
        // Reached only when label is not 0. Decode gets an empty char array and an offset of one
        // plus the sign of getPackedPositionForChild(0, 0), and the decoded text becomes the
        // exception message.
        val chars = charArrayOf()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1
        val out = arrayOfNulls<Any>(1)
        decode(chars, offset, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    /**
     * Each call creates a new instance bound to the continuation and runs it from label 0 with a
     * successful Unit result.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val remainder = 2 % 2
        val step = branchSeed + 109
        branchCounter = step % 128
        val parity = step % 2
        val outcome = (create(scope, continuation) as UpgradeIdentityCaptureFragmentCheckLiveness4)
            .invokeSuspend(Result.success(Unit))
        if (parity != 0) {
            val trap = 41 / 0
        }
        return outcome
    }

    /**
     * Two-argument entry point; the arguments must be a CoroutineScope and a Continuation, or the
     * casts throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val remainder = 2 % 2
        val step = branchSeed + 27
        branchCounter = step % 128
        val parity = step % 2
        val scope = first as CoroutineScope
        val continuation = second as Continuation<in Unit>
        val outcome: Any?
        if (parity != 0) {
            outcome = invoke(scope, continuation)
            val trap = 39 / 0
        } else {
            outcome = invoke(scope, continuation)
        }
        val nextStep = branchCounter + 67
        branchSeed = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 58 / 0
        }
        return outcome
    }

    /**
     * Builds a new instance for the same fragment with completion as its continuation; value is
     * not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val remainder = 2 % 2
        val created = UpgradeIdentityCaptureFragmentCheckLiveness4(
            fragment,
            completion as Continuation<in UpgradeIdentityCaptureFragmentCheckLiveness4>
        ) as Continuation<Unit>
        val step = branchCounter + 109
        branchSeed = step % 128
        val parity = step % 2
        return created
    }
}
