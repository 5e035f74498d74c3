/*
 * Supplies AppVersionProducer objects built around AppMainData. get() reads the stored provider
 * once and forwards the value to newInstance, which calls the producer constructor.
 */
package velbeno.words.profilestudent.ui.appversion;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.model.AppMainData;

public final class AppVersionProducer_Factory implements Factory<AppVersionProducer> {
  private final Provider<AppMainData> appMainDataProvider;

  public AppVersionProducer_Factory(Provider<AppMainData> appMainDataProvider) {
    this.appMainDataProvider = appMainDataProvider;
  }

  @Override
  public AppVersionProducer get() {
    // A new producer is made on every call, even when the provider returns the same AppMainData.
    return newInstance(appMainDataProvider.get());
  }

  public static AppVersionProducer_Factory create(Provider<AppMainData> appMainDataProvider) {
    return new AppVersionProducer_Factory(appMainDataProvider);
  }

  public static AppVersionProducer newInstance(AppMainData appMainData) {
    return new AppVersionProducer(appMainData);
  }
}
