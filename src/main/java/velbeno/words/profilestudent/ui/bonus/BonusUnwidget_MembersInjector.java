/*
 * Injects a BonusProducer into a BonusUnwidget built elsewhere. injectMembers reads the stored
 * provider on every call and passes the result to Unwidget_MembersInjector.injectProducer, the
 * same step BonusUnwidget_Factory.get takes after constructing its instance.
 */
package velbeno.words.profilestudent.ui.bonus;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class BonusUnwidget_MembersInjector implements MembersInjector<BonusUnwidget> {
  private final Provider<BonusProducer> producerProvider;

  public BonusUnwidget_MembersInjector(Provider<BonusProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<BonusUnwidget> create(Provider<BonusProducer> producerProvider) {
    return new BonusUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(BonusUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
