/*
 * RoundedFrameView draws a viewfinder-style overlay: a frame rectangle fitted to an aspect ratio,
 * with the area outside it filled and L-shaped brackets stroked at its four corners. onMeasure,
 * onLayout and setFrameVerticalBias recompute bounds through updateBounds, and onDraw reads bounds
 * along with the stroke, corner and on/off fields. One Path is reset and rebuilt for each shape
 * drawn, so the fill and bracket drawings share it in sequence.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

final class RoundedFrameView extends View {
    private final Path framePath;
    /**
     * Used both as the bracket arm length and, less one, as the cap on the corner radius.
     */
    int strokeWidth = 0;
    int cornerRadius = 0;
    /**
     * Null until updateBounds sees a positive size; onDraw draws nothing while it is null.
     */
    Bounds bounds;
    float aspectWidth = 1.0f;
    float aspectHeight = 1.0f;
    /**
     * Fraction of the limiting view dimension that the frame occupies.
     */
    float scale = 0.75f;
    /**
     * Share of the leftover vertical space placed above the frame: 0 puts it at the top, 1 at the
     * bottom.
     */
    private float verticalBias = 0.5f;
    boolean drawFill = true;
    boolean drawStroke = true;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    final Paint fillPaint = new Paint(1);
    final Paint strokePaint;

    public RoundedFrameView(Context context) {
        super(context);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        // Even-odd filling lets one path made of the frame outline and the whole-view rectangle
        // fill only the region between them.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.framePath = path;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateBounds(getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        updateBounds(right - left, bottom - top);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        Path path;
        if (this.bounds != null) {
            int width = getWidth();
            int height = getHeight();
            float clipTop = this.bounds.top;
            float clipLeft = this.bounds.left;
            float clipRight = this.bounds.right;
            float clipBottom = this.bounds.bottom;
            float stroke = (float) this.strokeWidth;
            float corner = (float) this.cornerRadius;
            boolean fill = this.drawFill;
            boolean outline = this.drawStroke;
            Path temp = this.framePath;
            if (corner > 0.0f) {
                // Keeps the radius below the arm length so each bracket keeps a straight part; for
                // example corner 20 and stroke 8 give radius 7.
                float radius = Math.min(corner, Math.max(stroke - 1.0f, 0.0f));
                if (fill) {
                    // Even-odd fill: the whole view minus the rounded frame.
                    temp.reset();
                    temp.moveTo(clipLeft, clipTop + radius);
                    temp.quadTo(clipLeft, clipTop, clipLeft + radius, clipTop);
                    temp.lineTo(clipRight - radius, clipTop);
                    temp.quadTo(clipRight, clipTop, clipRight, clipTop + radius);
                    temp.lineTo(clipRight, clipBottom - radius);
                    temp.quadTo(clipRight, clipBottom, clipRight - radius, clipBottom);
                    temp.lineTo(clipLeft + radius, clipBottom);
                    temp.quadTo(clipLeft, clipBottom, clipLeft, clipBottom - radius);
                    temp.lineTo(clipLeft, clipTop + radius);
                    // Second subpath covering the full view; points inside both subpaths count as
                    // even and stay unfilled, so the frame interior shows through.
                    temp.moveTo(0.0f, 0.0f);
                    temp.lineTo((float) width, 0.0f);
                    temp.lineTo((float) width, (float) height);
                    temp.lineTo(0.0f, (float) height);
                    temp.lineTo(0.0f, 0.0f);
                    canvas.drawPath(temp, this.fillPaint);
                }
                if (outline) {
                    // Only the four rounded corners are stroked.
                    temp.reset();
                    // Each moveTo starts a separate open subpath, so the four corners are drawn as
                    // disconnected L shapes, each running stroke pixels along one edge, round the
                    // corner and stroke pixels along the other.
                    temp.moveTo(clipLeft, clipTop + stroke);
                    temp.lineTo(clipLeft, clipTop + radius);
                    temp.quadTo(clipLeft, clipTop, clipLeft + radius, clipTop);
                    temp.lineTo(clipLeft + stroke, clipTop);
                    temp.moveTo(clipRight - stroke, clipTop);
                    temp.lineTo(clipRight - radius, clipTop);
                    temp.quadTo(clipRight, clipTop, clipRight, clipTop + radius);
                    temp.lineTo(clipRight, clipTop + stroke);
                    temp.moveTo(clipRight, clipBottom - stroke);
                    temp.lineTo(clipRight, clipBottom - radius);
                    temp.quadTo(clipRight, clipBottom, clipRight - radius, clipBottom);
                    temp.lineTo(clipRight - stroke, clipBottom);
                    temp.moveTo(clipLeft + stroke, clipBottom);
                    temp.lineTo(clipLeft + radius, clipBottom);
                    temp.quadTo(clipLeft, clipBottom, clipLeft, clipBottom - radius);
                    temp.lineTo(clipLeft, clipBottom - stroke);
                    canvas.drawPath(temp, this.strokePaint);
                }
            } else {
                // Square-cornered version of the same fill and brackets, used when cornerRadius is
                // zero or less.
                if (fill) {
                    temp.reset();
                    temp.moveTo(clipLeft, clipTop);
                    temp.lineTo(clipRight, clipTop);
                    temp.lineTo(clipRight, clipBottom);
                    temp.lineTo(clipLeft, clipBottom);
                    temp.lineTo(clipLeft, clipTop);
                    temp.moveTo(0.0f, 0.0f);
                    temp.lineTo((float) width, 0.0f);
                    temp.lineTo((float) width, (float) height);
                    temp.lineTo(0.0f, (float) height);
                    temp.lineTo(0.0f, 0.0f);
                    path = temp;
                    canvas.drawPath(temp, this.fillPaint);
                } else {
                    path = temp;
                }
                if (outline) {
                    path.reset();
                    path.moveTo(clipLeft, clipTop + stroke);
                    path.lineTo(clipLeft, clipTop);
                    path.lineTo(clipLeft + stroke, clipTop);
                    path.moveTo(clipRight - stroke, clipTop);
                    path.lineTo(clipRight, clipTop);
                    path.lineTo(clipRight, clipTop + stroke);
                    path.moveTo(clipRight, clipBottom - stroke);
                    path.lineTo(clipRight, clipBottom);
                    path.lineTo(clipRight - stroke, clipBottom);
                    path.moveTo(clipLeft + stroke, clipBottom);
                    path.lineTo(clipLeft, clipBottom);
                    path.lineTo(clipLeft, clipBottom - stroke);
                    canvas.drawPath(path, this.strokePaint);
                }
            }
        }
    }

    public final void setFrameVerticalBias(float bias) {
        this.verticalBias = bias;
        // Bounds are recomputed at once from the current size; before layout, onLayout recomputes
        // them anyway, so a redraw is only requested once laid out.
        updateBounds(getWidth(), getHeight());
        if (isLaidOut()) {
            invalidate();
        }
    }

    // Fits a frame of the configured aspect ratio and scale, centred horizontally.
    final void updateBounds(int width, int height) {
        int inW;
        int inH;
        if (width > 0 && height > 0) {
            float viewW = (float) width;
            float viewH = (float) height;
            float contentAr = this.aspectWidth / this.aspectHeight;
            // When the view is relatively narrower than the content ratio, width limits the frame,
            // otherwise height does. For a 1000x500 view with a 1:1 ratio and scale 0.75, height
            // limits: inH and inW are 375, left is (1000-375)/2 = 312 and top is round(125 * 0.5)
            // = 63.
            if (viewW / viewH <= contentAr) {
                inW = Math.round(viewW * this.scale);
                inH = Math.round(((float) inW) / contentAr);
            } else {
                inH = Math.round(viewH * this.scale);
                inW = Math.round(((float) inH) * contentAr);
            }
            int left = (width - inW) / 2;
            int top = Math.round(((float) (height - inH)) * this.verticalBias);
            // Non-positive sizes skip this, leaving any earlier bounds in place.
            this.bounds = new Bounds(left, top, left + inW, top + inH);
        }
    }
}
