/*
 * Produces SelfStudyExternalInputUseCase objects by resolving a SelfStudyPreference from its
 * provider and passing it to the use case's constructor.
 */
package velbeno.words.selfstudy_practice.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy_practice.data.preferences.SelfStudyPreference;

public final class SelfStudyExternalInputUseCase_Factory implements Factory<SelfStudyExternalInputUseCase> {
  private final Provider<SelfStudyPreference> preferencesProvider;

  public SelfStudyExternalInputUseCase_Factory(Provider<SelfStudyPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelfStudyExternalInputUseCase get() {
    // Each get resolves the preference afresh and returns a new use case. Whether the
    // SelfStudyPreference instance is shared between use cases depends on how its provider is
    // bound.
    return newInstance(preferencesProvider.get());
  }

  public static SelfStudyExternalInputUseCase_Factory create(
      Provider<SelfStudyPreference> preferencesProvider) {
    return new SelfStudyExternalInputUseCase_Factory(preferencesProvider);
  }

  /** Proxies {@link SelfStudyExternalInputUseCase#SelfStudyExternalInputUseCase(SelfStudyPreference)}. */
  public static SelfStudyExternalInputUseCase newInstance(SelfStudyPreference preferences) {
    return new SelfStudyExternalInputUseCase(preferences);
  }
}
