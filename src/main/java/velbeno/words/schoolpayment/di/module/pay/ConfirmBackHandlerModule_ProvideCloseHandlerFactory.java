package velbeno.words.schoolpayment.di.module.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.schoolpayment.ui.confirm.ConfirmCloseHandler;
import velbeno.words.schoolpayment.ui.confirm.ConfirmFragment;
import velbeno.words.schoolpayment.ui.confirm.ConfirmPresenter;

/**
 * The type Confirm back handler module provide close handler factory.
 */
public final class ConfirmBackHandlerModule_ProvideCloseHandlerFactory implements Factory<ConfirmCloseHandler> {
  /**
   * The Module.
   */
  private final ConfirmBackHandlerModule module;
  /**
   * The Fragment provider.
   */
  private final Provider<ConfirmFragment> fragmentProvider;
  /**
   * The Presenter provider.
   */
  private final Provider<ConfirmPresenter> presenterProvider;

  /**
   * Instantiates a new Confirm back handler module provide close handler factory.
   *
   * @param module            the module
   * @param fragmentProvider  the fragment provider
   * @param presenterProvider the presenter provider
   */
  public ConfirmBackHandlerModule_ProvideCloseHandlerFactory(
      ConfirmBackHandlerModule module,
      Provider<ConfirmFragment> fragmentProvider,
      Provider<ConfirmPresenter> presenterProvider) {
    // Providers are kept unresolved here; no fragment or presenter is fetched until get() is
    // called.
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConfirmCloseHandler get() {
    // The fragment is resolved before the presenter, and both are resolved again on every call.
    // Nothing is cached, so each get() asks the module for a new close handler unless a scope
    // wraps this factory.
    return provideCloseHandler(module, fragmentProvider.get(), presenterProvider.get());
  }

  /**
   * Create confirm back handler module provide close handler factory.
   *
   * @param module            the module
   * @param fragmentProvider  the fragment provider
   * @param presenterProvider the presenter provider
   * @return the confirm back handler module provide close handler factory
   */
  public static ConfirmBackHandlerModule_ProvideCloseHandlerFactory create(
      ConfirmBackHandlerModule module,
      Provider<ConfirmFragment> fragmentProvider,
      Provider<ConfirmPresenter> presenterProvider) {
    return new ConfirmBackHandlerModule_ProvideCloseHandlerFactory(
        module, fragmentProvider, presenterProvider);
  }

  /**
   * Provide close handler confirm close handler.
   *
   * @param module    the module
   * @param fragment  the fragment
   * @param presenter the presenter
   * @return the confirm close handler
   */
  public static ConfirmCloseHandler provideCloseHandler(
      ConfirmBackHandlerModule module,
      ConfirmFragment fragment,
      ConfirmPresenter presenter) {
    // If the module method returns null, this throws NullPointerException. A missing close handler
    // therefore fails at injection time, not at first use.
    return Preconditions.checkNotNullFromProvides(module.provideCloseHandler(fragment, presenter));
  }
}
