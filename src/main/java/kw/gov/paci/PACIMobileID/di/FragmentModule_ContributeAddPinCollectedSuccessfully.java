/*
 * Makes EnrollmentSuccessMCI injectable by pairing the nested subcomponent's Builder with an
 * AndroidInjector.Factory through one abstract, bodyless method.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.EnrollmentSuccessMCI;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddPinCollectedSuccessfully {

    /**
     * The parameter type is what selects the builder; the method is never given a body.
     */
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(EnrollmentSuccessMCISubcomponent.Builder builder);

    public interface EnrollmentSuccessMCISubcomponent extends AndroidInjector<EnrollmentSuccessMCI> {
        /**
         * Empty; all behaviour comes from AndroidInjector.Builder typed to
         * EnrollmentSuccessMCI.
         */
        public abstract class Builder extends AndroidInjector.Builder<EnrollmentSuccessMCI>{

        }


    }

}
