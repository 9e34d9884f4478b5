/*
 * Declares the injector subcomponent for MIVerified and an abstract method that returns its
 * Builder as a factory for Fragment subtypes.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.mobileidverifier.MIVerified;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeMobileIDVerifyDataDisplay {

    public interface MIVerifiedSubcomponent extends AndroidInjector<MIVerified> {
        /**
         * The body is empty and only binds the generic type to MIVerified.
         */
        abstract class Builder extends AndroidInjector.Builder<MIVerified> {
        }
    }

    /**
     * Abstract declaration mapping MIVerifiedSubcomponent.Builder to an AndroidInjector.Factory for
     * injection targets.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MIVerifiedSubcomponent.Builder builder);
}
