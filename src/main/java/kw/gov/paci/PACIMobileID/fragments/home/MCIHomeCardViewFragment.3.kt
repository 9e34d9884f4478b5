package kw.gov.paci.PACIMobileID.fragments.home

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomQRCodeDialog
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareData
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareIdentity
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareModel
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.ModalDTO
import kw.gov.paci.PACIMobileID.datamodel.ResponseDTO
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.Constant
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

/**
 * Home card tab. It shows the stored civil ID card, refreshes the QR code on request, and receives
 * web service replies through ResponseListener.
 */
class MCIHomeCardViewFragment : HomeBaseFragment(), View.OnClickListener, ResponseListener {

    private var customQRCodeDialog: CustomQRCodeDialog? = null

    companion object {

        /**
         * Kept in the companion object, so every instance shares it. Only getQrCodeDataFromServer
         * sets it; onResponse reads it with !! to decide whether a reply is the QR code reply.
         */
        private var civilIDShare: WebServiceTypes? = null

        // State used by decodeString to restore the encoded strings
        private var decodeKey: Long = 0
        private var decodeTable: CharArray? = null
        private var decodeSeed: Int = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.MCIHomeCardLayoutTopHeader.avUserNameTextView.isSelected = true

        binding.MCIHomeCardLayoutAcceptQRcodeButton.setOnClickListener {
            findNavController().navigate(R.id.MCIHomeCardViewFragment, HomeNfcHomeFragmentArgs.Builder().build().toBundle())
        }

        binding.MCIHomeCardCivilReceiveImg.setImageBitmap(null)
        binding.MCIHomeCardLayoutHomeImage.setImageResource(R.drawable.ic_mci_card)

        binding.MCIHomeCardTransferToScanTab.setOnClickListener {
            // Preference keys are kept encoded and decoded at runtime
            val keyHolder = arrayOfNulls<Any>(1)
            decodeString(
                224 - (ViewConfiguration.getEdgeSlop() shr 16),
                (KeyEvent.normalizeMetaState(0) + 40738).toChar(),
                29 - TextUtils.indexOf("", ""),
                keyHolder
            )
            // The flag is reset before leaving, because navigateHomeTabWithClearStack drops this
            // fragment from the back stack.
            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences((keyHolder[0] as String).intern(), false)
            (activity as MCIHomeActivity).navigateHomeTabWithClearStack(R.id.MCIHomeScanTab)
        }

        binding.MCIHomeCardRegenerateImage.setOnClickListener {
            if (!utility.isNetworkAvailable()) {
                Toast.makeText(requireContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show()
            } else {
                val expiryKeyHolder = arrayOfNulls<Any>(1)
                decodeString(
                    252 - ImageFormat.getBitsPerPixel(0),
                    (48048 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    12 - View.MeasureSpec.getMode(0),
                    expiryKeyHolder
                )
                // The stored value is an epoch-millisecond time compared with now. For example,
                // stored 1000 and now 2000 means it has expired, so a new QR code is fetched; a
                // later time reuses local data. A missing value throws at !!.
                if (PaciSharedPreferences.getLongEncryptedSharedPreferences((expiryKeyHolder[0] as String).intern())!!
                    <= Calendar.getInstance().apply { time = Date() }.timeInMillis
                ) {
                    getQrCodeDataFromServer()
                } else {
                    // The loader is shown before the coroutine so it is visible while
                    // getcivilIdCard decides between local drawing and a network fetch.
                    showLoading()
                    lifecycleScope.launch(Dispatchers.Main) {
                        getcivilIdCard()
                    }
                }
            }
        }
        binding.MCIHomeCardAcceptCardImg.setOnClickListener {
            val keyHolder = arrayOfNulls<Any>(1)
            decodeString(
                265 - (ViewConfiguration.getTapTimeout() shr 16),
                (56007 - View.getDefaultSize(0, 0)).toChar(),
                Process.getElapsedCpuTime().compareTo(0L) + 12,
                keyHolder
            )
            val valueHolder = arrayOfNulls<Any>(1)
            decodeString(
                ((Process.getThreadPriority(0) + 20) shr 6) + 278,
                (2030 - Process.getGidForName("")).toChar(),
                AndroidCharacter.getMirror('0').code - 40,
                valueHolder
            )
            // The key and value are saved before navigating, so the scan screen can read them as
            // soon as it opens.
            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                (keyHolder[0] as String).intern(),
                (valueHolder[0] as String).intern()
            )
            findNavController().navigate(MCIHomeCardViewFragmentDirections.actionMCIHomeCardViewFragmentToScanFragment())
        }

        setLocale()
        setTopLayout()
    }

    override fun onResume() {
        super.onResume()
        (activity as MCIHomeActivity).mBottomNavigationView?.menu?.findItem(R.id.MCIHomeCardTab)?.isChecked = true
        //clear onResume calls

        if (activity!=null){
            (activity as MCIHomeActivity).onResumeCalled = false
        }

        // This runs on every resume, so the stored flag is false whenever this tab is in front.
        val keyHolder = arrayOfNulls<Any>(1)
        decodeString(
            538 - Process.getElapsedCpuTime().compareTo(0L),
            (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 19047).toChar(),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 35,
            keyHolder
        )
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
            (keyHolder[0] as String).intern(),
            false
        )
        // Full-sensor rotation is allowed here, so the bottom navigation is hidden in landscape
        // and shown in portrait. The app bar stays visible in both.
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_FULL_SENSOR

        // Disabling bottom nav in Landscape mode
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (activity as MCIHomeActivity).mBottomNavigationBarRoot?.visibility = View.GONE
            (activity as MCIHomeActivity).mAppBar?.visibility = View.VISIBLE
        } else {
            (activity as MCIHomeActivity).mBottomNavigationBarRoot?.visibility = View.VISIBLE
            (activity as MCIHomeActivity).mAppBar?.visibility = View.VISIBLE
        }
        // FLAG_SECURE blocks screenshots and recent-apps previews. It is set only while the QR
        // dialog is showing and cleared otherwise.
        if (customQRCodeDialog != null && customQRCodeDialog!!.isShowing) {
            requireActivity().window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

    }

