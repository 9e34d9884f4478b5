/*
 * Binds the authentication request list. Each row is inflated from the notification item layout
 * and filled by the shared bind function, which DigitalSignAdapter also uses. bind picks the
 * Arabic or English prompt and service name from the layout direction, formats the creation date
 * through Utility, gives all three texts the same direction and loads the icon.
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
import kw.gov.paci.PACIMobileID.datamodel.Datum
import kw.gov.paci.PACIMobileID.utils.Utility

// The authentication requests' list: each row shows the prompt, the service, the date and its icon.
class AuthenSignAdapter(private val requests: ArrayList<Datum>?, var context: Activity, var listener: Any?, var utility: Utility) : RecyclerView.Adapter<AuthenSignAdapter.CustomViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CustomViewHolder =
        CustomViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.notification_item_layout, viewGroup, false))

    /**
     * requests is only indexed below getItemCount, which returns 0 when the list is null, so no
     * row is bound in that case.
     */
    override fun onBindViewHolder(customViewHolder: CustomViewHolder, i: Int) = bind(customViewHolder.itemView, requests!![i], context, utility)

    override fun getItemCount(): Int = requests?.size ?: 0

    class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        fun bind(itemView: View, request: Datum, context: Activity, utility: Utility) {
            // A right-to-left layout selects the Arabic fields. Any other direction uses the
            // English fields.
            val rtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val title = itemView.findViewById<CustomTextView>(R.id.title_txt)
            val provider = itemView.findViewById<CustomTextView>(R.id.title_provide_txt)
            val date = itemView.findViewById<CustomTextView>(R.id.title_date_txt)
            title.text = if (rtl) request.promptAr else request.promptEn
            provider.text = if (rtl) request.serviceNameAR else request.serviceNameEN
            date.text = utility.dateFormatConvertNotification(request.createdAt)
            // All three views get the same text direction, so they line up the same way in a row.
            val direction = if (rtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
            title.textDirection = direction
            provider.textDirection = direction
            date.textDirection = direction
            // The icon is passed on only when it is a String. Any other type becomes null.
            utility.setSquareIconNotificationPictureImage(request.icon as? String, itemView.findViewById<ImageView>(R.id.notification_img_view), context, 25, 10)
        }
    }
}
