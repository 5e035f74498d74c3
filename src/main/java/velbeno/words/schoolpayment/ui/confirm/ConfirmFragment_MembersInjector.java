/*
 * Fills the injectable fields of a ConfirmFragment that already exists. injectMembers first gives
 * the presenter provider to the Moxy base fragment's injector, then sets backHandler and
 * closeHandler from their providers. The presenter arrives as a Provider rather than an instance,
 * so the base class decides when a presenter is obtained, while both handlers are resolved at
 * once. The static inject methods write fields directly and can also be called on their own.
 */
package velbeno.words.schoolpayment.ui.confirm;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.schoolpayment.di.module.pay.ConfirmBackHandler;
import velbeno.words.schoolpayment.ui.flow.controller.back.FlowBackHandler;

public final class ConfirmFragment_MembersInjector implements MembersInjector<ConfirmFragment> {
  private final Provider<ConfirmPresenter> presenterProvider;

  private final Provider<FlowBackHandler> backHandlerProvider;

  private final Provider<ConfirmCloseHandler> closeHandlerProvider;

  public ConfirmFragment_MembersInjector(Provider<ConfirmPresenter> presenterProvider,
      Provider<FlowBackHandler> backHandlerProvider,
      Provider<ConfirmCloseHandler> closeHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.backHandlerProvider = backHandlerProvider;
    this.closeHandlerProvider = closeHandlerProvider;
  }

  public static MembersInjector<ConfirmFragment> create(
      Provider<ConfirmPresenter> presenterProvider, Provider<FlowBackHandler> backHandlerProvider,
      Provider<ConfirmCloseHandler> closeHandlerProvider) {
    return new ConfirmFragment_MembersInjector(presenterProvider, backHandlerProvider, closeHandlerProvider);
  }

  @Override
  public void injectMembers(ConfirmFragment instance) {
    // The base fragment's member comes first, then the subclass fields; the three steps are
    // independent, since none reads what another wrote.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectBackHandler(instance, backHandlerProvider.get());
    injectCloseHandler(instance, closeHandlerProvider.get());
  }

  /**
   * The ConfirmBackHandler qualifier selects the FlowBackHandler binding marked for it, so the
   * fragment gets that binding and not an unqualified FlowBackHandler.
   */
  @InjectedFieldSignature("velbeno.words.schoolpayment.ui.confirm.ConfirmFragment.backHandler")
  @ConfirmBackHandler
  public static void injectBackHandler(ConfirmFragment instance, FlowBackHandler backHandler) {
    instance.backHandler = backHandler;
  }

  public static void injectCloseHandler(ConfirmFragment instance,
      ConfirmCloseHandler closeHandler) {
    instance.closeHandler = closeHandler;
  }
}
