/*
 * Dagger members injector that sets the producer on an already built StatisticBlockUnwidget. The
 * field write is delegated to the Unwidget members injector, so the base-class logic is shared.
 * Each injectMembers call pulls a producer from the provider held since construction.
 */
package velbeno.words.userstatistic.ui.block;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class StatisticBlockUnwidget_MembersInjector implements MembersInjector<StatisticBlockUnwidget> {
  private final Provider<StatisticBlockProducer> producerProvider;

  public StatisticBlockUnwidget_MembersInjector(Provider<StatisticBlockProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  /**
   * create returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<StatisticBlockUnwidget> create(
      Provider<StatisticBlockProducer> producerProvider) {
    return new StatisticBlockUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(StatisticBlockUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
