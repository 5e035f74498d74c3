/*
 * Fills the injectable fields of a BaseTrainingActivity from eight Providers held since
 * construction. injectMembers first hands five dependencies to BaseActivity_MembersInjector's
 * static setters for the fields the activity inherits. It then sets the three fields
 * BaseTrainingActivity declares itself through this class's own static setters. The presenter is
 * the only dependency passed on as the Provider itself. Each of the other seven providers has
 * get() called once per injectMembers call.
 */
package velbeno.words.training.ui;

import dagger.internal.InjectedFieldSignature;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.mvp_base.BaseActivity_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.navigation.NavigatorProvider;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;
import velbeno.words.training.di.module.TrainingNavigator;
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining;

public final class BaseTrainingActivity_MembersInjector implements MembersInjector<BaseTrainingActivity> {
  /**
   * Handed to the activity unresolved: this class never calls get() on it.
   */
  private final Provider<TrainingPresenter> presenterProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<NavigatorProvider> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidFragmentInjectorProvider;

  private final Provider<UserPreferencesTraining> userPreferencesProvider;

  private final Provider<NavigatorProvider> trainingNavigatorProvider;

  public BaseTrainingActivity_MembersInjector(
      Provider<TrainingPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<MvpRouter> routerProvider,
      Provider<NavigatorProvider> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidFragmentInjectorProvider,
      Provider<UserPreferencesTraining> userPreferencesProvider,
      Provider<NavigatorProvider> trainingNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.dispatchingAndroidFragmentInjectorProvider = dispatchingAndroidFragmentInjectorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.trainingNavigatorProvider = trainingNavigatorProvider;
  }

  /**
   * Static equivalent of the constructor. Parameters five and eight share the type
   * Provider<NavigatorProvider>, so swapping them still compiles but gives each field the other
   * navigator.
   */
  public static MembersInjector<BaseTrainingActivity> create(
      Provider<TrainingPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<MvpRouter> routerProvider,
      Provider<NavigatorProvider> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidFragmentInjectorProvider,
      Provider<UserPreferencesTraining> userPreferencesProvider,
      Provider<NavigatorProvider> trainingNavigatorProvider) {
    return new BaseTrainingActivity_MembersInjector(presenterProvider, errorMessageFormatterProvider, navigatorHolderProvider, routerProvider, navigatorProvider, dispatchingAndroidFragmentInjectorProvider, userPreferencesProvider, trainingNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseTrainingActivity instance) {
    // Inherited fields are written before the subclass fields. Each get() runs just before its own
    // setter, so a provider that throws leaves every later field in this list unset.
    BaseActivity_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    BaseActivity_MembersInjector.injectErrorMessageFormatter(instance, errorMessageFormatterProvider.get());
    BaseActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectNavigatorProvider(instance, navigatorProvider.get());
    injectDispatchingAndroidFragmentInjector(instance, dispatchingAndroidFragmentInjectorProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectTrainingNavigatorProvider(instance, trainingNavigatorProvider.get());
  }

  /**
   * Writes the activity's field directly, so that field must be visible from this package.
   */
  public static void injectDispatchingAndroidFragmentInjector(
      BaseTrainingActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidFragmentInjector) {
    instance.dispatchingAndroidFragmentInjector = dispatchingAndroidFragmentInjector;
  }

  public static void injectUserPreferences(BaseTrainingActivity instance,
      UserPreferencesTraining userPreferences) {
    instance.userPreferences = userPreferences;
  }

  @InjectedFieldSignature("velbeno.words.training.ui.BaseTrainingActivity.trainingNavigatorProvider")
  @TrainingNavigator
  public static void injectTrainingNavigatorProvider(BaseTrainingActivity instance,
      NavigatorProvider trainingNavigatorProvider) {
    instance.trainingNavigatorProvider = trainingNavigatorProvider;
  }
}
