/*
 * Shows the selected credential's card. It reads the CredentialUser held by PaciConstants, fills
 * the status, issuer and type texts in Arabic or English, and decodes the Base64 front and back
 * images into image views and an image slider. Taps on the attachment row go to the attachment
 * screens. onViewCreated wires the views and listeners and then calls setWalletData once; onResume
 * hides the host activity's bars in landscape, and the destroy callbacks restore them. The
 * preference keys and the language value come from decode in the companion, which builds each
 * character through methods fetched from MethodCache.
 */
package kw.gov.paci.PACIMobileID.fragments.mobileidverifier

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.LoginScreenActivity
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.adapters.SliderImageAdapter
import kw.gov.paci.PACIMobileID.adapters.SliderItem
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentCardViewVerifyBinding
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialUser
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import internal.BackButtonView
import common.DecodeState
import dagger.android.support.AndroidSupportInjection
import support.MethodCache
import androidx.navigation.fragment.findNavController
import internal.RippleLoaderView
import com.smarteist.autoimageslider.SliderAnimations

class CardViewVerifyFragment : HomeBaseFragment() {
    /**
     * Set in onCreateView. Every view field below is copied from it in onViewCreated, so those
     * fields stay null until then.
     */
    private var binding : FragmentCardViewVerifyBinding? = null
    private var txt_status_card: CustomTextView? = null
    private var img_front_card: ImageView? = null
    private var img_back_card: ImageView? = null
    private var img_status_card: ImageView? = null
    private var imgPaci: ImageView? = null
    private var imgPaciCard: ImageView? = null
    private var img_from_back_single_card: ImageView? = null
    private var img_back: BackButtonView? = null
    /**
     * Assigned only in landscape. In portrait it stays null, so no flip listener is attached and
     * the flip step in setWalletData does nothing.
     */
    private var img_flip: ImageView? = null
    private var txt_title_credential_type_card: CustomTextView? = null
    private var txt_title_issuer_name_card: CustomTextView? = null
    /**
     * Created in onViewCreated before setWalletData adds slides, so setWalletData must not run
     * earlier or the lateinit access throws.
     */
    private lateinit var adapter: SliderImageAdapter
    /**
     * Read once in onViewCreated; a new selection made elsewhere later does not replace this
     * reference.
     */
    private var credentialUser: CredentialUser? = null
    private var mLnrAttachmentCard: LinearLayout? = null
    private var mProgressBarLL: RippleLoaderView? = null


    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCardViewVerifyBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AndroidSupportInjection.inject(this)
        txt_status_card = binding?.txtStatusCard
        mLnrAttachmentCard = binding?.lnrAttachmentCard
        txt_title_credential_type_card = binding?.txtTitleCredentialTypeCard
        txt_title_issuer_name_card = binding?.txtTitleIssuerNameCard
        img_front_card = binding?.imgFrontCard
        img_back_card = binding?.imgBackCard
        img_status_card = binding?.imgStatusCard
        imgPaci = binding?.imgPaci
        imgPaciCard = binding?.imgPaciCard
        img_from_back_single_card = binding?.imgFrontBackSingleCard

        mProgressBarLL = binding?.materialDesignBallScaleRippleLoader
        img_back = binding?.imgBack
        val imageSlider = binding?.imageSlider
        // The adapter starts empty. setWalletData adds the front bitmap and then the back bitmap,
        // so the slide order is front, back.
        adapter = SliderImageAdapter(requireContext())
        imageSlider?.setSliderAdapter(adapter)
        imageSlider?.setSliderTransformAnimation(SliderAnimations.CUBEOUTDEPTHTRANSFORMATION)
        credentialUser = PaciConstants.getSelectedCredentialUser()

        val configuration = resources.configuration

