/*
 * Finds the nearest object that can supply a fragment injector for a SupportFragment, then uses it
 * to inject that fragment. The search climbs the parent-fragment chain first, then tries the
 * hosting activity, then that activity's application. The first of these that is an ApiResponse
 * wins. If none qualifies, an IllegalArgumentException names the fragment's class.
 */
package o;

import android.app.Activity;
import android.util.Log;

public final class Configuration
{
    public static void inject(final SupportFragment fragment) {
        SupportFragment parent = fragment;
        Object o;
        // Walks up the parent fragments, then falls back to the activity and its application.
        while (true) {
            parent = parent.getParentFragment();
            if (parent == null) {
                final Activity activity = fragment.getActivity();
                if (activity instanceof ApiResponse) {
                    o = activity;
                    break;
                }
                // Needs an attached fragment: a null activity fails the instanceof test above and
                // then throws NullPointerException here.
                if (activity.getApplication() instanceof ApiResponse) {
                    o = activity.getApplication();
                    break;
                }
                throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
            }
            else if (parent instanceof ApiResponse) {
                o = parent;
                break;
            }
        }
        if (Log.isLoggable("dagger.android.support", 3)) {
            fragment.getClass().getCanonicalName();
            o.getClass().getCanonicalName();
        }
        // The cast cannot fail, because every break out of the loop stores an ApiResponse in o.
        final Injector<SupportFragment> supportFragmentInjector = ((ApiResponse)o).supportFragmentInjector();
        Checks.checkNotNull(supportFragmentInjector, "%s.supportFragmentInjector() returned null", o.getClass());
        supportFragmentInjector.inject(fragment);
    }
}
