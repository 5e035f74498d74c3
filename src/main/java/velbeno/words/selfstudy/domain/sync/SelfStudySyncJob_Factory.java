/*
 * Creates SelfStudySyncJob instances. Each job receives the GetSelfStudyEverythingUseCase provider
 * itself rather than a resolved use case.
 */
package velbeno.words.selfstudy.domain.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.domain.GetSelfStudyEverythingUseCase;

public final class SelfStudySyncJob_Factory implements Factory<SelfStudySyncJob> {
  private final Provider<GetSelfStudyEverythingUseCase> syncUseCaseProvider;

  public SelfStudySyncJob_Factory(Provider<GetSelfStudyEverythingUseCase> syncUseCaseProvider) {
    this.syncUseCaseProvider = syncUseCaseProvider;
  }

  @Override
  public SelfStudySyncJob get() {
    // Unlike get() in the sibling factories, this method calls no get() on the dependency.
    // Building a job therefore never builds the use case here, and resolving it is left to the
    // job.
    return newInstance(syncUseCaseProvider);
  }

  public static SelfStudySyncJob_Factory create(
      Provider<GetSelfStudyEverythingUseCase> syncUseCaseProvider) {
    return new SelfStudySyncJob_Factory(syncUseCaseProvider);
  }

  /**
   * Takes a Provider, not a use case instance, to match the parameter type of the job's
   * constructor.
   */
  public static SelfStudySyncJob newInstance(
      Provider<GetSelfStudyEverythingUseCase> syncUseCaseProvider) {
    return new SelfStudySyncJob(syncUseCaseProvider);
  }
}
