/*
 * Creates a TriggerBlockUnwidget with its no-argument constructor and then sets its
 * TriggerBlockProducer through Unwidget_MembersInjector. The producer is therefore the only
 * dependency this factory resolves.
 */
package velbeno.words.profilestudent.ui.triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class TriggerBlockUnwidget_Factory implements Factory<TriggerBlockUnwidget> {
  private final Provider<TriggerBlockProducer> producerProvider;

  public TriggerBlockUnwidget_Factory(Provider<TriggerBlockProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public TriggerBlockUnwidget get() {
    TriggerBlockUnwidget instance = newInstance();
    // The producer is resolved only after the instance exists, because injectProducer acts on that
    // instance.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static TriggerBlockUnwidget_Factory create(
      Provider<TriggerBlockProducer> producerProvider) {
    return new TriggerBlockUnwidget_Factory(producerProvider);
  }

  public static TriggerBlockUnwidget newInstance() {
    // An instance built here has no producer until injectProducer is applied to it.
    return new TriggerBlockUnwidget();
  }
}
