/*
 * Injects an AppUpdateProducer into an AppUpdateUnwidget that already exists, for objects Dagger
 * did not construct itself.
 */
package velbeno.words.appcommon.ui.blocks.appupdate;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class AppUpdateUnwidget_MembersInjector implements MembersInjector<AppUpdateUnwidget> {
  private final Provider<AppUpdateProducer> producerProvider;

  public AppUpdateUnwidget_MembersInjector(Provider<AppUpdateProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<AppUpdateUnwidget> create(
      Provider<AppUpdateProducer> producerProvider) {
    return new AppUpdateUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(AppUpdateUnwidget instance) {
    // Uses the same Unwidget_MembersInjector helper as AppUpdateUnwidget_Factory, so both paths
    // set the producer identically; a producer is requested on each call.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
