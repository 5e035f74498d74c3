/*
 * Fills the producer member of an existing MultiProductUnwidget, the step
 * MultiProductUnwidget_Factory.get performs right after it constructs one.
 */
package velbeno.words.profilestudent.ui.multiproduct.unwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class MultiProductUnwidget_MembersInjector
    implements MembersInjector<MultiProductUnwidget> {
  private final Provider<MultiProductRootProducer> producerProvider;

  public MultiProductUnwidget_MembersInjector(Provider<MultiProductRootProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<MultiProductUnwidget> create(
      Provider<MultiProductRootProducer> producerProvider) {
    return new MultiProductUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(MultiProductUnwidget instance) {
    // Each call asks the provider for a producer at that moment and delegates the actual
    // assignment to the shared injectProducer helper.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
