/*
 * Registers the injector for SelfStudyRenderFragment, whose HomeworkScope subcomponent installs
 * eight modules, among them HomeworkInteractorParamModule and SelfStudyInteractorModule, whose
 * factories appear in this package. Because dagger.android binds the injected fragment into its
 * subcomponent, the SelfStudyRenderFragment those factories need comes from this injection.
 */
package velbeno.words.selfstudy_practice.di;

import com.velbeno.vimbox_hw.di.FallbackDelegateModule;
import com.velbeno.vimbox_hw.di.HomeworkConfigModule;
import com.velbeno.vimbox_hw.di.HomeworkScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.selfstudy_practice.ui.render.SelfStudyRenderFragment;

@dagger.Module(
    subcomponents = SelfStudyRenderModule_RenderFragment.SelfStudyRenderFragmentSubcomponent.class
)
public abstract class SelfStudyRenderModule_RenderFragment {
  private SelfStudyRenderModule_RenderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelfStudyRenderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelfStudyRenderFragmentSubcomponent.Factory builder);

  /**
   * HomeworkScope bindings declared in these modules are shared for the life of one subcomponent,
   * that is, one injection of the render fragment.
   */
  @Subcomponent(
      modules = {
          HomeworkConfigModule.class,
          SelfStudyInteractorModule.class,
          FallbackDelegateModule.class,
          SelfStudyStepModule.class,
          HomeworkInteractorParamModule.class,
          WordClickBindModule.class,
          SelfStudyTagProcessorModule.class,
          SelfStudyRenderersModule.class
      }
  )
  @HomeworkScope
  public interface SelfStudyRenderFragmentSubcomponent extends AndroidInjector<SelfStudyRenderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfStudyRenderFragment> {}
  }
}
