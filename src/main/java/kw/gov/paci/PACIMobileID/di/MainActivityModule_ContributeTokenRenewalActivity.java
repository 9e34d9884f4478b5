package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;

import kw.gov.paci.PACIMobileID.activities.TokenRenewalActivity;

import o.setUserAgent;

public abstract class MainActivityModule_ContributeTokenRenewalActivity {

    /**
     * Subcomponent typed on TokenRenewalActivity. Its Builder is the sole parameter of
     * bindAndroidInjectorFactory.
     */
    public interface TokenRenewalActivitySubcomponent extends setUserAgent<TokenRenewalActivity> {

        abstract class Builder extends setUserAgent.IconCompatParcelizer<TokenRenewalActivity> {
        }
    }

    abstract setUserAgent.write<? extends Activity>
    bindAndroidInjectorFactory(TokenRenewalActivitySubcomponent.Builder builder);
}
