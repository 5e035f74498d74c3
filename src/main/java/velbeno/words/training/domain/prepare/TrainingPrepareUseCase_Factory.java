/*
 * Builds a TrainingPrepareUseCase for Dagger from two preference objects and seven training
 * dependencies. get() resolves only the ExercisesSetPreferences and the
 * TrainingSettingsPreferences right away. The database repository and the six data sources are
 * passed on as Provider objects, so the use case decides when, and whether, each of those seven is
 * obtained, and may ask a provider more than once. create() and the constructor only store the
 * nine providers, so nothing is resolved until get() runs.
 */
package velbeno.words.training.domain.prepare;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.training.data.db.DailyExerciseDbRepo;
import velbeno.words.training.domain.datasource.AllWordsDataSource;
import velbeno.words.training.domain.datasource.ExerciseWordsDataSource;
import velbeno.words.training.domain.datasource.IrregularTrainingDataSource;
import velbeno.words.training.domain.datasource.MeaningsWordsDataSource;
import velbeno.words.training.domain.datasource.NewFeedTaskDataSource;
import velbeno.words.training.domain.datasource.WordsetWordsDataSource;
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences;
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences;

public final class TrainingPrepareUseCase_Factory implements Factory<TrainingPrepareUseCase> {
  /**
   * The field is named for a device preference but typed as ExercisesSetPreferences. It and
   * trainingSettingsPreferencesProvider are the only two providers that get() resolves before
   * construction.
   */
  private final Provider<ExercisesSetPreferences> devicePreferenceProvider;

  private final Provider<TrainingSettingsPreferences> trainingSettingsPreferencesProvider;

  /**
   * This provider and the six data-source providers below are handed to the use case unresolved,
   * so their objects are not built at the moment the use case is.
   */
  private final Provider<DailyExerciseDbRepo> dailyExerciseDbRepoProvider;

  private final Provider<IrregularTrainingDataSource> irregularTrainingDataSourceProvider;

  private final Provider<WordsetWordsDataSource> wordsetDataSourceProvider;

  private final Provider<AllWordsDataSource> allWordsDataSourceProvider;

  private final Provider<MeaningsWordsDataSource> meaningWordsDataSourceProvider;

  private final Provider<ExerciseWordsDataSource> exerciseDataSourceProvider;

  private final Provider<NewFeedTaskDataSource> feedDataSourceProvider;

  public TrainingPrepareUseCase_Factory(
      Provider<ExercisesSetPreferences> devicePreferenceProvider,
      Provider<TrainingSettingsPreferences> trainingSettingsPreferencesProvider,
      Provider<DailyExerciseDbRepo> dailyExerciseDbRepoProvider,
      Provider<IrregularTrainingDataSource> irregularTrainingDataSourceProvider,
      Provider<WordsetWordsDataSource> wordsetDataSourceProvider,
      Provider<AllWordsDataSource> allWordsDataSourceProvider,
      Provider<MeaningsWordsDataSource> meaningWordsDataSourceProvider,
      Provider<ExerciseWordsDataSource> exerciseDataSourceProvider,
      Provider<NewFeedTaskDataSource> feedDataSourceProvider) {
    this.devicePreferenceProvider = devicePreferenceProvider;
    this.trainingSettingsPreferencesProvider = trainingSettingsPreferencesProvider;
    this.dailyExerciseDbRepoProvider = dailyExerciseDbRepoProvider;
    this.irregularTrainingDataSourceProvider = irregularTrainingDataSourceProvider;
    this.wordsetDataSourceProvider = wordsetDataSourceProvider;
    this.allWordsDataSourceProvider = allWordsDataSourceProvider;
    this.meaningWordsDataSourceProvider = meaningWordsDataSourceProvider;
    this.exerciseDataSourceProvider = exerciseDataSourceProvider;
    this.feedDataSourceProvider = feedDataSourceProvider;
  }

  @Override
  public TrainingPrepareUseCase get() {
    // The use case receives the two preferences as ready objects, while for the other seven it
    // receives providers whose get() it calls itself. The arguments follow newInstance's order:
    // first the two resolved preferences, then the repository provider and the data-source
    // providers in field order.
    return newInstance(devicePreferenceProvider.get(), trainingSettingsPreferencesProvider.get(), dailyExerciseDbRepoProvider, irregularTrainingDataSourceProvider, wordsetDataSourceProvider, allWordsDataSourceProvider, meaningWordsDataSourceProvider, exerciseDataSourceProvider, feedDataSourceProvider);
  }

  /**
   * This is the static entry point used instead of the constructor, and it takes the same nine
   * providers in the same order.
   */
  public static TrainingPrepareUseCase_Factory create(
      Provider<ExercisesSetPreferences> devicePreferenceProvider,
      Provider<TrainingSettingsPreferences> trainingSettingsPreferencesProvider,
      Provider<DailyExerciseDbRepo> dailyExerciseDbRepoProvider,
      Provider<IrregularTrainingDataSource> irregularTrainingDataSourceProvider,
      Provider<WordsetWordsDataSource> wordsetDataSourceProvider,
      Provider<AllWordsDataSource> allWordsDataSourceProvider,
      Provider<MeaningsWordsDataSource> meaningWordsDataSourceProvider,
      Provider<ExerciseWordsDataSource> exerciseDataSourceProvider,
      Provider<NewFeedTaskDataSource> feedDataSourceProvider) {
    return new TrainingPrepareUseCase_Factory(devicePreferenceProvider, trainingSettingsPreferencesProvider, dailyExerciseDbRepoProvider, irregularTrainingDataSourceProvider, wordsetDataSourceProvider, allWordsDataSourceProvider, meaningWordsDataSourceProvider, exerciseDataSourceProvider, feedDataSourceProvider);
  }

  /**
   * newInstance lets a caller build the use case without the factory. The caller must already hold
   * both preference objects and must supply the other seven as providers, which matches the mixed
   * signature that get() uses.
   */
  public static TrainingPrepareUseCase newInstance(
      ExercisesSetPreferences devicePreference,
      TrainingSettingsPreferences trainingSettingsPreferences,
      Provider<DailyExerciseDbRepo> dailyExerciseDbRepoProvider,
      Provider<IrregularTrainingDataSource> irregularTrainingDataSourceProvider,
      Provider<WordsetWordsDataSource> wordsetDataSourceProvider,
      Provider<AllWordsDataSource> allWordsDataSourceProvider,
      Provider<MeaningsWordsDataSource> meaningWordsDataSourceProvider,
      Provider<ExerciseWordsDataSource> exerciseDataSourceProvider,
      Provider<NewFeedTaskDataSource> feedDataSourceProvider) {
    return new TrainingPrepareUseCase(devicePreference, trainingSettingsPreferences, dailyExerciseDbRepoProvider, irregularTrainingDataSourceProvider, wordsetDataSourceProvider, allWordsDataSourceProvider, meaningWordsDataSourceProvider, exerciseDataSourceProvider, feedDataSourceProvider);
  }
}
