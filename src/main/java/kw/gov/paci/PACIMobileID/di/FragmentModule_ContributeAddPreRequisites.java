package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.PreRequisitesMCI;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeAddPreRequisites {

    /**
     * Declared without a body; it only pairs PreRequisitesMCISubcomponent.Builder with this return
     * type.
     */
    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(PreRequisitesMCISubcomponent.Builder builder);

    public interface PreRequisitesMCISubcomponent extends setUserAgent<PreRequisitesMCI> {
        public abstract class Builder extends setUserAgent.IconCompatParcelizer<PreRequisitesMCI>{

        }


    }

}
