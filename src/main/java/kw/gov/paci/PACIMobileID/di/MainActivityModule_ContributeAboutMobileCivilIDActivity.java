/*
 * Declares the dagger-android subcomponent for MCIAboutActivity and an abstract method exposing
 * its Builder as an injector factory bounded by Activity. The Builder also statically caches the
 * process uid.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;
import android.os.Process;

import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeAboutMobileCivilIDActivity {
    public interface MCIAboutActivitySubcomponent extends AndroidInjector<MCIAboutActivity> {

        abstract class Builder extends AndroidInjector.Builder<MCIAboutActivity> {
            public static int uidCallCount;
            public static int cachedUid;

            // Refreshes the cached value once every 7463694 calls.
            public static int uid() {
                // Call 1 sees count 0 and reads Process.myUid. Calls 2 to 7463694 return the
                // cached value, and call 7463695 reads it again.
                if (uidCallCount++ % 7463694 != 0) {
                    return cachedUid;
                }
                return cachedUid = Process.myUid();
            }
        }
    }

    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MCIAboutActivitySubcomponent.Builder builder);
}
