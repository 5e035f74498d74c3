/*
 * Builds WebDelegateHWSynchronizer from a Vimbox web delegate, an account manager and the homework
 * resource repository. get() resolves the three providers in constructor order and passes the
 * values to newInstance(), while create() only wraps the providers.
 */
package velbeno.words.homework.domain.offline;

import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate;
import com.velbeno.vimbox_hw.stub.TempAccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebDelegateHWSynchronizer_Factory implements Factory<WebDelegateHWSynchronizer> {
  private final Provider<VimboxWebDelegate> vimboxWebDelegateProvider;

  private final Provider<TempAccountManager> accountManagerProvider;

  /**
   * HomeworkCacheSynchronizer requests this same repository type. The two synchronizers share one
   * repository only if that binding is scoped, because get() here asks the provider again each
   * time.
   */
  private final Provider<HomeworkResourceRepository> hwResourceRepositoryProvider;

  public WebDelegateHWSynchronizer_Factory(
      Provider<VimboxWebDelegate> vimboxWebDelegateProvider,
      Provider<TempAccountManager> accountManagerProvider,
      Provider<HomeworkResourceRepository> hwResourceRepositoryProvider) {
    this.vimboxWebDelegateProvider = vimboxWebDelegateProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.hwResourceRepositoryProvider = hwResourceRepositoryProvider;
  }

  @Override
  public WebDelegateHWSynchronizer get() {
    return newInstance(
        vimboxWebDelegateProvider.get(), accountManagerProvider.get(), hwResourceRepositoryProvider.get());
  }

  public static WebDelegateHWSynchronizer_Factory create(
      Provider<VimboxWebDelegate> vimboxWebDelegateProvider,
      Provider<TempAccountManager> accountManagerProvider,
      Provider<HomeworkResourceRepository> hwResourceRepositoryProvider) {
    return new WebDelegateHWSynchronizer_Factory(vimboxWebDelegateProvider, accountManagerProvider, hwResourceRepositoryProvider);
  }

  /**
   * Takes ready-made collaborators and calls the constructor with them unchanged, so it can be
   * used without any providers.
   */
  public static WebDelegateHWSynchronizer newInstance(
      VimboxWebDelegate vimboxWebDelegate,
      TempAccountManager accountManager,
      HomeworkResourceRepository hwResourceRepository) {
    return new WebDelegateHWSynchronizer(vimboxWebDelegate, accountManager, hwResourceRepository);
  }
}
