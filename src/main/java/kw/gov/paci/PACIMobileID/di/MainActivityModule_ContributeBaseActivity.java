package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;

import kw.gov.paci.PACIMobileID.activities.base.BaseActivity;

import o.setUserAgent;

public abstract class MainActivityModule_ContributeBaseActivity {
    public interface BaseActivitySubcomponent extends setUserAgent<BaseActivity> {

        abstract class Builder extends setUserAgent.IconCompatParcelizer<BaseActivity> {
        }
    }

    /**
     * Bound against Activity rather than getTargetFragment, like the other activity modules here.
     */
    abstract setUserAgent.write<? extends Activity>
    bindAndroidInjectorFactory(BaseActivitySubcomponent.Builder builder);
}
