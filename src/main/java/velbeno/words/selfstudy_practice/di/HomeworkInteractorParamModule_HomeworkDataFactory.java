/*
 * Supplies the HomeworkParams binding by handing the SelfStudyRenderFragment from its provider to
 * HomeworkInteractorParamModule.homeworkData. create builds the factory from the module and
 * provider, and get runs the static homeworkData each time it is called.
 */
package velbeno.words.selfstudy_practice.di;

import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.selfstudy_practice.ui.render.SelfStudyRenderFragment;

public final class HomeworkInteractorParamModule_HomeworkDataFactory implements Factory<HomeworkParams> {
  private final HomeworkInteractorParamModule module;

  private final Provider<SelfStudyRenderFragment> fragmentProvider;

  public HomeworkInteractorParamModule_HomeworkDataFactory(HomeworkInteractorParamModule module,
      Provider<SelfStudyRenderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomeworkParams get() {
    // The fragment is fetched from the provider on every get, so this factory itself keeps no
    // result between calls.
    return homeworkData(module, fragmentProvider.get());
  }

  public static HomeworkInteractorParamModule_HomeworkDataFactory create(
      HomeworkInteractorParamModule module, Provider<SelfStudyRenderFragment> fragmentProvider) {
    return new HomeworkInteractorParamModule_HomeworkDataFactory(module, fragmentProvider);
  }

  public static HomeworkParams homeworkData(HomeworkInteractorParamModule instance,
      SelfStudyRenderFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null HomeworkParams.
    return Preconditions.checkNotNullFromProvides(instance.homeworkData(fragment));
  }
}
