/*
 * Binds DevicePreference to DevicePreferenceImpl: get() resolves the implementation from its
 * provider and routes it through AccountModuleStatic.INSTANCE.provideDevicePreference. Whatever
 * that method returns is the DevicePreference handed to dependents.
 */
package velbeno.words.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.data.preferences.DevicePreference;
import velbeno.words.data.preferences.DevicePreferenceImpl;

public final class AccountModuleStatic_ProvideDevicePreferenceFactory implements Factory<DevicePreference> {
  private final Provider<DevicePreferenceImpl> implProvider;

  public AccountModuleStatic_ProvideDevicePreferenceFactory(
      Provider<DevicePreferenceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DevicePreference get() {
    return provideDevicePreference(implProvider.get());
  }

  public static AccountModuleStatic_ProvideDevicePreferenceFactory create(
      Provider<DevicePreferenceImpl> implProvider) {
    return new AccountModuleStatic_ProvideDevicePreferenceFactory(implProvider);
  }

  public static DevicePreference provideDevicePreference(DevicePreferenceImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null binding fails at creation instead of inside a dependent.
    return Preconditions.checkNotNullFromProvides(AccountModuleStatic.INSTANCE.provideDevicePreference(impl));
  }
}
