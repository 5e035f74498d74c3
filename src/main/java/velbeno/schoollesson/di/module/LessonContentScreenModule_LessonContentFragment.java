/*
 * Lets dagger.android inject LessonContentFragment through a dedicated subcomponent keyed by the
 * fragment's class. The @Binds method puts that subcomponent's Factory into the injector map. The
 * subcomponent brings in seven modules for word clicks, lesson config, interactors, fallback
 * delegates, steps, interactor parameters and homework renderers.
 */
package velbeno.schoollesson.di.module;

import com.velbeno.vimbox_hw.di.FallbackDelegateModule;
import com.velbeno.vimbox_hw.di.HomeworkRenderersModule;
import com.velbeno.vimbox_hw.di.HomeworkScope;
import com.velbeno.vimbox_hw.di.StepModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.schoollesson.ui.lesson_content.LessonContentFragment;

@dagger.Module(
  subcomponents = LessonContentScreenModule_LessonContentFragment.LessonContentFragmentSubcomponent.class
)
public abstract class LessonContentScreenModule_LessonContentFragment {
  private LessonContentScreenModule_LessonContentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LessonContentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LessonContentFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {WordClickBindModule.class, LessonConfigModule.class, LessonVimboxInteractorModule.class, FallbackDelegateModule.class, StepModule.class, LessonInteractorParamModule.class, HomeworkRenderersModule.class}
  )
  @HomeworkScope
  public interface LessonContentFragmentSubcomponent
      extends AndroidInjector<LessonContentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LessonContentFragment> {}
  }
}
