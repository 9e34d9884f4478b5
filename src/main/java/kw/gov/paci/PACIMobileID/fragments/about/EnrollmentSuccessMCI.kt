/*
 * Handles the Next button on the enrollment result screen: it recovers a preference key and value
 * from encoded char data, stores them through PaciSharedPreferences, opens MCIHomeActivity in a
 * new task and finishes the current task. In the companion, decodeChars runs sixteen alternating
 * rounds over each pair of chars. The mixing step and the index advance are looked up through
 * MethodResolver by integer keys and invoked reflectively. unpackString builds the string argument
 * those lookups take, and a counter-based helper caches the current thread id.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.content.Intent
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.MethodResolver
import biometry.LoopState
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

class EnrollmentSuccessMCI : BaseFragment(), View.OnClickListener {

    /**
     * Only assigned in onClick, just before the launch.
     */
    private var intent: Intent? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.buttonNext -> {
                val keyName = arrayOfNulls<Any>(1)
                // The result lands in slot 0 of the one-element array and is cast to String below,
                // so decodeChars must fill it before the cast.
                decodeChars(charArrayOf(), 28 - KeyEvent.getDeadChar(0, 0), keyName)
                val keyValue = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 19, keyValue)
                // intern() returns the pooled instance of each decoded string, so equal key and
                // value texts share one object.
                PaciSharedPreferences.saveStringEncryptedSharedPreferences((keyName[0] as String).intern(), (keyValue[0] as String).intern())
                intent = Intent(activity, MCIHomeActivity::class.java).apply {
                    // CLEAR_TOP together with NEW_TASK starts the home screen at the root of a
                    // task rather than on top of this fragment's stack.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent?.let { startActivity(it) }
                // Runs after startActivity so the home activity is already requested when this
                // activity and the ones below it with the same affinity are finished.
                requireActivity().finishAffinity()

            }
        }
    }

    companion object {
        /**
         * Key chars for the rounds: keyC and keyA are XORed with a long and cut to their low 16
         * bits before use, while keyB and keyD are used as they are.
         */
        private val keyA: Char; private val keyB: Char;
        private val keyC: Char; private val keyD: Char
        init {
            keyA = '\u3cf3'; keyB = '\u995d';
            keyC = '\u2aff'; keyD = '\u7d91'
        }
        private val encodedBytes: ByteArray = byteArrayOf()
        private val baseShift: Int = 5

        // Decodes an encrypted char array pair by pair; the round function and the index step are resolved by reflection.
        private fun decodeChars(input: CharArray, length: Int, out: Array<Any?>) {
            val freeSlot = LoopState()
            val workSlot = CharArray(input.size)
            freeSlot.index = 0
            val pair = CharArray(2)
            while (freeSlot.index < input.size) {
                // Reads index and index + 1, so input is handled as consecutive pairs and its
                // length must be even.
                pair[0] = input[freeSlot.index]
                pair[1] = input[freeSlot.index + 1]
                var s = 58224
                var round = 0
                while (round < 16) {
                    val e1 = pair[1]; val p0 = pair[0]
                    // Value for the second half: the first half plus the round sum, XORed with the
                    // first half shifted left by four plus a key char.
                    val f10 = (p0.code + s) xor ((p0.code shl 4) + (keyC.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val f = p0.code ushr 5
                    val g = keyD.code
                    pair[1] = try {
                        var method = MethodResolver.resolve(-1832832055)
                        if (method == null) {
                            val b = (baseShift - 5).toByte()
                            val b1 = b
                            method = MethodResolver.resolve(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 397,
                                17 - TextUtils.indexOf("", '0', 0, 0),
                                (TextUtils.indexOf("", '0') + 1).toChar(),
                                -170784773, false, unpackString(b, b1, b1.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, e1.code, f10, f, g) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception, and rethrowing the cause
                        // surfaces the original error instead of the wrapper.
                        throw e.cause ?: e
                    }
                    val p01 = pair[0]; val e2 = pair[1]
                    // Mirror of the step above, now driven by the freshly updated second half and
                    // keyA.
                    val e3 = (e2.code + s) xor ((e2.code shl 4) + (keyA.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val f2 = e2.code ushr 5
                    val g2 = keyB.code
                    pair[0] = try {
                        var method = MethodResolver.resolve(-1832832055)
                        if (method == null) {
                            val b = (baseShift - 5).toByte()
                            val b1 = b
                            method = MethodResolver.resolve(
                                395 - TextUtils.indexOf("", '0'),
                                17 - ImageFormat.getBitsPerPixel(0),
                                View.combineMeasuredStates(0, 0).toChar(),
                                -170784773, false, unpackString(b, b1, b1.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, p01.code, e3, f2, g2) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The round sum starts at 58224 and falls by 40503 each round, so after round
                    // one it is 17721 and after round two it is -22782.
                    s -= 40503
                    round++
                }
                workSlot[freeSlot.index] = pair[0]
                workSlot[freeSlot.index + 1] = pair[1]
                try {
                    var method = MethodResolver.resolve(1303625070)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val b = (baseShift - 5).toByte()
                        val b1 = b
                        method = MethodResolver.resolve(
                            521 - Gravity.getAbsoluteGravity(0, 0),
                            21 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (45541 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            715163996, false, unpackString(b, b1, (b1 + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, freeSlot, freeSlot)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars form the result, and length comes from the
            // caller.
            out[0] = String(workSlot, 0, length)
        }

        /**
         * Builds a byte array of size a * 3 + 1. The first byte is 121 - b * 53, and each later
         * byte is the previous one minus the next entry of encodedBytes, starting at 4 - byteCount
         * * 3. With a = 0 the size is 1 and the loop returns after one byte without reading
         * encodedBytes.
         */
        private fun unpackString(byteCount: Byte, a: Byte, b: Int): String {
            var pos = 4 - byteCount * 3
            val bArr = encodedBytes
            val size = a * 3 + 1
            var value = 121 - b * 53
            val bArr2 = ByteArray(size)
            var i2: Int
            if (bArr == null) {
                val next = pos + 1
                i2 = 0
                value = -pos + size
                pos = next
            } else {
                i2 = 0
            }
            while (true) {
                val i3 = i2 + 1
                bArr2[i2] = value.toByte()
                if (i3 == size) {
                    // This String constructor uses 0 as the high byte, so each char equals its
                    // byte taken as unsigned.
                    return java.lang.String(bArr2, 0).toString()
                }
                val s3 = bArr[pos]
                pos++
                i2 = i3
                value = -s3 + value
            }
        }

        var threadSeed: Int = 0; var threadId: Int = 0
        /**
         * Returns the cached id and refreshes it from the current thread only when the
         * pre-increment count is a multiple of 8091980, which includes the first call at count 0.
         * The thread id is truncated to an Int.
         */
        fun nextThreadId(): Int { val idx = threadSeed++
            val x = idx % 8091980
            if (x == 0){ threadId = Thread.currentThread().id.toInt() }
            return threadId
        }
    }
}
