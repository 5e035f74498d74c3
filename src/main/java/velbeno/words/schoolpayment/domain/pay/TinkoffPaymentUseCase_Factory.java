/*
 * Builds TinkoffPaymentUseCase objects from seven dependencies: an Android Context,
 * SchoolPaymentApi, SchoolPaymentFeatureRequest, TinkoffPaymentProvider, PaymentResultHandler,
 * SchoolPaymentDebugSettings and PaymentUserIdProvider. The factory only stores the seven
 * providers. get() resolves every one of them in declaration order and forwards them to
 * newInstance, which calls the constructor directly. GetPaymentsMethodsUseCase_Factory takes a
 * Provider of this type, so this factory can sit beneath it in the graph.
 */
package velbeno.words.schoolpayment.domain.pay;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest;
import velbeno.words.schoolpayment.data.debug.SchoolPaymentDebugSettings;
import velbeno.words.schoolpayment.data.network.SchoolPaymentApi;
import velbeno.words.schoolpayment.data.providers.PaymentUserIdProvider;
import velbeno.words.schoolpayment.data.providers.TinkoffPaymentProvider;
import velbeno.words.schoolpayment.di.module.pay.PaymentResultHandler;

public final class TinkoffPaymentUseCase_Factory implements Factory<TinkoffPaymentUseCase> {
  /**
   * Whatever Context the binding supplies is passed straight through, and this factory does not
   * swap it for another one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SchoolPaymentApi> apiProvider;

  private final Provider<SchoolPaymentFeatureRequest> featureRequestProvider;

  private final Provider<TinkoffPaymentProvider> tinkoffProvider;

  private final Provider<PaymentResultHandler> paymentResultHandlerProvider;

  private final Provider<SchoolPaymentDebugSettings> debugPanelSettingsProvider;

  /**
   * PaymentUserIdProvider is itself a dependency type, so this field is a Provider of a provider.
   * get() resolves only the outer one.
   */
  private final Provider<PaymentUserIdProvider> paymentUserIdProvider;

  public TinkoffPaymentUseCase_Factory(Provider<Context> contextProvider,
      Provider<SchoolPaymentApi> apiProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<TinkoffPaymentProvider> tinkoffProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<SchoolPaymentDebugSettings> debugPanelSettingsProvider,
      Provider<PaymentUserIdProvider> paymentUserIdProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.tinkoffProvider = tinkoffProvider;
    this.paymentResultHandlerProvider = paymentResultHandlerProvider;
    this.debugPanelSettingsProvider = debugPanelSettingsProvider;
    this.paymentUserIdProvider = paymentUserIdProvider;
  }

  @Override
  public TinkoffPaymentUseCase get() {
    // All seven lookups happen before the constructor runs. If any provider throws, creation is
    // aborted and no use case is produced.
    return newInstance(contextProvider.get(), apiProvider.get(), featureRequestProvider.get(), tinkoffProvider.get(), paymentResultHandlerProvider.get(), debugPanelSettingsProvider.get(), paymentUserIdProvider.get());
  }

  public static TinkoffPaymentUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SchoolPaymentApi> apiProvider,
      Provider<SchoolPaymentFeatureRequest> featureRequestProvider,
      Provider<TinkoffPaymentProvider> tinkoffProvider,
      Provider<PaymentResultHandler> paymentResultHandlerProvider,
      Provider<SchoolPaymentDebugSettings> debugPanelSettingsProvider,
      Provider<PaymentUserIdProvider> paymentUserIdProvider) {
    return new TinkoffPaymentUseCase_Factory(contextProvider, apiProvider, featureRequestProvider, tinkoffProvider, paymentResultHandlerProvider, debugPanelSettingsProvider, paymentUserIdProvider);
  }

  /**
   * The parameter order is the constructor's: context, API, request, payment provider, result
   * handler, debug settings, then user id provider. Both get() and direct callers must keep this
   * order.
   */
  public static TinkoffPaymentUseCase newInstance(Context context, SchoolPaymentApi api,
      SchoolPaymentFeatureRequest schoolPaymentFeatureRequest,
      TinkoffPaymentProvider tinkoffPaymentProvider, PaymentResultHandler paymentResultHandler,
      SchoolPaymentDebugSettings schoolPaymentDebugSettings,
      PaymentUserIdProvider paymentUserIdProvider) {
    return new TinkoffPaymentUseCase(context, api, schoolPaymentFeatureRequest, tinkoffPaymentProvider, paymentResultHandler, schoolPaymentDebugSettings, paymentUserIdProvider);
  }
}
