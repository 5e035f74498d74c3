/*
 * Builds a TrainingInteractorImpl in two steps. First, six dependencies go to its constructor
 * through newInstance. Then eight more are set straight onto its fields through the static helpers
 * of TrainingInteractorImpl_MembersInjector. The factory keeps one Provider per dependency and
 * reads each one only inside get(), so every call builds a new interactor with values fetched at
 * that moment. Callers that use newInstance directly get only the constructor step, so the eight
 * injected fields stay unset.
 */
package velbeno.words.training.domain.training;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.sync_api.domain.CategorySyncManager;
import velbeno.words.training.data.db.DailyExerciseDbRepo;
import velbeno.words.training.data.db.WordCardTrainingRepo;
import velbeno.words.training.data.model.TrainingParams;
import velbeno.words.training.domain.TrainingResourceManager;
import velbeno.words.training.domain.prepare.TrainingBonusUseCase;
import velbeno.words.training.domain.prepare.TrainingDeltaUseCase;
import velbeno.words.training.domain.prepare.TrainingPrepareUseCase;
import velbeno.words.training.domain.prepare.TrainingResultDataUseCase;
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences;
import velbeno.words.words_data.domain.EagleLevelManager;
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining;

public final class TrainingInteractorImpl_Factory implements Factory<TrainingInteractorImpl> {
  private final Provider<TrainingPrepareUseCase> trainingPrepareUseCaseProvider;

  private final Provider<TrainingResultDataUseCase> trainingResultDataUseCaseProvider;

  private final Provider<TrainingDeltaUseCase> trainingDeltaUseCaseProvider;

  private final Provider<TrainingBonusUseCase> trainingBonusUseCaseProvider;

  private final Provider<CategorySyncManager> syncManagerProvider;

  /**
   * This is the TrainingParams value passed to the constructor. It is kept apart from
   * paramsHolderProvider below, although both provide the same type.
   */
  private final Provider<TrainingParams> trainingParamsProvider;

  private final Provider<WordCardTrainingRepo> trainingRepoProvider;

  private final Provider<UserPreferencesTraining> userPreferencesProvider;

  private final Provider<ExercisesSetPreferences> devicePreferenceProvider;

  private final Provider<TrainingResourceManager> resourceManagerProvider;

  private final Provider<EagleLevelManager> levelsManagerProvider;

  /**
   * This second TrainingParams provider feeds the paramsHolder field. The constructor argument and
   * this field get separate get() calls, so they point to the same object only if the binding
   * hands out a single instance.
   */
  private final Provider<TrainingParams> paramsHolderProvider;

  private final Provider<DailyExerciseDbRepo> dailyExerciseDbRepoProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  /**
   * The constructor stores the providers and calls none of them, so a dependency that is missing
   * or fails to build shows up on the first get(), not here. The parameter order must match
   * create() and the positional call in it.
   */
  public TrainingInteractorImpl_Factory(
      Provider<TrainingPrepareUseCase> trainingPrepareUseCaseProvider,
      Provider<TrainingResultDataUseCase> trainingResultDataUseCaseProvider,
      Provider<TrainingDeltaUseCase> trainingDeltaUseCaseProvider,
      Provider<TrainingBonusUseCase> trainingBonusUseCaseProvider,
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<TrainingParams> trainingParamsProvider,
      Provider<WordCardTrainingRepo> trainingRepoProvider,
      Provider<UserPreferencesTraining> userPreferencesProvider,
      Provider<ExercisesSetPreferences> devicePreferenceProvider,
      Provider<TrainingResourceManager> resourceManagerProvider,
      Provider<EagleLevelManager> levelsManagerProvider,
      Provider<TrainingParams> paramsHolderProvider,
      Provider<DailyExerciseDbRepo> dailyExerciseDbRepoProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    this.trainingPrepareUseCaseProvider = trainingPrepareUseCaseProvider;
    this.trainingResultDataUseCaseProvider = trainingResultDataUseCaseProvider;
    this.trainingDeltaUseCaseProvider = trainingDeltaUseCaseProvider;
    this.trainingBonusUseCaseProvider = trainingBonusUseCaseProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.trainingParamsProvider = trainingParamsProvider;
    this.trainingRepoProvider = trainingRepoProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.levelsManagerProvider = levelsManagerProvider;
    this.paramsHolderProvider = paramsHolderProvider;
    this.dailyExerciseDbRepoProvider = dailyExerciseDbRepoProvider;
    this.featureControlProvider = featureControlProvider;
  }

