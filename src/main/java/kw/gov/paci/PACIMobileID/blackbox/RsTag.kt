/*
 * Signs a string with a MAC, using a key built from a stored preference value and the result of
 * PBI.GFI, and returns the Base64 text of the MAC. RSGC must run before GRSHV, because GRSHV reads
 * the context it stores. The preference name, the MAC algorithm, the key algorithm and the error
 * prefix are each rebuilt at run time by decodeString, which writes its result into a one-element
 * array. decodeString relies on reflective methods looked up through MethodCache, whose lookup may
 * call decodeSignature.
 */
package kw.gov.paci.PACIMobileID.blackbox

import android.content.Context
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.Base64

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

import runtime.DecodeState
import support.MethodCache

object RsTag {
    /**
     * Returns the object itself, so callers that expect a static INSTANCE field can reach it.
     */
    val INSTANCE: RsTag get() = this
    private val xorMask: Int = 0xAA
    private var appContext: Context? = null
    /**
     * Passed as the second argument to the cached per-character method in decodeString.
     */
    private var stringKey: Int = -1930062837
    /**
     * Byte table read by decodeSignature, which adds successive entries to a running value.
     */
    private val encodedBytes: ByteArray =
        byteArrayOf()
    private val upperHex: CharArray = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    )

    fun RSGC(context: Context) {
        appContext = context
    }

    /**
     * Fails with an exception, not null, if RSGC was never called, the preference is missing or
     * the stored value is shorter than 18 characters. Only the MAC steps inside the try return
     * null on failure.
     */
    fun GRSHV(data: String): String? {
        val timestamp = PBI.GFI(appContext!!)

        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val prefKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            7 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1),
            false,
            View.resolveSizeAndState(0, 0, 0) + 168,
            Color.green(0) + 2,
            charArrayOf(),
            prefKeyOut
        )
        val decoded = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            (prefKeyOut[0] as String).intern()
        )!!

        // These two 16-character slices skip the first and last character. For a 40-character
        // value they take indices 1 to 16 and 23 to 38, giving 32 characters.
        val firstPart = decoded.substring(1, 17)
        val secondPart = decoded.substring(decoded.length - 17, decoded.length - 1)
        val keyStr = firstPart + secondPart

        val encoded = timestamp?.toByteArray(Charsets.UTF_8)
        val timeKeyBytes = keyStr.toByteArray(Charsets.UTF_8)
        // The key has the length of the PBI.GFI bytes, not of keyStr. A 13-byte value yields a
        // 13-byte key that uses only the first 13 bytes of keyStr. A value longer than keyStr
        // throws, because xorBytes indexes past the end of its second array.
        val xorKey = xorBytes(encoded!!, timeKeyBytes)

        val message = data.toByteArray(Charsets.UTF_8)

        return try {
            val friction = ViewConfiguration.getScrollFriction()
            val macAlgorithmOut = arrayOfNulls<Any>(1)
            decodeString(
                View.MeasureSpec.getMode(0) + 10,
                false,
                150 - (android.os.Process.getThreadPriority(0) + 20 shr 6),
                6 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                charArrayOf(),
                macAlgorithmOut
            )
            // An unknown algorithm name throws NoSuchAlgorithmException here, which the catch
            // below turns into a null result.
            val mac = Mac.getInstance((macAlgorithmOut[0] as String).intern())
            val keyAlgorithmOut = arrayOfNulls<Any>(1)
            decodeString(
                10 - View.getDefaultSize(0, 0),
                false,
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 150,
                5 - TextUtils.getOffsetAfter("", 0),
                charArrayOf(),
                keyAlgorithmOut
            )
            val keyAlgorithm = (keyAlgorithmOut[0] as String).intern()
            // An empty xorKey makes SecretKeySpec throw IllegalArgumentException, which is also
            // caught and gives null.
            mac.init(SecretKeySpec(xorKey, keyAlgorithm))
            // Uses the standard Base64 alphabet with padding on the raw MAC bytes.
            Base64.getEncoder().encodeToString(mac.doFinal(message))
        } catch (e: Exception) {
            val packed = ExpandableListView.getPackedPositionForGroup(0)
            val errorOut = arrayOfNulls<Any>(1)
            decodeString(
                Color.alpha(0) + 5,
                false,
                179 - (android.os.Process.myTid() shr 22),
                (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 5,
                charArrayOf(),
                errorOut
            )
            println((errorOut[0] as String).intern() + e.printStackTrace())
            null
        }
    }

    /**
     * Result length follows a. b must be at least as long as a, or indexing b throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun xorBytes(a: ByteArray, b: ByteArray): ByteArray {
        val result = ByteArray(a.size)
        for (i in a.indices) {
            result[i] = (a[i].toInt() xor b[i].toInt()).toByte()
        }
        return result
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decodeString(
        length: Int,
        reverse: Boolean,
        offset: Int,
        rotation: Int,
        encoded: CharArray,
        out: Array<Any?>
    ) {
        val state = DecodeState()
        var chars = CharArray(length)
        state.index = 0
        // The loop never advances state.index itself. It ends only because the second cached
        // method, which receives state, moves the index forward.
        while (state.index < length) {
            state.current = encoded[state.index]
            // Each source character is first shifted by offset, then replaced by the value the
            // first cached method returns for it and stringKey.
            chars[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val plain = chars[position]
            val key = stringKey
            val decodedChar = try {
                var method = MethodCache.find(1854787122)
                if (method == null) {
                    method = MethodCache.load(
                        Color.rgb(0, 0, 0) + 16777298,
                        View.MeasureSpec.getSize(0) + 22,
                        (33533 - Color.green(0)).toChar(),
                        161413632,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, plain.code, key) as Char
            } catch (e: Throwable) {
                // Rethrows the cause of a reflection failure so callers see the underlying
                // exception rather than its wrapper.
                throw e.cause ?: e
            }
            chars[position] = decodedChar
            try {
                var method = MethodCache.find(-45872333)
                if (method == null) {
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = MethodCache.load(
                        431 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 8,
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 34431).toChar(),
                        -1705558271,
                        false,
                        decodeSignature(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation places, so rotation must not exceed length. For "ABCDE" and
        // rotation 2, "AB" moves to indices 3 and 4 and "CDE" to indices 0 to 2, giving "CDEAB".
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
        }
        // Reversal runs after rotation, so when both are requested the rotated text is what gets
        // reversed.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    var method = MethodCache.find(-45872333)
                    if (method == null) {
                        method = MethodCache.load(
                            431 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            View.MeasureSpec.getMode(0) + 9,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 34431).toChar(),
                            -1705558271,
                            false,
                            decodeSignature(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = reversed
        }
        // The caller reads the decoded string from out[0], which is why every call site passes a
        // fresh one-element array.
        out[0] = String(chars)
    }

    // Builds a method name from the encoded byte table.
    private fun decodeSignature(size: Short, offset: Int, base: Int): String {
        var next = base * 4 + 66
        var index = offset * 2 + 4
        val scaled = size * 4
        val table = encodedBytes
        val result = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position = -1
        while (true) {
            position++
            result[position] = next.toByte()
            if (position == last) {
                // Each byte is masked to 0 to 255 and used directly as a character code.
                return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
            }
            // Each later byte is the previous value plus the next table entry, starting at table
            // index offset*2 + 4.
            next += table[index]
            index++
        }
    }
}
