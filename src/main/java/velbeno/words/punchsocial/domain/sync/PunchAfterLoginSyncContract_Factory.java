/*
 * Supplies PunchAfterLoginSyncContract to Dagger from providers of RxSharedPreferences storage and
 * a PunchAfterLoginSyncJob. get() resolves both providers, storage first and job second, and
 * passes them to newInstance, which calls the contract's constructor.
 */
package velbeno.words.punchsocial.domain.sync;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PunchAfterLoginSyncContract_Factory implements Factory<PunchAfterLoginSyncContract> {
  private final Provider<RxSharedPreferences> storagePreferencesProvider;

  /**
   * The job arrives through its own provider, so each get() here also asks that provider for a job
   * before the contract is built.
   */
  private final Provider<PunchAfterLoginSyncJob> jobProvider;

  public PunchAfterLoginSyncContract_Factory(
      Provider<RxSharedPreferences> storagePreferencesProvider,
      Provider<PunchAfterLoginSyncJob> jobProvider) {
    this.storagePreferencesProvider = storagePreferencesProvider;
    this.jobProvider = jobProvider;
  }

  @Override
  public PunchAfterLoginSyncContract get() {
    return newInstance(storagePreferencesProvider.get(), jobProvider.get());
  }

  public static PunchAfterLoginSyncContract_Factory create(
      Provider<RxSharedPreferences> storagePreferencesProvider,
      Provider<PunchAfterLoginSyncJob> jobProvider) {
    return new PunchAfterLoginSyncContract_Factory(storagePreferencesProvider, jobProvider);
  }

  public static PunchAfterLoginSyncContract newInstance(
      RxSharedPreferences preferences, PunchAfterLoginSyncJob job) {
    return new PunchAfterLoginSyncContract(preferences, job);
  }
}
