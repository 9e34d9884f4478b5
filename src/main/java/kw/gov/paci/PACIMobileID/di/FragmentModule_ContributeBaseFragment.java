/*
 * Binds BaseFragment to an injector subcomponent. It also caches the caller's thread id from
 * Process.myTid() in static fields that cachedThreadTid() refreshes at a fixed call interval.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.BaseFragment;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeBaseFragment {
    public static int cachedValue;
    public static int callCount;

    // Refreshes the cached value only once every 9410057 calls.
    public static int cachedThreadTid() {
        int count = callCount;
        // Count 0 reads the id; counts 1 to 9410056 get it back unchanged, even when the call
        // comes from another thread.
        int remainder = count % 9410057;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        // The assignment both stores and returns the id, so the refreshing caller sees its own
        // thread id.
        return cachedValue = android.os.Process.myTid();
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(BaseFragmentSubcomponent.Builder builder);

    public interface BaseFragmentSubcomponent extends AndroidInjector<BaseFragment> {
        public abstract class Builder extends AndroidInjector.Builder<BaseFragment>{

        }


    }

}
