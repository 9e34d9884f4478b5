/*
 * Binds MCIChangePinRequest to an injector subcomponent and keeps two independent counter-driven
 * caches. The outer class caches the process start uptime, and the subcomponent's Builder caches
 * the current thread id. Each cache has its own callCount and cachedValue, so calling one method
 * never advances the other.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIChangePinRequest;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddOldPinRequestScreen {
    public static int cachedValue;
    public static int callCount;

    // Refreshes the cached value only once every 5154635 calls.
    public static int cachedStartUptimeMillis() {
        int count = callCount;
        // Counts 0 and 5154635 refresh; count 5154636 returns what count 5154635 stored.
        int remainder = count % 5154635;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        // The cast keeps only the low 32 bits of the long start uptime.
        return cachedValue = (int) android.os.Process.getStartUptimeMillis();
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MCIChangePinRequestSubcomponent.Builder builder);

    public interface MCIChangePinRequestSubcomponent extends AndroidInjector<MCIChangePinRequest> {
        public abstract class Builder extends AndroidInjector.Builder<MCIChangePinRequest>{
            public static int callCount;
            public static int cachedValue;

            // Refreshes the cached value only once every 8834490 calls.
            public static int cachedThreadId() {
                int count = callCount;
                // Between refreshes, the id returned belongs to whichever thread made the
                // refreshing call, not to the current caller.
                int remainder = count % 8834490;
                callCount = count + 1;
                if (remainder != 0) {
                    return cachedValue;
                }
                // getId() returns a long; the cast keeps its low 32 bits.
                return cachedValue = (int) Thread.currentThread().getId();
            }
        }


    }

}
