/*
 * Base for components that keep an enabled flag, a listener callback, and a copy-on-write list of
 * tokens. notifyTokens calls onNotify on each token.
 */
package o;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class TrimMemoryListener {
    public boolean enabled;
    public Callback<CallbackResult> listener;
    public final CopyOnWriteArrayList<Token> tokens;

    public TrimMemoryListener(boolean enabled) {
        this.enabled = enabled;
        this.tokens = new CopyOnWriteArrayList<>();
    }

    public abstract void onRead();

    public final void notifyTokens() {
        // The iterator walks a snapshot, so tokens added or removed during notification are not
        // seen in this pass.
        Iterator<Token> it = this.tokens.iterator();
        while (it.hasNext()) {
            it.next().onNotify();
        }
    }
}
