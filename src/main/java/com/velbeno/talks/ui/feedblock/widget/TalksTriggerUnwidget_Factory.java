/*
 * Creates TalksTriggerUnwidget objects in two steps: the no-argument constructor first, then the
 * producer is written in through Unwidget_MembersInjector. The producer is therefore absent during
 * construction and is present only once get() returns.
 */
package com.velbeno.talks.ui.feedblock.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class TalksTriggerUnwidget_Factory implements Factory<TalksTriggerUnwidget> {
  private final Provider<TalksTriggerProducer> producerProvider;

  public TalksTriggerUnwidget_Factory(Provider<TalksTriggerProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public TalksTriggerUnwidget get() {
    // Construction must come first because injectProducer needs an existing instance to write
    // into.
    TalksTriggerUnwidget instance = newInstance();
    // A fresh producer is requested from the provider for each unwidget built here.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static TalksTriggerUnwidget_Factory create(Provider<TalksTriggerProducer> producerProvider) {
    return new TalksTriggerUnwidget_Factory(producerProvider);
  }

  /** Proxies {@link TalksTriggerUnwidget#TalksTriggerUnwidget} */
  public static TalksTriggerUnwidget newInstance() {
    return new TalksTriggerUnwidget();
  }
}
