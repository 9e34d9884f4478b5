/*
 * Shows one wallet attachment taken from PaciConstants.selectedMainAttachments, either as a PDF
 * rendered from Base64 bytes or as a Base64-decoded bitmap, and lets the user go back, open the
 * attachment list or share the file through a content URI. onViewCreated picks the title language
 * from an encrypted preference, sets button visibility from the attachment's isMain flag and picks
 * the viewer from its lowercased file type. Sharing first writes the decoded bytes into
 * app-private storage, so the FileProvider URI built afterwards points at that file. Its literal
 * strings come from the companion's decryptBlock and decryptStream, which use keys set in the
 * companion's init block.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.io.File
import java.lang.reflect.Method
import java.util.Locale
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.databinding.FragmentPdfWalletViewerBinding
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import biometry.DocumentCallback
import biometry.NavigationFinder
import biometry.PdfBytes
import biometry.PdfPageSize
import biometry.PdfViewListener
import biometry.CipherKey
import biometry.CipherState
import support.ReflectionCache
import biometry.TextMatcher
import androidx.core.content.FileProvider

/**
 * The PdfViewListener callbacks below are empty; the fragment passes itself to the PDF loader as
 * listener without acting on page or load events.
 */
class MCIWalletPDFViewerMain : BaseFragment(), ResponseListener, PdfViewListener, DocumentCallback {
    /**
     * Nullable because the view exists only after onCreateView; every access uses safe calls, so a
     * call without a view does nothing.
     */
    private var binding: FragmentPdfWalletViewerBinding? = null

