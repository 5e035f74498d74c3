/*
 * Sets the PromoWidgetProducer on an already-constructed AllProductsPromoUnwidget by delegating to
 * Unwidget_MembersInjector.injectProducer. Each injectMembers call asks the provider for a
 * producer. This performs the same step that AllProductsPromoUnwidget_Factory.get runs after
 * construction.
 */
package velbeno.words.ui.promo;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class AllProductsPromoUnwidget_MembersInjector
    implements MembersInjector<AllProductsPromoUnwidget> {
  private final Provider<PromoWidgetProducer> producerProvider;

  public AllProductsPromoUnwidget_MembersInjector(
      Provider<PromoWidgetProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<AllProductsPromoUnwidget> create(
      Provider<PromoWidgetProducer> producerProvider) {
    return new AllProductsPromoUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(AllProductsPromoUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
