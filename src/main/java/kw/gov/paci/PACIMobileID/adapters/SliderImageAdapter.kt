/*
 * Feeds a slider with SliderItem entries. addItem appends an item and tells the slider to rebuild.
 * Each page shows its item's bitmap and uses the item's description as the content description.
 * Items keep the order they were added in, and the page count is the list size.
 */
package kw.gov.paci.PACIMobileID.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kw.gov.paci.PACIMobileID.R
import o.NFaceVerificationCameraOldNFaceVerificationCameraOldThreadHandler

/**
 * Feeds the card slider: one slide per SliderItem, showing its bitmap, in the order added (front,
 * then back).
 */
class SliderImageAdapter(private val context: Context) :
    NFaceVerificationCameraOldNFaceVerificationCameraOldThreadHandler<SliderImageAdapter.SliderAdapterVH>() {

    private val mSliderItems: MutableList<SliderItem> = ArrayList()

    fun addItem(sliderItem: SliderItem) {
        mSliderItems.add(sliderItem)
        // Signals a full data change, so every page is rebound after each add.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val inflate = LayoutInflater.from(context).inflate(R.layout.image_slider_layout_item, parent, false)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        val sliderItem = mSliderItems[position]
        viewHolder.imageViewBackground.setImageBitmap(sliderItem.imageBitmap)
        // The content description lets screen readers announce the image.
        viewHolder.imageViewBackground.contentDescription = sliderItem.description
    }

    override fun getCount(): Int = mSliderItems.size

    class SliderAdapterVH(itemView: View) :
        NFaceVerificationCameraOldNFaceVerificationCameraOldThreadHandler.ViewHolder(itemView) {
        val imageViewBackground: ImageView = itemView.findViewById(R.id.iv_auto_image_slider)
    }
}
