/*
 * Builds TalksButtonAvailableUseCase from TalksPreferences and TalksFeatureRequest. Both
 * dependencies are resolved from their providers on each get call and passed to the constructor
 * through newInstance, so every call returns a new use case.
 */
package com.velbeno.talks.domain;

import com.velbeno.talks.TalksFeatureRequest;
import com.velbeno.talks.data.preferences.TalksPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalksButtonAvailableUseCase_Factory implements Factory<TalksButtonAvailableUseCase> {
  private final Provider<TalksPreferences> talksPreferencesProvider;

  private final Provider<TalksFeatureRequest> featureRequestProvider;

  /**
   * The constructor and create only store the providers, and neither resolves them until get runs.
   */
  public TalksButtonAvailableUseCase_Factory(
      Provider<TalksPreferences> talksPreferencesProvider,
      Provider<TalksFeatureRequest> featureRequestProvider) {
    this.talksPreferencesProvider = talksPreferencesProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public TalksButtonAvailableUseCase get() {
    return newInstance(talksPreferencesProvider.get(), featureRequestProvider.get());
  }

  public static TalksButtonAvailableUseCase_Factory create(
      Provider<TalksPreferences> talksPreferencesProvider,
      Provider<TalksFeatureRequest> featureRequestProvider) {
    return new TalksButtonAvailableUseCase_Factory(talksPreferencesProvider, featureRequestProvider);
  }

  /**
   * The argument order matches the constructor: preferences first, then the feature request.
   */
  public static TalksButtonAvailableUseCase newInstance(
      TalksPreferences talksPreferences, TalksFeatureRequest featureRequest) {
    return new TalksButtonAvailableUseCase(talksPreferences, featureRequest);
  }
}
