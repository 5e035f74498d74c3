/*
 * Registers the injector for SelfStudyVideoShowcaseFragment under its class key. The category and
 * lesson registrations each install a module, but this subcomponent lists none. The fragment can
 * therefore only receive bindings inherited from the parent component or from injectable
 * constructors.
 */
package com.velbeno.selfstudy_video.di;

import com.velbeno.selfstudy_video.ui.showcase.SelfStudyVideoShowcaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;

@dagger.Module(subcomponents = SelfStudyVideoModuleProvider_ShowcaseFragment.SelfStudyVideoShowcaseFragmentSubcomponent.class)
public abstract class SelfStudyVideoModuleProvider_ShowcaseFragment {
  private SelfStudyVideoModuleProvider_ShowcaseFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelfStudyVideoShowcaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelfStudyVideoShowcaseFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope lets classes annotated with that scope be created once per subcomponent, which
   * means once per injected fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface SelfStudyVideoShowcaseFragmentSubcomponent extends AndroidInjector<SelfStudyVideoShowcaseFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelfStudyVideoShowcaseFragment> {
    }
  }
}
