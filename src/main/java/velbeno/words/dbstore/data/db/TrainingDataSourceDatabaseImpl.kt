/*
 * Reads and updates trainable words across two Realm databases, a default realm and a training
 * realm. Backlog queries filter the default realm, sort by forgetAt and copy the results out while
 * the realm is open. Last-trained lookups instead pick the one word with the greatest trainedAt.
 * Single-word reads try the training realm first and fall back to the default realm. Updates write
 * to the training realm, copying the word in from the default realm the first time it is updated.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

import javax.inject.Inject
import javax.inject.Provider

import velbeno.utils.ReusableClosable
import velbeno.words.dbstore.data.db.queries.backlogAllWordsQueryForWordset
import velbeno.words.dbstore.data.db.queries.backlogUserWordsQueryByIds
import velbeno.words.dbstore.data.db.queries.backlogWordsQueryAllWords
import velbeno.words.dbstore.data.db.queries.backlogWordsQueryForExerciseQuery
import velbeno.words.dbstore.data.db.queries.findWordQuery
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.dbstore.di.module.TrainingRealm
import velbeno.words.dbstore.domain.ext.updateWord
import velbeno.words.dbstore.util.copyFromRealm
import velbeno.words.logic.data.UserWord
import velbeno.words.logic.data.UserWordStatus
import velbeno.words.training.data.db.TrainingDataSourceDatabase
import velbeno.words.training.data.model.db.ResourceEntity
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

class TrainingDataSourceDatabaseImpl @Inject constructor(
    @DefaultRealm private val defaultRealm: ReusableClosable<Realm>,
    @TrainingRealm private val trainingRealm: ReusableClosable<Realm>,
    private val userPreferencesProvider: Provider<UserPreferencesTraining>
) : TrainingDataSourceDatabase {
    /**
     * The sort is ascending by default, so a word with forgetAt 100 comes before one with forgetAt
     * 200.
     */
    private fun RealmQuery<RealmWord>.sortedByForgetAt(): RealmResults<RealmWord> = this.sort("forgetAt").findAll()

    override fun backlogWordsQueryByIds(meaningIds: List<Long>): List<UserWordLocal> {
        return defaultRealm.use { it.backlogUserWordsQueryByIds(meaningIds).sortedByForgetAt().copyFromRealm(it) }
    }

    /**
     * Words whose status is HIDDEN are dropped here, but the by-ids and exercise queries add no
     * such filter.
     */
    override fun backlogWordsQueryForWordset(wordsetId: Int): List<UserWordLocal> {
        return defaultRealm.use {
            it
                .backlogAllWordsQueryForWordset(wordsetId)
                .notEqualTo("wordStatus", UserWordStatus.HIDDEN.name)
                .sortedByForgetAt()
                .copyFromRealm(it)
        }
    }

    override fun backlogWordsQueryForExercise(exerciseId: Int): List<UserWordLocal> {
        return defaultRealm.use {
            it.backlogWordsQueryForExerciseQuery(exerciseId).sortedByForgetAt().copyFromRealm(it)
        }
    }

    override fun backlogWordsQueryAll(): List<UserWordLocal> {
        return defaultRealm.use {
            // The preferences are read fresh from the provider on each call, so the query sees
            // their current values.
            it.backlogWordsQueryAllWords(userPreferencesProvider.get()).sortedByForgetAt().copyFromRealm(it)
        }
    }

    /**
     * Sorting descending and taking the first row gives the latest trainedAt; the result is null
     * when nothing matches.
     */
    private fun RealmQuery<RealmWord>.findMaxTrainedAtWord(): UserWord? {
        return this.sort("trainedAt", Sort.DESCENDING).findFirst()
    }

    override fun lastTrainedWordByIds(meaningIds: List<Long>): UserWord? {
        return defaultRealm.use {
            // The result is cast back to RealmWord for Realm's copyFromRealm, which returns a
            // detached copy that stays readable after use closes the realm.
            it.backlogUserWordsQueryByIds(meaningIds).findMaxTrainedAtWord()?.let { w -> it.copyFromRealm(w as RealmWord) as UserWord }
        }
    }

    override fun lastTrainedWordQueryForWordset(wordsetId: Int): UserWord? {
        return defaultRealm.use {
            it
                .backlogAllWordsQueryForWordset(wordsetId)
                .notEqualTo("wordStatus", UserWordStatus.HIDDEN.name)
                .findMaxTrainedAtWord()
                ?.let { w -> it.copyFromRealm(w as RealmWord) as UserWord }
        }
    }

    override fun lastTrainedWordQueryForAll(): UserWord? {
        return defaultRealm.use {
            it.backlogWordsQueryAllWords(userPreferencesProvider.get()).findMaxTrainedAtWord()
                ?.let { w -> it.copyFromRealm(w as RealmWord) as UserWord }
        }
    }

    override fun getUserWord(meaningId: Long): UserWordLocal? {
        // The training realm takes priority because updateWord writes progress there; the default
        // realm is read only when the training realm has no match.
        return trainingRealm.use(UserWordInTrainingRealm(meaningId)) ?: defaultRealm.use(UserWordInDefaultRealm(meaningId))
    }

    override fun allAddedWordsWithPicture(): List<UserWordLocal> {
        return defaultRealm.use(AllAddedWordsWithPicture)
    }

    override fun getResourceTime(): List<ResourceEntity> {
        return defaultRealm.use(ResourceTime)
    }

    /**
     * Writes new progress for one word, inserting it into the training realm if it is only in the
     * default realm.
     */
    override fun updateWord(meaningId: Long, trainingIntervalsNumber: Int, correctAnswersNumber: Int, trainedAt: Long) {
        trainingRealm.use {
            val trainingDbWord = it.findWordQuery(meaningId).findFirst()
            if (trainingDbWord != null) {
                it.executeTransaction {
                    trainingDbWord.updateWord(trainingIntervalsNumber, correctAnswersNumber, trainedAt)
                }
                // This leaves only the use lambda, which skips the copy path below.
                return@use
            }
            // Not in the training realm yet: copy it over from the default realm
            val defaultWord = defaultRealm.use { dbRealm -> dbRealm.findWordQuery(meaningId).findFirst()?.copyFromRealm(dbRealm) }
            // If the word is in neither realm, nothing is written.
            if (defaultWord != null) it.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(defaultWord).apply {
                    // isAddedLocal is taken from the source word's isAddedAuto before the progress
                    // values are applied.
                    isAddedLocal = defaultWord.isAddedAuto
                    updateWord(trainingIntervalsNumber, correctAnswersNumber, trainedAt)
                }
            }
        }
    }
}
