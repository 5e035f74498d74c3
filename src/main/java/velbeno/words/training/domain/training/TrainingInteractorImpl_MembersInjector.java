/*
 * Fills eight fields of an existing TrainingInteractorImpl from stored providers. injectMembers
 * fetches each value and hands it to one static setter per field, and each setter assigns the
 * field directly. TrainingInteractorImpl_Factory calls the same static setters right after the
 * constructor, so both ways of building an interactor set the fields identically. The setters can
 * be used without an injector instance when the caller already holds the values.
 */
package velbeno.words.training.domain.training;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.training.data.db.DailyExerciseDbRepo;
import velbeno.words.training.data.db.WordCardTrainingRepo;
import velbeno.words.training.data.model.TrainingParams;
import velbeno.words.training.domain.TrainingResourceManager;
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences;
import velbeno.words.words_data.domain.EagleLevelManager;
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining;

public final class TrainingInteractorImpl_MembersInjector implements MembersInjector<TrainingInteractorImpl> {
  /**
   * The eight providers line up one-to-one with the static inject methods below and are read only
   * when injectMembers runs.
   */
  private final Provider<WordCardTrainingRepo> trainingRepoProvider;

  private final Provider<UserPreferencesTraining> userPreferencesProvider;

  private final Provider<ExercisesSetPreferences> devicePreferenceProvider;

  private final Provider<TrainingResourceManager> resourceManagerProvider;

  private final Provider<EagleLevelManager> levelsManagerProvider;

  private final Provider<TrainingParams> paramsHolderProvider;

  private final Provider<DailyExerciseDbRepo> dailyExerciseDbRepoProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  /**
   * The constructor only keeps references and calls no provider. Values are fetched again on every
   * injectMembers call, so injecting two instances may give them different objects, depending on
   * how each provider is bound.
   */
  public TrainingInteractorImpl_MembersInjector(
      Provider<WordCardTrainingRepo> trainingRepoProvider,
      Provider<UserPreferencesTraining> userPreferencesProvider,
      Provider<ExercisesSetPreferences> devicePreferenceProvider,
      Provider<TrainingResourceManager> resourceManagerProvider,
      Provider<EagleLevelManager> levelsManagerProvider,
      Provider<TrainingParams> paramsHolderProvider,
      Provider<DailyExerciseDbRepo> dailyExerciseDbRepoProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    this.trainingRepoProvider = trainingRepoProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.levelsManagerProvider = levelsManagerProvider;
    this.paramsHolderProvider = paramsHolderProvider;
    this.dailyExerciseDbRepoProvider = dailyExerciseDbRepoProvider;
    this.featureControlProvider = featureControlProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers. The
   * argument order must match the constructor's, because several parameters are passed by
   * position.
   */
  public static MembersInjector<TrainingInteractorImpl> create(
      Provider<WordCardTrainingRepo> trainingRepoProvider,
      Provider<UserPreferencesTraining> userPreferencesProvider,
      Provider<ExercisesSetPreferences> devicePreferenceProvider,
      Provider<TrainingResourceManager> resourceManagerProvider,
      Provider<EagleLevelManager> levelsManagerProvider,
      Provider<TrainingParams> paramsHolderProvider,
      Provider<DailyExerciseDbRepo> dailyExerciseDbRepoProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    return new TrainingInteractorImpl_MembersInjector(trainingRepoProvider, userPreferencesProvider, devicePreferenceProvider, resourceManagerProvider, levelsManagerProvider, paramsHolderProvider, dailyExerciseDbRepoProvider, featureControlProvider);
  }

  /**
   * Overwrites all eight fields on the given instance, including any already set. Running it twice
   * on the same object replaces the earlier values with newly fetched ones.
   */
  @Override
  public void injectMembers(TrainingInteractorImpl instance) {
    // Fields are set in this fixed order, each right after its provider's get(). If a later
    // provider throws, the fields set before it stay assigned and the rest keep their earlier
    // values.
    injectTrainingRepo(instance, trainingRepoProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectLevelsManager(instance, levelsManagerProvider.get());
    injectParamsHolder(instance, paramsHolderProvider.get());
    injectDailyExerciseDbRepo(instance, dailyExerciseDbRepoProvider.get());
    injectFeatureControlProvider(instance, featureControlProvider.get());
  }

  /**
   * Assigns the field directly, without checks or null handling, so a null argument is stored as
   * is. Direct access works because the field in TrainingInteractorImpl is not private and this
   * class sits in the same package.
   */
  public static void injectTrainingRepo(TrainingInteractorImpl instance,
      WordCardTrainingRepo trainingRepo) {
    instance.trainingRepo = trainingRepo;
  }

  public static void injectUserPreferences(TrainingInteractorImpl instance,
      UserPreferencesTraining userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectDevicePreference(TrainingInteractorImpl instance,
      ExercisesSetPreferences devicePreference) {
    instance.devicePreference = devicePreference;
  }

  public static void injectResourceManager(TrainingInteractorImpl instance,
      TrainingResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectLevelsManager(TrainingInteractorImpl instance,
      EagleLevelManager levelsManager) {
    instance.levelsManager = levelsManager;
  }

  /**
   * This sets paramsHolder only. The TrainingParams the interactor receives through its
   * constructor is not touched here.
   */
  public static void injectParamsHolder(TrainingInteractorImpl instance,
      TrainingParams paramsHolder) {
    instance.paramsHolder = paramsHolder;
  }

  public static void injectDailyExerciseDbRepo(TrainingInteractorImpl instance,
      DailyExerciseDbRepo dailyExerciseDbRepo) {
    instance.dailyExerciseDbRepo = dailyExerciseDbRepo;
  }

  /**
   * This is the last setter in injectMembers order, and the factory calls it last as well.
   */
  public static void injectFeatureControlProvider(TrainingInteractorImpl instance,
      FeatureControlProvider featureControlProvider) {
    instance.featureControlProvider = featureControlProvider;
  }
}
