/*
 * A training works on its own copies of words in TrainingRealm. saveTrainingWords copies them into
 * DefaultRealm, replacing stored words with the same meaningId, and then empties the training
 * store. The remaining members pass through to the repositories.
 */
package velbeno.words.dbstore.domain

import io.realm.Realm
import javax.inject.Inject
import velbeno.utils.ReusableClosable
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.dbstore.di.module.TrainingRealm
import velbeno.words.dbstore.util.copyFromRealm
import velbeno.words.training.data.db.TrainingDataSourceDatabase
import velbeno.words.training.data.db.WordCardTrainingRepo
import velbeno.words.training.data.db.WordsDbRepo
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.UserWordLocal

class WordCardTrainingRepoImpl @Inject constructor(
    private val wordsetDbRepo: WordsetDbRepo,
    private val wordsDbRepo: WordsDbRepo,
    private val trainingDatabase: TrainingDataSourceDatabase,
    @DefaultRealm private val defaultRealm: ReusableClosable<Realm>,
    @TrainingRealm private val trainingRealm: ReusableClosable<Realm>
) : WordCardTrainingRepo {

    /**
     * Unmanaged copies sorted by text, so they stay readable after the realm closes.
     */
    override val sortedTrainingUserWordsNoRealm: List<UserWordLocal>
        get() = trainingRealm.use { realm -> realm.where(RealmWord::class.java).sort("text").findAll().copyFromRealm(realm) }

    override val learnedUserWordsCount: Int
        get() = wordsDbRepo.getLearnedUserWordsCount()

    override fun getTrainingUserWord(meaningId: Long): UserWordLocal? = trainingDatabase.getUserWord(meaningId)

    override fun markWordAsKnown(meaningId: Long) = wordsetDbRepo.markWordAsKnown(listOf(meaningId))

    override fun saveTrainingWords() {
        // The copy is taken while the training realm is still open.
        val trainedWords = trainingRealm.use { realm -> realm.where(RealmWord::class.java).findAll().copyFromRealm(realm) }
        // copyToRealmOrUpdate overwrites each stored word that has the same primary key.
        defaultRealm.use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(trainedWords) } }
        // The training store is cleared only after the save; if the save throws, the training
        // words stay.
        clearTrainingWords()
    }

    override fun clearTrainingWords() {
        // Deletes only RealmWord objects in the training realm.
        trainingRealm.use { realm -> realm.executeTransaction { it.where(RealmWord::class.java).findAll().deleteAllFromRealm() } }
    }
}
