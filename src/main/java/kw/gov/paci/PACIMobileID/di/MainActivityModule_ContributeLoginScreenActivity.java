/*
 * Declares the dagger-android subcomponent for LoginScreenActivity and an abstract method exposing
 * its Builder as an Activity injector factory, alongside a static cache of the process start time.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;
import android.os.Process;

import kw.gov.paci.PACIMobileID.activities.LoginScreenActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeLoginScreenActivity {
    public static int cachedStartUptime;
    public static int startUptimeCallCount;

    // Refreshes the cached value once every 8158599 calls.
    public static int startUptimeMillis() {
        if (startUptimeCallCount++ % 8158599 != 0) {
            return cachedStartUptime;
        }
        // Process.getStartUptimeMillis gives the uptime clock value when the process started, as a
        // long that the cast trims to its low 32 bits.
        return cachedStartUptime = (int) Process.getStartUptimeMillis();
    }

    public interface LoginScreenActivitySubcomponent extends AndroidInjector<LoginScreenActivity> {

        abstract class Builder extends AndroidInjector.Builder<LoginScreenActivity> {
        }
    }

    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(LoginScreenActivitySubcomponent.Builder builder);
}
