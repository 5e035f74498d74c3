/*
 * Registers the injector for SelfStudyNoTopicFragment. The subcomponent factory is bound into the
 * dagger.android map keyed by the fragment class, so each injection of that fragment builds a
 * fresh FragmentScope subcomponent.
 */
package velbeno.words.selfstudy_practice.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy_practice.ui.no_topic.SelfStudyNoTopicFragment;

@dagger.Module(
    subcomponents = SelfStudyPracticeScreensModuleProvider_NoTopicFragment.SelfStudyNoTopicFragmentSubcomponent.class
)
public abstract class SelfStudyPracticeScreensModuleProvider_NoTopicFragment {
  /**
   * The private constructor keeps the module from being instantiated; only its abstract
   * declarations are read.
   */
  private SelfStudyPracticeScreensModuleProvider_NoTopicFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelfStudyNoTopicFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelfStudyNoTopicFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface SelfStudyNoTopicFragmentSubcomponent extends AndroidInjector<SelfStudyNoTopicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfStudyNoTopicFragment> {}
  }
}
