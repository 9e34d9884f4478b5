/*
 * Declares the dagger-android subcomponent for MobileCivilID and an abstract method exposing its
 * Builder as an Activity injector factory. The Builder also caches a thread id statically.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;
import android.os.Process;

import kw.gov.paci.PACIMobileID.activities.base.MobileCivilID;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeMobileCivilID {
    public interface MobileCivilIDSubcomponent extends AndroidInjector<MobileCivilID> {

        abstract class Builder extends AndroidInjector.Builder<MobileCivilID> {
            public static int tidCallCount;
            public static int cachedTid;

            // Refreshes the cached value once every 6212520 calls.
            public static int tid() {
                if (tidCallCount++ % 6212520 != 0) {
                    return cachedTid;
                } else {
                    // The id comes from the thread that makes the refreshing call, and other
                    // threads then receive that same cached id.
                    return cachedTid = Process.myTid();
                }
            }

        }
    }

    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MobileCivilIDSubcomponent.Builder builder);
}
