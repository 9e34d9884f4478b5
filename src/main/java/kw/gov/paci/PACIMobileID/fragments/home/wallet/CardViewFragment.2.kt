package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import java.util.ArrayList
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.adapters.SliderImageAdapter
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentCardViewBinding
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import o.Configuration
import o.NFaceVerificationCameraOld2
import o.NFaceVerificationCameraOldNFaceVerificationCameraOldThreadHandler
import o.initCameraBuffers
import o.onActivityPrePaused
import o.onStop
import o.performConfigurationChanged

class CardViewFragment : HomeBaseFragment(), ResponseListener {

    companion object {
        // Counters driving the opaque branch checks in this class.
        private var error: Int = 0

        private var state: Int = 0

        private var readBuffer: CharArray? = null

        private var bufferKey: Int = 0

        /**
         * Clears the shared attachment list and sets fromCardViewScreen before the navigation
         * call, so the next screen starts with no attachments and sees where it was opened from.
         */
        private fun `onViewCreated$lambda$0`(fragment: CardViewFragment, view: View) {
            2 % 2
            val i1 = state + 63
            error = i1 % 128
            PaciConstants.attachmentsList.clear()
            PaciConstants.fromCardViewScreen = true
            onActivityPrePaused.RemoteActionCompatParcelizer_4
                .MediaBrowserCompatCustomActionResultReceiver(fragment)
                .MediaBrowserCompatItemReceiver()
            val i2 = error + 123
            state = i2 % 128
            i2 % 2
        }
    }

    /**
     * Its true values trigger a reload from the database, as observed at the end of onViewCreated.
     */
    private val updateWalletData = performConfigurationChanged<Boolean>()

    private var binding: FragmentCardViewBinding? = null
    private var img_back: onStop? = null
    private var img_flip: ImageView? = null
    private var mTxtRefreshCard: LinearLayout? = null
    private var mTxtQRCodeCard: ImageView? = null
    private var mLnrShareCard: LinearLayout? = null
    private var mLnrAttachmentCard: LinearLayout? = null
    private var txt_title_credential_type_card: CustomTextView? = null
    private var txt_title_issuer_name_card: CustomTextView? = null
    private var img_front_card: ImageView? = null
    private var img_back_card: ImageView? = null
    private var img_status_card: ImageView? = null
    private var imgPaciCard: ImageView? = null
    private var img_from_back_single_card: ImageView? = null
    private var txt_status_card: CustomTextView? = null
    private var credentialSelectedItem: CredentialStoreResponse? = null
    private var credentialProviderSelectedItem: CredentialProviders? = null
    private var adapter: SliderImageAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        2 % 2
        super.onCreate(savedInstanceState)
        Configuration.read(this)
        getUtility().setNotificationImage(activity as MCIHomeActivity?)

        // If binding is null, every view field below stays null, and the safe calls then attach no
        // click listeners at all.
        this.txt_status_card = binding?.txtStatusCard
        val refreshBinding = binding
        val txtRefreshCard: LinearLayout?
        if (refreshBinding != null) {
            // Each counter step keeps the value in 0 to 127. For example, error 100 plus 77 gives
            // 177, and 177 % 128 is 45. Only the parity of the sum picks a branch.
            val i1 = error + 77
            state = i1 % 128
            txtRefreshCard = refreshBinding.txtRefreshCard
            if (i1 % 2 == 0) {
                38 / 0
            }
        } else {
            txtRefreshCard = null
        }
        this.mTxtRefreshCard = txtRefreshCard
        this.mTxtQRCodeCard = binding?.txtQrcodeCard
        this.mLnrShareCard = binding?.lnrShareCard
        val attachmentBinding = binding
        if (attachmentBinding != null) {
            val i1 = state + 37
            error = i1 % 128
            i1 % 2
            this.mLnrAttachmentCard = attachmentBinding.lnrAttachmentCard
        } else {
            this.mLnrAttachmentCard = null
        }
        this.txt_title_credential_type_card = binding?.txtTitleCredentialTypeCard
        this.txt_title_issuer_name_card = binding?.txtTitleIssuerNameCard
        this.img_front_card = binding?.imgFrontCard
        this.img_back_card = binding?.imgBackCard
        this.img_status_card = binding?.imgStatusCard
        this.imgPaciCard = binding?.imgPaciCard
        this.img_from_back_single_card = binding?.imgFrontBackSingleCard
        // Starts empty; 5 is only the initial capacity. The share listener captures this one
        // instance, so the same list is reused on every click.
        val list: ArrayList<Any?> = ArrayList(5)


