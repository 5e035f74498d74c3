/*
 * Builds CheckIfCanEditProfileUseCase objects for Dagger from three providers: the category sync
 * manager, the chat token status watcher and the messenger feature request. The constructor only
 * stores the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider in field order and hands them to newInstance. create() is the static way to wrap the
 * providers, and newInstance() builds the use case straight from ready values with no provider
 * involved.
 */
package velbeno.words.messenger.domain.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.MessengerFeatureRequest;
import velbeno.words.messenger.domain.sync.ChatTokenStatusWatchUseCase;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class CheckIfCanEditProfileUseCase_Factory implements Factory<CheckIfCanEditProfileUseCase> {
  private final Provider<CategorySyncManager> syncManagerProvider;

  private final Provider<ChatTokenStatusWatchUseCase> checkTokenProvider;

  private final Provider<MessengerFeatureRequest> messengerFeatureRequestProvider;

  public CheckIfCanEditProfileUseCase_Factory(
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<ChatTokenStatusWatchUseCase> checkTokenProvider,
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.checkTokenProvider = checkTokenProvider;
    this.messengerFeatureRequestProvider = messengerFeatureRequestProvider;
  }

  @Override
  public CheckIfCanEditProfileUseCase get() {
    // Each call asks every provider again and builds a fresh use case with new, so two get() calls
    // never return the same object.
    return newInstance(syncManagerProvider.get(), checkTokenProvider.get(), messengerFeatureRequestProvider.get());
  }

  public static CheckIfCanEditProfileUseCase_Factory create(
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<ChatTokenStatusWatchUseCase> checkTokenProvider,
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider) {
    return new CheckIfCanEditProfileUseCase_Factory(syncManagerProvider, checkTokenProvider, messengerFeatureRequestProvider);
  }

  public static CheckIfCanEditProfileUseCase newInstance(CategorySyncManager syncManager,
      ChatTokenStatusWatchUseCase checkToken,
      MessengerFeatureRequest messengerFeatureRequest) {
    return new CheckIfCanEditProfileUseCase(syncManager, checkToken, messengerFeatureRequest);
  }
}
