/*
 * Reports, for a chosen set of words (all words, given meaning ids, or one wordset), whether any
 * non-hidden word is still being learned and whether any is already learned. Each public method
 * passes only a query builder to buildTrainingInfo, which runs it twice against the injected Realm
 * and splits the results by the isLearned flag.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import io.realm.RealmQuery
import javax.inject.Inject
import velbeno.utils.ReusableClosable
import velbeno.words.dbstore.data.db.queries.backlogAllWordsQueryForWordset
import velbeno.words.dbstore.data.db.queries.backlogUserWordsQueryByIds
import velbeno.words.dbstore.data.db.queries.backlogWordsQueryAllWords
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.dbstore.util.isNotEmpty
import velbeno.words.logic.data.UserWordStatus
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.training.data.db.WordsTrainingDBRepo
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

class WordsTrainingDBRepoImpl @Inject constructor(
        @DefaultRealm private val defaultRealm: ReusableClosable<Realm>,
        private val trainingPrefs: UserPreferencesTraining
) : WordsTrainingDBRepo {

    override fun trainingInfoForAllWords() =
            buildTrainingInfo { it.backlogWordsQueryAllWords(trainingPrefs) }

    override fun trainingInfoForMeaningIds(meaningIds: List<Long>) =
            buildTrainingInfo { it.backlogUserWordsQueryByIds(meaningIds) }

    override fun trainingInfoForWordset(wordsetId: Int) =
            buildTrainingInfo { it.backlogAllWordsQueryForWordset(wordsetId) }

    /**
     * The builder is called once per check, so each check gets its own fresh query and the two
     * opposite isLearned conditions never land on the same query.
     */
    private fun buildTrainingInfo(query: (Realm) -> RealmQuery<RealmWord>): TrainingInfo {
        return defaultRealm.use { realm ->
            val wordsInProgress = query(realm)
                    .notEqualTo("wordStatus", UserWordStatus.HIDDEN.name)
                    .equalTo("isLearned", false)
            val learnedWords = query(realm)
                    .notEqualTo("wordStatus", UserWordStatus.HIDDEN.name)
                    .equalTo("isLearned", true)
            // The first flag is for words in progress, the second for learned ones; a set holding
            // only learned, visible words yields (false, true).
            TrainingInfo(
                    wordsInProgress.isNotEmpty(),
                    learnedWords.isNotEmpty()
            )
        }
    }

    companion object {
        const val ERROR_MEANING_ID: Int = Int.MIN_VALUE
    }
}
