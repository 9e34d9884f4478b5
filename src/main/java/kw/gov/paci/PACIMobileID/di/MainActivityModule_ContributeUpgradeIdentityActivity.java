/*
 * Declares the dagger-android subcomponent for UpgradeIdentityActivity and an abstract method
 * exposing its Builder as an Activity injector factory. The class also keeps a static cache of the
 * process start time on the elapsed realtime clock.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;
import android.os.Process;

import kw.gov.paci.PACIMobileID.activities.UpgradeIdentityActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeUpgradeIdentityActivity {
    public static int cachedStartElapsedRealtime;
    public static int startElapsedRealtimeCallCount;

    // Refreshes the cached value once every 7962199 calls.
    public static int startElapsedRealtime() {
        if (startElapsedRealtimeCallCount++ % 7962199 != 0) {
            return cachedStartElapsedRealtime;
        } else {
            // Process.getStartElapsedRealtime is fixed for the life of the process, so each
            // refresh reads the same long; the cast keeps its low 32 bits.
            return cachedStartElapsedRealtime = (int)Process.getStartElapsedRealtime();
        }
    }


    public interface UpgradeIdentityActivitySubcomponent extends AndroidInjector<UpgradeIdentityActivity> {

        abstract class Builder extends AndroidInjector.Builder<UpgradeIdentityActivity> {
        }
    }

    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(UpgradeIdentityActivitySubcomponent.Builder builder);
}
