/*
 * Registers TalksTopicDetailFragment with dagger.android. Its subcomponent factory is keyed by the
 * fragment class in the injector map, and injection creates a fragment-scoped subcomponent from
 * TalksTopicsModule and DetailTopicModule.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.topics.detail.TalksTopicDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;

/** Binds sub-components of {@link TalksTopicDetailFragment}. */
@Module(
    subcomponents = TalksFragmentModule_TalksTopicDetailFragment.TalksTopicDetailFragmentSubcomponent.class
)
public abstract class TalksFragmentModule_TalksTopicDetailFragment {
  private TalksFragmentModule_TalksTopicDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TalksTopicDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TalksTopicDetailFragmentSubcomponent.Factory builder);

  /**
   * DetailTopicModule supplies the String id that DetailTopicModule_ProvideIdFactory reads from
   * the injected fragment, so that id is available to everything in this subcomponent.
   */
  @FragmentScope
  @Subcomponent(
      modules = {TalksTopicsModule.class, DetailTopicModule.class}
  )
  public interface TalksTopicDetailFragmentSubcomponent extends AndroidInjector<TalksTopicDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TalksTopicDetailFragment> {}
  }
}
