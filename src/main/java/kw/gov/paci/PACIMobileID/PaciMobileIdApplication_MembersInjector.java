/*
 * Static setters store each injected dependency directly in a field of the application instance,
 * one setter per field: the fragment, activity and service dispatching injectors, crash analytics,
 * the utility and the context. Also keeps a call counter and an int copy of the runtime's maximum
 * heap size, read on the first call and again whenever the counter is a multiple of 5325843.
 */
package kw.gov.paci.PACIMobileID;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import kw.gov.paci.PACIMobileID.utils.CrashAnalytics;
import kw.gov.paci.PACIMobileID.utils.Utility;

import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;

/**
 * The class to inject all modules to the application.
 */
public final class PaciMobileIdApplication_MembersInjector {

  /**
   * Incremented on every call to getCachedMaxMemory, whether or not that call refreshes the value.
   */
  public static int maxMemoryCallCount;
  public static int cachedMaxMemory;

  /**
   * The value is stored as given, with no null check.
   */
  public static void injectDispatchingFragmentInjector(
      PaciMobileIdApplication instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjector;
  }

  public static void injectDispatchingActivityInjector(
      PaciMobileIdApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingServiceInjector(
      PaciMobileIdApplication instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectCrashAnalytics(PaciMobileIdApplication instance,
      CrashAnalytics crashAnalytics) {
    instance.crashAnalytics = crashAnalytics;
  }

  public static void injectUtility(PaciMobileIdApplication instance, Utility utility) {
    instance.utility = utility;
  }

  public static void injectContext(PaciMobileIdApplication instance, Context context) {
    instance.context = context;
  }

  /**
   * Returns the cached maximum heap size, refreshed once every 5325843 calls.
   */
  public static int getCachedMaxMemory() {
    int count = maxMemoryCallCount;
    int remainder = count % 5325843;
    maxMemoryCallCount = count + 1;
    if (remainder != 0) {
      return cachedMaxMemory;
    }
    // maxMemory returns a long, which is narrowed to int before it is cached and returned.
    return cachedMaxMemory = (int) Runtime.getRuntime().maxMemory();
  }
}
