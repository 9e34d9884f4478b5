/*
 * Defines a transition abstraction in which transitions are untyped Objects handled by subclasses.
 * Subclasses implement targeting, merging, copying and epicenter handling. The concrete helpers
 * collect views with transition names from a hierarchy, clear or swap transition names, and
 * compute a view's bounds in screen coordinates. swapSharedElements renames views right away and
 * schedules a restore before the next draw. runWhenReady runs its task immediately unless a
 * subclass overrides it.
 */
package o;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TransitionImpl {
    public abstract void addTargets(Object transition, ArrayList<View> views);

    public abstract void setSharedElementTargets(Object transition, View view, ArrayList<View> views);

    public abstract void addTarget(Object transition, View view);

    public abstract void scheduleHideViews(Object transition, View view, ArrayList<View> views);

    public abstract void replaceTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract boolean canHandle(Object transition);

    public abstract Object mergeTransitionsTogether(Object first, Object second, Object third);

    public abstract void setEpicenterView(Object transition, View view);

    public abstract void scheduleRemoveTargets(Object overallTransition, Object first, ArrayList<View> firstViews, Object second, ArrayList<View> secondViews, Object third, ArrayList<View> thirdViews);

    /**
     * Returns the names in list order and clears each view's name. Callers that restore names by
     * index depend on that order.
     */
    ArrayList<String> captureNames(ArrayList<View> views) {
        ArrayList<String> names = new ArrayList<>();
        int size = views.size();

        for (int i = 0; i < size; ++i) {
            View view = views.get(i);
            names.add(ViewHelper.getTransitionName(view));
            ViewHelper.setTransitionName(view, (String) null);
        }

        return names;
    }

    /**
     * Appends the view and every descendant that has a transition name, skipping views
     * that were already in the list before this call.
     */
    protected static void collectViews(List<View> views, View view) {
        int startSize = views.size();
        if (containsView(views, view, startSize)) {
            return;
        }
        if (ViewHelper.getTransitionName(view) != null) {
            views.add(view);
        }

        // The list doubles as a breadth-first queue and grows while it is scanned. Only named
        // views are appended, so children of unnamed groups are never visited. If the starting
        // view has no name, nothing is added at all.
        for (int i = startSize; i < views.size(); ++i) {
            View child = views.get(i);
            if (child instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) child;
                int count = viewGroup.getChildCount();

                for (int j = 0; j < count; ++j) {
                    View grandChild = viewGroup.getChildAt(j);
                    // Duplicates are checked only against the entries present before this call.
                    // Entries added during this call are not checked.
                    if (!containsView(views, grandChild, startSize) && ViewHelper.getTransitionName(grandChild) != null) {
                        views.add(grandChild);
                    }
                }
            }
        }
    }

    /**
     * Compares by identity and scans only the first numViews entries.
     */
    private static boolean containsView(List<View> views, View view, int numViews) {
        for (int i = 0; i < numViews; ++i) {
            if (views.get(i) == view) {
                return true;
            }
        }

        return false;
    }

    /**
     * startViews must hold at least as many views as endViews, and nameMap must have an entry for
     * every non-null start name. Each start view's name moves to the end view whose endNames entry
     * equals the mapped name. For example, a start view named "a" with nameMap a -> "b" clears its
     * own name, and the end view listed as "b" takes "a".
     */
    void swapSharedElements(View view, ArrayList<View> startViews, ArrayList<View> endViews, ArrayList<String> endNames, Map<String, String> nameMap) {
        int count = endViews.size();
        ArrayList<String> startNames = new ArrayList<>();

        for (int i = 0; i < count; ++i) {
            View startView = startViews.get(i);
            String name = ViewHelper.getTransitionName(startView);
            startNames.add(name);
            if (name != null) {
                ViewHelper.setTransitionName(startView, (String) null);
                String toName = nameMap.get(name);

                for (int j = 0; j < count; ++j) {
                    if (toName.equals(endNames.get(j))) {
                        View nextView = endViews.get(j);
                        ViewHelper.setTransitionName(nextView, name);
                        break;
                    }
                }
            }
        }

        // Restores the original transition names before the next draw.
        OneShotPreDraw.add(view, new Runnable() {
            @Override
            public final void run() {
                // Restores by index, from endNames and the saved startNames. This undoes both the
                // renaming above and the earlier clearing of start names.
                for (int i = 0; i < count; ++i) {
                    ViewHelper.setTransitionName((View) endViews.get(i), (String) endNames.get(i));
                    ViewHelper.setTransitionName((View) startViews.get(i), (String) startNames.get(i));
                }
            }
        });
    }

    /**
     * Leaves epicenter untouched if the view is not laid out. Otherwise it maps the view's
     * rectangle through its own matrix and into each parent's space, undoing parent scroll, then
     * adds the root's screen position. For a 100x50 view at (10,20) in a parent at (0,0) scrolled
     * down by 30, with identity matrices and the root at screen (0,0), the result is
     * (10,-10,110,40).
     */
    protected void computeBoundsOnScreen(View view, Rect epicenter) {
        if (ViewHelper.isLaidOut(view)) {
            RectF bounds = new RectF();
            bounds.set(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
            view.getMatrix().mapRect(bounds);
            bounds.offset((float) view.getLeft(), (float) view.getTop());

            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                bounds.offset((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
                parentView.getMatrix().mapRect(bounds);
                bounds.offset((float) parentView.getLeft(), (float) parentView.getTop());
            }

            int[] location = new int[2];
            view.getRootView().getLocationOnScreen(location);
            bounds.offset((float) location[0], (float) location[1]);
            epicenter.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
        }
    }

    public abstract void setEpicenterBounds(Object transition, Rect epicenter);

    public abstract Object mergeTransitionsInSequence(Object first, Object second, Object third);

    public abstract Object copyTransition(Object transition);

    public abstract Object wrapTransition(Object transition);

    /**
     * The default runs the task at once and ignores the other arguments.
     */
    public void runWhenReady(BaseFragment containerView, Object overlayContext, CancelSignal onReady, Runnable runnable) {
        runnable.run();
    }

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

}
