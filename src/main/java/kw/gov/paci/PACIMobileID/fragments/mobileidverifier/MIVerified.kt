/*
 * Shows one verified credential. The instance initializer keeps a reference to
 * AppConfig.midVerifyPersonalData, and onCreateView binds the views, wires the back, attachment
 * and flip controls, then calls fillCredentialData to copy the nested CredentialUser into texts,
 * images and a RecyclerView. Attachment and card data are handed on through static fields on
 * PaciConstants before each move to another destination, so those fields are state shared with the
 * next screen. The text language and the matching text direction come from comparing an encrypted
 * preference with a string produced by decryptString. The companion object must set keySeed in its
 * own initializer before any instance is built, because the instance initializer already decodes
 * mTAG with it.
 */
package kw.gov.paci.PACIMobileID.fragments.mobileidverifier

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.Method

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.adapters.SelectedCredentialsTypeAdapter
import kw.gov.paci.PACIMobileID.customdialogs.CustomCovidDialogVerified
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUser
import kw.gov.paci.PACIMobileID.datamodel.GuTiDtResponseData
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.utils.AppConfig
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

import o.PinBlocked
import o.getAlgorithm
import o.onActivityPrePaused
import o.onStop
import o.openOptionsMenu
import o.pointerByRefToString
import o.setOrientation

/**
 * Every view field stays null until onCreateView binds the layout, so each later use goes through
 * a safe call or !!.
 */
class MIVerified : HomeBaseFragment(), View.OnClickListener {
    /**
     * Read once during construction, so a value assigned to AppConfig.midVerifyPersonalData after
     * this fragment is created is not seen by this instance.
     */
    private var credentialData: GuTiDtResponseData? = null

    private var mLnrListview: LinearLayout? = null
    private var img_front_card: ImageView? = null
    private var img_back_card: ImageView? = null
    private var img_rotate: openOptionsMenu? = null
    private var btn_back: onStop? = null
    private var txt_status_card: CustomTextView? = null
    private var img_status_card: ImageView? = null
    private var txt_wallet_note: CustomTextView? = null
    private var mRecyclerView: RecyclerView? = null
    private var txt_title_credential_type: CustomTextView? = null
    private var txt_english_issue: CustomTextView? = null
    private var txt_issue_date_desc: CustomTextView? = null
    private var txt_expiry_date_desc: CustomTextView? = null
    private var txt_expiry_date_title: CustomTextView? = null
    private var txt_issue_date_title: CustomTextView? = null
    private var img_icon_credential: ImageView? = null
    private var mProgressBarLL: pointerByRefToString? = null
    private var mImgStatus: ImageView? = null
    private var mSelectedCredentialsTypeAdapter: SelectedCredentialsTypeAdapter? = null
    /**
     * Attachments of the shown credential; the attachment click handler splits these into one main
     * entry and the rest.
     */
    private var mAttachmentsList = ArrayList<Attachments>()
    /**
     * Copy of mWalletCredentialsList that backs the adapter; it is refilled at the end of each
     * fillCredentialData call.
     */
    private var mWalletCredentialsListDummy = ArrayList<SpecificAttributes?>()
    private var mTxtDocument: ImageView? = null
    private var mWalletCredentialsList = ArrayList<SpecificAttributes>()
    private var mLnrCardview: LinearLayout? = null
    private var mLnrVaccineStaus: LinearLayout? = null
    private var mLnrAttachment: LinearLayout? = null
    private var paci_image: ImageView? = null
    private var mParentView: View? = null
    private var covidResponseData: COVIDResponseData? = null
    private var txt_title_issuer_name: CustomTextView? = null
    private var txt_status: CustomTextView? = null
    private var lnr_parent_identity: LinearLayout? = null
    private var constraint_parent_wallet: setOrientation? = null
    /**
     * Set once in the initializer from a decryptString result and interned.
     */
    private val mTAG: String

