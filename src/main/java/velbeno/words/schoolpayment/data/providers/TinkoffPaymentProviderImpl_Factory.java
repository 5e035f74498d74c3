/*
 * Builds the payment provider implementation for Dagger from SchoolPaymentDebugSettings. get
 * resolves the settings from its provider on each call, and newInstance hands them to the
 * constructor, so the payment provider receives its debug settings when it is built.
 */
package velbeno.words.schoolpayment.data.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.data.debug.SchoolPaymentDebugSettings;

public final class TinkoffPaymentProviderImpl_Factory implements Factory<TinkoffPaymentProviderImpl> {
  /**
   * The factory holds the provider, not the settings, so nothing from the debug settings is read
   * until get runs.
   */
  private final Provider<SchoolPaymentDebugSettings> debugPanelSettingsProvider;

  public TinkoffPaymentProviderImpl_Factory(
      Provider<SchoolPaymentDebugSettings> debugPanelSettingsProvider) {
    this.debugPanelSettingsProvider = debugPanelSettingsProvider;
  }

  @Override
  public TinkoffPaymentProviderImpl get() {
    return newInstance(debugPanelSettingsProvider.get());
  }

  public static TinkoffPaymentProviderImpl_Factory create(
      Provider<SchoolPaymentDebugSettings> debugPanelSettingsProvider) {
    return new TinkoffPaymentProviderImpl_Factory(debugPanelSettingsProvider);
  }

  public static TinkoffPaymentProviderImpl newInstance(
      SchoolPaymentDebugSettings debugPanelSettings) {
    return new TinkoffPaymentProviderImpl(debugPanelSettings);
  }
}
