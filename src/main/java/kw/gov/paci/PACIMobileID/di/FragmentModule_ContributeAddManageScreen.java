/*
 * Binds MCIManageScreen to an injector subcomponent. The subcomponent's Builder also holds a
 * static call counter and a cached uptime, which cachedUptimeMillis() reads and updates on each
 * call.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.SystemClock;

import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIManageScreen;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddManageScreen {

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MCIManageScreenSubcomponent.Builder builder);

    public interface MCIManageScreenSubcomponent extends AndroidInjector<MCIManageScreen> {
        public abstract class Builder extends AndroidInjector.Builder<MCIManageScreen>{
            public static int callCount;
            public static int cachedValue;

            // Refreshes the cached value only once every 9353076 calls.
            public static int cachedUptimeMillis() {
                int count = callCount;
                // Only counts that are exact multiples of 9353076, starting with 0, take the
                // refresh path. The counter is bumped before returning in both cases.
                int remainder = count % 9353076;
                callCount = count + 1;
                if (remainder != 0) {
                    return cachedValue;
                }
                // The assignment stores the narrowed uptime and returns it in one step.
                return cachedValue = (int) SystemClock.uptimeMillis();
            }
        }


    }

}
