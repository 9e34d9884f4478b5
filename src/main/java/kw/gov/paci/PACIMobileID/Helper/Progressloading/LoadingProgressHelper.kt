/*
 * Shows and hides one non-cancelable, transparent loading dialog over an Activity, switching
 * between a text layout and an animated NFC image according to the LoadingStatus passed in. A
 * single shared instance comes from getInstance, and its siDialog field holds the dialog it
 * currently owns. showDialog calls hideDialog before building a new dialog, so a showing dialog is
 * replaced rather than stacked. If the window cannot be attached, the error is logged with text
 * built at runtime by decode, which rewrites a buffer through methods resolved by reflection and
 * named by methodName.
 */
package kw.gov.paci.PACIMobileID.Helper.Progressloading

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import biometry.DecodeState
import support.ReflectionCache
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.log.PaciLog
import pl.droidsonroids.gif.GifImageView

class LoadingProgressHelper {

    /**
     * Holds the dialog built by the latest showDialog call; it is set to null only when hideDialog
     * dismisses a dialog that is showing.
     */
    private var siDialog: Dialog? = null

    fun showDialog(
        activity: Activity,
        message: String? = null,
        type: LoadingStatus = LoadingStatus.NONE
    ) {
        // Skips work for an Activity that is going away, since showing a dialog there would fail;
        // isDestroyed is checked only from API 17, where it exists.
        if (activity.isFinishing || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed))
            return

        hideDialog()
        siDialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        siDialog?.setContentView(R.layout.progress_dialog)
        siDialog?.setCancelable(false)
        siDialog?.setCanceledOnTouchOutside(false)
        siDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = WindowManager.LayoutParams()
        // Copies the window's current attributes first, so only width and height change when they
        // are applied again below.
        layoutParams.copyFrom(siDialog?.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        siDialog?.window?.setGravity(Gravity.CENTER)
        siDialog?.window?.setAttributes(layoutParams)

        // Removes the dimming behind the dialog, leaving the screen under it undimmed.
        siDialog?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )

        when (type) {
            LoadingStatus.NONE -> {
                siDialog?.findViewById<View>(R.id.message_server)?.visibility = View.VISIBLE
                siDialog?.findViewById<View>(R.id.dialog_message)?.visibility = View.VISIBLE
                siDialog?.findViewById<GifImageView>(R.id.nfcImageProgress)?.visibility = View.GONE
            }
            LoadingStatus.NFC_PROGRESS -> {
                // INVISIBLE keeps the space of the text views in the layout, while NFC_SUCCESS
                // uses GONE to remove it.
                siDialog?.findViewById<View>(R.id.message_server)?.visibility = View.INVISIBLE
                siDialog?.findViewById<View>(R.id.dialog_message)?.visibility = View.INVISIBLE
                siDialog?.findViewById<GifImageView>(R.id.nfcImageProgress)?.visibility = View.VISIBLE
                siDialog?.findViewById<ImageView>(R.id.nfcImageProgress)?.setImageResource(kw.gov.paci.PACIMobileID.R.drawable.nfc_scan_progress)
            }

            LoadingStatus.NFC_SUCCESS -> {

                siDialog?.findViewById<View>(R.id.message_server)?.visibility = View.GONE
                siDialog?.findViewById<View>(R.id.dialog_message)?.visibility = View.GONE
                siDialog?.findViewById<GifImageView>(R.id.nfcImageProgress)?.visibility = View.VISIBLE
                siDialog?.findViewById<ImageView>(R.id.nfcImageProgress)?.setImageResource(kw.gov.paci.PACIMobileID.R.drawable.nfc_scan_success)
            }
            else -> {}
        }

        try {
            siDialog?.show()
        } catch (exception: WindowManager.BadTokenException) {
            PaciLog.e(
                decode(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                decode(charArrayOf(), ViewConfiguration.getJumpTapTimeout() shr 16).intern() + exception.message
            )
        }
    }

    fun hideDialog() {
        // A dialog that is not showing is neither dismissed nor cleared here; the next showDialog
        // call replaces the reference.
        siDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                siDialog = null
            }
        }
    }

    companion object {
        /**
         * Used twice: combined with another constant for unpack, and passed unchanged as the third
         * argument to each per-character transform.
         */
        private val decodeKey = -3152603836267311434L
        private val nameTable = byteArrayOf()
        private var mLoadingProgressHelper: LoadingProgressHelper? = null

        fun getInstance(): LoadingProgressHelper? {
            // Creates the instance on the first call and returns the same object afterwards.
            if (mLoadingProgressHelper == null) mLoadingProgressHelper =
                LoadingProgressHelper()
            return mLoadingProgressHelper
        }

        // Decodes an encoded string literal; the first four characters of the buffer are a header.
        private fun decode(chars: CharArray, offset: Int): String {
            val state = DecodeState()
            // The unpacked buffer still starts with the header, so the loop below begins at index
            // 4.
            val buffer = DecodeState.unpack(decodeKey xor 0x27f7690c7ba627dcL, chars, offset)
            state.index = 4
            while (state.index < buffer.size) {
                state.position = state.index - 4
                val target = state.index
                // Each character is XORed with one of the four header characters, chosen by index
                // modulo 4; for index 9 that is header character 1.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = decodeKey
                try {
                    // The method is first looked up by id, and only when the lookup returns null
                    // is it loaded with these arguments.
                    var transform: Any? = ReflectionCache.lookup(-2041294196)
                    if (transform == null) {
                        transform = ReflectionCache.load(
                            937 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            27 - ImageFormat.getBitsPerPixel(0),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            -515414338,
                            false,
                            methodName(-1, 0, 1),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // The transform receives the mixed value, the position counted from the end of
                    // the header, and the key, and returns the replacement character.
                    buffer[target] = (transform as Method).invoke(null, mixed, position, key) as Char

                    var advance: Any? = ReflectionCache.lookup(736439531)
                    if (advance == null) {
                        advance = ReflectionCache.load(
                            460 - TextUtils.indexOf("", '0', 0),
                            View.MeasureSpec.getSize(0) + 19,
                            ((ViewConfiguration.getTapTimeout() shr 16) + 43286).toChar(),
                            1291196633,
                            false,
                            methodName(-1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps errors from the target in another exception, so the
                    // cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
            }
            // Drops the four header characters and returns only the rewritten part.
            return String(buffer, 4, buffer.size - 4)
        }

        // Builds the name of a reflectively resolved method from the name table.
        private fun methodName(base: Byte, count: Short, seed: Byte): String {
            val table = nameTable
            var value = 106 - seed * 4
            // With count 0 the length is 1, so one byte is written from the starting value and the
            // method returns before reading the table.
            val length = 1 - count * 3
            var tableIndex = base + 4
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                bytes[written] = value.toByte()
                written++
                if (written == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                tableIndex++
                value += table[tableIndex]
            }
        }
    }
}
