/*
 * Performs the producer injection on a TalksTriggerUnwidget that already exists. This is the same
 * step the factory runs after construction, for instances the container did not construct itself.
 */
package com.velbeno.talks.ui.feedblock.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class TalksTriggerUnwidget_MembersInjector
    implements MembersInjector<TalksTriggerUnwidget> {
  private final Provider<TalksTriggerProducer> producerProvider;

  public TalksTriggerUnwidget_MembersInjector(Provider<TalksTriggerProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<TalksTriggerUnwidget> create(
      Provider<TalksTriggerProducer> producerProvider) {
    return new TalksTriggerUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(TalksTriggerUnwidget instance) {
    // Any producer already present on the instance is replaced by the one the provider returns
    // now.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
