/*
 * Shows a portrait, title-less update prompt that says a new app version is available and offers
 * an update button and a close button. onCreate inflates the view binding, registers this dialog
 * as the click listener of both buttons and reads a stored value from encrypted preferences.
 * onClick either closes the dialog together with its host activity, or starts an intent aimed at
 * an update address and shows a toast if that fails. Every literal string comes from the companion
 * helpers, which call static methods fetched from MethodCache through reflection.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast

import java.lang.reflect.Method

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customviews.CustomButton
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.CustomDialogAppVersionBinding
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

import biometry.DecodeCursor
import support.MethodCache
import biometry.PairDecodeCursor

/**
 * Keeps the host activity so onClick can finish it or start the update intent from it.
 */
class CustomDialogAppVersion(var activity: Activity) : Dialog(activity), View.OnClickListener {

    lateinit var mUpdateRoot: View
    lateinit var mCloseBtnRoot: View
    /**
     * Stays null until onCreate has read encrypted preferences.
     */
    var mAppVersion: String? = null
    lateinit var mAppVersionText: View
    lateinit var binding: CustomDialogAppVersionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Locks the host activity itself to portrait, so the lock stays after the dialog is
        // dismissed.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = CustomDialogAppVersionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mUpdateRoot = binding.updateTxt
        mCloseBtnRoot = binding.closeTxt
        mAppVersionText = binding.appversionText
        // Both the preference key (encodedChars 56 to 74) and the default value are built at
        // runtime by the companion decoders.
        mAppVersion = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
            decodeString(0.toChar(), 56, 19).intern(),
            decodePairs(charArrayOf(), 5).intern()
        )
        // The casts throw ClassCastException if the layout holds view types other than
        // CustomTextView and CustomButton.
        var res: Resources = activity.resources
        (mAppVersionText as CustomTextView).text = res.getString(R.string.new_version_available)
        (mUpdateRoot as CustomButton).setOnClickListener(this)
        (mCloseBtnRoot as CustomButton).setOnClickListener(this)
        // Only touches outside the dialog are ignored; setCancelable is never changed, so the back
        // key can still cancel it.
        setCanceledOnTouchOutside(false)
    }

    companion object {

        /**
         * The four chars feed the two mixing steps in decodePairs; after toInt().toChar() only the
         * low 16 bits of MIX_MASK affect the result.
         */
        private const val FIRST_MIX_KEY = '\u376a'
        private const val FIRST_ROUND_KEY = '\u7597'
        private const val SECOND_MIX_KEY = '\u6ee4'
        private const val SECOND_ROUND_KEY = '\uec2d'
        /**
         * Passed as the third argument of the combining method in decodeString.
         */
        private const val STRING_KEY = -6817029636443084944L
        private const val MIX_MASK = 0x2981d1103289556eL

        /**
         * Read by decodeString; the calls here use ranges 0 to 25, 26 to 55 and 56 to 74.
         */
        private val encodedChars: CharArray = charArrayOf()
        private val methodNameData: ByteArray? = byteArrayOf()

        // Decodes `length` chars of encodedChars starting at `offset`, one char at a time.
        private fun decodeString(key: Char, offset: Int, length: Int): String {
            val cursor = DecodeCursor()
            val mixed = LongArray(length)
            cursor.index = 0
            // The loop ends only if the method called by advanceCursor moves cursor.index forward.
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[offset + position]
                // Each char code is first widened to a long by one cached method, then combined
                // with its position, STRING_KEY and the caller's key by a second cached method.
                val expanded = invokeCached(648081927, arrayOf<Any?>(encoded.code)) {
                    MethodCache.resolve(
                        414, 17, 0.toChar(), 1102300725, false, methodName(54, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                } as Long
                mixed[position] = invokeCached(
                    16836517,
                    arrayOf<Any?>(expanded, position.toLong(), STRING_KEY, key.code)
                ) {
                    MethodCache.resolve(
                        173, 17, 12818.toChar(), 1712575383, false, "",
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                    )
                } as Long
                advanceCursor(cursor)
            }

            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each combined long are kept as the output char.
                chars[cursor.index] = mixed[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        private fun advanceCursor(cursor: DecodeCursor) {
            invokeCached(-277636701, arrayOf<Any?>(cursor, cursor)) {
                MethodCache.resolve(
                    264, 14, 0.toChar(), -2006930031, false, methodName(1, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
        }

        // Decodes the given chars two at a time over 16 rounds and keeps the first `length` chars.
        private fun decodePairs(encoded: CharArray, length: Int): String {
            val cursor = PairDecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Chars are taken in pairs, so an odd-length input would read past its end on the last
            // step.
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // sum drops by 40503 each round: 58224, then 17721, then -22782, and so on over 16
                // rounds.
                var sum = 58224
                repeat(16) {
                    val second = pair[1]
                    val first = pair[0]
                    val firstMix = (first.code + sum) xor
                            ((first.code shl 4) + (FIRST_MIX_KEY.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    // The second char is updated first, and the first char's update then uses the
                    // new value, so swapping these two steps changes every result.
                    pair[1] = invokeCached(
                        -1832832055,
                        arrayOf<Any?>(second.code, firstMix, first.code ushr 5, FIRST_ROUND_KEY.code)
                    ) {
                        MethodCache.resolve(
                            396, 18, 0.toChar(), -170784773, false, methodName(53, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                    } as Char
                    val updated = pair[1]
                    val secondMix = (updated.code + sum) xor
                            ((updated.code shl 4) + (SECOND_MIX_KEY.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    pair[0] = invokeCached(
                        -1832832055,
                        arrayOf<Any?>(pair[0].code, secondMix, updated.code ushr 5, SECOND_ROUND_KEY.code)
                    ) {
                        MethodCache.resolve(
                            396, 18, 0.toChar(), -170784773, false, methodName(53, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                    } as Char
                    sum -= 40503
                }
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // Moves cursor.index to the next pair through a cached method, which the loop
                // relies on to end.
                invokeCached(1303625070, arrayOf<Any?>(cursor, cursor)) {
                    MethodCache.resolve(
                        521, 21, 45540.toChar(), 715163996, false, methodName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
            }
            // length must not exceed the input size, or String(decoded, 0, length) throws.
            return String(decoded, 0, length)
        }

        // Calls the static method cached under `id`, resolving it first if needed; reflection wrappers are unwrapped.
        private fun invokeCached(id: Int, args: Array<Any?>, resolve: () -> Any?): Any? {
            // A cache hit skips the resolve lambda; on a miss the lambda's return value is used
            // directly.
            try {
                var method: Any? = MethodCache.lookup(id)
                if (method == null) {
                    method = resolve()
                }
                // A null receiver means only static methods can be called here.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Throws the wrapped cause, such as the target exception of an
                // InvocationTargetException, so callers see the original failure; exceptions that
                // have no cause, such as a failed cast, are thrown unchanged.
                throw e.cause ?: e
            }
        }

        // Builds a method name from methodNameData; each byte maps to the char of the same low 8 bits.
        private fun methodName(seed: Int, start: Byte, halfLength: Int): String {
            // out holds length + 1 bytes, because the first byte is written before any data is
            // read.
            val length = halfLength * 2
            val data = methodNameData
            // With halfLength 0, as in every call here, only this first byte is written and a
            // one-char string is returned without reading methodNameData.
            var value = seed + 68
            var position = 4 - start * 4
            val out = ByteArray(length + 1)
            val written: Int
            if (data == null) {
                written = 0
                position++
                value += -length
            } else {
                written = 0
            }
            var index = written
            while (true) {
                // toByte keeps the low 8 bits, and ISO_8859_1 then maps each byte to the char 0 to
                // 255 with the same value.
                out[index] = value.toByte()
                if (index == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                val step = -data!![position]
                position++
                value += step
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Closing also finishes the host activity, so the user cannot go on without the
            // update.
            R.id.close_txt -> {
                dismiss()
                activity.finish()
            }
            R.id.update_txt -> try {
                // The URI is built from the first 70 decoded chars, and the intent action from
                // encodedChars 0 to 25.
                val updateUri = Uri.parse(decodePairs(charArrayOf(), 70).intern())
                val updateIntent = Intent(decodeString(60718.toChar(), 0, 26).intern(), updateUri)
                activity.startActivity(updateIntent)
            } catch (e: Exception) {
                Toast.makeText(
                    activity,
                    decodeString(0.toChar(), 26, 30).intern(),
                    Toast.LENGTH_LONG
                ).show()
                e.printStackTrace()
            }
        }
    }
}