        // checking the current Screen orientation
        if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            img_flip = binding?.flipImage
            img_flip?.visibility = View.VISIBLE
        }
        // Must follow the adapter and img_flip setup, because it adds slides and may hide
        // img_flip.
        setWalletData()
        // Pops this screen and raises the from-card-view flag on PaciConstants for the screen
        // shown next.
        img_back?.setOnClickListener(View.OnClickListener {
            findNavController().popBackStack()
            PaciConstants.setFromCardViewScreen(true)
        })
        AssignFlipActions()
        img_flip?.setOnClickListener(View.OnClickListener {
            // Swaps which side is visible and advances the slider by one slide on every tap,
            // whichever side was showing.
            if (img_front_card != null && img_front_card!!.visibility == View.VISIBLE) {
                img_front_card?.visibility = View.GONE
                img_back_card?.visibility = View.VISIBLE
                imageSlider?.showNextSlide()
            } else {
                img_back_card?.visibility = View.GONE
                img_front_card?.visibility = View.VISIBLE
                imageSlider?.showNextSlide()
            }
        })
        mLnrAttachmentCard?.setOnClickListener(View.OnClickListener {
            onAttachmentClick()
        })
    }

    /**
     * The main attachment, if there is one, opens the attachmentName destination; otherwise a
     * non-empty list opens attachmentList; otherwise a toast is shown.
     */
    private fun onAttachmentClick() {
        if (credentialUser?.attachments == null) {
            Toast.makeText(requireContext(), R.string.err_no_attachment_found, Toast.LENGTH_SHORT).show()
            return
        }
        if (credentialUser?.attachments == null || credentialUser?.attachments!!.isEmpty()) {
            Toast.makeText(requireContext(), R.string.err_no_attachment_found, Toast.LENGTH_SHORT).show()
            return
        } else {
            // The shared list is cleared first so that entries from an earlier credential do not
            // remain in it.
            PaciConstants.attachmentsList.clear()
        }
        var mainAttachments: Attachments? = null
        run {
            var i = 0
            val size = credentialUser?.attachments?.size!!
            while (i < size) {
                // If several entries have isMain true, the last one wins. An isMain of null or
                // false sends the entry to the list.
                if (credentialUser?.attachments!![i].isMain == true) {
                    // The share name is the civil number and the English type name joined by an
                    // underscore; for example, civilNo 123 and type "Passport" give
                    // "123_Passport".
                    PaciConstants.setShareFileName(
                        credentialUser?.civilNo.toString() + "_" + credentialUser?.credentialTypeNameEn
                    )
                    mainAttachments = credentialUser?.attachments!![i]
                } else {
                    PaciConstants.attachmentsList.add(credentialUser?.attachments!![i])
                }
                i++
            }
        }
        if (mainAttachments != null) {
            // Uses whatever the credential-type title currently shows, so it follows the Arabic or
            // English choice made in setWalletData.
            PaciConstants.setSelectedAttachmentName(
                java.lang.String.valueOf(
                    txt_title_credential_type_card?.text
                )
            )
            PaciConstants.setSelectedMainAttachments(mainAttachments)
            findNavController().navigate(R.id.attachmentName, null, null)
        } else if (!PaciConstants.attachmentsList.isNullOrEmpty()) {
            findNavController().navigate(
                R.id.attachmentList, null, null
            )
        } else {
            Toast.makeText(requireContext(), R.string.err_no_attachment_found, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Allows every sensor orientation while this screen is shown; nothing in this class sets
        // it back.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        // Stores true under a key that decode builds at run time.
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
            decode(charArrayOf(), 41609 - View.resolveSize(0, 0)).intern(), true
        )
        val configuration = resources.configuration
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // landscape shows the card alone, without the surrounding bars
            when (requireActivity()) {
                is MCIHomeActivity -> {
                    // activity is the object requireActivity() just returned, so this cast matches
                    // the when branch.
                    val mcHomeActivity = activity as MCIHomeActivity
                    mcHomeActivity.mBottomNavigationBarRoot?.visibility = View.GONE
                    mcHomeActivity.mAppBar?.visibility = View.GONE
                }
                is LoginScreenActivity -> {
                    val lmLoginScreenActivity = activity as LoginScreenActivity
                    lmLoginScreenActivity.binding.paciLogo.visibility = View.GONE
                }
                is MCIAboutActivity -> {
                    val type = activity as MCIAboutActivity
                    type.getMAppBar()?.visibility = View.GONE
                }
                else -> {}
            }
        } else {
            // Portrait makes visible again exactly the views that the landscape branch hides.
            when (requireActivity()) {
                is MCIHomeActivity -> {
                    val mcHomeActivity = activity as MCIHomeActivity
                    mcHomeActivity.mBottomNavigationBarRoot?.visibility = View.VISIBLE
                    mcHomeActivity.mAppBar?.visibility = View.VISIBLE
                }
                is LoginScreenActivity -> {
                    val lmLoginScreenActivity = activity as LoginScreenActivity
                    lmLoginScreenActivity.binding.paciLogo.visibility = View.VISIBLE
                }
                is MCIAboutActivity -> {
                    val type = activity as MCIAboutActivity
                    type.getMAppBar()?.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * Wires only the rotate button, which pops the back stack.
     */
    private fun AssignFlipActions() {
        binding?.imgRotate?.setOnClickListener(View.OnClickListener {
            findNavController().popBackStack()
        })
    }

    /**
     * Each section has its own try, so a failure in one, such as bad Base64 or a null bitmap, is
     * logged and the later sections still run. The outer catch covers the language lookup.
     */
    private fun setWalletData() {
        try {
            // Reads the stored language value using a decoded key and a decoded default. The
            // default uses the same characters as the comparison value below, with a different key
            // expression.
            val savedValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                decode(charArrayOf(), 25031 - (ViewConfiguration.getTapTimeout() shr 16)).intern(),
                decode(charArrayOf('\ufddf', '\u8595'), 30809 - (android.os.Process.myTid() shr 22)).intern()
            )
            // The comparison key is the same base minus the sign of the minimum volume, which is
            // 1, 0 or -1.
            val minVolume = AudioTrack.getMinVolume()
            val isArLanguage = savedValue == decode(
                charArrayOf('\ufddf', '\u8595'),
                30809 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            ).intern()

            // A stored value equal to the decoded one selects the Ar fields; any other value
            // selects the En fields.
            if (isArLanguage) {
                txt_status_card?.text = credentialUser?.statusAr
                txt_title_issuer_name_card?.text = credentialUser?.issuerNameAr
                txt_title_credential_type_card?.text = credentialUser?.credentialTypeNameAr
            } else {
                txt_status_card?.text = credentialUser?.statusEn
                txt_title_issuer_name_card?.text = credentialUser?.issuerNameEn
                txt_title_credential_type_card?.text = credentialUser?.credentialTypeNameEn
            }

            try {
                // A null list and an empty list both dim the row to half opacity and disable it.
                val isAttachmentEmpty = credentialUser?.attachments.isNullOrEmpty()
                mLnrAttachmentCard?.alpha = if (isAttachmentEmpty) 0.5f else 1f
                mLnrAttachmentCard?.isEnabled = !isAttachmentEmpty
                mLnrAttachmentCard?.isClickable = !isAttachmentEmpty
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // the visibility reads below are not used
            try {
                val frontImage = credentialUser?.cardView?.frontView
                if (frontImage.isNullOrEmpty()) {
                    img_front_card?.visibility
                } else {
                    img_front_card?.visibility
                    // Base64.decode throws IllegalArgumentException on bad input, and
                    // decodeByteArray returns null for bytes it cannot read, which makes the !!
                    // below throw. In either case the catch logs it and no slide is added for this
                    // side.
                    val decodeString = Base64.decode(frontImage, Base64.DEFAULT)
                    val decodedByte = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
                    img_front_card?.setImageBitmap(decodedByte)
                    adapter.addItem(SliderItem("", decodedByte!!))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Same steps for the back side, so a card with both images ends up with two
                // slides, front first.
                val backImage = credentialUser?.cardView?.backView
                if (backImage.isNullOrEmpty()) {
                    img_back_card?.visibility
                } else {
                    img_back_card?.visibility
                    val decodeString = Base64.decode(backImage, Base64.DEFAULT)
                    val decodedByte = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
                    img_back_card?.setImageBitmap(decodedByte)
                    adapter.addItem(SliderItem("", decodedByte!!))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // portrait: a card with a single side is shown as the background of the single-card view
            try {
                val configuration = resources.configuration
                if (configuration != null && configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // With both sides present nothing is drawn here; the separate front and back
                    // views are used instead.
                    if (!credentialUser?.cardView?.backView.isNullOrEmpty() &&
                        !credentialUser?.cardView?.frontView.isNullOrEmpty()) {
                        img_from_back_single_card?.visibility
                    } else if (credentialUser?.cardView?.backView.isNullOrEmpty()) {
                        val frontImage = credentialUser?.cardView?.frontView
                        if (!frontImage.isNullOrEmpty()) {
                            img_back_card?.visibility
                            img_front_card?.visibility
                            img_from_back_single_card?.visibility
                            val decodeString = Base64.decode(frontImage, Base64.DEFAULT)
                            val decodedByte = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
                            img_from_back_single_card?.background = BitmapDrawable(resources, decodedByte)
                        }
                    } else {
                        img_back_card?.visibility
                        img_front_card?.visibility
                        img_from_back_single_card?.visibility
                        val backImage = credentialUser?.cardView?.backView
                        val decodeString = Base64.decode(backImage, Base64.DEFAULT)
                        val decodedByte = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
                        img_from_back_single_card?.background = BitmapDrawable(resources, decodedByte)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // landscape: the flip button is hidden unless both sides exist
            try {
                val configuration = resources.configuration
                if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (credentialUser?.cardView?.frontView.isNullOrEmpty() ||
                        credentialUser?.cardView?.backView.isNullOrEmpty()) {
                        // INVISIBLE rather than GONE, so the button keeps its space in the layout.
                        img_flip?.visibility = View.INVISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //Setting Status Icon
            try {
                if (credentialUser?.statusIcon != null &&
                    credentialUser?.statusIcon!!.isNotEmpty()) {
                    utility.setSquareIconNotificationPictureImage(
                        credentialUser?.statusIcon!!,
                        img_status_card,
                         requireActivity(),
                        25, 10 )}
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                // icon is passed without a null check. Any exception from the helper is logged by
                // this try and does not stop the rest of the function.
                utility.setSquareIconNotificationPictureImage(
                    credentialUser?.icon,
                    imgPaci,
                    requireActivity(),
                    25, 10
                )
                utility.setSquareIconNotificationPictureImage(
                    credentialUser?.icon,
                    imgPaciCard,
                    requireActivity(),
                    25,
                    10
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onStop() {
        super.onStop()
    }

    /**
     * Restores the host's bars and logo whatever the orientation, so leaving from landscape does
     * not leave them hidden.
     */
    override fun onDestroy() {
        when (requireActivity()) {
            is MCIHomeActivity -> {
                val mcHomeActivity = activity as MCIHomeActivity
                mcHomeActivity.mBottomNavigationBarRoot?.visibility = View.VISIBLE
                mcHomeActivity.mAppBar?.visibility = View.VISIBLE
            }
            is LoginScreenActivity -> {
                val lmLoginScreenActivity = activity as LoginScreenActivity
                lmLoginScreenActivity.binding.paciLogo.visibility = View.VISIBLE
            }
            is MCIAboutActivity -> {
                val mcAboutActivity = activity as MCIAboutActivity
                mcAboutActivity.getMAppBar()?.visibility = View.VISIBLE
            }
            else -> {}
        }
        super.onDestroy()
    }

    /**
     * Same restore as onDestroy. onDestroyView also runs when the fragment only goes onto the back
     * stack, where onDestroy does not run yet.
     */
    override fun onDestroyView() {
        when (requireActivity()) {
            is MCIHomeActivity -> {
                val mcHomeActivity = activity as MCIHomeActivity
                mcHomeActivity.mBottomNavigationBarRoot?.visibility = View.VISIBLE
                mcHomeActivity.mAppBar?.visibility = View.VISIBLE
            }
            is LoginScreenActivity -> {
                val lmLoginScreenActivity = activity as LoginScreenActivity
                lmLoginScreenActivity.binding.paciLogo.visibility = View.VISIBLE
            }
            is MCIAboutActivity -> {
                val mcAboutActivity = activity as MCIAboutActivity
                mcAboutActivity.getMAppBar()?.visibility = View.VISIBLE
            }
            else -> {}
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Byte source for methodName; each byte is an increment added to the running value.
         */
        private val methodNameBytes = byteArrayOf()
        private const val methodNameSeed = 231
        /**
         * Combined with a fixed constant to form the mask XORed onto every value in decode.
         */
        private const val stringKey = -4047178038956526901L

        // Decodes an encoded string; the per-character steps are methods looked up through MethodCache
        private fun decode(chars: CharArray, key: Int): String {
            // The state object is passed to each looked-up method as both object arguments, and
            // the loops rely on those calls to move state.index.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // Looks the method up by id. On a cache miss it is loaded from the numbers and
                    // the name built here, and later calls reuse the cached Method.
                    var method = MethodCache.find(2108690090)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val seed = (methodNameSeed and 1).toByte()
                        val offset = (seed - 1).toByte()
                        method = MethodCache.load(
                            Color.green(0) + 1173,
                            11 - View.getDefaultSize(0, 0),
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 51817).toChar(),
                            446904984,
                            false,
                            methodName(seed, offset.toInt(), offset.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    // Static call with a null receiver, passing the char code and the state; the
                    // result is cast to Long.
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // lets the caller see the original exception.
                    throw e.cause ?: e
                }
                // Each value is XORed with stringKey XOR a fixed constant, and this mask is the
                // same for every character.
                values[index] = value xor (stringKey xor 0x713685e1e8360f75L)
                try {
                    // Nothing else in this loop changes state.index, so this call must move it
                    // forward or the loop never ends.
                    var method = MethodCache.find(1681009078)
                    if (method == null) {
                        method = MethodCache.load(
                            908 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12209).toChar(),
                            52501892,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each long, through toInt() and then
            // toChar().
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    // Same advance method as in the first pass, running again after state.index
                    // was reset to 0.
                    var method = MethodCache.find(1681009078)
                    if (method == null) {
                        method = MethodCache.load(
                            TextUtils.lastIndexOf("", '0') + 909,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 15,
                            (12208 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            52501892,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds the name of a looked-up method from methodNameBytes
        private fun methodName(seed: Byte, offset: Int, count: Short): String {
            // Writes seed+113 as the first byte, then keeps adding source bytes read from position
            // offset*2+4 onward. The length is 1-2*count, so count must be zero or negative: count
            // -2 gives doubled -4, a 5-byte array and last index 4.
            var value = seed + 113
            val doubled = count * 2
            val source = methodNameBytes
            var position = offset * 2 + 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                // Returns right after writing index last, so only length-1 source bytes are read;
                // with count 0 one byte is written and no source byte is read.
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += source[position]
                position++
            }
        }
    }
}
