/*
 * Supplies ScoreEventsDispatcher from LessonInteractorParamModule.scoreEventsDispatcher, which
 * takes no dependencies. The module instance is stored once and reused on each get call.
 */
package velbeno.schoollesson.di.module;

import com.velbeno.vimbox_hw.domain.ScoreEventsDispatcher;

import dagger.internal.Factory;

public final class LessonInteractorParamModule_ScoreEventsDispatcherFactory implements Factory<ScoreEventsDispatcher> {
  private final LessonInteractorParamModule module;

  public LessonInteractorParamModule_ScoreEventsDispatcherFactory(
      LessonInteractorParamModule module) {
    this.module = module;
  }

  @Override
  public ScoreEventsDispatcher get() {
    return scoreEventsDispatcher(module);
  }

  public static LessonInteractorParamModule_ScoreEventsDispatcherFactory create(
      LessonInteractorParamModule module) {
    return new LessonInteractorParamModule_ScoreEventsDispatcherFactory(module);
  }

  public static ScoreEventsDispatcher scoreEventsDispatcher(LessonInteractorParamModule instance) {
    // Unlike the other static entry points in this package, this one returns the module's result
    // without checkNotNullFromProvides, so a null dispatcher reaches the caller unchanged.
    return instance.scoreEventsDispatcher();
  }
}
