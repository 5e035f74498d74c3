/*
 * Gives an already constructed SyncFailedUnwidget its SyncFailedProducer, using the same
 * Unwidget_MembersInjector.injectProducer step that SyncFailedUnwidget_Factory.get applies after
 * construction.
 */
package velbeno.words.feed.ui.syncfailed;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class SyncFailedUnwidget_MembersInjector
    implements MembersInjector<SyncFailedUnwidget> {
  private final Provider<SyncFailedProducer> producerProvider;

  public SyncFailedUnwidget_MembersInjector(Provider<SyncFailedProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<SyncFailedUnwidget> create(Provider<SyncFailedProducer> producerProvider) {
    return new SyncFailedUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(SyncFailedUnwidget instance) {
    // The provider is read on every call, so injecting one instance twice performs a second
    // producer lookup.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
