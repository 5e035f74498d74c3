/*
 * Registers a subcomponent for KnowledgeTestFinishFragment in the AndroidInjector map. When the
 * fragment is injected, the matching factory creates a subcomponent built from
 * KnowledgeTestFinishFragmentModule.
 */
package velbeno.words.leadgeneration.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.leadgeneration.ui.knowledgetest.KnowledgeTestFinishFragment;
import velbeno.words.leadgeneration.ui.knowledgetest.KnowledgeTestFinishFragmentModule;

@dagger.Module(subcomponents = KnowledgeTestFinishModule_ProvideKnowledgeTestFinishFragment.KnowledgeTestFinishFragmentSubcomponent.class)
public abstract class KnowledgeTestFinishModule_ProvideKnowledgeTestFinishFragment {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private KnowledgeTestFinishModule_ProvideKnowledgeTestFinishFragment() {}

  /**
   * Binding the subcomponent's factory into the class-keyed map lets a lookup by
   * KnowledgeTestFinishFragment reach it.
   */
  @Binds
  @IntoMap
  @ClassKey(KnowledgeTestFinishFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KnowledgeTestFinishFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties any scoped bindings from KnowledgeTestFinishFragmentModule to a single
   * subcomponent instance, which means a single injection of the fragment.
   */
  @FragmentScope
  @Subcomponent(modules = KnowledgeTestFinishFragmentModule.class)
  public interface KnowledgeTestFinishFragmentSubcomponent extends AndroidInjector<KnowledgeTestFinishFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KnowledgeTestFinishFragment> {}
  }
}
