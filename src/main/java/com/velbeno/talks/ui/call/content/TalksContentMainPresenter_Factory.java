/*
 * Supplies TalksContentMainPresenter instances to Dagger. get() resolves the web content state
 * dispatcher from its provider on every call and passes it to newInstance, which calls the
 * constructor directly. create only wraps a provider, so nothing is resolved until get() runs.
 */
package com.velbeno.talks.ui.call.content;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.schoollesson.domain.vimbox.IWebContentStateDispatcher;

public final class TalksContentMainPresenter_Factory implements Factory<TalksContentMainPresenter> {
  private final Provider<IWebContentStateDispatcher> webContentStateDispatcherProvider;

  public TalksContentMainPresenter_Factory(
      Provider<IWebContentStateDispatcher> webContentStateDispatcherProvider) {
    this.webContentStateDispatcherProvider = webContentStateDispatcherProvider;
  }

  @Override
  public TalksContentMainPresenter get() {
    return newInstance(webContentStateDispatcherProvider.get());
  }

  public static TalksContentMainPresenter_Factory create(
      Provider<IWebContentStateDispatcher> webContentStateDispatcherProvider) {
    return new TalksContentMainPresenter_Factory(webContentStateDispatcherProvider);
  }

  /**
   * Takes an already resolved dispatcher, for callers that build the presenter without going
   * through a provider.
   */
  public static TalksContentMainPresenter newInstance(
      IWebContentStateDispatcher webContentStateDispatcher) {
    return new TalksContentMainPresenter(webContentStateDispatcher);
  }
}
