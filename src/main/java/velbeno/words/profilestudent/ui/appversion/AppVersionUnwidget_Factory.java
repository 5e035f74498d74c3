/*
 * Creates AppVersionUnwidget objects in two steps. newInstance calls the no-argument constructor,
 * and get() then obtains an AppVersionProducer and passes both objects to
 * Unwidget_MembersInjector.injectProducer.
 */
package velbeno.words.profilestudent.ui.appversion;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class AppVersionUnwidget_Factory implements Factory<AppVersionUnwidget> {
  private final Provider<AppVersionProducer> producerProvider;

  public AppVersionUnwidget_Factory(Provider<AppVersionProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public AppVersionUnwidget get() {
    AppVersionUnwidget instance = newInstance();
    // Runs only after construction, so the injected producer is not available inside the
    // AppVersionUnwidget constructor. An object taken from newInstance alone has not had this step
    // applied.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static AppVersionUnwidget_Factory create(Provider<AppVersionProducer> producerProvider) {
    return new AppVersionUnwidget_Factory(producerProvider);
  }

  public static AppVersionUnwidget newInstance() {
    return new AppVersionUnwidget();
  }
}
