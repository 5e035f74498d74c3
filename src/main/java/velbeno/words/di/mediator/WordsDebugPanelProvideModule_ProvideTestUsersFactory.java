/*
 * Exposes the module's provideTestUsers value as an Integer binding. Each get() calls the module
 * again.
 */
package velbeno.words.di.mediator;

import dagger.internal.Factory;

public final class WordsDebugPanelProvideModule_ProvideTestUsersFactory implements Factory<Integer> {
  private final WordsDebugPanelProvideModule module;

  public WordsDebugPanelProvideModule_ProvideTestUsersFactory(WordsDebugPanelProvideModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int from provideTestUsers is autoboxed to Integer here.
    return provideTestUsers(module);
  }

  public static WordsDebugPanelProvideModule_ProvideTestUsersFactory create(
      WordsDebugPanelProvideModule module) {
    return new WordsDebugPanelProvideModule_ProvideTestUsersFactory(module);
  }

  /**
   * This path has no null check because a primitive int can never be null.
   */
  public static int provideTestUsers(WordsDebugPanelProvideModule module) {
    return module.provideTestUsers();
  }
}
