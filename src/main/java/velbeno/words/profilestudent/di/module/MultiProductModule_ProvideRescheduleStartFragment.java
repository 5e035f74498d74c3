/*
 * Lets Dagger Android inject a RescheduleStartFragment. The map binding registers the
 * subcomponent's factory under the fragment's class. The FragmentScope subcomponent binds the
 * fragment instance and installs ProductModule, which reads the product id from that fragment, and
 * RescheduleLessonBindsModule.
 */
package velbeno.words.profilestudent.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.profilestudent.ui.multiproduct.reschedule.start.RescheduleStartFragment;

/**
 * This module is to provide dependencies for [RescheduleStartFragment]
 */
@dagger.Module(
        subcomponents = {
                MultiProductModule_ProvideRescheduleStartFragment.RescheduleStartFragmentSubcomponent.class
        }
)
public abstract class MultiProductModule_ProvideRescheduleStartFragment {
  private MultiProductModule_ProvideRescheduleStartFragment() {
  }

  // Lookup at injection time goes by the fragment's exact class, so a subclass needs its own
  // entry.
  @Binds
  @IntoMap
  @ClassKey(RescheduleStartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          RescheduleStartFragmentSubcomponent.Factory builder);

  // ProductModule has to be installed here because its product-id method consumes the
  // RescheduleStartFragment that only this subcomponent binds.
  @Subcomponent(
          modules = {ProductModule.class, RescheduleLessonBindsModule.class}
  )
  @FragmentScope
  public interface RescheduleStartFragmentSubcomponent
          extends AndroidInjector<RescheduleStartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RescheduleStartFragment> {
    }
  }
}
