/*
 * Fills the injectable fields of a SelfStudyTabFragment. The presenter provider itself is handed
 * to MoxyBaseFragment_MembersInjector. The router, the navigator holder and the support fragment
 * injector are each fetched once and written straight into the fragment. The router and navigator
 * holder setters carry the SelfStudyTabRouter qualifier, so they get the tab's own qualified
 * bindings rather than the unqualified MvpRouter and NavigatorHolder used elsewhere.
 */
package velbeno.words.selfstudy.ui;

import dagger.internal.InjectedFieldSignature;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy.di.SelfStudyTabRouter;

@SuppressWarnings("all")
public final class SelfStudyTabFragment_MembersInjector implements MembersInjector<SelfStudyTabFragment> {
  private final Provider<SelfStudyTabPresenter> presenterProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  public SelfStudyTabFragment_MembersInjector(Provider<SelfStudyTabPresenter> presenterProvider,
      Provider<MvpRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<SelfStudyTabFragment> create(
      Provider<SelfStudyTabPresenter> presenterProvider, Provider<MvpRouter> routerProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider) {
    return new SelfStudyTabFragment_MembersInjector(presenterProvider, routerProvider, navigatorHolderProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SelfStudyTabFragment instance) {
    // The Provider is passed instead of a presenter, so injection builds no SelfStudyTabPresenter.
    // A presenter is only created when that provider is called later.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectRouter(instance, routerProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  /**
   * InjectedFieldSignature names the field this setter writes. The qualifier repeated on the
   * setter matches the one on that field, which keeps this router apart from other MvpRouter
   * bindings.
   */
  @InjectedFieldSignature("velbeno.words.selfstudy.ui.SelfStudyTabFragment.router")
  @SelfStudyTabRouter
  public static void injectRouter(SelfStudyTabFragment instance, MvpRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("velbeno.words.selfstudy.ui.SelfStudyTabFragment.navigatorHolder")
  @SelfStudyTabRouter
  public static void injectNavigatorHolder(SelfStudyTabFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  /**
   * Unlike the two setters above, this one has no qualifier, so it takes the plain
   * DispatchingAndroidInjector<Object> binding.
   */
  public static void injectSupportFragmentInjector(SelfStudyTabFragment instance,
      DispatchingAndroidInjector<Object> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
