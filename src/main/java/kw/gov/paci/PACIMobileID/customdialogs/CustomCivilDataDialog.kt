/*
 * Shows a dialog listing a person's civil data in personal, government, business and address
 * sections, and closes it when any view routed to its click listener is clicked. onCreate inflates
 * the view binding and sets the title from a string resource formatted with serviceName. It then
 * reads a value from PaciSharedPreferences, using a key and a default produced by the companion's
 * decodeChars and decodeBytes. That value is compared with a third string from decodeBytes to
 * decide whether the fields ending in Ar or those ending in En fill the texts. The companion
 * helpers rebuild strings from stored keys and tables by calling methods fetched through
 * ReflectionCache, whose names come from methodName.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import java.lang.reflect.Method
import java.util.Locale
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.CustomCivilDataDialogBinding
import kw.gov.paci.PACIMobileID.datamodel.CustomCivilData
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.Utility
import support.ByteDecoderState
import support.CharDecoderState
import support.CustomButton
import support.ReflectionCache

/**
 * Dialog(activity!!) makes a non-null activity a precondition: passing null throws
 * NullPointerException before any property is set. customCivilData may be null, in which case
 * onCreate sets only the title and the two click listeners. serviceName is substituted into the
 * title string.
 */
class CustomCivilDataDialog(activity: Activity?, val utility: Utility,
    val customCivilData: CustomCivilData?, val serviceName: String) :
    Dialog(activity!!), View.OnClickListener {
    /**
     * These view properties stay null until onCreate looks them up from binding; the section texts
     * are kept as locals of onCreate instead.
     */
    private var mCloseImg: ImageView? = null
    /**
     * Reading binding before onCreate has run throws UninitializedPropertyAccessException.
     * onCreate assigns it from a local of the same name, which shadows this property inside that
     * method.
     */
    lateinit var binding: CustomCivilDataDialogBinding
    private var mTitleTxt: CustomTextView? = null
    /**
     * Kept as a nullable property apart from the Dialog's context. onCreate uses it to set the
     * host activity's orientation and to read the title resource, and uses context for the
     * personal section title.
     */
    var activity: Activity? = activity
    private var mContinueBtn: CustomButton? = null

    /**
     * Order matters here: requestWindowFeature must run before setContentView, because Android
     * rejects window features requested after content is added. The section TextViews are filled
     * only after the title and listeners are set, and only when customCivilData is non-null;
     * otherwise they keep the text the layout gives them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        run { requestWindowFeature(Window.FEATURE_NO_TITLE)
            // This locks the host activity, not just the dialog, to portrait, and the shown code
            // never resets it on dismiss.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val binding: CustomCivilDataDialogBinding =
            CustomCivilDataDialogBinding.inflate(getLayoutInflater())
        this.binding = binding
        setContentView(binding.getRoot())
        // Touches outside the window do not dismiss it, so closing goes through the close image,
        // the continue button or the back key.
        setCanceledOnTouchOutside(false)
        mCloseImg = binding.closeBtnImg
        mCloseImg?.setOnClickListener(this)
        mTitleTxt = binding.txtTitle

        // Locale.ENGLISH fixes the formatting locale whatever the device setting is; the !! throws
        // NullPointerException if activity is null.
        mTitleTxt?.text = String.format(Locale.ENGLISH, activity?.resources?.getString(R.string.please_share_civil_authenticate_identity)!!, serviceName)
        mContinueBtn = binding.btnContinue
        mContinueBtn?.setOnClickListener(this)
        val personalNameTitleTxt: CustomTextView = binding.personalNameTitleTxt
        val governerateNameTitleTxt: CustomTextView = binding.governerateNameTitleTxt
        val businessNameTitleTxt: CustomTextView = binding.businessNameTitleTxt
        val addressNameTitleTxt: CustomTextView = binding.addressNameTitleTxt
        val personalNameDescTxt: TextView = binding.personalNameDescTxt
        val governerateNameDescTxt: TextView = binding.governerateNameDescTxt
        val addressNameDescTxt: TextView = binding.addressNameDescTxt
        // When customCivilData is null, nothing below runs, including the preference lookup.
        if (customCivilData != null) {
            // Each decoder writes its result into slot 0 of a one-element array, which is read
            // back here and cast to String.
            val keyOut = arrayOfNulls<Any>(1)
            // Produces the preference key; the second argument sets how many characters of the
            // decoded buffer are kept.
            decodeChars(charArrayOf(), 15 - Color.blue(0), keyOut)
            val defaultOut = arrayOfNulls<Any>(1)
            // Produces the default value handed to the preference lookup; each argument combines a
            // constant with the result of a static platform call.
            decodeBytes(
                (TextUtils.lastIndexOf("", '0', 0, 0) + 44).toByte(),
                -1383137121 - Gravity.getAbsoluteGravity(0, 0),
                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 125).toShort(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) - 69,
                596022087 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                defaultOut
            )
            // Both strings are interned, so equal contents share one instance before they are
            // passed to the encrypted preferences lookup.
            val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                (keyOut[0] as String).intern(),
                (defaultOut[0] as String).intern()
            )
            // The comparison string is decoded again on every onCreate. Equality selects the
            // fields ending in Ar. A null language, or any other value, selects the else branch
            // with the fields ending in En.
            if (language != null && language == run {
                    // The if-chain below maps this float to its sign, 1, 0 or -1, which then
                    // offsets the short argument.
                    val minVolume = AudioTrack.getMinVolume()
                    val expectedOut = arrayOfNulls<Any>(1)
                    decodeBytes(
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 43).toByte(),
                        -1383137121 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 125).toShort(),
                        -69 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        596022086 - TextUtils.getCapsMode("", 0, 0),
                        expectedOut
                    )
                    (expectedOut[0] as String).intern()
                }
            ) {
                // Each section builds its text in a StringBuffer. Every non-null field adds its
                // toString() plus a newline, and null fields are skipped. So if only fields "1"
                // and "3" are present, the text is "1", newline, "3", newline, ending in a
                // newline; if none are present it is empty.
                var data = StringBuffer()
                // The personal title is always set from the string resource, while the other three
                // section titles change only when their header field is non-null.
                underlineText(
                    personalNameTitleTxt,
                    context.resources.getString(R.string.personal_data)
                )
                // Personal fields are appended in a fixed order, from the civil number through
                // residency type, and that order is the line order the user sees.
                if (customCivilData!!.civilNoAr != null) data.append(
                    customCivilData!!.civilNoAr.toString() + "\n"
                )
                if (customCivilData!!.fullNameArAr != null) data.append(customCivilData!!.fullNameArAr.toString() + "\n")
                if (customCivilData!!.fullNameEnAr != null) data.append(customCivilData!!.fullNameEnAr.toString() + "\n")
                if (customCivilData!!.birthDateAr != null) data.append(
                    customCivilData!!.birthDateAr.toString() + "\n"
                )
                if (customCivilData!!.genderAr != null) data.append(customCivilData!!.genderAr.toString() + "\n")
                if (customCivilData!!.emailAddressAr != null) data.append(
                    customCivilData!!.emailAddressAr.toString() + "\n"
                )
                if (customCivilData!!.mobileNumberAr != null) data.append(
                    customCivilData!!.mobileNumberAr.toString() + "\n"
                )
                if (customCivilData!!.nationalityArAr != null) data.append(
                    customCivilData!!.nationalityArAr.toString() + "\n"
                )
                if (customCivilData!!.nationalityEnAr != null) data.append(
                    customCivilData!!.nationalityEnAr.toString() + "\n"
                )
                if (customCivilData!!.nationalityFlagAr != null) data.append(
                    customCivilData!!.nationalityFlagAr.toString() + "\n"
                )
                if (customCivilData!!.bloodGroupAr != null) data.append(
                    customCivilData!!.bloodGroupAr.toString() + "\n"
                )
                // photoAr goes through toString() and is appended as text like every other field.
                if (customCivilData!!.photoAr != null) data.append(customCivilData!!.photoAr.toString() + "\n")
                if (customCivilData!!.cardExpiryDateAr != null) data.append(
                    customCivilData!!.cardExpiryDateAr.toString() + "\n"
                )
                if (customCivilData!!.cardSerialAr != null) data.append(customCivilData!!.cardSerialAr.toString() + "\n")
                if (customCivilData!!.documentNumberAr != null) data.append(
                    customCivilData!!.documentNumberAr.toString() + "\n"
                )
                if (customCivilData!!.passportNumberAr != null) data.append(
                    customCivilData!!.passportNumberAr.toString() + "\n"
                )
                if (customCivilData!!.professionDetailsAr != null) data.append(
                    customCivilData!!.professionDetailsAr.toString() + "\n"
                )
                if (customCivilData!!.residencyTypeAr != null) data.append(
                    customCivilData!!.residencyTypeAr.toString() + "\n"
                )
                personalNameDescTxt.text = data.toString()
                // A fresh buffer for each section keeps one section's lines out of the next.
                data = StringBuffer()
                // Header fields become underlined titles. When GovDataAr is null, the governorate
                // title keeps its layout text while its description below is still replaced,
                // possibly with an empty string.
                if (customCivilData!!.personalGovData.GovDataAr != null) underlineText(
                    governerateNameTitleTxt,
                    customCivilData!!.personalGovData.GovDataAr.toString()
                )
                if (customCivilData!!.personalGovData.civilIdExpiryDateAr != null) data.append(
                    customCivilData!!.personalGovData.civilIdExpiryDateAr.toString() + "\n"
                )
                if (customCivilData!!.personalGovData.mOIReferenceAR != null) data.append(
                    customCivilData!!.personalGovData.mOIReferenceAR.toString() + "\n"
                )
                if (customCivilData!!.personalGovData.sponsorNameAr != null) data.append(
                    customCivilData!!.personalGovData.sponsorNameAr.toString() + "\n"
                )
                governerateNameDescTxt.text = data.toString()
                // The business section gets only a title; no description text is built for it.
                if (customCivilData!!.businessDataAr != null) underlineText(
                    businessNameTitleTxt,
                    customCivilData!!.businessDataAr.toString()
                )
                // The buffer is reset here, after the business title, because the business section
                // appended nothing to the previous buffer.
                data = StringBuffer()
                // addressAr titles the address section. The fields below form its description in
                // this order: governerate, area, paciBuildingNumber, buildingType, floorNumber,
                // buildingNumber, blockNumber, unitNumber, streetName, unitType.
                if (customCivilData!!.personalAddress.addressAr != null) underlineText(
                    addressNameTitleTxt,
                    customCivilData!!.personalAddress.addressAr.toString()
                )
                if (customCivilData!!.personalAddress.governerateAr != null) data.append(
                    customCivilData!!.personalAddress.governerateAr.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.areaAr != null) data.append(
                    customCivilData!!.personalAddress.areaAr.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.paciBuildingNumberAr != null) data.append(
                    customCivilData!!.personalAddress.paciBuildingNumberAr.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.buildingTypeAr != null) data.append(
                    customCivilData!!.personalAddress.buildingTypeAr.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.floorNumberAr != null) data.append(
                    customCivilData!!.personalAddress.floorNumberAr.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.buildingNumberAr != null) data.append(
                    customCivilData!!.personalAddress.buildingNumberAr.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.blockNumberAr != null) data.append(
                    customCivilData!!.personalAddress.blockNumberAr.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.unitNumberAr != null) data.append(
                    customCivilData!!.personalAddress.unitNumberAr.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.streetNameAr != null) data.append(
                    customCivilData!!.personalAddress.streetNameAr.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.unitTypeAr != null) data.append(
                    customCivilData!!.personalAddress.unitTypeAr.toString() + "\n"
                )
                addressNameDescTxt.text = data.toString()
            } else {
                // This branch mirrors the Ar branch field for field with one order difference.
                // Here fullNameEnEn comes before fullNameArEn and nationalityEnEn before
                // nationalityArEn, while the Ar branch lists fullNameArAr before fullNameEnAr and
                // nationalityArAr before nationalityEnAr.
                var data = StringBuffer()
                underlineText(
                    personalNameTitleTxt,
                    context.resources.getString(R.string.personal_data)
                )
                if (customCivilData!!.civilNoEn != null) data.append(
                    customCivilData!!.civilNoEn.toString() + "\n"
                )
                if (customCivilData!!.fullNameEnEn != null) data.append(
                    customCivilData!!.fullNameEnEn.toString() + "\n"
                )
                if (customCivilData!!.fullNameArEn != null) data.append(customCivilData!!.fullNameArEn.toString() + "\n")
                if (customCivilData!!.birthDateEn != null) data.append(
                    customCivilData!!.birthDateEn.toString() + "\n"
                )
                if (customCivilData!!.genderEn != null) data.append(customCivilData!!.genderEn.toString() + "\n")
                if (customCivilData!!.emailAddressEn != null) data.append(
                    customCivilData!!.emailAddressEn.toString() + "\n"
                )
                if (customCivilData!!.mobileNumberEn != null) data.append(
                    customCivilData!!.mobileNumberEn.toString() + "\n"
                )
                if (customCivilData!!.nationalityEnEn != null) data.append(
                    customCivilData!!.nationalityEnEn.toString() + "\n"
                )
                if (customCivilData!!.nationalityArEn != null) data.append(
                    customCivilData!!.nationalityArEn.toString() + "\n"
                )
                if (customCivilData!!.nationalityFlagEn != null) data.append(
                    customCivilData!!.nationalityFlagEn.toString() + "\n"
                )
                if (customCivilData!!.bloodGroupEn != null) data.append(
                    customCivilData!!.bloodGroupEn.toString() + "\n"
                )
                if (customCivilData!!.photoEn != null) data.append(customCivilData!!.photoEn.toString() + "\n")
                if (customCivilData!!.cardExpiryDateEn != null) data.append(
                    customCivilData!!.cardExpiryDateEn.toString() + "\n"
                )
                if (customCivilData!!.cardSerialEn != null) data.append(customCivilData!!.cardSerialEn.toString() + "\n")
                if (customCivilData!!.documentNumberEn != null) data.append(
                    customCivilData!!.documentNumberEn.toString() + "\n"
                )
                if (customCivilData!!.passportNumberEn != null) data.append(
                    customCivilData!!.passportNumberEn.toString() + "\n"
                )
                if (customCivilData!!.professionDetailsEn != null) data.append(
                    customCivilData!!.professionDetailsEn.toString() + "\n"
                )
                if (customCivilData!!.residencyTypeEn != null) data.append(
                    customCivilData!!.residencyTypeEn.toString() + "\n"
                )
                personalNameDescTxt.text = data.toString()
                data = StringBuffer()
                // As in the Ar branch, a null GovDataEn leaves the governorate title as the layout
                // set it.
                if (customCivilData!!.personalGovData.GovDataEn != null) underlineText(
                    governerateNameTitleTxt,
                    customCivilData!!.personalGovData.GovDataEn.toString()
                )
                if (customCivilData!!.personalGovData.civilIdExpiryDateEn != null) data.append(
                    customCivilData!!.personalGovData.civilIdExpiryDateEn.toString() + "\n"
                )
                if (customCivilData!!.personalGovData.mOIReferenceEn != null) data.append(
                    customCivilData!!.personalGovData.mOIReferenceEn.toString() + "\n"
                )
                if (customCivilData!!.personalGovData.sponsorNameEn != null) data.append(
                    customCivilData!!.personalGovData.sponsorNameEn.toString() + "\n"
                )
                governerateNameDescTxt.text = data.toString()
                // Only the title is set for business data; no description buffer is used.
                if (customCivilData!!.businessDataEn != null) underlineText(
                    businessNameTitleTxt,
                    customCivilData!!.businessDataEn.toString()
                )
                data = StringBuffer()
                // The address description below follows the same field order as the Ar branch.
                if (customCivilData!!.personalAddress.addressEn != null) underlineText(
                    addressNameTitleTxt,
                    customCivilData!!.personalAddress.addressEn.toString()
                )
                if (customCivilData!!.personalAddress.governerateEn != null) data.append(
                    customCivilData!!.personalAddress.governerateEn.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.areaEn != null) data.append(
                    customCivilData!!.personalAddress.areaEn.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.paciBuildingNumberEn != null) data.append(
                    customCivilData!!.personalAddress.paciBuildingNumberEn.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.buildingTypeEn != null) data.append(
                    customCivilData!!.personalAddress.buildingTypeEn.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.floorNumberEn != null) data.append(
                    customCivilData!!.personalAddress.floorNumberEn.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.buildingNumberEn != null) data.append(
                    customCivilData!!.personalAddress.buildingNumberEn.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.blockNumberEn != null) data.append(
                    customCivilData!!.personalAddress.blockNumberEn.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.unitNumberEn != null) data.append(
                    customCivilData!!.personalAddress.unitNumberEn.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.streetNameEn != null) data.append(
                    customCivilData!!.personalAddress.streetNameEn.toString() + "\n"
                )
                if (customCivilData!!.personalAddress.unitTypeEn != null) data.append(
                    customCivilData!!.personalAddress.unitTypeEn.toString() + "\n"
                )
                addressNameDescTxt.text = data.toString()
            }
        }
    }

    /**
     * Wraps str in a SpannableString with one UnderlineSpan over its whole length and flags 0. For
     * a 13-character title the span covers offsets 0 to 13; an empty string gets a zero-length
     * span, so nothing is underlined. The result replaces whatever text the view held.
     */
    private fun underlineText(contentText: CustomTextView, str: String) {
        val content = SpannableString(str)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        contentText.text = content
    }

    /**
     * Only the close image and the continue button register this listener. Every call ends in the
     * dismiss() after the when, so any view routed here closes the dialog whatever its id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnContinue -> dismiss()
            R.id.closeBtnImg -> dismiss()
            else -> {}
        }
        dismiss()
    }

    /**
     * Holds the fixed keys, seeds and tables read by decodeChars, decodeBytes and methodName; all
     * are vals, and none is reassigned.
     */
    companion object {
        /**
         * decodeBytes reads this only when encodedBytes is null.
         */
        private val encodedShorts: ShortArray? = null
        /**
         * methodName reads the per-character differences from here; when its length argument is 0
         * this array is never indexed.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * The two mix keys enter the round term only after XOR with a 64-bit constant, truncation
         * to Int and masking to 16 bits. The two round keys are passed to the reflected round
         * helper as their plain char codes.
         */
        private val leftMixKey: Char = '\ubac1'
        private val leftRoundKey: Char = '\u3adb'
        private val rightMixKey: Char = '\u02df'
        private val rightRoundKey: Char = '\u6621'
        /**
         * The seeds are passed to reflected helpers alongside the caller's keys. Inside
         * decodeBytes, indexSeed and lengthSeed are also XORed with a 64-bit constant, and only
         * the low 32 bits survive toInt().
         */
        private val indexSeed: Int = 1110765014
        private val lengthSeed: Int = 272896755
        private val charSeed: Int = -868384852
        /**
         * decodeBytes walks this table backwards. Each entry is XORed with a 64-bit constant, and
         * only the low 8 bits survive toByte().
         */
        private val encodedBytes: ByteArray? = byteArrayOf(9, 0)

        // Decodes an encoded char string in 16 rounds per char pair, using reflectively loaded helpers
        private fun decodeChars(input: CharArray, length: Int, out: Array<Any?>) {
            // Input is consumed two chars at a time, so it must hold an even count; otherwise
            // reading input[position + 1] throws ArrayIndexOutOfBoundsException. Only the first
            // length chars of the result buffer are kept in the output.
            val state = CharDecoderState()
            val result = CharArray(input.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < input.size) {
                block[0] = input[state.position]
                block[1] = input[state.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. After round
                // one it is 17721 and after round two -22782, so later rounds add a negative
                // offset to the char code.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The right half is updated from a term built on the left half: left plus sum,
                    // XORed with (left shifted up 4 plus the masked mix key). With left 0x41 and
                    // sum 58224, the first operand is 58289. The left half shifted right by 5 is
                    // passed to the helper separately.
                    val mixed = (left.code + sum) xor ((left.code shl 4) +
                        ((rightMixKey.code.toLong() xor 0x2981d1103289556eL).toInt() and 0xFFFF))
                    val shifted = left.code ushr 5
                    val newRight = try {
                        // The single-id read is tried first. The longer lookup, with the helper's
                        // name and a four-int signature, runs only when that read returns null.
                        var method = ReflectionCache.read(-1832832055)
                        if (method == null) {
                            method = ReflectionCache.read(
                                395 - Process.getGidForName(""),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 18,
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                -170784773, false, methodName(0, 0, 0x35),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, rightRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception in InvocationTargetException.
                        // Rethrowing its cause lets callers see the original exception, and a
                        // throwable with no cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    // The new right half must be stored before the left update, because the left
                    // term below is built from it.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedLeft = (newRight.code + sum) xor ((newRight.code shl 4) +
                        ((leftMixKey.code.toLong() xor 0x2981d1103289556eL).toInt() and 0xFFFF))
                    val shiftedLeft = newRight.code ushr 5
                    val newLeft = try {
                        var method = ReflectionCache.read(-1832832055)
                        if (method == null) {
                            method = ReflectionCache.read(
                                396 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                18 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                Color.red(0).toChar(),
                                -170784773, false, methodName(0, 0, 0x35),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedLeft, shiftedLeft, leftRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Storing the new left completes one round; the next round reads both halves
                    // back from block.
                    block[0] = newLeft
                    sum -= 40503
                }
                // After 16 rounds, both halves are written to the same positions in result that
                // they were read from in input.
                result[state.position] = block[0]
                result[state.position + 1] = block[1]
                // advances the position to the next pair
                try {
                    // The while loop ends only because this helper moves state.position forward;
                    // the same state object is passed as both arguments.
                    var method = ReflectionCache.read(1303625070)
                    if (method == null) {
                        method = ReflectionCache.read(
                            -16776695 - Color.rgb(0, 0, 0),
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 20,
                            (45540 - KeyEvent.normalizeMetaState(0)).toChar(),
                            715163996, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // chars 0 until length are kept. Length 0 gives an empty string, and a length above
            // result.size throws IndexOutOfBoundsException.
            out[0] = String(result, 0, length)
        }

        // Decodes an encoded string from the byte (or short) table, using reflectively loaded helpers
        private fun decodeBytes(keyByte: Byte, start: Int, shift: Short, lengthKey: Int, charKey: Int, out: Array<Any?>) {
            // A reflected two-int helper turns lengthKey and lengthSeed into a character count. A
            // count of -1 switches to reading the count from a table entry and sets fromTable to
            // 1, which shifts the start index by one. With a positive count, the first character
            // comes from another helper working on state and builder, and each later character is
            // the previous one plus a table-derived delta.
            val state = ByteDecoderState()
            val builder = StringBuilder()
            var length = try {
                var method = ReflectionCache.read(416509541)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = ReflectionCache.read(
                        414 - View.MeasureSpec.getMode(0),
                        ExpandableListView.getPackedPositionGroup(0L) + 17,
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        2143312471, false, methodName(0, 0, 0x1d),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable is either 1 or 0, and is added to the start index later.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // When encodedBytes is non-null, each byte is passed through a one-int helper and
                // the results are stored in a new array.
                var table = encodedBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in 0 until table.size) {
                        val value = table[index]
                        decoded[index] = try {
                            var method = ReflectionCache.read(-1728872)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = ReflectionCache.read(
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1371,
                                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 17,
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    -1728664918, false, methodName(0, 0, 0x25),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    // The count is then read from encodedBytes at an index that a helper derives
                    // from start and indexSeed, XORed, and offset by the masked lengthSeed. The
                    // final toByte() keeps it in -128..127.
                    val source = encodedBytes!!
                    val index = try {
                        var method = ReflectionCache.read(416509541)
                        if (method == null) {
                            method = ReflectionCache.read(
                                TextUtils.getOffsetAfter("", 0) + 414,
                                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 16,
                                Drawable.resolveOpacity(0, 0).toChar(),
                                2143312471, false, methodName(0, 0, 0x1d),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, start, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source[index].toLong() xor 0x230a1134104412b7L).toInt().toByte() +
                        (lengthSeed.toLong() xor 0x230a1134104412b7L).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the count comes from encodedShorts at start plus the
                    // masked indexSeed, kept in the Short range by the final toShort().
                    length = ((encodedShorts!![start + (indexSeed.toLong() xor 0x230a1134104412b7L).toInt()].toLong()
                        xor 0x230a1134104412b7L).toInt().toShort() +
                        (lengthSeed.toLong() xor 0x230a1134104412b7L).toInt()).toShort().toInt()
                }
            }
            // A count of zero or below skips decoding, and the result is an empty string.
            if (length > 0) {
                // Reading starts at the far end, start + length - 2 plus the masked indexSeed and
                // fromTable. state.index is decremented for each character, so the table is walked
                // backwards.
                state.index = start + length - 2 + (indexSeed.toLong() xor 0x230a1134104412b7L).toInt() + fromTable
                // The helper receives state, charKey, charSeed and builder. Its return value is
                // cast to StringBuilder, and state.current is appended to it as the first
                // character.
                val target = try {
                    var method = ReflectionCache.read(1131309483)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = ReflectionCache.read(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1571,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 35,
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            612195737, false, methodName(0, 0, 0x23),
                            arrayOf<Class<*>>(
                                Any::class.java, Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!, Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, state, charKey, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var table = encodedBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in 0 until table.size) {
                        decoded[index] = (table[index].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                    }
                    table = decoded
                }
                // useTable is true when encodedBytes is non-null and selects the byte path below;
                // otherwise the short path reads encodedShorts.
                val useTable = table != null
                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useTable) {
                        val value = (encodedBytes!![state.index--].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                        // Each char is the previous code plus ((entry + shift) truncated to a
                        // byte, XOR keyByte). For example, previous 'A' (65), entry 3, shift 2 and
                        // keyByte 1 give 5 XOR 1 = 4 and char code 69, 'E'. Because each char
                        // builds on the one before, a wrong first char offsets every later one.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor keyByte.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor 0x230a1134104412b7L).toInt().toShort()
                        // The short path works the same way, but truncates to Short, so a single
                        // delta can be larger than on the byte path.
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor keyByte.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively loaded helper method
        private fun methodName(offset: Byte, length: Short, seed: Short): String {
            // Builds length * 2 + 1 bytes. The first is seed + 68 truncated to a byte, and each
            // later one is the previous value minus the next nameBytes entry, read forward from
            // index 4 - offset * 3. With length 0, only the first byte is produced and nameBytes
            // is never read. Bytes are widened with and 0xFF, so every char lies in 0..255.
            val table = nameBytes
            var index = 4 - offset * 3
            var value = seed + 68
            val last = length * 2
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                // The check runs after the store, so the byte at position last is written before
                // returning; this is why the array has last + 1 slots.
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // value is kept as an Int across steps and truncated only when stored, so
                // differences accumulate without wrapping between steps.
                value = -table[index] + value
                index++
                position = next
            }
        }
    }
}
