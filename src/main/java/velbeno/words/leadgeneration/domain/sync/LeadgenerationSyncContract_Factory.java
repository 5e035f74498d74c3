/*
 * Builds LeadgenerationSyncContract objects for dependency injection by reading the two stored
 * providers on every get call and passing their results to the constructor through newInstance.
 * create only wraps the providers, so no dependency is resolved until get runs.
 */
package velbeno.words.leadgeneration.domain.sync;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadgenerationSyncContract_Factory implements Factory<LeadgenerationSyncContract> {
  private final Provider<RxSharedPreferences> storagePreferencesProvider;

  private final Provider<LeadgenerationSyncJob> jobProvider;

  public LeadgenerationSyncContract_Factory(Provider<RxSharedPreferences> storagePreferencesProvider, Provider<LeadgenerationSyncJob> jobProvider) {
    this.storagePreferencesProvider = storagePreferencesProvider;
    this.jobProvider = jobProvider;
  }

  /**
   * Each call yields a new contract object, built from whatever the preferences and job providers
   * return at that moment.
   */
  @Override
  public LeadgenerationSyncContract get() {
    return newInstance(storagePreferencesProvider.get(), jobProvider.get());
  }

  public static LeadgenerationSyncContract_Factory create(Provider<RxSharedPreferences> storagePreferencesProvider, Provider<LeadgenerationSyncJob> jobProvider) {
    return new LeadgenerationSyncContract_Factory(storagePreferencesProvider, jobProvider);
  }

  public static LeadgenerationSyncContract newInstance(RxSharedPreferences storagePreferences, LeadgenerationSyncJob job) {
    return new LeadgenerationSyncContract(storagePreferences, job);
  }
}
