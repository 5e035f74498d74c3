/*
 * Creates TalksQuestionDialogScreen objects from a Context and TalksPreferences, storing both
 * providers and resolving them only when get() is called; every call builds a new screen object
 * rather than reusing one.
 */
package com.velbeno.talks.ui.call;

import android.content.Context;

import com.velbeno.talks.data.preferences.TalksPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalksQuestionDialogScreen_Factory
    implements Factory<TalksQuestionDialogScreen> {
  private final Provider<Context> contextProvider;

  private final Provider<TalksPreferences> talksPreferencesProvider;

  public TalksQuestionDialogScreen_Factory(
      Provider<Context> contextProvider,
      Provider<TalksPreferences> talksPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.talksPreferencesProvider = talksPreferencesProvider;
  }

  @Override
  public TalksQuestionDialogScreen get() {
    // Context is resolved before the preferences, in constructor order; newInstance allows the
    // same construction without providers.
    return newInstance(contextProvider.get(), talksPreferencesProvider.get());
  }

  public static TalksQuestionDialogScreen_Factory create(
      Provider<Context> contextProvider,
      Provider<TalksPreferences> talksPreferencesProvider) {
    return new TalksQuestionDialogScreen_Factory(contextProvider, talksPreferencesProvider);
  }

  public static TalksQuestionDialogScreen newInstance(
      Context context,
      TalksPreferences talksPreferences) {
    return new TalksQuestionDialogScreen(context, talksPreferences);
  }
}
