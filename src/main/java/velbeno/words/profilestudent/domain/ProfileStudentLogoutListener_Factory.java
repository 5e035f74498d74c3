/*
 * Builds ProfileStudentLogoutListener objects for Dagger. get() resolves the TriggersPreferences
 * provider and passes the value to the listener's constructor.
 */
package velbeno.words.profilestudent.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.data.preferences.TriggersPreferences;

public final class ProfileStudentLogoutListener_Factory implements Factory<ProfileStudentLogoutListener> {
  private final Provider<TriggersPreferences> prefsProvider;

  public ProfileStudentLogoutListener_Factory(Provider<TriggersPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ProfileStudentLogoutListener get() {
    // The preferences are resolved on every get() call, so each new listener receives whatever
    // instance the provider returns at that moment.
    return newInstance(prefsProvider.get());
  }

  public static ProfileStudentLogoutListener_Factory create(
      Provider<TriggersPreferences> prefsProvider) {
    return new ProfileStudentLogoutListener_Factory(prefsProvider);
  }

  public static ProfileStudentLogoutListener newInstance(TriggersPreferences prefs) {
    return new ProfileStudentLogoutListener(prefs);
  }
}
