/*
 * Registers MCIHomeCardViewFragment with the injection graph. One abstract method yields an
 * AndroidInjector.Factory from the nested subcomponent's Builder, which adds nothing of its own.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.MCIHomeCardViewFragment;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddMCIHomeCardViewFragment {

    /**
     * Bodyless; the parameter type picks which subcomponent builder acts as the factory for this
     * fragment.
     */
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MCIHomeCardViewFragmentSubcomponent.Builder builder);

    public interface MCIHomeCardViewFragmentSubcomponent extends AndroidInjector<MCIHomeCardViewFragment> {
        /**
         * Empty builder; all it offers comes from AndroidInjector.Builder typed to
         * MCIHomeCardViewFragment.
         */
        public abstract class Builder extends AndroidInjector.Builder<MCIHomeCardViewFragment>{

        }


    }

}
