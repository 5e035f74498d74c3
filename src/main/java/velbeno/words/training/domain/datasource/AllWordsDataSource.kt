/*
 * Trains on the whole backlog: user words come from the unfiltered backlog query and the last
 * trained word from the query over all words. Progress updates, event logging and alternative
 * generation all come from BaseWordsDataSource.
 */
package velbeno.words.training.domain.datasource

import javax.inject.Inject
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.db.TrainingDataSourceDatabase
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

class AllWordsDataSource @Inject constructor(
        databaseProvider: TrainingDataSourceDatabase,
        userPreferencesTraining: UserPreferencesTraining,
        userWordArrayProvider: TrainingFeatureRequest)
    : BaseWordsDataSource(databaseProvider, userPreferencesTraining, userWordArrayProvider) {

    override fun getUserWordsFromDatabase() = database.backlogWordsQueryAll()
    override fun getLastTrainedUserWord() = database.lastTrainedWordQueryForAll()
}
