/*
 * Registers an injector factory for TalksTeacherDetailFragment with dagger.android. The nested
 * subcomponent's Factory goes into the injector-factory map under the fragment's class. The
 * subcomponent is FragmentScope-scoped and installs DetailTeacherModule, so that module's bindings
 * are available only inside this fragment's injection graph.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.teachers.TalksTeacherDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;

@dagger.Module(
  subcomponents = TalksTeachersDetailsFlowModule_TalksTeacherDetailFragment.TalksTeacherDetailFragmentSubcomponent.class
)
public abstract class TalksTeachersDetailsFlowModule_TalksTeacherDetailFragment {
  /**
   * The private constructor keeps the declaration-only module from being instantiated.
   */
  private TalksTeachersDetailsFlowModule_TalksTeacherDetailFragment() {}

  @Binds
  @ClassKey(TalksTeacherDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TalksTeacherDetailFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScope here are created once per subcomponent instance, meaning once
   * for each fragment injection.
   */
  @FragmentScope
  @Subcomponent(
      modules = DetailTeacherModule.class
  )
  public interface TalksTeacherDetailFragmentSubcomponent
      extends AndroidInjector<TalksTeacherDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TalksTeacherDetailFragment> {}
  }
}
