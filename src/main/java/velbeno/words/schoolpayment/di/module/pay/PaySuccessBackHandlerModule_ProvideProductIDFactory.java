package velbeno.words.schoolpayment.di.module.pay;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.ui.result.PaySuccessFragment;

/**
 * The type Pay success back handler module provide product id factory.
 */
public final class PaySuccessBackHandlerModule_ProvideProductIDFactory implements Factory<Long> {
  /**
   * The Module.
   */
  private final PaySuccessBackHandlerModule module;
  /**
   * The Fragment provider.
   */
  private final Provider<PaySuccessFragment> fragmentProvider;

  /**
   * Instantiates a new Pay success back handler module provide product id factory.
   *
   * @param module           the module
   * @param fragmentProvider the fragment provider
   */
  public PaySuccessBackHandlerModule_ProvideProductIDFactory(
      PaySuccessBackHandlerModule module, Provider<PaySuccessFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Long get() {
    // provideProductID returns a primitive long, which is boxed to Long here. The injected value
    // is therefore never null.
    return provideProductID(module, fragmentProvider.get());
  }

  /**
   * Create pay success back handler module provide product id factory.
   *
   * @param module           the module
   * @param fragmentProvider the fragment provider
   * @return the pay success back handler module provide product id factory
   */
  public static PaySuccessBackHandlerModule_ProvideProductIDFactory create(
      PaySuccessBackHandlerModule module, Provider<PaySuccessFragment> fragmentProvider) {
    return new PaySuccessBackHandlerModule_ProvideProductIDFactory(module, fragmentProvider);
  }

  /**
   * Provide product id long.
   *
   * @param module   the module
   * @param fragment the fragment
   * @return the long
   */
  public static long provideProductID(
      PaySuccessBackHandlerModule module, PaySuccessFragment fragment) {
    // The module result goes out with no null check, because a primitive long cannot be null.
    return module.provideProductID(fragment);
  }
}
