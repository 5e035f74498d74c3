/*
 * Builds ProductsSyncContract objects that pair an RxSharedPreferences store with a
 * LoadProductsJob. get() resolves the preferences provider first and then the job provider. As a
 * result, requesting a contract can cause a LoadProductsJob and its five dependencies to be
 * created as well.
 */
package velbeno.words.profilestudent.domain.sync;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsSyncContract_Factory implements Factory<ProductsSyncContract> {
  private final Provider<RxSharedPreferences> storagePreferencesProvider;

  private final Provider<LoadProductsJob> jobProvider;

  public ProductsSyncContract_Factory(Provider<RxSharedPreferences> storagePreferencesProvider,
      Provider<LoadProductsJob> jobProvider) {
    this.storagePreferencesProvider = storagePreferencesProvider;
    this.jobProvider = jobProvider;
  }

  @Override
  public ProductsSyncContract get() {
    // No instance is kept, so each get() returns a new contract.
    return newInstance(storagePreferencesProvider.get(), jobProvider.get());
  }

  public static ProductsSyncContract_Factory create(
      Provider<RxSharedPreferences> storagePreferencesProvider,
      Provider<LoadProductsJob> jobProvider) {
    return new ProductsSyncContract_Factory(storagePreferencesProvider, jobProvider);
  }

  public static ProductsSyncContract newInstance(RxSharedPreferences storagePreferences,
      LoadProductsJob job) {
    return new ProductsSyncContract(storagePreferences, job);
  }
}
