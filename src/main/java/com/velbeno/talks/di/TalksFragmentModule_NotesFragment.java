/*
 * Registers NotesDialogFragment with dagger.android. The @Binds method puts the subcomponent
 * factory into a map keyed by the fragment class, and the injector looks it up there to inject the
 * dialog.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.notes.NotesDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;

/** Binds sub-components of {@link NotesDialogFragment}. */
@Module(
    subcomponents = TalksFragmentModule_NotesFragment.NotesDialogFragmentSubcomponent.class
)
public abstract class TalksFragmentModule_NotesFragment {
  private TalksFragmentModule_NotesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NotesDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotesDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface NotesDialogFragmentSubcomponent extends AndroidInjector<NotesDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotesDialogFragment> {}
  }
}
