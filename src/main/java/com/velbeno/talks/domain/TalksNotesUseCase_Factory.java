/*
 * Builds TalksNotesUseCase from a TalksApi. get resolves the API from its provider and passes it
 * to the constructor through newInstance, so each get call returns a new use case. create and the
 * constructor only store the provider.
 */
package com.velbeno.talks.domain;

import com.velbeno.talks.data.TalksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalksNotesUseCase_Factory implements Factory<TalksNotesUseCase> {
  private final Provider<TalksApi> talksApiProvider;

  public TalksNotesUseCase_Factory(Provider<TalksApi> talksApiProvider) {
    this.talksApiProvider = talksApiProvider;
  }

  @Override
  public TalksNotesUseCase get() {
    return newInstance(talksApiProvider.get());
  }

  public static TalksNotesUseCase_Factory create(Provider<TalksApi> talksApiProvider) {
    return new TalksNotesUseCase_Factory(talksApiProvider);
  }

  public static TalksNotesUseCase newInstance(TalksApi talksApi) {
    return new TalksNotesUseCase(talksApi);
  }
}
