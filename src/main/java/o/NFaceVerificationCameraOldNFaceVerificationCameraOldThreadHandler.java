/*
 * Adapts PagerAdapter to a view-holder pattern: instantiateItem asks the subclass for a holder,
 * binds it to the position, attaches its view and returns the holder as the page key, which
 * destroyItem and isViewFromObject then unwrap.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;

/** The image slider's adapter: a PagerAdapter that makes and binds one view holder per slide. */
public abstract class NFaceVerificationCameraOldNFaceVerificationCameraOldThreadHandler<VH extends NFaceVerificationCameraOldNFaceVerificationCameraOldThreadHandler.ViewHolder> extends PagerAdapter {
    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VH holder = onCreateViewHolder(container);
        onBindViewHolder(holder, position);
        // ViewPager does not attach page views itself, so the holder's view must be added to the
        // container here.
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((ViewHolder) object).itemView);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((ViewHolder) object).itemView == view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager drop each page on notifyDataSetChanged, so it is recreated
        // and rebound rather than kept.
        return POSITION_NONE;
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
