/*
 * Registers TeacherIsBusyDialog with dagger.android. The @Binds method places
 * TeacherIsBusyDialogSubcomponent.Factory in the map keyed by the dialog class, and injection
 * creates a fragment-scoped subcomponent with no extra modules.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.teachers.dialog.TeacherIsBusyDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;

/** Binds sub-components of {@link TeacherIsBusyDialog}. */
@Module(
    subcomponents = TalksFragmentModule_TalksTeacherDialogFragment.TeacherIsBusyDialogSubcomponent.class
)
public abstract class TalksFragmentModule_TalksTeacherDialogFragment {
  private TalksFragmentModule_TalksTeacherDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TeacherIsBusyDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeacherIsBusyDialogSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface TeacherIsBusyDialogSubcomponent extends AndroidInjector<TeacherIsBusyDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeacherIsBusyDialog> {}
  }
}
