/*
 * Registers AllowRemoteSelfEnr for injection by mapping the nested subcomponent's Builder to an
 * AndroidInjector.Factory through one abstract method.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.AllowRemoteSelfEnr;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAllowRemoteSelfEnr {

    /**
     * Has no body; the builder parameter alone fixes which fragment this factory is for.
     */
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(AllowRemoteSelfEnrSubcomponent.Builder builder);

    public interface AllowRemoteSelfEnrSubcomponent extends AndroidInjector<AllowRemoteSelfEnr> {
        /**
         * Empty; nothing is added to AndroidInjector.Builder for AllowRemoteSelfEnr.
         */
        public abstract class Builder extends AndroidInjector.Builder<AllowRemoteSelfEnr>{

        }


    }

}
