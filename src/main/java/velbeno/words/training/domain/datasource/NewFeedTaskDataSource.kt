/*
 * Limits training to the word ids that GetIdForFeedUseCase returns for the feed type held in type.
 * That id list filters both the backlog query and the last trained word lookup.
 */
package velbeno.words.training.domain.datasource

import javax.inject.Inject
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.db.TrainingDataSourceDatabase
import velbeno.words.training.domain.prepare.FeedTrainingType
import velbeno.words.training.domain.prepare.GetIdForFeedUseCase
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

class NewFeedTaskDataSource @Inject constructor(
    databaseProvider: TrainingDataSourceDatabase,
    userPreferencesTraining: UserPreferencesTraining,
    private val getIdForFeed: GetIdForFeedUseCase,
    userWordArrayProvider: TrainingFeatureRequest
) : BaseWordsDataSource(
    databaseProvider,
    userPreferencesTraining,
    userWordArrayProvider
) {

    /**
     * Must be assigned before userWords or getLastTrainedUserWord is used, or the lateinit read
     * throws. The id list is fetched again on each of the two calls.
     */
    lateinit var type: FeedTrainingType

    override fun getUserWordsFromDatabase() =
        database.backlogWordsQueryByIds(getIdForFeed.getWordsIdListByType(type))

    override fun getLastTrainedUserWord() =
        database.lastTrainedWordByIds(getIdForFeed.getWordsIdListByType(type))
}
