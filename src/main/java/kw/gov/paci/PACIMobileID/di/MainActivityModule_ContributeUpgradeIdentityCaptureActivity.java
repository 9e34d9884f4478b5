/*
 * Declares the Dagger Android binding for UpgradeIdentityCaptureActivity, mapping its subcomponent
 * builder to an Activity injector factory, and adds a counter that caches the current thread id.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;

import kw.gov.paci.PACIMobileID.activities.UpgradeIdentityCaptureActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ContributeUpgradeIdentityCaptureActivity {
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UpgradeIdentityCaptureActivitySubcomponent.Builder builder);

  public interface UpgradeIdentityCaptureActivitySubcomponent
      extends AndroidInjector<UpgradeIdentityCaptureActivity> {
    public abstract static class Builder extends AndroidInjector.Builder<UpgradeIdentityCaptureActivity> {
      public static int callCount;
      public static int cachedThreadId;

      /** Returns the cached thread id, refreshing it once every 9440185 calls. */
      public static int threadId() {
        // Count 0 reads myTid, counts 1 through 9440184 reuse the cached id, and count 9440185
        // reads it again.
        int count = Builder.callCount;
        int remainder = count % 9440185;
        Builder.callCount = count + 1;
        if (remainder != 0) {
          return cachedThreadId;
        }
        return cachedThreadId = android.os.Process.myTid();
      }
    }
  }
}
