/*
 * Builds MyWordsWidgetPresenter instances for Dagger. get() takes an interactor and an analytics
 * object from their providers and constructs the presenter through newInstance. It then sets the
 * router inherited from the Moxy base presenter through MoxyBasePresenter_MembersInjector before
 * returning the presenter. The router is only assigned after construction, so the presenter's
 * constructor cannot rely on it.
 */
package velbeno.words.mywords.ui.catalog.catalogwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.mywords.domain.catalog.MyWordsWidgetInteractor;
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics;

public final class MyWordsWidgetPresenter_Factory implements Factory<MyWordsWidgetPresenter> {
  private final Provider<MyWordsWidgetInteractor> interactorProvider;

  private final Provider<TrainingSegmentAnalytics> analyticsProvider;

  private final Provider<MvpRouter> routerProvider;

  public MyWordsWidgetPresenter_Factory(
      Provider<MyWordsWidgetInteractor> interactorProvider,
      Provider<TrainingSegmentAnalytics> analyticsProvider,
      Provider<MvpRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public MyWordsWidgetPresenter get() {
    // Each call to get() asks every provider again, so whether the presenter shares its
    // interactor, analytics or router with other objects depends on how those providers are
    // scoped.
    MyWordsWidgetPresenter instance =
        newInstance(interactorProvider.get(), analyticsProvider.get());
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static MyWordsWidgetPresenter_Factory create(
      Provider<MyWordsWidgetInteractor> interactorProvider,
      Provider<TrainingSegmentAnalytics> analyticsProvider,
      Provider<MvpRouter> routerProvider) {
    return new MyWordsWidgetPresenter_Factory(interactorProvider, analyticsProvider, routerProvider);
  }

  public static MyWordsWidgetPresenter newInstance(
      MyWordsWidgetInteractor interactor, TrainingSegmentAnalytics analyticsProvider) {
    return new MyWordsWidgetPresenter(interactor, analyticsProvider);
  }
}
