/*
 * Builds a TalksSyncContract from shared preferences storage, a TalksSyncJob and
 * TalksSyncCategorySettings. The factory keeps the three providers and asks them for values only
 * when get() runs, and each call constructs a new contract. create() is the static entry point for
 * wiring the providers, and newInstance() is the one for direct construction.
 */
package com.velbeno.talks.domain.sync;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalksSyncContract_Factory implements Factory<TalksSyncContract> {
  private final Provider<RxSharedPreferences> storagePreferencesProvider;

  private final Provider<TalksSyncJob> jobProvider;

  private final Provider<TalksSyncCategorySettings> settingsProvider;

  public TalksSyncContract_Factory(
      Provider<RxSharedPreferences> storagePreferencesProvider,
      Provider<TalksSyncJob> jobProvider,
      Provider<TalksSyncCategorySettings> settingsProvider) {
    this.storagePreferencesProvider = storagePreferencesProvider;
    this.jobProvider = jobProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TalksSyncContract get() {
    // Arguments are resolved in the constructor's parameter order; if any provider throws, no
    // contract is built.
    return newInstance(
        storagePreferencesProvider.get(), jobProvider.get(), settingsProvider.get());
  }

  public static TalksSyncContract_Factory create(
      Provider<RxSharedPreferences> storagePreferencesProvider,
      Provider<TalksSyncJob> jobProvider,
      Provider<TalksSyncCategorySettings> settingsProvider) {
    return new TalksSyncContract_Factory(
        storagePreferencesProvider, jobProvider, settingsProvider);
  }

  public static TalksSyncContract newInstance(
      RxSharedPreferences storagePreferences,
      TalksSyncJob job,
      TalksSyncCategorySettings settings) {
    return new TalksSyncContract(storagePreferences, job, settings);
  }
}
