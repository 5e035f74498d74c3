/*
 * Creates BonusUnwidget objects. newInstance calls the no-argument constructor, and get() then
 * passes a BonusProducer from the stored provider to Unwidget_MembersInjector.injectProducer.
 */
package velbeno.words.profilestudent.ui.bonus;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class BonusUnwidget_Factory implements Factory<BonusUnwidget> {
  private final Provider<BonusProducer> producerProvider;

  public BonusUnwidget_Factory(Provider<BonusProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public BonusUnwidget get() {
    BonusUnwidget instance = newInstance();
    // Each get() reads the provider once, after the constructor has finished.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static BonusUnwidget_Factory create(Provider<BonusProducer> producerProvider) {
    return new BonusUnwidget_Factory(producerProvider);
  }

  public static BonusUnwidget newInstance() {
    return new BonusUnwidget();
  }
}
