/*
 * Puts the injector factory for VimboxWebbasedHomeworkFragment into Dagger's class-keyed map, so
 * dagger.android can inject that fragment through its own subcomponent. The subcomponent installs
 * no modules and relies entirely on parent bindings.
 */
package velbeno.schoollesson.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.schoollesson.ui.main.VimboxWebbasedHomeworkFragment;

@dagger.Module(
  subcomponents = LessonContentScreenModule_VimboxLessonFragment.VimboxWebbasedHomeworkFragmentSubcomponent.class
)
public abstract class LessonContentScreenModule_VimboxLessonFragment {
  private LessonContentScreenModule_VimboxLessonFragment() {}

  /**
   * The map key is the fragment class, so only one injector factory may be bound for
   * VimboxWebbasedHomeworkFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(VimboxWebbasedHomeworkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VimboxWebbasedHomeworkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VimboxWebbasedHomeworkFragmentSubcomponent
      extends AndroidInjector<VimboxWebbasedHomeworkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VimboxWebbasedHomeworkFragment> {}
  }
}
