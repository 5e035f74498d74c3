/*
 * Registers, under the AdultFirstLessonFragment class key, the factory of a fragment-scoped
 * subcomponent that injects AdultFirstLessonFragment. The @Binds method adds that factory to the
 * map of AndroidInjector factories, so a dispatching injector that looks up this fragment's class
 * finds it. This subcomponent installs PhoneFormatterModule, which the kid subcomponent does not.
 */
package velbeno.words.leadgeneration.ui.firstlesson.flow;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.leadgeneration.di.module.PhoneFormatterModule;
import velbeno.words.leadgeneration.ui.firstlesson.adult.AdultFirstLessonFragment;

/**
 * This module is used to bind fragments with their subcomponents.
 */
@Module(
    subcomponents = FirstLessonFlowModule_ProvideAdultFirstLessonFragment.AdultFirstLessonFragmentSubcomponent.class
)
public abstract class FirstLessonFlowModule_ProvideAdultFirstLessonFragment {
  /**
   * The private constructor keeps the class from being instantiated; it exists only to declare
   * bindings.
   */
  private FirstLessonFlowModule_ProvideAdultFirstLessonFragment() {
  }

  @Binds
  @ClassKey(AdultFirstLessonFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdultFirstLessonFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PhoneFormatterModule.class
  )
  @FragmentScope
  public interface AdultFirstLessonFragmentSubcomponent extends AndroidInjector<AdultFirstLessonFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdultFirstLessonFragment> {
    }
  }
}
