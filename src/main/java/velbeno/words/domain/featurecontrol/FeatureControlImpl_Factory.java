/*
 * Builds FeatureControlImpl objects from a UserPreferencesM and a ContentLanguageManager. The
 * constructor, or create, keeps the two providers, and every get() reads both and builds a new
 * object through newInstance.
 */
package velbeno.words.domain.featurecontrol;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.ContentLanguageManager;
import velbeno.words.messenger.data.preferences.UserPreferencesM;

public final class FeatureControlImpl_Factory implements Factory<FeatureControlImpl> {
  private final Provider<UserPreferencesM> userPreferencesMProvider;

  private final Provider<ContentLanguageManager> contentLanguageManagerProvider;

  public FeatureControlImpl_Factory(Provider<UserPreferencesM> userPreferencesMProvider,
      Provider<ContentLanguageManager> contentLanguageManagerProvider) {
    this.userPreferencesMProvider = userPreferencesMProvider;
    this.contentLanguageManagerProvider = contentLanguageManagerProvider;
  }

  @Override
  public FeatureControlImpl get() {
    // The preferences provider is queried first. Nothing is cached here, so each call gives a
    // separate FeatureControlImpl.
    return newInstance(userPreferencesMProvider.get(), contentLanguageManagerProvider.get());
  }

  public static FeatureControlImpl_Factory create(
      Provider<UserPreferencesM> userPreferencesMProvider,
      Provider<ContentLanguageManager> contentLanguageManagerProvider) {
    return new FeatureControlImpl_Factory(userPreferencesMProvider, contentLanguageManagerProvider);
  }

  /**
   * Takes ready values in the same order as the FeatureControlImpl constructor, for callers that
   * do not go through providers.
   */
  public static FeatureControlImpl newInstance(UserPreferencesM userPreferencesM,
      ContentLanguageManager contentLanguageManager) {
    return new FeatureControlImpl(userPreferencesM, contentLanguageManager);
  }
}
