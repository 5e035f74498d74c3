/*
 * Builds a Training for one TrainingParams variant. For that variant it takes a words data source
 * from its provider, configures the source, and applies settings read from preferences. create
 * remembers the chosen source so that setBonusEventListener can attach a listener to it
 * afterwards. Calling setBonusEventListener before create or after finishTraining does nothing.
 * For task trainings it also resolves and exposes the exercise id, writing an id found in the
 * repository back into the params object.
 */
package velbeno.words.training.domain.prepare

import javax.inject.Inject
import javax.inject.Provider

import velbeno.words.logic.Training
import velbeno.words.logic.model.MechanicsGroup
import velbeno.words.logic.model.TrainingSettings
import velbeno.words.logic.training.MyWordsTrainingType
import velbeno.words.training.data.db.DailyExerciseDbRepo
import velbeno.words.training.data.model.TrainingParams
import velbeno.words.training.domain.datasource.AllWordsDataSource
import velbeno.words.training.domain.datasource.BaseWordsDataSource
import velbeno.words.training.domain.datasource.ExerciseWordsDataSource
import velbeno.words.training.domain.datasource.IrregularTrainingDataSource
import velbeno.words.training.domain.datasource.MeaningsWordsDataSource
import velbeno.words.training.domain.datasource.NewFeedTaskDataSource
import velbeno.words.training.domain.datasource.WordsetWordsDataSource
import velbeno.words.training.domain.training.BonusTrainingEventListener
import velbeno.words.training.domain.training.TestTraining
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences

/**
 * Each data source is obtained through a Provider's get() at the moment create picks that variant,
 * not at construction.
 */
class TrainingPrepareUseCase @Inject constructor(private val devicePreference: ExercisesSetPreferences,
                                                 private val trainingSettingsPreferences: TrainingSettingsPreferences,
                                                 private val dailyExerciseDbRepo: Provider<DailyExerciseDbRepo>,
                                                 private val irregularTrainingDataSourceProvider: Provider<IrregularTrainingDataSource>,
                                                 private val wordsetDataSourceProvider: Provider<WordsetWordsDataSource>,
                                                 private val allWordsDataSourceProvider: Provider<AllWordsDataSource>,
                                                 private val meaningWordsDataSourceProvider: Provider<MeaningsWordsDataSource>,
                                                 private val exerciseDataSourceProvider: Provider<ExerciseWordsDataSource>,
                                                 private val feedDataSourceProvider: Provider<NewFeedTaskDataSource>) {

    private var trainingDataSource: BaseWordsDataSource? = null

    /**
     * Stays -1 until a TaskTraining is created, and is also -1 when no task id could be resolved;
     * finishTraining does not reset it.
     */
    var exerciseId: Int = -1
        private set

    fun create(trainingParams: TrainingParams): Training {
        val dataSource: BaseWordsDataSource
        val default = getDefaultTrainingParams()

        val training = when (trainingParams) {
            is TrainingParams.IrregularVerbsTraining -> {
                dataSource = irregularTrainingDataSourceProvider.get()
                Training.createIrregularVerbsTraining(dataSource, default)
            }

            is TrainingParams.WordsetTraining -> {
                val source = wordsetDataSourceProvider.get()
                source.wordsetId = trainingParams.wordsetId
                dataSource = source

                Training.createMyWordsTraining(trainingParams.trainingType, dataSource, default)
            }

            is TrainingParams.AllWordsTraining -> {
                dataSource = allWordsDataSourceProvider.get()

                // Test mode ignores the default settings and wraps the all-words source in
                // TestTraining.
                if(trainingParams.testMode) {
                    TestTraining(dataSource)
                } else {
                    Training.createMyWordsTraining(trainingParams.trainingType, dataSource, default)
                }

            }

            is TrainingParams.MeaningsWordsTraining -> {
                val source = meaningWordsDataSourceProvider.get()
                source.setMeaningIds(trainingParams.meaningIds)

                dataSource = source
                Training.createMyWordsTraining(trainingParams.trainingType, dataSource, default)
            }

            is TrainingParams.TaskTraining -> {
                val source = exerciseDataSourceProvider.get()
                val taskId = getTaskId(trainingParams)
                // A value of -1 here means neither the params nor the daily exercise repository
                // supplied an id.
                exerciseId = taskId
                source.exerciseId = taskId

                dataSource = source
                Training.createExerciseTraining(dataSource, default)
            }

            is TrainingParams.NewTraining -> {
                val source = feedDataSourceProvider.get()
                // New and Repeat share the feed source and differ only in its type field and in
                // the training type passed below.
                source.type = FeedTrainingType.New
                dataSource = source

                Training.createMyWordsTraining(MyWordsTrainingType.STUDY, dataSource, default)
            }

            is TrainingParams.RepeatTraining -> {
                val source = feedDataSourceProvider.get()
                source.type = FeedTrainingType.Repeat
                dataSource = source

                Training.createMyWordsTraining(MyWordsTrainingType.REPETITION, dataSource, default)
            }
        }

        // Stored only after the factory call returns, so a throw while building leaves the
        // previous source in place.
        trainingDataSource = dataSource
        return training
    }

    fun setBonusEventListener(eventListener: BonusTrainingEventListener) {
        trainingDataSource?.setEventListener(eventListener)
    }

    /**
     * Uses the id already in the params, or else asks the daily exercise repository for the next
     * uncompleted one. A found id is written back to the params, so later code reading taskId from
     * the same object sees it; otherwise it returns -1.
     */
    private fun getTaskId(localTrainingParams: TrainingParams.TaskTraining): Int {
        val id = localTrainingParams.taskId ?: dailyExerciseDbRepo.get().getNextUncompletedExercisesId

        // When the params already had an id, this reassigns the same value; when none is found,
        // taskId stays null.
        return id?.let {
            localTrainingParams.taskId = id
            return@let id
        } ?: -1

    }

    /**
     * Starts with TYPE_FAST and adds one group for each disabled mechanic preference. For example,
     * with writing and listening disabled the groups are TYPE_FAST, KEYBOARD and SOUND. The list
     * order follows HashSet iteration and is not fixed.
     */
    private fun getDefaultTrainingParams(): TrainingSettings {
        val groups = hashSetOf(MechanicsGroup.TYPE_FAST)
        if (!devicePreference.isWritingTrainingsEnabled()) {
            groups.add(MechanicsGroup.KEYBOARD)
        }
        if (!devicePreference.isListeningTrainingsEnabled()) {
            groups.add(MechanicsGroup.SOUND)
        }
        if (!devicePreference.isImageChoiceTrainingsEnabled()) {
            groups.add(MechanicsGroup.IMAGES)
        }
        if (!devicePreference.isVoiceChoiceTrainingsEnabled()) {
            groups.add(MechanicsGroup.VOICE)
        }

        // The duration preference is only widened to Long here, with no unit conversion.
        return TrainingSettings(groups.toList(), trainingSettingsPreferences.trainingDuration.toLong())
    }

    /**
     * Drops the stored source, so setBonusEventListener is ignored until the next create.
     */
    fun finishTraining() {
        trainingDataSource = null
    }
}
