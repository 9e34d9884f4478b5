/*
 * Declares the same binding pattern for a service. The abstract method maps the
 * MyFireBaseMessagingService subcomponent builder to a Service injector factory, so Dagger Android
 * can inject that service.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Service;

import kw.gov.paci.PACIMobileID.fcm.MyFireBaseMessagingService;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule_ProvidesMyFireBaseMessagingService {
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      MyFireBaseMessagingServiceSubcomponent.Builder builder);

  public interface MyFireBaseMessagingServiceSubcomponent
      extends AndroidInjector<MyFireBaseMessagingService> {
    public abstract static class Builder extends AndroidInjector.Builder<MyFireBaseMessagingService> {}
  }
}
