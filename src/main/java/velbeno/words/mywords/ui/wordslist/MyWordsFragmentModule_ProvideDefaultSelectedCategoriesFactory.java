/*
 * Supplies a String binding by handing the current MyWordsFragment to
 * MyWordsFragmentModule.provideDefaultSelectedCategories. The module object is held directly,
 * while the fragment comes from a provider on every get. The value therefore reflects whichever
 * fragment the provider returns at that time.
 */
package velbeno.words.mywords.ui.wordslist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWordsFragmentModule_ProvideDefaultSelectedCategoriesFactory
    implements Factory<String> {
  private final MyWordsFragmentModule module;

  private final Provider<MyWordsFragment> fragmentProvider;

  public MyWordsFragmentModule_ProvideDefaultSelectedCategoriesFactory(
      MyWordsFragmentModule module, Provider<MyWordsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideDefaultSelectedCategories(module, fragmentProvider.get());
  }

  public static MyWordsFragmentModule_ProvideDefaultSelectedCategoriesFactory create(
      MyWordsFragmentModule module, Provider<MyWordsFragment> fragmentProvider) {
    return new MyWordsFragmentModule_ProvideDefaultSelectedCategoriesFactory(module,
        fragmentProvider);
  }

  public static String provideDefaultSelectedCategories(MyWordsFragmentModule instance,
      MyWordsFragment fragment) {
    // The string is passed through exactly as the module method returns it; this factory adds no
    // default value of its own.
    return instance.provideDefaultSelectedCategories(fragment);
  }
}
