/*
 * Fills the dependency fields of a FirstLessonFlowFragment from five providers. The constructor or
 * create() stores the providers. injectMembers then writes one value per field through the public
 * static inject methods, which assign the fragment's fields directly, so those fields must stay
 * visible to this package. The presenter is handed over as its provider rather than as an
 * instance, so injection itself builds no presenter.
 */
package velbeno.words.leadgeneration.ui.firstlesson.flow;

import com.github.terrakok.cicerone.Cicerone;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.navigation.NavigatorProvider;
import velbeno.words.leadgeneration.di.LeadgenNavigation;

public final class FirstLessonFlowFragment_MembersInjector implements MembersInjector<FirstLessonFlowFragment> {
  private final Provider<FirstLessonFlowPresenter> presenterProvider;

  private final Provider<Cicerone<MvpRouter>> ciceroneProvider;

  private final Provider<NavigatorProvider> navigatorProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  public FirstLessonFlowFragment_MembersInjector(
      Provider<FirstLessonFlowPresenter> presenterProvider,
      Provider<Cicerone<MvpRouter>> ciceroneProvider,
      Provider<NavigatorProvider> navigatorProvider,
      Provider<MvpRouter> routerProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<FirstLessonFlowFragment> create(
      Provider<FirstLessonFlowPresenter> presenterProvider,
      Provider<Cicerone<MvpRouter>> ciceroneProvider,
      Provider<NavigatorProvider> navigatorProvider,
      Provider<MvpRouter> routerProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider) {
    return new FirstLessonFlowFragment_MembersInjector(presenterProvider, ciceroneProvider, navigatorProvider, routerProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FirstLessonFlowFragment instance) {
    // Passes the provider itself instead of calling get(), so no FirstLessonFlowPresenter is
    // created at this step.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // The remaining four steps each call get() once per injectMembers call, so an unscoped binding
    // gives every fragment instance its own object.
    injectCicerone(instance, ciceroneProvider.get());
    injectNavigatorProvider(instance, navigatorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  /**
   * The annotation ties this setter to the cicerone field and carries the LeadgenNavigation
   * qualifier, so the Cicerone written here is the one bound under that qualifier, not an
   * unqualified one.
   */
  @InjectedFieldSignature("velbeno.words.leadgeneration.ui.firstlesson.flow.FirstLessonFlowFragment.cicerone")
  @LeadgenNavigation
  public static void injectCicerone(FirstLessonFlowFragment instance,
      Cicerone<MvpRouter> cicerone) {
    instance.cicerone = cicerone;
  }

  /**
   * Unlike injectCicerone, the router and navigator setters carry no qualifier, so they receive
   * the unqualified bindings of their types.
   */
  public static void injectNavigatorProvider(FirstLessonFlowFragment instance,
      NavigatorProvider navigatorProvider) {
    instance.navigatorProvider = navigatorProvider;
  }

  public static void injectRouter(FirstLessonFlowFragment instance, MvpRouter router) {
    instance.router = router;
  }

  public static void injectSupportFragmentInjector(FirstLessonFlowFragment instance,
      DispatchingAndroidInjector<Object> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
