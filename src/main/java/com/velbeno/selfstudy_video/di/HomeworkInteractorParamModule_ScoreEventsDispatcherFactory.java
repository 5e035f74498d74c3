/*
 * Produces the ScoreEventsDispatcher by handing a HomeworkParams and a HomeworkScoreCache to
 * HomeworkInteractorParamModule.scoreEventsDispatcher. Each get() resolves both providers, params
 * first and cache second, matching the module's parameter order. The result is null-checked and
 * never stored by the factory.
 */
package com.velbeno.selfstudy_video.di;

import com.velbeno.vimbox_hw.domain.HomeworkScoreCache;
import com.velbeno.vimbox_hw.domain.ScoreEventsDispatcher;
import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeworkInteractorParamModule_ScoreEventsDispatcherFactory implements Factory<ScoreEventsDispatcher> {
  private final HomeworkInteractorParamModule module;

  /**
   * Resolved lazily, so building the factory does not require HomeworkParams to exist yet.
   */
  private final Provider<HomeworkParams> homeworkParamsProvider;

  private final Provider<HomeworkScoreCache> scoreCacheProvider;

  public HomeworkInteractorParamModule_ScoreEventsDispatcherFactory(
      HomeworkInteractorParamModule module, Provider<HomeworkParams> homeworkParamsProvider,
      Provider<HomeworkScoreCache> scoreCacheProvider) {
    this.module = module;
    this.homeworkParamsProvider = homeworkParamsProvider;
    this.scoreCacheProvider = scoreCacheProvider;
  }

  @Override
  public ScoreEventsDispatcher get() {
    return scoreEventsDispatcher(module, homeworkParamsProvider.get(), scoreCacheProvider.get());
  }

  public static HomeworkInteractorParamModule_ScoreEventsDispatcherFactory create(
      HomeworkInteractorParamModule module, Provider<HomeworkParams> homeworkParamsProvider,
      Provider<HomeworkScoreCache> scoreCacheProvider) {
    return new HomeworkInteractorParamModule_ScoreEventsDispatcherFactory(module, homeworkParamsProvider, scoreCacheProvider);
  }

  /**
   * Static entry point that takes already-resolved params and cache. A null return from the module
   * throws NullPointerException through checkNotNullFromProvides.
   */
  public static ScoreEventsDispatcher scoreEventsDispatcher(HomeworkInteractorParamModule instance,
      HomeworkParams homeworkParams, HomeworkScoreCache scoreCache) {
    return Preconditions.checkNotNullFromProvides(instance.scoreEventsDispatcher(homeworkParams, scoreCache));
  }
}
