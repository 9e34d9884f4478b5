/*
 * Declares the dagger-android subcomponent for MCIForgetPinActivity and an abstract method
 * exposing its Builder as an Activity injector factory, plus a static cache of the runtime's total
 * heap size.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;

import kw.gov.paci.PACIMobileID.activities.MCIForgetPinActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeMCIForgetPinActivity {
    public static int totalMemoryCallCount;
    public static int cachedTotalMemory;

    // Refreshes the cached value once every 9304329 calls.
    public static int totalMemory() {
        // With period 9304329, calls 1, 9304330 and 18608659 read Runtime.totalMemory; every call
        // in between returns the cached int.
        if (totalMemoryCallCount++ % 9304329 != 0) {
            return cachedTotalMemory;
        } else {
            return cachedTotalMemory = (int)Runtime.getRuntime().totalMemory();
        }
    }


    public interface MCIForgetPinActivitySubcomponent extends AndroidInjector<MCIForgetPinActivity> {

        abstract class Builder extends AndroidInjector.Builder<MCIForgetPinActivity> {

        }
    }

    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MCIForgetPinActivitySubcomponent.Builder builder);
}
