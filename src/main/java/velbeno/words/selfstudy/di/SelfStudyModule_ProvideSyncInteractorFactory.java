/*
 * Produces the SyncInteractor by collecting nine dependencies and passing them to
 * SelfStudyModule.provideSyncInteractor. They are a SelfStudyFeatureRequest, four Put use cases
 * (content state, energy, streak, tutorial) and four persistent storages for the same four areas.
 * The constructor and create only store the providers, and nothing is resolved until get() runs.
 * get() asks every provider once and hands the nine values to the static provideSyncInteractor,
 * which refuses a null result from the module. That static method also serves callers that already
 * hold all nine values.
 */
package velbeno.words.selfstudy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.data.preferences.ContentStatePersistentStorage;
import velbeno.words.selfstudy.data.preferences.EnergyPersistentStorage;
import velbeno.words.selfstudy.data.preferences.StreakPersistentStorage;
import velbeno.words.selfstudy.data.preferences.TutorialPersistentStorage;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;
import velbeno.words.selfstudy.domain.sync.common.PutContentStateUseCase;
import velbeno.words.selfstudy.domain.sync.common.PutEnergyUseCase;
import velbeno.words.selfstudy.domain.sync.common.PutStreakUseCase;
import velbeno.words.selfstudy.domain.sync.common.PutTutorialStateUseCase;

public final class SelfStudyModule_ProvideSyncInteractorFactory implements Factory<SyncInteractor> {
  /**
   * The interactor is actually built in this module's provideSyncInteractor. This factory does no
   * more than gather and order its arguments.
   */
  private final SelfStudyModule module;

  /**
   * The first value resolved and passed, ahead of every use case and storage.
   */
  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;

  /**
   * The four use-case providers are kept in the order content state, energy, streak, tutorial, and
   * get() passes them to the module in that same order.
   */
  private final Provider<PutContentStateUseCase> putContentStateUseCaseProvider;

  private final Provider<PutEnergyUseCase> putEnergyUseCaseProvider;

  private final Provider<PutStreakUseCase> putStreakUseCaseProvider;

  private final Provider<PutTutorialStateUseCase> putTutorialStateUseCaseProvider;

  /**
   * The storage providers follow a different order: energy, streak, content state, tutorial. This
   * matches the parameter order of provideSyncInteractor, not the order of the use cases above.
   */
  private final Provider<EnergyPersistentStorage> energyPersistentStorageProvider;

  private final Provider<StreakPersistentStorage> streakPersistentStorageProvider;

  private final Provider<ContentStatePersistentStorage> contentStatePersistentStorageProvider;

  private final Provider<TutorialPersistentStorage> tutorialPersistentStorageProvider;

  public SelfStudyModule_ProvideSyncInteractorFactory(SelfStudyModule module,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<PutContentStateUseCase> putContentStateUseCaseProvider,
      Provider<PutEnergyUseCase> putEnergyUseCaseProvider,
      Provider<PutStreakUseCase> putStreakUseCaseProvider,
      Provider<PutTutorialStateUseCase> putTutorialStateUseCaseProvider,
      Provider<EnergyPersistentStorage> energyPersistentStorageProvider,
      Provider<StreakPersistentStorage> streakPersistentStorageProvider,
      Provider<ContentStatePersistentStorage> contentStatePersistentStorageProvider,
      Provider<TutorialPersistentStorage> tutorialPersistentStorageProvider) {
    this.module = module;
    this.featureRequestProvider = featureRequestProvider;
    this.putContentStateUseCaseProvider = putContentStateUseCaseProvider;
    this.putEnergyUseCaseProvider = putEnergyUseCaseProvider;
    this.putStreakUseCaseProvider = putStreakUseCaseProvider;
    this.putTutorialStateUseCaseProvider = putTutorialStateUseCaseProvider;
    this.energyPersistentStorageProvider = energyPersistentStorageProvider;
    this.streakPersistentStorageProvider = streakPersistentStorageProvider;
    this.contentStatePersistentStorageProvider = contentStatePersistentStorageProvider;
    this.tutorialPersistentStorageProvider = tutorialPersistentStorageProvider;
  }

  @Override
  public SyncInteractor get() {
    // One call means nine provider lookups, evaluated left to right, followed by one module call.
    // If any lookup throws, the remaining ones are skipped and no interactor is built. Nothing is
    // cached, so two get() calls give whatever the module returns for two separate calls.
    return provideSyncInteractor(module, featureRequestProvider.get(), putContentStateUseCaseProvider.get(), putEnergyUseCaseProvider.get(), putStreakUseCaseProvider.get(), putTutorialStateUseCaseProvider.get(), energyPersistentStorageProvider.get(), streakPersistentStorageProvider.get(), contentStatePersistentStorageProvider.get(), tutorialPersistentStorageProvider.get());
  }

  public static SelfStudyModule_ProvideSyncInteractorFactory create(SelfStudyModule module,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<PutContentStateUseCase> putContentStateUseCaseProvider,
      Provider<PutEnergyUseCase> putEnergyUseCaseProvider,
      Provider<PutStreakUseCase> putStreakUseCaseProvider,
      Provider<PutTutorialStateUseCase> putTutorialStateUseCaseProvider,
      Provider<EnergyPersistentStorage> energyPersistentStorageProvider,
      Provider<StreakPersistentStorage> streakPersistentStorageProvider,
      Provider<ContentStatePersistentStorage> contentStatePersistentStorageProvider,
      Provider<TutorialPersistentStorage> tutorialPersistentStorageProvider) {
    // Same as the constructor. The providers are stored without null checks, so a missing one
    // fails only when get() dereferences it.
    return new SelfStudyModule_ProvideSyncInteractorFactory(module, featureRequestProvider, putContentStateUseCaseProvider, putEnergyUseCaseProvider, putStreakUseCaseProvider, putTutorialStateUseCaseProvider, energyPersistentStorageProvider, streakPersistentStorageProvider, contentStatePersistentStorageProvider, tutorialPersistentStorageProvider);
  }

  public static SyncInteractor provideSyncInteractor(SelfStudyModule instance,
      SelfStudyFeatureRequest featureRequest, PutContentStateUseCase putContentStateUseCase,
      PutEnergyUseCase putEnergyUseCase, PutStreakUseCase putStreakUseCase,
      PutTutorialStateUseCase putTutorialStateUseCase,
      EnergyPersistentStorage energyPersistentStorage,
      StreakPersistentStorage streakPersistentStorage,
      ContentStatePersistentStorage contentStatePersistentStorage,
      TutorialPersistentStorage tutorialPersistentStorage) {
    // Throws NullPointerException if the module returns null, so both get() and direct callers
    // always receive a non-null SyncInteractor.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncInteractor(featureRequest, putContentStateUseCase, putEnergyUseCase, putStreakUseCase, putTutorialStateUseCase, energyPersistentStorage, streakPersistentStorage, contentStatePersistentStorage, tutorialPersistentStorage));
  }
}
