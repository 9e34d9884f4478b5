/*
 * Pairs PreRequisitesMCI with an injector subcomponent through one abstract factory method. The
 * nested interface and empty Builder only supply the type argument to AndroidInjector and its
 * Builder.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.PreRequisitesMCI;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddPreRequisites {

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(PreRequisitesMCISubcomponent.Builder builder);

    public interface PreRequisitesMCISubcomponent extends AndroidInjector<PreRequisitesMCI> {
        public abstract class Builder extends AndroidInjector.Builder<PreRequisitesMCI>{

        }


    }

}
