/*
 * Supplies the SelfStudyRenderParam binding by passing the SelfStudyRenderFragment from its
 * provider to HomeworkInteractorParamModule.videoData. It mirrors the homeworkData factory, taking
 * the same fragment but yielding render parameters instead of HomeworkParams.
 */
package velbeno.words.selfstudy_practice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.selfstudy_practice.domain.SelfStudyRenderParam;
import velbeno.words.selfstudy_practice.ui.render.SelfStudyRenderFragment;

public final class HomeworkInteractorParamModule_VideoDataFactory implements Factory<SelfStudyRenderParam> {
  private final HomeworkInteractorParamModule module;

  private final Provider<SelfStudyRenderFragment> fragmentProvider;

  public HomeworkInteractorParamModule_VideoDataFactory(HomeworkInteractorParamModule module,
      Provider<SelfStudyRenderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SelfStudyRenderParam get() {
    // Every get asks the provider for the fragment and calls the module again, so no value is kept
    // in this factory.
    return videoData(module, fragmentProvider.get());
  }

  public static HomeworkInteractorParamModule_VideoDataFactory create(
      HomeworkInteractorParamModule module, Provider<SelfStudyRenderFragment> fragmentProvider) {
    return new HomeworkInteractorParamModule_VideoDataFactory(module, fragmentProvider);
  }

  public static SelfStudyRenderParam videoData(HomeworkInteractorParamModule instance,
      SelfStudyRenderFragment fragment) {
    // A null from videoData makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.videoData(fragment));
  }
}
