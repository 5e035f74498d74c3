/*
 * Builds DebugPanelFeatureRequestImpl for Dagger's graph from a single AuthFeatureApi provider.
 * get resolves that provider anew on every call and hands the value to newInstance, which passes
 * it to the constructor.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auth.AuthFeatureApi;

public final class DebugPanelFeatureRequestImpl_Factory implements Factory<DebugPanelFeatureRequestImpl> {
  private final Provider<AuthFeatureApi> authFeatureApiProvider;

  public DebugPanelFeatureRequestImpl_Factory(Provider<AuthFeatureApi> authFeatureApiProvider) {
    this.authFeatureApiProvider = authFeatureApiProvider;
  }

  /**
   * A null provider passed to the constructor surfaces here as a NullPointerException.
   */
  @Override
  public DebugPanelFeatureRequestImpl get() {
    return newInstance(authFeatureApiProvider.get());
  }

  public static DebugPanelFeatureRequestImpl_Factory create(
      Provider<AuthFeatureApi> authFeatureApiProvider) {
    return new DebugPanelFeatureRequestImpl_Factory(authFeatureApiProvider);
  }

  public static DebugPanelFeatureRequestImpl newInstance(AuthFeatureApi authFeatureApi) {
    return new DebugPanelFeatureRequestImpl(authFeatureApi);
  }
}
