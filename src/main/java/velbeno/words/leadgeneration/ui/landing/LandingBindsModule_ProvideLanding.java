/*
 * Registers LandingFragment with Dagger's Android injection. The fragment's class key maps to a
 * subcomponent factory, and that fragment-scoped subcomponent, built with LandingModule, injects
 * the fragment's members.
 */
package velbeno.words.leadgeneration.ui.landing;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;

@dagger.Module(subcomponents = LandingBindsModule_ProvideLanding.LandingFragmentSubcomponent.class)
public abstract class LandingBindsModule_ProvideLanding {
  private LandingBindsModule_ProvideLanding() {}

  /**
   * Places the subcomponent factory into the multibound map under LandingFragment.class, which is
   * how AndroidInjector finds the injector for that fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(LandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LandingFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = LandingModule.class)
  public interface LandingFragmentSubcomponent extends AndroidInjector<LandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingFragment> {}
  }
}
