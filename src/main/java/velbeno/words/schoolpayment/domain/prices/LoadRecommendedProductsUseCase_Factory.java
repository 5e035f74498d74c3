/*
 * Supplies LoadRecommendedProductsUseCase instances built from an Android Context, the school
 * payment API, the user account manager and the feature request. The four providers are stored at
 * construction and left untouched until get, so nothing is looked up while the factory is being
 * created. get then resolves all four in field order and forwards them to newInstance. create and
 * the public constructor do the same thing, and newInstance is the direct path when the four
 * objects are already at hand.
 */
package velbeno.words.schoolpayment.domain.prices;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.data.network.SchoolPaymentApi;

public final class LoadRecommendedProductsUseCase_Factory
    implements Factory<LoadRecommendedProductsUseCase> {
  /**
   * Only a Provider is kept, not a Context, so the Context is obtained afresh on every get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SchoolPaymentApi> apiProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  public LoadRecommendedProductsUseCase_Factory(Provider<Context> contextProvider,
      Provider<SchoolPaymentApi> apiProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public LoadRecommendedProductsUseCase get() {
    // Nothing is cached: each call returns a separate use case, built from whatever the four
    // providers return at that moment.
    return newInstance(contextProvider.get(), apiProvider.get(), userAccountManagerProvider.get(), featureRequestProvider.get());
  }

  public static LoadRecommendedProductsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SchoolPaymentApi> apiProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider) {
    return new LoadRecommendedProductsUseCase_Factory(contextProvider, apiProvider, userAccountManagerProvider, featureRequestProvider);
  }

  public static LoadRecommendedProductsUseCase newInstance(Context context, SchoolPaymentApi api,
      UserAccountManager userAccountManager, SchoolPaymentFeatureRequest featureRequest) {
    return new LoadRecommendedProductsUseCase(context, api, userAccountManager, featureRequest);
  }
}
