/*
 * Creates an InterestChoosePresenter from a UserRequirementStorage fetched on each get(), so every
 * call builds a new presenter with whatever storage the provider currently supplies.
 */
package velbeno.words.profilecore.ui.interestedit;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage;

public final class InterestChoosePresenter_Factory implements Factory<InterestChoosePresenter> {
  private final Provider<UserRequirementStorage> requirementStorageProvider;

  public InterestChoosePresenter_Factory(
      Provider<UserRequirementStorage> requirementStorageProvider) {
    this.requirementStorageProvider = requirementStorageProvider;
  }

  @Override
  public InterestChoosePresenter get() {
    // Resolving the storage here rather than in the constructor defers its creation until a
    // presenter is actually requested.
    return newInstance(requirementStorageProvider.get());
  }

  public static InterestChoosePresenter_Factory create(
      Provider<UserRequirementStorage> requirementStorageProvider) {
    return new InterestChoosePresenter_Factory(requirementStorageProvider);
  }

  public static InterestChoosePresenter newInstance(
      UserRequirementStorage requirementStorage) {
    return new InterestChoosePresenter(requirementStorage);
  }
}
