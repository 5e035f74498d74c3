/*
 * Builds MessengerFeatureApiProxy for Dagger's graph. get resolves a MessengerFeatureApi provider
 * on each call and wraps the value through newInstance, which calls the proxy's constructor.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.MessengerFeatureApi;

public final class MessengerFeatureApiProxy_Factory implements Factory<MessengerFeatureApiProxy> {
  private final Provider<MessengerFeatureApi> messengerFeatureApiProvider;

  public MessengerFeatureApiProxy_Factory(
      Provider<MessengerFeatureApi> messengerFeatureApiProvider) {
    this.messengerFeatureApiProvider = messengerFeatureApiProvider;
  }

  @Override
  public MessengerFeatureApiProxy get() {
    return newInstance(messengerFeatureApiProvider.get());
  }

  public static MessengerFeatureApiProxy_Factory create(
      Provider<MessengerFeatureApi> messengerFeatureApiProvider) {
    return new MessengerFeatureApiProxy_Factory(messengerFeatureApiProvider);
  }

  /**
   * Lets a caller wrap an already obtained MessengerFeatureApi directly, with no provider
   * involved.
   */
  public static MessengerFeatureApiProxy newInstance(
      MessengerFeatureApi messengerFeatureApi) {
    return new MessengerFeatureApiProxy(messengerFeatureApi);
  }
}
