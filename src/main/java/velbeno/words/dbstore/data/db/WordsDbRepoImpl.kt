/*
 * Realm-backed implementation of WordsDbRepo that reads and writes word records through two
 * ReusableClosable<Realm> handles. Only getUserWordTrainingReal uses the training handle; every
 * other method uses the default one. Synchronous methods run their query inside use and return
 * counts, ids or mapped objects. Observable methods wrap findAllAsyncSafe in useRx and map each
 * emitted result. Excluding the irregular wordset is shared through the private query extension,
 * which reads the wordset id from UserPreferencesTraining.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import javax.inject.Inject
import velbeno.utils.ReusableClosable
import velbeno.words.dbstore.data.db.queries.findWords
import velbeno.words.dbstore.data.db.queries.forgottenUserWordsQuery
import velbeno.words.dbstore.data.db.queries.learnedUserWordsQuery
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.dbstore.di.module.TrainingRealm
import velbeno.words.dbstore.util.findAllAsyncSafe
import velbeno.words.logic.data.UserWordStatus
import velbeno.words.training.data.db.WordsDbRepo
import velbeno.words.training.data.model.db.ForgetFeedPair
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining
import kotlin.reflect.KClass

/**
 * Excludes the irregular wordset; the field path depends on the queried model.
 */
private inline fun <reified T : RealmModel> RealmQuery<T>.notEqualToIrregularWordset(
    pref: UserPreferencesTraining
): RealmQuery<T> {
    val kClass: KClass<*> = T::class
    // The reified type picks the field path: RealmWord reaches the id through its
    // wordsetInfoRealms link, and WordsetInfoRealm holds it directly. Any other model throws
    // IllegalStateException when the query is built.
    val fieldName = when (kClass) {
        RealmWord::class -> "wordsetInfoRealms.wordsetId"
        WordsetInfoRealm::class -> "wordsetId"
        else -> throw IllegalStateException("Не известный $kClass")
    }
    // Returns the same chained query, so this condition combines with the filters added before and
    // after it.
    return this.notEqualTo(fieldName, pref.irregularWordsetId)
}

