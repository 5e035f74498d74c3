/*
 * Registers the injector for SelfStudyStartLessonFragment, keying its subcomponent factory by the
 * fragment class in the dagger.android map. The subcomponent is FragmentScope and installs
 * SelfStudyStoriesArgsModule, the same module the stories fragment's subcomponent uses.
 */
package velbeno.words.selfstudy_practice.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy_practice.ui.lessons.SelfStudyStartLessonFragment;

@dagger.Module(
    subcomponents = SelfStudyPracticeScreensModuleProvider_StartLessonFragment.SelfStudyStartLessonFragmentSubcomponent.class
)
public abstract class SelfStudyPracticeScreensModuleProvider_StartLessonFragment {
  private SelfStudyPracticeScreensModuleProvider_StartLessonFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelfStudyStartLessonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelfStudyStartLessonFragmentSubcomponent.Factory builder);

  /**
   * Bindings from SelfStudyStoriesArgsModule live only inside this subcomponent, so a new set
   * exists for each injected fragment.
   */
  @Subcomponent(
      modules = SelfStudyStoriesArgsModule.class
  )
  @FragmentScope
  public interface SelfStudyStartLessonFragmentSubcomponent extends AndroidInjector<SelfStudyStartLessonFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfStudyStartLessonFragment> {}
  }
}
