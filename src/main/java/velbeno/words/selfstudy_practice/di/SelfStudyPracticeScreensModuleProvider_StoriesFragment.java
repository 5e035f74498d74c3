/*
 * Registers the injector for SelfStudyStoriesFragment by binding its subcomponent factory into the
 * map keyed by the fragment class; the FragmentScope subcomponent installs
 * SelfStudyStoriesArgsModule.
 */
package velbeno.words.selfstudy_practice.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy_practice.ui.stories.SelfStudyStoriesFragment;

@dagger.Module(
    subcomponents = SelfStudyPracticeScreensModuleProvider_StoriesFragment.SelfStudyStoriesFragmentSubcomponent.class
)
public abstract class SelfStudyPracticeScreensModuleProvider_StoriesFragment {
  private SelfStudyPracticeScreensModuleProvider_StoriesFragment() {}

  /**
   * Binds rather than provides: the subcomponent's Factory is exposed as the generic
   * AndroidInjector.Factory stored in the multibound map.
   */
  @Binds
  @IntoMap
  @ClassKey(SelfStudyStoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelfStudyStoriesFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = SelfStudyStoriesArgsModule.class
  )
  @FragmentScope
  public interface SelfStudyStoriesFragmentSubcomponent extends AndroidInjector<SelfStudyStoriesFragment> {
    /**
     * The fragment passed to create becomes the instance that this subcomponent injects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfStudyStoriesFragment> {}
  }
}
