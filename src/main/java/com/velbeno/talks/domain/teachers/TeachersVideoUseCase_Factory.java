/*
 * Builds TeachersVideoUseCase from an ExoPlayerManager, an Android Context and TalksPreferences.
 * The factory keeps a provider for each and resolves all three in get(), handing them to
 * newInstance. Callers that already hold the objects can call newInstance directly and skip the
 * providers.
 */
package com.velbeno.talks.domain.teachers;

import android.content.Context;

import com.velbeno.talks.data.preferences.TalksPreferences;
import com.velbeno.talks.utils.ExoPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeachersVideoUseCase_Factory implements Factory<TeachersVideoUseCase> {
  private final Provider<ExoPlayerManager> exoPlayerManagerProvider;

  /**
   * Which Context is supplied is decided by the binding that provides it, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TalksPreferences> talksPreferencesProvider;

  public TeachersVideoUseCase_Factory(
      Provider<ExoPlayerManager> exoPlayerManagerProvider,
      Provider<Context> contextProvider,
      Provider<TalksPreferences> talksPreferencesProvider) {
    this.exoPlayerManagerProvider = exoPlayerManagerProvider;
    this.contextProvider = contextProvider;
    this.talksPreferencesProvider = talksPreferencesProvider;
  }

  @Override
  public TeachersVideoUseCase get() {
    // Each call resolves fresh values from the providers, so whether the player manager is shared
    // depends on how its provider is scoped.
    return newInstance(
        exoPlayerManagerProvider.get(), contextProvider.get(), talksPreferencesProvider.get());
  }

  public static TeachersVideoUseCase_Factory create(
      Provider<ExoPlayerManager> exoPlayerManagerProvider,
      Provider<Context> contextProvider,
      Provider<TalksPreferences> talksPreferencesProvider) {
    return new TeachersVideoUseCase_Factory(
        exoPlayerManagerProvider, contextProvider, talksPreferencesProvider);
  }

  public static TeachersVideoUseCase newInstance(
      ExoPlayerManager exoPlayerManager,
      Context context,
      TalksPreferences talksPreferences) {
    return new TeachersVideoUseCase(exoPlayerManager, context, talksPreferences);
  }
}
