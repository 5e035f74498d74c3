/*
 * Registers injection for SelfStudyTabFragment. Its subcomponent installs SelfStudyTabModule and
 * SelfStudyTabInnerModule and is found by class key in the injector map.
 */
package velbeno.words.selfstudy.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.selfstudy.ui.SelfStudyTabFragment;

@dagger.Module(subcomponents = SelfStudyScreenModule_ProvideSelfStudyTabFragment.SelfStudyTabFragmentSubcomponent.class)
public abstract class SelfStudyScreenModule_ProvideSelfStudyTabFragment {
  private SelfStudyScreenModule_ProvideSelfStudyTabFragment() {
  }

  /**
   * Binds the tab subcomponent's factory under SelfStudyTabFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(SelfStudyTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelfStudyTabFragmentSubcomponent.Factory builder);

  /**
   * Unlike the other screens, this subcomponent uses SelfStudyTabFlowScope instead of
   * FragmentScope. It also combines two modules, so a scoped binding from either one is shared
   * within a single tab subcomponent instance.
   */
  @Subcomponent(
      modules = {
          SelfStudyTabModule.class,
          SelfStudyTabInnerModule.class
      }
  )
  @SelfStudyTabFlowScope
  public interface SelfStudyTabFragmentSubcomponent extends AndroidInjector<SelfStudyTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfStudyTabFragment> {}
  }
}
