/*
 * Builds the ScoreEventsDispatcher by passing a HomeworkParams and a HomeworkScoreCache, each
 * pulled from its own provider, to HomeworkInteractorParamModule.scoreEventsDispatcher; get calls
 * the module afresh every time.
 */
package velbeno.words.selfstudy_practice.di;

import com.velbeno.vimbox_hw.domain.HomeworkScoreCache;
import com.velbeno.vimbox_hw.domain.ScoreEventsDispatcher;
import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkInteractorParamModule_ScoreEventsDispatcherFactory implements Factory<ScoreEventsDispatcher> {
  private final HomeworkInteractorParamModule module;

  private final Provider<HomeworkParams> homeworkParamsProvider;

  private final Provider<HomeworkScoreCache> scoreCacheProvider;

  public HomeworkInteractorParamModule_ScoreEventsDispatcherFactory(HomeworkInteractorParamModule module,
      Provider<HomeworkParams> homeworkParamsProvider,
      Provider<HomeworkScoreCache> scoreCacheProvider) {
    this.module = module;
    this.homeworkParamsProvider = homeworkParamsProvider;
    this.scoreCacheProvider = scoreCacheProvider;
  }

  @Override
  public ScoreEventsDispatcher get() {
    // Java evaluates arguments left to right, so the params provider is always resolved before the
    // score cache provider.
    return scoreEventsDispatcher(module, homeworkParamsProvider.get(), scoreCacheProvider.get());
  }

  public static HomeworkInteractorParamModule_ScoreEventsDispatcherFactory create(
      HomeworkInteractorParamModule module,
      Provider<HomeworkParams> homeworkParamsProvider,
      Provider<HomeworkScoreCache> scoreCacheProvider) {
    return new HomeworkInteractorParamModule_ScoreEventsDispatcherFactory(module, homeworkParamsProvider, scoreCacheProvider);
  }

  public static ScoreEventsDispatcher scoreEventsDispatcher(HomeworkInteractorParamModule instance,
      HomeworkParams homeworkParams, HomeworkScoreCache scoreCache) {
    // Unlike the other factories shown here, the result is returned without
    // checkNotNullFromProvides, so a null from the module reaches the caller unchanged.
    return instance.scoreEventsDispatcher(homeworkParams, scoreCache);
  }
}
