/*
 * Constructs TalksTeachersUseCase from three collaborators: the TalksApi, a
 * TalksButtonAvailableUseCase and TalksPreferences. create() captures their providers; get() asks
 * each provider in turn and passes the results to newInstance, which makes the one constructor
 * call. Nothing is cached here, so each get() returns a distinct use case.
 */
package com.velbeno.talks.domain.teachers;

import com.velbeno.talks.data.TalksApi;
import com.velbeno.talks.data.preferences.TalksPreferences;
import com.velbeno.talks.domain.TalksButtonAvailableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalksTeachersUseCase_Factory implements Factory<TalksTeachersUseCase> {
  private final Provider<TalksApi> talksApiProvider;

  private final Provider<TalksButtonAvailableUseCase> talksButtonAvailableUseCaseProvider;

  private final Provider<TalksPreferences> talksPreferencesProvider;

  public TalksTeachersUseCase_Factory(
      Provider<TalksApi> talksApiProvider,
      Provider<TalksButtonAvailableUseCase> talksButtonAvailableUseCaseProvider,
      Provider<TalksPreferences> talksPreferencesProvider) {
    this.talksApiProvider = talksApiProvider;
    this.talksButtonAvailableUseCaseProvider = talksButtonAvailableUseCaseProvider;
    this.talksPreferencesProvider = talksPreferencesProvider;
  }

  @Override
  public TalksTeachersUseCase get() {
    // Provider order must match the constructor: API, button-availability use case, then
    // preferences. The three types all differ, so passing them in the wrong order is a type error
    // rather than a silent mix-up.
    return newInstance(
        talksApiProvider.get(),
        talksButtonAvailableUseCaseProvider.get(),
        talksPreferencesProvider.get());
  }

  public static TalksTeachersUseCase_Factory create(
      Provider<TalksApi> talksApiProvider,
      Provider<TalksButtonAvailableUseCase> talksButtonAvailableUseCaseProvider,
      Provider<TalksPreferences> talksPreferencesProvider) {
    return new TalksTeachersUseCase_Factory(
        talksApiProvider, talksButtonAvailableUseCaseProvider, talksPreferencesProvider);
  }

  public static TalksTeachersUseCase newInstance(
      TalksApi talksApi,
      TalksButtonAvailableUseCase talksButtonAvailableUseCase,
      TalksPreferences talksPreferences) {
    return new TalksTeachersUseCase(talksApi, talksButtonAvailableUseCase, talksPreferences);
  }
}
