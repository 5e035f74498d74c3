/*
 * Creates SchoolProductsInfoUseCaseImpl objects backed by ProfilePreferences: get() resolves the
 * preferences provider on each call and passes the result to newInstance, which invokes the
 * constructor.
 */
package velbeno.words.profilestudent.domain.student;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.data.preferences.ProfilePreferences;

public final class SchoolProductsInfoUseCaseImpl_Factory implements Factory<SchoolProductsInfoUseCaseImpl> {
  private final Provider<ProfilePreferences> userPreferencesProvider;

  public SchoolProductsInfoUseCaseImpl_Factory(
      Provider<ProfilePreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SchoolProductsInfoUseCaseImpl get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static SchoolProductsInfoUseCaseImpl_Factory create(
      Provider<ProfilePreferences> userPreferencesProvider) {
    return new SchoolProductsInfoUseCaseImpl_Factory(userPreferencesProvider);
  }

  /**
   * Shared by get() and by direct callers that already hold a ProfilePreferences, so both paths
   * construct the use case the same way.
   */
  public static SchoolProductsInfoUseCaseImpl newInstance(ProfilePreferences userPreferences) {
    return new SchoolProductsInfoUseCaseImpl(userPreferences);
  }
}
