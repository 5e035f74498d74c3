/*
 * Answers word and wordset lookups for the domain layer from Realm. The wordset check runs
 * synchronously inside defaultRealm.use. Every other method builds a RealmWord query inside
 * defaultRealm.useRx and exposes its async results as an Observable list. The instance keeps no
 * state beyond the realm holder and the training preferences that the forgotten-words query reads.
 * The part-of-speech and level lookups skip the query entirely on null input.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.Observable
import io.realm.Realm
import io.realm.Sort
import javax.inject.Inject
import velbeno.utils.ReusableClosable
import velbeno.words.dbstore.data.db.queries.forgottenUserWordsQuery
import velbeno.words.dbstore.data.db.queries.learnedUserWordsQuery
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.data.model.db.RealmWordsetPurchase
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.dbstore.util.findAllAsyncSafe
import velbeno.words.logic.data.UserWordStatus
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_domain.data.db.WordDomainDbProxy
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

class WordDomainDbProxyImpl @Inject constructor(
        @DefaultRealm private val defaultRealm: ReusableClosable<Realm>,
        private val trainingPrefs: UserPreferencesTraining
) : WordDomainDbProxy {

    /**
     * True when a purchase row with this id exists; unlike the other lookups it returns a plain
     * Boolean rather than a stream.
     */
    override fun hasWordset(wordsetId: Int): Boolean = defaultRealm.use { realm ->
        realm.where(RealmWordsetPurchase::class.java)
                .equalTo("id", wordsetId).findFirst() != null
    }

    override fun observeWords(ids: List<Long>): Observable<List<UserWordLocal>> {
        // Matches words whose meaningId appears in ids; the identity map only widens the result
        // type to List<UserWordLocal>.
        return defaultRealm.useRx { realm ->
            realm.where(RealmWord::class.java)
                    .`in`("meaningId", ids.toTypedArray())
                    .findAllAsyncSafe
                    .map { it }
        }
    }

    override fun forgottenUserWords(wordsetId: Int?): Observable<List<UserWordLocal>> {
        return defaultRealm.useRx { realm ->
            realm.forgottenUserWordsQuery(trainingPrefs)
                    .apply {
                        // A null wordsetId takes forgotten words from all wordsets.
                        if (wordsetId != null) {
                            // Narrows the shared forgotten-words query to words linked to this
                            // wordset through wordsetInfoRealms.
                            equalTo("wordsetInfoRealms.wordsetId", wordsetId)
                        }
                    }
                    .findAllAsyncSafe
                    .map { it }
        }
    }

    /**
     * Declared as a getter, so each read calls useRx again and builds a new stream instead of
     * sharing one.
     */
    override val learnedUserWords: Observable<List<UserWordLocal>>
        get() = defaultRealm.useRx { realm ->
            realm.learnedUserWordsQuery
                    .findAllAsyncSafe
                    .map { it }
        }

    override fun observeUserWordBySpeech(partSpeech: String?): Observable<List<UserWordLocal>> {
        // Keeps words whose status is not HIDDEN, that belong to at least one wordset and that
        // have this part-of-speech code, highest progress first.
        return if (partSpeech != null) {
            defaultRealm.useRx { realm ->
                val query = realm.where(RealmWord::class.java)
                        .notEqualTo("wordStatus", UserWordStatus.HIDDEN.name)
                        .isNotEmpty("wordsetInfoRealms")
                        .equalTo("posCode", partSpeech)
                        .sort("progress", Sort.DESCENDING)
                query.findAllAsyncSafe.map { it }
            }
        } else {
            // A null partSpeech gives a stream that completes without emitting, so subscribers
            // receive no list at all rather than an empty one.
            Observable.empty()
        }
    }

    override fun observeUserWordByLevel(difficultyLevel: Int?): Observable<List<UserWordLocal>> {
        // Same filters and ordering as the speech lookup, matched on difficultyLevel instead of
        // posCode.
        return if (difficultyLevel != null) {
            defaultRealm.useRx { realm ->
                val query = realm.where(RealmWord::class.java)
                        .notEqualTo("wordStatus", UserWordStatus.HIDDEN.name)
                        .isNotEmpty("wordsetInfoRealms")
                        .equalTo("difficultyLevel", difficultyLevel)
                        .sort("progress", Sort.DESCENDING)
                query.findAllAsyncSafe.map { it }
            }
        } else {
            Observable.empty()
        }
    }
}
