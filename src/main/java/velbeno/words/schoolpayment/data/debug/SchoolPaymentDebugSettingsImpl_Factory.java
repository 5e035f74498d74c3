/*
 * Produces SchoolPaymentDebugSettingsImpl for Dagger by wrapping a CoreDebugSettings taken from
 * its provider. create only stores the provider, and get resolves it and calls newInstance, which
 * builds a new settings object each time.
 */
package velbeno.words.schoolpayment.data.debug;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.debug.CoreDebugSettings;

public final class SchoolPaymentDebugSettingsImpl_Factory implements Factory<SchoolPaymentDebugSettingsImpl> {
  private final Provider<CoreDebugSettings> coreDebugSettingsProvider;

  public SchoolPaymentDebugSettingsImpl_Factory(
      Provider<CoreDebugSettings> coreDebugSettingsProvider) {
    this.coreDebugSettingsProvider = coreDebugSettingsProvider;
  }

  /**
   * The core settings are resolved on each call, and the factory keeps no settings object of its
   * own between calls.
   */
  @Override
  public SchoolPaymentDebugSettingsImpl get() {
    return newInstance(coreDebugSettingsProvider.get());
  }

  public static SchoolPaymentDebugSettingsImpl_Factory create(
      Provider<CoreDebugSettings> coreDebugSettingsProvider) {
    return new SchoolPaymentDebugSettingsImpl_Factory(coreDebugSettingsProvider);
  }

  public static SchoolPaymentDebugSettingsImpl newInstance(
      CoreDebugSettings coreDebugSettings) {
    return new SchoolPaymentDebugSettingsImpl(coreDebugSettings);
  }
}
