/*
 * Reads irregularWordsetId from the training preferences at every query. Unlike the other data
 * sources, nothing has to be set on it before use, and a changed preference applies to the next
 * query.
 */
package velbeno.words.training.domain.datasource

import javax.inject.Inject
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.db.TrainingDataSourceDatabase
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

/** The words of the irregular verbs' wordset. */
class IrregularTrainingDataSource @Inject constructor(
        databaseProvider: TrainingDataSourceDatabase,
        userPreferencesTraining: UserPreferencesTraining,
        userWordArrayProvider: TrainingFeatureRequest
) : BaseWordsDataSource(databaseProvider, userPreferencesTraining, userWordArrayProvider) {

    override fun getUserWordsFromDatabase() =
            database.backlogWordsQueryForWordset(userPreferencesTraining.irregularWordsetId)

    /**
     * Uses the same wordset id as the backlog query, so both queries look at one wordset.
     */
    override fun getLastTrainedUserWord() =
            database.lastTrainedWordQueryForWordset(userPreferencesTraining.irregularWordsetId)
}
