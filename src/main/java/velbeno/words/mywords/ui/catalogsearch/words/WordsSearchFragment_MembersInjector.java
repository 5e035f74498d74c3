/*
 * Injects an existing WordsSearchFragment. The base fragment members come first, namely the
 * presenter provider and the error message formatter. After them come the fragment's own image
 * loader, a flag qualified by the name "word opennable", and a router. Every dependency except the
 * presenter is resolved once per injectMembers call and stored directly into the fragment's
 * fields.
 */
package velbeno.words.mywords.ui.catalogsearch.words;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import velbeno.mvp_base.BaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;
import velbeno.words.core.util.image.ImageLoader;

public final class WordsSearchFragment_MembersInjector
    implements MembersInjector<WordsSearchFragment> {
  private final Provider<WordsSearchPresenter> presenterProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Bound under the qualifier name "word opennable", so an unqualified Boolean binding does not
   * satisfy it.
   */
  private final Provider<Boolean> wordOpennableProvider;

  private final Provider<MvpRouter> routerProvider;

  public WordsSearchFragment_MembersInjector(
      Provider<WordsSearchPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Boolean> wordOpennableProvider,
      Provider<MvpRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.wordOpennableProvider = wordOpennableProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<WordsSearchFragment> create(
      Provider<WordsSearchPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Boolean> wordOpennableProvider,
      Provider<MvpRouter> routerProvider) {
    return new WordsSearchFragment_MembersInjector(
        presenterProvider,
        errorMessageFormatterProvider,
        imageLoaderProvider,
        wordOpennableProvider,
        routerProvider);
  }

  @Override
  public void injectMembers(WordsSearchFragment instance) {
    BaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    BaseFragment_MembersInjector.injectErrorMessageFormatter(
        instance, errorMessageFormatterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // The Boolean from the provider is auto-unboxed into the primitive parameter here, so a null
    // from the provider would throw NullPointerException before the field is written.
    injectWordOpennable(instance, wordOpennableProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Direct field write, so the imageLoader field must remain non-private.
   */
  public static void injectImageLoader(WordsSearchFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The annotations record which field and qualifier this setter serves; the parameter is a
   * primitive boolean, so the stored value is never null.
   */
  @InjectedFieldSignature("velbeno.words.mywords.ui.catalogsearch.words.WordsSearchFragment.wordOpennable")
  @Named("word opennable")
  public static void injectWordOpennable(WordsSearchFragment instance, boolean wordOpennable) {
    instance.wordOpennable = wordOpennable;
  }

  public static void injectRouter(WordsSearchFragment instance, MvpRouter router) {
    instance.router = router;
  }
}
