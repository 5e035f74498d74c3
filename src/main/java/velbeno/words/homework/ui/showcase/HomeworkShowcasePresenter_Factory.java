/*
 * Builds HomeworkShowcasePresenter in two steps: the constructor receives six dependencies, then
 * the router is set on the new object through MoxyBasePresenter_MembersInjector.injectRouter. Each
 * get resolves every provider and returns a new presenter with its router already in place.
 * newInstance performs only the first step, so a presenter made through it gets no router from
 * this class until injectRouter or HomeworkShowcasePresenter_MembersInjector is applied.
 */
package velbeno.words.homework.ui.showcase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.homework.domain.HomeworkShowcaseInteractor;
import velbeno.words.homework.domain.NewHomeworkCountInteractor;
import velbeno.words.homework.domain.offline.HomeworkResourceRepository;
import velbeno.words.homework.util.analytics.HomeworkAnalytics;

public final class HomeworkShowcasePresenter_Factory implements Factory<HomeworkShowcasePresenter> {
  private final Provider<HomeworkShowcaseInteractor> interactorProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<HomeworkAnalytics> analyticsManagerProvider;

  private final Provider<HomeworkResourceRepository> repositoryProvider;

  private final Provider<NewHomeworkCountInteractor> newHomeworkCountInteractorProvider;

  /**
   * Supplies the HomeworkTabAnalyticState passed as the last constructor argument;
   * HomeworkTabAnalyticState_Factory implements a Provider of this type.
   */
  private final Provider<HomeworkTabAnalyticState> analyticsStateProvider;

  /**
   * Unlike the other six, this provider is never passed to the constructor; get uses it only for
   * the injection step after construction.
   */
  private final Provider<MvpRouter> routerProvider;

  public HomeworkShowcasePresenter_Factory(Provider<HomeworkShowcaseInteractor> interactorProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<HomeworkAnalytics> analyticsManagerProvider,
      Provider<HomeworkResourceRepository> repositoryProvider,
      Provider<NewHomeworkCountInteractor> newHomeworkCountInteractorProvider,
      Provider<HomeworkTabAnalyticState> analyticsStateProvider,
      Provider<MvpRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.featureControlProvider = featureControlProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.newHomeworkCountInteractorProvider = newHomeworkCountInteractorProvider;
    this.analyticsStateProvider = analyticsStateProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HomeworkShowcasePresenter get() {
    // The six providers are asked left to right before the presenter exists, and the router is
    // fetched only after construction, so code inside the presenter constructor cannot see the
    // router set below.
    HomeworkShowcasePresenter instance = newInstance(interactorProvider.get(), featureControlProvider.get(), analyticsManagerProvider.get(), repositoryProvider.get(), newHomeworkCountInteractorProvider.get(), analyticsStateProvider.get());
    // Must follow newInstance because it writes onto the created object; without it the returned
    // presenter would have no router assigned by this factory.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static HomeworkShowcasePresenter_Factory create(
      Provider<HomeworkShowcaseInteractor> interactorProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<HomeworkAnalytics> analyticsManagerProvider,
      Provider<HomeworkResourceRepository> repositoryProvider,
      Provider<NewHomeworkCountInteractor> newHomeworkCountInteractorProvider,
      Provider<HomeworkTabAnalyticState> analyticsStateProvider,
      Provider<MvpRouter> routerProvider) {
    return new HomeworkShowcasePresenter_Factory(interactorProvider, featureControlProvider, analyticsManagerProvider, repositoryProvider, newHomeworkCountInteractorProvider, analyticsStateProvider, routerProvider);
  }

  /**
   * Takes six values, one fewer than create, because the router is not a constructor argument.
   */
  public static HomeworkShowcasePresenter newInstance(HomeworkShowcaseInteractor interactor,
      FeatureControlProvider featureControlProvider, HomeworkAnalytics analyticsManager,
      HomeworkResourceRepository repository,
      NewHomeworkCountInteractor newHomeworkCountInteractor,
      HomeworkTabAnalyticState analyticState) {
    return new HomeworkShowcasePresenter(interactor, featureControlProvider, analyticsManager, repository, newHomeworkCountInteractor, analyticState);
  }
}
