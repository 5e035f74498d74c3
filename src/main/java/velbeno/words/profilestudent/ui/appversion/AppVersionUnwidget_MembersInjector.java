/*
 * Supplies the producer dependency to an AppVersionUnwidget that was constructed elsewhere. create
 * returns the injector typed as MembersInjector. injectMembers resolves the AppVersionProducer
 * provider on every call and forwards the value to Unwidget_MembersInjector.injectProducer, the
 * same step AppVersionUnwidget_Factory.get performs after construction.
 */
package velbeno.words.profilestudent.ui.appversion;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class AppVersionUnwidget_MembersInjector implements MembersInjector<AppVersionUnwidget> {
  private final Provider<AppVersionProducer> producerProvider;

  public AppVersionUnwidget_MembersInjector(Provider<AppVersionProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<AppVersionUnwidget> create(
      Provider<AppVersionProducer> producerProvider) {
    return new AppVersionUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(AppVersionUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
