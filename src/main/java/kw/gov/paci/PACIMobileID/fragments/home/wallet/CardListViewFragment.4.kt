package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customdialogs.CustomQRCodeDialog
import kw.gov.paci.PACIMobileID.databinding.FragmentCardListViewBinding
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import java.util.Calendar
import java.util.Date
import java.util.Objects

// Excerpt: this part of CardListViewFragment holds the click and result handlers for the
// wallet card list (attachments, QR code, flip action) and the wallet-loading helpers.
// Members used here and declared in other parts:
//   private fun decodeStringWithLongKey(cs: CharArray, i: Int, os: Array<Any?>)
//   private fun setWalletData()
//   private fun getQrCode()
class CardListViewFragment : HomeBaseFragment(),ResponseListener {

    
    
    private var binding: FragmentCardListViewBinding? = null
    private var credentialSelectedItem: CredentialStoreResponse? = null
    
    private fun onWalletLoaded(isLocal:Boolean){
        if(isLocal)
            setWalletData()
    }
    
    private fun showQrCode(){
        if (utility.isNetworkAvailable) {
            val keyPrefix = arrayOfNulls<Any>(1)
            decodeStringWithLongKey(
                charArrayOf(),
                15727 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                keyPrefix
            )
            var lastClicked = PaciSharedPreferences.getLongEncryptedSharedPreferences(
                (keyPrefix[0] as String).intern() + credentialSelectedItem?.credentialTypes?.id
            )
            val date = Date()
            val cal = Calendar.getInstance()
            cal.time = date
            val todayMilli = cal.timeInMillis
            if (todayMilli >= lastClicked!!) {
                getQrCode()
            } else {
                showLoading()
                Handler().postDelayed(
                    {
                        showQrDialog()

                    }, 1000
                )
            }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.noNetworkMessage),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    private fun showQrDialog() {

        val keyPrefix = arrayOfNulls<Any>(1)
        decodeStringWithLongKey(
            charArrayOf(),
            62383 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            keyPrefix
        )
        val lastQRCodeString = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            (keyPrefix[0] as String).intern() + credentialSelectedItem?.credentialTypes?.id
        )
        hideLoading()
        val activity = requireActivity() as Activity
        val creTypeId = binding?.txtTitleCredentialType?.text
        val cdd = CustomQRCodeDialog(activity, creTypeId.toString(),lastQRCodeString)
        Objects.requireNonNull(cdd.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cdd.show()
    }
    
    private fun triggerQrCode(){
        val qrTxt: View? = binding?.txtQrcode
        qrTxt?.performClick()
    }
    
    private fun openAttachment(){
        val attachment: View? = binding?.lnrAttachment
        attachment?.performClick()
    }
    
    private fun selectAttachment(){
        if(!credentialSelectedItem?.credentialUser?.attachments.isNullOrEmpty()){
            var mainAttachments:Attachments?=null
            PaciConstants.attachmentsList.clear()
            for(item in 0 until credentialSelectedItem?.credentialUser?.attachments!!.size){
                if (credentialSelectedItem?.credentialUser?.attachments!![item].isMain==true){
                    PaciConstants.shareFileName = credentialSelectedItem?.credentialUser?.civilNo + "_" + credentialSelectedItem?.credentialUser?.credentialTypeNameEn
                    mainAttachments = credentialSelectedItem?.credentialUser?.attachments!![item]
                }
                else{
                    PaciConstants.attachmentsList.add(credentialSelectedItem?.credentialUser?.attachments!![item])
                }
            }
            if(mainAttachments!=null){
                PaciConstants.selectedAttachmentName = binding?.txtTitleCredentialTypeCard?.text.toString()
                PaciConstants.selectedMainAttachments=mainAttachments
                findNavController().navigate(R.id.action_mHomeFragment_to_attachmentFragment)
            }
            else{
                if(PaciConstants.attachmentsList.isNotEmpty()){
                    findNavController().navigate(R.id.action_mHomeFragment_to_attachmentPickerFragment)
                }
                else{
                    Toast.makeText(requireContext(),R.string.attachmentDetailsNotFound,Toast.LENGTH_SHORT).show()
                }
            }
        }
        else{
            Toast.makeText(requireContext(),R.string.attachmentDetailsNotFound,Toast.LENGTH_SHORT).show()
        }
    }
    
    
    private fun AssignFlipActions() {
        binding?.imgRotate?.setOnClickListener {
            val navController = findNavController()
            val navOptions: NavOptions =
                NavOptions.Builder().setPopUpTo(navController.graph.id, false).build()
            navController.navigate(R.id.mHomeFragment, null, navOptions)
        }
    }
    
    private fun setWalletDataFromDatabase(){
        setWalletData()
    }
    
    
}
