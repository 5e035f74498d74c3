/*
 * Builds AppUpdateUnwidget in two steps. newInstance calls the no-argument constructor, then get
 * injects an AppUpdateProducer into the new object before returning it.
 */
package velbeno.words.appcommon.ui.blocks.appupdate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class AppUpdateUnwidget_Factory implements Factory<AppUpdateUnwidget> {
  private final Provider<AppUpdateProducer> producerProvider;

  public AppUpdateUnwidget_Factory(Provider<AppUpdateProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public AppUpdateUnwidget get() {
    AppUpdateUnwidget instance = newInstance();
    // Injection must follow construction; an object from newInstance alone has not had its
    // producer injected.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static AppUpdateUnwidget_Factory create(Provider<AppUpdateProducer> producerProvider) {
    return new AppUpdateUnwidget_Factory(producerProvider);
  }

  public static AppUpdateUnwidget newInstance() {
    return new AppUpdateUnwidget();
  }
}
