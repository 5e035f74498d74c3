/*
 * Dagger injector for an existing LessonStatusUnwidget that sets only the producer, through the
 * base Unwidget injector, calling producerProvider.get() on each injectMembers call. The image
 * loader is a constructor argument and is never set here.
 */
package velbeno.words.lessonlauncher.ui.lesson;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class LessonStatusUnwidget_MembersInjector
    implements MembersInjector<LessonStatusUnwidget> {
  private final Provider<LessonStatusProducer> producerProvider;

  public LessonStatusUnwidget_MembersInjector(Provider<LessonStatusProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<LessonStatusUnwidget> create(
      Provider<LessonStatusProducer> producerProvider) {
    return new LessonStatusUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(LessonStatusUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
