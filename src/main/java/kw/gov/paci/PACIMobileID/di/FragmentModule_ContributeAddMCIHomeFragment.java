/*
 * Connects MCIHomeFragment to an injector subcomponent through an abstract factory binding. The
 * nested interface and empty Builder only fix AndroidInjector's type argument.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.MCIHomeFragment;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddMCIHomeFragment {

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MCIHomeFragmentSubcomponent.Builder builder);

    public interface MCIHomeFragmentSubcomponent extends AndroidInjector<MCIHomeFragment> {
        public abstract class Builder extends AndroidInjector.Builder<MCIHomeFragment>{

        }


    }

}