  @Override
  public TrainingInteractorImpl get() {
    // The constructor step comes first, with the six values fetched in argument order. None of the
    // member fields are set yet, so anything the constructor does cannot rely on trainingRepo,
    // paramsHolder or the other injected fields.
    TrainingInteractorImpl instance = newInstance(trainingPrepareUseCaseProvider.get(), trainingResultDataUseCaseProvider.get(), trainingDeltaUseCaseProvider.get(), trainingBonusUseCaseProvider.get(), syncManagerProvider.get(), trainingParamsProvider.get());
    // Field injection starts only once the object exists. It goes through the injector's static
    // setters, so the fields are assigned exactly as TrainingInteractorImpl_MembersInjector would
    // assign them. If any provider throws from here on, get() propagates the exception and the
    // half-filled instance is dropped.
    TrainingInteractorImpl_MembersInjector.injectTrainingRepo(instance, trainingRepoProvider.get());
    TrainingInteractorImpl_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    TrainingInteractorImpl_MembersInjector.injectDevicePreference(instance, devicePreferenceProvider.get());
    TrainingInteractorImpl_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    TrainingInteractorImpl_MembersInjector.injectLevelsManager(instance, levelsManagerProvider.get());
    // This is a separate get() from the one used for the constructor's trainingParams argument.
    TrainingInteractorImpl_MembersInjector.injectParamsHolder(instance, paramsHolderProvider.get());
    TrainingInteractorImpl_MembersInjector.injectDailyExerciseDbRepo(instance, dailyExerciseDbRepoProvider.get());
    TrainingInteractorImpl_MembersInjector.injectFeatureControlProvider(instance, featureControlProvider.get());
    // The instance is returned only after all eight fields are set, so callers of get() never see
    // a partly injected object.
    return instance;
  }

  /**
   * Static entry point that only wraps the fourteen providers. The arguments are passed on in the
   * same order, and swapping the two TrainingParams providers would compile yet send each value to
   * the other slot.
   */
  public static TrainingInteractorImpl_Factory create(
      Provider<TrainingPrepareUseCase> trainingPrepareUseCaseProvider,
      Provider<TrainingResultDataUseCase> trainingResultDataUseCaseProvider,
      Provider<TrainingDeltaUseCase> trainingDeltaUseCaseProvider,
      Provider<TrainingBonusUseCase> trainingBonusUseCaseProvider,
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<TrainingParams> trainingParamsProvider,
      Provider<WordCardTrainingRepo> trainingRepoProvider,
      Provider<UserPreferencesTraining> userPreferencesProvider,
      Provider<ExercisesSetPreferences> devicePreferenceProvider,
      Provider<TrainingResourceManager> resourceManagerProvider,
      Provider<EagleLevelManager> levelsManagerProvider,
      Provider<TrainingParams> paramsHolderProvider,
      Provider<DailyExerciseDbRepo> dailyExerciseDbRepoProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    return new TrainingInteractorImpl_Factory(trainingPrepareUseCaseProvider, trainingResultDataUseCaseProvider, trainingDeltaUseCaseProvider, trainingBonusUseCaseProvider, syncManagerProvider, trainingParamsProvider, trainingRepoProvider, userPreferencesProvider, devicePreferenceProvider, resourceManagerProvider, levelsManagerProvider, paramsHolderProvider, dailyExerciseDbRepoProvider, featureControlProvider);
  }

  /**
   * Runs the constructor alone and skips field injection. A caller using this path must set the
   * eight member fields itself, for example through
   * TrainingInteractorImpl_MembersInjector.injectMembers.
   */
  public static TrainingInteractorImpl newInstance(TrainingPrepareUseCase trainingPrepareUseCase,
      TrainingResultDataUseCase trainingResultDataUseCase,
      TrainingDeltaUseCase trainingDeltaUseCase, TrainingBonusUseCase trainingBonusUseCase,
      CategorySyncManager syncManager, TrainingParams trainingParams) {
    return new TrainingInteractorImpl(trainingPrepareUseCase, trainingResultDataUseCase, trainingDeltaUseCase, trainingBonusUseCase, syncManager, trainingParams);
  }
}
