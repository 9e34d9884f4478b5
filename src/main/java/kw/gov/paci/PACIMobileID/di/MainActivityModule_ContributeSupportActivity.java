/*
 * Declares the dagger-android subcomponent for SupportActivity and an abstract method exposing its
 * Builder as an Activity injector factory. The Builder also holds a static cached random number.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;

import java.util.Random;

import kw.gov.paci.PACIMobileID.activities.SupportActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeSupportActivity {
    public interface SupportActivitySubcomponent extends AndroidInjector<SupportActivity> {

        abstract class Builder extends AndroidInjector.Builder<SupportActivity> {
            public static int cachedRandom;
            public static int randomCallCount;

            // Refreshes the cached value once every 5505592 calls.
            public static int randomInt() {
                if (randomCallCount++ % 5505592 != 0) {
                    return cachedRandom;
                } else {
                    // nextInt with a bound returns 0 up to but not including 1335128634, so values
                    // drawn here are never negative. Each refresh seeds a new Random.
                    return cachedRandom = new Random().nextInt(1335128634);
                }
            }



        }
    }

    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SupportActivitySubcomponent.Builder builder);
}
