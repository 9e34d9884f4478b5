/*
 * Draws a loading spinner: a filled center dot and two opposite quarter arcs around it.
 * createAnimators starts three repeating 1000 ms animators. One pulses dotScale from 1 down to
 * 0.3, one pulses arcScale down to 0.6, and one turns rotation from 0 to 360. Each listener stores
 * its value and asks the target to redraw, and draw reads the three fields.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class SpinnerArcDrawable extends LoadingIndicator {
    /**
     * All three are 0 until the first animator update, so a draw before then renders at zero
     * scale.
     */
    float arcScale;
    float rotation;
    float dotScale;

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        float width = target.getWidth() / 2;
        float height = target.getHeight() / 2;
        // The dot's transform sits inside save and restore, so the arc transforms below start from
        // the canvas as it was.
        canvas.save();
        canvas.translate(width, height);
        canvas.scale(this.dotScale, this.dotScale);
        paint.setStyle(Paint.Style.FILL);
        // Dot radius is 40% of the half width, e.g. 100 / 2.5 = 40 for a 200-wide target.
        canvas.drawCircle(0.0f, 0.0f, width / 2.5f, paint);
        canvas.restore();
        canvas.translate(width, height);
        canvas.scale(this.arcScale, this.arcScale);
        canvas.rotate(this.rotation);
        paint.setStrokeWidth(3.0f);
        paint.setStyle(Paint.Style.STROKE);
        float f = -width;
        float f2 = -height;
        // The arcs start at 225 and 45 degrees and each sweeps 90, giving two opposite quarter
        // arcs inset 12 pixels from the half-size box.
        for (float f3 : new float[]{225.0f, 45.0f}) {
            // useCenter false draws only the curve, with no lines to the center.
            canvas.drawArc(new RectF(f + 12.0f, f2 + 12.0f, width - 12.0f, height - 12.0f), f3, 90.0f, false, paint);
        }
    }

    @Override
    public final List<BaseAnimation> createAnimators() {
        ValueAnimation dotAnimator = ValueAnimation.ofFloat(1.0f, 0.3f, 1.0f);
        dotAnimator.setDuration(1000L);
        dotAnimator.repeatCount = -1;
        SpinnerArcDrawable spinnerArcDrawable = this;
        ValueAnimation.UpdateListener dotListener = new ValueAnimation.UpdateListener() {
            @Override
            public final void onUpdate(ValueAnimation animator) {
                AnimatedValueHolder[] values = animator.values;
                spinnerArcDrawable.dotScale = ((Float) (values != null && values.length > 0 ? values[0].getAnimatedValue() : null)).floatValue();
                spinnerArcDrawable.target.postInvalidate();
            }
        };
        if (dotAnimator.updateListeners == null) {
            dotAnimator.updateListeners = new ArrayList<>();
        }
        dotAnimator.updateListeners.add(dotListener);
        dotAnimator.start();
        ValueAnimation arcAnimator = ValueAnimation.ofFloat(1.0f, 0.6f, 1.0f);
        arcAnimator.setDuration(1000L);
        arcAnimator.repeatCount = -1;
        SpinnerArcDrawable spinnerArcDrawable2 = this;
        ValueAnimation.UpdateListener arcListener = new ValueAnimation.UpdateListener() {
            @Override
            public final void onUpdate(ValueAnimation animator) {
                AnimatedValueHolder[] values = animator.values;
                spinnerArcDrawable2.arcScale = ((Float) (values != null && values.length > 0 ? values[0].getAnimatedValue() : null)).floatValue();
                spinnerArcDrawable2.target.postInvalidate();
            }
        };
        if (arcAnimator.updateListeners == null) {
            arcAnimator.updateListeners = new ArrayList<>();
        }
        arcAnimator.updateListeners.add(arcListener);
        arcAnimator.start();
        // Runs from 0 to 360, one full turn per 1000 ms cycle.
        ValueAnimation rotateAnimator = ValueAnimation.ofFloat(0.0f, 180.0f, 360.0f);
        rotateAnimator.setDuration(1000L);
        rotateAnimator.repeatCount = -1;
        SpinnerArcListener spinnerArcListener = new SpinnerArcListener(this);
        if (rotateAnimator.updateListeners == null) {
            rotateAnimator.updateListeners = new ArrayList<>();
        }
        rotateAnimator.updateListeners.add(spinnerArcListener);
        rotateAnimator.start();
        // The animators come back already started, in dot, arc, rotation order.
        ArrayList arrayList = new ArrayList();
        arrayList.add(dotAnimator);
        arrayList.add(arcAnimator);
        arrayList.add(rotateAnimator);
        return arrayList;
    }
}
