/*
 * Shows a verified holder's personal details, taken from the MobileCivilIdData given to the
 * constructor, plus a vaccination status that arrives later through the ResponseListener
 * callbacks. onCreateView inflates the binding, and onViewCreated wires the vaccination row and
 * fills the details through getPersonalDetails. onSuccessResults checks a signature header before
 * passing the parsed data to setCovidView and keeping it for the dialog. Language-dependent
 * choices compare one encrypted preference with a decoded string in three places. Preference keys,
 * tags, placeholders and compared values are built at runtime by the companion's decodeInts and
 * decodeChars, which call methods fetched through MethodLoader.
 */
package kw.gov.paci.PACIMobileID.fragments.mobileidverifier

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomCovidDialogVerified
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.MiPersonalDetailsVerifiedFragmentBinding
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseData
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseModel
import kw.gov.paci.PACIMobileID.datamodel.MobileCivilIdData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import support.MethodLoader
import o.SerialNumber
import o.Sign
import retrofit2.Response
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The details to show come only from the constructor argument. A null data makes every read below
 * yield null, so the date parsing in getPersonalDetails throws and is caught there.
 */
class MIPersonalDetailsVerifiedFragment(
    val data: MobileCivilIdData? = null
) : HomeBaseFragment(), View.OnClickListener, ResponseListener {

    /**
     * Set in onCreateView. Every use goes through a safe call, so a view update that arrives
     * without a binding is skipped instead of failing.
     */
    var binding: MiPersonalDetailsVerifiedFragmentBinding? = null
    private val mTAG: String = decodeInts(intArrayOf(), 33)
    /**
     * Filled only by a signed, successful xtndat response. It is handed to the dialog on each
     * click, so a click made before that response passes null.
     */
    private var covidResponseData: COVIDResponseData? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MiPersonalDetailsVerifiedFragmentBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clickability is turned off before the dialog opens and restored on dismiss or cancel, so
        // repeated taps cannot stack several dialogs. The transparent ColorDrawable clears the
        // window's default background. window!! throws if the dialog has no window.
        binding?.lnrCovid19?.setOnClickListener {
            binding?.lnrCovid19?.isClickable = false
            val dialog = CustomCovidDialogVerified(activity, getUtility(), getWebServiceUtil(), covidResponseData, true)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            dialog.show()
            dialog.setOnDismissListener {
                binding?.lnrCovid19?.isClickable = true
            }
            dialog.setOnCancelListener {
                binding?.lnrCovid19?.isClickable = true
            }
        }

        val countryof_birth_en = data?.nationalityEn
        val articleNo = data?.articleNo

        // Runs after the click listener is set, so the vaccination row responds even if filling
        // the details fails part way.
        getPersonalDetails()
    }

    private fun getPersonalDetails() {
        try {
            data?.civilID
            val nationalityEn = data?.nationalityEn
            val nationalityAr = data?.nationalityAr
            val nationalityFlag = data?.nationalityFlag
            val gender = data?.gender
            val birthDate = data?.birthDate
            data?.govData?.mOIReference
            // The card's own expiry date is preferred. The govData civil ID expiry date is used
            // only when it is null.
            val cardExpiryDate = data?.cardExpiryDate ?: data?.govData?.civilIdExpiryDate
            val sponserName = data?.govData?.sponsorName


            // validateString turns a null or blank serial into the shared placeholder, so the
            // field never shows blank.
            binding?.cardSerialNumTxt?.text =
                validateString(data?.address?.cardSerial)

            binding?.documentNumTxt?.text = validateString(data?.address?.documentNumber)

            // Same preference test as in setLTRRTL and setCovidView. A match selects the Arabic
            // nationality name and a different arrow drawable; any other stored value selects the
            // English name and the forward arrow.
            if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                    decodeChars(charArrayOf(), 1),
                    decodeInts(intArrayOf(-180317666, 1176698853), 2)
                ) == decodeInts(intArrayOf(-180317666, 1176698853), 2)
            ) {
                binding?.countryNameTxt?.text = nationalityAr
                binding?.lnrCovid19Arrow?.setImageResource(2131231107)
            } else {
                binding?.countryNameTxt?.text = nationalityEn
                binding?.lnrCovid19Arrow?.setImageResource(R.drawable.ic_arrow_forward)
            }

            when {
                gender == decodeChars(charArrayOf(), 1) -> {
                    binding?.gender?.setText(2131952099)
                }
                gender != "" -> {
                    binding?.gender?.setText(2131952230)
                }
                else -> {
                    binding?.gender?.text = decodeInts(intArrayOf(-350329284, -849025303), 1)
                }
            }

            // The !! operators throw when a date is missing. The outer catch then logs it and
            // skips all later steps, so the flag, passport and sponsor rows stay as inflated.
            val bdate = getUtility().splitDateFormat(birthDate!!)
            val exprdate = getUtility().splitDateFormat(cardExpiryDate!!)
            // The split parts are shown in reverse order joined by slashes, so a split result of
            // a, b, c displays as c/b/a.
            binding?.dobTxt?.text = bdate[2] + "/" + bdate[1] + "/" + bdate[0]
            binding?.expTxt?.text = exprdate[2] + "/" + exprdate[1] + "/" + exprdate[0]

            // Has its own catch, so a bad or null flag string only leaves the image empty and the
            // remaining fields are still filled.
            try {
                val imageBytes: ByteArray = Base64.decode(nationalityFlag, Base64.DEFAULT)
                val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                binding?.countryFlagImgvew?.setImageBitmap(decodedImage)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val articleNo = data?.articleNo
            // A holder who is neither a citizen by nationality nor of a citizen residency type by
            // article number gets the passport row and the sponsor label. Otherwise the passport
            // row is hidden and the sponsor name is shown without its label.
            if (!getUtility().isCitizen(nationalityEn) && !getUtility().isCitizenResidencyType(articleNo)) {
                val passportNumber = data?.passportNumber
                binding?.passportRefOnlyKwtLl?.visibility = View.VISIBLE
                binding?.moiRefOnlyKwtLl?.visibility = View.VISIBLE
                binding?.passportRefNoTxt?.text = passportNumber
                binding?.moiTextDisplay?.setText(2131952586)
                binding?.moiRefNoTxt?.text = sponserName
                binding?.textExpiryDate?.setText(2131952090)
                setLTRRTL(binding?.passportRefNoTxt)
            } else {
                binding?.passportRefOnlyKwtLl?.visibility = View.GONE
                binding?.moiRefOnlyKwtLl?.visibility = View.VISIBLE
                binding?.moiTextDisplay?.visibility = View.GONE
                binding?.textExpiryDate?.setText(2131952089)
                binding?.moiRefNoTxt?.visibility = View.VISIBLE
                binding?.moiRefNoTxt?.text = sponserName
            }

            // Nationalities equal to one of these decoded values override the expiry label and
            // re-show the labelled sponsor row, even after the citizen branch above hid the label.
            // Any other value returns and keeps the layout set above.
            when (nationalityEn) {
                decodeInts(intArrayOf(-679413075, 1198639520), 3),
                decodeInts(intArrayOf(-498469002, -851462027), 3),
                decodeInts(intArrayOf(1225790671, 828275349), 3),
                decodeChars(charArrayOf(), 1),
                decodeChars(charArrayOf(), 1),
                decodeChars(charArrayOf(), 1),
                decodeChars(charArrayOf(), 1),
                decodeChars(charArrayOf(), 1),
                decodeChars(charArrayOf(), 1),
                decodeChars(charArrayOf(), 1) -> {
                    binding?.textExpiryDate?.setText(2131952089)
                    binding?.moiRefOnlyKwtLl?.visibility = View.VISIBLE
                    binding?.moiTextDisplay?.setText(2131952586)
                    binding?.moiRefNoTxt?.text = sponserName
                }
                else -> return
            }
        } catch (e: Exception) {
            // Any failure in the steps above ends here, so fields set before the failure keep
            // their values and later ones stay unset.
            PaciLog.e(mTAG, decodeInts(intArrayOf(), 31) + e.printStackTrace())
        }
    }

    /**
     * Also used indirectly as the reference for placeholders: the same decoded value fills the
     * gender and vaccination texts when their data is missing.
     */
    fun validateString(value: String?): String {
        if (value == null || value.trim().isEmpty()) {
            return decodeInts(intArrayOf(-350329284, -849025303), 1)
        }
        return value
    }

    /**
     * Uses the same preference test as getPersonalDetails, so the passport number's direction
     * follows the language choice and not the direction of the text itself.
     */
    private fun setLTRRTL(countryNameTxt: CustomTextView?) {
        if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                decodeChars(charArrayOf(), 1),
                decodeInts(intArrayOf(-180317666, 1176698853), 2)
            ) == decodeInts(intArrayOf(-180317666, 1176698853), 2)
        ) {
            countryNameTxt?.textDirection = View.TEXT_DIRECTION_RTL

        } else {
            countryNameTxt?.textDirection = View.TEXT_DIRECTION_LTR
        }
    }

    override fun onDestroy() {
        // Requests a collection before the base class runs its own teardown.
        System.gc()
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {

        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Loading is hidden for every service type, but only xtndat is handled. The unchecked cast
     * assumes the caller passes a Retrofit Response of JsonObject for that type.
     */
    override fun onSuccessResults(response: Any?, webServiceTypes: WebServiceTypes, emid: Any?) {
        hideLoading()
        when (webServiceTypes) {
            WebServiceTypes.xtndat -> {
                val serviceGenericModel =
                    response as Response<JsonObject>
                // Responses outside 200..299 are dropped with no message or view change.
                if (serviceGenericModel.code() in 200..299) {
                    val headers = serviceGenericModel.headers()
                    val signature = headers[decodeChars(charArrayOf(), 1)]
                    // The header named by the decoded key must equal RsTag.GRSHV of the body's
                    // string form. Only then is the body parsed, shown and kept. A mismatch shows
                    // the general error dialog, and body()!! throws on an empty body.
                    if (signature == RsTag.GRSHV(serviceGenericModel.body()!!.toString())) {
                        val data = securityLibraryAuthenticationTypePreference().read(
                            serviceGenericModel.body()!! as JsonElement,
                            COVIDResponseModel::class.java
                        ).data
                        // The view is updated before the field is stored, so covidResponseData and
                        // the screen are both set from the same parsed data.
                        setCovidView(data)
                        covidResponseData = data
                    } else {
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(R.string.error)!!,
                            resources?.getString(R.string.error_responseCode)!!,
                            false, decodeChars(charArrayOf(), 1)
                        )
                    }
                }
            }
            else -> {}
        }
    }

    override fun onFailureResults(failureUrl: Any?, webServiceTypes: WebServiceTypes, emid: Any?) {
        hideLoading()
        when (webServiceTypes) {
            WebServiceTypes.xtndat -> {
                // The failure value is appended to a decoded prefix in the toast. The row then
                // falls back to the not-yet-vaccinated text with all compound drawables cleared.
                Toast.makeText(requireActivity(), decodeChars(charArrayOf(), 1) + failureUrl, Toast.LENGTH_LONG).show()
                binding?.textCovidVaccineNotDone?.visibility = View.VISIBLE
                binding?.textCovidVaccineNotDone?.text = getString(R.string.not_yet_vaccinated)
                binding?.textCovidVaccineNotDone?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
            else -> {}
        }
    }

    /**
     * A null argument shows the not-yet-vaccinated text. A non-null argument with a null status
     * changes nothing, and any other status makes the row visible.
     */
    fun setCovidView(data: COVIDResponseData?) {
        if (data != null) {
            if (data.vaccinationStatus != null) {
                val vaccineValue: String = data.vaccinationStatus
                // A status equal to the decoded value shows the row with no icon. Any other status
                // also gets the icon from vaccineStatusIcon.
                if (vaccineValue == decodeInts(intArrayOf(), 11)) {
                    binding?.textCovidVaccineNotDone?.visibility = View.VISIBLE
                    binding?.textCovidVaccineNotDone?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                } else {
                    binding?.textCovidVaccineNotDone?.visibility = View.VISIBLE
                    try {
                        val imageStringIcon: String =
                            getUtility().replaceBackwardSplash(data.vaccineStatusIcon)!!
                        val imageBytes: ByteArray = Base64.decode(imageStringIcon, Base64.DEFAULT)
                        val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        val d = BitmapDrawable(requireActivity().resources, Bitmap.createScaledBitmap(decodedImage, 45, 45, true))
                        binding?.textCovidVaccineNotDone?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, d, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The status text follows the same language preference as the details. An empty or
                // null localized status falls back to the shared placeholder.
                if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                        decodeChars(charArrayOf(), 1),
                        decodeInts(intArrayOf(-180317666, 1176698853), 2)
                    ) == decodeInts(intArrayOf(-180317666, 1176698853), 2)
                ) {
                    binding?.textCovidVaccineNotDone?.text =
                        if (data.vaccinationStatusAr.isNullOrEmpty()) decodeInts(intArrayOf(-350329284, -849025303), 1) else  data.vaccinationStatusAr
                } else {
                    binding?.textCovidVaccineNotDone?.text =
                        if (data.vaccinationStatusEn.isNullOrEmpty()) decodeInts(intArrayOf(-350329284, -849025303), 1) else  data.vaccinationStatusEn
                }
            }
        } else {
            binding?.textCovidVaccineNotDone?.visibility = View.VISIBLE
            binding?.textCovidVaccineNotDone?.text = resources?.getString(R.string.not_yet_vaccinated)
            binding?.textCovidVaccineNotDone?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

    companion object {
        private val CIPHER_KEYS = intArrayOf()
        private val NAME_SEED = byteArrayOf()
        /**
         * Used twice: XORed with a fixed constant to seed Sign.unpack, and passed unchanged to the
         * per-character method in decodeChars.
         */
        private const val CIPHER_SEED = 3790687338693194555L

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // A reflective Method.invoke wraps what the target throws in an exception whose
                // cause is the original, so callers see the target's own exception, or the failure
                // itself when there is no cause.
                throw e.cause ?: e
            }

        // Builds the name of a runtime-loaded method from the seed bytes.
        private fun methodName(seed: Int, start: Int, count: Short): String {
            // Reading starts at NAME_SEED[4 - start * 4]. The output holds 1 - count * 4 bytes.
            // For example, start 0 and count 0 give a one-byte result equal to seed + 102, and
            // start 1 and count -1 give five bytes read from index 0 on.
            var index = 4 - start * 4
            var value = seed + 102
            val last = -(count * 4)
            val out = ByteArray(1 + last)
            var pos = 0
            out[pos] = value.toByte()
            while (pos != last) {
                // Each following byte is the running value minus the next seed byte, truncated to
                // a byte. ISO_8859_1 then maps each byte to exactly one char.
                value -= NAME_SEED[index]
                index++
                pos++
                out[pos] = value.toByte()
            }
            return String(out, Charsets.ISO_8859_1)
        }

        // Returns a copy of the cipher key table with each entry unmasked.
        private fun unmaskKeys(): IntArray {
            val source = CIPHER_KEYS
            val unmasked = IntArray(source.size)
            for (i in source.indices) {
                unmasked[i] = unwrapping {
                    // A cached method looked up by id is used first. The descriptor-based lookup
                    // runs only when that returns null, and the found method is called statically
                    // with one int per key.
                    val method = MethodLoader.read(-450467155)
                        ?: MethodLoader.read(
                            396, 18, '\u0000', -2110431585, false, methodName(2, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    (method as Method).invoke(null, source[i]) as Int
                }
            }
            return unmasked
        }

        // Decodes a string stored as enciphered pairs of ints.
        private fun decodeInts(data: IntArray, length: Int): String {
            val block = SerialNumber()
            val chunk = CharArray(4)
            val chars = CharArray(data.size * 2)
            // The table is unmasked twice, once for its size and once for the copy. The local copy
            // is what the key reversals below modify.
            val keyCount = unmaskKeys().size
            val keys = IntArray(keyCount)
            System.arraycopy(unmaskKeys(), 0, keys, 0, keyCount)
            block.index = 0
            // Each step reads data[index] and data[index + 1], each int split into two 16-bit
            // chars, so the input is consumed as pairs of ints that each become four output chars.
            while (block.index < data.size) {
                chunk[0] = (data[block.index] shr 16).toChar()
                chunk[1] = data[block.index].toChar()
                chunk[2] = (data[block.index + 1] shr 16).toChar()
                chunk[3] = data[block.index + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                // The key order is reversed before the rounds and reversed back after them, so
                // every pair starts from the same order.
                SerialNumber.reverseKeys(keys)
                // Sixteen rounds of a left/right exchange: left is XORed with that round's key and
                // mixed by SerialNumber.read, the loaded method produces the new right, and the
                // old right becomes left.
                for (round in 0 until 16) {
                    block.left = block.left xor keys[round]
                    val mixed = SerialNumber.read(block.left)
                    val next = unwrapping {
                        val method = MethodLoader.read(1944039880)
                            ?: MethodLoader.read(
                                1492, 11, '\u0000', 348947962, false,
                                methodName((NAME_SEED[2] + 1).toByte().toInt(), 0, 0),
                                arrayOf<Class<*>>(
                                    Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java
                                )
                            )
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    }
                    block.left = block.right
                    block.right = next
                }
                // After the rounds the halves are swapped back, and keys 16 and 17 are XORed in,
                // so the unmasked table must hold at least 18 keys.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor keys[16]
                block.left = block.left xor keys[17]
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                SerialNumber.reverseKeys(keys)
                chars[block.index * 2] = chunk[0]
                chars[block.index * 2 + 1] = chunk[1]
                chars[block.index * 2 + 2] = chunk[2]
                chars[block.index * 2 + 3] = chunk[3]
                // Nothing else in this loop changes block.index, so this call, which receives the
                // block, must move it forward for the loop to end.
                unwrapping {
                    val method = MethodLoader.read(-1533633168) ?: run {
                        val seed = (NAME_SEED[2] - 1).toByte()
                        val start = (seed - 5).toByte()
                        MethodLoader.read(
                            1227, 71, '\u0000', -1014650558, false,
                            methodName(seed.toInt(), start.toInt(), start.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, block, block)
                }
            }
            // Only the first length chars are kept, which drops any padding from the last block.
            // intern returns the pooled instance, so equal results share one string.
            return String(chars, 0, length).intern()
        }

        // Decodes a string stored as an enciphered char array.
        private fun decodeChars(data: CharArray, length: Int): String {
            val cursor = Sign()
            // The unpacked array starts with four chars that act as the key. Decoding starts at
            // index 4 and cycles through those four by index % 4.
            val chars = Sign.unpack(CIPHER_SEED xor 0x27f7690c7ba627dcL, data, length)
            cursor.index = 4
            while (cursor.index < chars.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // Each char is XORed with its key char and passed, with its position counted from
                // 4 and the seed, to the loaded method, whose result replaces it in place.
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val seed = CIPHER_SEED
                chars[position] = unwrapping {
                    val method = MethodLoader.read(-2041294196)
                        ?: MethodLoader.read(
                            937, 28, '\u0000', -515414338, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!
                            )
                        )
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                }
                // As in decodeInts, this call receives the cursor and is the only step here that
                // can advance cursor.index.
                unwrapping {
                    val method = MethodLoader.read(736439531) ?: run {
                        val seedByte = NAME_SEED.size.toByte()
                        val start = (seedByte - 4).toByte()
                        MethodLoader.read(
                            461, 19, 43286.toChar(), 1291196633, false,
                            methodName(seedByte.toInt(), start.toInt(), start.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            // The four key chars are left out of the result.
            return String(chars, 4, chars.size - 4).intern()
        }
    }
}
