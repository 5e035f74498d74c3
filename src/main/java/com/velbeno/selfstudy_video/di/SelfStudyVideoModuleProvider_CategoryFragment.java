/*
 * Registers a Dagger Android injector for SelfStudyVideoCategoryFragment. The @Binds @IntoMap
 * @ClassKey method places the subcomponent factory in the injector map under the fragment's class.
 * Injecting that fragment therefore creates a new FragmentScope subcomponent with
 * DetailCategoryModule installed.
 */
package com.velbeno.selfstudy_video.di;

import com.velbeno.selfstudy_video.ui.category.SelfStudyVideoCategoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;

@dagger.Module(subcomponents = SelfStudyVideoModuleProvider_CategoryFragment.SelfStudyVideoCategoryFragmentSubcomponent.class)
public abstract class SelfStudyVideoModuleProvider_CategoryFragment {
  /**
   * The private constructor keeps the class as a pure binding declaration that is never
   * instantiated.
   */
  private SelfStudyVideoModuleProvider_CategoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelfStudyVideoCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelfStudyVideoCategoryFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = {
      DetailCategoryModule.class
    }
  )
  public interface SelfStudyVideoCategoryFragmentSubcomponent extends AndroidInjector<SelfStudyVideoCategoryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelfStudyVideoCategoryFragment> {
    }
  }
}
