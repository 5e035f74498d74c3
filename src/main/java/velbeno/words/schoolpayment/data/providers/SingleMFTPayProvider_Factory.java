/*
 * Produces SingleMFTPayProvider for Dagger from one MobileFlowType. get takes the selected
 * MobileFlowType from its provider, and newInstance passes it to the constructor.
 */
package velbeno.words.schoolpayment.data.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType;

public final class SingleMFTPayProvider_Factory implements Factory<SingleMFTPayProvider> {
  /**
   * The flow type comes from the dependency graph, so it must be bound before this factory's get
   * can run.
   */
  private final Provider<MobileFlowType> selectedMobileFlowTypeProvider;

  public SingleMFTPayProvider_Factory(
      Provider<MobileFlowType> selectedMobileFlowTypeProvider) {
    this.selectedMobileFlowTypeProvider = selectedMobileFlowTypeProvider;
  }

  @Override
  public SingleMFTPayProvider get() {
    return newInstance(selectedMobileFlowTypeProvider.get());
  }

  public static SingleMFTPayProvider_Factory create(
      Provider<MobileFlowType> selectedMobileFlowTypeProvider) {
    return new SingleMFTPayProvider_Factory(selectedMobileFlowTypeProvider);
  }

  public static SingleMFTPayProvider newInstance(MobileFlowType selectedMobileFlowType) {
    return new SingleMFTPayProvider(selectedMobileFlowType);
  }
}
