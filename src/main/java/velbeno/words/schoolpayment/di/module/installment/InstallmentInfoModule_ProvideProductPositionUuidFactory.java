/*
 * Supplies the product position UUID string for the graph of InstallmentInfoFragment. get takes
 * the fragment from its provider and hands it, with the stored module, to the static method, which
 * calls InstallmentInfoModule.provideProductPositionUuid.
 */
package velbeno.words.schoolpayment.di.module.installment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoFragment;

public final class InstallmentInfoModule_ProvideProductPositionUuidFactory implements Factory<String> {
  private final InstallmentInfoModule module;

  private final Provider<InstallmentInfoFragment> fragmentProvider;

  public InstallmentInfoModule_ProvideProductPositionUuidFactory(
      InstallmentInfoModule module, Provider<InstallmentInfoFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideProductPositionUuid(module, fragmentProvider.get());
  }

  public static InstallmentInfoModule_ProvideProductPositionUuidFactory create(
      InstallmentInfoModule module, Provider<InstallmentInfoFragment> fragmentProvider) {
    return new InstallmentInfoModule_ProvideProductPositionUuidFactory(module, fragmentProvider);
  }

  public static String provideProductPositionUuid(
      InstallmentInfoModule instance, InstallmentInfoFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // whoever receives this String from the factory never gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductPositionUuid(fragment));
  }
}
