/*
 * Registers FirstLessonFlowFragment in the AndroidInjector map through a subcomponent built from
 * FirstLessonFlowModule. Unlike the other fragment subcomponents in this package, it uses
 * LeadgenFlowScope instead of FragmentScope.
 */
package velbeno.words.leadgeneration.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.leadgeneration.di.LeadgenFlowScope;
import velbeno.words.leadgeneration.ui.firstlesson.flow.FirstLessonFlowFragment;
import velbeno.words.leadgeneration.ui.firstlesson.flow.FirstLessonFlowModule;

@dagger.Module(subcomponents = ShowcaseModule_ProvideFlowFragment.FirstLessonFlowFragmentSubcomponent.class)
public abstract class ShowcaseModule_ProvideFlowFragment {
  /**
   * This class only declares bindings and is never instantiated.
   */
  private ShowcaseModule_ProvideFlowFragment() {}

  /**
   * Lookups are keyed by FirstLessonFlowFragment, so injecting that fragment reaches this
   * subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FirstLessonFlowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FirstLessonFlowFragmentSubcomponent.Factory builder);

  /**
   * LeadgenFlowScope keeps scoped bindings from FirstLessonFlowModule for as long as one
   * subcomponent instance lives, which means one injected flow fragment.
   */
  @LeadgenFlowScope
  @Subcomponent(modules = FirstLessonFlowModule.class)
  public interface FirstLessonFlowFragmentSubcomponent extends AndroidInjector<FirstLessonFlowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirstLessonFlowFragment> {}
  }
}