    override fun onPause() {
        super.onPause()
        // If no dialog was ever created, the window flag is left as it is.
        if (customQRCodeDialog != null) {
            if (customQRCodeDialog!!.isShowing) {
                requireActivity().window?.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            } else {
                requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }


    /**
     * Builds the share request from two stored strings. A third stored string goes in as the first
     * argument of the call. The device's notification id and time must be non-null, or !! throws.
     */
    private fun getCivilIDShareImg() {
        showLoading()
        val deviceDetails: DeviceDetails =
            utility.deviceDetails
        val idRefHolder = arrayOfNulls<Any>(1)
        decodeString(
            View.resolveSize(0, 0) + 23,
            View.resolveSizeAndState(0, 0, 0).toChar(),
            7 - KeyEvent.getModifierMetaStateMask().toByte(),
            idRefHolder
        )
        val idRefShare = PaciSharedPreferences.getStringEncryptedSharedPreferences((idRefHolder[0] as String).intern())
        val civilIdHolder = arrayOfNulls<Any>(1)
        decodeString(
            31 - (Process.myTid() shr 22),
            (53837 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
            7 - Color.blue(0),
            civilIdHolder
        )
        val civilId = PaciSharedPreferences.getStringEncryptedSharedPreferences((civilIdHolder[0] as String).intern())
        // identity and data carry the same civil ID and reference pair.
        val identity = CivilIDShareIdentity(civilId, idRefShare)
        val data = CivilIDShareData(civilId, idRefShare)
        val idRefSharedHolder = arrayOfNulls<Any>(1)
        decodeString(
            62 - ExpandableListView.getPackedPositionType(0L),
            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
            22 - View.resolveSize(0, 0),
            idRefSharedHolder
        )
        val idRefShared =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((idRefSharedHolder[0] as String).intern())
        val body = CivilIDShareModel(identity, data, deviceDetails)
        val pathHolder = arrayOfNulls<Any>(1)
        decodeString(
            136 - TextUtils.indexOf("", '0'),
            Color.blue(0).toChar(),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
            pathHolder
        )

        webServiceUtil.callWebserviceApi(
            idRefShared,
            body,
            WebServiceTypes.idshr,
            (pathHolder[0] as String).intern(),
            this,
            RqTag.GRHV(body, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
        )
    }

    private fun getQrCodeDataFromServer() {

        val deviceDetails: DeviceDetails = utility.deviceDetails
        val idRefShared =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(Constant.ID_REF_SHARE)
        val modalDTO = ModalDTO()
        modalDTO.idRefShare = idRefShared
        // This is set before the call so onResponse can recognise the reply as the QR code
        // response.
        civilIDShare = WebServiceTypes.civilIDShare
        webServiceUtil.callWebserviceApi(
            idRefShared,
            modalDTO,
            civilIDShare,
            requireActivity().getString(R.string.idshr_path),
            this,
            RqTag.GRHV(modalDTO, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
        )
    }

    override fun onResponse(responseDTO: ResponseDTO) {

        lifecycleScope.launch {
            // Replies whose type ordinal does not match IDSHR_CONSTANT are ignored.
            if (civilIDShare!!.ordinal == Constant.IDSHR_CONSTANT.toInt()) {
                customQRCodeDialog = CustomQRCodeDialog(requireActivity(),responseDTO, this@MCIHomeCardViewFragment)
                // isShowing is checked right after construction, so the flag follows the dialog's
                // state at that moment.
                if (customQRCodeDialog!!.isShowing) {
                    requireActivity().window?.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                } else {
                    requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
                // The QR code is stored before getcivilIdCard so the next expiry check can rely on
                // local data.
                val qrCodeData = responseDTO.qrCode
                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                    Constant.KEY_QR_CODE_DATA,
                    qrCodeData
                )
                getcivilIdCard()
            }
        }
    }

    /**
     * Tries three things in order: draw from stored data, fetch over the network, then return home
     * with the no-connection message. Each early return makes sure only one of them runs.
     */
    private fun getcivilIdCard() {
        val imageKeyHolder = arrayOfNulls<Any>(1)
        decodeString(
            90 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 21,
            imageKeyHolder
        )
        val imageString =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((imageKeyHolder[0] as String).intern())
        if (!imageString.isNullOrEmpty()) {
            val cardKeyHolder = arrayOfNulls<Any>(1)
            decodeString(
                114 - (ViewConfiguration.getTapTimeout() shr 16),
                (42940 - Color.blue(0)).toChar(),
                Drawable.resolveOpacity(0, 0) + 19,
                cardKeyHolder
            )
            val cardData =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((cardKeyHolder[0] as String).intern())
            // Both stored values are needed to draw the card locally
            if (!cardData.isNullOrEmpty()) {
                drawCivilIdCard()
                return
            }
        }
        // This is reached when either stored string is null or empty.
        if (utility.isNetworkAvailable()) {
            getCivilIDShareImg()
            return
        }
        backToHomeFragment(getString(R.string.no_connection))
    }


}
