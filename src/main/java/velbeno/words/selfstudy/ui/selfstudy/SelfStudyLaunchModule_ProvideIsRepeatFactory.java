/*
 * Supplies a Boolean flag taken from a SelfStudyFragment. get() resolves the fragment and asks the
 * module's provideIsRepeat for the value.
 */
package velbeno.words.selfstudy.ui.selfstudy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfStudyLaunchModule_ProvideIsRepeatFactory implements Factory<Boolean> {
  private final SelfStudyLaunchModule module;

  private final Provider<SelfStudyFragment> fragmentProvider;

  public SelfStudyLaunchModule_ProvideIsRepeatFactory(SelfStudyLaunchModule module,
      Provider<SelfStudyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed here. A primitive cannot be null, so no null check is
    // needed, unlike the LessonSessionInfo factory.
    return provideIsRepeat(module, fragmentProvider.get());
  }

  public static SelfStudyLaunchModule_ProvideIsRepeatFactory create(SelfStudyLaunchModule module,
      Provider<SelfStudyFragment> fragmentProvider) {
    return new SelfStudyLaunchModule_ProvideIsRepeatFactory(module, fragmentProvider);
  }

  public static boolean provideIsRepeat(SelfStudyLaunchModule instance,
      SelfStudyFragment fragment) {
    return instance.provideIsRepeat(fragment);
  }
}
