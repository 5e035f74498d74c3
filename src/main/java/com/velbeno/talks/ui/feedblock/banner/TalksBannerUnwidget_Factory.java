/*
 * Creates banner widgets whose constructor takes no arguments. get() builds the widget first and
 * then sets its producer through the base widget type's injector.
 */
package com.velbeno.talks.ui.feedblock.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class TalksBannerUnwidget_Factory implements Factory<TalksBannerUnwidget> {
  private final Provider<TalksBannerProducer> producerProvider;

  public TalksBannerUnwidget_Factory(Provider<TalksBannerProducer> producerProvider) {  
    this.producerProvider = producerProvider;
  }

  @Override
  public TalksBannerUnwidget get() {
    // The producer cannot be passed to the no-argument constructor, so it is set only after this
    // call returns; until then the widget has no producer.
    TalksBannerUnwidget instance = newInstance();
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static TalksBannerUnwidget_Factory create(Provider<TalksBannerProducer> producerProvider) {
    return new TalksBannerUnwidget_Factory(producerProvider);
  }

  /**
   * Returns a widget without a producer; callers using it directly must inject one themselves.
   */
  public static TalksBannerUnwidget newInstance() {
    return new TalksBannerUnwidget();
  }
}
