/*
 * Binds MCIWebViewDigitalSign to an injector subcomponent via one abstract method whose only
 * argument is the subcomponent's Builder.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.digitalsign.MCIWebViewDigitalSign;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddWebViewSignScreen {

    /**
     * Bodyless; the return type is widened to a factory for any Fragment subtype, while the
     * argument fixes which fragment it serves.
     */
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MCIWebViewDigitalSignSubcomponent.Builder builder);

    public interface MCIWebViewDigitalSignSubcomponent extends AndroidInjector<MCIWebViewDigitalSign> {
        /**
         * Empty builder; AndroidInjector.Builder typed to MCIWebViewDigitalSign supplies
         * everything it has.
         */
        public abstract class Builder extends AndroidInjector.Builder<MCIWebViewDigitalSign>{

        }


    }

}
