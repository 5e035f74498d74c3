/*
 * Builds TalksLessonContentPresenter from four providers: a String hash, a URL manager, the Talks
 * API and the web content state dispatcher. get() resolves all four on each call and forwards them
 * to newInstance, which passes them to the constructor in the same positional order. The
 * constructor and create only store providers, so no dependency is touched before get() runs.
 */
package com.velbeno.talks.ui.call.content;

import com.velbeno.talks.data.TalksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.schoollesson.domain.vimbox.IWebContentStateDispatcher;
import velbeno.words.homework.domain.VimboxUrlManager;

public final class TalksLessonContentPresenter_Factory implements Factory<TalksLessonContentPresenter> {
  /**
   * Resolved afresh on each get() call, so each presenter takes whatever String the provider
   * returns at that moment.
   */
  private final Provider<String> vimboxHashProvider;

  private final Provider<VimboxUrlManager> vimboxUrlManagerProvider;

  private final Provider<TalksApi> apiProvider;

  private final Provider<IWebContentStateDispatcher> webContentStateDispatcherProvider;

  public TalksLessonContentPresenter_Factory(Provider<String> vimboxHashProvider,
      Provider<VimboxUrlManager> vimboxUrlManagerProvider, Provider<TalksApi> apiProvider,
      Provider<IWebContentStateDispatcher> webContentStateDispatcherProvider) {
    this.vimboxHashProvider = vimboxHashProvider;
    this.vimboxUrlManagerProvider = vimboxUrlManagerProvider;
    this.apiProvider = apiProvider;
    this.webContentStateDispatcherProvider = webContentStateDispatcherProvider;
  }

  @Override
  public TalksLessonContentPresenter get() {
    // The providers are queried left to right, hash first, once per presenter built.
    return newInstance(vimboxHashProvider.get(), vimboxUrlManagerProvider.get(), apiProvider.get(), webContentStateDispatcherProvider.get());
  }

  public static TalksLessonContentPresenter_Factory create(Provider<String> vimboxHashProvider,
      Provider<VimboxUrlManager> vimboxUrlManagerProvider, Provider<TalksApi> apiProvider,
      Provider<IWebContentStateDispatcher> webContentStateDispatcherProvider) {
    return new TalksLessonContentPresenter_Factory(vimboxHashProvider, vimboxUrlManagerProvider, apiProvider, webContentStateDispatcherProvider);
  }

  /**
   * A direct construction path that takes already resolved values and skips the providers
   * entirely.
   */
  public static TalksLessonContentPresenter newInstance(String vimboxHash,
      VimboxUrlManager vimboxUrlManager, TalksApi api,
      IWebContentStateDispatcher webContentStateDispatcher) {
    return new TalksLessonContentPresenter(vimboxHash, vimboxUrlManager, api, webContentStateDispatcher);
  }
}
