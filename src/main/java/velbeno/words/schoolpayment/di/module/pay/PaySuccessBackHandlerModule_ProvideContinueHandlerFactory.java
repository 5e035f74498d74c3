package velbeno.words.schoolpayment.di.module.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.schoolpayment.ui.result.ContinueHandler;
import velbeno.words.schoolpayment.ui.result.PaySuccessFragment;
import velbeno.words.schoolpayment.ui.result.PaySuccessPresenter;

/**
 * The type Pay success back handler module provide continue handler factory.
 */
public final class PaySuccessBackHandlerModule_ProvideContinueHandlerFactory implements Factory<ContinueHandler> {
  /**
   * The Module.
   */
  private final PaySuccessBackHandlerModule module;
  /**
   * The Fragment provider.
   */
  private final Provider<PaySuccessFragment> fragmentProvider;
  /**
   * The Presenter provider.
   */
  private final Provider<PaySuccessPresenter> presenterProvider;

  /**
   * Instantiates a new Pay success back handler module provide continue handler factory.
   *
   * @param module            the module
   * @param fragmentProvider  the fragment provider
   * @param presenterProvider the presenter provider
   */
  public PaySuccessBackHandlerModule_ProvideContinueHandlerFactory(
      PaySuccessBackHandlerModule module,
      Provider<PaySuccessFragment> fragmentProvider,
      Provider<PaySuccessPresenter> presenterProvider) {
    // Providers are kept unresolved; the fragment and presenter are fetched only inside get().
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContinueHandler get() {
    // The fragment is resolved before the presenter on every call. Nothing is cached, so each
    // get() asks the module for a new continue handler unless a scope wraps this factory.
    return provideContinueHandler(module, fragmentProvider.get(), presenterProvider.get());
  }

  /**
   * Create pay success back handler module provide continue handler factory.
   *
   * @param module            the module
   * @param fragmentProvider  the fragment provider
   * @param presenterProvider the presenter provider
   * @return the pay success back handler module provide continue handler factory
   */
  public static PaySuccessBackHandlerModule_ProvideContinueHandlerFactory create(
      PaySuccessBackHandlerModule module,
      Provider<PaySuccessFragment> fragmentProvider,
      Provider<PaySuccessPresenter> presenterProvider) {
    return new PaySuccessBackHandlerModule_ProvideContinueHandlerFactory(
        module, fragmentProvider, presenterProvider);
  }

  /**
   * Provide continue handler continue handler.
   *
   * @param module    the module
   * @param fragment  the fragment
   * @param presenter the presenter
   * @return the continue handler
   */
  public static ContinueHandler provideContinueHandler(
      PaySuccessBackHandlerModule module,
      PaySuccessFragment fragment,
      PaySuccessPresenter presenter) {
    // If the module method returns null, this throws NullPointerException. A missing continue
    // handler fails at injection time, not at its first use.
    return Preconditions.checkNotNullFromProvides(module.provideContinueHandler(fragment, presenter));
  }
}
