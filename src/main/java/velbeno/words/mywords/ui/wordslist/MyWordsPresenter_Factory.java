/*
 * Creates MyWordsPresenter from seven collaborators, then sets its router a second time. get
 * resolves a router, the current-category, remove-wordset and sort-type use cases, the training
 * database repository, the screen use case and the segment analytics, and passes them all to the
 * constructor through newInstance. Afterwards it calls
 * MoxyBasePresenter_MembersInjector.injectRouter with a router from a separate provider. So two
 * router providers reach each presenter: routerProvider feeds the constructor and routerProvider2
 * feeds the injection step.
 */
package velbeno.words.mywords.ui.wordslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.mywords.domain.wordslist.ActualSortTypeUseCase;
import velbeno.words.mywords.domain.wordslist.CurrentCategoryUseCase;
import velbeno.words.mywords.domain.wordslist.MyWordsScreenUseCase;
import velbeno.words.mywords.domain.wordslist.RemoveWordsetUseCase;
import velbeno.words.training.data.db.WordsTrainingDBRepo;
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics;

public final class MyWordsPresenter_Factory implements Factory<MyWordsPresenter> {
  /**
   * Supplies the router that is passed as the first constructor argument.
   */
  private final Provider<MvpRouter> routerProvider;

  private final Provider<CurrentCategoryUseCase> categoriesUseCaseProvider;

  private final Provider<RemoveWordsetUseCase> removeWordsetUseCaseProvider;

  private final Provider<ActualSortTypeUseCase> sortTypeUseCaseProvider;

  private final Provider<WordsTrainingDBRepo> trainingDBRepoProvider;

  private final Provider<MyWordsScreenUseCase> screenUseCaseProvider;

  private final Provider<TrainingSegmentAnalytics> analyticsProvider;

  /**
   * Kept separate from routerProvider. The two may point at the same binding, but this class does
   * not require it, and each get call queries each of them once.
   */
  private final Provider<MvpRouter> routerProvider2;

  public MyWordsPresenter_Factory(Provider<MvpRouter> routerProvider,
      Provider<CurrentCategoryUseCase> categoriesUseCaseProvider,
      Provider<RemoveWordsetUseCase> removeWordsetUseCaseProvider,
      Provider<ActualSortTypeUseCase> sortTypeUseCaseProvider,
      Provider<WordsTrainingDBRepo> trainingDBRepoProvider,
      Provider<MyWordsScreenUseCase> screenUseCaseProvider,
      Provider<TrainingSegmentAnalytics> analyticsProvider, Provider<MvpRouter> routerProvider2) {
    this.routerProvider = routerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.removeWordsetUseCaseProvider = removeWordsetUseCaseProvider;
    this.sortTypeUseCaseProvider = sortTypeUseCaseProvider;
    this.trainingDBRepoProvider = trainingDBRepoProvider;
    this.screenUseCaseProvider = screenUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider2 = routerProvider2;
  }

  @Override
  public MyWordsPresenter get() {
    // The order of arguments must match newInstance's parameter list. Most parameters have
    // distinct types, but swapping the two routers, which share a type, would still compile.
    MyWordsPresenter instance = newInstance(routerProvider.get(), categoriesUseCaseProvider.get(),
        removeWordsetUseCaseProvider.get(), sortTypeUseCaseProvider.get(),
        trainingDBRepoProvider.get(), screenUseCaseProvider.get(), analyticsProvider.get());
    // This runs after the constructor, so the router from routerProvider2 is applied last. If the
    // two providers return different objects, the presenter receives both, the injected one
    // second.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider2.get());
    return instance;
  }

  public static MyWordsPresenter_Factory create(Provider<MvpRouter> routerProvider,
      Provider<CurrentCategoryUseCase> categoriesUseCaseProvider,
      Provider<RemoveWordsetUseCase> removeWordsetUseCaseProvider,
      Provider<ActualSortTypeUseCase> sortTypeUseCaseProvider,
      Provider<WordsTrainingDBRepo> trainingDBRepoProvider,
      Provider<MyWordsScreenUseCase> screenUseCaseProvider,
      Provider<TrainingSegmentAnalytics> analyticsProvider, Provider<MvpRouter> routerProvider2) {
    // The parameter order mirrors the constructor, with routerProvider2 last. Callers must keep
    // that order because the two router parameters share a type.
    return new MyWordsPresenter_Factory(routerProvider, categoriesUseCaseProvider,
        removeWordsetUseCaseProvider, sortTypeUseCaseProvider, trainingDBRepoProvider, screenUseCaseProvider, analyticsProvider,
        routerProvider2);
  }

  /**
   * newInstance takes no second router, so a presenter built directly through it gets only the
   * constructor router and no injectRouter call.
   */
  public static MyWordsPresenter newInstance(MvpRouter router,
      CurrentCategoryUseCase categoriesUseCase, RemoveWordsetUseCase removeWordsetUseCase,
      ActualSortTypeUseCase actualSortTypeUseCase,
      WordsTrainingDBRepo wordsTrainingDBRepo,
      MyWordsScreenUseCase screenUseCase, TrainingSegmentAnalytics trainingSegmentAnalytics) {
    return new MyWordsPresenter(router, categoriesUseCase, removeWordsetUseCase,
        actualSortTypeUseCase, wordsTrainingDBRepo, screenUseCase, trainingSegmentAnalytics);
  }
}
