/*
 * Registers the injector for SelfStudyStepFragment. Its StepScope subcomponent installs
 * SelfStudyBindModule and ContextModule and is created afresh for each injection keyed by the
 * fragment class.
 */
package velbeno.words.selfstudy_practice.di;

import com.velbeno.vimbox_hw.di.ContextModule;
import com.velbeno.vimbox_hw.di.StepScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.selfstudy_practice.ui.render.step.SelfStudyStepFragment;

@dagger.Module(
    subcomponents = SelfStudyStepModule_StepFragment.SelfStudyStepFragmentSubcomponent.class
)
public abstract class SelfStudyStepModule_StepFragment {
  private SelfStudyStepModule_StepFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelfStudyStepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelfStudyStepFragmentSubcomponent.Factory builder);

  /**
   * StepScope bindings from these two modules last as long as one step subcomponent.
   */
  @Subcomponent(
      modules = {
          SelfStudyBindModule.class,
          ContextModule.class
      }
  )
  @StepScope
  public interface SelfStudyStepFragmentSubcomponent extends AndroidInjector<SelfStudyStepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfStudyStepFragment> {}
  }
}
