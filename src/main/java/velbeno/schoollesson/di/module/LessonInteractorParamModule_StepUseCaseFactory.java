/*
 * Assembles StepUsecase by resolving four dependencies and passing them to
 * LessonInteractorParamModule.stepUseCase: a TempAccountManager, a VimboxHWApi,
 * VimboxStepAnalytics and a RetrofitExceptionHandler. get reads each provider in that order on
 * every call, so the use case is rebuilt each time unless a scope wraps this factory. The static
 * stepUseCase method is the single place where the module is invoked, and it rejects a null
 * result.
 */
package velbeno.schoollesson.di.module;

import com.velbeno.vimbox_hw.data.VimboxHWApi;
import com.velbeno.vimbox_hw.domain.StepUsecase;
import com.velbeno.vimbox_hw.stub.TempAccountManager;
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandler;

public final class LessonInteractorParamModule_StepUseCaseFactory implements Factory<StepUsecase> {
  private final LessonInteractorParamModule module;

  /**
   * Each dependency is held as a Provider, so nothing is resolved until get runs, and every get
   * call resolves all four again.
   */
  private final Provider<TempAccountManager> accountManagerProvider;

  private final Provider<VimboxHWApi> vimboxHWApiProvider;

  private final Provider<VimboxStepAnalytics> analyticsProvider;

  private final Provider<RetrofitExceptionHandler> exceptionHandlerProvider;

  public LessonInteractorParamModule_StepUseCaseFactory(LessonInteractorParamModule module,
      Provider<TempAccountManager> accountManagerProvider,
      Provider<VimboxHWApi> vimboxHWApiProvider, Provider<VimboxStepAnalytics> analyticsProvider,
      Provider<RetrofitExceptionHandler> exceptionHandlerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.vimboxHWApiProvider = vimboxHWApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public StepUsecase get() {
    // The providers are called left to right, so account manager, API, analytics and exception
    // handler are resolved in that fixed order. An exception from an earlier provider means the
    // later ones are never called.
    return stepUseCase(module, accountManagerProvider.get(), vimboxHWApiProvider.get(), analyticsProvider.get(), exceptionHandlerProvider.get());
  }

  public static LessonInteractorParamModule_StepUseCaseFactory create(
      LessonInteractorParamModule module, Provider<TempAccountManager> accountManagerProvider,
      Provider<VimboxHWApi> vimboxHWApiProvider, Provider<VimboxStepAnalytics> analyticsProvider,
      Provider<RetrofitExceptionHandler> exceptionHandlerProvider) {
    return new LessonInteractorParamModule_StepUseCaseFactory(module, accountManagerProvider, vimboxHWApiProvider, analyticsProvider, exceptionHandlerProvider);
  }

  public static StepUsecase stepUseCase(LessonInteractorParamModule instance,
      TempAccountManager accountManager, VimboxHWApi vimboxHWApi, VimboxStepAnalytics analytics,
      RetrofitExceptionHandler exceptionHandler) {
    // Argument order must match the module method's signature. A null StepUsecase from the module
    // raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.stepUseCase(accountManager, vimboxHWApi, analytics, exceptionHandler));
  }
}
