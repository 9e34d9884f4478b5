/*
 * Declares the dagger-android injector subcomponent for RootedDeviceActivity and an abstract
 * method that returns its Builder as an Activity injector factory.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;

import kw.gov.paci.PACIMobileID.activities.RootedDeviceActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeRootedDeviceActivity {
    public interface RootedDeviceActivitySubcomponent extends AndroidInjector<RootedDeviceActivity> {

        /**
         * Adds no members; seedInstance and build come from AndroidInjector.Builder.
         */
        abstract class Builder extends AndroidInjector.Builder<RootedDeviceActivity> {
        }
    }

    /**
     * Accepts the RootedDeviceActivity Builder and returns it as a AndroidInjector.Factory bounded by
     * Activity.
     */
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RootedDeviceActivitySubcomponent.Builder builder);
}
