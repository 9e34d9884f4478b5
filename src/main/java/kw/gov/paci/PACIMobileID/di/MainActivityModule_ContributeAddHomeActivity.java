/*
 * Same pattern for an activity: an AndroidInjector subcomponent for MCIHomeActivity, and a binding
 * typed for Activity rather than Fragment.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;

import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeAddHomeActivity {
    public interface MCIHomeActivitySubcomponent extends AndroidInjector<MCIHomeActivity> {
        abstract class Builder extends AndroidInjector.Builder<MCIHomeActivity> {
        }
    }

    /**
     * Here the factory is bounded by Activity, so it serves activity injection, not fragment
     * injection.
     */
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MCIHomeActivitySubcomponent.Builder builder);
}
