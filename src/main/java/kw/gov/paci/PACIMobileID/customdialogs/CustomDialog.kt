/*
 * Shows a non-cancelable dialog listing a certificate's details, filling six text views from the
 * constructor arguments and one string from `decrypt`. `onCreate` inflates the view binding, sizes
 * the window, fills the views and sets each one's text direction from a locale value read from
 * encrypted shared preferences. The preference key, the default and the value it is compared with
 * all come from the companion's `decrypt`. `decrypt` maps an index array through a character table
 * and a key, and both of those first pass through methods fetched from `MethodCache`, whose names
 * come from `decodeString`. Clicking the close view dismisses the dialog.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.WindowManager
import android.widget.ExpandableListView
import android.widget.TextView
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.databinding.CustomFragmentDialogDigitalIdCertificateBinding
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.onStop
import runtime.DecodeCursor
import support.MethodCache

/**
 * `validFrom` and `validTo` are private vals. The other constructor values are public mutable
 * fields, and `onCreate` reads them only once.
 */
class CustomDialog(
    @JvmField var activity: Activity, @JvmField var serialNumber: String, @JvmField var issuerDN: String,
    @JvmField var subjectDN: String, private val validFrom: String, private val validTo: String,
    @JvmField var keyUsage: String
) :
    Dialog(activity), View.OnClickListener {
    /**
     * Assigned only in `onCreate`. Reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: CustomFragmentDialogDigitalIdCertificateBinding
    /**
     * These view references stay null until `onCreate` copies them from the binding, which is why
     * every use below goes through `?.`.
     */
    private var mCloseImg: onStop? = null
    private var mSerialNumberTxt: TextView? = null
    private var mSubjectDNTxt: TextView? = null
    private var mIssuerDNTxt: TextView? = null
    private var mValidFromTxt: TextView? = null
    private var mValidToTxt: TextView? = null
    private var mKeyUsageTxt: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before `setContentView`, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // This locks the host activity, not just the dialog, to portrait. Nothing here restores
        // the previous orientation on dismiss.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = CustomFragmentDialogDigitalIdCertificateBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // A 100 px inset around a transparent colour, combined with the `MATCH_PARENT` layout
        // below, gives a full-screen window with a 100 px see-through margin on each side.
        val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 100)
        window?.setBackgroundDrawable(inset)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // Touches outside the content do not close the dialog, so the close view is the exit wired
        // up here.
        setCanceledOnTouchOutside(false)
        mCloseImg = binding.closeBtnImg
        mSerialNumberTxt = binding.commonNameTxt
        mIssuerDNTxt = binding.cnIssuerTxt
        mSubjectDNTxt = binding.validFromTxt
        mValidFromTxt = binding.validToTxt
        mValidToTxt = binding.serialNumTxt
        mKeyUsageTxt = binding.digitalSigTxt

        mSerialNumberTxt?.text = issuerDN
        mIssuerDNTxt?.text = subjectDN
        mSubjectDNTxt?.text = validFrom
        mValidFromTxt?.text = validTo
        mValidToTxt?.text = serialNumber
        mKeyUsageTxt?.text = decrypt(null, null, byteArrayOf(), 127 - Color.argb(0, 0, 0, 0)).intern()


        mCloseImg?.setOnClickListener(this)
        // Each call reads the preference again, so one `onCreate` does six preference reads and
        // twelve `decrypt` calls.
        setLTRRTL(mSerialNumberTxt)
        setLTRRTL(mIssuerDNTxt)
        setLTRRTL(mSubjectDNTxt)
        setLTRRTL(mValidFromTxt)
        setLTRRTL(mValidToTxt)
        setLTRRTL(mKeyUsageTxt)
    }

    /**
     * Only the close view registers this listener in this class, and every path through the method
     * ends in `dismiss()`.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.closeBtnImg) {
            dismiss()
        }
        dismiss()
    }

    /**
     * Sets right-to-left direction when the stored locale string equals the decoded comparison
     * value, and left-to-right otherwise, including when the stored value differs only in case.
     */
    private fun setLTRRTL(textView: TextView?) {
        val localeLang =
            PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                decrypt(null, null, byteArrayOf(), 127 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern(),
                decrypt(null, null, byteArrayOf(-117, -126), 126 - TextUtils.lastIndexOf("", '0')).intern()
            )
        if (localeLang == decrypt(
                null, null, byteArrayOf(-117, -126),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 127
            ).intern()
        ) {
            textView?.textDirection = View.TEXT_DIRECTION_RTL
        } else {
            textView?.textDirection = View.TEXT_DIRECTION_LTR
        }
    }

    companion object {
        /**
         * Not used directly. `decrypt` passes it through a method fetched from `MethodCache` and
         * subtracts the result from every output character code.
         */
        private var key = -377664327
        private val encodedData: ByteArray? = byteArrayOf()
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Both flags start true and are private, so only this class could change which branch
         * `decrypt` takes.
         */
        private var useCharIndices = true
        private var useByteIndices = true

        /**
         * Decodes an obfuscated string. The characters are looked up in [cipherTable],
         * read in reverse order from one of the index arrays and shifted by [offset].
         */
        private fun decrypt(chars: CharArray?, ints: IntArray?, bytes: ByteArray?, offset: Int): String {
            // `index` and `length` are kept on this object rather than in locals because the
            // cursor itself is passed to the invoked method that steps it.
            val cursor = DecodeCursor()
            var table = cipherTable
            if (table != null) {
                val unscrambled = CharArray(table.size)
                for (i in table.indices) {
                    val ch = table[i]
                    // Each table character is replaced by the `Char` returned from a static method
                    // invoked with that character's code.
                    val charValue = try {
                        var method = MethodCache.cached(-619388222)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val first = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1297
                            val second = 15 - (android.os.Process.myTid() shr 22)
                            val third = (TextUtils.indexOf("", "") + 33577).toChar()
                            val b: Byte = -1
                            val b1 = (b + 4).toByte()
                            method = MethodCache.load(
                                first, second, third, -1140336912, false,
                                decodeString(b.toInt(), b1.toShort(), (b1 - 3).toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // `Method.invoke` wraps failures in `InvocationTargetException`.
                        // Rethrowing the cause surfaces the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    unscrambled[i] = charValue
                }
                // Only the local copy is replaced and `cipherTable` is left as it was, so the
                // table is transformed again on every call.
                table = unscrambled
            }
            val intValue = try {
                var method = MethodCache.cached(-1567190001)
                if (method == null) {
                    val first = 254 - Color.blue(0)
                    val second = 10 - (ViewConfiguration.getTouchSlop() shr 8)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val third = ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar()
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    method = MethodCache.load(
                        first, second, third, -981098435, false,
                        decodeString(b.toInt(), b1.toShort(), b1.toShort()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Bytes are read back to front. For a two-byte input, `result[0]` comes from
            // `bytes[1]` and `result[1]` from `bytes[0]`.
            if (useByteIndices) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // This loop never increments `cursor.index` itself, so it ends only because the
                // invoked method moves the cursor.
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - intValue).toChar()
                    try {
                        var method = MethodCache.cached(1294190705)
                        if (method == null) {
                            val first = 611 - TextUtils.getCapsMode("", 0, 0)
                            val second = 27 - (android.os.Process.myPid() shr 22)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val third = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                            val b: Byte = -1
                            val b1 = (b + 3).toByte()
                            method = MethodCache.load(
                                first, second, third, 707853379, false,
                                decodeString(b.toInt(), b1.toShort(), (b1 - 2).toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        // advances the cursor to the next character
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            // The int branch runs only when `useByteIndices` is false and `useCharIndices` is
            // false. Unlike the byte branch, it subtracts the offset and advances `index` itself
            // through `next`.
            if (!useCharIndices) {
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= cursor.length) {
                        break
                    }
                    result[cursor.index] =
                        (table!![ints[cursor.length - 1 - cursor.index] - offset].code - intValue).toChar()
                    next = cursor.index + 1
                }
                return String(result)
            }
            // This char branch reads each char's code minus the offset. As in the byte branch, the
            // loop relies on the invoked method to advance the cursor.
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - intValue).toChar()
                try {
                    var method = MethodCache.cached(1294190705)
                    if (method == null) {
                        val first = 610 - TextUtils.lastIndexOf("", '0', 0)
                        val second = 27 - Drawable.resolveOpacity(0, 0)
                        val third = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val b: Byte = -1
                        val b1 = (b + 3).toByte()
                        method = MethodCache.load(
                            first, second, third, 707853379, false,
                            decodeString(b.toInt(), b1.toShort(), (b1 - 2).toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    // advances the cursor to the next character
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        /** Builds a short name by summing the deltas in [encodedData], one byte per character. */
        private fun decodeString(start: Int, offset: Short, length: Short): String {
            // The first output character is `offset + 108`. Each further character adds the next
            // delta from `encodedData`, starting at `start + 5`.
            var value = offset + 108
            val count = length * 4
            val deltas = encodedData
            var position = start + 4
            // The output holds `1 - 4*length` bytes, so `length` must be zero or negative. For
            // example, a length of 0 gives one byte, and a length of -1 gives five.
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            // When `encodedData` is null, only a zero length returns without dereferencing
            // `deltas`, because the loop exits at index 0 before the first delta is read.
            if (deltas == null) {
                value = position + last
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                // `last` equals the final array index (`-count`). Every caller in this class
                // passes a length of 0, so each name is a single character taken straight from
                // `offset + 108`.
                if (index == last) {
                    // Each byte is masked to 0 to 255 and treated as one Latin-1 character, so no
                    // charset decoding is involved.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += deltas!![position]
            }
        }
    }
}
