/*
 * Registers injection for DailyStreakFragment. A fragment-scoped subcomponent that installs
 * DailyStreakOutHolderModule is declared, and its factory is put into the injector map under
 * DailyStreakFragment.class.
 */
package velbeno.words.selfstudy.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy.ui.streak.DailyStreakFragment;
import velbeno.words.selfstudy.ui.streak.DailyStreakOutHolderModule;

@dagger.Module(subcomponents = SelfStudyScreenModule_ProvideDailyStreakFragment.DailyStreakFragmentSubcomponent.class)
public abstract class SelfStudyScreenModule_ProvideDailyStreakFragment {
  private SelfStudyScreenModule_ProvideDailyStreakFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DailyStreakFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DailyStreakFragmentSubcomponent.Factory builder);

  /**
   * DailyStreakOutHolderModule's bindings exist only inside this subcomponent, so they are visible
   * only while a DailyStreakFragment is being injected.
   */
  @Subcomponent(
      modules = {
          DailyStreakOutHolderModule.class
      }
  )
  @FragmentScope
  public interface DailyStreakFragmentSubcomponent extends AndroidInjector<DailyStreakFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DailyStreakFragment> {}
  }
}
