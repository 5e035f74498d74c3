/*
 * Dagger factory for HomeworkCountSyncContract that keeps a provider of RxSharedPreferences
 * storage and a provider of the count sync job. On each get it resolves both and builds a new
 * contract through newInstance.
 */
package velbeno.words.homework.domain;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkCountSyncContract_Factory implements Factory<HomeworkCountSyncContract> {
  private final Provider<RxSharedPreferences> storagePreferencesProvider;

  private final Provider<HomeworkCountSyncJob> jobProvider;

  public HomeworkCountSyncContract_Factory(
      Provider<RxSharedPreferences> storagePreferencesProvider,
      Provider<HomeworkCountSyncJob> jobProvider) {
    this.storagePreferencesProvider = storagePreferencesProvider;
    this.jobProvider = jobProvider;
  }

  @Override
  public HomeworkCountSyncContract get() {
    // Storage preferences are resolved before the job, matching the constructor's parameter order.
    return newInstance(storagePreferencesProvider.get(), jobProvider.get());
  }

  public static HomeworkCountSyncContract_Factory create(
      Provider<RxSharedPreferences> storagePreferencesProvider,
      Provider<HomeworkCountSyncJob> jobProvider) {
    return new HomeworkCountSyncContract_Factory(storagePreferencesProvider, jobProvider);
  }

  /**
   * Arguments are positional, so the storage preferences must come first and the job second.
   */
  public static HomeworkCountSyncContract newInstance(RxSharedPreferences storagePreferences,
      HomeworkCountSyncJob job) {
    return new HomeworkCountSyncContract(storagePreferences, job);
  }
}
