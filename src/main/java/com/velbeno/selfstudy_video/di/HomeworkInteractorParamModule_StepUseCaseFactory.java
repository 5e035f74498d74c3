/*
 * Assembles the StepUsecase from five collaborators: the homework parameters, a
 * TempAccountManager, a VimboxHwResourceRepository, step analytics and a RetrofitExceptionHandler.
 * get() resolves all five providers in one expression and forwards them to
 * HomeworkInteractorParamModule.stepUseCase. If any provider throws, the module method is never
 * reached. The returned use case is null-checked but not cached here, so any sharing of instances
 * comes from the component's scoping.
 */
package com.velbeno.selfstudy_video.di;

import com.velbeno.vimbox_hw.domain.StepUsecase;
import com.velbeno.vimbox_hw.domain.offline.VimboxHwResourceRepository;
import com.velbeno.vimbox_hw.stub.TempAccountManager;
import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkParams;
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandler;

public final class HomeworkInteractorParamModule_StepUseCaseFactory implements Factory<StepUsecase> {
  private final HomeworkInteractorParamModule module;

  private final Provider<HomeworkParams> homeworkParamsProvider;

  private final Provider<TempAccountManager> accountManagerProvider;

  private final Provider<VimboxHwResourceRepository> repositoryProvider;

  private final Provider<VimboxStepAnalytics> analyticsProvider;

  private final Provider<RetrofitExceptionHandler> exceptionHandlerProvider;

  /**
   * Providers are only stored here. None is called until get(), so construction is cheap and does
   * not depend on whether the dependencies are ready.
   */
  public HomeworkInteractorParamModule_StepUseCaseFactory(
      HomeworkInteractorParamModule module, Provider<HomeworkParams> homeworkParamsProvider,
      Provider<TempAccountManager> accountManagerProvider,
      Provider<VimboxHwResourceRepository> repositoryProvider,
      Provider<VimboxStepAnalytics> analyticsProvider,
      Provider<RetrofitExceptionHandler> exceptionHandlerProvider) {
    this.module = module;
    this.homeworkParamsProvider = homeworkParamsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public StepUsecase get() {
    // Java evaluates these arguments left to right, so a provider that throws stops the later ones
    // from being resolved.
    return stepUseCase(module, homeworkParamsProvider.get(), accountManagerProvider.get(), repositoryProvider.get(), analyticsProvider.get(), exceptionHandlerProvider.get());
  }

  public static HomeworkInteractorParamModule_StepUseCaseFactory create(
      HomeworkInteractorParamModule module, Provider<HomeworkParams> homeworkParamsProvider,
      Provider<TempAccountManager> accountManagerProvider,
      Provider<VimboxHwResourceRepository> repositoryProvider,
      Provider<VimboxStepAnalytics> analyticsProvider,
      Provider<RetrofitExceptionHandler> exceptionHandlerProvider) {
    return new HomeworkInteractorParamModule_StepUseCaseFactory(module, homeworkParamsProvider, accountManagerProvider, repositoryProvider, analyticsProvider, exceptionHandlerProvider);
  }

  /**
   * Takes already-resolved arguments in the same order as the module method. A null result becomes
   * a NullPointerException via checkNotNullFromProvides.
   */
  public static StepUsecase stepUseCase(HomeworkInteractorParamModule instance,
      HomeworkParams homeworkParams, TempAccountManager accountManager,
      VimboxHwResourceRepository repository, VimboxStepAnalytics analytics,
      RetrofitExceptionHandler exceptionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.stepUseCase(homeworkParams, accountManager, repository, analytics, exceptionHandler));
  }
}
