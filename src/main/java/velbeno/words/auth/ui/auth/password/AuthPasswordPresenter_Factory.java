/*
 * Builds AuthPasswordPresenter objects from the password-or-code login use case, the password
 * restore use case, the auth module feature request and auth analytics. The constructor and create
 * only store the four providers. get() resolves them in this order and passes them through
 * newInstance to the presenter constructor, so each get() returns a new presenter.
 */
package velbeno.words.auth.ui.auth.password;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auth.AuthModuleFeatureRequest;
import velbeno.words.auth.domain.auth.LoginWithPasswordOrCodeUseCase;
import velbeno.words.auth.domain.auth.RestorePasswordUseCase;
import velbeno.words.auth.util.analytics.AuthAnalytics;

public final class AuthPasswordPresenter_Factory implements Factory<AuthPasswordPresenter> {
  /**
   * This presenter and the code presenter take the same login use case type. Whether they share
   * one instance depends on the provider passed here.
   */
  private final Provider<LoginWithPasswordOrCodeUseCase> loginUseCaseProvider;

  private final Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider;

  private final Provider<AuthModuleFeatureRequest> featureRequestProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  public AuthPasswordPresenter_Factory(Provider<LoginWithPasswordOrCodeUseCase> loginUseCaseProvider,
      Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider,
      Provider<AuthModuleFeatureRequest> featureRequestProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.restorePasswordUseCaseProvider = restorePasswordUseCaseProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
  }

  @Override
  public AuthPasswordPresenter get() {
    // A null provider stored by the constructor fails here with a NullPointerException, on the
    // first get() rather than at construction.
    return newInstance(loginUseCaseProvider.get(), restorePasswordUseCaseProvider.get(), featureRequestProvider.get(), authAnalyticsProvider.get());
  }

  public static AuthPasswordPresenter_Factory create(Provider<LoginWithPasswordOrCodeUseCase> loginUseCaseProvider,
      Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider,
      Provider<AuthModuleFeatureRequest> featureRequestProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    return new AuthPasswordPresenter_Factory(loginUseCaseProvider, restorePasswordUseCaseProvider, featureRequestProvider, authAnalyticsProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a presenter without any provider
   * lookups.
   */
  public static AuthPasswordPresenter newInstance(
      LoginWithPasswordOrCodeUseCase loginUseCase, RestorePasswordUseCase restorePasswordUseCase,
      AuthModuleFeatureRequest authModuleFeatureRequest, AuthAnalytics authAnalytics) {
    return new AuthPasswordPresenter(loginUseCase, restorePasswordUseCase, authModuleFeatureRequest, authAnalytics);
  }
}
