/*
 * Produces CreateCreditUseCase objects wired with an InstallmentApi, the
 * SchoolPaymentFeatureRequest and SchoolPaymentPreferences. The three providers are stored at
 * construction. Each get() resolves them in that fixed order and then calls newInstance, which can
 * also be called directly with ready-made dependencies.
 */
package velbeno.words.schoolpayment.domain.pay;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.data.network.InstallmentApi;
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences;

public final class CreateCreditUseCase_Factory implements Factory<CreateCreditUseCase> {
  private final Provider<InstallmentApi> installmentApiProvider;

  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<SchoolPaymentPreferences> preferencesProvider;

  public CreateCreditUseCase_Factory(Provider<InstallmentApi> installmentApiProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider) {
    this.installmentApiProvider = installmentApiProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CreateCreditUseCase get() {
    // Each call builds a separate CreateCreditUseCase. The request and preferences objects are
    // shared between calls only if their providers are bound that way.
    return newInstance(installmentApiProvider.get(), featureRequestProvider.get(), preferencesProvider.get());
  }

  public static CreateCreditUseCase_Factory create(
      Provider<InstallmentApi> installmentApiProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<SchoolPaymentPreferences> preferencesProvider) {
    return new CreateCreditUseCase_Factory(installmentApiProvider, featureRequestProvider, preferencesProvider);
  }

  /**
   * The parameter names differ from the provider fields, but their positions match them one to
   * one.
   */
  public static CreateCreditUseCase newInstance(InstallmentApi api,
      SchoolPaymentFeatureRequest schoolPaymentFeatureRequest,
      SchoolPaymentPreferences preferences) {
    return new CreateCreditUseCase(api, schoolPaymentFeatureRequest, preferences);
  }
}
