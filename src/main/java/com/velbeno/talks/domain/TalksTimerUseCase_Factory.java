/*
 * Builds TalksTimerUseCase from a room hash String and a TalksApi. Both are resolved on each get
 * call and passed to the constructor through newInstance, so every call returns a new use case.
 */
package com.velbeno.talks.domain;

import com.velbeno.talks.data.TalksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalksTimerUseCase_Factory implements Factory<TalksTimerUseCase> {
  /**
   * The hash comes from whatever String binding the enclosing graph supplies.
   */
  private final Provider<String> roomHashProvider;

  private final Provider<TalksApi> apiProvider;

  public TalksTimerUseCase_Factory(Provider<String> roomHashProvider,
      Provider<TalksApi> apiProvider) {
    this.roomHashProvider = roomHashProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TalksTimerUseCase get() {
    // The room hash is resolved before the API, matching the constructor's parameter order.
    return newInstance(roomHashProvider.get(), apiProvider.get());
  }

  public static TalksTimerUseCase_Factory create(Provider<String> roomHashProvider,
      Provider<TalksApi> apiProvider) {
    return new TalksTimerUseCase_Factory(roomHashProvider, apiProvider);
  }

  public static TalksTimerUseCase newInstance(String roomHash, TalksApi api) {
    return new TalksTimerUseCase(roomHash, api);
  }
}
