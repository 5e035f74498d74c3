/*
 * Sets the producer on a TalksProductForTrainingUnwidget that was already constructed elsewhere.
 * On each injectMembers call it resolves the stored provider and hands the result to
 * Unwidget_MembersInjector.injectProducer. It covers only the producer, so the constructor
 * dependencies must already be in place.
 */
package velbeno.words.profilestudent.ui.singletalks;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class TalksProductForTrainingUnwidget_MembersInjector implements MembersInjector<TalksProductForTrainingUnwidget> {
  private final Provider<TalksProductForTrainingProducer> producerProvider;

  public TalksProductForTrainingUnwidget_MembersInjector(
      Provider<TalksProductForTrainingProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<TalksProductForTrainingUnwidget> create(
      Provider<TalksProductForTrainingProducer> producerProvider) {
    return new TalksProductForTrainingUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(TalksProductForTrainingUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
