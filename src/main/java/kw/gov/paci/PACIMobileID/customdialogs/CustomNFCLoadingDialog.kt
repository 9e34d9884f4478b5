/*
 * Shows a dialog with an NFC scanning animation that touches outside it cannot dismiss. onCreate
 * inflates the view binding and uses its root as the content view. It then gets a preference key,
 * a default value and a comparison value from decryptString, and reads a string from encrypted
 * shared preferences with them. decryptString turns pairs of ints into chars through a 16-round
 * left/right swapping loop. Its key transform, round function and per-block step are methods
 * fetched from MethodCache and invoked reflectively, with names built by decodeName. Decrypted
 * strings come back through a one-element out array.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.databinding.CustomNfcLoadingDialogWindowBinding
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import support.MethodCache
import o.SerialNumber

class CustomNFCLoadingDialog(@JvmField var activity: Activity) :
    Dialog(activity) {
    /**
     * Stays null until onCreate runs, and only this class can set it, so callers reading it before
     * the dialog is created get null.
     */
    var binding: CustomNfcLoadingDialogWindowBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and attachToParent false, so the binding root has no parent
        // until setContentView attaches it to the dialog.
        binding = CustomNfcLoadingDialogWindowBinding.inflate(
            LayoutInflater.from(
                context
            ), null, false
        )
        binding?.root?.let {
            setContentView(it)
        }
        val keyArgs = arrayOfNulls<Any>(1)
        // View.resolveSize(0, 0) returns 0 under an unspecified measure spec, so the requested
        // length is 15.
        decryptString(intArrayOf(), 15 - View.resolveSize(0, 0), keyArgs)
        val prefKey = (keyArgs[0] as String).intern()
        val threadTime = SystemClock.currentThreadTimeMillis()
        val defaultArgs = arrayOfNulls<Any>(1)
        // The sign expression gives 1 for a positive thread time and 0 for zero, so the length is
        // 2 or 1; with two input ints, at most four chars are decrypted and only the first 1 or 2
        // are kept.
        decryptString(
            intArrayOf(-1658695814, -244503482),
            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1,
            defaultArgs
        )
        val storedValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
            prefKey,
            (defaultArgs[0] as String).intern()
        )
        // convertQuartSecToDecDegrees(0) is 0.0, so the length below is 2 - 0 = 2.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val expectedArgs = arrayOfNulls<Any>(1)
        decryptString(
            intArrayOf(-1658695814, -244503482),
            2 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
            expectedArgs
        )
        // Kotlin == compares string contents here, so the intern calls do not affect the result.
        if (storedValue == (expectedArgs[0] as String).intern()) {
            binding?.scanGifImageView?.setImageResource(R.drawable.nfc_gif)
        } else {
            binding?.scanGifImageView?.setImageResource(R.drawable.nfc_gif)
        }
        // A transparent window background leaves only the layout's own drawing visible around the
        // dialog content.
        if (window != null) {
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCanceledOnTouchOutside(false)


        //On Click
        binding?.enableBtn
            ?.setOnClickListener { }
        binding?.disableBtn?.setOnClickListener {  }
    }



    /**
     * Shared by every decryptString and decodeName call: encodedBytes feeds method-name building,
     * keyTable feeds the round keys, and cipherMask only supplies the decodeName arguments at the
     * per-block step.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private val cipherMask = 106
        private var keyTable = intArrayOf()

        // Decrypts an obfuscated string (16-round block cipher over pairs of ints) into out[0]
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            // Carries index, left and right through the loop and is passed into the reflected
            // round and per-block methods. The loop body shown here never advances index itself.
            val state = SerialNumber()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys: IntArray = keyTable
            val transformedKeys = IntArray(keys.size)
            // Each key goes through an int-to-int method cached under one id. On a cache miss it
            // is loaded once through MethodCache.load, and later iterations reuse it.
            for (i in keys.indices) {
                val value = try {
                    var method = MethodCache.find(-450467155)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val b: Byte = 5
                        val b1 = (b - 5).toByte()
                        method = MethodCache.load(
                            (Process.myPid() shr 22) + 396,
                            17 - TextUtils.lastIndexOf("", '0'),
                            ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1).toChar(),
                            -2110431585,
                            false,
                            decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the underlying cause is rethrown when present,
                    // and the caller sees the original exception.
                    throw e.cause ?: e
                }
                transformedKeys[i] = value
            }
            keys = transformedKeys
            val keyCount = keys.size
            val roundKeys = IntArray(keyCount)
            var source: IntArray = keyTable
            val transformedSource = IntArray(source.size)
            for (i in source.indices) {
                val value = try {
                    var method = MethodCache.find(-450467155)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val b: Byte = 5
                        val b1 = (b - 5).toByte()
                        method = MethodCache.load(
                            397 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            18 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            -2110431585,
                            false,
                            decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, source[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformedSource[i] = value
            }
            source = transformedSource
            // Only keyCount entries are copied. The final whitening below reads indexes 16 and 17,
            // so keyTable must hold at least 18 entries.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each pass consumes two ints and emits four chars. data.size must therefore be even,
            // or data[state.index + 1] goes out of bounds.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Splitting into high and low 16-bit chars and rejoining them reproduces the
                // original int. For example, -1658695814 comes back unchanged as left.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys is passed in place, once before and once after each block.
                SerialNumber.scheduleKeys(roundKeys)
                // Each round xors left with its round key, mixes it and computes a new value from
                // state. Left then takes the old right, and right takes the result.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = SerialNumber.mix(state.left)
                    val result = try {
                        var method = MethodCache.find(1944039880)
                        if (method == null) {
                            val b: Byte = 0
                            val b1 = b
                            method = MethodCache.load(
                                1492 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                348947962,
                                false,
                                decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(
                                    Any::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java,
                                    Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Undoes the swap from the last round before the two whitening xors with
                // roundKeys[16] and roundKeys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr extracts the high halves without sign extension, so each char holds exactly
                // 16 bits of the word.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                SerialNumber.scheduleKeys(roundKeys)
                // When index steps by 2, block k fills chars 4k to 4k+3, which matches the chars
                // array sized at data.size * 2.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = MethodCache.find(-1533633168)
                    if (method == null) {
                        // 106 and 7 is 2, so b is 2 and b1 is 0.
                        val b = (cipherMask and 7).toByte()
                        val b1 = (b - 2).toByte()
                        method = MethodCache.load(
                            1227 - (KeyEvent.getMaxKeyCode() shr 16),
                            119 - AndroidCharacter.getMirror('0').code,
                            TextUtils.indexOf("", "", 0).toChar(),
                            -1014650558,
                            false,
                            decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars. length must not exceed data.size * 2, or the String
            // constructor throws.
            out[0] = String(chars, 0, length)
        }

        // Builds a reflective method name from encodedBytes
        private fun decodeName(base: Short, offset: Int, halfLength: Int): String {
            // With offset 0 the index starts at 3. Because it is incremented before each read, the
            // first byte read from source is at index 4.
            var index = 3 - offset * 2
            // Each next output byte is the previous value minus the next source byte. The result
            // has halfLength * 2 + 1 bytes, so halfLength 0 writes one byte and never reads
            // source.
            var value = 109 - base
            val last = halfLength * 2
            val source = encodedBytes
            val result = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // Masking with 0xff maps each byte to a char from U+0000 to U+00FF, rather
                    // than sign-extending negative bytes.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                value += -source[index]
            }
        }
    }
}
