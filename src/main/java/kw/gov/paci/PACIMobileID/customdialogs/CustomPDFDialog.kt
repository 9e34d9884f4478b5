/*
 * Shows a full-screen dialog that previews a stored document. onCreate reads a bracketed list of
 * byte values from encrypted shared preferences, rebuilds the bytes, asks MimeTypes for their
 * content type, and then shows one of three views: the image view, the pdfView, or a scrollable
 * text view. The preference key and the type fragments are built at run time by the companion's
 * decoders, which get helper methods through MethodCache and call them by reflection. Every click
 * on a close control dismisses the dialog.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import java.io.File
import java.lang.reflect.Method

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.databinding.CustomPdfDialogBinding
import kw.gov.paci.PACIMobileID.utils.MimeTypes
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

import o.IndexCursor
import o.KeepName
import support.MethodCache
import o.ReflectedParcelable
import o.Sign
import o.getApkVersion
import o.getClientVersion
import o.getErrorString
import o.getPointer
import o.onStop

/**
 * The activity must be non-null, because it is forced with !! into the Dialog constructor.
 */
class CustomPDFDialog(var activity: Activity?, var fileName: File?) : Dialog(activity!!), View.OnClickListener,
    getApkVersion, getClientVersion {
    /**
     * Assigned in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CustomPdfDialogBinding
    /**
     * These view fields stay null until onCreate copies them from the binding, which is why each
     * use goes through ?.
     */
    private var mPdfView: getErrorString? = null
    private var mCloseBtn: onStop? = null
    private var mCloseImg: ImageView? = null
    private var mTxtDescription : TextView? = null
    private var mImgPreview: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the hosting activity to portrait while the dialog is being built. Nothing in this
        // class restores the orientation.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = CustomPdfDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The inset of 100 on every side leaves a transparent margin, so the MATCH_PARENT layout
        // below fills the window minus that border.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 100))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A tap outside the content does not close the dialog, so closing goes through the two
        // close controls.
        setCanceledOnTouchOutside(false)

        mPdfView = binding.pdfView
        mImgPreview = binding.imgPreview
        mTxtDescription = binding.textDescription
        mCloseImg = binding.closeBtnImg
        mCloseBtn = binding.closeBtn
        // Both controls route to this dialog's onClick.
        mCloseImg?.setOnClickListener(this)
        mCloseBtn?.setOnClickListener(this)

        // A missing entry gives null, which leaves fileBytes null.
        val data = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decodeIndexed(null, null, byteArrayOf(), 127).intern()
        )
        // The stored value is a bracketed list of byte values
        val fileBytes = if (data != null) {
            // Strips the first and last characters before splitting. For example, "[]" becomes "",
            // which splits to [""], and after dropLastWhile that is an empty array, giving a
            // zero-length ByteArray. An empty stored string makes substring(1, -1) throw.
            val parts = data.substring(1, data.lastIndex)
                .split(Regex(decodeIndexed(null, null, byteArrayOf(-121, -122), 127).intern()))
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // Each piece must parse as a decimal from -128 to 127, or toByte throws
            // NumberFormatException.
            ByteArray(parts.size) { parts[it].toByte() }
        } else {
            null
        }
        // The !! makes a null content type throw here, before any view is shown.
        val contentType = MimeTypes.getContentType(fileBytes)!!
        // The branches are tested in order, and the first fragment found in contentType wins.
        // Anything unmatched falls through to the text display.
        when {
            contentType.contains(decodeKeyed(charArrayOf(), 0).intern()) -> {
                mImgPreview?.visibility = View.VISIBLE
                mPdfView?.visibility = View.GONE
                mTxtDescription?.visibility = View.GONE
                // decodeByteArray returns null for bytes it cannot decode, and
                // setImageBitmap(null) then leaves the preview empty.
                val bitmap = BitmapFactory.decodeByteArray(fileBytes!!, 0, fileBytes.size)
                mImgPreview?.setImageBitmap(bitmap)
            }
            contentType.contains(decodeKeyed(charArrayOf(), 0).intern()) -> {
                mPdfView?.visibility = View.VISIBLE
                mTxtDescription?.visibility = View.GONE
                mImgPreview?.visibility = View.GONE
                // The stored bytes are wrapped in KeepName, and the returned object is configured
                // through apply, with this dialog assigned to write.
                // MediaBrowserCompatCustomActionResultReceiver() is then called on that object,
                // and the ?. chain skips the whole call when mPdfView is null.
                mPdfView?.RemoteActionCompatParcelizer(KeepName(fileBytes), 0.toByte())?.apply {
                    MediaBrowserCompatCustomActionResultReceiver = 0
                    read = false
                    IconCompatParcelizer = ReflectedParcelable.WIDTH
                    write = this@CustomPDFDialog
                }?.MediaBrowserCompatCustomActionResultReceiver()
            }
            // Either of two fragments selects the text display, which is the same as the else
            // branch.
            contentType.contains(decodeIndexed(null, null, byteArrayOf(), 127).intern()) ||
                contentType.contains(decodeIndexed(null, null, byteArrayOf(), 127).intern()) -> {
                mTxtDescription?.visibility = View.VISIBLE
                mImgPreview?.visibility = View.GONE
                mPdfView?.visibility = View.GONE
                // Converts the raw bytes to text with the getPointer.read charset. Null fileBytes
                // throws here.
                val str = String(fileBytes!!, getPointer.read)
                mTxtDescription?.text = str
                // Lets text longer than the view scroll inside the TextView.
                mTxtDescription?.movementMethod = ScrollingMovementMethod()
            }
            else -> {
                mTxtDescription?.visibility = View.VISIBLE
                mImgPreview?.visibility = View.GONE
                mPdfView?.visibility = View.GONE
                val str = String(fileBytes!!, getPointer.read)
                mTxtDescription?.text = str
                mTxtDescription?.movementMethod = ScrollingMovementMethod()
            }
        }
    }

    /**
     * Any click, whichever id it has, ends in dismiss.
     */
    override fun onClick(p0: View) {
        when (p0.id) {
            R.id.close_btn -> {
                dismiss()
            }
            R.id.close_btn_img -> {
                dismiss()
            }
        }
        dismiss()
    }

    /**
     * Required by an implemented interface. Page changes need no handling here.
     */
    override fun onPageChanged(p0: Int, p1: Int) {

    }

    /**
     * Required by an implemented interface. Completion of loading triggers nothing.
     */
    override fun loadComplete(p0: Int) {

    }

    /**
     * Holds the state that both decoders read: the table, the offset, the key and the flags that
     * pick an input path.
     */
    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 199
        private var decodeTable = charArrayOf()
        private var decodeOffset = -377664170
        private var useCharInput = true
        /**
         * Because this is true, decodeIndexed takes the byte path and never reaches the char or
         * int paths.
         */
        private var useByteInput = true
        private var charKey = 2746444400362943080L

        // Looks up a generated static method (loading it when not cached) and invokes it,
        // rethrowing the underlying cause of a reflection failure
        private fun callGenerated(id: Int, vararg args: Any?, load: () -> Any?): Any? {
            // A cached Method is used when present; otherwise load looks it up. The null receiver
            // means the target must be static.
            try {
                val method = MethodCache.read(id) ?: load()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a generated method from the name seed bytes
        private fun methodName(base: Byte, count: Int, skip: Byte): String {
            val source = NAME_BYTES
            // The name length is 1 - count * 4, so count 0 gives a one-byte name and never reads
            // NAME_BYTES, while count -1 gives five bytes.
            var index = 3 - skip * 2
            val length = 1 - count * 4
            var value = 111 - base
            val out = ByteArray(length)
            var pos = 0
            // Each step writes the current value and then adds the next source byte to it, so
            // source is read length - 1 times.
            while (true) {
                index++
                out[pos] = value.toByte()
                pos++
                if (pos == length) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += source[index]
            }
        }

        // Decodes an obfuscated string from a keyed char array; the first four chars are the seed
        private fun decodeKeyed(chars: CharArray, shift: Int): String {
            val cursor = Sign()
            // The first four chars of the prepared array act as a seed, which is why position
            // starts at 4.
            val decoded = Sign.prepare(charKey xor 0x27f7690c7ba627dcL, chars, shift)
            cursor.position = 4
            while (cursor.position < decoded.size) {
                cursor.offset = cursor.position - 4
                val index = cursor.position
                // Each char past the seed is XORed with seed char position % 4. The result then
                // goes through the generated method together with the offset from the seed and
                // charKey.
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                decoded[index] = callGenerated(-2041294196, mixed, offset, charKey) {
                    MethodCache.read(937, 28, Char(0), -515414338, false, methodName(9, 0, 0),
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java))
                } as Char
                // The loop body never changes cursor.position itself, so the loop ends only
                // through this call moving it.
                callGenerated(736439531, cursor, cursor) {
                    // 199 and 0x1d is 5, so nameSkip is 0 and the name is a single byte.
                    val nameBase = (NAME_SEED and 0x1d).toByte()
                    val nameSkip = (nameBase - 5).toByte()
                    MethodCache.read(461, 19, Char(43286), 1291196633, false,
                        methodName(nameBase, nameSkip.toInt(), nameSkip),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
            }
            // Drops the four seed chars, so a nine-char array yields a five-char string.
            return String(decoded, 4, decoded.size - 4)
        }

        // Moves the index cursor on by one through the generated step method
        private fun advance(cursor: IndexCursor) {
            callGenerated(1294190705, cursor, cursor) {
                // 199 and 1 is 1, so nameSkip is 0.
                val nameBase = (NAME_SEED and 1).toByte()
                val nameSkip = (nameBase - 1).toByte()
                MethodCache.read(611, 27, Char(0), 707853379, false, methodName(nameBase, nameSkip.toInt(), nameSkip),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
        }

        // Decodes an obfuscated string whose characters are indices into the decode table, read back to front
        private fun decodeIndexed(chars: CharArray?, ints: IntArray?, bytes: ByteArray?, shift: Int): String {
            val cursor = IndexCursor()
            // Each decodeTable char is mapped through a generated method to build the working
            // table.
            val table = CharArray(decodeTable.size) {
                callGenerated(-619388222, decodeTable[it].code) {
                    MethodCache.read(1298, 15, Char(33577), -1140336912, false, methodName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java))
                } as Char
            }
            val offset = callGenerated(-1567190001, decodeOffset) {
                // 199 and 0xb is 3, so nameSkip is 0.
                val nameBase = (NAME_SEED and 0xb).toByte()
                val nameSkip = (nameBase - 3).toByte()
                MethodCache.read(254, 10, Char(0), -981098435, false, methodName(nameBase, nameSkip.toInt(), nameSkip),
                    arrayOf<Class<*>>(Int::class.java))
            } as Int
            // The input is read back to front, so decoded[0] comes from the last input element.
            // With shift 127, byte values from -127 to 0 index table slots 0 to 127.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] =
                        (table[bytes[cursor.length - 1 - cursor.position] + shift].code - offset).toChar()
                    // The loop depends on advance to move the cursor; nothing else here increments
                    // position.
                    advance(cursor)
                }
                return String(decoded)
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] =
                        (table[chars[cursor.length - 1 - cursor.position].code - shift].code - offset).toChar()
                    advance(cursor)
                }
                return String(decoded)
            }
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                decoded[cursor.position] =
                    (table[ints[cursor.length - 1 - cursor.position] - shift].code - offset).toChar()
                // This path steps the cursor directly instead of through advance.
                cursor.position++
            }
            return String(decoded)
        }
    }
}
