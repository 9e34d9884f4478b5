/*
 * Runs a coroutine body that waits on a suspending call given 1000L, then hides the fragment's
 * loading state, builds a CustomQRCodeDialog from two string resources and a value read from
 * encrypted preferences, shows it, and keeps FLAG_SECURE on the activity window until the dialog
 * is cancelled or dismissed. The class follows the suspend-lambda shape: create makes a fresh
 * instance bound to the same fragment, invoke runs it, and invokeSuspend steps through a
 * label-driven state machine. The companion's decode builds the preference key and the error
 * message with a 16-round Feistel-style loop whose key transform, round function and index step
 * are static methods found by reflection through MethodCache.
 */
package kw.gov.paci.PACIMobileID.fragments.home

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager

import java.lang.reflect.Method

import kw.gov.paci.PACIMobileID.customdialogs.CustomQRCodeDialog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

import biometry.CipherState
import support.MethodCache

import kotlin.coroutines.Continuation
import o.PCSCState
import o.getFalseAcceptRate
import o.getUser
import o.intValue
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the fragment it updates; the continuation passed in is the caller's, and the 2 given to
 * the superclass matches the two-argument Function2 shape.
 */
internal class MCIHomeCardViewFragmentLoader(
    private val fragment: MCIHomeCardViewFragment,
    config: Continuation<Any?>?
) : getFalseAcceptRate(2, config), Function2<Any?, Any?, Any?> {

    /**
     * State machine position: 0 before the wait, 1 after resuming from it; any other value makes
     * invokeSuspend throw.
     */
    private var label = 0;

    /**
     * Builds a new instance through create rather than reusing this one, so each call starts with
     * label 0 and a fresh continuation, then starts it with a successful Unit result.
     */
    fun invoke(o1: CoroutineScope, config: Continuation<in Unit>): Any? {
        return (create(
            o1,
            config
        ) as MCIHomeCardViewFragmentLoader).invokeSuspend(
            Result.success(Unit)
        )

    }

    /**
     * Returns the suspension marker when the wait suspends, and Unit once the dialog is set up; it
     * runs a second time with label 1 when the wait resumes.
     */
    override fun invokeSuspend(o1: Result<Any?>): Any? {
        val suspendFlag = getUser.COROUTINE_SUSPENDED;
        when (label) {
            0 -> {
                PCSCState.RemoteActionCompatParcelizer(o1);
                label = 1;
                // The label is set to 1 before the call so that, if it suspends and later resumes
                // this continuation, execution continues in the branch for 1 rather than repeating
                // the wait.
                if (intValue.MediaBrowserCompatCustomActionResultReceiver(1000L, this) === suspendFlag)
                    return suspendFlag;
            }
            // Resumed after suspension: only the resume result is handed on, and control falls
            // through to the dialog setup below.
            1 -> {
                PCSCState.RemoteActionCompatParcelizer(o1)
            }
            else -> {
                // Reached only with a label other than 0 or 1; the message text is produced by
                // decode and interned before throwing.
                val message = arrayOfNulls<Any>(1)
                decode(intArrayOf(), 47 - KeyEvent.getDeadChar(0, 0), message)
                throw IllegalStateException((message[0] as String).intern())
            }

        }

        // The preference key is not stored as a literal but produced by decode into the
        // single-slot array.
        val key = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 12 - Color.argb(0, 0, 0, 0), key)
        val stringEncryptedSharedPreferences =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((key[0] as String).intern())
        // Loading is hidden before the dialog is built, so the two never show together.
        fragment.hideLoading();
        // The dialog is kept on the fragment so its window, listeners and show calls below all act
        // on the same instance.
        fragment.customQRCodeDialog = CustomQRCodeDialog(
            fragment.requireActivity() as Activity,
            fragment.getString(2131952478),
            stringEncryptedSharedPreferences,
            fragment.getString(2131952482),
            true
        )

        // A transparent window background is set before show so the dialog's own layout supplies
        // its visible shape.
        fragment.customQRCodeDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));


        fragment.customQRCodeDialog?.show();


        // Block screenshots while the QR code is visible
        fragment.requireActivity().window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Both cancel and dismiss clear FLAG_SECURE, so the window is unprotected again however
        // the dialog goes away.
        fragment.customQRCodeDialog?.setOnCancelListener { di ->
            fragment.requireActivity().window?.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )

        }
        fragment.customQRCodeDialog?.setOnDismissListener{ di ->
            fragment.requireActivity().window?.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )

        }

        return Unit;
    }

    /**
     * Copies only the fragment reference; the scope argument o1 is ignored, and the new object
     * starts at label 0.
     */
    override fun create(o1: Any?, config: Continuation<*>): Continuation<Unit> {
        return MCIHomeCardViewFragmentLoader(
            this.fragment,
            config as Continuation<Any?>
        ) as Continuation<Unit>;
    }

    /**
     * Untyped Function2 entry point; it casts and forwards, so wrong argument types fail here with
     * a ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return invoke(o1 as CoroutineScope, o2 as Continuation<in Unit>);
    }

    companion object {
        /**
         * Source bytes for buildName: each output byte after the first is the previous byte minus
         * the next entry.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Key words for decode; each is passed through transformKeyWord before use, and at least
         * 18 words are needed since roundKeys[16] and roundKeys[17] are read.
         */
        private val cipherKey: IntArray? = intArrayOf()

        // Decodes an encoded string of the given length; the result is written to out[0].
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            // Two chars per input int, since each 32-bit word splits into a high and a low 16-bit
            // char; four ints yield eight chars.
            val chars = CharArray(data.size * 2)
            var key = cipherKey
            if (key != null) {
                val transformed = IntArray(key.size)
                for (i in key.indices) {
                    transformed[i] = transformKeyWord(key[i])
                }
                key = transformed
            }
            // The first transformed copy fixes only the size; the round keys themselves come from
            // the second transformed copy below.
            val keyLength = key!!.size
            val roundKeys = IntArray(keyLength)
            var source = cipherKey
            if (source != null) {
                val transformed = IntArray(source.size)
                for (i in source.indices) {
                    transformed[i] = transformKeyWord(source[i])
                }
                source = transformed
            }
            System.arraycopy(source, 0, roundKeys, 0, keyLength)
            state.index = 0
            // Input is taken two ints at a time (index and index + 1), so data is expected to have
            // an even length; how far index moves is up to advanceIndex.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Each half is rebuilt as a 32-bit int from its two chars, high char shifted up 16
                // bits.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are permuted before every block and again after it, so each block
                // sees a different key order.
                CipherState.permuteKey(roundKeys)
                // Sixteen rounds: the left half is XORed with that round's key, mixed, combined by
                // cipherRound, and the halves swap places.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = cipherRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then whitens with the two keys after the sixteen
                // round keys.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // Unsigned shifts split each half back into two 16-bit chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKey(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                advanceIndex(state)
            }
            // Only the first length chars are kept, so length must not exceed data.size * 2.
            out[0] = String(chars, 0, length)
        }

        // Reflective calls rethrow the cause of a wrapped exception, or the exception itself.
        private fun transformKeyWord(value: Int): Int {
            try {
                // Looks up the cached Method by its id and resolves it only on a miss, so later
                // calls skip the reflective lookup.
                var method = MethodCache.get(-450467155)
                if (method == null) {
                    method = MethodCache.resolve(
                        396 - Gravity.getAbsoluteGravity(0, 0),
                        View.resolveSize(0, 0) + 18,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        -2110431585,
                        false,
                        buildName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                // Static method called with a null receiver; the result is unboxed to Int, so a
                // non-Int return fails with a ClassCastException.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun cipherRound(state: CipherState, mixed: Int): Int {
            try {
                var method = MethodCache.get(1944039880)
                if (method == null) {
                    method = MethodCache.resolve(
                        View.resolveSize(0, 0) + 1492,
                        11 - KeyEvent.keyCodeFromString(""),
                        (1 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).toChar(),
                        348947962,
                        false,
                        buildName(5, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                    )
                }
                // The same CipherState is passed in three argument slots along with the mixed
                // value; its int result becomes the new right half.
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advanceIndex(state: CipherState) {
            try {
                // Resolved like the others; the result is ignored, and only its effect on
                // state.index matters to the loop in decode.
                var method = MethodCache.get(-1533633168)
                if (method == null) {
                    method = MethodCache.resolve(
                        TextUtils.getOffsetAfter("", 0) + 1227,
                        Color.argb(0, 0, 0, 0) + 71,
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        -1014650558,
                        false,
                        buildName(3, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a member name for the reflective lookups from nameBytes.
        private fun buildName(start: Int, offset: Short, count: Int): String {
            // The result holds count * 3 + 1 bytes; with count 0, as in every call here, it is one
            // byte holding start + 104 and nameBytes is never read.
            val last = count * 3
            // Reading from nameBytes starts at offset * 2 + 4.
            var index = offset * 2 + 4
            val bytes = nameBytes
            var value = start + 104
            val result = ByteArray(last + 1)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                // The loop stops after writing the byte at position last, so the last byte is
                // written but its difference is never applied.
                if (position == last) {
                    // Each byte becomes the char with the same unsigned code
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each step subtracts the signed byte, so negative entries raise the next value,
                // and toByte keeps only its low 8 bits.
                value += -bytes[index]
                index++
                position++
            }
        }
    }

}
