/*
 * Builds EnabledFeaturesProviderImpl objects for dependency injection: get() asks the stored
 * Context provider for a context and passes it to newInstance, so every call yields a new provider
 * object.
 */
package velbeno.words.profilestudent.domain.enabledfeatures;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnabledFeaturesProviderImpl_Factory implements Factory<EnabledFeaturesProviderImpl> {
  private final Provider<Context> contextProvider;

  public EnabledFeaturesProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnabledFeaturesProviderImpl get() {
    // The context is fetched here, not in the constructor, so the Context provider is only
    // consulted when an instance is actually requested.
    return newInstance(contextProvider.get());
  }

  public static EnabledFeaturesProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new EnabledFeaturesProviderImpl_Factory(contextProvider);
  }

  public static EnabledFeaturesProviderImpl newInstance(Context context) {
    return new EnabledFeaturesProviderImpl(context);
  }
}
