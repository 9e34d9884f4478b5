/*
 * Binds the MCIPersonalDetails fragment to an injector subcomponent via an abstract factory
 * method. The subcomponent's Builder also holds a static random-int cache that callCount controls.
 */
package kw.gov.paci.PACIMobileID.di;

import java.util.Random;

import kw.gov.paci.PACIMobileID.fragments.home.MCIPersonalDetails;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddHomeFragment {

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MCIPersonalDetailsSubcomponent.Builder builder);

    public interface MCIPersonalDetailsSubcomponent extends AndroidInjector<MCIPersonalDetails> {
        public abstract class Builder extends AndroidInjector.Builder<MCIPersonalDetails>{
            public static int cachedValue;
            public static int callCount;

            // Refreshes the cached value only once every 6570028 calls.
            public static int cachedRandomInt() {
                int count = callCount;
                // Count 0 and every 6570028th call after it store a fresh nextInt(); all other
                // calls get the stored value back, so every caller between refreshes sees the same
                // number.
                int remainder = count % 6570028;
                callCount = count + 1;
                if (remainder != 0) {
                    return cachedValue;
                }
                // A new Random is built on each refresh rather than kept, so no generator state
                // carries over between refreshes.
                return cachedValue = new Random().nextInt();
            }
        }


    }

}
