/*
 * Sets the producer on an existing SelfStudyVideoUnwidget by delegating to the base Unwidget
 * injector. The producer is resolved from producerProvider on every injectMembers call.
 */
package com.velbeno.selfstudy_video.ui.unwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class SelfStudyVideoUnwidget_MembersInjector implements MembersInjector<SelfStudyVideoUnwidget> {
  private final Provider<SelfStudyVideoProducer> producerProvider;

  public SelfStudyVideoUnwidget_MembersInjector(
      Provider<SelfStudyVideoProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<SelfStudyVideoUnwidget> create(
      Provider<SelfStudyVideoProducer> producerProvider) {
    return new SelfStudyVideoUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(SelfStudyVideoUnwidget instance) {
    // Uses the same base-class setter as SelfStudyVideoUnwidget_Factory.get, so objects from
    // either route get their producer the same way.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
