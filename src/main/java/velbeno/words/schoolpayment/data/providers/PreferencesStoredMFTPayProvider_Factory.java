/*
 * Builds PreferencesStoredMFTPayProvider for Dagger from two dependencies, a
 * SchoolPaymentFeatureRequest and SchoolPaymentPreferences. The constructor and create store both
 * providers. get resolves the feature request first and the preferences second. newInstance then
 * passes them to the constructor in that order and returns a new pay provider per call.
 */
package velbeno.words.schoolpayment.data.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences;

public final class PreferencesStoredMFTPayProvider_Factory implements Factory<PreferencesStoredMFTPayProvider> {
  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<SchoolPaymentPreferences> preferencesProvider;

  public PreferencesStoredMFTPayProvider_Factory(
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider) {
    this.featureRequestProvider = featureRequestProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Both providers are queried on every get, so each resulting object receives whatever those
   * providers return at that moment.
   */
  @Override
  public PreferencesStoredMFTPayProvider get() {
    return newInstance(featureRequestProvider.get(), preferencesProvider.get());
  }

  public static PreferencesStoredMFTPayProvider_Factory create(
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider) {
    return new PreferencesStoredMFTPayProvider_Factory(featureRequestProvider, preferencesProvider);
  }

  public static PreferencesStoredMFTPayProvider newInstance(
      SchoolPaymentFeatureRequest featureRequest,
      SchoolPaymentPreferences preferences) {
    return new PreferencesStoredMFTPayProvider(featureRequest, preferences);
  }
}
