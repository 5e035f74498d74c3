/*
 * Registers the injector for SelfStudyVideoRenderFragment. Its subcomponent uses HomeworkScope
 * rather than FragmentScope and installs eight modules. They combine the vimbox_hw config,
 * interactor, fallback, step and renderer modules with this package's parameter, word-click and
 * tag-processor modules. AndroidInjector binds the fragment instance into this graph, so
 * HomeworkInteractorParamModule can take SelfStudyVideoRenderFragment as an input.
 */
package com.velbeno.selfstudy_video.di;

import com.velbeno.selfstudy_video.ui.render.SelfStudyVideoRenderFragment;
import com.velbeno.vimbox_hw.di.FallbackDelegateModule;
import com.velbeno.vimbox_hw.di.HomeworkConfigModule;
import com.velbeno.vimbox_hw.di.HomeworkRenderersModule;
import com.velbeno.vimbox_hw.di.HomeworkScope;
import com.velbeno.vimbox_hw.di.StepModule;
import com.velbeno.vimbox_hw.di.VimboxInteractorModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SelfStudyVideoRenderModule_RenderFragment.SelfStudyVideoRenderFragmentSubcomponent.class)
public abstract class SelfStudyVideoRenderModule_RenderFragment {
  private SelfStudyVideoRenderModule_RenderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelfStudyVideoRenderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelfStudyVideoRenderFragmentSubcomponent.Factory builder);

  /**
   * Any binding annotated HomeworkScope in these modules is created once per render-fragment
   * subcomponent.
   */
  @HomeworkScope
  @Subcomponent(
    modules = {
      HomeworkConfigModule.class,
      VimboxInteractorModule.class,
      FallbackDelegateModule.class,
      StepModule.class,
      HomeworkInteractorParamModule.class,
      WordClickBindModule.class,
      SelfStudyTagProcessorModule.class,
      HomeworkRenderersModule.class
    }
  )
  public interface SelfStudyVideoRenderFragmentSubcomponent extends AndroidInjector<SelfStudyVideoRenderFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelfStudyVideoRenderFragment> {
    }
  }
}
