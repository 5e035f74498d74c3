/*
 * Supplies a LessonSessionInfo derived from a SelfStudyFragment. get() resolves the fragment from
 * its provider and passes it, together with the module, to provideInfo. provideInfo calls the
 * module's own provideInfo method and rejects a null result.
 */
package velbeno.words.selfstudy.ui.selfstudy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.selfstudy.ui.course.coursemap.LessonSessionInfo;

public final class SelfStudyLaunchModule_ProvideInfoFactory implements Factory<LessonSessionInfo> {
  private final SelfStudyLaunchModule module;

  private final Provider<SelfStudyFragment> fragmentProvider;

  public SelfStudyLaunchModule_ProvideInfoFactory(SelfStudyLaunchModule module,
      Provider<SelfStudyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LessonSessionInfo get() {
    return provideInfo(module, fragmentProvider.get());
  }

  public static SelfStudyLaunchModule_ProvideInfoFactory create(SelfStudyLaunchModule module,
      Provider<SelfStudyFragment> fragmentProvider) {
    return new SelfStudyLaunchModule_ProvideInfoFactory(module, fragmentProvider);
  }

  public static LessonSessionInfo provideInfo(SelfStudyLaunchModule instance,
      SelfStudyFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of get() never receive a null LessonSessionInfo.
    return Preconditions.checkNotNullFromProvides(instance.provideInfo(fragment));
  }
}
