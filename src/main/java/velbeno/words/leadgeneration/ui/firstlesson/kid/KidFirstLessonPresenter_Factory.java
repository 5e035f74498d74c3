/*
 * Builds KidFirstLessonPresenter from six providers. Five values go to the constructor, and the
 * MvpRouter is set afterwards through the base presenter's injector. All providers are read again
 * on every get() call, so each call returns a new presenter with freshly resolved dependencies,
 * unless a binding is scoped. The static newInstance runs only the constructor step.
 */
package velbeno.words.leadgeneration.ui.firstlesson.kid;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.leadgeneration.domain.KidInfoStorage;
import velbeno.words.leadgeneration.domain.StudyRequestUseCase;
import velbeno.words.leadgeneration.ui.products.ProductType;
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics;

public final class KidFirstLessonPresenter_Factory implements Factory<KidFirstLessonPresenter> {
  private final Provider<ProductType> productTypeProvider;

  private final Provider<KidInfoStorage> useCaseProvider;

  private final Provider<StudyRequestUseCase> studyUseCaseProvider;

  private final Provider<LeadGenerationAnalytics> analyticsProvider;

  /**
   * Holds the Cicerone binding. It appears as navigation in the constructor, and its provider is
   * taken by this factory unqualified as shown.
   */
  private final Provider<Cicerone<MvpRouter>> navigationProvider;

  private final Provider<MvpRouter> routerProvider;

  public KidFirstLessonPresenter_Factory(Provider<ProductType> productTypeProvider,
      Provider<KidInfoStorage> useCaseProvider,
      Provider<StudyRequestUseCase> studyUseCaseProvider,
      Provider<LeadGenerationAnalytics> analyticsProvider,
      Provider<Cicerone<MvpRouter>> navigationProvider, Provider<MvpRouter> routerProvider) {
    this.productTypeProvider = productTypeProvider;
    this.useCaseProvider = useCaseProvider;
    this.studyUseCaseProvider = studyUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigationProvider = navigationProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public KidFirstLessonPresenter get() {
    // The constructor arguments are resolved left to right, so if analyticsProvider throws, the
    // product type, storage and study use case have already been fetched, but no presenter is
    // made.
    KidFirstLessonPresenter instance = newInstance(productTypeProvider.get(), useCaseProvider.get(), studyUseCaseProvider.get(), analyticsProvider.get(), navigationProvider.get());
    // This runs after construction, so the presenter's constructor cannot rely on the router being
    // present.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static KidFirstLessonPresenter_Factory create(
      Provider<ProductType> productTypeProvider, Provider<KidInfoStorage> useCaseProvider,
      Provider<StudyRequestUseCase> studyUseCaseProvider,
      Provider<LeadGenerationAnalytics> analyticsProvider,
      Provider<Cicerone<MvpRouter>> navigationProvider, Provider<MvpRouter> routerProvider) {
    return new KidFirstLessonPresenter_Factory(productTypeProvider, useCaseProvider, studyUseCaseProvider, analyticsProvider, navigationProvider, routerProvider);
  }

  /**
   * The parameter order must match the KidFirstLessonPresenter constructor: product type, storage,
   * study use case, analytics, then Cicerone.
   */
  public static KidFirstLessonPresenter newInstance(ProductType productType,
      KidInfoStorage useCase, StudyRequestUseCase sruc, LeadGenerationAnalytics analytics,
      Cicerone<MvpRouter> navigation) {
    return new KidFirstLessonPresenter(productType, useCase, sruc, analytics, navigation);
  }
}
