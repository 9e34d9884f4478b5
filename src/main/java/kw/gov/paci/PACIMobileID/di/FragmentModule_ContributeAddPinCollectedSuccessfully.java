package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.EnrollmentSuccessMCI;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeAddPinCollectedSuccessfully {

    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(EnrollmentSuccessMCISubcomponent.Builder builder);

    public interface EnrollmentSuccessMCISubcomponent extends setUserAgent<EnrollmentSuccessMCI> {
        /**
         * Empty; all behaviour comes from setUserAgent.IconCompatParcelizer typed to
         * EnrollmentSuccessMCI.
         */
        public abstract class Builder extends setUserAgent.IconCompatParcelizer<EnrollmentSuccessMCI>{

        }


    }

}
