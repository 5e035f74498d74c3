/*
 * Builds EmailRegisterPresenter instances for Dagger from four providers: a validator, the
 * register-user and anonymous-register use cases, and analytics. get() pulls one value from each
 * provider and passes them to newInstance, which calls the presenter constructor. create and the
 * constructor only store providers and build nothing.
 */
package velbeno.words.auth.ui.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auth.domain.auth.RegisterUserUseCase;
import velbeno.words.auth.domain.deanon.AnonymousRegisterUseCase;
import velbeno.words.auth.util.analytics.AuthAnalytics;
import velbeno.words.core.util.validation.AuthValidator;

public final class EmailRegisterPresenter_Factory implements Factory<EmailRegisterPresenter> {
  private final Provider<AuthValidator> validatorProvider;

  private final Provider<RegisterUserUseCase> registerUserUseCaseProvider;

  private final Provider<AnonymousRegisterUseCase> anonymousRegisterUseCaseProvider;

  private final Provider<AuthAnalytics> analyticsProvider;

  public EmailRegisterPresenter_Factory(Provider<AuthValidator> validatorProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<AnonymousRegisterUseCase> anonymousRegisterUseCaseProvider,
      Provider<AuthAnalytics> analyticsProvider) {
    this.validatorProvider = validatorProvider;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    this.anonymousRegisterUseCaseProvider = anonymousRegisterUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Nothing is cached here. Every call resolves all four providers again and returns a new
   * presenter, so two calls give two distinct presenters.
   */
  @Override
  public EmailRegisterPresenter get() {
    return newInstance(validatorProvider.get(), registerUserUseCaseProvider.get(), anonymousRegisterUseCaseProvider.get(), analyticsProvider.get());
  }

  public static EmailRegisterPresenter_Factory create(
      Provider<AuthValidator> validatorProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<AnonymousRegisterUseCase> anonymousRegisterUseCaseProvider,
      Provider<AuthAnalytics> analyticsProvider) {
    return new EmailRegisterPresenter_Factory(validatorProvider, registerUserUseCaseProvider, anonymousRegisterUseCaseProvider, analyticsProvider);
  }

  /**
   * The parameter order must match the presenter constructor's. This path skips the providers
   * entirely, so the caller supplies every dependency directly.
   */
  public static EmailRegisterPresenter newInstance(AuthValidator validator,
      RegisterUserUseCase registerUserUseCase,
      AnonymousRegisterUseCase anonymousRegisterUseCase, AuthAnalytics analytics) {
    return new EmailRegisterPresenter(validator, registerUserUseCase, anonymousRegisterUseCase, analytics);
  }
}
