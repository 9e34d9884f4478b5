/*
 * Binds CardViewVerifyFragment to an injector subcomponent. The subcomponent's Builder keeps a
 * static counter and a cached thread priority that cachedThreadPriority() reads and updates.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.mobileidverifier.CardViewVerifyFragment;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeCardViewVerifyFragment {

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CardViewVerifyFragmentSubcomponent.Builder builder);

    public interface CardViewVerifyFragmentSubcomponent extends AndroidInjector<CardViewVerifyFragment> {
        public abstract class Builder extends AndroidInjector.Builder<CardViewVerifyFragment>{
            public static int callCount;
            public static int cachedValue;

            // Refreshes the cached value only once every 8314527 calls.
            public static int cachedThreadPriority() {
                int count = callCount;
                // Count 0 and each multiple of 8314527 reread the priority; every other count
                // returns the stored one and only advances the counter.
                int remainder = count % 8314527;
                callCount = count + 1;
                if (remainder != 0) {
                    return cachedValue;
                }
                // getPriority() reports the calling thread's priority at refresh time, and later
                // callers on other threads receive that same number.
                return cachedValue = Thread.currentThread().getPriority();
            }
        }


    }

}
