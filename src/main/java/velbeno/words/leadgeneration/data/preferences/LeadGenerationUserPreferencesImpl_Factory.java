/*
 * Builds LeadGenerationUserPreferencesImpl objects from an Android Context that a provider
 * supplies. On every call, get asks the provider for a Context and constructs a new instance with
 * it. create builds the factory, and newInstance lets callers that already hold a Context skip the
 * provider.
 */
package velbeno.words.leadgeneration.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadGenerationUserPreferencesImpl_Factory
    implements Factory<LeadGenerationUserPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public LeadGenerationUserPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LeadGenerationUserPreferencesImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LeadGenerationUserPreferencesImpl_Factory create(
      Provider<Context> contextProvider) {
    return new LeadGenerationUserPreferencesImpl_Factory(contextProvider);
  }

  public static LeadGenerationUserPreferencesImpl newInstance(Context context) {
    return new LeadGenerationUserPreferencesImpl(context);
  }
}
