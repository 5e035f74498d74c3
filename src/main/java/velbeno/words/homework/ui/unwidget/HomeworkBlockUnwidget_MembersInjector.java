/*
 * Sets the producer on a HomeworkBlockUnwidget that already exists, for objects that
 * HomeworkBlockUnwidget_Factory did not build. Each injectMembers call takes a producer from the
 * provider and passes it to Unwidget_MembersInjector.injectProducer, which is the same step the
 * factory's get performs after construction.
 */
package velbeno.words.homework.ui.unwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class HomeworkBlockUnwidget_MembersInjector
    implements MembersInjector<HomeworkBlockUnwidget> {
  private final Provider<HomeworkBlockProducer> producerProvider;

  public HomeworkBlockUnwidget_MembersInjector(
      Provider<HomeworkBlockProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<HomeworkBlockUnwidget> create(
      Provider<HomeworkBlockProducer> producerProvider) {
    return new HomeworkBlockUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(HomeworkBlockUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
