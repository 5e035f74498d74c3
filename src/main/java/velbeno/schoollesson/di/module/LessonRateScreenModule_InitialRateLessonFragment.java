/*
 * Registers the InitialRateFragment subcomponent factory under InitialRateFragment.class in
 * Dagger's injector map, so dagger.android can inject that fragment. The subcomponent has no
 * modules of its own and uses only bindings inherited from its parent.
 */
package velbeno.schoollesson.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.schoollesson.ui.rate.initial.InitialRateFragment;

@dagger.Module(
  subcomponents = LessonRateScreenModule_InitialRateLessonFragment.InitialRateFragmentSubcomponent.class
)
public abstract class LessonRateScreenModule_InitialRateLessonFragment {
  /**
   * The private constructor prevents instances, because the class only holds binding declarations.
   */
  private LessonRateScreenModule_InitialRateLessonFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InitialRateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InitialRateFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InitialRateFragmentSubcomponent
      extends AndroidInjector<InitialRateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InitialRateFragment> {}
  }
}
