/*
 * Binds UserPreferences to UserPreferencesImpl: get() takes the implementation from its provider
 * and passes it through AccountModuleStatic.INSTANCE.provideUserPreference.
 */
package velbeno.words.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.data.preferences.UserPreferences;
import velbeno.words.data.preferences.UserPreferencesImpl;

public final class AccountModuleStatic_ProvideUserPreferenceFactory implements Factory<UserPreferences> {
  private final Provider<UserPreferencesImpl> implProvider;

  public AccountModuleStatic_ProvideUserPreferenceFactory(
      Provider<UserPreferencesImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public UserPreferences get() {
    // Every get() resolves a value from implProvider again and re-runs the module method; this
    // factory keeps no instance.
    return provideUserPreference(implProvider.get());
  }

  public static AccountModuleStatic_ProvideUserPreferenceFactory create(
      Provider<UserPreferencesImpl> implProvider) {
    return new AccountModuleStatic_ProvideUserPreferenceFactory(implProvider);
  }

  public static UserPreferences provideUserPreference(UserPreferencesImpl impl) {
    // A null return from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AccountModuleStatic.INSTANCE.provideUserPreference(impl));
  }
}
