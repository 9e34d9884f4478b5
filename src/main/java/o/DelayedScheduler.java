/*
 * Declares a fluent scheduling contract: every method returns a DelayedScheduler, so calls taking
 * delays, a callback or an icon can be chained.
 */
package o;

public interface DelayedScheduler extends checkVisibilityForBottomNav {
    DelayedScheduler MediaBrowserCompatCustomActionResultReceiver(long delay, getMRootViewBadge badge);

    DelayedScheduler MediaBrowserCompatCustomActionResultReceiver(onSuccessResultslambda9 callback);

    DelayedScheduler read(getMRefreshIcon icon, long delay);

    DelayedScheduler write(long delay, getMRootViewBadge badge);

}
