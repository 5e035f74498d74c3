/*
 * Limits training to a chosen list of meaning ids. The backlog query and the last trained word
 * lookup both filter by the ids passed to setMeaningIds.
 */
package velbeno.words.training.domain.datasource

import javax.inject.Inject
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.db.TrainingDataSourceDatabase
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

class MeaningsWordsDataSource @Inject constructor(
        databaseProvider: TrainingDataSourceDatabase,
        userPreferencesTraining: UserPreferencesTraining,
        userWordArrayProvider: TrainingFeatureRequest
) : BaseWordsDataSource(databaseProvider, userPreferencesTraining, userWordArrayProvider) {
    /**
     * setMeaningIds must be called before userWords is first read or getLastTrainedUserWord is
     * called, or both throw IllegalStateException; since userWords is cached, ids set after that
     * first read have no effect on it.
     */
    private var meaningIds: List<Long>? = null

    fun setMeaningIds(meaningIds: List<Long>) {
        this.meaningIds = meaningIds
    }

    override fun getUserWordsFromDatabase() = database.backlogWordsQueryByIds(
            meaningIds ?: throw IllegalStateException("Сначала нужно вызвать setMeaningIds"))

    override fun getLastTrainedUserWord() = database.lastTrainedWordByIds(
            meaningIds ?: throw IllegalStateException("Сначала нужно вызвать setMeaningIds"))
}
