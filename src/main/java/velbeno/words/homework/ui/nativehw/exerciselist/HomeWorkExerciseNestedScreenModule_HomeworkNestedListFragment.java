/*
 * Registers an AndroidInjector factory for HomeworkNestedListFragment. The @IntoMap binding keys
 * the nested subcomponent's factory by that fragment class, so a DispatchingAndroidInjector can
 * find it when the fragment asks to be injected.
 */
package velbeno.words.homework.ui.nativehw.exerciselist;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.homework.di.ExerciseNestedFragmentScope;
import velbeno.words.homework.ui.nativehw.nestedlist.HomeworkNestedListFragment;
import velbeno.words.homework.ui.nativehw.nestedlist.HomeworkNestedModule;

@dagger.Module(
  subcomponents = HomeWorkExerciseNestedScreenModule_HomeworkNestedListFragment.HomeworkNestedListFragmentSubcomponent.class
)
public abstract class HomeWorkExerciseNestedScreenModule_HomeworkNestedListFragment {
  /**
   * The private constructor stops the abstract module from being subclassed or instantiated.
   */
  private HomeWorkExerciseNestedScreenModule_HomeworkNestedListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeworkNestedListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeworkNestedListFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs HomeworkNestedModule and carries ExerciseNestedFragmentScope, so
   * bindings with that scope live as long as one subcomponent instance.
   */
  @Subcomponent(
    modules = HomeworkNestedModule.class
  )
  @ExerciseNestedFragmentScope
  public interface HomeworkNestedListFragmentSubcomponent extends AndroidInjector<HomeworkNestedListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeworkNestedListFragment> {}
  }
}
