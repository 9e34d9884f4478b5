package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.util.Base64
import android.view.View
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.adapters.AddCredentialsAdapter
import kw.gov.paci.PACIMobileID.customdialogs.MyUserProfileDialog
import kw.gov.paci.PACIMobileID.databinding.FragmentAddWalletCredentialsBinding
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.listener.WalletListener
import kw.gov.paci.PACIMobileID.utils.AppConfig
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

class MCIAddWalletCredentials : BaseFragment(), ResponseListener, WalletListener {

    private var binding: FragmentAddWalletCredentialsBinding? = null
    private var mWalletCredentialsList : ArrayList<CredentialTypes>? = null
    private var mAddCredentialsAdapter : AddCredentialsAdapter? = null
    private var selectedCredentialProviders :  CredentialProviders?=null
    private val backToMCIWalletCredentialsCategory = MutableLiveData<Boolean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getPersonalDetails()


            binding?.txtTitlePdfs?.visibility = View.GONE
          binding?.imgBack?.visibility = View.GONE

        // This must be read before the title is built, because both title branches take the
        // provider's name from it.
        selectedCredentialProviders = AppConfig.getCredentialProvider()

        binding?.imgBack?.setOnClickListener {
            findNavController().popBackStack()
        }

        // String constants are stored encoded and decoded at runtime.
        val prefKey = arrayOfNulls<Any>(1)
        decipherChars(charArrayOf('\uaf87', '\ub848', '\ud093', '\ua3dd', '\uc49a', '\uad23', '\u4d5b', '\u8976',
            '\u8ba7', '\u0ed2', '\uc905', '\u93dd', '\u254a', '\u8a80', '\u635a', '\ucf11'), 15, prefKey)
        val prefDefault = arrayOfNulls<Any>(1)
        decipherChars(charArrayOf('\u0691', '\ue332'), 2, prefDefault)
        val prefExpected = arrayOfNulls<Any>(1)
        decipherChars(charArrayOf('\u0691', '\ue332'), 2, prefExpected)
        // The stored preference picks the title language: a match uses the provider's getNameAr,
        // otherwise getNameEn. Both branches wrap the name in the same decoded prefix and suffix.
        if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                (prefKey[0] as String).intern(),
                (prefDefault[0] as String).intern()
            ) == (prefExpected[0] as String).intern()
        ) {
            val titleMiddle = arrayOfNulls<Any>(1)
            decipherChars(charArrayOf('\u21fe', '\u7332', '\u759f', '\u7004'), 4, titleMiddle)
            val titleEnd = arrayOfNulls<Any>(1)
            decipherChars(charArrayOf('\u9e04', '\u6773', '\u759f', '\u7004', '\u5e83', '\u8c1d'), 5, titleEnd)
            // Html.fromHtml parses the whole joined string, so any markup in the provider name is
            // rendered, not shown as text.
            binding?.walletCredentialsTitle?.setText(
                Html.fromHtml(getString(R.string.add_credential) + (titleMiddle[0] as String).intern() +
                        selectedCredentialProviders?.getNameAr() + (titleEnd[0] as String).intern()))
        }else{
            val titleMiddle = arrayOfNulls<Any>(1)
            decipherChars(charArrayOf('\u21fe', '\u7332', '\u759f', '\u7004'), 4, titleMiddle)
            val titleEnd = arrayOfNulls<Any>(1)
            decipherChars(charArrayOf('\u9e04', '\u6773', '\u759f', '\u7004', '\u5e83', '\u8c1d'), 5, titleEnd)
            binding?.walletCredentialsTitle?.setText(
                (Html.fromHtml(getString(R.string.add_credential) + (titleMiddle[0] as String).intern() +
                        selectedCredentialProviders?.getNameEn() + (titleEnd[0] as String).intern())))
        }

        // Any exception from the fetch or adapter setup is only printed. The screen stays up
        // without the list wired.
        try {
            mWalletCredentialsList?.clear()
            if (utility.isNetworkAvailable()) {
                getWalletCredentialProviders()
            } else {
                Toast.makeText(
                    activity,
                    activity?.resources?.getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The adapter is built even when offline, so the list is attached whether or not the
            // fetch was started.
            mAddCredentialsAdapter = AddCredentialsAdapter(
                mWalletCredentialsList,
                requireActivity(),
                utility,
                this
            )
            binding?.recyclerViewCredentials!!.itemAnimator = DefaultItemAnimator()
            binding?.recyclerViewCredentials!!.adapter = mAddCredentialsAdapter

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // Only true navigates; false does nothing, and null throws on the non-null assertion.
        backToMCIWalletCredentialsCategory.observe(viewLifecycleOwner) { credentialTypes: Boolean? ->
                if (credentialTypes!!) {
                    // Inside MCIHomeActivity this switches to the wallet tab; any other host uses
                    // the nav graph action.
                    if(activity is MCIHomeActivity){
                        (activity as MCIHomeActivity).navigateToHomeBottomNavigationFragment(R.id.fragment_wallet)
                    }else{
                        findNavController().navigate(
                            MCIAddWalletCredentialsDirections.actionFragmentAddWalletCredentialsToMCIWalletCredentialsCategory()
                        )
                    }
                }
            }


        binding?.personalDataHeader?.userPicImgView?.setOnClickListener {
            val picKey = arrayOfNulls<Any>(1)
            unscrambleChars(charArrayOf('\u2b57', '\u2b07', '\uec0b', '\ud79c', '\u6d44', '\ud93c', '\u50e2',
                '\uaef1', '\u58b3'), 1, picKey)
            // If no picture is stored, the click does nothing.
            val imageString = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (picKey[0] as String).intern())
            if (imageString != null) {
                binding?.personalDataHeader?.userPicImgView?.isClickable = true
                val imageBytes = Base64.decode(imageString, Base64.DEFAULT)
                // decodeByteArray returns null for data that is not a decodable image, and the
                // assertion below then throws.
                val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                val dialog = MyUserProfileDialog(requireActivity(), decodedImage!!)
                dialog.show()
                // Dismiss and cancel both leave the picture clickable, so it can be opened again.
                dialog.setOnDismissListener {
                    binding?.personalDataHeader?.userPicImgView?.isClickable = true

                }
                dialog.setOnCancelListener {
                    binding?.personalDataHeader?.userPicImgView?.isClickable = true

                }
            }

        }


    }


}
