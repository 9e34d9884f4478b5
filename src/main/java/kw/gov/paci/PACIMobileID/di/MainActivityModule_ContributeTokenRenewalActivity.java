/*
 * Declares the dagger-android injector subcomponent for TokenRenewalActivity and an abstract
 * method that returns its Builder as an Activity injector factory.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;

import kw.gov.paci.PACIMobileID.activities.TokenRenewalActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeTokenRenewalActivity {

    public interface TokenRenewalActivitySubcomponent extends AndroidInjector<TokenRenewalActivity> {

        abstract class Builder extends AndroidInjector.Builder<TokenRenewalActivity> {
        }
    }

    /**
     * Valid since AndroidInjector.Builder implements AndroidInjector.Factory.
     */
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(TokenRenewalActivitySubcomponent.Builder builder);
}
