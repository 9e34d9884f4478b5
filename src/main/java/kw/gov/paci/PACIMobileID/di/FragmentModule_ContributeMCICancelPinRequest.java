/*
 * Defines the Dagger Android subcomponent that injects MCICancelPinRequest, together with its
 * builder and a binding that widens that builder to a fragment factory.
 */
package kw.gov.paci.PACIMobileID.di;

import androidx.fragment.app.Fragment;

import kw.gov.paci.PACIMobileID.fragments.home.manage.MCICancelPinRequest;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeMCICancelPinRequest {
    public interface MCICancelPinRequestSubcomponent extends AndroidInjector<MCICancelPinRequest> {
        abstract class Builder extends AndroidInjector.Builder<MCICancelPinRequest> {
        }
    }

    /**
     * Abstract binding: the concrete builder becomes an AndroidInjector.Factory over Fragment
     * subclasses.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCICancelPinRequestSubcomponent.Builder builder);
}
