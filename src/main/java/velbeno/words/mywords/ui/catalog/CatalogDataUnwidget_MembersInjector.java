/*
 * Injects a CatalogDataProducer into a CatalogDataUnwidget that already exists by delegating to
 * Unwidget_MembersInjector.injectProducer. CatalogDataUnwidget_Factory.get() runs this same step
 * after construction, and this class performs it for an instance built elsewhere. Each
 * injectMembers call asks the provider for a producer once.
 */
package velbeno.words.mywords.ui.catalog;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class CatalogDataUnwidget_MembersInjector implements MembersInjector<CatalogDataUnwidget> {
  private final Provider<CatalogDataProducer> producerProvider;

  public CatalogDataUnwidget_MembersInjector(Provider<CatalogDataProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<CatalogDataUnwidget> create(
      Provider<CatalogDataProducer> producerProvider) {
    return new CatalogDataUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(CatalogDataUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
