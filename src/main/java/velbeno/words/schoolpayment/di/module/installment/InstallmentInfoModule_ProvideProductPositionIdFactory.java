/*
 * Supplies the product position id for the graph of InstallmentInfoFragment by delegating to
 * InstallmentInfoModule. get fetches the fragment from its provider and passes it, with the stored
 * module, to the static method, which calls the module's provideProductPositionId.
 */
package velbeno.words.schoolpayment.di.module.installment;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoFragment;

public final class InstallmentInfoModule_ProvideProductPositionIdFactory implements Factory<Integer> {
  private final InstallmentInfoModule module;

  private final Provider<InstallmentInfoFragment> fragmentProvider;

  public InstallmentInfoModule_ProvideProductPositionIdFactory(
      InstallmentInfoModule module, Provider<InstallmentInfoFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // Nothing is cached here: each call fetches the fragment again and recomputes the id, and the
    // int result is boxed to Integer.
    return provideProductPositionId(module, fragmentProvider.get());
  }

  public static InstallmentInfoModule_ProvideProductPositionIdFactory create(
      InstallmentInfoModule module, Provider<InstallmentInfoFragment> fragmentProvider) {
    return new InstallmentInfoModule_ProvideProductPositionIdFactory(module, fragmentProvider);
  }

  public static int provideProductPositionId(
      InstallmentInfoModule instance, InstallmentInfoFragment fragment) {
    return instance.provideProductPositionId(fragment);
  }
}
