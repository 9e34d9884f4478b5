/*
 * Declares a Dagger Android subcomponent whose injector fills AboutLanguagFragment's fields, with
 * an empty builder inherited from AndroidInjector.Builder.
 */
package kw.gov.paci.PACIMobileID.di;

import androidx.fragment.app.Fragment;

import kw.gov.paci.PACIMobileID.fragments.about.AboutLanguagFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAboutLanguagFragment {
    public interface AboutLanguagFragmentSubcomponent extends AndroidInjector<AboutLanguagFragment> {
        abstract class Builder extends AndroidInjector.Builder<AboutLanguagFragment> {
        }
    }

    /**
     * Widens the subcomponent builder to a factory typed for any Fragment, so it can serve
     * wherever fragment injector factories are requested.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AboutLanguagFragmentSubcomponent.Builder builder);
}
