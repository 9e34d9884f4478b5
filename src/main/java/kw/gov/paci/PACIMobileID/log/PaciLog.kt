package kw.gov.paci.PACIMobileID.log

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.KeyCursor
import support.MethodLookup

/**
 * A utility class for logging within the application.
 * <p>
 * This class provides static methods for the Verbose, Debug, Info and Error levels.
 * Logging can be enabled or disabled via a static flag and shares a common prefix.
 */
class PaciLog {
    companion object {
        /**
         * Round keys used to decrypt the character array into the final tag.
         */
        private var decryptedCharsSeed1 = '\u09e5'
        private var decoderSeedKey1 = '\u800f'
        private var decryptedCharsSeed2 = '\uf25a'
        private var decoderSeedKey2 = '\u6951'

        /** Encoded bytes from which the names of the decryption methods are built. */
        private val encodedBytes = byteArrayOf()

        /**
         * A static flag to enable or disable logging globally.
         * Defaults to `false`.
         */
        private var isLogsEnabled = false

        /**
         * The common prefix for all log messages.
         */
        private val COMMON_PREFIX = getTag()

        /**
         * Entry point for the VERBOSE level. Does nothing unless logging is enabled.
         *
         * @param tag A tag to identify the source of the message (currently unused).
         * @param message The message to log (currently unused).
         * @param parameters Optional parameters for the message.
         */
        fun v(tag: String?, message: String?, vararg parameters: Any?) {
            if (isLogsEnabled) {
                // No output is written here.
                for (parameter in parameters) {
                }
                COMMON_PREFIX
                android.os.Process.getGidForName("")
                Gravity.getAbsoluteGravity(0, 0)
            }
        }

        /**
         * Entry point for the DEBUG level. Does nothing unless logging is enabled.
         *
         * @param tag A tag to identify the source of the message (currently unused).
         * @param message The message to log (currently unused).
         * @param parameters Optional parameters for the message.
         */
        fun d(tag: String?, message: String?, vararg parameters: Any?) {
            if (isLogsEnabled) {
                // No output is written here.
                for (parameter in parameters) {
                }
                COMMON_PREFIX
                ViewConfiguration.getTouchSlop()
                SystemClock.elapsedRealtimeNanos()
            }
        }

        /**
         * Entry point for the ERROR level. Does nothing unless logging is enabled.
         *
         * @param tag A tag to identify the source of the message (currently unused).
         * @param message The message to log (currently unused).
         * @param parameters Optional parameters for the message.
         */
        fun e(tag: String?, message: String?, vararg parameters: Any?) {
            if (isLogsEnabled) {
                // No output is written here.
                for (parameter in parameters) {
                }
                COMMON_PREFIX
                ViewConfiguration.getPressedStateDuration()
                Color.red(0)
            }
        }

        /**
         * Entry point for the INFO level. Does nothing unless logging is enabled.
         *
         * @param tag A tag to identify the source of the message (currently unused).
         * @param message The message to log (currently unused).
         * @param parameters Optional parameters for the message.
         */
        fun i(tag: String?, message: String?, vararg parameters: Any?) {
            if (isLogsEnabled) {
                // No output is written here.
                for (parameter in parameters) {
                }
                COMMON_PREFIX
                android.os.Process.myPid()
                SystemClock.elapsedRealtime()
            }
        }

        /**
         * Builds a byte string from [encodedBytes]: starting from a value derived from [seed],
         * each following byte subtracts the next encoded byte. The bytes are read as ISO-8859-1.
         *
         * @param offset Position before the first encoded byte to read (shifted by 4).
         * @param count Determines the result length (1 - count * 4).
         * @param seed Value the initial state is derived from.
         */
        private fun decodeBytes(offset: Int, count: Short, seed: Int): String {
            var currentStateAsInt = 121 - seed * 53
            var position = offset + 4
            val source = encodedBytes
            val length = count * 4
            val resultBytes = ByteArray(1 - length)
            val last = 0 - length
            var index = 0
            while (true) {
                resultBytes[index] = currentStateAsInt.toByte()
                if (index == last) {
                    return String(resultBytes, Charsets.ISO_8859_1)
                }
                index++
                position++
                currentStateAsInt -= source[position]
            }
        }

        private fun getTag(): String {
            val encodedFieldChars = charArrayOf()
            val cryptoIndex = 16 - ExpandableListView.getPackedPositionChild(0L)
            val decryptedWrapper = arrayOfNulls<Any>(1)
            decryptChars(encodedFieldChars, cryptoIndex, decryptedWrapper)
            return (decryptedWrapper[0] as String).intern()
        }

        /**
         * Decrypts [cs] two characters at a time in 16 rounds each; the round steps and the
         * advance of the cursor are done by methods looked up at runtime.
         * The first [i] characters of the result are stored in `os[0]`.
         */
        private fun decryptChars(cs: CharArray, i: Int, os: Array<Any?>) {
            val k = KeyCursor()
            val os2 = CharArray(cs.size)
            k.index = 0
            val cs1 = CharArray(2)
            while (k.index < cs.size) {
                cs1[0] = cs[k.index]
                cs1[1] = cs[k.index + 1]
                var key = 58224
                for (j2 in 0..15) {
                    val left = cs1[0]
                    val temp = (left.code + key) xor ((left.code shl 4) +
                            (decryptedCharsSeed1.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        val args = arrayOf<Any?>(cs1[1].code, temp, shiftedLeft, decoderSeedKey1.code)
                        var method = MethodLookup.find(-1832832055)
                        if (method == null) {
                            val b = (-encodedBytes[0]).toByte()
                            val b1 = (b + 1).toByte()
                            method = MethodLookup.load(
                                TextUtils.getOffsetAfter("", 0) + 396,
                                View.resolveSize(0, 0) + 18,
                                KeyEvent.keyCodeFromString("").toChar(),
                                -170784773,
                                false,
                                decodeBytes(b.toInt(), b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs1[1] = newRight

                    val right = cs1[0]
                    val temp2 = (newRight.code + key) xor ((newRight.code shl 4) +
                            (decryptedCharsSeed2.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(right.code, temp2, shiftedRight, decoderSeedKey2.code)
                        var method = MethodLookup.find(-1832832055)
                        if (method == null) {
                            val b = (-encodedBytes[0]).toByte()
                            val b1 = (b + 1).toByte()
                            method = MethodLookup.load(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 396,
                                18 - TextUtils.indexOf("", ""),
                                Color.argb(0, 0, 0, 0).toChar(),
                                -170784773,
                                false,
                                decodeBytes(b.toInt(), b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs1[0] = newLeft
                    key -= 40503
                }

                os2[k.index] = cs1[0]
                os2[k.index + 1] = cs1[1]

                // Moves the cursor on to the next pair.
                try {
                    val args = arrayOf<Any?>(k, k)
                    var method = MethodLookup.find(1303625070)
                    if (method == null) {
                        val b = encodedBytes[0]
                        val b1 = (-b).toByte()
                        method = MethodLookup.load(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 521,
                            21 - TextUtils.indexOf("", ""),
                            (45540 - Drawable.resolveOpacity(0, 0)).toChar(),
                            715163996,
                            false,
                            decodeBytes(b1.toInt(), (b1 + 1).toByte().toShort(), b.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            os[0] = String(os2, 0, i)
        }
    }
}