class WordsDbRepoImpl @Inject constructor(
    @DefaultRealm
    private val defaultRealm: ReusableClosable<Realm>,

    @TrainingRealm
    private val trainingRealm: ReusableClosable<Realm>,
    private val trainingPrefs: UserPreferencesTraining
) : WordsDbRepo {

    /**
     * Builds a feed preview: the text of at most two forgotten words, plus the total from a
     * second, unlimited run of the same query. Null texts are dropped, so the list can hold fewer
     * than two words. For example, five forgotten words with one null text among the first two
     * give a list of one and a count of 5.
     */
    override fun forgottenUserWordsForFeed(): ForgetFeedPair {
        return defaultRealm.use { realm ->
            val result = realm.forgottenUserWordsQuery(trainingPrefs).limit(2)
                .findAll()
                .mapNotNull {
                    it.text
                }
            ForgetFeedPair(result, realm.forgottenUserWordsQuery(trainingPrefs).count().toInt())
        }
    }

    /**
     * A null wordsetId counts every forgotten word. Otherwise apply adds an equality on the linked
     * wordset id to the same query before count runs.
     */
    override fun forgottenUserWordsCount(wordsetId: Int?): Int {
        return defaultRealm.use { realm ->
            realm.forgottenUserWordsQuery(trainingPrefs)
                .apply {
                    if (wordsetId != null) {
                        equalTo("wordsetInfoRealms.wordsetId", wordsetId)
                    }
                }
                .count().toInt()
        }
    }

    /**
     * The map only widens each emitted list to the List<UserWordLocal> element type the signature
     * declares.
     */
    override fun getLearnedUserWords(): Observable<List<UserWordLocal>> {
        return defaultRealm
            .useRx {  realm ->
                realm
                    .learnedUserWordsQuery
                    .findAllAsyncSafe
                    .map<List<UserWordLocal>> {
                        it
                    }
            }
    }

    override fun getLearnedUserWordsCount(): Int {
        return defaultRealm.use { realm -> realm.learnedUserWordsQuery.count().toInt() }
    }


    /**
     * findFirst yields null when no word has this meaningId.
     */
    override fun getUserWordReal(meaningId: Long): UserWordLocal? {
        return defaultRealm.use { realm ->
            realm.where(RealmWord::class.java)
                .equalTo("meaningId", meaningId)
                .findFirst()
        }
    }

    /**
     * Same lookup as getUserWordReal but against the training Realm, so the two can return
     * different records for one id.
     */
    override fun getUserWordTrainingReal(meaningId: Long): UserWordLocal? {
        return trainingRealm.use { realm ->
            realm.where(RealmWord::class.java)
                .equalTo("meaningId", meaningId)
                .findFirst()
        }
    }

    /**
     * Ids with no stored word are dropped. The rest come back ordered by forgetAt ascending, not
     * in the set's order.
     */
    override fun getWordsSortedByForgetIds(meaningIds: Set<Long>): List<Long> {
        return defaultRealm.use { realm ->
            realm.where(RealmWord::class.java)
                .`in`("meaningId", meaningIds.toTypedArray())
                .sort("forgetAt")
                .findAll()
                .map { it.meaningId }
        }
    }

    /**
     * Keeps words outside the irregular wordset that are not HIDDEN, and emits only their
     * meaningIds.
     */
    override fun getAddedWordsExcludeIrregular(): Observable<List<Long>> {
        return defaultRealm
            .useRx { realm ->
                realm
                    .where(RealmWord::class.java)
                    .notEqualToIrregularWordset(trainingPrefs)
                    .notEqualTo("wordStatus", UserWordStatus.HIDDEN.name)
                    .findAllAsyncSafe
                    .map { it.map {word -> word.meaningId} }
            }
    }

    /**
     * Learned words outside the irregular wordset, reduced to meaningIds.
     */
    override fun getLearnedWordsExcludeIrregular(): Observable<List<Long>> {
        return defaultRealm
            .useRx { realm ->
                realm
                    .where(RealmWord::class.java)
                    .equalTo("isLearned", true)
                    .notEqualToIrregularWordset(trainingPrefs)
                    .findAllAsyncSafe
                    .map {
                        it.map { word -> word.meaningId }
                    }
            }
    }


    /**
     * transform runs on each found word inside use, while the Realm handle is still held.
     */
    override fun <T> getUserWords(ids: List<Long>, transform: (UserWordLocal) -> T): List<T> {
        return defaultRealm.use { realm ->
            realm
                .findWords(ids)
                .findAll()
                .map {
                transform(it)
            }
        }
    }

    /**
     * transform gets the whole unfiltered word list once per emitted result.
     */
    override fun <T> allWordsPredicate(transform: (List<UserWordLocal>) -> T): Observable<T> {
        return defaultRealm.useRx { realm ->
             realm
                .where(RealmWord::class.java)
                .findAllAsyncSafe
                .map {
                    transform(it)
                }
        }
    }

    /**
     * Only ids that exist in the database appear in each emitted list.
     */
    override fun observeWords(ids: List<Long>): Observable<List<UserWordLocal>> {
        return defaultRealm.useRx { realm ->
            realm
                .where(RealmWord::class.java)
                .`in`("meaningId", ids.toTypedArray())
                .findAllAsyncSafe
                .map<List<UserWordLocal>> {
                    it
                }
        }
    }

    override fun copyToDB(words: UserWordLocal) {
        // Only RealmWord instances can be stored; any other UserWordLocal is ignored without
        // error.
        if (words !is RealmWord)
            return

        // When a transaction is already open, the write joins it, because executeTransaction would
        // try to begin a nested one. In both branches isAddedLocal is set before insertOrUpdate so
        // the stored record carries the flag.
        defaultRealm.use { realm ->
            if (realm.isInTransaction) {
                words.isAddedLocal = true
                realm.insertOrUpdate(words)
            } else {
                realm.executeTransaction {
                    words.isAddedLocal = true
                    it.insertOrUpdate(words)
                }
            }
        }
    }
}
