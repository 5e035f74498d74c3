/*
 * Creates a PushParserForMessengerUseCase for Dagger from three collaborators: the user account
 * manager, the holder of the current chat, and the messenger feature API. Each get call pulls all
 * three from their providers and builds a new use case. Any sharing of instances therefore comes
 * from how those bindings are scoped, not from this factory.
 */
package velbeno.words.messenger.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.messenger.MessengerFeatureApi;
import velbeno.words.messenger.domain.users.CurrentChatHolder;

public final class PushParserForMessengerUseCase_Factory implements Factory<PushParserForMessengerUseCase> {
  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<CurrentChatHolder> currentChatHolderProvider;

  private final Provider<MessengerFeatureApi> featureApiProvider;

  public PushParserForMessengerUseCase_Factory(
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<CurrentChatHolder> currentChatHolderProvider,
      Provider<MessengerFeatureApi> featureApiProvider) {
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.currentChatHolderProvider = currentChatHolderProvider;
    this.featureApiProvider = featureApiProvider;
  }

  @Override
  public PushParserForMessengerUseCase get() {
    // The argument order must match the PushParserForMessengerUseCase constructor: account
    // manager, current chat holder, then feature API.
    return newInstance(userAccountManagerProvider.get(), currentChatHolderProvider.get(), featureApiProvider.get());
  }

  public static PushParserForMessengerUseCase_Factory create(
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<CurrentChatHolder> currentChatHolderProvider,
      Provider<MessengerFeatureApi> featureApiProvider) {
    return new PushParserForMessengerUseCase_Factory(userAccountManagerProvider, currentChatHolderProvider, featureApiProvider);
  }

  /**
   * Lets a caller build the use case from instances it has already resolved, without going through
   * the providers.
   */
  public static PushParserForMessengerUseCase newInstance(UserAccountManager userAccountManager,
      CurrentChatHolder currentChatHolder, MessengerFeatureApi featureApi) {
    return new PushParserForMessengerUseCase(userAccountManager, currentChatHolder, featureApi);
  }
}
