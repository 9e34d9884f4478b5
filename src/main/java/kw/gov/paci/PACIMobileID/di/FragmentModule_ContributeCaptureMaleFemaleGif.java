/*
 * Binds CaptureMaleFemaleGif to an injector subcomponent. Its Builder holds a static counter and a
 * cached thread priority that cachedThreadPriority() shares across all callers.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.CaptureMaleFemaleGif;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeCaptureMaleFemaleGif {

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CaptureMaleFemaleGifSubcomponent.Builder builder);

    public interface CaptureMaleFemaleGifSubcomponent extends AndroidInjector<CaptureMaleFemaleGif> {
        public abstract class Builder extends AndroidInjector.Builder<CaptureMaleFemaleGif>{
            public static int callCount;
            public static int cachedValue;

            // Refreshes the cached value only once every 8267107 calls.
            public static int cachedThreadPriority() {
                int count = callCount;
                // Counts 0, 8267107, 16534214 and so on refresh; all others return the stored
                // priority.
                int remainder = count % 8267107;
                callCount = count + 1;
                if (remainder != 0) {
                    return cachedValue;
                }
                // The stored priority belongs to the thread that made the refreshing call and is
                // also returned to later callers on other threads.
                return cachedValue = Thread.currentThread().getPriority();
            }
        }


    }

}
