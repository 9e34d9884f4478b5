/*
 * Searches each direct child of a root for a view with the given id and returns the first match;
 * every other method is an alias for findChildViewById.
 */
package support;

import android.view.View;
import android.view.ViewGroup;

/** Finds a child view by id under a binding's root (the root itself is not searched). */
public class ViewFinder {
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // A root that is not a ViewGroup, null included, has no children to search, so the result
        // is null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById checks a child before its descendants, so children are tried in index
            // order and the first subtree with a match wins; the unchecked cast means a mismatched
            // T fails with ClassCastException at the caller.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    public static <T extends View> T find(View rootView, int id) { return findChildViewById(rootView, id); }
    public static <T extends View> T findChild(View rootView, int id) { return findChildViewById(rootView, id); }
    public static <T extends View> T findChildView(View rootView, int id) { return findChildViewById(rootView, id); }
    public static <T extends View> T findChildById(View rootView, int id) { return findChildViewById(rootView, id); }
    public static <T extends View> T findView(View rootView, int id) { return findChildViewById(rootView, id); }
    public static <T extends View> T findById(View rootView, int id) { return findChildViewById(rootView, id); }
}
