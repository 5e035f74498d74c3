/*
 * Fills the injectable members of a PaySuccessFragment that already exists. The presenter provider
 * is passed on to the base fragment's injector. The continue handler is resolved once, at
 * injection time, and written straight into the fragment's field.
 */
package velbeno.words.schoolpayment.ui.result;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.schoolpayment.di.module.pay.PaySuccessContinueHandler;

public final class PaySuccessFragment_MembersInjector implements MembersInjector<PaySuccessFragment> {
  private final Provider<PaySuccessPresenter> presenterProvider;

  private final Provider<ContinueHandler> continueHandlerProvider;

  public PaySuccessFragment_MembersInjector(
      Provider<PaySuccessPresenter> presenterProvider,
      Provider<ContinueHandler> continueHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.continueHandlerProvider = continueHandlerProvider;
  }

  public static MembersInjector<PaySuccessFragment> create(
      Provider<PaySuccessPresenter> presenterProvider,
      Provider<ContinueHandler> continueHandlerProvider) {
    return new PaySuccessFragment_MembersInjector(presenterProvider, continueHandlerProvider);
  }

  @Override
  public void injectMembers(PaySuccessFragment instance) {
    // The provider itself is passed on rather than a presenter, so the base fragment code decides
    // when the presenter is built.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectContinueHandler(instance, continueHandlerProvider.get());
  }

  /**
   * Static and marked with the PaySuccessContinueHandler qualifier, so a component can assign that
   * binding without an injector instance; the target field must not be private.
   */
  @InjectedFieldSignature("velbeno.words.schoolpayment.ui.result.PaySuccessFragment.continueHandler")
  @PaySuccessContinueHandler
  public static void injectContinueHandler(PaySuccessFragment instance,
      ContinueHandler continueHandler) {
    instance.continueHandler = continueHandler;
  }
}
