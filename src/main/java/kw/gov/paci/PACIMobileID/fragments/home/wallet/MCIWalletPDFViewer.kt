/*
 * Shows the wallet attachment held in PaciConstants.selectedAttachments, either as a PDF in
 * pdfView or as a bitmap in imageView, and sets the title from that attachment's Arabic or English
 * description. onViewCreated wires the back, document-list and share clicks, then branches on the
 * attachment's fileType. Sharing writes the base64-decoded attachment to a private file and starts
 * an activity whose Intent carries a Uri from SharedFileUris. The companion keeps table, seed, key
 * and flag state set by initCipher when the companion loads, so it is ready before any instance
 * code runs. textFromBytes and textFromChars build strings from that state, partly through methods
 * looked up in MethodCache and invoked by reflection.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.io.File
import java.io.OutputStream
import java.lang.reflect.Method
import java.util.Locale
import java.util.Random
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.databinding.FragmentPdfWalletViewerBinding
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import biometry.DecodeCursor
import biometry.DecodeIndex
import biometry.DocumentBytes
import biometry.DocumentCallback
import biometry.DocumentListener
import biometry.FitMode
import support.MethodCache
import biometry.NavigationHost
import biometry.SharedFileUris

/**
 * Acts as listener for web-service results and document loading, but every callback it overrides
 * here has an empty body.
 */
class MCIWalletPDFViewer : BaseFragment(), ResponseListener, DocumentListener, DocumentCallback {

    /**
     * Set in onCreateView; every use goes through ?., so calls made while it is null do nothing.
     */
    private var binding: FragmentPdfWalletViewerBinding? = null
    /**
     * Assigned once in init and used as the log tag in onViewCreated's catch block.
     */
    private val mTAG: String

