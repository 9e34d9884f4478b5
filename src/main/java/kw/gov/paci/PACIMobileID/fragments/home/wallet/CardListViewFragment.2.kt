package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import kw.gov.paci.PACIMobileID.databinding.FragmentCardListViewBinding
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.CommonUtils
import kw.gov.paci.PACIMobileID.utils.GenericUtils
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import o.ActivityHelper
import o.ConfigurationHelper
import o.onActivityPrePaused

class CardListViewFragment : HomeBaseFragment(), ResponseListener {

    private var binding: FragmentCardListViewBinding? = null

    private var credentialSelectedItem: CredentialStoreResponse? = null
    private var credentialProviderSelectedItem: CredentialProviders? = null
    private val updateWalletData = MutableLiveData<Boolean>()

    companion object {

        // Both counters live in the companion, so all instances share them. Every write takes a
        // value mod 128, which keeps them in 0..127.
        private var mediaItemCounter = 0
        private var descriptionCounter = 0
        private var readFlag = '\u0000'
        private var receiverFlag = '\u0000'
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ConfigurationHelper.read(this)
        // Capacity 5 is only an initial size. The share click appends at most two Uris per click,
        // front first, then back.
        val uris = ArrayList<Uri>(5)
        binding?.let { currentBinding ->
            mediaItemCounter = (descriptionCounter + 91) % 128
            currentBinding.imgBack?.setOnClickListener {
                val lambdaCounter = mediaItemCounter + 79
                descriptionCounter = lambdaCounter % 128
                onBackClick()
                if (lambdaCounter % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
        AssignFlipActions()
        // The selection arrives through PaciConstants and is copied into fields here. All
        // visibility checks below read these fields, not the constants.
        credentialSelectedItem = PaciConstants.selectedCredentialStoreResponse
        credentialProviderSelectedItem = PaciConstants.selectedCredentialProvider
        setWalletDataFromDatabase()

        val selectedItem = credentialSelectedItem
        if (selectedItem != null) {
            mediaItemCounter = (descriptionCounter + 15) % 128
        }
        // A missing card view hides the rotate button. The later front/back check reaches the same
        // result for that case, because both images are then null.
        if (selectedItem?.credentialUser?.cardView == null) {
            val rotateBinding = this.binding
            if (rotateBinding != null) {
                val counter = descriptionCounter + 45
                mediaItemCounter = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
            }
            rotateBinding?.imgRotate?.visibility = View.INVISIBLE
        }

        val frontSelectedItem = credentialSelectedItem
        if (frontSelectedItem != null) {
            val counter = descriptionCounter + 87
            mediaItemCounter = counter % 128
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        val frontView = frontSelectedItem?.credentialUser?.cardView?.frontView
        if (frontView.isNullOrEmpty()) {
            mediaItemCounter = (descriptionCounter + 1) % 128
        }
        // The rotate button is shown only when the card has a front or a back image
        if (frontView.isNullOrEmpty() && credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
            this.binding?.imgRotate?.visibility = View.INVISIBLE
        } else {
            this.binding?.imgRotate?.let { imgRotate ->
                descriptionCounter = (mediaItemCounter + 65) % 128
                imgRotate.visibility = View.VISIBLE
            }
        }

        // Cleared on every view creation, before any click handler can run.
        PaciConstants.fromCardViewAttachmentsClick = false
        binding?.let { currentBinding ->
            val counter = descriptionCounter + 103
            mediaItemCounter = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            // This forwards to txtRefresh through performClick, so both controls go through
            // onRefreshClick. If txtRefresh is null, the click does nothing.
            currentBinding.txtRefreshCard?.setOnClickListener {
                descriptionCounter = (mediaItemCounter + 51) % 128
                onRefreshCardClick()
                descriptionCounter = (mediaItemCounter + 53) % 128
            }
        }
        binding?.txtRefresh?.setOnClickListener {
            val lambdaCounter = descriptionCounter + 123
            mediaItemCounter = lambdaCounter % 128
            onRefreshClick()
            if (lambdaCounter % 2 != 0) {
                throw NullPointerException()
            }
        }
        // Share card forwards to lnrShare through performClick, so both share controls use one
        // code path.
        binding?.lnrShareCard?.setOnClickListener {
            val lambdaCounter = mediaItemCounter + 13
            descriptionCounter = lambdaCounter % 128
            onShareCardClick()
            if (lambdaCounter % 2 == 0) {
                throw NullPointerException()
            }
            val nextCounter = mediaItemCounter + 7
            descriptionCounter = nextCounter % 128
            if (nextCounter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        binding?.lnrShare?.setOnClickListener {
            val lambdaCounter = mediaItemCounter + 45
            descriptionCounter = lambdaCounter % 128
            val credentialUser = credentialSelectedItem?.credentialUser
            try {
                // The back image is added only inside the front-image branch. A card with only a
                // back image shares nothing.
                if (!credentialUser?.cardView?.frontView.isNullOrEmpty()) {
                    // Encode the string to ByteArray
                    val imageBytesFront = credentialUser?.cardView?.frontView?.toByteArray()

                    // Decode the ByteArray to Bitmap
                    val imageBitmapFront = BitmapFactory.decodeByteArray(
                        imageBytesFront, 0,
                        imageBytesFront?.size ?: 0
                    )

                    // Obtain Uri from Bitmap
                    val uriCardImageFront = GenericUtils.getImageUri(requireActivity(), imageBitmapFront)
                    // BitmapFactory.decodeByteArray returns null when the bytes are not an image.
                    // The bitmap is passed on unchecked.
                    uris.add(uriCardImageFront)

                    if (!credentialUser?.cardView?.backView.isNullOrEmpty()) {
                        // Encode the string to ByteArray
                        val imageBytesBack = credentialUser?.cardView?.backView?.toByteArray()

                        // Decode the ByteArray to Bitmap
                        val imageBitmapBack = BitmapFactory.decodeByteArray(
                            imageBytesBack, 0,
                            imageBytesBack?.size ?: 0
                        )

                        // Obtain Uri from Bitmap
                        val uriCardImageBack = GenericUtils.getImageUri(requireActivity(), imageBitmapBack)
                        uris.add(uriCardImageBack)
                    }
                }
            } catch (e: Exception) {
                // Only the message is logged, and an exception without a message is dropped
                // silently. The images added before the failure stay in the list.
                e.message?.let { it1 -> CommonUtils.printInfoLogs(it1) }
            }
            // Called whether or not any Uri was added, so an empty list can be passed.
            GenericUtils.shareImages(requireActivity(), eventHandler, uris)
            if (lambdaCounter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        binding?.let { currentBinding ->
            descriptionCounter = (mediaItemCounter + 3) % 128
            currentBinding.lnrAttachmentCard?.setOnClickListener {
                mediaItemCounter = (descriptionCounter + 83) % 128
                // With no selected item, the previously stored value in PaciConstants stays in
                // place.
                credentialSelectedItem?.let {
                    PaciConstants.selectedCredentialStoreResponse = it
                }
                // Every origin flag is cleared except isFromCard, so only the card origin is set
                // when the next screen opens.
                PaciConstants.isFromMyCardAttachments = false
                PaciConstants.isFromCard = true
                PaciConstants.isFromAttachments = false
                PaciConstants.isFromAllAttachmentsCards = false
                PaciConstants.isFromCardList = false
                PaciConstants.isFromHistory = false
                PaciConstants.isFromWallet = false
                ActivityHelper.showBoolean(this, true, false, true, true, true)
                val nextCounter = descriptionCounter + 23
                mediaItemCounter = nextCounter % 128
                if (nextCounter % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
        binding?.lnrAttachment?.setOnClickListener {
            mediaItemCounter = (descriptionCounter + 47) % 128
            credentialSelectedItem?.let {
                PaciConstants.selectedCredentialStoreResponse = it
            }
            // Unlike the card variant, only isFromAttachments is cleared here. The other origin
            // flags keep whatever values they had.
            PaciConstants.isFromAttachments = false
            ActivityHelper.showBoolean(this, true, false, true, true, true)
            val nextCounter = descriptionCounter + 61
            mediaItemCounter = nextCounter % 128
            if (nextCounter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        binding?.let { currentBinding ->
            val counter = mediaItemCounter + 9
            descriptionCounter = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            currentBinding.txtQrcodeCard?.setOnClickListener {
                mediaItemCounter = (descriptionCounter + 57) % 128
                // Same call as the attachment buttons, but with the fourth argument false.
                ActivityHelper.showBoolean(this, true, false, false, true, true)
                val nextCounter = descriptionCounter + 17
                mediaItemCounter = nextCounter % 128
                if (nextCounter % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }
        binding?.let { currentBinding ->
            mediaItemCounter = (descriptionCounter + 93) % 128
            currentBinding.txtQrcode?.setOnClickListener {
                val lambdaCounter = descriptionCounter + 49
                mediaItemCounter = lambdaCounter % 128
                ActivityHelper.showBoolean(this, true, false, false, true, true)
                if (lambdaCounter % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                descriptionCounter = (mediaItemCounter + 113) % 128
            }
        }
        updateWalletData.observe(viewLifecycleOwner) {
            val lambdaCounter = descriptionCounter + 45
            mediaItemCounter = lambdaCounter % 128
            if (lambdaCounter % 2 != 0) {
                throw NullPointerException()
            }
            val nextCounter = mediaItemCounter + 55
            descriptionCounter = nextCounter % 128
            if (nextCounter % 2 == 0) {
                throw NullPointerException()
            }
        }

        webServiceUtil.showExceptionPopUp.observe(viewLifecycleOwner) {
        }
    }

    private fun onBackClick() {
        val counter = mediaItemCounter + 65
        descriptionCounter = counter % 128
        onActivityPrePaused.MediaBrowserCompatCustomActionResultReceiver(this)
            .MediaBrowserCompatItemReceiver()
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        mediaItemCounter = (descriptionCounter + 99) % 128
    }

    private fun onRefreshCardClick() {
        val counter = mediaItemCounter + 51
        descriptionCounter = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        binding?.txtRefresh?.let { txtRefresh ->
            txtRefresh.performClick()
            mediaItemCounter = (descriptionCounter + 45) % 128
        }
    }

    private fun onRefreshClick() {
        // Without a network, only a toast is shown and no request is made.
        if (utility.isNetworkAvailable()) {
            descriptionCounter = (mediaItemCounter + 93) % 128
            val credentialTypes = credentialSelectedItem?.credentialTypes
            // With missing credential types or a null id, no request is sent and the method falls
            // through to the final counter update.
            if (credentialTypes != null) {
                val counter = descriptionCounter + 15
                mediaItemCounter = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                val id = credentialTypes.id
                if (id != null) {
                    // The early return means the trailing counter update runs only when no
                    // provider request was made.
                    getWalletCredentialProviders(id)
                    return
                }
            }
        } else {
            Toast.makeText(requireContext(), getString(2131952378), Toast.LENGTH_SHORT).show()
        }
        mediaItemCounter = (descriptionCounter + 23) % 128
    }

    private fun onShareCardClick() {
        // The binding is read once into a local so that both null checks test the same value.
        val currentBinding = binding
        if (currentBinding != null) {
            mediaItemCounter = (descriptionCounter + 27) % 128
            val lnrShare = currentBinding.lnrShare
            if (lnrShare != null) {
                val counter = mediaItemCounter + 41
                descriptionCounter = counter % 128
                lnrShare.performClick()
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
        descriptionCounter = (mediaItemCounter + 107) % 128
    }
}
