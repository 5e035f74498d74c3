/*
 * Lets Dagger Android inject a RescheduleLessonBottomSheet. The abstract binding puts the
 * subcomponent's factory into the class-keyed map of injector factories, and the FragmentScope
 * subcomponent then performs the injection. The subcomponent installs no modules of its own, so
 * everything the sheet needs must come from the parent graph.
 */
package velbeno.words.profilestudent.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.profilestudent.ui.multiproduct.reschedule.action.RescheduleLessonBottomSheet;

/**
 * This module is to provide dependencies for [RescheduleLessonBottomSheet]
 */
@dagger.Module(
        subcomponents = {
                MultiProductModule_ProvideRescheduleBottomSheet.RescheduleLessonBottomSheetSubcomponent.class
        }
)
public abstract class MultiProductModule_ProvideRescheduleBottomSheet {
  // The module is read only through its annotations and is never instantiated.
  private MultiProductModule_ProvideRescheduleBottomSheet() {
  }

  // The map key is the sheet's class, so a second entry for the same class makes the graph fail to
  // build.
  @Binds
  @IntoMap
  @ClassKey(RescheduleLessonBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          RescheduleLessonBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface RescheduleLessonBottomSheetSubcomponent
          extends AndroidInjector<RescheduleLessonBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RescheduleLessonBottomSheet> {
    }
  }
}
