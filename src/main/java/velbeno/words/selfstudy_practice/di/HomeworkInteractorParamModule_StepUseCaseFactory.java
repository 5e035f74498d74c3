/*
 * Builds the StepUsecase from four collaborators: an account manager, step analytics, a Retrofit
 * exception handler and the SelfStudyPracticeApi. get resolves each provider and hands the four
 * values to HomeworkInteractorParamModule.stepUseCase, whose result must not be null.
 */
package velbeno.words.selfstudy_practice.di;

import com.velbeno.vimbox_hw.domain.StepUsecase;
import com.velbeno.vimbox_hw.stub.TempAccountManager;
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandler;
import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi;

public final class HomeworkInteractorParamModule_StepUseCaseFactory implements Factory<StepUsecase> {
  private final HomeworkInteractorParamModule module;

  private final Provider<TempAccountManager> accountManagerProvider;

  private final Provider<VimboxStepAnalytics> analyticsProvider;

  private final Provider<RetrofitExceptionHandler> exceptionHandlerProvider;

  private final Provider<SelfStudyPracticeApi> selfStudyPracticeApiProvider;

  /**
   * The constructor only stores the module and providers; no provider is resolved until get is
   * called, so building the factory does not create any of the dependencies.
   */
  public HomeworkInteractorParamModule_StepUseCaseFactory(HomeworkInteractorParamModule module,
      Provider<TempAccountManager> accountManagerProvider,
      Provider<VimboxStepAnalytics> analyticsProvider,
      Provider<RetrofitExceptionHandler> exceptionHandlerProvider,
      Provider<SelfStudyPracticeApi> selfStudyPracticeApiProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.selfStudyPracticeApiProvider = selfStudyPracticeApiProvider;
  }

  @Override
  public StepUsecase get() {
    // Providers are resolved left to right: account manager, analytics, exception handler, then
    // api. An exception from an earlier provider stops the later ones from being asked.
    return stepUseCase(module, accountManagerProvider.get(), analyticsProvider.get(), exceptionHandlerProvider.get(), selfStudyPracticeApiProvider.get());
  }

  /**
   * Each call returns a new factory holding the same module and providers, exactly as the
   * constructor would.
   */
  public static HomeworkInteractorParamModule_StepUseCaseFactory create(
      HomeworkInteractorParamModule module, Provider<TempAccountManager> accountManagerProvider,
      Provider<VimboxStepAnalytics> analyticsProvider,
      Provider<RetrofitExceptionHandler> exceptionHandlerProvider,
      Provider<SelfStudyPracticeApi> selfStudyPracticeApiProvider) {
    return new HomeworkInteractorParamModule_StepUseCaseFactory(module, accountManagerProvider, analyticsProvider, exceptionHandlerProvider, selfStudyPracticeApiProvider);
  }

  /**
   * Callable directly with ready instances, bypassing the providers; a null from the module's
   * stepUseCase raises a NullPointerException here.
   */
  public static StepUsecase stepUseCase(HomeworkInteractorParamModule instance,
      TempAccountManager accountManager, VimboxStepAnalytics analytics,
      RetrofitExceptionHandler exceptionHandler, SelfStudyPracticeApi selfStudyPracticeApi) {
    return Preconditions.checkNotNullFromProvides(instance.stepUseCase(accountManager, analytics, exceptionHandler, selfStudyPracticeApi));
  }
}
