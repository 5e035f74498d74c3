/*
 * Dagger factory that builds a StatisticBlockUnwidget with its no-argument constructor and then
 * sets its producer through the Unwidget members injector. get performs both steps on each call,
 * so each call returns a new instance whose producer comes from the provider at that moment.
 */
package velbeno.words.userstatistic.ui.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class StatisticBlockUnwidget_Factory implements Factory<StatisticBlockUnwidget> {
  private final Provider<StatisticBlockProducer> producerProvider;

  public StatisticBlockUnwidget_Factory(Provider<StatisticBlockProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public StatisticBlockUnwidget get() {
    // The producer is set only after the constructor returns, so it is not available during
    // construction.
    StatisticBlockUnwidget instance = newInstance();
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static StatisticBlockUnwidget_Factory create(
      Provider<StatisticBlockProducer> producerProvider) {
    return new StatisticBlockUnwidget_Factory(producerProvider);
  }

  public static StatisticBlockUnwidget newInstance() {
    return new StatisticBlockUnwidget();
  }
}
