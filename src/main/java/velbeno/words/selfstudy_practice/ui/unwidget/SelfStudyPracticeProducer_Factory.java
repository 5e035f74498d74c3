/*
 * Builds SelfStudyPracticeProducer objects from Providers of the practices use case, the practices
 * mapper and the router. create keeps the three Providers, get resolves them in that order and
 * calls newInstance, and newInstance invokes the producer's constructor in the same order. The
 * factory holds no instance of its own, so each get call builds another producer.
 */
package velbeno.words.selfstudy_practice.ui.unwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyPracticesUseCase;
import velbeno.words.selfstudy_practice.ui.practices.PracticesMapper;

public final class SelfStudyPracticeProducer_Factory implements Factory<SelfStudyPracticeProducer> {
  private final Provider<SelfStudyPracticesUseCase> useCaseProvider;

  private final Provider<PracticesMapper> practicesMapperProvider;

  private final Provider<MvpRouter> routerProvider;

  public SelfStudyPracticeProducer_Factory(
      Provider<SelfStudyPracticesUseCase> useCaseProvider,
      Provider<PracticesMapper> practicesMapperProvider,
      Provider<MvpRouter> routerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.practicesMapperProvider = practicesMapperProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SelfStudyPracticeProducer get() {
    return newInstance(
        useCaseProvider.get(),
        practicesMapperProvider.get(),
        routerProvider.get()
    );
  }

  /**
   * Only wraps the Providers. None of them is resolved until get runs, so creating the factory
   * does not touch the use case, mapper or router.
   */
  public static SelfStudyPracticeProducer_Factory create(
      Provider<SelfStudyPracticesUseCase> useCaseProvider,
      Provider<PracticesMapper> practicesMapperProvider,
      Provider<MvpRouter> routerProvider) {
    return new SelfStudyPracticeProducer_Factory(
        useCaseProvider,
        practicesMapperProvider,
        routerProvider
    );
  }

  public static SelfStudyPracticeProducer newInstance(SelfStudyPracticesUseCase useCase,
      PracticesMapper practicesMapper,
      MvpRouter router) {
    return new SelfStudyPracticeProducer(useCase, practicesMapper, router);
  }
}
