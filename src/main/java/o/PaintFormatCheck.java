/*
 * A PaintRenderer built from a Paint and a RenderSpec, adding no behaviour.
 */
package o;

import android.graphics.Paint;

public final class PaintFormatCheck extends PaintRenderer {
    public PaintFormatCheck(Paint paint, RenderSpec spec) {
        super(paint, spec);
    }
}
