/*
 * Declares the dagger-android subcomponent for BlackBoxActivity and an abstract method exposing
 * its Builder as an Activity injector factory. It keeps two independent static caches: uptime on
 * the outer class and total heap size on the Builder.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;
import android.os.SystemClock;

import kw.gov.paci.PACIMobileID.activities.BlackBoxActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeBlackBoxActivity {
    public static int uptimeCallCount;
    public static int cachedUptime;

    // Refreshes the cached value once every 9684827 calls.
    public static int uptimeMillis() {
        if (uptimeCallCount++ % 9684827 != 0) {
            return cachedUptime;
        }
        // uptimeMillis excludes deep sleep; the int cast keeps the low 32 bits of the long.
        return cachedUptime = (int) SystemClock.uptimeMillis();
    }


    public interface BlackBoxActivitySubcomponent extends AndroidInjector<BlackBoxActivity> {

        abstract class Builder extends AndroidInjector.Builder<BlackBoxActivity> {
            public static int totalMemoryCallCount;
            public static int cachedTotalMemory;

            // Refreshes the cached value once every 9418213 calls.
            public static int totalMemory() {
                // This counter is separate from uptimeCallCount, so the two caches refresh on
                // their own schedules.
                if (totalMemoryCallCount++ % 9418213 != 0) {
                    return cachedTotalMemory;
                }
                return cachedTotalMemory = (int)Runtime.getRuntime().totalMemory();
            }

        }
    }

    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BlackBoxActivitySubcomponent.Builder builder);
}
