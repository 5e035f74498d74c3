/*
 * Constructs SefStudyRenderInteractor from eight dependencies: a VimboxWebDelegate, StepUsecase,
 * TagProcessor, FallbackInteractor, VimboxStepAnalytics, ScoreEventsDispatcher,
 * PopulateGrammarMaterialUseCase and Gson. Dagger calls create once with the eight providers, then
 * calls get whenever an interactor is needed. get resolves every provider and forwards the results
 * to newInstance, which calls the constructor. The factory keeps no state beyond the providers, so
 * whether dependencies are shared between interactors is decided by each provider's binding, not
 * here.
 */
package velbeno.words.selfstudy_practice.domain.interactor;

import com.google.gson.Gson;
import com.velbeno.vimbox_hw.domain.ScoreEventsDispatcher;
import com.velbeno.vimbox_hw.domain.StepUsecase;
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate;
import com.velbeno.vimbox_hw.domain.interactor.PopulateGrammarMaterialUseCase;
import com.velbeno.vimbox_hw.ui.renderer.vm.TagProcessor;
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.FallbackInteractor;
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SefStudyRenderInteractor_Factory implements Factory<SefStudyRenderInteractor> {
  private final Provider<VimboxWebDelegate> webAppDelegateProvider;

  private final Provider<StepUsecase> stepUsecaseProvider;

  private final Provider<TagProcessor> tagProcessorProvider;

  private final Provider<FallbackInteractor> fallbackInteractorProvider;

  private final Provider<VimboxStepAnalytics> analyticsProvider;

  private final Provider<ScoreEventsDispatcher> scoreEventsDispatcherProvider;

  private final Provider<PopulateGrammarMaterialUseCase> fixGrammarMaterialUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public SefStudyRenderInteractor_Factory(
      Provider<VimboxWebDelegate> webAppDelegateProvider,
      Provider<StepUsecase> stepUsecaseProvider,
      Provider<TagProcessor> tagProcessorProvider,
      Provider<FallbackInteractor> fallbackInteractorProvider,
      Provider<VimboxStepAnalytics> analyticsProvider,
      Provider<ScoreEventsDispatcher> scoreEventsDispatcherProvider,
      Provider<PopulateGrammarMaterialUseCase> fixGrammarMaterialUseCaseProvider,
      Provider<Gson> gsonProvider) {
    // The constructor only stores the providers and leaves resolving them to get. The graph can
    // thus be wired before any of these dependencies can actually be built.
    this.webAppDelegateProvider = webAppDelegateProvider;
    this.stepUsecaseProvider = stepUsecaseProvider;
    this.tagProcessorProvider = tagProcessorProvider;
    this.fallbackInteractorProvider = fallbackInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.scoreEventsDispatcherProvider = scoreEventsDispatcherProvider;
    this.fixGrammarMaterialUseCaseProvider = fixGrammarMaterialUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SefStudyRenderInteractor get() {
    // Each call asks all eight providers for a value, in the order of the constructor's
    // parameters, and builds a new interactor. An exception from any provider aborts construction
    // before the later providers are queried.
    return newInstance(
        webAppDelegateProvider.get(),
        stepUsecaseProvider.get(),
        tagProcessorProvider.get(),
        fallbackInteractorProvider.get(),
        analyticsProvider.get(),
        scoreEventsDispatcherProvider.get(),
        fixGrammarMaterialUseCaseProvider.get(),
        gsonProvider.get());
  }

  /**
   * create is the entry point used to wire this factory and performs no validation of the
   * providers. A null provider only surfaces as a NullPointerException when get dereferences it.
   */
  public static SefStudyRenderInteractor_Factory create(
      Provider<VimboxWebDelegate> webAppDelegateProvider,
      Provider<StepUsecase> stepUsecaseProvider,
      Provider<TagProcessor> tagProcessorProvider,
      Provider<FallbackInteractor> fallbackInteractorProvider,
      Provider<VimboxStepAnalytics> analyticsProvider,
      Provider<ScoreEventsDispatcher> scoreEventsDispatcherProvider,
      Provider<PopulateGrammarMaterialUseCase> fixGrammarMaterialUseCaseProvider,
      Provider<Gson> gsonProvider) {
    return new SefStudyRenderInteractor_Factory(
        webAppDelegateProvider,
        stepUsecaseProvider,
        tagProcessorProvider,
        fallbackInteractorProvider,
        analyticsProvider,
        scoreEventsDispatcherProvider,
        fixGrammarMaterialUseCaseProvider,
        gsonProvider);
  }

  /** Proxies {@link SefStudyRenderInteractor#SefStudyRenderInteractor(VimboxWebDelegate, StepUsecase, TagProcessor, FallbackInteractor, VimboxStepAnalytics, ScoreEventsDispatcher, PopulateGrammarMaterialUseCase, Gson)}. */
  public static SefStudyRenderInteractor newInstance(
      VimboxWebDelegate webAppDelegate,
      StepUsecase stepUsecase,
      TagProcessor tagProcessor,
      FallbackInteractor fallbackInteractor,
      VimboxStepAnalytics analytics,
      ScoreEventsDispatcher scoreEventsDispatcher,
      PopulateGrammarMaterialUseCase fixGrammarMaterialUseCase,
      Gson gson) {
    // No null check is applied, unlike the module-backed factories, because a constructor call
    // cannot return null.
    return new SefStudyRenderInteractor(
        webAppDelegate,
        stepUsecase,
        tagProcessor,
        fallbackInteractor,
        analytics,
        scoreEventsDispatcher,
        fixGrammarMaterialUseCase,
        gson);
  }
}
