/*
 * Registers the LessonWebFragment subcomponent factory under LessonWebFragment.class in Dagger's
 * injector map, so dagger.android can inject that fragment. The subcomponent declares no modules,
 * so it sees only bindings inherited from its parent.
 */
package velbeno.schoollesson.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.schoollesson.ui.content_main.LessonWebFragment;

@dagger.Module(
  subcomponents = LessonContentScreenModule_LessonWebFragment.LessonWebFragmentSubcomponent.class
)
public abstract class LessonContentScreenModule_LessonWebFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private LessonContentScreenModule_LessonWebFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LessonWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LessonWebFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LessonWebFragmentSubcomponent extends AndroidInjector<LessonWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LessonWebFragment> {}
  }
}
