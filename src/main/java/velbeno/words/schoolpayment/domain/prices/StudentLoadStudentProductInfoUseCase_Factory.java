/*
 * Creates StudentLoadStudentProductInfoUseCase from the feature request and the user account
 * manager. DefaultLoadStudentProductInfoUseCase_Factory shares one stateless factory, but this one
 * carries two providers, so each create call makes a new factory. get resolves the feature request
 * first, then the account manager, and passes both to newInstance.
 */
package velbeno.words.schoolpayment.domain.prices;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;

public final class StudentLoadStudentProductInfoUseCase_Factory
    implements Factory<StudentLoadStudentProductInfoUseCase> {
  private final Provider<SchoolPaymentFeatureRequest> schoolPaymentFeatureRequestProvider;

  private final Provider<UserAccountManager> accountManagerProvider;

  public StudentLoadStudentProductInfoUseCase_Factory(
      Provider<SchoolPaymentFeatureRequest> schoolPaymentFeatureRequestProvider,
      Provider<UserAccountManager> accountManagerProvider) {
    this.schoolPaymentFeatureRequestProvider = schoolPaymentFeatureRequestProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public StudentLoadStudentProductInfoUseCase get() {
    // Both providers are queried on every call, so each use case receives the feature request and
    // account manager current at that moment.
    return newInstance(schoolPaymentFeatureRequestProvider.get(), accountManagerProvider.get());
  }

  public static StudentLoadStudentProductInfoUseCase_Factory create(
      Provider<SchoolPaymentFeatureRequest> schoolPaymentFeatureRequestProvider,
      Provider<UserAccountManager> accountManagerProvider) {
    return new StudentLoadStudentProductInfoUseCase_Factory(schoolPaymentFeatureRequestProvider, accountManagerProvider);
  }

  /**
   * The parameter order, feature request then account manager, mirrors the use case constructor
   * that is called below.
   */
  public static StudentLoadStudentProductInfoUseCase newInstance(
      SchoolPaymentFeatureRequest schoolPaymentFeatureRequest, UserAccountManager accountManager) {
    return new StudentLoadStudentProductInfoUseCase(schoolPaymentFeatureRequest, accountManager);
  }
}
