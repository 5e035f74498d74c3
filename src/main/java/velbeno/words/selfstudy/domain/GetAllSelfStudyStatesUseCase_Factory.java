/*
 * Builds GetAllSelfStudyStatesUseCase objects for Dagger from five collaborators: the energy,
 * streak, content-state and tutorial-state use cases, plus SendSelfStudyInitEventUseCase. The
 * factory holds only providers, so nothing is resolved when it is created. Each get call asks
 * every provider once and passes the results through newInstance to the constructor, giving a new
 * object per call. SelfStudyFeatureApiImpl_Factory also depends on SendSelfStudyInitEventUseCase,
 * so that use case feeds two consumers in this package.
 */
package velbeno.words.selfstudy.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.domain.sync.common.GetContentStateUseCase;
import velbeno.words.selfstudy.domain.sync.common.GetEnergyUseCase;
import velbeno.words.selfstudy.domain.sync.common.GetStreakUseCase;
import velbeno.words.selfstudy.domain.sync.common.GetTutorialStateUseCase;

public final class GetAllSelfStudyStatesUseCase_Factory implements Factory<GetAllSelfStudyStatesUseCase> {
  private final Provider<GetEnergyUseCase> getEnergyUseCaseProvider;

  private final Provider<GetStreakUseCase> getStreakUseCaseProvider;

  private final Provider<GetContentStateUseCase> getContentStateUseCaseProvider;

  private final Provider<GetTutorialStateUseCase> getTutorialStateUseCaseProvider;

  private final Provider<SendSelfStudyInitEventUseCase> sendSelfStudyInitEventUseCaseProvider;

  /**
   * The constructor does not check its arguments, so a null provider only surfaces as a
   * NullPointerException when get dereferences it.
   */
  public GetAllSelfStudyStatesUseCase_Factory(Provider<GetEnergyUseCase> getEnergyUseCaseProvider,
      Provider<GetStreakUseCase> getStreakUseCaseProvider,
      Provider<GetContentStateUseCase> getContentStateUseCaseProvider,
      Provider<GetTutorialStateUseCase> getTutorialStateUseCaseProvider,
      Provider<SendSelfStudyInitEventUseCase> sendSelfStudyInitEventUseCaseProvider) {
    this.getEnergyUseCaseProvider = getEnergyUseCaseProvider;
    this.getStreakUseCaseProvider = getStreakUseCaseProvider;
    this.getContentStateUseCaseProvider = getContentStateUseCaseProvider;
    this.getTutorialStateUseCaseProvider = getTutorialStateUseCaseProvider;
    this.sendSelfStudyInitEventUseCaseProvider = sendSelfStudyInitEventUseCaseProvider;
  }

  @Override
  public GetAllSelfStudyStatesUseCase get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order:
    // energy, streak, content state, tutorial state, then the init-event use case. Any side effect
    // of one provider's get therefore happens before the later ones run.
    return newInstance(getEnergyUseCaseProvider.get(), getStreakUseCaseProvider.get(), getContentStateUseCaseProvider.get(), getTutorialStateUseCaseProvider.get(), sendSelfStudyInitEventUseCaseProvider.get());
  }

  public static GetAllSelfStudyStatesUseCase_Factory create(
      Provider<GetEnergyUseCase> getEnergyUseCaseProvider,
      Provider<GetStreakUseCase> getStreakUseCaseProvider,
      Provider<GetContentStateUseCase> getContentStateUseCaseProvider,
      Provider<GetTutorialStateUseCase> getTutorialStateUseCaseProvider,
      Provider<SendSelfStudyInitEventUseCase> sendSelfStudyInitEventUseCaseProvider) {
    return new GetAllSelfStudyStatesUseCase_Factory(getEnergyUseCaseProvider, getStreakUseCaseProvider, getContentStateUseCaseProvider, getTutorialStateUseCaseProvider, sendSelfStudyInitEventUseCaseProvider);
  }

  public static GetAllSelfStudyStatesUseCase newInstance(GetEnergyUseCase getEnergyUseCase,
      GetStreakUseCase getStreakUseCase, GetContentStateUseCase getContentStateUseCase,
      GetTutorialStateUseCase getTutorialStateUseCase,
      SendSelfStudyInitEventUseCase sendSelfStudyInitEventUseCase) {
    return new GetAllSelfStudyStatesUseCase(getEnergyUseCase, getStreakUseCase, getContentStateUseCase, getTutorialStateUseCase, sendSelfStudyInitEventUseCase);
  }
}