    init {
        // decryptString returns a one-element array, so element 0 is cast to String; this runs
        // after the companion initializer has already set keySeed.
        mTAG = (decryptString(10, false, charArrayOf(), 2, 170)[0] as String).intern()

        credentialData = AppConfig.midVerifyPersonalData
    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment framework attaches the returned view itself.
        mParentView = inflater.inflate(R.layout.verified_view, container, false)
        // Forces portrait while this screen is built; onStop and onDestroy set the same value
        // again.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mLnrListview = mParentView?.findViewById<View>(R.id.mLnrListview) as LinearLayout?
        mLnrCardview = mParentView?.findViewById<View>(R.id.mLnrCardview) as LinearLayout?
        img_front_card = mParentView?.findViewById(R.id.img_front_card)
        img_back_card = mParentView?.findViewById(R.id.img_back_card)
        img_rotate = mParentView?.findViewById(R.id.img_rotate)
        btn_back = mParentView?.findViewById(R.id.btn_back)
        txt_status_card = mParentView?.findViewById(R.id.txt_status_card)
        img_status_card = mParentView?.findViewById(R.id.img_status_card)
        txt_wallet_note = mParentView?.findViewById(R.id.txt_wallet_note)
        mRecyclerView = mParentView?.findViewById(R.id.recyclerView)
        txt_title_credential_type = mParentView?.findViewById(R.id.txt_title_credential_type)
        txt_english_issue = mParentView?.findViewById(R.id.txt_english_issue)
        txt_issue_date_desc = mParentView?.findViewById(R.id.txt_issue_date_desc)
        txt_expiry_date_desc = mParentView?.findViewById(R.id.txt_expiry_date_desc)
        txt_expiry_date_title = mParentView?.findViewById(R.id.txt_expiry_date_title)
        txt_issue_date_title = mParentView?.findViewById(R.id.txt_issue_date_title)
        img_icon_credential = mParentView?.findViewById(R.id.img_icon_credential)
        mProgressBarLL = mParentView?.findViewById(R.id.mProgressBarLL)
        mLnrAttachment = mParentView?.findViewById(R.id.mLnrAttachment)
        mTxtDocument = mParentView?.findViewById(R.id.mTxtDesc)
        paci_image = mParentView?.findViewById(R.id.paci_image)

        txt_title_issuer_name = mParentView?.findViewById(R.id.txt_title_issuer_name)
        constraint_parent_wallet = mParentView?.findViewById(R.id.constraint_parent_wallet)

        // Builds the same helper from this fragment as the other handlers, but calls
        // MediaBrowserCompatItemReceiver instead of read with a destination id.
        btn_back?.setOnClickListener {
            val fragment: Fragment = this
            onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(
                fragment
            ).MediaBrowserCompatItemReceiver()
        }

        mLnrVaccineStaus?.setOnClickListener {
            val customCovidDialog = CustomCovidDialogVerified(
                activity as Activity,
                utility,
                webServiceUtil,
                covidResponseData
            )
            // ColorDrawable(0) is a fully transparent ARGB colour, so only the dialog's own layout
            // is drawn, not a default window background.
            val window = customCovidDialog.window
            window!!.setBackgroundDrawable(ColorDrawable(0) as Drawable?)

            customCovidDialog.show()
        }

        mLnrAttachment?.setOnClickListener {
            // fillCredentialData disables this row when the credential has no attachments, so this
            // check is a second guard for the same case.
            if (mAttachmentsList.isNotEmpty()) {
                var mAttachments: Attachments? = null
                // Cleared first so repeated taps do not append the same secondary attachments
                // again.
                PaciConstants.attachmentsList.clear()

                // An entry counts as main only when isMain is exactly true; a null isMain is
                // treated as secondary. With several main entries the last one wins. Example:
                // [A(main), B, C] gives main A and a shared list [B, C].
                for (i in 0 until mAttachmentsList.size) {
                    if (mAttachmentsList[i].isMain == true) {
                        mAttachments =
                            mAttachmentsList[i]
                    } else {
                        PaciConstants.attachmentsList.add(
                            mAttachmentsList[i]
                        )
                    }
                }
                // A main attachment opens the multiple-records action; with no main but some
                // secondary entries the documents list destination is used; with neither a toast
                // is shown.
                if (mAttachments != null) {
                    // Taken from the title view, so it is in whichever language fillCredentialData
                    // wrote there.
                    PaciConstants.selectedAttachmentName =
                        txt_title_credential_type?.getText().toString()
                    PaciConstants.selectedMainAttachments =
                        mAttachments

                    val fragment: Fragment = this
                    // The destination is passed as a resource id, with both remaining arguments
                    // null.
                    onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(
                        fragment
                    ).read(
                        R.id.action_mobileIdentity_to_multipleRecords,
                        null,
                        null
                    )
                } else if (PaciConstants.attachmentsList != null && PaciConstants.attachmentsList.isNotEmpty()
                ) {
                    val fragment: Fragment = this
                    onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(
                        fragment
                    ).read(R.id.documentsListFragment, null, null)
                } else {
                    Toast.makeText(
                        requireContext(),
                        R.string.no_attachment_files_available,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // Reached only when the credential had no attachments at all.
                Toast.makeText(
                    requireContext(),
                    R.string.no_attachment_files_available,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Runs after every view is found, because fillCredentialData writes into them; passing
        // false for isShowRvUser means its isDefaultView redirect is not taken from here.
        if (credentialData != null) {
            fillCredentialData((credentialData)!!, false)
        }

        AssignFlipActions()
        return mParentView
    }

    /**
     * The flip icon sends the same action_back id that fillCredentialData uses when the default
     * card view should be shown.
     */
    private fun AssignFlipActions() {
        img_rotate?.setOnClickListener(View.OnClickListener {
            val fragment: Fragment = this
            onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(
                fragment
            ).read(R.id.action_back, null, null)

        })
    }

    /**
     * Restores portrait before handing off to the superclass, both on stop and on destroy.
     */
    override fun onStop() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onStop()
    }

    override fun onDestroy() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // System.gc only requests a collection; the runtime may ignore it.
        System.gc()
        super.onDestroy()
    }

    companion object {
        /**
         * Passed as the second argument to the per-character transform in decryptString; it is 0
         * until initKeySeed runs.
         */
        private var keySeed: Int = 0
        /**
         * Source bytes for decodeBytesToString; with the arguments used in this file it is never
         * indexed.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Call counter for currentThreadId, shared by all instances and updated without
         * synchronization.
         */
        var threadCounter = 0
        var threadId = 0

        /**
         * Companion initialization runs as part of class initialization, before any instance
         * initializer, so the decoding of mTAG already sees the final keySeed.
         */
        init {
            initKeySeed()
        }

        /**
         * Caches Process.myTid and refreshes it only when the counter is a multiple of 5440329:
         * the first call (counter 0) fetches the id, the next 5440328 calls return the cached
         * value, and the call made with counter 5440329 fetches again. The cached id is the one
         * from the thread that last refreshed it.
         */
        fun currentThreadId(): Int {
            val currentStrongReferenceCount = threadCounter % 5440329

            threadCounter++
            if (currentStrongReferenceCount != 0) return threadId
            threadId = Process.myTid()
            return threadId
        }

        private fun initKeySeed() {
            keySeed = -1930062838
        }

        /**
         * Builds n characters. Each input char is offset by baseOffset and then passed, together
         * with keySeed, through a reflectively found static method. The result is then optionally
         * rotated left and reversed, and callers receive a one-element array holding the String.
         */
        private fun decryptString(
            n: Int,
            b: Boolean,
            charArray: CharArray,
            initialShiftKey: Int,
            baseOffset: Int
        ): Array<Any?> {
            // PinBlocked holds the loop index and the current char as mutable fields, so the
            // reflective step method, which receives this same object twice, can move the index in
            // place.
            val PointerBlocks = PinBlocked()
            val cipherText = CharArray(n)
            PointerBlocks.MediaBrowserCompatCustomActionResultReceiver = 0
            // the index is advanced by the reflectively resolved step method
            while (PointerBlocks.MediaBrowserCompatCustomActionResultReceiver < n) {
                PointerBlocks.write = charArray[PointerBlocks.MediaBrowserCompatCustomActionResultReceiver]
                // The addition is done on Int and toChar keeps only the low 16 bits, so a sum
                // above 65535 wraps around.
                cipherText[PointerBlocks.MediaBrowserCompatCustomActionResultReceiver] =
                    (baseOffset + PointerBlocks.write.code).toChar()
                val currentIndex = PointerBlocks.MediaBrowserCompatCustomActionResultReceiver
                val charValue = cipherText[currentIndex]
                val seedKeyValue = keySeed

                try {
                    // read is first tried with a single key; when it yields null, the longer call
                    // supplies lookup details and two Int parameter types. The result is invoked
                    // as a static Method with (char code, keySeed) and must return a Char.
                    val charTransform = getAlgorithm.read(1854787122)
                        ?: getAlgorithm.read(
                            82,
                            22,
                            33533.toChar(),
                            161413632,
                            false,
                            "",
                            arrayOf<Class<*>>(
                                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                            )
                        )
                    cipherText[currentIndex] =
                        (charTransform as Method).invoke(null, charValue.code, seedKeyValue) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause lets the original exception reach the caller.
                    throw e.cause ?: e
                }

                try {
                    val indexStep = getAlgorithm.read(-45872333)
                        ?: getAlgorithm.read(
                            431,
                            9,
                            34431.toChar(),
                            -1705558271,
                            false,
                            decodeBytesToString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (indexStep as Method).invoke(null, PointerBlocks, PointerBlocks)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // rotate the characters left by initialShiftKey positions
            if (initialShiftKey > 0) {
                // Example with n 5 and shift 2: "abcde" is copied to array2, its first two chars
                // "ab" go to positions 3 and 4, and "cde" goes to the front, giving "cdeab".
                PointerBlocks.read = initialShiftKey
                val array2 = CharArray(n)
                System.arraycopy(cipherText, 0, array2, 0, n)
                System.arraycopy(
                    array2,
                    0,
                    cipherText,
                    n - PointerBlocks.read,
                    PointerBlocks.read
                )
                System.arraycopy(array2, PointerBlocks.read, cipherText, 0, n - PointerBlocks.read)
            }

            //======REVERSE===========
            if (b) {
                // Fills from the end, array3[i] = cipherText[n-1-i], so "cdeab" becomes "baedc";
                // the index again advances only through the reflective step method.
                val array3 = CharArray(n)
                PointerBlocks.MediaBrowserCompatCustomActionResultReceiver = 0
                while (PointerBlocks.MediaBrowserCompatCustomActionResultReceiver < n) {
                    array3[PointerBlocks.MediaBrowserCompatCustomActionResultReceiver] =
                        cipherText[n - PointerBlocks.MediaBrowserCompatCustomActionResultReceiver - 1]

                    try {
                        val indexStep = getAlgorithm.read(-45872333)
                            ?: getAlgorithm.read(
                                431,
                                9,
                                34431.toChar(),
                                -1705558271,
                                false,
                                decodeBytesToString(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        (indexStep as Method).invoke(null, PointerBlocks, PointerBlocks)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                System.arraycopy(array3, 0, cipherText, 0, n)
            }
            // Wrapped in a one-element array; every caller in this file takes element 0 and
            // interns it.
            return arrayOf(String(cipherText))
        }

        /**
         * Produces byteSize*3+1 bytes as a running difference. The first byte is 66 - modulo*4,
         * and each next byte subtracts the next source byte, starting at offset 4 - byteInc*4.
         * With byteSize 0, as called here, the loop stores one byte and returns before touching
         * source.
         */
        private fun decodeBytesToString(byteSize: Int, byteInc: Short, modulo: Short): String {
            val totalLength = byteSize * 3
            val source: ByteArray? = encodedBytes
            var currentByte = 4 - byteInc * 4
            var accumulator = 66 - modulo * 4
            val StringDestination = ByteArray(totalLength + 1)
            var index: Int

            if (source == null) {
                var nextByte = currentByte
                nextByte++
                index = 0
                accumulator = -currentByte + totalLength
                currentByte = nextByte
            } else {
                index = 0
            }

            while (true) {
                StringDestination[index] = accumulator.toByte()
                if (index == totalLength) {
                    // The String(bytes, hibyte) constructor sets each char's high byte to the
                    // given 0, so every byte becomes a char below 256.
                    return java.lang.String(StringDestination, 0).toString()
                }
                index++
                val value = source!![currentByte]
                currentByte++
                accumulator = -value + accumulator
            }
        }
    }

    override fun onClick(view: View) {
        view.id
    }

    /**
     * Requires credentialData.data.credentailData.credentialData to be non-null; a null anywhere
     * in that chain reaches the !! below and throws NullPointerException. The method can run more
     * than once, because the lists are cleared and the adapter is rebuilt each time.
     */
    private fun fillCredentialData(credentialData: GuTiDtResponseData, isShowRvUser: Boolean) {
        constraint_parent_wallet?.visibility = View.VISIBLE
        lnr_parent_identity?.visibility = View.GONE
        val credentialUser: CredentialUser?
        val credentailData = credentialData.data?.credentailData
        credentialUser = credentailData?.credentialData
        // Joins the two values with an underscore, for example civilNo "123" and type name "Card"
        // give "123_Card".
        PaciConstants.shareFileName = credentialUser!!.civilNo + '_' + credentialUser.credentialTypeNameEn
        if (credentialUser.icon != null && credentialUser.icon?.isNotEmpty()!!) {
            utility.setSquareIconNotificationPictureImage(
                credentialUser.icon, paci_image,
                requireActivity() as Activity, 25, 10
            )
        }

        // Has its own try so that a failing status image does not stop the dates and texts that
        // follow.
        try {
            if (credentialUser.statusIcon != null && credentialUser.statusIcon?.isNotEmpty()!!) {
                utility.setSquareIconNotificationPictureImage(
                    credentialUser.statusIcon, mImgStatus,
                    requireActivity() as Activity, 25, 10
                )
                utility.setSquareIconNotificationPictureImage(
                    credentialUser.statusIcon, img_status_card,
                    requireActivity() as Activity, 25, 10
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        txt_issue_date_desc?.text = credentialUser.issueDate

        // Title and value are shown or hidden together; a null date falls into the hidden branch
        // because null?.isNotEmpty() == true is false.
        if (credentialUser.expiryDate?.isNotEmpty() == true) {
            txt_expiry_date_title?.visibility = View.VISIBLE
            txt_expiry_date_desc?.visibility = View.VISIBLE
            txt_expiry_date_desc?.text = credentialUser.expiryDate
        } else {
            txt_expiry_date_desc?.visibility = View.GONE
            txt_expiry_date_title?.visibility = View.GONE
        }

        if (credentialUser.issueDate?.isNotEmpty() == true) {
            txt_issue_date_title?.visibility = View.VISIBLE
            txt_issue_date_desc?.visibility = View.VISIBLE
            txt_issue_date_desc?.text = credentialUser.issueDate
        } else {
            txt_issue_date_desc?.visibility = View.GONE
            txt_issue_date_title?.visibility = View.GONE
        }

        try {
            // Dims and disables the row when there are no attachments, which matches the
            // empty-list toast in the click handler.
            if (credentialUser.attachments?.isNotEmpty() == true) {
                mLnrAttachment?.alpha = 1f
                mLnrAttachment?.isEnabled = true
                mLnrAttachment?.isClickable = true
            } else {
                mLnrAttachment?.alpha = 0.5f
                mLnrAttachment?.isEnabled = false
                mLnrAttachment?.isClickable = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (credentialUser.holderPhoto != null && credentialUser.holderPhoto?.isNotEmpty()!!) {
            utility.setSquareIconNotificationPictureImage(
                credentialUser.holderPhoto, img_icon_credential,
                requireActivity() as Activity, 20, 10
            )
        } else {
            img_icon_credential?.visibility = View.GONE
        }

        // Key and default both come from decryptString, and the default is the same value compared
        // against below. If the call returns its default when nothing is stored, the ...Ar fields
        // are chosen.
        val storedValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
            (decryptString(15, false, charArrayOf(), 15, 169)[0] as String).intern(),
            (decryptString(2, false, charArrayOf('\t', '\ufff8'), 1, 179)[0] as String).intern()
        )
        if (storedValue == (decryptString(2, false, charArrayOf('\t', '\ufff8'), 1, 179)[0] as String).intern()) {
            txt_status_card?.text = credentialUser.statusAr
            txt_title_issuer_name?.text = credentialUser.issuerNameAr
            txt_title_credential_type?.text = credentialUser.credentialTypeNameAr
            txt_status?.text = credentialUser.statusAr
        } else {
            txt_status_card?.text = credentialUser.statusEn
            txt_title_issuer_name?.text = credentialUser.issuerNameEn
            txt_title_credential_type?.text = credentialUser.credentialTypeNameEn
            txt_status?.text = credentialUser.statusEn
        }
        // Applied after the texts are set; setLTRRTL repeats the same preference comparison, so
        // direction follows the language chosen above.
        setLTRRTL(txt_status_card)
        setLTRRTL(txt_english_issue)
        setLTRRTL(txt_title_credential_type)
        setLTRRTL(txt_status)
        // Cleared before refilling so a second call does not duplicate attachments or attributes.
        mAttachmentsList.clear()
        mWalletCredentialsList.clear()
        mWalletCredentialsListDummy.clear()
        if (credentialUser.attachments?.isNotEmpty() == true) {
            mAttachmentsList.addAll(credentialUser.attachments!!)
        }
        if (credentialUser.specificAttributes?.isNotEmpty() == true) {
            mWalletCredentialsList.addAll(credentialUser.specificAttributes!!)
        }
        try {
            PaciConstants.selectedCredentialUser = credentialUser
            mLnrListview?.visibility = View.VISIBLE
            mLnrCardview?.visibility = View.GONE
            // INVISIBLE keeps the flip icon's space in the layout; the icon is shown when either
            // card side has data.
            if ((credentialUser.cardView == null)) {
                img_rotate?.visibility = View.INVISIBLE
            } else {
                if (credentialUser.cardView?.frontView?.isNotEmpty() == true) {
                    img_rotate?.visibility = View.VISIBLE
                } else {
                    if (credentialUser.cardView?.backView?.isNotEmpty() == true) {
                        img_rotate?.visibility = View.VISIBLE
                    } else {
                        img_rotate?.visibility = View.INVISIBLE
                    }
                }
                // Only used when isShowRvUser is true. A null isDefaultView throws here and is
                // caught below, which also skips the front image decode in this block.
                if (isShowRvUser) {
                    if (credentialUser.cardView?.isDefaultView!!) {
                        val fragment: Fragment = this
                        onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(
                            fragment
                        ).read(R.id.action_back, null, null)
                    }
                }
            }

            if (credentialUser.cardView?.frontView?.isNotEmpty() == true) {
                img_front_card?.visibility
                // Base64.decode throws IllegalArgumentException on bad input, which is caught
                // below. BitmapFactory.decodeByteArray returns null for bytes that are not an
                // image, and setImageBitmap(null) clears the view.
                val decodedString: ByteArray = Base64.decode(credentialUser.cardView?.frontView, Base64.DEFAULT)
                val decodedBitmap = BitmapFactory.decodeByteArray(
                    decodedString, 0,
                    decodedString.size
                )
                img_front_card?.setImageBitmap(decodedBitmap)
            } else {
                img_front_card?.visibility
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A separate try so that a bad front image does not prevent the back image from loading.
        try {
            if (credentialUser.cardView?.backView.isNullOrEmpty()) {
                img_back_card?.visibility
            } else {
                img_back_card?.visibility
                val decodedString: ByteArray = Base64.decode(credentialUser.cardView?.backView, Base64.DEFAULT)
                val decodedBitmap = BitmapFactory.decodeByteArray(
                    decodedString, 0,
                    decodedString.size
                )
                img_back_card?.setImageBitmap(decodedBitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The adapter gets its own copy, and each call replaces the previous adapter with a new
        // one.
        mWalletCredentialsListDummy.addAll(mWalletCredentialsList)
        mSelectedCredentialsTypeAdapter =
            SelectedCredentialsTypeAdapter(
                mWalletCredentialsListDummy,
                requireActivity() as Activity, utility
            )
        // The !! throws if the inflated layout has no recyclerView.
        mRecyclerView!!.setItemAnimator(DefaultItemAnimator())
        mRecyclerView!!.setAdapter(mSelectedCredentialsTypeAdapter)
    }

    /**
     * Uses TEXT_DIRECTION_RTL when the stored preference equals the decryptString comparison value
     * and LTR otherwise; a null view is ignored.
     */
    private fun setLTRRTL(tv: CustomTextView?) {
        val storedValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
            (decryptString(15, false, charArrayOf(), 15, 169)[0] as String).intern(),
            (decryptString(2, false, charArrayOf('\t', '\ufff8'), 1, 179)[0] as String).intern()
        )
        if (storedValue != (decryptString(2, false, charArrayOf('\t', '\ufff8'), 1, 179)[0] as String).intern()) {
            tv?.setTextDirection(View.TEXT_DIRECTION_LTR)
        } else {
            tv?.setTextDirection(View.TEXT_DIRECTION_RTL)
        }
    }
}
