/*
 * Registers how AdScreenFragment gets injected. A subcomponent is declared for the fragment, and
 * its factory is bound into a map keyed by AdScreenFragment.class. An AndroidInjector lookup by
 * that class therefore finds this factory.
 */
package velbeno.words.selfstudy.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy.ui.course.ad.AdScreenFragment;

@dagger.Module(subcomponents = SelfStudyScreenModule_ProvideAdScreenFragment.AdScreenFragmentSubcomponent.class)
public abstract class SelfStudyScreenModule_ProvideAdScreenFragment {
  /**
   * The private constructor prevents instances. The class exists only to carry the abstract
   * binding and the nested subcomponent.
   */
  private SelfStudyScreenModule_ProvideAdScreenFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AdScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdScreenFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so injection draws on the parent component's bindings plus the
   * fragment instance passed to the factory. The scope is FragmentScope.
   */
  @Subcomponent
  @FragmentScope
  public interface AdScreenFragmentSubcomponent extends AndroidInjector<AdScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdScreenFragment> {}
  }
}
