/*
 * Produces TalksTeacherDetailUseCase, whose one dependency is TalksPreferences; the factory stores
 * its provider and calls it again each time get() builds a use case.
 */
package com.velbeno.talks.domain.teachers;

import com.velbeno.talks.data.preferences.TalksPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalksTeacherDetailUseCase_Factory
    implements Factory<TalksTeacherDetailUseCase> {
  private final Provider<TalksPreferences> talksPreferencesProvider;

  public TalksTeacherDetailUseCase_Factory(
      Provider<TalksPreferences> talksPreferencesProvider) {
    this.talksPreferencesProvider = talksPreferencesProvider;
  }

  @Override
  public TalksTeacherDetailUseCase get() {
    // Delegates to newInstance, so construction through the provider and construction by hand both
    // run through the same constructor call.
    return newInstance(talksPreferencesProvider.get());
  }

  public static TalksTeacherDetailUseCase_Factory create(
      Provider<TalksPreferences> talksPreferencesProvider) {
    return new TalksTeacherDetailUseCase_Factory(talksPreferencesProvider);
  }

  public static TalksTeacherDetailUseCase newInstance(
      TalksPreferences talksPreferences) {
    return new TalksTeacherDetailUseCase(talksPreferences);
  }
}
