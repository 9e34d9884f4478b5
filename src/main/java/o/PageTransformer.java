/*
 * Page transform that shifts each view against its position, shrinks it near the centre, hides it
 * further out, and rotates it by position. The class also has a synchronized helper that returns
 * the current thread id.
 */
package o;

import android.os.Process;
import android.view.View;

public final class PageTransformer implements PagerView.Transformer {
    public static int cachedTid;
    public static int tidCallCount;

    @Override
    public final void read(View view, float f) {
        // Shifts the view by -f widths; for example, f = 0.3 on a 400px view gives -120px.
        view.setTranslationX(-f * ((float) view.getWidth()));
        // For example, |f| = 0.3 gives scale 0.7. At exactly 0.5, neither visibility nor scale
        // changes.
        if (((double) Math.abs(f)) < 0.5d) {
            view.setVisibility(0);
            view.setScaleX(1.0f - Math.abs(f));
            view.setScaleY(1.0f - Math.abs(f));
        } else if (((double) Math.abs(f)) > 0.5d) {
            view.setVisibility(8);
        }
        if (!(f >= -1.0f && f <= 1.0f)) {
            view.setAlpha(0.0f);
        } else if (f <= 0.0f) {
            view.setAlpha(1.0f);
            // For example, f = -0.25 gives a rotation of 0.75*360 = 270 degrees; positive f turns
            // the other way.
            view.setRotation((1.0f - Math.abs(f)) * 360.0f);
        } else {
            view.setAlpha(1.0f);
            view.setRotation((1.0f - Math.abs(f)) * -360.0f);
        }
    }

    public static synchronized int currentTid() {
        // Every call returns a fresh Process.myTid(); cachedTid is updated only on the first call
        // and every 5229768th call.
        if (tidCallCount++ % 5229768 != 0) {
            return Process.myTid();
        }
        cachedTid = Process.myTid();
        return cachedTid;
    }
}
