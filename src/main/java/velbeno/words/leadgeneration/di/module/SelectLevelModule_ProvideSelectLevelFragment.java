/*
 * Adds SelectKnowledgeLevelFragment to the AndroidInjector map through a fragment-scoped
 * subcomponent. Injecting the fragment creates that subcomponent, which is built from
 * SelectKnowledgeLevelModule.
 */
package velbeno.words.leadgeneration.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.leadgeneration.ui.selectlevel.SelectKnowledgeLevelFragment;
import velbeno.words.leadgeneration.ui.selectlevel.SelectKnowledgeLevelModule;

@dagger.Module(subcomponents = SelectLevelModule_ProvideSelectLevelFragment.SelectKnowledgeLevelFragmentSubcomponent.class)
public abstract class SelectLevelModule_ProvideSelectLevelFragment {
  /**
   * The class is never constructed, because it exists only to declare bindings.
   */
  private SelectLevelModule_ProvideSelectLevelFragment() {}

  /**
   * The key is the fragment class, so only an injection of SelectKnowledgeLevelFragment resolves
   * to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectKnowledgeLevelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectKnowledgeLevelFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope limits scoped objects from SelectKnowledgeLevelModule to one subcomponent, which
   * lasts for one injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = SelectKnowledgeLevelModule.class)
  public interface SelectKnowledgeLevelFragmentSubcomponent extends AndroidInjector<SelectKnowledgeLevelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectKnowledgeLevelFragment> {}
  }
}
