/*
 * Shows signing requests with the same rows and binding as AuthenSignAdapter, and adds one action:
 * a tap on a row's main layout calls getTokenAndGetFile on the DigitalSignInterface. The tap
 * passes no request or position, so every row triggers the same call.
 */
package kw.gov.paci.PACIMobileID.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.datamodel.Datum
import kw.gov.paci.PACIMobileID.listener.DigitalSignInterface
import kw.gov.paci.PACIMobileID.utils.Utility

// The signing requests' list; a tap asks the screen for the token and the document to sign.
class DigitalSignAdapter(private val requests: ArrayList<Datum>?, var context: Activity, var listener: Any?, var digitalSignInterface: DigitalSignInterface, var utility: Utility) : RecyclerView.Adapter<DigitalSignAdapter.CustomViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CustomViewHolder =
        CustomViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.notification_item_layout, viewGroup, false))

    override fun onBindViewHolder(customViewHolder: CustomViewHolder, i: Int) {
        // Reuses the authentication adapter's bind for the texts, text direction and icon.
        AuthenSignAdapter.bind(customViewHolder.itemView, requests!![i], context, utility)
        customViewHolder.mLnr.setOnClickListener { digitalSignInterface.getTokenAndGetFile() }
    }

    override fun getItemCount(): Int = requests?.size ?: 0

    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Only the row's main layout is made clickable, not the whole item view.
         */
        val mLnr: LinearLayout = itemView.findViewById(R.id.main_lnr)
    }
}
