/*
 * Supplies the SelfStudyVideoParam for the render fragment through
 * HomeworkInteractorParamModule.videoData. Like the homework-data factory, it reads the fragment
 * from its provider only inside get(), so the fragment must be obtainable when the binding is
 * first requested. A null returned by the module is rejected.
 */
package com.velbeno.selfstudy_video.di;

import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam;
import com.velbeno.selfstudy_video.ui.render.SelfStudyVideoRenderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeworkInteractorParamModule_VideoDataFactory implements Factory<SelfStudyVideoParam> {
  private final HomeworkInteractorParamModule module;

  private final Provider<SelfStudyVideoRenderFragment> fragmentProvider;

  public HomeworkInteractorParamModule_VideoDataFactory(
      HomeworkInteractorParamModule module,
      Provider<SelfStudyVideoRenderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SelfStudyVideoParam get() {
    return videoData(module, fragmentProvider.get());
  }

  public static HomeworkInteractorParamModule_VideoDataFactory create(
      HomeworkInteractorParamModule module,
      Provider<SelfStudyVideoRenderFragment> fragmentProvider) {
    return new HomeworkInteractorParamModule_VideoDataFactory(module, fragmentProvider);
  }

  /**
   * Static path that performs the module call plus the null check, usable without a factory
   * instance.
   */
  public static SelfStudyVideoParam videoData(HomeworkInteractorParamModule instance,
      SelfStudyVideoRenderFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.videoData(fragment));
  }
}
