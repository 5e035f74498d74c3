/*
 * Supplies the LogoutListener binding: each get() pulls a CleanupAndHomeOnLogout from its provider
 * and passes it to provideCleanupAndHomeOnLogout on the AccountModuleStatic singleton INSTANCE.
 * The listener type is therefore bound to that implementation.
 */
package velbeno.words.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.appcommon.domain.account.CleanupAndHomeOnLogout;
import velbeno.words.core.domain.LogoutListener;

public final class AccountModuleStatic_ProvideCleanupAndHomeOnLogoutFactory implements Factory<LogoutListener> {
  private final Provider<CleanupAndHomeOnLogout> logoutProvider;

  public AccountModuleStatic_ProvideCleanupAndHomeOnLogoutFactory(
      Provider<CleanupAndHomeOnLogout> logoutProvider) {
    this.logoutProvider = logoutProvider;
  }

  @Override
  public LogoutListener get() {
    // Nothing is cached here; each call asks the provider again, so sharing one instance depends
    // on how that provider is scoped.
    return provideCleanupAndHomeOnLogout(logoutProvider.get());
  }

  public static AccountModuleStatic_ProvideCleanupAndHomeOnLogoutFactory create(
      Provider<CleanupAndHomeOnLogout> logoutProvider) {
    return new AccountModuleStatic_ProvideCleanupAndHomeOnLogoutFactory(logoutProvider);
  }

  public static LogoutListener provideCleanupAndHomeOnLogout(CleanupAndHomeOnLogout logout) {
    return Preconditions.checkNotNullFromProvides(AccountModuleStatic.INSTANCE.provideCleanupAndHomeOnLogout(logout));
  }
}
