/*
 * Registers an injector factory for TalksNotesFragment with dagger.android. The nested
 * subcomponent extends AndroidInjector for the fragment, and its Factory is bound into the
 * injector-factory map under TalksNotesFragment.class. Injection requests for that fragment class
 * are then routed to this subcomponent.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.call.notes.TalksNotesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TalksScreenModule_TalksNotesFragment.TalksNotesFragmentSubcomponent.class
)
public abstract class TalksScreenModule_TalksNotesFragment {
  /**
   * The private constructor keeps the declaration-only module from being instantiated.
   */
  private TalksScreenModule_TalksNotesFragment() {}

  @Binds
  @ClassKey(TalksNotesFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TalksNotesFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules or scope of its own.
   */
  @Subcomponent
  public interface TalksNotesFragmentSubcomponent extends AndroidInjector<TalksNotesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TalksNotesFragment> {}
  }
}
