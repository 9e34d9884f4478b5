/*
 * Declares the Dagger Android binding for UpgradeIdentityRemaiActivity. The abstract method maps
 * its subcomponent builder to an Activity injector factory, and the empty Builder takes all its
 * behaviour from AndroidInjector.Builder.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;

import kw.gov.paci.PACIMobileID.activities.UpgradeIdentityRemaiActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeUpgradeIdentityRemaiActivity {
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UpgradeIdentityRemaiActivitySubcomponent.Builder builder);

  public interface UpgradeIdentityRemaiActivitySubcomponent
      extends AndroidInjector<UpgradeIdentityRemaiActivity> {
    public abstract static class Builder extends AndroidInjector.Builder<UpgradeIdentityRemaiActivity> {}
  }
}