    /**
     * Log tag, decoded once per instance; the companion init has already set the keys by the time
     * this initializer runs.
     */
    private val mTAG = decryptBlock(charArrayOf(), 22)

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment returns the root and the fragment manager
        // attaches it.
        binding = FragmentPdfWalletViewerBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads a decoded key from encrypted shared preferences with a decoded default; the value
        // read is handed to the let block that chooses the title language.
        with(PaciSharedPreferences) {
            getDefaultStringEncryptedSharedPreferences(
                key = decryptStream(1869163406, charArrayOf(), charArrayOf(), 21894.toChar(), charArrayOf()),
                defaultValue = decryptStream(0, charArrayOf('\u2863', '\ua655'), charArrayOf(), 23223.toChar(), charArrayOf()),

                )
        }.let {
            // The same default string is decoded again for the comparison, so an absent key picks
            // the Arabic description and any other stored value picks the English one; a null
            // attachment leaves the title null.
            if (it == decryptStream(0, charArrayOf('\u2863', '\ua655'), charArrayOf(), 23223.toChar(), charArrayOf())) {
                binding?.txtTitlePdfs?.text =
                    PaciConstants.selectedMainAttachments?.descriptionAr
            } else {
                binding?.txtTitlePdfs?.text =
                    PaciConstants.selectedMainAttachments?.descriptionEN
            }

        }
        binding?.imgBack?.setOnClickListener {
            openFromCardView(it)
        }
        binding?.lnrDocument?.setOnClickListener {
            openDocument(it)
        }
        binding?.lnrShare?.setOnClickListener {
            shareDocument(it)
        }
        // Share, document-list and the first constraint group appear only for a main attachment; a
        // null attachment or isMain of null or false hides all three.
        if (PaciConstants.selectedMainAttachments?.isMain == true) {
            binding?.lnrShare?.visibility = View.VISIBLE
            binding?.lnrDocument?.visibility = View.VISIBLE
            binding?.parentConstraintOne?.visibility = View.VISIBLE
        } else {
            binding?.lnrShare?.visibility = View.GONE
            binding?.lnrDocument?.visibility = View.GONE
            binding?.parentConstraintOne?.visibility = View.GONE
        }
        // Lowercasing with Locale.US keeps the comparison independent of the device locale; a null
        // fileType never equals the decoded string and falls to the image branch.
        if (PaciConstants.selectedMainAttachments?.fileType?.lowercase(Locale.US) ==
            decryptStream(-67826947, charArrayOf(), charArrayOf(), 30904.toChar(), charArrayOf())
        ) {
            binding?.pdfView?.visibility = View.VISIBLE
            binding?.imageView?.visibility = View.GONE
            // The !! throws NullPointerException when the attachment or its file is null.
            loadPDF(PaciConstants.selectedMainAttachments?.file!!)

        } else {
            binding?.pdfView?.visibility = View.GONE
            binding?.imageView?.visibility = View.VISIBLE
            // Image branch: decodeByteArray returns null for bytes it cannot read, and then the
            // image view keeps its previous content; invalid Base64 throws inside the try and is
            // only logged.
            try {
                var decodedBytes: ByteArray? =
                    Base64.decode(
                        PaciConstants.selectedMainAttachments?.file!!, Base64.DEFAULT
                    )
                var decodedBitmap: Bitmap? =
                    decodedBytes?.let {
                        BitmapFactory.decodeByteArray(
                            it, 0,
                            it.size
                        )
                    }
                if (decodedBitmap != null) {

                    binding?.imageView?.setImageBitmap(decodedBitmap)
                }
            } catch (e: Exception) {

                PaciLog.e(
                    mTAG,
                    decryptStream(0, charArrayOf(), charArrayOf(), 0.toChar(), charArrayOf()) + e.printStackTrace()
                )
            }
        }
    }

    /**
     * Uses java.util.Base64's basic decoder, which accepts only an unbroken Base64 alphabet and
     * throws IllegalArgumentException otherwise, unlike the Android decoder with DEFAULT used in
     * the image branch.
     */
    private fun loadPDF(p0: String) {
        val decodedString: ByteArray = java.util.Base64.getDecoder().decode(p0)
        // The builder starts on page 0, disables swiping, fits pages to width and registers this
        // fragment; load() is called last, after all settings are in place, and a null pdfView
        // stops the chain.
        binding?.pdfView?.Loader(PdfBytes(decodedString))
            ?.setDefaultPage(0)
            ?.enableSwipe(false)
            ?.setWidth(PdfPageSize.WIDTH)
            ?.setListener(this)
            ?.load()

    }

    /**
     * Open from card view.
     *
     * @param view
     */
    private fun openFromCardView(view: View) {
        // The flag is set before navigateUp, so it is already stored in PaciConstants when the
        // previous destination comes back.
        PaciConstants.setFromCardViewAttachmentsClick(true)
        NavigationFinder.find(this).navigateUp()
    }

    /**
     * Open document.
     *
     * @param view
     */
    private fun openDocument(view: View) {
        // Navigates to the document list only when attachmentsList has entries; null or empty
        // shows a short toast from a string resource id instead.
        if (!PaciConstants.attachmentsList.isNullOrEmpty()) {
            NavigationFinder.find(this).navigate(R.id.MCIWalletDocumentList, null, null)
        } else {
            Toast.makeText(
                requireContext(),
                2131952382,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Share document.
     *
     * @param view
     */
    private fun shareDocument(view: View) {
        // Compares the file type with the same decoded type string used in onViewCreated; a null
        // fileType makes let yield null, which is not true, so the second branch runs.
        if (PaciConstants.selectedMainAttachments.fileType?.let {
                TextMatcher.matches(
                    it,
                    decryptStream(-67826947, charArrayOf(), charArrayOf(), 30904.toChar(), charArrayOf()), false
                )
            } == true
        ) {
            // Opens shareFileName plus a decoded suffix in the app files directory; MODE_PRIVATE
            // replaces any earlier content of that file.
            var outputStream =
                requireContext().openFileOutput(
                    PaciConstants.shareFileName +
                            decryptStream(0, charArrayOf(), charArrayOf(), 49884.toChar(), charArrayOf()),
                    Context.MODE_PRIVATE
                )
            // NO_WRAP only affects encoding; when decoding, line breaks in the attachment are
            // still tolerated.
            var shareByte = Base64.decode(
                PaciConstants.selectedMainAttachments?.file!!,
                Base64.NO_WRAP
            )
            outputStream.write(shareByte)

            // Action, extra key and provider authority are all decoded with decryptBlock; the same
            // three calls appear in both branches, so both send the same kind of intent.
            val intent = Intent()
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = decryptBlock(charArrayOf(), 26)
            requireContext().filesDir.let {
                val imagePath = File(it.toString())
                // openFileOutput writes inside filesDir, so this File names exactly the file just
                // written; the name must match the one used above for the URI to reach the shared
                // bytes.
                val newFile = File(
                    imagePath,
                    PaciConstants.shareFileName +
                            decryptStream(0, charArrayOf(), charArrayOf(), 49884.toChar(), charArrayOf())
                )
                val extraKey = decryptBlock(charArrayOf(), 27)
                // FileProvider.getUriForFile throws IllegalArgumentException when the authority is
                // unknown or the path is not covered by the provider's configured paths.
                val contentUri = newFile.let { uri ->
                    FileProvider.getUriForFile(
                        requireContext(),
                        decryptBlock(charArrayOf(), 33),
                        uri
                    )
                }
                intent.putExtra(extraKey, contentUri)
                // The MIME type here comes from decryptStream, while the suffix came from
                // decryptStream too; the other branch takes its suffix from decryptBlock instead.
                intent.type = decryptStream(493747897, charArrayOf(), charArrayOf(), 26785.toChar(), charArrayOf())
                requireContext().startActivity(intent)
                outputStream?.flush()
                outputStream?.close()
            }
        } else {
            // Non-matching types use a different decoded suffix but otherwise repeat the write,
            // URI and intent steps of the first branch.
            var outputStream =
                requireContext().openFileOutput(
                    PaciConstants.shareFileName + decryptBlock(charArrayOf(), 5),
                    Context.MODE_PRIVATE
                )
            var shareByte = Base64.decode(
                PaciConstants.selectedMainAttachments?.file!!,
                Base64.NO_WRAP
            )
            outputStream.write(shareByte)

            val intent = Intent()
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = decryptBlock(charArrayOf(), 26)
            requireContext().filesDir.let {
                val imagePath = File(it.toString())
                val newFile = File(imagePath, PaciConstants.shareFileName + decryptBlock(charArrayOf(), 5))
                val extraKey = decryptBlock(charArrayOf(), 27)
                val contentUri =
                    FileProvider.getUriForFile(
                        requireContext(),
                        decryptBlock(charArrayOf(), 33),
                        newFile
                    )
                intent.putExtra(extraKey, contentUri)
                intent.type = decryptStream(0, charArrayOf(), charArrayOf(), 0.toChar(), charArrayOf())
                requireContext().startActivity(intent)
                outputStream?.flush()
                outputStream?.close()
            }
        }


    }

    /**
     * Left empty, so any service response delivered to this fragment has no effect.
     */
    override fun onSuccessResults(response: Any?, serviceType: WebServiceTypes, _id: Any?) {

    }

    override fun onFailureResults(response: Any?, serviceType: WebServiceTypes, _id: Any?) {

    }

    /**
     * Page changes are ignored; the viewer keeps its own page state.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {

    }

    /**
     * The page count passed on load completion is not used.
     */
    override fun loadComplete(nbPages: Int) {

    }

    companion object {
        /**
         * Source of the step values that methodName subtracts; reading starts at index seed * 2 +
         * 4.
         */
        private val methodNameBytes = byteArrayOf()

        private var blockKeyA = '\u0000'
        private var blockKeyB = '\u0000'
        private var blockKeyC = '\u0000'
        private var blockKeyD = '\u0000'
        private var streamMaskLong = 0L
        private var streamMaskInt = 0
        private var streamMaskChar = '\u0000'

        /**
         * Companion initialization runs when the class is first initialized, before any instance
         * exists, so the keys are set before mTAG's initializer calls decryptBlock.
         */
        init {
            initKeys()
        }

        /**
         * Every mask and key stored here is XORed with a fixed constant where it is used, so these
         * values are never used as they stand.
         */
        private fun initKeys() {
            blockKeyC = '\u461c'
            blockKeyD = '\u3179'
            blockKeyA = '\ua251'
            blockKeyB = '\ud804'
            streamMaskLong = 3188973143427877449L
            streamMaskInt = -1807250871
            streamMaskChar = '\u55ab'
        }

        /**
         * Decodes a string stored as pairs of chars, each pair run through 16 rounds
         * whose steps are looked up reflectively.
         */
        private fun decryptBlock(data: CharArray, length: Int): String {
            // CipherKey carries the current position; it is advanced by the reflective call at the
            // end of each pair rather than by adding 2 here.
            val key = CipherKey()
            val result = CharArray(data.size)
            key.position = 0
            val pair = CharArray(2)
            // Data is processed two chars at a time, and each pair's decoded chars go back to the
            // same two positions.
            while (key.position < data.size) {
                pair[0] = data[key.position]
                pair[1] = data[key.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so it is
                // 17721 in round 1, -22782 in round 2 and -589824 after the last round.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The XOR of blockKeyA with the constant is cut to its low 16 bits by
                    // toInt().toChar(), so only a char-sized key value joins left shl 4.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (blockKeyA.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyB = blockKeyB
                    // The new right half comes from a method loaded by reflection that takes the
                    // old right, the mixed left, left ushr 5 and blockKeyB, and returns a Char.
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, keyB.code)
                        // The Method is looked up by id in ReflectionCache and loaded only on a
                        // miss, so later rounds reuse the same lookup.
                        var method = ReflectionCache.cached(-1832832055)
                        if (method == null) {
                            method = ReflectionCache.load(
                                396, 18, 0.toChar(), -170784773, false, methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps errors in InvocationTargetException; rethrowing
                        // the cause gives callers the exception the invoked method threw.
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the left half is computed, so the second
                    // half of each round mixes the new right value with blockKeyC and blockKeyD.
                    pair[1] = newRight
                    val leftValue = pair[0]
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (blockKeyC.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyD = blockKeyD
                    val newLeft = try {
                        val args = arrayOf<Any?>(leftValue.code, mixedRight, shiftedRight, keyD.code)
                        var method = ReflectionCache.cached(-1832832055)
                        if (method == null) {
                            method = ReflectionCache.load(
                                396, 18, 0.toChar(), -170784773, false, methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                }
                result[key.position] = pair[0]
                result[key.position + 1] = pair[1]
                // advances the key to the next pair
                try {
                    // The same CipherKey is passed as both arguments, so the invoked method reads
                    // and updates the position on one object.
                    val args = arrayOf<Any?>(key, key)
                    var method = ReflectionCache.cached(1303625070)
                    if (method == null) {
                        method = ReflectionCache.load(
                            521, 21, 45540.toChar(), 715163996, false, methodName(0, 0x35, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; String throws StringIndexOutOfBoundsException
            // when length exceeds the result size.
            return String(result, 0, length)
        }

        /**
         * Decodes a string by XOR-ing each char with a running state that is
         * advanced through reflectively looked-up steps.
         */
        private fun decryptStream(
            seed: Int,
            data: CharArray,
            stateSeed: CharArray,
            salt: Char,
            table: CharArray
        ): String {
            // stateSeed and table are copied, so the salt and seed changes below never touch the
            // caller's arrays.
            val state = CipherState()
            val length = stateSeed.size
            val working = CharArray(length)
            val tableLength = table.size
            val lookup = CharArray(tableLength)
            System.arraycopy(stateSeed, 0, working, 0, length)
            System.arraycopy(table, 0, lookup, 0, tableLength)
            // Salt is XORed into the first working char and the seed's low 16 bits are added to
            // lookup[2] before any data char is processed.
            working[0] = (working[0].code xor salt.code).toChar()
            lookup[2] = (lookup[2].code + seed.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.position = 0
            while (state.position < dataLength) {
                // Two reflective reads from the state give the indices first and second, which
                // select entries in lookup and working for this step.
                val first = try {
                    var method = ReflectionCache.cached(206354423)
                    if (method == null) {
                        method = ReflectionCache.load(
                            123, 19, 0.toChar(), 1801421765, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.cached(1939976382)
                    if (method == null) {
                        method = ReflectionCache.load(
                            357, 11, 0.toChar(), 347243660, false, methodName(0, 0x16, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Position modulo 4 cycles through the first four working chars, e.g. positions 0,
                // 4 and 8 all read working[0].
                val mixed = working[state.position % 4].code * 32718
                val tableChar = lookup[first]
                // The state is updated with the mixed value and the looked-up table char before
                // the next value is computed from the same first index.
                try {
                    val args = arrayOf<Any?>(state, mixed, tableChar.code)
                    var method = ReflectionCache.cached(1642086227)
                    if (method == null) {
                        method = ReflectionCache.load(
                            1074, 33, 0.toChar(), 116591457, false, methodName(0, 0x14, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMixed = working[second].code * 32718
                val nextTableChar = lookup[first]
                val nextValue = try {
                    val args = arrayOf<Any?>(nextMixed, nextTableChar.code)
                    var method = ReflectionCache.cached(1411140903)
                    if (method == null) {
                        method = ReflectionCache.load(
                            611, 27, 0.toChar(), 856652053, false, methodName(0, 0x15, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back at index second makes later positions see the updated lookup and
                // working entries, so each output char depends on all earlier steps.
                lookup[second] = nextValue
                working[second] = state.value
                val index = state.position
                val current = data[state.position]
                // Each mask is XORed with the same constant; the Long result is used whole, the
                // Int mask is cut to 32 bits, the Char mask to 16 bits, and the final
                // toInt().toChar() keeps only the low 16 bits of the combined value.
                result[index] = ((working[second].code xor current.code).toLong() xor
                        (streamMaskLong xor 0x2c41822d94478a49L) xor
                        (streamMaskInt.toLong() xor 0x2c41822d94478a49L).toInt().toLong() xor
                        (streamMaskChar.code.toLong() xor 0x2c41822d94478a49L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position++
            }
            return String(result)
        }

        /** Builds the name of a reflectively looked-up method. */
        private fun methodName(seed: Short, offset: Short, count: Byte): String {
            // The name has count * 2 + 1 bytes: count 2 gives size 5, one starting byte of 121 -
            // offset followed by four bytes, each the previous byte minus the next step read from
            // source.
            var index = seed * 2 + 4
            var step: Int
            val source = methodNameBytes
            val size = count * 2 + 1
            val out = ByteArray(size)
            var value = 121 - offset
            var written = 0
            out[written++] = value.toByte()
            while (written != size) {
                step = source[index].toInt()
                value -= step
                index++
                out[written++] = value.toByte()
            }
            // Masking with 0xff maps bytes above 127 to chars 128 to 255 rather than to negative
            // codes.
            return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
