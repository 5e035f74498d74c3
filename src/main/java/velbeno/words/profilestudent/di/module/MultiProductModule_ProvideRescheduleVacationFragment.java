/*
 * Lets Dagger Android inject a RescheduleVacationFragment. The map binding registers the
 * subcomponent's factory under the fragment's class, and the FragmentScope subcomponent performs
 * the injection. The subcomponent installs no modules, so unlike the start and transfer fragments
 * it gets no product id from ProductModule.
 */
package velbeno.words.profilestudent.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.profilestudent.ui.multiproduct.reschedule.vacation.RescheduleVacationFragment;

/**
 * This module is to provide dependencies for [RescheduleVacationFragment]
 */
@dagger.Module(
        subcomponents = {
                MultiProductModule_ProvideRescheduleVacationFragment.RescheduleVacationFragmentSubcomponent.class
        }
)
public abstract class MultiProductModule_ProvideRescheduleVacationFragment {
  private MultiProductModule_ProvideRescheduleVacationFragment() {
  }

  // Lookup at injection time goes by the fragment's exact class, so a subclass needs its own
  // entry.
  @Binds
  @IntoMap
  @ClassKey(RescheduleVacationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          RescheduleVacationFragmentSubcomponent.Factory builder);

  // Any binding marked FragmentScope that is created here lives as long as this subcomponent,
  // which is one per injected fragment.
  @Subcomponent
  @FragmentScope
  public interface RescheduleVacationFragmentSubcomponent
          extends AndroidInjector<RescheduleVacationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RescheduleVacationFragment> {
    }
  }
}
