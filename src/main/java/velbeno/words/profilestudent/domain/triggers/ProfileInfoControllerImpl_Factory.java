/*
 * Supplies ProfileInfoControllerImpl instances whose only dependency is ProfilePreferences. get()
 * reads the preferences provider and forwards the value to newInstance, which calls the
 * constructor. create and the public constructor are interchangeable ways to set up the factory.
 */
package velbeno.words.profilestudent.domain.triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.data.preferences.ProfilePreferences;

public final class ProfileInfoControllerImpl_Factory
    implements Factory<ProfileInfoControllerImpl> {
  private final Provider<ProfilePreferences> userPreferencesProvider;

  public ProfileInfoControllerImpl_Factory(
      Provider<ProfilePreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ProfileInfoControllerImpl get() {
    // One provider lookup per get(), and the controller returned is a new object every time.
    return newInstance(userPreferencesProvider.get());
  }

  public static ProfileInfoControllerImpl_Factory create(
      Provider<ProfilePreferences> userPreferencesProvider) {
    return new ProfileInfoControllerImpl_Factory(userPreferencesProvider);
  }

  public static ProfileInfoControllerImpl newInstance(
      ProfilePreferences userPreferences) {
    return new ProfileInfoControllerImpl(userPreferences);
  }
}
