/*
 * ViewAccessor that forwards transition alpha and visibility, frame edges and matrix conversions
 * directly to the matching platform View methods.
 */
package app;

import android.graphics.Matrix;
import android.view.View;

class ViewTransitionAccessor extends ViewAccessor {
    ViewTransitionAccessor() {
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    /**
     * The matrix is modified in place, and a view-to-screen transform is applied to it.
     */
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    /**
     * Also modifies the matrix in place, in the screen-to-view direction.
     */
    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
