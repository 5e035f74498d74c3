/*
 * Registers an AndroidInjector factory for ContentMainFragment in Dagger's class-keyed injector
 * map, so dagger.android can look up a subcomponent by the fragment's class and inject it. The
 * subcomponent installs no modules of its own and sees only its parent's bindings.
 */
package velbeno.schoollesson.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.schoollesson.ui.content_main.ContentMainFragment;

@dagger.Module(
  subcomponents = LessonContentScreenModule_ContentMainFragment.ContentMainFragmentSubcomponent.class
)
public abstract class LessonContentScreenModule_ContentMainFragment {
  /**
   * The private constructor blocks instantiation, because the class exists only to carry binding
   * declarations.
   */
  private LessonContentScreenModule_ContentMainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContentMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContentMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContentMainFragmentSubcomponent
      extends AndroidInjector<ContentMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContentMainFragment> {}
  }
}
