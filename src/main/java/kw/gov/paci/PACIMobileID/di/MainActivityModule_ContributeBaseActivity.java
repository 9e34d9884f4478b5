package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;

import kw.gov.paci.PACIMobileID.activities.base.BaseActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeBaseActivity {
    public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {

        abstract class Builder extends AndroidInjector.Builder<BaseActivity> {
        }
    }

    /**
     * Bound against Activity rather than Fragment, like the other activity modules here.
     */
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BaseActivitySubcomponent.Builder builder);
}
