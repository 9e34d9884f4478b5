/*
 * Declares the dagger-android subcomponent for MobileGeneralCivilID and an abstract method
 * exposing its Builder as an Activity injector factory. The Builder also statically caches the
 * process start uptime.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;
import android.os.Process;

import kw.gov.paci.PACIMobileID.activities.base.MobileGeneralCivilID;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeMobileGeneralCivilID {
    public interface MobileGeneralCivilIDSubcomponent extends AndroidInjector<MobileGeneralCivilID> {

        abstract class Builder extends AndroidInjector.Builder<MobileGeneralCivilID> {
            public static int startUptimeCallCount;
            public static int cachedStartUptime;

            // Refreshes the cached value once every 8357632 calls.
            public static int startUptimeMillis() {
                // Once the counter passes Integer.MAX_VALUE it wraps negative. Java's % keeps the
                // dividend's sign, so the test still matches only multiples of 8357632.
                if (startUptimeCallCount++ % 8357632 != 0) {
                    return cachedStartUptime;
                } else {
                    return cachedStartUptime = (int) Process.getStartUptimeMillis();
                }
            }


        }
    }

    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MobileGeneralCivilIDSubcomponent.Builder builder);
}
