/*
 * Declares the dagger-android subcomponent for BlankScreenActivity and an abstract method exposing
 * its Builder as an Activity injector factory, plus a static cached random int.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;

import java.util.Random;

import kw.gov.paci.PACIMobileID.activities.BlankScreenActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeBlankScreenActivity {
    public static int cachedRandom;
    public static int randomCallCount;

    // Refreshes the cached value once every 9805608 calls.
    public static int randomInt() {
        if (randomCallCount++ % 9805608 != 0) {
            return cachedRandom;
        } else {
            // Each refresh builds a fresh Random and takes nextInt with no bound, so any int
            // value, negative included, can be cached.
            return cachedRandom = new Random().nextInt();
        }
    }

    public interface BlankScreenActivitySubcomponent extends AndroidInjector<BlankScreenActivity> {

        abstract class Builder extends AndroidInjector.Builder<BlankScreenActivity> {
        }
    }

    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BlankScreenActivitySubcomponent.Builder builder);
}
