/*
 * Injects the producer into an already constructed banner widget, resolving the producer provider
 * on each injectMembers call.
 */
package com.velbeno.talks.ui.feedblock.banner;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class TalksBannerUnwidget_MembersInjector implements MembersInjector<TalksBannerUnwidget> {
  private final Provider<TalksBannerProducer> producerProvider;

  public TalksBannerUnwidget_MembersInjector(Provider<TalksBannerProducer> producerProvider) {  
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<TalksBannerUnwidget> create(
      Provider<TalksBannerProducer> producerProvider) {
    return new TalksBannerUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(TalksBannerUnwidget instance) {
    // Uses the base widget type's injector because the producer field is declared there, the same
    // step that TalksBannerUnwidget_Factory.get performs after construction.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
