/*
 * Supplies SearchWordsScreenFactory straight from the module's wordSearchScreenFactory. The result
 * needs no other dependencies and is checked for null before it is returned.
 */
package velbeno.words.di.mediator;

import com.velbeno.vimbox_hw.domain.SearchWordsScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VimboxHWRequestModule_WordSearchScreenFactoryFactory implements Factory<SearchWordsScreenFactory> {
  private final VimboxHWRequestModule module;

  /**
   * The module is the only input, so this binding can be created without resolving anything else
   * in the graph.
   */
  public VimboxHWRequestModule_WordSearchScreenFactoryFactory(VimboxHWRequestModule module) {
    this.module = module;
  }

  @Override
  public SearchWordsScreenFactory get() {
    return wordSearchScreenFactory(module);
  }

  public static VimboxHWRequestModule_WordSearchScreenFactoryFactory create(
      VimboxHWRequestModule module) {
    return new VimboxHWRequestModule_WordSearchScreenFactoryFactory(module);
  }

  public static SearchWordsScreenFactory wordSearchScreenFactory(VimboxHWRequestModule module) {
    return Preconditions.checkNotNullFromProvides(module.wordSearchScreenFactory());
  }
}
