/*
 * Fills the injectable fields of a SelfStudyExercisesActivity from five providers that are stored
 * at construction. injectMembers first sets the navigator holder and the error message formatter
 * through HostBaseActivity_MembersInjector, which handles those superclass fields. It then sets
 * the activity's own router, support fragment injector and navigator provider through the static
 * setters here. Each injectMembers call asks every provider for one value, so whether the activity
 * shares an object with other classes depends on how that binding is scoped.
 */
package velbeno.words.selfstudy.ui;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.HostBaseActivity_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.navigation.NavigatorProvider;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;

@SuppressWarnings("all")
public final class SelfStudyExercisesActivity_MembersInjector implements MembersInjector<SelfStudyExercisesActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<NavigatorProvider> navigatorProvider;

  /**
   * Only stores the providers. No value is requested until injectMembers runs.
   */
  public SelfStudyExercisesActivity_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<MvpRouter> routerProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<NavigatorProvider> navigatorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
    this.routerProvider = routerProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SelfStudyExercisesActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<MvpRouter> routerProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<NavigatorProvider> navigatorProvider) {
    return new SelfStudyExercisesActivity_MembersInjector(navigatorHolderProvider, errorMessageFormatterProvider, routerProvider, supportFragmentInjectorProvider, navigatorProvider);
  }

  /**
   * Superclass fields are set before the subclass's own fields, following the class hierarchy. No
   * step reads a field that an earlier step wrote.
   */
  @Override
  public void injectMembers(SelfStudyExercisesActivity instance) {
    HostBaseActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    HostBaseActivity_MembersInjector.injectErrorMessageFormatter(instance, errorMessageFormatterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectNavigatorProvider(instance, navigatorProvider.get());
  }

  /**
   * The static setters assign the activity's fields directly, so the router,
   * supportFragmentInjector and navigatorProvider fields cannot be private. Other code can use
   * these setters to set a single field with a ready value, without going through a provider.
   */
  public static void injectRouter(SelfStudyExercisesActivity instance, MvpRouter router) {
    instance.router = router;
  }

  public static void injectSupportFragmentInjector(SelfStudyExercisesActivity instance,
      DispatchingAndroidInjector<Object> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectNavigatorProvider(SelfStudyExercisesActivity instance,
      NavigatorProvider navigatorProvider) {
    instance.navigatorProvider = navigatorProvider;
  }
}
