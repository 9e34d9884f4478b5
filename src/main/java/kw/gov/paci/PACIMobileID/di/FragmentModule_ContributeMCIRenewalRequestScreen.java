/*
 * Declares the injector subcomponent for MCIRenewalRequestScreen and an abstract method that
 * returns its Builder as a fragment injector factory. The Builder keeps its own uptime cache,
 * separate from any other class's fields of the same name.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.SystemClock;

import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIRenewalRequestScreen;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeMCIRenewalRequestScreen {

    public interface MCIRenewalRequestScreenSubcomponent extends AndroidInjector<MCIRenewalRequestScreen> {
        abstract class Builder extends AndroidInjector.Builder<MCIRenewalRequestScreen> {
            public static int cachedUptime;
            public static int callCount;

            // Re-reads the value on the first call and then once every 9426943 calls.
            public static int uptime() {
                int count = Builder.callCount;
                // Calls are counted from 0. Count 9426943 gives remainder 0 and refreshes, while
                // count 9426944 gives 1 and returns the cached value.
                int i = count % 9426943;
                Builder.callCount = count + 1;
                if (i != 0) {
                    return cachedUptime;
                }
                // The assignment updates the cache and supplies the return value in one step.
                return cachedUptime = (int) SystemClock.uptimeMillis();
            }
        }
    }

    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCIRenewalRequestScreenSubcomponent.Builder builder);
}
