/*
 * Assembles GetPaymentsMethodsUseCase from four dependencies: SchoolPaymentApi,
 * UserAccountManager, SchoolPaymentDebugSettings and a TinkoffPaymentUseCase. All four providers
 * are kept and resolved again on each get() before the constructor runs.
 * TinkoffPaymentUseCase_Factory, further below, fits the last provider. When it fills that role,
 * one request here also resolves that factory's seven dependencies.
 */
package velbeno.words.schoolpayment.domain.pay;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.schoolpayment.data.debug.SchoolPaymentDebugSettings;
import velbeno.words.schoolpayment.data.network.SchoolPaymentApi;

public final class GetPaymentsMethodsUseCase_Factory
    implements Factory<GetPaymentsMethodsUseCase> {
  private final Provider<SchoolPaymentApi> apiProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<SchoolPaymentDebugSettings> debugPanelSettingsProvider;

  private final Provider<TinkoffPaymentUseCase> tinkoffPaymentUseCaseProvider;

  public GetPaymentsMethodsUseCase_Factory(
      Provider<SchoolPaymentApi> apiProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<SchoolPaymentDebugSettings> debugPanelSettingsProvider,
      Provider<TinkoffPaymentUseCase> tinkoffPaymentUseCaseProvider) {
    this.apiProvider = apiProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.debugPanelSettingsProvider = debugPanelSettingsProvider;
    this.tinkoffPaymentUseCaseProvider = tinkoffPaymentUseCaseProvider;
  }

  @Override
  public GetPaymentsMethodsUseCase get() {
    // The order of these lookups matches the constructor. If the TinkoffPaymentUseCase provider is
    // unscoped, every call here also creates a fresh TinkoffPaymentUseCase instead of reusing one.
    return newInstance(apiProvider.get(), userAccountManagerProvider.get(), debugPanelSettingsProvider.get(), tinkoffPaymentUseCaseProvider.get());
  }

  public static GetPaymentsMethodsUseCase_Factory create(
      Provider<SchoolPaymentApi> apiProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<SchoolPaymentDebugSettings> debugPanelSettingsProvider,
      Provider<TinkoffPaymentUseCase> tinkoffPaymentUseCaseProvider) {
    return new GetPaymentsMethodsUseCase_Factory(apiProvider, userAccountManagerProvider, debugPanelSettingsProvider, tinkoffPaymentUseCaseProvider);
  }

  /**
   * The parameter positions must stay aligned with the GetPaymentsMethodsUseCase constructor. The
   * debug settings parameter keeps the debugPanelSettings name used by the provider field.
   */
  public static GetPaymentsMethodsUseCase newInstance(SchoolPaymentApi api,
      UserAccountManager userAccountManager,
      SchoolPaymentDebugSettings debugPanelSettings,
      TinkoffPaymentUseCase tinkoffPaymentUseCase) {
    return new GetPaymentsMethodsUseCase(api, userAccountManager, debugPanelSettings, tinkoffPaymentUseCase);
  }
}
