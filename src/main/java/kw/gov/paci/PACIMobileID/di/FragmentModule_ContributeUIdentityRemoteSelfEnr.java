/*
 * Declares the dagger-android injector subcomponent for UIdentityRemoteSelfEnr and an abstract
 * method that returns its Builder as a Fragment injector factory.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIdentityRemoteSelfEnr;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeUIdentityRemoteSelfEnr {
    public interface UIdentityRemoteSelfEnrSubcomponent extends AndroidInjector<UIdentityRemoteSelfEnr> {

        /**
         * Adds no members; all building comes from AndroidInjector.Builder.
         */
        abstract class Builder extends AndroidInjector.Builder<UIdentityRemoteSelfEnr> {
        }
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(UIdentityRemoteSelfEnrSubcomponent.Builder builder);
}