        img_back = binding?.imgBack


        val imageSlider: NFaceVerificationCameraOld2? = this.binding?.imageSlider

        // The adapter is created with the fragment's context before it is set on the slider, so
        // the slider never runs without an adapter once imageSlider is present.
        adapter = SliderImageAdapter((requireContext()))
        imageSlider?.setSliderAdapter((adapter as NFaceVerificationCameraOldNFaceVerificationCameraOldThreadHandler))


        imageSlider?.setSliderTransformAnimation(initCameraBuffers.CUBEOUTDEPTHTRANSFORMATION)

        // These are copied once from PaciConstants. Later changes there do not reach this fragment
        // unless these fields are assigned again.
        this.credentialSelectedItem = PaciConstants.selectedCredentialStoreResponse
        this.credentialProviderSelectedItem = PaciConstants.selectedCredentialProvider
        val configuration: android.content.res.Configuration? = getResources()

            ?.getConfiguration()
        // Orientation value 2 is landscape. Only there is the flip button shown and stored, so in
        // portrait img_flip stays null and the flip listener below is never attached.
        if (configuration != null && configuration.orientation == 2) {
            val i1 = state + 41
            error = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            this.img_flip = binding?.flipImage
            img_flip?.visibility = View.VISIBLE
        } else {
            val i1 = state + 7
            error = i1 % 128
            i1 % 2
        }

        // The first load happens here. After that the card is reloaded only when updateWalletData
        // delivers true.
        setWalletDataFromDatabase()

        img_back?.setOnClickListener { view1 ->
            2 % 2
            val i4 = state + 97
            error = i4 % 128
            val i5 = i4 % 2
            `onViewCreated$lambda$0`(this, view1)
            if (i5 != 0) {
                throw NullPointerException()
            }
        }

        this.mLnrShareCard?.setOnClickListener { view1 ->
            2 % 2
            val i4 = state + 53
            error = i4 % 128
            i4 % 2
            `onViewCreated$lambda$1`(list, this, view1)
            val i6 = state + 113
            error = i6 % 128
            if (i6 % 2 != 0) {
                26 / 0
            }
        }

        this.img_flip?.setOnClickListener { view1 ->
            2 % 2
            val i4 = error + 41
            state = i4 % 128
            val i5 = i4 % 2
            `onViewCreated$lambda$2`(imageSlider, view1)
            if (i5 == 0) {
                12 / 0
            }
            val i6 = state + 119
            error = i6 % 128
            if (i6 % 2 != 0) {
                throw NullPointerException()
            }
        }

        this.mLnrAttachmentCard?.setOnClickListener { view1 ->
            2 % 2
            val i4 = state + 103
            error = i4 % 128
            val i5 = i4 % 2
            `onViewCreated$lambda$3`(this, view1)
            if (i5 != 0) {
                throw NullPointerException()
            }
        }

        this.mTxtQRCodeCard?.setOnClickListener { view1 ->
            2 % 2
            val i4 = error + 99
            state = i4 % 128
            val i5 = i4 % 2
            `onViewCreated$lambda$5`(this, view1)
            if (i5 == 0) {
                throw NullPointerException()
            }
            val i6 = error + 27
            state = i6 % 128
            i6 % 2
        }

        this.mTxtRefreshCard?.setOnClickListener { view1 ->
            2 % 2
            val i4 = error + 31
            state = i4 % 128
            val i5 = i4 % 2
            `onViewCreated$lambda$7`(this, view1)
            if (i5 == 0) {
                throw NullPointerException()
            }
        }

        this.AssignFlipActions()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. A false value
        // leaves the shown data unchanged.
        updateWalletData.read(viewLifecycleOwner) {
            if (it) {
                setWalletDataFromDatabase()
            }
        }
        getWebServiceUtil().getShowExceptionPopUp().read(viewLifecycleOwner) { }
        val i1 = state + 7
        error = i1 % 128
        if (i1 % 2 != 0) {
            49 / 0
        }
    }
}
