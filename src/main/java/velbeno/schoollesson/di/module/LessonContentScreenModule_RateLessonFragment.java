/*
 * Maps RateLessonFragment.class to its subcomponent factory in Dagger's injector map, so
 * dagger.android can inject the fragment. The subcomponent installs LessonRateScreenModule.
 */
package velbeno.schoollesson.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.schoollesson.ui.rate.root.RateLessonFragment;

@dagger.Module(
  subcomponents = LessonContentScreenModule_RateLessonFragment.RateLessonFragmentSubcomponent.class
)
public abstract class LessonContentScreenModule_RateLessonFragment {
  private LessonContentScreenModule_RateLessonFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RateLessonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateLessonFragmentSubcomponent.Factory builder);

  /**
   * Bindings declared in LessonRateScreenModule are visible only inside this subcomponent, not to
   * the parent graph.
   */
  @Subcomponent(
    modules = LessonRateScreenModule.class
  )
  public interface RateLessonFragmentSubcomponent
      extends AndroidInjector<RateLessonFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateLessonFragment> {}
  }
}
