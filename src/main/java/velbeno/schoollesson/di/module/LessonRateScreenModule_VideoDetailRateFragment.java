/*
 * Maps DetailRateFragment.class to its subcomponent factory in Dagger's class-keyed injector map,
 * which lets dagger.android inject that fragment. The subcomponent declares no modules, so every
 * binding it uses comes from its parent.
 */
package velbeno.schoollesson.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.schoollesson.ui.rate.detailed.DetailRateFragment;

@dagger.Module(
  subcomponents = LessonRateScreenModule_VideoDetailRateFragment.DetailRateFragmentSubcomponent.class
)
public abstract class LessonRateScreenModule_VideoDetailRateFragment {
  private LessonRateScreenModule_VideoDetailRateFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DetailRateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailRateFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DetailRateFragmentSubcomponent
      extends AndroidInjector<DetailRateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailRateFragment> {}
  }
}
