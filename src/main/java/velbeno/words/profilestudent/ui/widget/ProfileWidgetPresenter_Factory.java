/*
 * Creates ProfileWidgetPresenter objects in two stages. First, four dependencies are fetched from
 * their Providers and passed to the constructor through newInstance. Then the MvpRouter, which is
 * not a constructor argument, is set on the finished object by
 * MoxyBasePresenter_MembersInjector.injectRouter. create only wraps the five Providers in a
 * factory, and each get() call builds a new presenter.
 */
package velbeno.words.profilestudent.ui.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.widget.PendingUpdateProvider;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class ProfileWidgetPresenter_Factory implements Factory<ProfileWidgetPresenter> {
  private final Provider<UserAccountManager> velbenoAccountManagerProvider;

  private final Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider;

  private final Provider<PendingUpdateProvider> pendingUpdateProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<MvpRouter> routerProvider;

  public ProfileWidgetPresenter_Factory(Provider<UserAccountManager> velbenoAccountManagerProvider, Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider, Provider<PendingUpdateProvider> pendingUpdateProvider, Provider<FeatureControlProvider> featureControlProvider, Provider<MvpRouter> routerProvider) {
    this.velbenoAccountManagerProvider = velbenoAccountManagerProvider;
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
    this.pendingUpdateProvider = pendingUpdateProvider;
    this.featureControlProvider = featureControlProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ProfileWidgetPresenter get() {
    // The Provider values must be passed in the constructor's parameter order: account manager,
    // products use case, pending update provider, then feature control.
    ProfileWidgetPresenter instance = newInstance(velbenoAccountManagerProvider.get(), productsInfoUseCaseProvider.get(), pendingUpdateProvider.get(), featureControlProvider.get());
    // Router injection runs only after the constructor returns, so the router is not yet set while
    // the constructor runs, and constructor code cannot rely on it.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static ProfileWidgetPresenter_Factory create(Provider<UserAccountManager> velbenoAccountManagerProvider, Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider, Provider<PendingUpdateProvider> pendingUpdateProvider, Provider<FeatureControlProvider> featureControlProvider, Provider<MvpRouter> routerProvider) {
    return new ProfileWidgetPresenter_Factory(velbenoAccountManagerProvider, productsInfoUseCaseProvider, pendingUpdateProvider, featureControlProvider, routerProvider);
  }

  /**
   * newInstance does not set the router. A caller that uses it directly gets a presenter without
   * one unless it also calls injectRouter.
   */
  public static ProfileWidgetPresenter newInstance(UserAccountManager velbenoAccountManager, SchoolProductsInfoUseCase productsInfoUseCase, PendingUpdateProvider pendingUpdateProvider, FeatureControlProvider featureControlProvider) {
    return new ProfileWidgetPresenter(velbenoAccountManager, productsInfoUseCase, pendingUpdateProvider, featureControlProvider);
  }
}
