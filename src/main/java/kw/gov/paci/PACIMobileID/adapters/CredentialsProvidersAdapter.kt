/*
 * Lists credential providers with their localized name, description and icon, and passes a tap on
 * a row's add button to the WalletListener. One isDoubleClick flag is shared by all rows. The
 * first tap sets it and calls openAddWalletCredentials, and later taps on any row are ignored
 * until the screen calls refreshDoubleClickValue.
 */
package kw.gov.paci.PACIMobileID.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.listener.WalletListener
import kw.gov.paci.PACIMobileID.utils.Utility

// The wallet's credential providers; tapping one's add button opens adding a credential of that provider (once until refreshed).
class CredentialsProvidersAdapter(
    private val credentialProvidersList: ArrayList<CredentialProviders>?,
    var context: Activity,
    var utility: Utility,
    val walletListener: WalletListener
) : RecyclerView.Adapter<CredentialsProvidersAdapter.CustomViewHolder>() {

    /**
     * The flag belongs to the whole adapter, not to a row, so one tap blocks the add buttons of
     * all providers.
     */
    var isDoubleClick = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CustomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.new_add_credential_list_item, parent, false))

    override fun getItemCount() = credentialProvidersList?.size ?: 0

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // Positions are only requested below getItemCount, which is 0 when the list is null.
        val provider = credentialProvidersList!![position]
        // A right-to-left layout selects the Arabic name and description, and any other direction
        // selects the English ones.
        val rtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        holder.mTitleTxt.text = if (rtl) provider.nameAr else provider.nameEn
        holder.mTitleDescriptionTxt.text = if (rtl) provider.descriptionAr else provider.descriptionEn
        utility.setSquareIconNotificationPictureImage(provider.icon, holder.mImage, context, 25, 10)
        // The listener is set again on each bind and captures the provider at this position. A
        // recycled row therefore opens the provider it currently shows.
        holder.mBtnAdd.setOnClickListener {
            if (!isDoubleClick) {
                isDoubleClick = true
                walletListener.openAddWalletCredentials(provider)
            }
        }
    }

    fun refreshDoubleClickValue() {
        // Until this is called, every add button stays inert after the first tap.
        isDoubleClick = false
    }

    /**
     * The views are looked up once per inflated row, so binding does not search the layout again.
     */
    inner class CustomViewHolder(p0: View) : RecyclerView.ViewHolder(p0) {
        val mTitleTxt: CustomTextView = p0.findViewById(R.id.tv_title)
        val mTitleDescriptionTxt: CustomTextView = p0.findViewById(R.id.tv_title_description)
        val mImage: ImageView = p0.findViewById(R.id.iv_add_wallet_image)
        val mBtnAdd: ImageView = p0.findViewById(R.id.img_btn__add)
    }
}
