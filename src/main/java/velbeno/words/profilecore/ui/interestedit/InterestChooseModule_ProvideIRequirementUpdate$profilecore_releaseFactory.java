/*
 * Supplies a UserRequirementStorage by delegating to the InterestChooseModule instance method
 * provideIRequirementUpdate$profilecore_release. The fragment is resolved immediately on each
 * get(), whereas the interest and goals use-case providers are passed on unresolved, leaving the
 * module to decide whether and when to fetch them. A null result from the module is rejected by
 * Preconditions.checkNotNullFromProvides.
 */
package velbeno.words.profilecore.ui.interestedit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.profilecore.domain.interestedit.GetUserGoalsUseCase;
import velbeno.words.profilecore.domain.interestedit.GetUserInterestUseCase;
import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage;

public final class InterestChooseModule_ProvideIRequirementUpdate$profilecore_releaseFactory implements Factory<UserRequirementStorage> {
  /**
   * Held directly rather than through a provider, because the provision method is an instance
   * method on the module.
   */
  private final InterestChooseModule module;

  private final Provider<InterestChooseFragment> fragmentProvider;

  private final Provider<GetUserInterestUseCase> interestsProvider;

  private final Provider<GetUserGoalsUseCase> goalsProvider;

  public InterestChooseModule_ProvideIRequirementUpdate$profilecore_releaseFactory(
      InterestChooseModule module, Provider<InterestChooseFragment> fragmentProvider,
      Provider<GetUserInterestUseCase> interestsProvider, Provider<GetUserGoalsUseCase> goalsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.interestsProvider = interestsProvider;
    this.goalsProvider = goalsProvider;
  }

  @Override
  public UserRequirementStorage get() {
    return provideIRequirementUpdate$profilecore_release(module, fragmentProvider.get(), interestsProvider, goalsProvider);
  }

  public static InterestChooseModule_ProvideIRequirementUpdate$profilecore_releaseFactory create(
      InterestChooseModule module, Provider<InterestChooseFragment> fragmentProvider,
      Provider<GetUserInterestUseCase> interestsProvider, Provider<GetUserGoalsUseCase> goalsProvider) {
    return new InterestChooseModule_ProvideIRequirementUpdate$profilecore_releaseFactory(module, fragmentProvider, interestsProvider, goalsProvider);
  }

  public static UserRequirementStorage provideIRequirementUpdate$profilecore_release(
      InterestChooseModule instance, InterestChooseFragment fragment,
      Provider<GetUserInterestUseCase> interestsProvider, Provider<GetUserGoalsUseCase> goalsProvider) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideIRequirementUpdate$profilecore_release(fragment, interestsProvider, goalsProvider));
  }
}
