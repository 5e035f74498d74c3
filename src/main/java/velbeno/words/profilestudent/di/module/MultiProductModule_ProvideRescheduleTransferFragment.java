/*
 * Lets Dagger Android inject a RescheduleTransferFragment. The map binding registers the
 * subcomponent's factory under the fragment's class. The FragmentScope subcomponent binds the
 * fragment instance and installs ProductModule, which reads the transfer product id from it, and
 * RescheduleLessonBindsModule.
 */
package velbeno.words.profilestudent.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer.RescheduleTransferFragment;

/**
 * This module is to provide dependencies for [RescheduleTransferFragment]
 */
@dagger.Module(
        subcomponents = {
                MultiProductModule_ProvideRescheduleTransferFragment.RescheduleTransferFragmentSubcomponent.class
        }
)
public abstract class MultiProductModule_ProvideRescheduleTransferFragment {
  private MultiProductModule_ProvideRescheduleTransferFragment() {
  }

  // Lookup at injection time goes by the fragment's exact class. A second entry for the same class
  // makes the graph fail to build.
  @Binds
  @IntoMap
  @ClassKey(RescheduleTransferFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          RescheduleTransferFragmentSubcomponent.Factory builder);

  // The order of the modules makes no difference. ProductModule must be present because
  // productIdTransferArg needs the RescheduleTransferFragment bound here.
  @Subcomponent(
          modules = {RescheduleLessonBindsModule.class, ProductModule.class}
  )
  @FragmentScope
  public interface RescheduleTransferFragmentSubcomponent
          extends AndroidInjector<RescheduleTransferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RescheduleTransferFragment> {
    }
  }
}
