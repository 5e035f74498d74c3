/*
 * Produces RequestProductUseCase objects from three providers: the lead generation API, lead
 * generation analytics and the user account manager. create() stores them. get() resolves each one
 * at call time and forwards the three values to newInstance(), which invokes the use case
 * constructor with them in the same order. Nothing is cached, so each get() yields a separate use
 * case.
 */
package velbeno.words.leadgeneration.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.leadgeneration.data.network.LeadgenApi;
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics;

public final class RequestProductUseCase_Factory implements Factory<RequestProductUseCase> {
  private final Provider<LeadgenApi> leadgenApiProvider;

  private final Provider<LeadGenerationAnalytics> analyticsProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  public RequestProductUseCase_Factory(Provider<LeadgenApi> leadgenApiProvider,
      Provider<LeadGenerationAnalytics> analyticsProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    this.leadgenApiProvider = leadgenApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
  }

  @Override
  public RequestProductUseCase get() {
    // All three providers are consulted before construction, so if one throws, the use case is not
    // built and the providers after it are not resolved.
    return newInstance(leadgenApiProvider.get(), analyticsProvider.get(), userAccountManagerProvider.get());
  }

  public static RequestProductUseCase_Factory create(Provider<LeadgenApi> leadgenApiProvider,
      Provider<LeadGenerationAnalytics> analyticsProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    return new RequestProductUseCase_Factory(leadgenApiProvider, analyticsProvider, userAccountManagerProvider);
  }

  public static RequestProductUseCase newInstance(LeadgenApi leadgenApi,
      LeadGenerationAnalytics analytics, UserAccountManager userAccountManager) {
    return new RequestProductUseCase(leadgenApi, analytics, userAccountManager);
  }
}
