/*
 * Applies the TriggerBlockProducer to an existing TriggerBlockUnwidget. On each injectMembers call
 * it resolves the stored provider and passes the result to
 * Unwidget_MembersInjector.injectProducer, which is the same step TriggerBlockUnwidget_Factory
 * performs after construction.
 */
package velbeno.words.profilestudent.ui.triggers;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class TriggerBlockUnwidget_MembersInjector implements MembersInjector<TriggerBlockUnwidget> {
  private final Provider<TriggerBlockProducer> producerProvider;

  public TriggerBlockUnwidget_MembersInjector(Provider<TriggerBlockProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<TriggerBlockUnwidget> create(
      Provider<TriggerBlockProducer> producerProvider) {
    return new TriggerBlockUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(TriggerBlockUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
