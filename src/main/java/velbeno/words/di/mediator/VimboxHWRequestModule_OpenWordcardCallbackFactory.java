/*
 * Supplies OpenWordcardCallback by resolving an MvpRouter and passing it to the module's
 * openWordcardCallback. A null result from the module is rejected before it is returned.
 */
package velbeno.words.di.mediator;

import com.velbeno.vimbox_hw.domain.OpenWordcardCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class VimboxHWRequestModule_OpenWordcardCallbackFactory implements Factory<OpenWordcardCallback> {
  private final VimboxHWRequestModule module;

  /**
   * The router is resolved on each get(), not when the factory is created, so it is looked up only
   * when a callback is requested.
   */
  private final Provider<MvpRouter> routerProvider;

  public VimboxHWRequestModule_OpenWordcardCallbackFactory(VimboxHWRequestModule module,
      Provider<MvpRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public OpenWordcardCallback get() {
    return openWordcardCallback(module, routerProvider.get());
  }

  public static VimboxHWRequestModule_OpenWordcardCallbackFactory create(VimboxHWRequestModule module,
      Provider<MvpRouter> routerProvider) {
    return new VimboxHWRequestModule_OpenWordcardCallbackFactory(module, routerProvider);
  }

  /**
   * Callers that already hold a router can use this static method directly and skip the Provider
   * lookup.
   */
  public static OpenWordcardCallback openWordcardCallback(VimboxHWRequestModule module,
      MvpRouter router) {
    return Preconditions.checkNotNullFromProvides(module.openWordcardCallback(router));
  }
}
