/*
 * Creates TalksSyncJob objects from TalksPreferences and TalksApi, holding one provider for each
 * and resolving both only inside get(), so a new job is built on every call.
 */
package com.velbeno.talks.domain.sync;

import com.velbeno.talks.data.TalksApi;
import com.velbeno.talks.data.preferences.TalksPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalksSyncJob_Factory implements Factory<TalksSyncJob> {
  private final Provider<TalksPreferences> talksPreferencesProvider;

  private final Provider<TalksApi> talksApiProvider;

  public TalksSyncJob_Factory(
      Provider<TalksPreferences> talksPreferencesProvider, Provider<TalksApi> talksApiProvider) {
    this.talksPreferencesProvider = talksPreferencesProvider;
    this.talksApiProvider = talksApiProvider;
  }

  @Override
  public TalksSyncJob get() {
    // Preferences are fetched before the API; both go straight to newInstance, which can also be
    // called directly without providers.
    return newInstance(talksPreferencesProvider.get(), talksApiProvider.get());
  }

  public static TalksSyncJob_Factory create(
      Provider<TalksPreferences> talksPreferencesProvider, Provider<TalksApi> talksApiProvider) {
    return new TalksSyncJob_Factory(talksPreferencesProvider, talksApiProvider);
  }

  public static TalksSyncJob newInstance(
      TalksPreferences talksPreferences, TalksApi talksApi) {
    return new TalksSyncJob(talksPreferences, talksApi);
  }
}
