/*
 * Binds the general LogoutListener type through the homework listener: get obtains a
 * HomeworkLogoutListener from hwLogoutListenerProvider and passes it to
 * HomeworkModuleProvide.provideLogoutListener through the static helper. The module decides how
 * that listener is exposed as a LogoutListener; this class only orders the provider lookup, the
 * module call and the null check.
 */
package velbeno.words.homework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.domain.LogoutListener;
import velbeno.words.homework.domain.HomeworkLogoutListener;

public final class HomeworkModuleProvide_ProvideLogoutListenerFactory implements Factory<LogoutListener> {
  private final HomeworkModuleProvide module;

  /**
   * Read once per get call; whether it yields the same listener each time depends on how that
   * provider is bound.
   */
  private final Provider<HomeworkLogoutListener> hwLogoutListenerProvider;

  public HomeworkModuleProvide_ProvideLogoutListenerFactory(HomeworkModuleProvide module,
      Provider<HomeworkLogoutListener> hwLogoutListenerProvider) {
    this.module = module;
    this.hwLogoutListenerProvider = hwLogoutListenerProvider;
  }

  @Override
  public LogoutListener get() {
    return provideLogoutListener(module, hwLogoutListenerProvider.get());
  }

  public static HomeworkModuleProvide_ProvideLogoutListenerFactory create(
      HomeworkModuleProvide module,
      Provider<HomeworkLogoutListener> hwLogoutListenerProvider) {
    return new HomeworkModuleProvide_ProvideLogoutListenerFactory(module, hwLogoutListenerProvider);
  }

  public static LogoutListener provideLogoutListener(HomeworkModuleProvide instance,
      HomeworkLogoutListener hwLogoutListener) {
    // Throws NullPointerException if the module returns null, so a LogoutListener from get is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutListener(hwLogoutListener));
  }
}
