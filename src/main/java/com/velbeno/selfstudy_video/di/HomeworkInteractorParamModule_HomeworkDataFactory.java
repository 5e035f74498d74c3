/*
 * Builds the HomeworkParams for the video render fragment by calling
 * HomeworkInteractorParamModule.homeworkData. The fragment is fetched from its provider only when
 * get() runs. The module result is checked for null before it is returned. Nothing is stored, so
 * whether repeated get() calls share one HomeworkParams depends on the module method.
 */
package com.velbeno.selfstudy_video.di;

import com.velbeno.selfstudy_video.ui.render.SelfStudyVideoRenderFragment;
import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeworkInteractorParamModule_HomeworkDataFactory implements Factory<HomeworkParams> {
  private final HomeworkInteractorParamModule module;

  private final Provider<SelfStudyVideoRenderFragment> fragmentProvider;

  public HomeworkInteractorParamModule_HomeworkDataFactory(
      HomeworkInteractorParamModule module,
      Provider<SelfStudyVideoRenderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomeworkParams get() {
    return homeworkData(module, fragmentProvider.get());
  }

  public static HomeworkInteractorParamModule_HomeworkDataFactory create(
      HomeworkInteractorParamModule module,
      Provider<SelfStudyVideoRenderFragment> fragmentProvider) {
    return new HomeworkInteractorParamModule_HomeworkDataFactory(module, fragmentProvider);
  }

  /**
   * A null from the module fails here as a NullPointerException instead of later in a consumer.
   */
  public static HomeworkParams homeworkData(HomeworkInteractorParamModule instance,
      SelfStudyVideoRenderFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.homeworkData(fragment));
  }
}
