/*
 * Builds TalksTopicsUseCase from TalksPreferences, TalksApi and AndroidResourceAdapter. On each
 * get call all three providers are resolved in constructor order and passed through newInstance,
 * so every call returns a new use case object. create and the constructor only store the providers
 * and resolve nothing.
 */
package com.velbeno.talks.domain;

import com.velbeno.talks.data.TalksApi;
import com.velbeno.talks.data.preferences.TalksPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.AndroidResourceAdapter;

public final class TalksTopicsUseCase_Factory implements Factory<TalksTopicsUseCase> {
  /**
   * Named store, this provider yields TalksPreferences, which is passed as the first constructor
   * argument.
   */
  private final Provider<TalksPreferences> storeProvider;

  private final Provider<TalksApi> talksApiProvider;

  private final Provider<AndroidResourceAdapter> androidResourceAdapterProvider;

  public TalksTopicsUseCase_Factory(Provider<TalksPreferences> storeProvider,
      Provider<TalksApi> talksApiProvider,
      Provider<AndroidResourceAdapter> androidResourceAdapterProvider) {
    this.storeProvider = storeProvider;
    this.talksApiProvider = talksApiProvider;
    this.androidResourceAdapterProvider = androidResourceAdapterProvider;
  }

  @Override
  public TalksTopicsUseCase get() {
    // The resolution order is preferences, then API, then resource adapter, matching the
    // constructor signature.
    return newInstance(storeProvider.get(), talksApiProvider.get(), androidResourceAdapterProvider.get());
  }

  public static TalksTopicsUseCase_Factory create(Provider<TalksPreferences> storeProvider,
      Provider<TalksApi> talksApiProvider,
      Provider<AndroidResourceAdapter> androidResourceAdapterProvider) {
    return new TalksTopicsUseCase_Factory(storeProvider, talksApiProvider, androidResourceAdapterProvider);
  }

  /**
   * Lets callers that already hold all three dependencies construct the use case without going
   * through providers.
   */
  public static TalksTopicsUseCase newInstance(TalksPreferences store, TalksApi talksApi,
      AndroidResourceAdapter androidResourceAdapter) {
    return new TalksTopicsUseCase(store, talksApi, androidResourceAdapter);
  }
}
