/*
 * Registers how FSJoinLessonFragment gets its dependencies through dagger.android. The module
 * declares a subcomponent for the fragment. It binds that subcomponent's Factory into the
 * class-keyed map of AndroidInjector factories, so a lookup by FSJoinLessonFragment.class finds
 * it.
 */
package velbeno.words.lessonlauncher.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.lessonlauncher.ui.lesson.FSJoinLessonFragment;

@Module(
    subcomponents = {
      LessonLauncherScreensModule_ProvideFsJoinLessonFragment.FSJoinLessonFragmentSubcomponent.class
    }
)
public abstract class LessonLauncherScreensModule_ProvideFsJoinLessonFragment {
  // The private constructor blocks instances; Dagger reads only the annotations and the abstract
  // binding.
  private LessonLauncherScreensModule_ProvideFsJoinLessonFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FSJoinLessonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FSJoinLessonFragmentSubcomponent.Factory builder);

  // Bindings marked FragmentScope inside this subcomponent are shared within one instance of it.
  @Subcomponent
  @FragmentScope
  public interface FSJoinLessonFragmentSubcomponent extends AndroidInjector<FSJoinLessonFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FSJoinLessonFragment> {
    }
  }
}
