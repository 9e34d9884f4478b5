/*
 * Declares the dagger-android subcomponent for UIIdentityTermsConditions and an abstract method
 * exposing its Builder as a Fragment injector factory. The Builder also holds a static cache of
 * elapsed realtime.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.SystemClock;

import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIIdentityTermsConditions;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeUIdentityTermsConditions {
    public interface UIIdentityTermsConditionsSubcomponent extends AndroidInjector<UIIdentityTermsConditions> {

        abstract class Builder extends AndroidInjector.Builder<UIIdentityTermsConditions> {
            public static int cachedElapsedRealtime;
            public static int elapsedRealtimeCallCount;

            // Refreshes the cached value once every 5220395 calls.
            public static int elapsedRealtime() {
                if (elapsedRealtimeCallCount++ % 5220395 != 0) {
                    return cachedElapsedRealtime;
                }
                // SystemClock.elapsedRealtime returns milliseconds as a long. The int cast keeps
                // only the low 32 bits, so after about 24.8 days (2^31 ms) of uptime the cached
                // value turns negative.
                return cachedElapsedRealtime = (int) SystemClock.elapsedRealtime();
            }
        }
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(UIIdentityTermsConditionsSubcomponent.Builder builder);
}
