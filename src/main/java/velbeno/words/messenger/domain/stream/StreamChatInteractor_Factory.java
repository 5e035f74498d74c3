/*
 * Supplies StreamChatInteractor instances through Dagger's Factory interface. The interactor
 * depends on six collaborators, among them LoadFullContactsUseCase and three single-user chat use
 * cases. The constructor or create stores six providers. Each get resolves all six in parameter
 * order and passes the results to newInstance, which calls the interactor's constructor. No
 * instance is cached here, so any sharing of the interactor or its parts comes from how the
 * providers are scoped.
 */
package velbeno.words.messenger.domain.stream;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.messenger.data.preferences.MessengerUserPreferences;
import velbeno.words.messenger.domain.firebase.SingleUserChatMessagesUseCase;
import velbeno.words.messenger.domain.firebase.SingleUsersOnlineUserCase;
import velbeno.words.messenger.domain.firebase.SingleUsersUnreadUseCase;

public final class StreamChatInteractor_Factory implements Factory<StreamChatInteractor> {
  /**
   * Preferences arrive here as MessengerUserPreferences, a different type from the
   * UserPreferencesM that LoadFullContactsUseCase takes.
   */
  private final Provider<MessengerUserPreferences> preferencesProvider;

  private final Provider<UserAccountManager> accountManagerProvider;

  private final Provider<LoadFullContactsUseCase> loadFullContactsUseCaseProvider;

  private final Provider<SingleUserChatMessagesUseCase> allMessagePreviewProvider;

  private final Provider<SingleUsersOnlineUserCase> singleUsersOnlineProvider;

  private final Provider<SingleUsersUnreadUseCase> singleUsersUnreadProvider;

  public StreamChatInteractor_Factory(
      Provider<MessengerUserPreferences> preferencesProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<LoadFullContactsUseCase> loadFullContactsUseCaseProvider,
      Provider<SingleUserChatMessagesUseCase> allMessagePreviewProvider,
      Provider<SingleUsersOnlineUserCase> singleUsersOnlineProvider,
      Provider<SingleUsersUnreadUseCase> singleUsersUnreadProvider) {
    this.preferencesProvider = preferencesProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.loadFullContactsUseCaseProvider = loadFullContactsUseCaseProvider;
    this.allMessagePreviewProvider = allMessagePreviewProvider;
    this.singleUsersOnlineProvider = singleUsersOnlineProvider;
    this.singleUsersUnreadProvider = singleUsersUnreadProvider;
  }

  @Override
  public StreamChatInteractor get() {
    // Resolution follows the constructor's parameter order. A provider that throws stops creation
    // before the interactor is built and before any later provider is asked.
    return newInstance(preferencesProvider.get(), accountManagerProvider.get(), loadFullContactsUseCaseProvider.get(), allMessagePreviewProvider.get(), singleUsersOnlineProvider.get(), singleUsersUnreadProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the six given providers without checking them for
   * null.
   */
  public static StreamChatInteractor_Factory create(
      Provider<MessengerUserPreferences> preferencesProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<LoadFullContactsUseCase> loadFullContactsUseCaseProvider,
      Provider<SingleUserChatMessagesUseCase> allMessagePreviewProvider,
      Provider<SingleUsersOnlineUserCase> singleUsersOnlineProvider,
      Provider<SingleUsersUnreadUseCase> singleUsersUnreadProvider) {
    return new StreamChatInteractor_Factory(preferencesProvider, accountManagerProvider, loadFullContactsUseCaseProvider, allMessagePreviewProvider, singleUsersOnlineProvider, singleUsersUnreadProvider);
  }

  /**
   * Argument order must match the StreamChatInteractor constructor; because all six parameter
   * types differ, a mismatch fails to compile.
   */
  public static StreamChatInteractor newInstance(MessengerUserPreferences preferences,
      UserAccountManager accountManager, LoadFullContactsUseCase loadFullContactsUseCase,
      SingleUserChatMessagesUseCase allMessagePreview,
      SingleUsersOnlineUserCase singleUsersOnlineUserCase,
      SingleUsersUnreadUseCase singleUsersUnreadUseCase) {
    return new StreamChatInteractor(preferences, accountManager, loadFullContactsUseCase, allMessagePreview, singleUsersOnlineUserCase, singleUsersUnreadUseCase);
  }
}
