/*
 * Passes one of two decoded strings to activity.utility.changeLanguage when a navigation item is
 * chosen, but only after a 256 ms delay and only if encrypted shared preferences hold a value
 * under a decoded file name and key. Every literal it needs is built at run time by decode. These
 * are the preferences file and key, the item title to compare against, and both candidate strings.
 * decode reflectively loads a per-character transform and a step method through MethodCache,
 * reuses them from the cache on later calls, and writes its result into a one-element output
 * array.
 */
package kw.gov.paci.PACIMobileID.activities.base

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import runtime.DecodeState
import support.MethodCache
import java.lang.reflect.Method

class NavigationItemSelectedLambda(
    private val item: MenuItem,
    private val activity: MobileGeneralCivilID
) {
    /**
     * Suspends on the caller's coroutine for 256 ms before reading anything, then does all
     * remaining work synchronously.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(256)
        // Each decode call fills slot 0 of a one-element array, which is then cast to String and
        // interned.
        val languageOut = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u112d', '\uc645'), 55163 - (Process.myPid() shr 22), languageOut)
        // languageS keeps the first decoded candidate unless the item text check below replaces
        // it.
        var languageS: String = (languageOut[0] as String).intern()
        val fileOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 6007 - (ViewConfiguration.getJumpTapTimeout() shr 16), fileOut)
        val fileName = (fileOut[0] as String).intern()
        val keyOut = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u112d', '\uc645'), ExpandableListView.getPackedPositionType(0L) + 55163, keyOut)
        // A null lookup result skips the whole branch, so nothing is passed to changeLanguage.
        if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(fileName, (keyOut[0] as String).intern()) != null) {
            val itemText = item.toString()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val titleOut = arrayOfNulls<Any>(1)
            decode(
                charArrayOf(),
                12323 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                titleOut
            )
            // The item's toString text is compared with a decoded title, and any mismatch switches
            // to the second candidate.
            if (itemText != (titleOut[0] as String).intern()) {
                val otherOut = arrayOfNulls<Any>(1)
                decode(charArrayOf('\u1129', '\ud1cd'), 49391 - View.MeasureSpec.getMode(0), otherOut)
                languageS = (otherOut[0] as String).intern()
            }
            // The activity is passed both as receiver owner and as the first argument.
            activity.utility.changeLanguage(
                activity,
                languageS
            )
        }
    }

    companion object {
        /**
         * Byte table read by methodName, which reads nothing from it when its s argument is zero.
         */
        private val nameBytes = byteArrayOf()
        /**
         * XORed with a second constant to mask each value returned by the transform method.
         */
        private const val CIPHER_KEY = -3929472269820158407L

        // Decodes an obfuscated string; the per-character transform and the step are loaded reflectively.
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // state carries the key and the loop index, and both reflective methods receive it as
            // each of their Object arguments.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // First pass: nothing in this loop changes state.index except the reflective step
            // call, so the loop ends only if that call advances it.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    // The method is looked up by id in MethodCache and loaded only on a miss, with
                    // an (int, Object, Object) signature.
                    var method = MethodCache.get(2108690090)
                    if (method == null) {
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        method = MethodCache.load(
                            Gravity.getAbsoluteGravity(0, 0) + 1173,
                            ImageFormat.getBitsPerPixel(0) + 12,
                            (View.resolveSizeAndState(0, 0, 0) + 51816).toChar(),
                            446904984,
                            false,
                            methodName(b, b1.toInt(), (b1 + 1).toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        )
                    }
                    // Invoked statically with a null receiver, and its result must be a Long or
                    // the cast throws.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors from the invoked method, so the cause is rethrown,
                    // falling back to the wrapper itself when it has no cause.
                    throw e.cause ?: e
                }
                // The value lands at the position captured before the call, so a change to
                // state.index inside the transform does not shift where it is stored.
                values[position] = value xor (CIPHER_KEY xor 0x713685e1e8360f75L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(1681009078)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val b: Byte = 1
                        val b1 = (-b).toByte()
                        method = MethodCache.load(
                            TextUtils.indexOf("", '0') + 909,
                            15 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            (12209 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            52501892,
                            false,
                            methodName(b, b1.toInt(), (b1 + 1).toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each Long to Int and then to Char, keeping its low 16 bits, and
            // steps the index with the same cached method.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(1681009078)
                    if (method == null) {
                        val b: Byte = 1
                        val b1 = (-b).toByte()
                        method = MethodCache.load(
                            KeyEvent.keyCodeFromString("") + 908,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 15,
                            (12209 - Color.red(0)).toChar(),
                            52501892,
                            false,
                            methodName(b, b1.toInt(), (b1 + 1).toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively loaded method from the name bytes.
        private fun methodName(b: Byte, i: Int, s: Short): String {
            // Produces s*3+1 bytes. The first is 114 - b, and each later one adds nameBytes at a
            // position that starts at i+5 and grows by one. With s = 0 it stores one byte and
            // returns before reading nameBytes.
            var value = 114 - b
            val bytes = nameBytes
            val last = s * 3
            var position = i + 4
            val result = ByteArray(last + 1)
            var count = -1
            while (true) {
                position++
                count++
                result[count] = value.toByte()
                if (count == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 rather than
                    // sign-extending negative bytes.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                value += bytes[position]
            }
        }
    }
}
