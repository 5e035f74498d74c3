/*
 * Creates RecommendedProductsUseCase objects whose only dependency is
 * LeadGenerationUserPreferences. create() keeps the preferences provider, get() resolves it and
 * builds a new use case each time, and newInstance() builds one from preferences already in hand.
 */
package velbeno.words.leadgeneration.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.leadgeneration.data.preferences.LeadGenerationUserPreferences;

public final class RecommendedProductsUseCase_Factory implements Factory<RecommendedProductsUseCase> {
  private final Provider<LeadGenerationUserPreferences> userPreferencesProvider;

  public RecommendedProductsUseCase_Factory(
      Provider<LeadGenerationUserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public RecommendedProductsUseCase get() {
    // Because it resolves on every call, this factory never reuses a use case. Whether the
    // preferences object is shared depends on how its provider is bound.
    return newInstance(userPreferencesProvider.get());
  }

  public static RecommendedProductsUseCase_Factory create(
      Provider<LeadGenerationUserPreferences> userPreferencesProvider) {
    return new RecommendedProductsUseCase_Factory(userPreferencesProvider);
  }

  public static RecommendedProductsUseCase newInstance(
      LeadGenerationUserPreferences userPreferences) {
    return new RecommendedProductsUseCase(userPreferences);
  }
}
