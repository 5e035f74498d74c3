/*
 * Builds a StudentSelectProductBinder whose only constructor argument is a MembersInjector for
 * StudentSelectProductWidget, taken from a provider. create wraps that provider in a factory, and
 * get resolves it once for each binder built. newInstance skips the provider for callers that
 * already hold an injector.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.student;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentSelectProductBinder_Factory implements Factory<StudentSelectProductBinder> {
  private final Provider<MembersInjector<StudentSelectProductWidget>> selectProductInjectorProvider;

  public StudentSelectProductBinder_Factory(Provider<MembersInjector<StudentSelectProductWidget>> selectProductInjectorProvider) {
    this.selectProductInjectorProvider = selectProductInjectorProvider;
  }

  @Override
  public StudentSelectProductBinder get() {
    // A new binder is returned on every get; this factory caches neither the binder nor the
    // injector.
    return newInstance(selectProductInjectorProvider.get());
  }

  public static StudentSelectProductBinder_Factory create(Provider<MembersInjector<StudentSelectProductWidget>> selectProductInjectorProvider) {
    return new StudentSelectProductBinder_Factory(selectProductInjectorProvider);
  }

  public static StudentSelectProductBinder newInstance(MembersInjector<StudentSelectProductWidget> selectProductInjector) {
    return new StudentSelectProductBinder(selectProductInjector);
  }
}
