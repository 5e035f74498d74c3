/*
 * Builds MessengerUserPreferences from the module using a UserMobileProfileInfoUseCase. On every
 * get(), the use case is pulled from its Provider and handed, together with the module, to the
 * static provide method. That method calls the module and rejects a null result. Nothing is cached
 * here, so each get() calls the module again.
 */
package velbeno.words.di.mediator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.messenger.data.preferences.MessengerUserPreferences;
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase;

public final class MessengerVelbenoDepsProvider_ProvideMessengerUserPreferencesFactory implements Factory<MessengerUserPreferences> {
  private final MessengerVelbenoDepsProvider module;

  /**
   * The binding is held as a Provider, so the lookup is deferred until get() and repeated on every
   * call. Whether the same use case comes back depends on how that binding is scoped.
   */
  private final Provider<UserMobileProfileInfoUseCase> userInfoProvider;

  public MessengerVelbenoDepsProvider_ProvideMessengerUserPreferencesFactory(
      MessengerVelbenoDepsProvider module, Provider<UserMobileProfileInfoUseCase> userInfoProvider) {
    this.module = module;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public MessengerUserPreferences get() {
    return provideMessengerUserPreferences(module, userInfoProvider.get());
  }

  public static MessengerVelbenoDepsProvider_ProvideMessengerUserPreferencesFactory create(
      MessengerVelbenoDepsProvider module, Provider<UserMobileProfileInfoUseCase> userInfoProvider) {
    return new MessengerVelbenoDepsProvider_ProvideMessengerUserPreferencesFactory(module, userInfoProvider);
  }

  /**
   * The static form lets a caller that already holds a use case build the preferences without a
   * factory instance.
   */
  public static MessengerUserPreferences provideMessengerUserPreferences(
      MessengerVelbenoDepsProvider module, UserMobileProfileInfoUseCase umpiuc) {
    return Preconditions.checkNotNullFromProvides(module.provideMessengerUserPreferences(umpiuc));
  }
}
