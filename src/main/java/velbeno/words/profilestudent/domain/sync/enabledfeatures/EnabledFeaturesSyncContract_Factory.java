/*
 * Produces EnabledFeaturesSyncContract objects from an RxSharedPreferences store and an
 * EnabledFeaturesJob, following the same wiring as the products sync contract. Nothing is resolved
 * in the constructor. get() fetches both values and passes them through newInstance to the
 * contract's constructor, while create and newInstance serve callers that hold providers or ready
 * values.
 */
package velbeno.words.profilestudent.domain.sync.enabledfeatures;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnabledFeaturesSyncContract_Factory implements Factory<EnabledFeaturesSyncContract> {
  private final Provider<RxSharedPreferences> storagePreferencesProvider;

  private final Provider<EnabledFeaturesJob> jobProvider;

  public EnabledFeaturesSyncContract_Factory(
      Provider<RxSharedPreferences> storagePreferencesProvider,
      Provider<EnabledFeaturesJob> jobProvider) {
    this.storagePreferencesProvider = storagePreferencesProvider;
    this.jobProvider = jobProvider;
  }

  @Override
  public EnabledFeaturesSyncContract get() {
    // The preferences value is fetched before the job. If either provider throws, no contract is
    // built and the exception reaches the caller.
    return newInstance(storagePreferencesProvider.get(), jobProvider.get());
  }

  public static EnabledFeaturesSyncContract_Factory create(
      Provider<RxSharedPreferences> storagePreferencesProvider,
      Provider<EnabledFeaturesJob> jobProvider) {
    return new EnabledFeaturesSyncContract_Factory(storagePreferencesProvider, jobProvider);
  }

  public static EnabledFeaturesSyncContract newInstance(RxSharedPreferences storagePreferences,
      EnabledFeaturesJob job) {
    return new EnabledFeaturesSyncContract(storagePreferences, job);
  }
}
