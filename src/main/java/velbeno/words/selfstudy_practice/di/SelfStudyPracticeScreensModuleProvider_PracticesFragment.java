/*
 * Registers the injector for SelfStudyPracticesFragment by binding its subcomponent factory into
 * the map keyed by the fragment class. Each injection creates a FragmentScope subcomponent that
 * adds no modules of its own.
 */
package velbeno.words.selfstudy_practice.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy_practice.ui.practices.SelfStudyPracticesFragment;

@dagger.Module(
    subcomponents = SelfStudyPracticeScreensModuleProvider_PracticesFragment.SelfStudyPracticesFragmentSubcomponent.class
)
public abstract class SelfStudyPracticeScreensModuleProvider_PracticesFragment {
  private SelfStudyPracticeScreensModuleProvider_PracticesFragment() {}

  /**
   * The ClassKey must match the fragment's class exactly, since the injector map is looked up by
   * that class.
   */
  @Binds
  @IntoMap
  @ClassKey(SelfStudyPracticesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelfStudyPracticesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface SelfStudyPracticesFragmentSubcomponent extends AndroidInjector<SelfStudyPracticesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfStudyPracticesFragment> {}
  }
}
