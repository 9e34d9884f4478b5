package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.smarteist.autoimageslider.SliderAnimations;

/** The image slider in its plainest form: a ViewPager over the adapter's slides. */
public class ImageSliderView extends FrameLayout implements Runnable {
    private final ViewPager pager;

    public ImageSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(NFaceVerificationCameraOldNFaceVerificationCameraOldThreadHandler<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        switch (animation) {
            case CUBEOUTDEPTHTRANSFORMATION:
                pager.setPageTransformer(false, new CubePageEffect());
        }
    }

    /** The slider's own step (a Runnable to the card view): on to the next slide. */
    @Override
    public void run() {
        showNextSlide();
    }

    public void showNextSlide() {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null && adapter.getCount() > 0) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount(), true);
        }
    }
}
