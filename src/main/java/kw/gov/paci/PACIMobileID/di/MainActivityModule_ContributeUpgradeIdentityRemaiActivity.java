package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;

import kw.gov.paci.PACIMobileID.activities.UpgradeIdentityRemaiActivity;

import o.setUserAgent;

public abstract class MainActivityModule_ContributeUpgradeIdentityRemaiActivity {
  /**
   * Left abstract and empty: the module needs the builder only as the parameter type of this
   * binding.
   */
  abstract setUserAgent.write<? extends Activity> bindAndroidInjectorFactory(
      UpgradeIdentityRemaiActivitySubcomponent.Builder builder);

  public interface UpgradeIdentityRemaiActivitySubcomponent
      extends setUserAgent<UpgradeIdentityRemaiActivity> {
    public abstract static class Builder extends setUserAgent.IconCompatParcelizer<UpgradeIdentityRemaiActivity> {}
  }
}
