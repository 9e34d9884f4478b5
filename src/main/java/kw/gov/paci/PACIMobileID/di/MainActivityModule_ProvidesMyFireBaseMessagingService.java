package kw.gov.paci.PACIMobileID.di;

import android.app.Service;

import kw.gov.paci.PACIMobileID.fcm.MyFireBaseMessagingService;

import o.setUserAgent;

public abstract class MainActivityModule_ProvidesMyFireBaseMessagingService {
  /**
   * Unlike the other modules, this binds a Service factory; the builder adds no members.
   */
  abstract setUserAgent.write<? extends Service> bindAndroidInjectorFactory(
      MyFireBaseMessagingServiceSubcomponent.Builder builder);

  public interface MyFireBaseMessagingServiceSubcomponent
      extends setUserAgent<MyFireBaseMessagingService> {
    public abstract static class Builder extends setUserAgent.IconCompatParcelizer<MyFireBaseMessagingService> {}
  }
}
