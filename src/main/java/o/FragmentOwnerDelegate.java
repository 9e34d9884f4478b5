/*
 * Acts as the lifecycle, saved-state and view-model owner for one Fragment. The view-model store
 * comes in at construction, while the lifecycle registry and the saved-state controller are
 * created lazily. getViewModelStore, getLifecycle and getSavedStateRegistry each call
 * ensureInitialized first, so whichever of them runs first builds both objects and then runs the
 * initializer once. handleLifecycleEvent and performRestore read the fields directly, so one of
 * those getters or ensureInitialized must have run before them.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

class FragmentOwnerDelegate implements onDestroyOptionsMenu, isRecyclable, performViewCreated {
    private final Fragment fragment;
    private final Runnable initializer;
    /**
     * Null until ensureInitialized runs; isInitialized checks this field alone.
     */
    onResume lifecycleRegistry = null;
    getUnmodifiedPayloads savedStateController = null;
    private final registerForActivityResult viewModelStore;

    FragmentOwnerDelegate(Fragment fragment, registerForActivityResult viewModelStore, Runnable runnable) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
        this.initializer = runnable;
    }

    @Override
    public registerForActivityResult getViewModelStore() {
        ensureInitialized();
        return this.viewModelStore;
    }

    final void ensureInitialized() {
        if (this.lifecycleRegistry == null) {
            // The lifecycle field is assigned before the initializer runs, so if the initializer
            // calls back into a getter, the null check sees a value and returns instead of
            // building the objects a second time.
            this.lifecycleRegistry = new onResume(this);
            this.savedStateController = getUnmodifiedPayloads.read(this);
            this.savedStateController.IconCompatParcelizer();
            this.initializer.run();
        }
    }

    final boolean isInitialized() {
        return this.lifecycleRegistry != null;
    }

    @Override
    public onInflate getLifecycle() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }

    final void handleLifecycleEvent(onInflate.write event) {
        // Uses the field without initializing it; if ensureInitialized has not run, registry is
        // null and the call below throws NullPointerException.
        onResume registry = this.lifecycleRegistry;
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(event, "");
        registry.write("handleLifecycleEvent");
        registry.RemoteActionCompatParcelizer(event.RemoteActionCompatParcelizer());
    }

    @Override
    public setAnimations getDefaultViewModelCreationExtras() {
        Application application;
        Context applicationContext = this.fragment.requireContext().getApplicationContext();
        // Walks the wrapper chain from the application context until it meets an Application; a
        // context that is not a ContextWrapper ends the walk with no application. The Application
        // test comes second because an Application is itself a ContextWrapper, so an application
        // context that already is the Application stops on the first pass.
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                application = null;
                break;
            } else if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            } else {
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
        }
        setAnimations extras = new setPopDirection();
        // The application entry is left out when none was found, while the fragment and delegate
        // entries are always added.
        if (application != null) {
            setAnimations.IconCompatParcelizer<Application> applicationKey = requestPermissions.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatCustomActionResultReceiver_4;
            setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(applicationKey, "");
            extras.read().put(applicationKey, application);
        }
        setAnimations.IconCompatParcelizer<isRecyclable> fragmentKey = performPrimaryNavigationFragmentChanged.IconCompatParcelizer;
        Fragment ownerFragment = this.fragment;
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(fragmentKey, "");
        extras.read().put(fragmentKey, ownerFragment);
        setAnimations.IconCompatParcelizer<performViewCreated> delegateKey = performPrimaryNavigationFragmentChanged.RemoteActionCompatParcelizer;
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(delegateKey, "");
        extras.read().put(delegateKey, this);
        if (this.fragment.getArguments() != null) {
            setAnimations.IconCompatParcelizer<Bundle> argumentsKey = performPrimaryNavigationFragmentChanged.write_3;
            Bundle arguments = this.fragment.getArguments();
            setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(argumentsKey, "");
            extras.read().put(argumentsKey, arguments);
        }
        return extras;
    }

    @Override
    public isAdapterPositionUnknown getSavedStateRegistry() {
        ensureInitialized();
        return this.savedStateController.read();
    }

    /**
     * Like handleLifecycleEvent, this relies on ensureInitialized having run; otherwise
     * savedStateController is null.
     */
    final void performRestore(Bundle bundle) {
        this.savedStateController.MediaBrowserCompatCustomActionResultReceiver(bundle);
    }
}
