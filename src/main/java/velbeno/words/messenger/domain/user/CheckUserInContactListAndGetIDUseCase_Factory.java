/*
 * Supplies CheckUserInContactListAndGetIDUseCase to Dagger by pairing a user-preferences provider
 * with a contacts-loading provider. get() resolves both providers at call time, in field order,
 * and passes the results to newInstance, which calls the use case constructor. create() only wraps
 * the providers and resolves nothing.
 */
package velbeno.words.messenger.domain.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.data.preferences.UserPreferencesM;
import velbeno.words.messenger.domain.users.LoadContactsUseCase;

public final class CheckUserInContactListAndGetIDUseCase_Factory implements Factory<CheckUserInContactListAndGetIDUseCase> {
  private final Provider<UserPreferencesM> userPreferencesProvider;

  private final Provider<LoadContactsUseCase> contactsUseCaseProvider;

  public CheckUserInContactListAndGetIDUseCase_Factory(
      Provider<UserPreferencesM> userPreferencesProvider,
      Provider<LoadContactsUseCase> contactsUseCaseProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.contactsUseCaseProvider = contactsUseCaseProvider;
  }

  @Override
  public CheckUserInContactListAndGetIDUseCase get() {
    // Resolution happens here rather than in the constructor, so each provider is only asked for
    // its value when the use case is requested, not when the factory is made.
    return newInstance(userPreferencesProvider.get(), contactsUseCaseProvider.get());
  }

  public static CheckUserInContactListAndGetIDUseCase_Factory create(
      Provider<UserPreferencesM> userPreferencesProvider,
      Provider<LoadContactsUseCase> contactsUseCaseProvider) {
    return new CheckUserInContactListAndGetIDUseCase_Factory(userPreferencesProvider, contactsUseCaseProvider);
  }

  public static CheckUserInContactListAndGetIDUseCase newInstance(UserPreferencesM userPreferences,
      LoadContactsUseCase contactsUseCase) {
    return new CheckUserInContactListAndGetIDUseCase(userPreferences, contactsUseCase);
  }
}
