/*
 * Builds ImpersonateUseCase objects from four providers: the auth API, the user account manager,
 * the auth user preferences and FinishAuthUseCase. The constructor and create keep the providers
 * unresolved. get() resolves them in that order and forwards them to newInstance, which calls the
 * use case constructor, so every get() yields a new use case. Whether the account manager and
 * preferences are shared across use cases is decided by their providers, not here.
 */
package velbeno.words.auth.domain.impersonation;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auth.data.network.AuthApi;
import velbeno.words.auth.data.preferences.AuthUserPreferences;
import velbeno.words.auth.domain.account.FinishAuthUseCase;
import velbeno.words.core.domain.account.UserAccountManager;

public final class ImpersonateUseCase_Factory implements Factory<ImpersonateUseCase> {
  private final Provider<AuthApi> wordsApiProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<AuthUserPreferences> authUserPreferencesProvider;

  private final Provider<FinishAuthUseCase> finishAuthUseCaseProvider;

  public ImpersonateUseCase_Factory(Provider<AuthApi> wordsApiProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<AuthUserPreferences> authUserPreferencesProvider,
      Provider<FinishAuthUseCase> finishAuthUseCaseProvider) {
    this.wordsApiProvider = wordsApiProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.authUserPreferencesProvider = authUserPreferencesProvider;
    this.finishAuthUseCaseProvider = finishAuthUseCaseProvider;
  }

  @Override
  public ImpersonateUseCase get() {
    // Each call reads every provider once, so an unscoped provider supplies one fresh dependency
    // per use case built.
    return newInstance(wordsApiProvider.get(), userAccountManagerProvider.get(), authUserPreferencesProvider.get(), finishAuthUseCaseProvider.get());
  }

  public static ImpersonateUseCase_Factory create(Provider<AuthApi> wordsApiProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<AuthUserPreferences> authUserPreferencesProvider,
      Provider<FinishAuthUseCase> finishAuthUseCaseProvider) {
    return new ImpersonateUseCase_Factory(wordsApiProvider, userAccountManagerProvider, authUserPreferencesProvider, finishAuthUseCaseProvider);
  }

  /**
   * Arguments pass through unchanged, in constructor order.
   */
  public static ImpersonateUseCase newInstance(AuthApi wordsApi,
      UserAccountManager userAccountManager, AuthUserPreferences authUserPreferences,
      FinishAuthUseCase finishAuthUseCase) {
    return new ImpersonateUseCase(wordsApi, userAccountManager, authUserPreferences, finishAuthUseCase);
  }
}