    init {
        // The first decoded value is not used.
        textFromBytes(byteArrayOf(), 127)
        // The companion's init has already run by now, so the cipher state textFromBytes reads is
        // already set.
        mTAG = textFromBytes(byteArrayOf(), 127)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPdfWalletViewerBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same decoded string is passed as the second argument and compared with the result; a
        // match selects descriptionAr, any other value selects descriptionEN.
        if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                textFromChars(charArrayOf(), 1),
                textFromBytes(byteArrayOf(-113, -123), 127)
            ) == textFromBytes(byteArrayOf(-113, -123), 127)
        ) {
            binding?.txtTitlePdfs?.text = PaciConstants.selectedAttachments.descriptionAr
        } else {
            binding?.txtTitlePdfs?.text = PaciConstants.selectedAttachments.descriptionEN
        }

        binding?.imgBack?.setOnClickListener {
            NavigationHost.findNavigator(this).goBack()
        }

        binding?.lnrDocument?.setOnClickListener {
            // isNullOrEmpty treats a null list and an empty list alike, so either case shows the
            // toast instead of navigating.
            if (!PaciConstants.attachmentsList.isNullOrEmpty()) {
                NavigationHost.findNavigator(this).navigate(R.id.files_page, null, null)
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.wallet_attachments_empty_msg,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

        binding?.lnrShare?.setOnClickListener {

            if (PaciConstants.selectedAttachments.fileType != null &&
                PaciConstants.selectedAttachments.fileType.equals(textFromChars(charArrayOf(), 1))
            ) {
                // MODE_PRIVATE replaces any earlier content, so each share overwrites the file
                // left by the previous one.
                val stream: OutputStream = requireContext().openFileOutput(
                    "${PaciConstants.shareFileName}${textFromBytes(byteArrayOf(), 127)}",
                    Context.MODE_PRIVATE
                )
                // file!! throws NullPointerException when the attachment has no data, and
                // malformed base64 makes decode throw IllegalArgumentException; neither is caught
                // in this handler.
                val bytes: ByteArray =
                    Base64.decode(PaciConstants.selectedAttachments.file!!, Base64.NO_WRAP)
                stream.write(bytes)
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = textFromChars(charArrayOf(), 1)
                // openFileOutput writes into filesDir, so this File names the same path the stream
                // above is writing to.
                val directory = File(requireContext().filesDir.toString())
                val sharedFile = File(
                    directory,
                    "${PaciConstants.shareFileName}${textFromBytes(byteArrayOf(), 127)}"
                )
                // The Uri that SharedFileUris builds for the private file goes into the Intent as
                // a Parcelable extra.
                intent.putExtra(
                    textFromChars(charArrayOf(), 1),
                    SharedFileUris.forFile(
                        requireContext(),
                        textFromChars(charArrayOf(), 1),
                        sharedFile
                    ) as Parcelable
                )
                intent.type = textFromBytes(byteArrayOf(), 127)
                requireContext().startActivity(intent)
                stream.flush()
                stream.close()
            } else {
                // Runs the same write-and-share steps as the first branch.
                val stream: OutputStream = requireContext().openFileOutput(
                    "${PaciConstants.shareFileName}${textFromBytes(byteArrayOf(), 127)}",
                    Context.MODE_PRIVATE
                )
                val bytes: ByteArray =
                    Base64.decode(PaciConstants.selectedAttachments.file!!, Base64.NO_WRAP)
                stream.write(bytes)
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = textFromChars(charArrayOf(), 1)
                val directory = File(requireContext().filesDir.toString())
                val sharedFile = File(
                    directory,
                    "${PaciConstants.shareFileName}${textFromBytes(byteArrayOf(), 127)}"
                )
                intent.putExtra(
                    textFromChars(charArrayOf(), 1),
                    SharedFileUris.forFile(
                        requireContext(),
                        textFromChars(charArrayOf(), 1),
                        sharedFile
                    ) as Parcelable
                )
                intent.type = textFromBytes(byteArrayOf(), 127)
                requireContext().startActivity(intent)
                stream.flush()
                stream.close()
            }
        }

        // These rows and parentConstraintOne are hidden for every attachment type, whatever
        // fileType holds.
        binding?.lnrShare?.visibility = View.GONE
        binding?.lnrDocument?.visibility = View.GONE

        binding?.parentConstraintOne?.visibility = View.GONE

        if (PaciConstants.selectedAttachments.fileType != null) {

            var fileType = PaciConstants.selectedAttachments.fileType

            // Lowercasing with Locale.US makes the match case-insensitive without locale-specific
            // mappings such as the Turkish dotless i.
            if (fileType
                !!.lowercase(Locale.US)
                    .equals(textFromChars(charArrayOf(), 1))
            ) {

                // 0 and 8 are the values of View.VISIBLE and View.GONE.
                binding?.pdfView?.visibility = 0
                binding?.imageView?.visibility = 8

                loadPDF(PaciConstants.selectedAttachments.file!!)

                // Returning here keeps the image path below from running for PDF attachments.
                return

            }

        }

        // Reached when fileType is null or does not match, so such attachments are treated as
        // images.
        binding?.pdfView?.visibility = View.GONE

        binding?.imageView?.visibility = View.VISIBLE

        try {

            // Base64.DEFAULT accepts line breaks in the input; a null file or bad base64 throws
            // and lands in the catch below.
            var imageAsBytes: ByteArray =
                android.util.Base64.decode(PaciConstants.selectedAttachments.file!!, Base64.DEFAULT)
            // decodeByteArray returns null for bytes it cannot decode as an image, and the
            // fragment then returns with imageView left empty.
            val bitmap: Bitmap =
                BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size) ?: return
            binding?.imageView?.setImageBitmap(bitmap)

        } catch (e: Exception) {

            PaciLog.e(mTAG, "${textFromChars(charArrayOf(), 1)}${e.printStackTrace()}")

        }
    }

    override fun loadComplete(nbPages: Int) {
    }

    private fun loadPDF(file: String) {
        // The java.util basic decoder rejects line breaks, unlike the Android DEFAULT decoder used
        // for images, and throws IllegalArgumentException out of onViewCreated on bad input.
        val byte: ByteArray = java.util.Base64.getDecoder().decode(file)
        val pdfView = binding?.pdfView
        if (pdfView != null) {
            // Does nothing when the binding is already gone; the request is configured fully
            // before load is called.
            val request = pdfView.Request(DocumentBytes(byte), 0.toByte())
            request.startPage = 0
            request.enabled = false
            request.fitMode = FitMode.WIDTH
            // Load events come back to this fragment, whose listener methods are empty.
            request.listener = this
            request.load()
        }
    }

    override fun onSuccessResults(any: Any?, type: WebServiceTypes, dialog: Any?) {
    }

    override fun onFailureResults(any: Any?, type: WebServiceTypes, dialog: Any?) {
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
    }

    companion object {

        /**
         * initCipher sets it; decodeBytes maps a copy of it on every call and never changes the
         * field itself.
         */
        private var charTable: CharArray? = null
        /**
         * Passed through a reflective call in decodeBytes to get the seed that is subtracted from
         * every output char.
         */
        private var cipherSeed: Int = 0
        /**
         * decodeChars XORs it with a constant before expanding its input, and also passes it raw
         * to the per-char reflective call.
         */
        private var cipherKey: Long = 0L
        /**
         * decodeBytes checks useByteInput first, so while both flags are true the char and int
         * paths there are never reached.
         */
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false
        private val nameBytes = byteArrayOf()

        /**
         * Public and mutable; nextValue reads and updates both counters with no locking.
         */
        var callCount: Int = 0
        var cachedValue: Int = 0

        init {
            // Runs once when the companion loads, before any instance init block.
            initCipher()
        }

        internal fun initCipher() {
            charTable = charArrayOf()
            cipherSeed = -377664296
            useCharInput = true
            useByteInput = true
            cipherKey = 261409255225248383L
        }

        // Returns a new random value once every 5316024 calls, the cached one otherwise.
        fun nextValue(): Int {
            // Worked example: counts 0 and 5316024 draw a new value, and counts 1 to 5316023
            // return the cached one; the check uses the count before the increment.
            val count = callCount
            val remainder = count % 5316024
            callCount = count + 1
            if (remainder != 0) {
                return cachedValue
            }
            cachedValue = Random().nextInt()
            return cachedValue
        }

        /**
         * Passes null ints and chars, so only the byte path of decodeBytes can serve it; interning
         * makes equal results share one String instance.
         */
        private fun textFromBytes(bytes: ByteArray, shift: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeBytes(null, null, bytes, shift, out)
            return (out[0] as String).intern()
        }

        private fun textFromChars(chars: CharArray, shift: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(chars, shift, out)
            return (out[0] as String).intern()
        }

        private fun decodeChars(chars: CharArray, shift: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // The first four chars of the expanded array act as a header: each later char is XORed
            // with header char position % 4.
            val decoded = DecodeCursor.expand(cipherKey xor 0x27f7690c7ba627dcL, chars, shift)
            cursor.position = 4
            while (cursor.position < decoded.size) {
                // Worked example: at position 9, offset is 5 and the header char used is index 1.
                cursor.offset = cursor.position - 4
                val target = cursor.position
                val mixed =
                    (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = cipherKey
                val value: Char = try {
                    var method = MethodCache.get(-2041294196)
                    if (method == null) {
                        method = MethodCache.resolve(
                            937, 28, 0.toChar(), -515414338, false, lookupName(0, 0, 9),
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The reflective result overwrites the char in place.
                decoded[target] = value
                // Nothing else in the loop changes cursor.position, so this call must advance it
                // or the loop never ends.
                try {
                    var method = MethodCache.get(736439531)
                    if (method == null) {
                        method = MethodCache.resolve(
                            461, 19, 43286.toChar(), 1291196633, false, lookupName(0, 0, 5),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four header chars, so the result is four chars shorter than the expanded
            // array.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        private fun decodeBytes(
            ints: IntArray?,
            chars: CharArray?,
            bytes: ByteArray,
            shift: Int,
            out: Array<Any?>
        ) {
            val index = DecodeIndex()
            // Each entry is mapped through a reflective Int-to-Char call into a fresh array; with
            // a null table this step is skipped.
            var table = charTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    decoded[i] = try {
                        var method = MethodCache.get(-619388222)
                        if (method == null) {
                            method = MethodCache.resolve(
                                1298, 15, 33577.toChar(), -1140336912, false, lookupName(0, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            // Any failure in a reflective call is rethrown as its cause, which unwraps the
            // InvocationTargetException that Method.invoke adds.
            val seed: Int = try {
                var method = MethodCache.get(-1567190001)
                if (method == null) {
                    method = MethodCache.resolve(
                        254, 10, 0.toChar(), -981098435, false, lookupName(0, 0, 3),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, cipherSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                index.length = bytes.size
                val decoded = CharArray(index.length)
                index.position = 0
                while (index.position < index.length) {
                    // Reads the bytes back to front and indexes the table at byte plus shift: with
                    // bytes of 10 and 20 and shift 127, output 0 comes from table[147] and output
                    // 1 from table[137]; toChar keeps the low 16 bits after the seed is
                    // subtracted.
                    decoded[index.position] =
                        (table!![bytes[index.length - 1 - index.position] + shift].code - seed).toChar()
                    // As in decodeChars, this call is the only thing that moves index.position
                    // forward.
                    try {
                        var method = MethodCache.get(1294190705)
                        if (method == null) {
                            method = MethodCache.resolve(
                                611, 27, 0.toChar(), 707853379, false, lookupName(0, 0, 1),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, index, index)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Same as the byte path, except that shift is subtracted from each char code rather
            // than added.
            if (useCharInput) {
                index.length = chars!!.size
                val decoded = CharArray(index.length)
                index.position = 0
                while (index.position < index.length) {
                    decoded[index.position] =
                        (table!![chars[index.length - 1 - index.position].code - shift].code - seed).toChar()
                    try {
                        var method = MethodCache.get(1294190705)
                        if (method == null) {
                            method = MethodCache.resolve(
                                611, 27, 0.toChar(), 707853379, false, lookupName(0, 0, 1),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, index, index)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // This path advances the position itself through next rather than through a reflective
            // call; ints!! throws when both flags are false and ints is null.
            var next = 0
            index.length = ints!!.size
            val decoded = CharArray(index.length)
            while (true) {
                index.position = next
                if (index.position >= index.length) {
                    break
                }
                decoded[index.position] =
                    (table!![ints[index.length - 1 - index.position] - shift].code - seed).toChar()
                next = index.position + 1
            }
            out[0] = String(decoded)
        }

        /**
         * The output length is 1 - 4 * start, so start must be 0 or negative; each later value is
         * the previous one minus a nameBytes entry, read from index * 4 + 4 onward.
         */
        private fun lookupName(start: Short, index: Int, base: Int): String {
            val table = nameBytes
            // Worked example with start 0: end is 0, so the loop stores 111 - base once and
            // returns a one-char string without reading the table; base 9 gives the code 102.
            val scaled = start * 4
            var position = index * 4 + 4
            var value = 111 - base
            val result = ByteArray(1 - scaled)
            val end = 0 - scaled
            var count = -1
            while (true) {
                count++
                result[count] = value.toByte()
                if (count == end) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val b = table[position]
                position++
                value = -b + value
            }
        }
    }
}
