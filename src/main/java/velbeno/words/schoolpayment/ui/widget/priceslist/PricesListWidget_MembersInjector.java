/*
 * Fills in the fields of a PricesListWidget that already exists: it passes the presenter provider
 * to the MoxyCoreWidget injector and sets the price formatter on the widget.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyCoreWidget_MembersInjector;
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.PriceVHFormatter;

public final class PricesListWidget_MembersInjector implements MembersInjector<PricesListWidget> {
  private final Provider<PricesListPresenter> presenterProvider;

  private final Provider<PriceVHFormatter> priceVHFormatterProvider;

  public PricesListWidget_MembersInjector(Provider<PricesListPresenter> presenterProvider,
      Provider<PriceVHFormatter> priceVHFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.priceVHFormatterProvider = priceVHFormatterProvider;
  }

  public static MembersInjector<PricesListWidget> create(Provider<PricesListPresenter> presenterProvider,
      Provider<PriceVHFormatter> priceVHFormatterProvider) {
    return new PricesListWidget_MembersInjector(presenterProvider, priceVHFormatterProvider);
  }

  @Override
  public void injectMembers(PricesListWidget instance) {
    // The presenter goes in as a Provider, so the base widget code decides when the presenter is
    // built; the formatter, by contrast, is resolved right away.
    MoxyCoreWidget_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectPriceVHFormatter(instance, priceVHFormatterProvider.get());
  }

  /**
   * Writes the field directly, so priceVHFormatter must stay visible in this package.
   */
  public static void injectPriceVHFormatter(PricesListWidget instance, PriceVHFormatter priceVHFormatter) {
    instance.priceVHFormatter = priceVHFormatter;
  }
}
