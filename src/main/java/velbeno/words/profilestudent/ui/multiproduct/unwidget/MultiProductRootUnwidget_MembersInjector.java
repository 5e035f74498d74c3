/*
 * Fills the producer member of an existing MultiProductRootUnwidget, the same step
 * MultiProductRootUnwidget_Factory.get performs right after construction.
 */
package velbeno.words.profilestudent.ui.multiproduct.unwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class MultiProductRootUnwidget_MembersInjector
    implements MembersInjector<MultiProductRootUnwidget> {
  private final Provider<MultiProductRootProducer> producerProvider;

  public MultiProductRootUnwidget_MembersInjector(Provider<MultiProductRootProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<MultiProductRootUnwidget> create(
      Provider<MultiProductRootProducer> producerProvider) {
    return new MultiProductRootUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(MultiProductRootUnwidget instance) {
    // Each call obtains a producer from the provider at that moment and hands it, with the
    // instance, to the shared injectProducer helper from the core unwidget package.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
