/*
 * Builds CurrentUserIdProvider for Dagger around a UserAccountManager. get resolves the account
 * manager from its provider each time and passes it through newInstance to the constructor.
 */
package velbeno.words.schoolpayment.data.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;

public final class CurrentUserIdProvider_Factory implements Factory<CurrentUserIdProvider> {
  private final Provider<UserAccountManager> accountManagerProvider;

  public CurrentUserIdProvider_Factory(Provider<UserAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * A new CurrentUserIdProvider is made on every call; sharing one instance depends on the
   * binding, not on this method.
   */
  @Override
  public CurrentUserIdProvider get() {
    return newInstance(accountManagerProvider.get());
  }

  public static CurrentUserIdProvider_Factory create(
      Provider<UserAccountManager> accountManagerProvider) {
    return new CurrentUserIdProvider_Factory(accountManagerProvider);
  }

  public static CurrentUserIdProvider newInstance(UserAccountManager accountManager) {
    return new CurrentUserIdProvider(accountManager);
  }
}
