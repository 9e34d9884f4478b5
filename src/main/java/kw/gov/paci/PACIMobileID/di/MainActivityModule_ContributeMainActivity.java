/*
 * Declares the dagger-android subcomponent for SplashScreenActivity and an abstract method
 * exposing its Builder as an Activity injector factory. Two separate static caches sit here: a
 * thread id on the outer class and the JVM active thread count on the Builder.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;
import android.os.Process;

import kw.gov.paci.PACIMobileID.activities.SplashScreenActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeMainActivity {
    public static int cachedTid;
    public static int tidCallCount;

    // Refreshes the cached value once every 7106721 calls.
    public static int tid() {
        if (tidCallCount++ % 7106721 != 0) {
            return cachedTid;
        } else {
            // Process.myTid is the id of whichever thread triggers the refresh. Callers on other
            // threads get that same value until the next refresh.
            return cachedTid = Process.myTid();
        }
    }

    public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {

        abstract class Builder extends AndroidInjector.Builder<SplashScreenActivity> {
            public static int cachedActiveThreadCount;
            public static int activeThreadCallCount;

            // Refreshes the cached value once every 5216859 calls.
            public static int activeThreadCount() {
                // Independent of tidCallCount; call 1 reads Thread.activeCount, and the next read
                // is call 5216860.
                if (activeThreadCallCount++ % 5216859 != 0) {
                    return cachedActiveThreadCount;
                } else {
                    return cachedActiveThreadCount = Thread.activeCount();
                }
            }


        }
    }

    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Builder builder);
}
