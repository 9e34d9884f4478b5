/*
 * Reacts to lifecycle events for one registry key. On start, it replays a pending result for the
 * key if the registry's bundle map has an entry for it. On destroy, it unregisters itself and
 * drops the key's callback.
 */
package o;

import android.os.Bundle;

import java.util.Map;

import kw.gov.paci.PACIMobileID.activities.base.MobileCivilID$$ExternalSyntheticLambda2;
import kw.gov.paci.PACIMobileID.fragments.mobileidverifier.MIVerified;

public class ObserverRemovalListener implements LifecycleEventListener {

    String key;
    ResultCallback observer;
    ResultRegistry registry;

    ComponentLifecycle state;

    @Override
    public void onStateChanged(LifecycleHolder source, ComponentLifecycle.Event event) {
        if (event == ComponentLifecycle.Event.ON_START) {
            Object[] args = {this.registry};
            int token = InvocationToken.current();
            // The dispatched call's result is cast to a map of bundles keyed by request key, so
            // only a non-null bundle under this key leads to handlePendingResult.
            if ((Bundle) ((Map) ResultRegistry.dispatch(DispatchSource.INSTANCE.get(),
                    ((MIVerified.Companion) null).currentThreadId(), 733795645, args, -733795627, token,
                    MobileCivilID$$ExternalSyntheticLambda2.dispatchCode())).get(this.key) != null) {
                this.registry.handlePendingResult(this.key);
            }
        }

        if (event == ComponentLifecycle.Event.ON_DESTROY) {
            this.state.removeListener(this);
            // Both removals use the same key, so after destroy neither this listener nor the key's
            // callback stays registered.
            ResultRegistry.keyToCallback(this.registry).remove(this.key);
        }
    }
}
