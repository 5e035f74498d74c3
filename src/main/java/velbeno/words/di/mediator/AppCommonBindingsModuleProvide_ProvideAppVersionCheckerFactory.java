/*
 * Supplies AppVersionChecker by delegating to the module's provideAppVersionChecker. The get()
 * method and the static helper share one path, and that path rejects a null result before
 * returning it.
 */
package velbeno.words.di.mediator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import velbeno.words.appcommon.util.AppVersionChecker;

public final class AppCommonBindingsModuleProvide_ProvideAppVersionCheckerFactory implements Factory<AppVersionChecker> {
  /**
   * The same module instance backs every get() call, so any state the module holds is shared
   * across calls.
   */
  private final AppCommonBindingsModuleProvide module;

  public AppCommonBindingsModuleProvide_ProvideAppVersionCheckerFactory(
      AppCommonBindingsModuleProvide module) {
    this.module = module;
  }

  @Override
  public AppVersionChecker get() {
    return provideAppVersionChecker(module);
  }

  public static AppCommonBindingsModuleProvide_ProvideAppVersionCheckerFactory create(
      AppCommonBindingsModuleProvide module) {
    return new AppCommonBindingsModuleProvide_ProvideAppVersionCheckerFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null never reaches an
   * injection site.
   */
  public static AppVersionChecker provideAppVersionChecker(AppCommonBindingsModuleProvide module) {
    return Preconditions.checkNotNullFromProvides(module.provideAppVersionChecker());
  }
}
