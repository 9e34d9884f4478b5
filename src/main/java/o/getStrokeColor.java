package o;

import android.view.View;

/** Finds a child view by id under a binding's root (support.ViewFinder) under the name the bindings use. */
public final class getStrokeColor extends support.ViewFinder {
    public static <T extends View> T write(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
