/*
 * Adds PlatformOnboardingFragment to the AndroidInjector map through a fragment-scoped
 * subcomponent built from PlatformOnboardingArgsModule. That module supplies the ProductType,
 * which is derived from the fragment.
 */
package velbeno.words.leadgeneration.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.leadgeneration.ui.platformonboarding.PlatformOnboardingFragment;

@dagger.Module(subcomponents = ShowcaseModule_ProvideOnbooardingFragment.PlatformOnboardingFragmentSubcomponent.class)
public abstract class ShowcaseModule_ProvideOnbooardingFragment {
  /**
   * The private constructor ensures the class is never instantiated, because it only carries
   * bindings.
   */
  private ShowcaseModule_ProvideOnbooardingFragment() {}

  /**
   * The entry is keyed by the fragment class, so injecting PlatformOnboardingFragment resolves
   * through this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PlatformOnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlatformOnboardingFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates its own subcomponent, so the ProductType is derived from that
   * particular fragment.
   */
  @FragmentScope
  @Subcomponent(modules = PlatformOnboardingArgsModule.class)
  public interface PlatformOnboardingFragmentSubcomponent extends AndroidInjector<PlatformOnboardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlatformOnboardingFragment> {}
  }
}
