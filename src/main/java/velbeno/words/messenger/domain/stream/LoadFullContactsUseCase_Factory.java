/*
 * Supplies LoadFullContactsUseCase instances through Dagger's Factory interface. Four providers
 * are stored at construction. get resolves them in order and passes the results to newInstance,
 * which calls the use case constructor.
 */
package velbeno.words.messenger.domain.stream;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.MessengerFeatureRequest;
import velbeno.words.messenger.data.preferences.UserPreferencesM;
import velbeno.words.messenger.domain.chat.CheckChatsReadyToWorkUseCase;

public final class LoadFullContactsUseCase_Factory implements Factory<LoadFullContactsUseCase> {
  private final Provider<UserPreferencesM> preferencesProvider;

  private final Provider<CheckChatsReadyToWorkUseCase> checkChatsReadyToWorkUseCaseProvider;

  /**
   * This field and the next share the type Provider<MessengerFeatureRequest>, so the compiler
   * cannot catch them being swapped. Their positions in the constructor, create and newInstance
   * must stay aligned.
   */
  private final Provider<MessengerFeatureRequest> featureRequestProvider;

  private final Provider<MessengerFeatureRequest> messengerFeatureRequestProvider;

  public LoadFullContactsUseCase_Factory(
      Provider<UserPreferencesM> preferencesProvider,
      Provider<CheckChatsReadyToWorkUseCase> checkChatsReadyToWorkUseCaseProvider,
      Provider<MessengerFeatureRequest> featureRequestProvider,
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider) {
    this.preferencesProvider = preferencesProvider;
    this.checkChatsReadyToWorkUseCaseProvider = checkChatsReadyToWorkUseCaseProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.messengerFeatureRequestProvider = messengerFeatureRequestProvider;
  }

  @Override
  public LoadFullContactsUseCase get() {
    // Each MessengerFeatureRequest provider is asked separately. The use case receives one object
    // twice or two different objects, depending on how those providers are bound.
    return newInstance(preferencesProvider.get(), checkChatsReadyToWorkUseCaseProvider.get(), featureRequestProvider.get(), messengerFeatureRequestProvider.get());
  }

  public static LoadFullContactsUseCase_Factory create(
      Provider<UserPreferencesM> preferencesProvider,
      Provider<CheckChatsReadyToWorkUseCase> checkChatsReadyToWorkUseCaseProvider,
      Provider<MessengerFeatureRequest> featureRequestProvider,
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider) {
    return new LoadFullContactsUseCase_Factory(preferencesProvider, checkChatsReadyToWorkUseCaseProvider, featureRequestProvider, messengerFeatureRequestProvider);
  }

  /**
   * Direct construction path with no providers involved; the third and fourth arguments reach the
   * use case in the same order they arrive.
   */
  public static LoadFullContactsUseCase newInstance(UserPreferencesM preferences,
      CheckChatsReadyToWorkUseCase checkChatsReadyToWorkUseCase,
      MessengerFeatureRequest featureRequest,
      MessengerFeatureRequest messengerFeatureRequest) {
    return new LoadFullContactsUseCase(preferences, checkChatsReadyToWorkUseCase, featureRequest, messengerFeatureRequest);
  }
}
