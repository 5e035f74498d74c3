/*
 * Creates a SelfStudyPracticeUnwidget with its no-argument constructor and then sets its producer
 * through the base unwidget's injector. The object is therefore built and filled in two steps,
 * both inside get.
 */
package velbeno.words.selfstudy_practice.ui.unwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class SelfStudyPracticeUnwidget_Factory implements Factory<SelfStudyPracticeUnwidget> {
  private final Provider<SelfStudyPracticeProducer> producerProvider;

  public SelfStudyPracticeUnwidget_Factory(
      Provider<SelfStudyPracticeProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public SelfStudyPracticeUnwidget get() {
    SelfStudyPracticeUnwidget instance = newInstance();
    // The producer is set only after construction, so the unwidget's constructor cannot use it.
    // Calling newInstance alone returns an object with no producer injected.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static SelfStudyPracticeUnwidget_Factory create(
      Provider<SelfStudyPracticeProducer> producerProvider) {
    return new SelfStudyPracticeUnwidget_Factory(producerProvider);
  }

  public static SelfStudyPracticeUnwidget newInstance() {
    return new SelfStudyPracticeUnwidget();
  }
}
