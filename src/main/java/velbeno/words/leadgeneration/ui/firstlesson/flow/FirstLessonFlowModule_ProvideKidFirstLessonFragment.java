/*
 * Registers, under the KidFirstLessonFragment class key, the factory of a fragment-scoped
 * subcomponent that injects KidFirstLessonFragment, adding it to the map of AndroidInjector
 * factories that a dispatching injector searches by class.
 */
package velbeno.words.leadgeneration.ui.firstlesson.flow;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.leadgeneration.ui.firstlesson.kid.KidFirstLessonFragment;

/**
 * This module is used to bind fragments with their subcomponents.
 */
@Module(
    subcomponents = FirstLessonFlowModule_ProvideKidFirstLessonFragment.KidFirstLessonFragmentSubcomponent.class
)
public abstract class FirstLessonFlowModule_ProvideKidFirstLessonFragment {
  private FirstLessonFlowModule_ProvideKidFirstLessonFragment() {
  }

  @Binds
  @ClassKey(KidFirstLessonFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KidFirstLessonFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed here, so this subcomponent adds no bindings of its own and takes
   * everything from the enclosing component.
   */
  @Subcomponent
  @FragmentScope
  public interface KidFirstLessonFragmentSubcomponent extends AndroidInjector<KidFirstLessonFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KidFirstLessonFragment> {
    }
  }
}
