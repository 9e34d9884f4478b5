/*
 * Shows a dialog whose two buttons each save a boolean into encrypted shared preferences and then
 * close it: true for the enable button, false for the disable button. The preference key is not
 * written in the source but rebuilt at runtime by decode. decode takes a char array from
 * CipherState.prepare, keeps its first four chars as a mixing key, and turns each later char
 * through a method fetched from MethodCache. It then calls a second cached method that moves the
 * shared CipherState forward. buildMethodName produces the names used to load those two methods.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.databinding.CustomFingerprintEnableDialogWindowBinding
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import protection.CipherState
import support.MethodCache

class CustomFingerPrintDialog(var activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            CustomFingerprintEnableDialogWindowBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // Transparent window background, so only the inflated layout's own drawing shows around
        // the content.
        window?.setBackgroundDrawable(ColorDrawable(0))
        // Only outside touches are blocked here; the dialog is still cancelable by other means.
        setCanceledOnTouchOutside(false)
        binding.enableBtn?.setOnClickListener {
            val elapsed = SystemClock.elapsedRealtime()
            // Seed is the sign of the uptime: -1, 0 or 1. Time since boot is positive in practice,
            // so this gives 1.
            val seed = if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1
            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                decode(charArrayOf(), seed).intern(), true
            )
            dismiss()
        }
        binding.disableBtn?.setOnClickListener {
            // Same key derivation as the enable button, but here the seed is the negated low byte
            // of the platform's modifier meta-state mask.
            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                decode(charArrayOf(), -KeyEvent.getModifierMetaStateMask().toByte()).intern(), false
            )
            dismiss()
        }
    }

    companion object {
        /**
         * Used twice: XORed with a second constant to build the prepare key, and passed unchanged
         * as the third argument of the transform call.
         */
        private const val CIPHER_KEY = 7888888620679106319L
        private val methodNameBytes = byteArrayOf()

        // Decrypts an encrypted string literal; each character is transformed through reflectively loaded helpers.
        private fun decode(data: CharArray, seed: Int): String {
            val state = CipherState()
            val chars = CipherState.prepare(CIPHER_KEY xor 0x27f7690c7ba627dcL, data, seed)
            // Starts past the four key chars, which are mixed into the others but left out of the
            // returned string.
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with one of the four key chars in rotation; for example,
                // index 6 pairs with chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = CIPHER_KEY
                val transformed: Char
                try {
                    // A cached method is reused, and the reflective load runs only when the cache
                    // has nothing for this id.
                    var transform = MethodCache.lookup(-2041294196)
                    if (transform == null) {
                        transform = MethodCache.load(
                            937 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 28,
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            -515414338,
                            false,
                            buildMethodName(0, -1, 1),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // The invoke call has a null receiver, so the loaded method must be static and
                    // take three longs.
                    transformed = (transform as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause so callers see the helper's own exception instead
                    // of the reflection wrapper.
                    throw e.cause ?: e
                }
                // The write goes back in place. Indices 0–3 are never written because position is
                // at least 4, so the key chars stay intact.
                chars[position] = transformed
                try {
                    var advance = MethodCache.lookup(736439531)
                    if (advance == null) {
                        advance = MethodCache.load(
                            461 - Drawable.resolveOpacity(0, 0),
                            67 - AndroidCharacter.getMirror('0').code,
                            (43286 - View.MeasureSpec.getSize(0)).toChar(),
                            1291196633,
                            false,
                            buildMethodName(0, -1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Builds the name of a reflectively loaded method from the given parameters.
        private fun buildMethodName(count: Byte, start: Int, base: Int): String {
            // Source starts at start + 4 and is bumped before each read, so the first byte read is
            // methodNameBytes[start + 5].
            var source = start + 4
            var current = 106 - base * 4
            // The output holds count * 4 + 1 bytes. With count 0 the loop stores one byte and
            // returns before reading methodNameBytes. So both names above are single characters
            // that differ only by base.
            val last = count * 4
            val out = ByteArray(last + 1)
            var index = 0
            while (true) {
                source++
                out[index] = current.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                current += methodNameBytes[source]
            }
        }
    }
}
