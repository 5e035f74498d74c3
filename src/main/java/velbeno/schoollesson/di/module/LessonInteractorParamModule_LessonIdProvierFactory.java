/*
 * Supplies LessonIdProvider by handing a LessonIdService from its provider to
 * LessonInteractorParamModule.lessonIdProvier. get resolves the service on each call and delegates
 * to the static lessonIdProvier method. That method rejects a null result from the module.
 */
package velbeno.schoollesson.di.module;

import com.velbeno.vimbox_hw.domain.LessonIdProvider;
import com.velbeno.vimbox_hw.domain.LessonIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonInteractorParamModule_LessonIdProvierFactory implements Factory<LessonIdProvider> {
  private final LessonInteractorParamModule module;

  /**
   * This is a Provider rather than a service instance, so the service is not resolved until get
   * runs.
   */
  private final Provider<LessonIdService> lessonIdServiceProvider;

  public LessonInteractorParamModule_LessonIdProvierFactory(LessonInteractorParamModule module,
      Provider<LessonIdService> lessonIdServiceProvider) {
    this.module = module;
    this.lessonIdServiceProvider = lessonIdServiceProvider;
  }

  @Override
  public LessonIdProvider get() {
    return lessonIdProvier(module, lessonIdServiceProvider.get());
  }

  public static LessonInteractorParamModule_LessonIdProvierFactory create(
      LessonInteractorParamModule module, Provider<LessonIdService> lessonIdServiceProvider) {
    return new LessonInteractorParamModule_LessonIdProvierFactory(module, lessonIdServiceProvider);
  }

  public static LessonIdProvider lessonIdProvier(LessonInteractorParamModule instance,
      LessonIdService lessonIdService) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.lessonIdProvier(lessonIdService));
  }
}
