/*
 * Builds a CommonSelectProductBinder whose only constructor argument is a MembersInjector for
 * CommonSelectProductWidget, taken from a provider. create wraps that provider in a factory, and
 * get resolves it once for each binder built. newInstance skips the provider for callers that
 * already hold an injector.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.common;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonSelectProductBinder_Factory implements Factory<CommonSelectProductBinder> {
  private final Provider<MembersInjector<CommonSelectProductWidget>> selectProductInjectorProvider;

  public CommonSelectProductBinder_Factory(Provider<MembersInjector<CommonSelectProductWidget>> selectProductInjectorProvider) {
    this.selectProductInjectorProvider = selectProductInjectorProvider;
  }

  @Override
  public CommonSelectProductBinder get() {
    // A new binder is returned on every get; this factory caches neither the binder nor the
    // injector.
    return newInstance(selectProductInjectorProvider.get());
  }

  public static CommonSelectProductBinder_Factory create(Provider<MembersInjector<CommonSelectProductWidget>> selectProductInjectorProvider) {
    return new CommonSelectProductBinder_Factory(selectProductInjectorProvider);
  }

  public static CommonSelectProductBinder newInstance(MembersInjector<CommonSelectProductWidget> selectProductInjector) {
    return new CommonSelectProductBinder(selectProductInjector);
  }
}
