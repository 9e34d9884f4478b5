/*
 * Declares the dagger-android subcomponent that injects TermsConditionsFragment, together with an
 * abstract binding method that hands out its Builder as a Fragment injector factory.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.general.TermsConditionsFragment;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeTermsConditionsFragment {
    public interface TermsConditionsFragmentSubcomponent extends AndroidInjector<TermsConditionsFragment> {

        /**
         * Can be passed where a Factory is expected because AndroidInjector.Builder itself
         * implements AndroidInjector.Factory.
         */
        abstract class Builder extends AndroidInjector.Builder<TermsConditionsFragment> {
        }
    }

    /**
     * Accepts the TermsConditionsFragment Builder and exposes it as a AndroidInjector.Factory bounded
     * by Fragment.
     */
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(TermsConditionsFragmentSubcomponent.Builder builder);
}
