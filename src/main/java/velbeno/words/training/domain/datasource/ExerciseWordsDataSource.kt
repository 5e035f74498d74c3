/*
 * Fits BaseWordsDataSource to one daily exercise by keying its word query on exerciseId.
 */
package velbeno.words.training.domain.datasource

import javax.inject.Inject
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.db.TrainingDataSourceDatabase
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

class ExerciseWordsDataSource @Inject constructor(
        databaseProvider: TrainingDataSourceDatabase,
        userPreferencesTraining: UserPreferencesTraining,
        userWordArrayProvider: TrainingFeatureRequest
) : BaseWordsDataSource(databaseProvider, userPreferencesTraining, userWordArrayProvider) {

    /** The daily task whose words are trained; set before the training is built. */
    var exerciseId: Int = -1

    override fun getUserWordsFromDatabase() = database.backlogWordsQueryForExercise(exerciseId)

    /**
     * Reruns the backlog query on each call to collect its meaning ids, then asks for the last
     * trained word among them; nothing is cached between the two queries.
     */
    override fun getLastTrainedUserWord() =
            database.lastTrainedWordByIds(getUserWordsFromDatabase().map { it.meaningId })
}
