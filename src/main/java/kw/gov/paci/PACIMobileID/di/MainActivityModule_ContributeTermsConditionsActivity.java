/*
 * Declares the dagger-android subcomponent for TermsConditionsActivity and an abstract method
 * exposing its Builder as an Activity injector factory. The Builder also keeps a static cached
 * random int.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;

import java.util.Random;

import kw.gov.paci.PACIMobileID.activities.TermsConditionsActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeTermsConditionsActivity {
    public interface TermsConditionsActivitySubcomponent extends AndroidInjector<TermsConditionsActivity> {

        abstract class Builder extends AndroidInjector.Builder<TermsConditionsActivity> {
            public static int cachedRandom;
            public static int randomCallCount;

            // Refreshes the cached value once every 7611103 calls.
            public static int randomInt() {
                // Call 1 has count 0 and so draws a value before anything is returned; the next
                // draw happens on call 7611104.
                if (randomCallCount++ % 7611103 != 0) {
                    return cachedRandom;
                } else {
                    return cachedRandom = new Random().nextInt();
                }
            }



        }
    }

    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(TermsConditionsActivitySubcomponent.Builder builder);
}
