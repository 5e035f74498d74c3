/*
 * Injects the producer into an existing SelfStudyPracticeUnwidget. It resolves the Provider once
 * per injectMembers call and hands the result to the base unwidget's injector, which is the same
 * field step that the factory's get performs after constructing an unwidget.
 */
package velbeno.words.selfstudy_practice.ui.unwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class SelfStudyPracticeUnwidget_MembersInjector implements MembersInjector<SelfStudyPracticeUnwidget> {
  private final Provider<SelfStudyPracticeProducer> producerProvider;

  public SelfStudyPracticeUnwidget_MembersInjector(
      Provider<SelfStudyPracticeProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<SelfStudyPracticeUnwidget> create(
      Provider<SelfStudyPracticeProducer> producerProvider) {
    return new SelfStudyPracticeUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(SelfStudyPracticeUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
