package o;

import android.view.View;

public final class CubePageEffect implements androidx.viewpager.widget.ViewPager.PageTransformer {
	// Reads the runtime's max memory on the first call and again every 7504582 calls; otherwise returns the cached value.
	public static int getMaxMemoryOnce() {
		int i = callCount;
		boolean cacheResult = i % 7504582 == 0;
		callCount = i + 1;
		if (cacheResult) {
			cachedMaxMemory = (int) java.lang.Runtime.getRuntime().maxMemory();
		}
		return cachedMaxMemory;
	}
	public static int cachedMaxMemory;
	public static int callCount;
	@Override
	public final void transformPage(View view, float position) {
		view.setCameraDistance(20000.0f);

		if (position < -1.0f) {
			// off screen to the left
			view.setAlpha(0.0f);
		} else if (position <= 0.0f) {
			// left
			view.setAlpha(1.0f);
			view.setPivotX(view.getWidth());
			view.setRotationY(Math.abs(position) * 90);
		} else if (position <= 1.0f) {
			// right
			view.setAlpha(1.0f);
			view.setPivotX(0);
			view.setRotationY(Math.abs(position) * -90.0f);
		} else {
			// off screen to the right
			view.setAlpha(0.0f);
		}
	}
}
