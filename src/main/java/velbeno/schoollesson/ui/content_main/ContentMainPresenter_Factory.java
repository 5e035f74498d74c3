/*
 * Supplies ContentMainPresenter instances by taking the web content state dispatcher from its
 * provider on each get() call and passing it to the presenter's constructor through newInstance.
 */
package velbeno.schoollesson.ui.content_main;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.schoollesson.domain.vimbox.IWebContentStateDispatcher;

public final class ContentMainPresenter_Factory implements Factory<ContentMainPresenter> {
  private final Provider<IWebContentStateDispatcher> webContentStateDispatcherProvider;

  public ContentMainPresenter_Factory(
      Provider<IWebContentStateDispatcher> webContentStateDispatcherProvider) {
    this.webContentStateDispatcherProvider = webContentStateDispatcherProvider;
  }

  @Override
  public ContentMainPresenter get() {
    // A new presenter is built on every call. newInstance can also be called directly when a
    // dispatcher is already at hand.
    return newInstance(webContentStateDispatcherProvider.get());
  }

  public static ContentMainPresenter_Factory create(
      Provider<IWebContentStateDispatcher> webContentStateDispatcherProvider) {
    return new ContentMainPresenter_Factory(webContentStateDispatcherProvider);
  }

  public static ContentMainPresenter newInstance(
      IWebContentStateDispatcher webContentStateDispatcher) {
    return new ContentMainPresenter(webContentStateDispatcher);
  }
}
