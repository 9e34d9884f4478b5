/*
 * Contract for registering a listener that receives LayoutState results for an Activity on an
 * executor, and removing that listener again.
 */
package o;

import android.app.Activity;

import java.util.concurrent.Executor;

public interface ActivityListener {
    void register(Activity activity, Executor executor, ResultListener<LayoutState> listener);

    void unregister(ResultListener<LayoutState> listener);
}
