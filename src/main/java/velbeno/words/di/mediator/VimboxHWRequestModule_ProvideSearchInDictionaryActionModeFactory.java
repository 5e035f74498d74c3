/*
 * Supplies SearchInDictionaryActionMode from an MvpRouter and a SearchWordsScreenFactory. On
 * get(), both dependencies are resolved from their Providers and handed to the module's
 * provideSearchInDictionaryActionMode, and a null result is rejected. The same module class also
 * exposes wordSearchScreenFactory(), which returns the SearchWordsScreenFactory type consumed
 * here.
 */
package velbeno.words.di.mediator;

import com.velbeno.vimbox_hw.domain.SearchWordsScreenFactory;
import com.velbeno.vimbox_hw.ui.widget.SearchInDictionaryActionMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class VimboxHWRequestModule_ProvideSearchInDictionaryActionModeFactory implements Factory<SearchInDictionaryActionMode> {
  private final VimboxHWRequestModule module;

  /**
   * Each dependency is kept as a Provider, so neither is resolved until an action mode is actually
   * requested.
   */
  private final Provider<MvpRouter> routerProvider;

  private final Provider<SearchWordsScreenFactory> searchWordsScreenFactoryProvider;

  public VimboxHWRequestModule_ProvideSearchInDictionaryActionModeFactory(
      VimboxHWRequestModule module, Provider<MvpRouter> routerProvider,
      Provider<SearchWordsScreenFactory> searchWordsScreenFactoryProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.searchWordsScreenFactoryProvider = searchWordsScreenFactoryProvider;
  }

  @Override
  public SearchInDictionaryActionMode get() {
    // Java evaluates arguments left to right, so the router is resolved before the screen factory
    // on every call.
    return provideSearchInDictionaryActionMode(module, routerProvider.get(), searchWordsScreenFactoryProvider.get());
  }

  /**
   * The parameter order of create must match the constructor exactly. Because both dependencies
   * are Providers of different types, the compiler catches a swap.
   */
  public static VimboxHWRequestModule_ProvideSearchInDictionaryActionModeFactory create(
      VimboxHWRequestModule module, Provider<MvpRouter> routerProvider,
      Provider<SearchWordsScreenFactory> searchWordsScreenFactoryProvider) {
    return new VimboxHWRequestModule_ProvideSearchInDictionaryActionModeFactory(module, routerProvider, searchWordsScreenFactoryProvider);
  }

  /**
   * Static entry point for callers that already hold a resolved router and screen factory.
   */
  public static SearchInDictionaryActionMode provideSearchInDictionaryActionMode(
      VimboxHWRequestModule module, MvpRouter router, SearchWordsScreenFactory searchWordsScreenFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideSearchInDictionaryActionMode(router, searchWordsScreenFactory));
  }
}
