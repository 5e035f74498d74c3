/*
 * Creates VimboxWebBasedHomeworkPresenter in two steps. The constructor gets the hash string and
 * URL manager, and the router is injected afterwards through the superclass injector. As a result,
 * the router is not yet set while the presenter's constructor runs.
 */
package velbeno.schoollesson.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.homework.domain.VimboxUrlManager;

public final class VimboxWebBasedHomeworkPresenter_Factory implements Factory<VimboxWebBasedHomeworkPresenter> {
  /**
   * Plain String Provider; which string it supplies is decided by whatever binding feeds it.
   */
  private final Provider<String> vimboxHashProvider;

  private final Provider<VimboxUrlManager> vimboxUrlManagerProvider;

  private final Provider<MvpRouter> routerProvider;

  public VimboxWebBasedHomeworkPresenter_Factory(Provider<String> vimboxHashProvider,
      Provider<VimboxUrlManager> vimboxUrlManagerProvider, Provider<MvpRouter> routerProvider) {
    this.vimboxHashProvider = vimboxHashProvider;
    this.vimboxUrlManagerProvider = vimboxUrlManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public VimboxWebBasedHomeworkPresenter get() {
    // Construction comes first, so the constructor cannot rely on the router.
    VimboxWebBasedHomeworkPresenter instance = newInstance(vimboxHashProvider.get(), vimboxUrlManagerProvider.get());
    // Same router step that VimboxWebBasedHomeworkPresenter_MembersInjector performs.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static VimboxWebBasedHomeworkPresenter_Factory create(
      Provider<String> vimboxHashProvider, Provider<VimboxUrlManager> vimboxUrlManagerProvider,
      Provider<MvpRouter> routerProvider) {
    return new VimboxWebBasedHomeworkPresenter_Factory(vimboxHashProvider, vimboxUrlManagerProvider, routerProvider);
  }

  /**
   * Builds the presenter without a router; a caller using this directly must inject the router
   * itself.
   */
  public static VimboxWebBasedHomeworkPresenter newInstance(String vimboxHash,
      VimboxUrlManager vimboxUrlManager) {
    return new VimboxWebBasedHomeworkPresenter(vimboxHash, vimboxUrlManager);
  }
}
