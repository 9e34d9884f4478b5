/*
 * Shows a dialog with a title, a QR image decoded from Base64 text in qrData, a footer and a close
 * button. onCreate inflates the binding and turns the secure-window flag on or off. It then builds
 * the title by wrapping qrTitle between two strings made by decryptString and passes the result to
 * a resource format string rendered as HTML. Before Base64-decoding qrData, it strips every
 * occurrence of a third produced string. decryptString steps a shared DecryptState through methods
 * got from MethodCache, and decodeBytes supplies one of the arguments for those lookups.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.WindowManager
import android.widget.ExpandableListView
import android.widget.ImageView

import java.lang.reflect.Method
import java.util.Locale

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.CustomQrcodeDialogBinding

import biometry.CloseImageView
import biometry.DecryptState
import support.MethodCache

class CustomQRCodeDialog(
    var activity: Activity,
    var qrTitle: String?,
    var qrData: String? = null,
    val footerMessage: String? = null,
    var isSecure: Boolean = false
) :
    Dialog(activity), View.OnClickListener {
    /**
     * Assigned only in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CustomQrcodeDialogBinding
    private var qrImage: ImageView? = null
    private var titleText: CustomTextView? = null
    private var footerText: CustomTextView? = null
    private var closeImg: CloseImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CustomQrcodeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays; clearing it
        // when isSecure is false makes the flag follow the field each time onCreate runs.
        if(isSecure) window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE)
        else window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        qrImage = binding.imgQrPreview
        titleText = binding.txtQrTitle
        footerText = binding.txtQrFooter
        closeImg = binding.closeBtnImg
        closeImg?.setOnClickListener(this)

        val titleFormat = activity?.resources?.getString(2131952666)!!
        // Each decryptString call writes its string into slot 0 of a one-element array, and the
        // cast to String below depends on that slot having been filled.
        val titleStart = arrayOfNulls<Any>(1)
        decryptString((Color.blue(0) + 24522).toChar(), charArrayOf(), charArrayOf(),
            (KeyEvent.getMaxKeyCode() shr 16) - 660460797, charArrayOf(), titleStart)
        val titleEnd = arrayOfNulls<Any>(1)
        decryptString(((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20046).toChar(), charArrayOf(), charArrayOf(),
            -933113756 - TextUtils.getOffsetBefore("", 0), charArrayOf(), titleEnd)
        // Locale.ENGLISH keeps formatting independent of the device locale; a null qrTitle is
        // concatenated as the text "null".
        val title = String.format(Locale.ENGLISH, titleFormat,
            (titleStart[0] as String).intern() + qrTitle + (titleEnd[0] as String).intern())
        // Because the whole title is parsed as HTML, any markup inside qrTitle is interpreted
        // rather than shown literally.
        titleText?.text = Html.fromHtml(title)

        // The assignment inside let makes the lambda return Unit, so the resource fallback runs
        // only when footerMessage itself is null.
        footerMessage?.let { footerText?.text = it }
            ?: run { footerText?.text = activity?.resources?.getString(2131952112) }

        val replaceTarget = arrayOfNulls<Any>(1)
        decryptString((24053 - View.MeasureSpec.getMode(0)).toChar(), charArrayOf(), charArrayOf(),
            KeyEvent.normalizeMetaState(0) - 377704720, charArrayOf('\ue834'), replaceTarget)
        // A null qrData becomes the text "null" through toString(). The replace is case-sensitive
        // (ignoreCase false), and Base64.decode throws IllegalArgumentException on malformed
        // input.
        val qrBytes = Base64.decode(qrData.toString().replace((replaceTarget[0] as String).intern(), "", false), Base64.DEFAULT)
        // decodeByteArray returns null for bytes that are not a decodable image, and setting a
        // null bitmap leaves the view without an image.
        val bitmap: Bitmap? = BitmapFactory.decodeByteArray(qrBytes, 0, qrBytes.size)
        qrImage?.setImageBitmap(bitmap)
    }

    /**
     * Every click ends in the unconditional dismiss(); the close-button branch only adds an
     * earlier call for that view.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeBtnImg -> {
                dismiss()
            }
        }
        dismiss()
    }

    companion object {
        /**
         * Source bytes that decodeBytes reads when its second argument asks for more than one
         * output byte.
         */
        private val ENCODED_BYTES = byteArrayOf()
        private const val BYTE_SEED = 230
        private const val KEY_LONG = 3188973143427877449L
        private const val KEY_INT = -1807250871
        private const val KEY_CHAR = '\uc09f'

        /** Rebuilds an obfuscated string and stores it in result[0]. */
        private fun decryptString(key: Char, table: CharArray, seed: CharArray, offset: Int, input: CharArray, result: Array<Any?>) {
            // state carries the loop index and the current key char between the reflective calls,
            // which read and update it.
            val state = DecryptState()
            val seedLength = seed.size
            val keys = CharArray(seedLength)
            val tableLength = table.size
            val values = CharArray(tableLength)
            // Working copies are used so that the caller's seed and table arrays are not modified.
            System.arraycopy(seed, 0, keys, 0, seedLength)
            System.arraycopy(table, 0, values, 0, tableLength)
            // Precondition: seed needs at least one element and table at least three, or these
            // lines throw ArrayIndexOutOfBoundsException.
            keys[0] = (keys[0].code xor key.code).toChar()
            values[2] = (values[2].code + offset.toChar().code).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.index = 0
            // Each pass produces one output char per input char, so empty input leaves the loop
            // unrun and the result empty.
            while (state.index < inputLength) {
                try {
                    // Each step uses MethodCache.cached for its id, falling back to
                    // MethodCache.load when that returns null. The method is then invoked with a
                    // null receiver, so it must be static.
                    val firstMethod = MethodCache.cached(206354423) ?: MethodCache.load(
                        ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 124,
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 18,
                        (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
                        1801421765, false, "",
                        arrayOf<Class<*>?>(Any::class.java))
                    val firstIndex = (firstMethod as Method).invoke(null, state) as Int
                    val secondMethod = MethodCache.cached(1939976382) ?: MethodCache.load(
                        TextUtils.indexOf("", '0', 0, 0) + 358,
                        11 - (KeyEvent.getMaxKeyCode() shr 16),
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        347243660, false, decodeBytes(0, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java))
                    val secondIndex = (secondMethod as Method).invoke(null, state) as Int

                    // The index is taken modulo 4, so keys must have at least four elements once
                    // input is non-empty.
                    val mixedKey = keys[state.index % 4].code * 32718
                    val firstValue = values[firstIndex]
                    val updateMethod = MethodCache.cached(1642086227) ?: MethodCache.load(
                        ExpandableListView.getPackedPositionChild(0L) + 1075,
                        33 - TextUtils.indexOf("", ""),
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        116591457, false, decodeBytes(0, 0, 2),
                        arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    (updateMethod as Method).invoke(null, state, mixedKey, firstValue.code)

                    val mixedSecond = keys[secondIndex].code * 32718
                    val secondValue = values[firstIndex]
                    val combineMethod = MethodCache.cached(1411140903) ?: MethodCache.load(
                        Color.red(0) + 611,
                        27 - KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        856652053, false, decodeBytes(0, 0, 1),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    val combined = (combineMethod as Method).invoke(null, mixedSecond, secondValue.code) as Char

                    // The combined value and state.current, which reflects the preceding update
                    // call, are written back so later iterations see the changed tables.
                    values[secondIndex] = combined
                    keys[secondIndex] = state.current
                    val position = state.index
                    val mask = 0x2c41822d94478a49L
                    // The three KEY_ terms are each XORed with the same mask and do not depend on
                    // the loop, so each output char is keys[secondIndex] XOR the input char XOR
                    // one fixed value.
                    val mixed = (keys[secondIndex].code xor input[position].code).toLong() xor
                            (KEY_LONG xor mask) xor
                            (KEY_INT.toLong() xor mask).toInt().toLong() xor
                            (KEY_CHAR.code.toLong() xor mask).toInt().toChar().code.toLong()
                    // Only the low 16 bits of the mixed long survive the conversion to Char.
                    output[position] = mixed.toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // reflective calls wrap the real failure
                    throw e.cause ?: e
                }
            }
            // The finished chars become the string that callers read back from result[0].
            result[0] = String(output)
        }

        /**
         * out holds 1 - second * 4 bytes, with the last index at -second * 4. For every call here
         * second is 0, so out has one byte: the loop stores third + 99 and returns at once,
         * without reading ENCODED_BYTES.
         */
        private fun decodeBytes(first: Short, second: Short, third: Short): String {
            var value = third + 99
            var position = 4 - first * 4
            val scaled = second * 4
            val bytes = ENCODED_BYTES
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (bytes == null) {
                val start = position
                position++
                value = last + -start
            }
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // For longer outputs, each further byte is the previous value minus the next
                // source byte, read from position 4 - first * 4 onward.
                val b = bytes[position]
                position++
                value += -b
            }
        }
    }
    }
