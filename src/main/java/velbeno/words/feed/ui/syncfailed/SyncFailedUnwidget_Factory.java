/*
 * Builds SyncFailedUnwidget objects for the dependency graph: get first creates a bare instance
 * through newInstance, then passes it with a SyncFailedProducer from the provider to
 * Unwidget_MembersInjector.injectProducer, and only then returns it.
 */
package velbeno.words.feed.ui.syncfailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class SyncFailedUnwidget_Factory implements Factory<SyncFailedUnwidget> {
  private final Provider<SyncFailedProducer> producerProvider;

  public SyncFailedUnwidget_Factory(Provider<SyncFailedProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public SyncFailedUnwidget get() {
    // Each call makes a new object and reads producerProvider once, so a caller of newInstance
    // alone gets an instance that has not been given a producer.
    SyncFailedUnwidget instance = newInstance();
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static SyncFailedUnwidget_Factory create(Provider<SyncFailedProducer> producerProvider) {
    return new SyncFailedUnwidget_Factory(producerProvider);
  }

  public static SyncFailedUnwidget newInstance() {
    return new SyncFailedUnwidget();
  }
}
