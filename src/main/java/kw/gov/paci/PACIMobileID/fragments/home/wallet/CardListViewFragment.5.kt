package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewConfiguration
import kw.gov.paci.PACIMobileID.adapters.SelectedCredentialsTypeAdapter
import kw.gov.paci.PACIMobileID.databinding.FragmentCardListViewBinding
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.setItemAnimator
import java.util.Calendar
import java.util.Date

/**
 * Shows the credential held in PaciConstants.selectedCredentialStoreResponse. Most controls come
 * in pairs, such as txtRefresh and txtRefreshCard, and both members of a pair are always set to
 * the same state.
 */
class CardListViewFragment : HomeBaseFragment(), ResponseListener {
    private var binding: FragmentCardListViewBinding? = null
    private var credentialSelectedItem: CredentialStoreResponse? = null


    private var mAttachmentsList: ArrayList<Attachments>? =
        ArrayList<Attachments>()
    private var mWalletCredentialsListDummy: ArrayList<SpecificAttributes>? = ArrayList()
    private var mWalletCredentialsList: ArrayList<SpecificAttributes>? = ArrayList()

    private var mSelectedCredentialsTypeAdapter: SelectedCredentialsTypeAdapter? = null


    @SuppressLint("SetTextI18n")
    private fun setWalletData() {
        try {
            credentialSelectedItem = PaciConstants.selectedCredentialStoreResponse
            // decodeString writes its result into element 0 of this one-slot array, which is then
            // read back as a String.
            val refreshKeySuffix = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(
                    '\uf724', '\u904b', '\u39cd', '\uc154', '\u6ad2', '\uf27a', '\u9bfa', '\u236e',
                    '\uccfe', '\u5474', '\ufd9b', '\u8505', '\u2e8c', '\ub61e'
                ),
                26488 - TextUtils.indexOf("", '0', 0, 0),
                refreshKeySuffix
            )
            // The key is the credential type id followed by the decoded suffix. A null id is
            // rendered as the text "null" by the template. If nothing is stored, the !! throws and
            // the outer catch skips every later step.
            val refreshAvailableAt =
                PaciSharedPreferences.getLongEncryptedSharedPreferences(
                    "${credentialSelectedItem?.credentialUser?.credentialTypeId}" + (refreshKeySuffix[0] as String).intern()
                )!!

            // Gives the current time in epoch milliseconds, the same unit as the stored refresh
            // time.
            val c = Calendar.getInstance()
            c.time = Date()
            val intervalDate = c.timeInMillis
            // Refresh is allowed from the stored instant onward. With a stored 5000, a current
            // time of 4999 keeps it disabled and 5000 enables it.
            if (intervalDate >= refreshAvailableAt) {
                binding?.txtRefresh?.alpha = 1f
                binding?.txtRefresh?.isEnabled = true
                binding?.txtRefresh?.isClickable = true


                binding?.txtRefreshCard?.alpha = 1f
                binding?.txtRefreshCard?.isEnabled = true
                binding?.txtRefreshCard?.isClickable = true
            } else {
                binding?.txtRefresh?.alpha = 0.5f
                binding?.txtRefresh?.isEnabled = false
                binding?.txtRefresh?.isClickable = false

                binding?.txtRefreshCard?.alpha = 0.5f
                binding?.txtRefreshCard?.isEnabled = false
                binding?.txtRefreshCard?.isClickable = false
            }
            val preferenceKey = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(
                    '\uf73f', '\ud41b', '\ub10f', '\u9e0f', '\u7b22', '\u583f', '\u2522', '\u0229',
                    '\uef1b', '\ucc6e', '\ua946', '\u7673', '\u537e', '\u306a', '\u1d68'
                ),
                8969 - TextUtils.getOffsetAfter("", 0),
                preferenceKey
            )
            val preferenceDefault = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf('\uf712', '\u2eea'),
                55787 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                preferenceDefault
            )
            // The stored setting falls back to the decoded default when absent.
            val languagePreference = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                (preferenceKey[0] as String).intern(), (preferenceDefault[0] as String).intern()
            )
            val preferenceValue = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf('\uf712', '\u2eea'),
                Process.getElapsedCpuTime().compareTo(0L) + 55786,
                preferenceValue
            )
            // Texts are taken from the Arabic or the English fields depending on the stored setting
            if (languagePreference == (preferenceValue[0] as String).intern()) {
                binding?.txtStatusCard?.text =
                    credentialSelectedItem?.credentialUser?.statusAr
                binding?.txtStatus?.text =
                    credentialSelectedItem?.credentialUser?.statusAr
                binding?.txtTypeName?.text =
                    credentialSelectedItem?.credentialUser?.credentialTypeNameAr
                binding?.txtTitleCredentialType?.text =
                    credentialSelectedItem?.credentialUser?.credentialTypeNameAr

                binding?.credentialTypeDesc?.text =
                    credentialSelectedItem?.credentialTypes?.descriptionAr

                binding?.txtTitleIssuerName?.text =
                    credentialSelectedItem?.credentialUser?.issuerNameAr
                binding?.txtTitleIssuerNameCard?.text =
                    credentialSelectedItem?.credentialUser?.issuerNameAr
                binding?.txtTitleCredentialTypeCard?.text =
                    credentialSelectedItem?.credentialUser?.credentialTypeNameAr
            } else {
                binding?.txtStatusCard?.text =
                    credentialSelectedItem?.credentialUser?.statusEn
                binding?.txtStatus?.text =
                    credentialSelectedItem?.credentialUser?.statusEn
                binding?.txtTypeName?.text =
                    credentialSelectedItem?.credentialUser?.credentialTypeNameEn

                binding?.txtTitleIssuerName?.text =
                    credentialSelectedItem?.credentialUser?.issuerNameEn
                binding?.txtTitleCredentialType?.text =
                    credentialSelectedItem?.credentialUser?.credentialTypeNameEn
                binding?.credentialTypeDesc?.text = credentialSelectedItem?.credentialTypes?.descriptionEn


                binding?.txtTitleIssuerNameCard?.text =
                    credentialSelectedItem?.credentialUser?.issuerNameEn
                binding?.txtTitleCredentialTypeCard?.text =
                    credentialSelectedItem?.credentialUser?.credentialTypeNameEn
            }


            try {
                // Share is disabled only when there are no attachments and neither card face is
                // present. Any one of these is enough to enable it.
                if (credentialSelectedItem?.credentialUser?.attachments.isNullOrEmpty() && credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty() && credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
                    binding?.lnrShare?.alpha = 0.5f
                    binding?.lnrShare?.isEnabled = false
                    binding?.lnrShare?.isClickable = false

                    binding?.lnrShareCard?.alpha = 0.5f
                    binding?.lnrShareCard?.isEnabled = false
                    binding?.lnrShareCard?.isClickable = false
                } else {
                    binding?.lnrShare?.alpha = 1f
                    binding?.lnrShare?.isEnabled = true
                    binding?.lnrShare?.isClickable = true

                    binding?.lnrShareCard?.alpha = 1f
                    binding?.lnrShareCard?.isEnabled = true
                    binding?.lnrShareCard?.isClickable = true

                }

                // The attachment buttons depend on attachments alone, so share can be enabled
                // while these stay disabled.
                if (credentialSelectedItem?.credentialUser?.attachments.isNullOrEmpty()) {
                    binding?.lnrAttachment?.alpha = 0.5f
                    binding?.lnrAttachment?.isEnabled = false
                    binding?.lnrAttachment?.isClickable = false

                    binding?.lnrAttachmentCard?.alpha = 0.5f
                    binding?.lnrAttachmentCard?.isEnabled = false
                    binding?.lnrAttachmentCard?.isClickable = false
                } else {
                    binding?.lnrAttachment?.alpha = 1f
                    binding?.lnrAttachment?.isEnabled = true
                    binding?.lnrAttachment?.isClickable = true

                    binding?.lnrAttachmentCard?.alpha = 1f
                    binding?.lnrAttachmentCard?.isEnabled = true
                    binding?.lnrAttachmentCard?.isClickable = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if(credentialSelectedItem?.credentialUser?.holderPhoto!=null){
                // The null case is handled in the outer branch. A photo of only whitespace is
                // treated as missing and hides the icon.
                if (credentialSelectedItem?.credentialUser?.holderPhoto?.trim()?.isNotEmpty()!!) {
                    utility.setSquareIconNotificationPictureImage(
                        credentialSelectedItem?.credentialUser?.holderPhoto,
                        binding?.imgIconCredential,
                        requireActivity() as Activity,
                        20,
                        10
                    )
                } else {
                    binding?.imgIconCredential?.visibility = View.GONE
                }
            }else{
                binding?.imgIconCredential?.visibility = View.GONE
            }

            // A decoding failure here is caught locally, so the back face and the remaining fields
            // are still set.
            if (credentialSelectedItem?.credentialUser?.cardView?.frontView?.isNotEmpty() == true)
            {
                try
                {
                    val imageByteArray =
                        Base64.decode(
                            credentialSelectedItem?.credentialUser?.cardView?.frontView,
                            Base64.DEFAULT
                        )
                    // BitmapFactory returns null for bytes it cannot decode, which leaves the view
                    // without an image rather than throwing.
                    var imageBitmap =
                        BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
                    binding?.imgFrontCard?.setImageBitmap(imageBitmap)
                }
                catch (e:Exception)
                {
                    e.printStackTrace()
                }

            }

            try {
                if(credentialSelectedItem?.credentialUser?.cardView==null){
                    binding?.imgRotate?.visibility = View.INVISIBLE
                }


                // Rotate is offered when at least one face is present. A null cardView counts as
                // both faces being empty.
                if (credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty()&& credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
                    binding?.imgRotate?.visibility = View.INVISIBLE
                }else{
                    binding?.imgRotate?.visibility = View.VISIBLE
                }

                // A null backView makes the left side null rather than false, so decoding is
                // skipped.
                if (credentialSelectedItem?.credentialUser?.cardView?.backView?.isNullOrEmpty() == false) {

                    // Visibility of imgRotate is already settled, so an invalid Base64 string here
                    // only loses the back image.
                    val imageByteArray =
                        Base64.decode(
                            credentialSelectedItem?.credentialUser?.cardView?.backView,
                            Base64.DEFAULT
                        )
                    val imageBitmap =
                        BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
                    binding?.imgBackCard?.setImageBitmap(imageBitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Both status views receive the same icon, and an empty string sets neither.
                if (credentialSelectedItem?.credentialUser?.statusIcon != null) {
                    if (credentialSelectedItem?.credentialUser?.statusIcon?.isNotEmpty()!!) {
                        utility.setSquareIconNotificationPictureImage(
                            credentialSelectedItem?.credentialUser?.statusIcon,
                            binding?.imgStatus,
                            requireActivity() as Activity,
                            25,
                            10
                        )
                        utility.setSquareIconNotificationPictureImage(
                            credentialSelectedItem?.credentialUser?.statusIcon,
                            binding?.imgStatusCard,
                            requireActivity() as Activity,
                            25,
                            10
                        )
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // The icon is passed even when null. Any exception is confined to this try.
                utility.setSquareIconNotificationPictureImage(
                    credentialSelectedItem?.credentialUser?.icon,
                    binding?.imgPaci,
                    requireActivity() as Activity,
                    25,
                    10
                )
                utility.setSquareIconNotificationPictureImage(
                    credentialSelectedItem?.credentialUser?.icon,
                    binding?.imgPaciCard,

                    requireActivity() as Activity,
                    25,
                    10
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding?.txtIssueDateDesc?.text =
                credentialSelectedItem?.credentialUser?.issueDate

            // Label and value are shown or hidden together, so no label appears without a date.
            if (credentialSelectedItem?.credentialUser?.issueDate.isNullOrEmpty()) {
                binding?.txtIssueDate?.visibility = View.GONE
                binding?.txtIssueDateDesc?.visibility = View.GONE
            } else {
                binding?.txtIssueDate?.visibility = View.VISIBLE
                binding?.txtIssueDateDesc?.visibility = View.VISIBLE
                binding?.txtIssueDateDesc?.text =
                    credentialSelectedItem?.credentialUser?.issueDate
            }

            // Same pairing as the issue date. An empty string hides the pair just as null does.
            if (credentialSelectedItem?.credentialUser?.expiryDate.isNullOrEmpty()) {
                binding?.txtExpiryDateDesc?.visibility = View.GONE
                binding?.txtExpiryDate?.visibility = View.GONE
            } else {
                binding?.txtExpiryDate?.visibility = View.VISIBLE
                binding?.txtExpiryDateDesc?.visibility = View.VISIBLE

                binding?.txtExpiryDateDesc?.text =
                    credentialSelectedItem?.credentialUser?.expiryDate
            }

            // The lists are cleared before refilling so that calling this again does not duplicate
            // rows.
            mAttachmentsList?.clear()

            mWalletCredentialsList?.clear()
            mWalletCredentialsListDummy?.clear()

            if (credentialSelectedItem?.credentialUser?.attachments != null) {
                val mSizeAttachment: Int? =
                    credentialSelectedItem?.credentialUser?.attachments?.size
                // Reached only when attachments is non-null, so the size cannot be null here.
                if ((mSizeAttachment!! > 0)) {
                    mAttachmentsList?.addAll(credentialSelectedItem?.credentialUser?.attachments!!)
                }
            }

            if (credentialSelectedItem?.credentialUser?.specificAttributes != null) {
                val mSize: Int? =
                    credentialSelectedItem?.credentialUser?.specificAttributes?.size
                if ((mSize!! > 0)) {
                    mWalletCredentialsList?.addAll(
                        credentialSelectedItem?.credentialUser?.specificAttributes!!
                    )
                }
            }

            // The adapter receives mWalletCredentialsListDummy, a separate list holding the same
            // elements. mWalletCredentialsList keeps the full set apart from whatever the adapter
            // list holds.
            mWalletCredentialsListDummy?.addAll(mWalletCredentialsList!!)
            // A new adapter is built on every call and replaces the previous one.
            mSelectedCredentialsTypeAdapter = SelectedCredentialsTypeAdapter(
                mWalletCredentialsListDummy,
                requireActivity() as Activity, utility
            )
            binding?.recyclerViewCredentials?.itemAnimator = setItemAnimator()
            binding?.recyclerViewCredentials?.adapter = mSelectedCredentialsTypeAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
