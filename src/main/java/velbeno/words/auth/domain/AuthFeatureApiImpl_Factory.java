/*
 * Dagger Factory that builds AuthFeatureApiImpl from six dependencies: logout, family lookup,
 * anonymous registration, auth finishing, feature control and user registration. create() wraps
 * the six Providers in a factory. Each get() resolves every Provider once and passes the results
 * to newInstance in the order of the constructor's parameters. newInstance is the plain
 * constructor call, and it can also be used without Providers.
 */
package velbeno.words.auth.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auth.domain.account.FinishAuthUseCase;
import velbeno.words.auth.domain.auth.RegisterUserUseCase;
import velbeno.words.auth.domain.deanon.AnonymousRegisterUseCase;
import velbeno.words.auth.domain.impersonation.GetFamilyUseCase;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;

public final class AuthFeatureApiImpl_Factory implements Factory<AuthFeatureApiImpl> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetFamilyUseCase> familyUseCaseProvider;

  /**
   * Despite its generic name, this supplies AnonymousRegisterUseCase, not the RegisterUserUseCase
   * held by registerUserUseCaseProvider.
   */
  private final Provider<AnonymousRegisterUseCase> registerUseCaseProvider;

  private final Provider<FinishAuthUseCase> finishAuthProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<RegisterUserUseCase> registerUserUseCaseProvider;

  public AuthFeatureApiImpl_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetFamilyUseCase> familyUseCaseProvider,
      Provider<AnonymousRegisterUseCase> registerUseCaseProvider,
      Provider<FinishAuthUseCase> finishAuthProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.familyUseCaseProvider = familyUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.finishAuthProvider = finishAuthProvider;
    this.featureControlProvider = featureControlProvider;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
  }

  @Override
  public AuthFeatureApiImpl get() {
    // All six Providers are resolved eagerly, from left to right. Every dependency is therefore
    // obtained when AuthFeatureApiImpl is built, not when one of its operations is first used.
    return newInstance(logoutUseCaseProvider.get(), familyUseCaseProvider.get(), registerUseCaseProvider.get(), finishAuthProvider.get(), featureControlProvider.get(), registerUserUseCaseProvider.get());
  }

  public static AuthFeatureApiImpl_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetFamilyUseCase> familyUseCaseProvider,
      Provider<AnonymousRegisterUseCase> registerUseCaseProvider,
      Provider<FinishAuthUseCase> finishAuthProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider) {
    return new AuthFeatureApiImpl_Factory(logoutUseCaseProvider, familyUseCaseProvider, registerUseCaseProvider, finishAuthProvider, featureControlProvider, registerUserUseCaseProvider);
  }

  public static AuthFeatureApiImpl newInstance(LogoutUseCase logoutUseCase,
      GetFamilyUseCase familyUseCase, AnonymousRegisterUseCase registerUseCase,
      FinishAuthUseCase finishAuth, FeatureControlProvider featureControlProvider,
      RegisterUserUseCase registerUserUseCase) {
    // Arguments are positional, but all six parameter types differ, so a reordering fails to
    // compile instead of quietly swapping dependencies.
    return new AuthFeatureApiImpl(logoutUseCase, familyUseCase, registerUseCase, finishAuth, featureControlProvider, registerUserUseCase);
  }
}
