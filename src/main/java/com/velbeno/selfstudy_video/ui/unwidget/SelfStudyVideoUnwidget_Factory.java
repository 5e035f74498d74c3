/*
 * Creates SelfStudyVideoUnwidget objects in two steps: a no-argument constructor runs first, then
 * the producer is set through the base Unwidget injector. Each get() builds a new unwidget and
 * resolves producerProvider once for it.
 */
package com.velbeno.selfstudy_video.ui.unwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class SelfStudyVideoUnwidget_Factory implements Factory<SelfStudyVideoUnwidget> {
  private final Provider<SelfStudyVideoProducer> producerProvider;

  public SelfStudyVideoUnwidget_Factory(Provider<SelfStudyVideoProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public SelfStudyVideoUnwidget get() {
    SelfStudyVideoUnwidget instance = newInstance();
    // Runs after construction because the producer is written into the already built object rather
    // than passed to the constructor.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static SelfStudyVideoUnwidget_Factory create(
      Provider<SelfStudyVideoProducer> producerProvider) {
    return new SelfStudyVideoUnwidget_Factory(producerProvider);
  }

  public static SelfStudyVideoUnwidget newInstance() {
    return new SelfStudyVideoUnwidget();
  }
}
