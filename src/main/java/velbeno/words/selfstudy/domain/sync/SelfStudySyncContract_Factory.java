/*
 * Builds SelfStudySyncContract instances from an RxSharedPreferences store and a SelfStudySyncJob.
 * get() resolves the preferences provider before the job provider and passes both to newInstance.
 */
package velbeno.words.selfstudy.domain.sync;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfStudySyncContract_Factory implements Factory<SelfStudySyncContract> {
  private final Provider<RxSharedPreferences> storagePreferencesProvider;

  private final Provider<SelfStudySyncJob> jobProvider;

  public SelfStudySyncContract_Factory(
      Provider<RxSharedPreferences> storagePreferencesProvider,
      Provider<SelfStudySyncJob> jobProvider) {
    this.storagePreferencesProvider = storagePreferencesProvider;
    this.jobProvider = jobProvider;
  }

  @Override
  public SelfStudySyncContract get() {
    // Both providers are queried on every call, so each call makes a new contract. Whether the
    // preferences or the job are shared between contracts depends on their bindings.
    return newInstance(storagePreferencesProvider.get(), jobProvider.get());
  }

  public static SelfStudySyncContract_Factory create(
      Provider<RxSharedPreferences> storagePreferencesProvider,
      Provider<SelfStudySyncJob> jobProvider) {
    return new SelfStudySyncContract_Factory(storagePreferencesProvider, jobProvider);
  }

  /**
   * Accepts dependencies that are already resolved, so callers can bypass the providers.
   */
  public static SelfStudySyncContract newInstance(RxSharedPreferences storagePreferences,
      SelfStudySyncJob job) {
    return new SelfStudySyncContract(storagePreferences, job);
  }
}
