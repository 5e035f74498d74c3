/*
 * Fits BaseWordsDataSource to one wordset. Both queries use wordsetId as it stands when they run,
 * and it is 0 until a caller sets it.
 */
package velbeno.words.training.domain.datasource

import javax.inject.Inject
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.db.TrainingDataSourceDatabase
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

class WordsetWordsDataSource @Inject constructor(
        databaseProvider: TrainingDataSourceDatabase,
        userPreferencesTraining: UserPreferencesTraining,
        userWordArrayProvider: TrainingFeatureRequest
) : BaseWordsDataSource(databaseProvider, userPreferencesTraining, userWordArrayProvider) {

    /** The wordset whose words are trained; set before the training is built. */
    var wordsetId: Int = 0

    override fun getUserWordsFromDatabase() = database.backlogWordsQueryForWordset(wordsetId)

    /**
     * Asks the database per wordset directly, not through meaning ids as ExerciseWordsDataSource
     * does.
     */
    override fun getLastTrainedUserWord() = database.lastTrainedWordQueryForWordset(wordsetId)
}
