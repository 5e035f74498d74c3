/*
 * Injects an existing CatalogSearchFragment. The base fragment receives the presenter provider and
 * one error message formatter, and the fragment's own adapterProvider field receives the adapter
 * provider itself. Because no adapter is resolved here, the fragment obtains adapters on demand.
 * Each get() on that provider may build a fresh adapter with its own presenter unless the bindings
 * are scoped.
 */
package velbeno.words.mywords.ui.catalogsearch.wordsets;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.mvp_base.BaseFragment_MembersInjector;
import velbeno.words.core.ui.progress.ErrorMessageFormatter;

public final class CatalogSearchFragment_MembersInjector
    implements MembersInjector<CatalogSearchFragment> {
  private final Provider<CatalogSearchPresenter> presenterProvider;

  private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

  private final Provider<CatalogSearchAdapter> adapterProvider;

  public CatalogSearchFragment_MembersInjector(
      Provider<CatalogSearchPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<CatalogSearchAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.errorMessageFormatterProvider = errorMessageFormatterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CatalogSearchFragment> create(
      Provider<CatalogSearchPresenter> presenterProvider,
      Provider<ErrorMessageFormatter> errorMessageFormatterProvider,
      Provider<CatalogSearchAdapter> adapterProvider) {
    return new CatalogSearchFragment_MembersInjector(
        presenterProvider, errorMessageFormatterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CatalogSearchFragment instance) {
    BaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    BaseFragment_MembersInjector.injectErrorMessageFormatter(
        instance, errorMessageFormatterProvider.get());
    // Passing the provider rather than calling get() defers adapter construction to the fragment,
    // together with the presenter lookup that the adapter factory performs.
    injectAdapterProvider(instance, adapterProvider);
  }

  public static void injectAdapterProvider(
      CatalogSearchFragment instance, Provider<CatalogSearchAdapter> adapterProvider) {
    instance.adapterProvider = adapterProvider;
  }
}
