/*
 * Ties the GetMCI fragment to an injector subcomponent through one abstract binding method. The
 * nested interface and its empty Builder take all their behaviour from AndroidInjector typed to
 * GetMCI.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.GetMCI;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddGetMobileID {

    /**
     * Declared without a body; it only pairs GetMCISubcomponent.Builder with a AndroidInjector.Factory
     * result.
     */
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(GetMCISubcomponent.Builder builder);

    public interface GetMCISubcomponent extends AndroidInjector<GetMCI> {
        public abstract class Builder extends AndroidInjector.Builder<GetMCI>{

        }


    }

}
