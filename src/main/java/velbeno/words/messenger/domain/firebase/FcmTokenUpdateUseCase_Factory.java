/*
 * Builds FcmTokenUpdateUseCase objects on request by implementing Dagger's Factory. The
 * constructor or create stores five providers. get resolves each provider and passes the results
 * to newInstance, which calls the use case constructor directly. newInstance can also be called
 * with ready-made arguments and no providers at all.
 */
package velbeno.words.messenger.domain.firebase;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.model.AppMainData;
import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.messenger.data.preferences.DevicePreferenceM;

public final class FcmTokenUpdateUseCase_Factory implements Factory<FcmTokenUpdateUseCase> {
  /**
   * Providers are stored as given, with no null check, so a null provider fails with a
   * NullPointerException only when get first runs.
   */
  private final Provider<DevicePreferenceM> devicePreferenceProvider;

  private final Provider<FirebaseInstanceId> instanceIdProvider;

  private final Provider<UserAccountManager> accountManagerProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<AppMainData> appInfoProvider;

  public FcmTokenUpdateUseCase_Factory(
      Provider<DevicePreferenceM> devicePreferenceProvider,
      Provider<FirebaseInstanceId> instanceIdProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<AppMainData> appInfoProvider) {
    this.devicePreferenceProvider = devicePreferenceProvider;
    this.instanceIdProvider = instanceIdProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public FcmTokenUpdateUseCase get() {
    // Each call asks every provider again, in constructor parameter order. The use case gets
    // whatever instances those providers hand out at that moment, because this factory keeps no
    // cache.
    return newInstance(devicePreferenceProvider.get(), instanceIdProvider.get(), accountManagerProvider.get(), firebaseDatabaseProvider.get(), appInfoProvider.get());
  }

  /**
   * Static alternative to the constructor; it returns a new factory on every call rather than a
   * shared one.
   */
  public static FcmTokenUpdateUseCase_Factory create(
      Provider<DevicePreferenceM> devicePreferenceProvider,
      Provider<FirebaseInstanceId> instanceIdProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<AppMainData> appInfoProvider) {
    return new FcmTokenUpdateUseCase_Factory(devicePreferenceProvider, instanceIdProvider, accountManagerProvider, firebaseDatabaseProvider, appInfoProvider);
  }

  public static FcmTokenUpdateUseCase newInstance(DevicePreferenceM devicePreference,
      FirebaseInstanceId instanceId, UserAccountManager accountManager,
      FirebaseDatabase database, AppMainData appInfo) {
    return new FcmTokenUpdateUseCase(devicePreference, instanceId, accountManager, database, appInfo);
  }
}
