package velbeno.words.schoolpayment.di.module.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.schoolpayment.ui.confirm.ConfirmFragment;
import velbeno.words.schoolpayment.ui.confirm.ConfirmPresenter;
import velbeno.words.schoolpayment.ui.flow.controller.back.FlowBackHandler;

/**
 * The type Confirm back handler module provide handler factory.
 */
public final class ConfirmBackHandlerModule_ProvideHandlerFactory implements Factory<FlowBackHandler> {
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
   * Instantiates a new Confirm back handler module provide handler factory.
   *
   * @param module            the module
   * @param fragmentProvider  the fragment provider
   * @param presenterProvider the presenter provider
   */
  public ConfirmBackHandlerModule_ProvideHandlerFactory(
      ConfirmBackHandlerModule module,
      Provider<ConfirmFragment> fragmentProvider,
      Provider<ConfirmPresenter> presenterProvider) {
    // Providers are kept unresolved; nothing is fetched until get() runs.
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FlowBackHandler get() {
    // The fragment is resolved before the presenter on every call, and nothing is cached here.
    // Repeated get() calls ask the module for a new back handler each time.
    return provideHandler(module, fragmentProvider.get(), presenterProvider.get());
  }

  /**
   * Create confirm back handler module provide handler factory.
   *
   * @param module            the module
   * @param fragmentProvider  the fragment provider
   * @param presenterProvider the presenter provider
   * @return the confirm back handler module provide handler factory
   */
  public static ConfirmBackHandlerModule_ProvideHandlerFactory create(
      ConfirmBackHandlerModule module,
      Provider<ConfirmFragment> fragmentProvider,
      Provider<ConfirmPresenter> presenterProvider) {
    return new ConfirmBackHandlerModule_ProvideHandlerFactory(
        module, fragmentProvider, presenterProvider);
  }

  /**
   * Provide handler flow back handler.
   *
   * @param module    the module
   * @param fragment  the fragment
   * @param presenter the presenter
   * @return the flow back handler
   */
  public static FlowBackHandler provideHandler(
      ConfirmBackHandlerModule module,
      ConfirmFragment fragment,
      ConfirmPresenter presenter) {
    // A null result from the module method throws NullPointerException here. Injection fails
    // rather than handing out a null handler.
    return Preconditions.checkNotNullFromProvides(module.provideHandler(fragment, presenter));
  }
}
