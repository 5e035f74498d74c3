/*
 * Counts over DefaultRealm. The Observable methods open the realm through useRx and map each
 * result list that findAllAsyncSafe emits. The Single methods open it with use, query it
 * synchronously and return plain values built before the realm is closed.
 */
package velbeno.words.dbstore.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import java.util.Date
import javax.inject.Inject
import velbeno.utils.ReusableClosable
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.dbstore.util.copyFromRealm
import velbeno.words.dbstore.util.findAllAsyncSafe
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * Counts over the words I learn (those in my wordsets and not hidden), following their changes.
 */
class StatisticDbRepoImpl @Inject constructor(
    @DefaultRealm private val defaultRealm: ReusableClosable<Realm>
) : StatisticDbRepo {

    /**
     * isNotEmpty on the inverse link keeps only words that at least one wordset holds.
     */
    private fun Realm.learningWords() = where(RealmWord::class.java)
        .isNotEmpty(RealmWord::wordsetInfoRealms.name)
        .notEqualTo(RealmWord::wordStatus.name, RealmWord.STATUS_HIDDEN)

    /**
     * Words without a level are skipped; levels 1, 1 and 3 give {1=2, 3=1}.
     */
    override fun wordsLevels(): Observable<Map<Int, Int>> = defaultRealm.useRx { realm ->
        realm.learningWords().findAllAsyncSafe.map { words ->
            words.filter { it.difficultyLevel != null }.groupingBy { it.difficultyLevel!! }.eachCount()
        }
    }

    override fun wordsSpeech(): Observable<Map<String, Int>> = defaultRealm.useRx { realm ->
        realm.learningWords().findAllAsyncSafe.map { words ->
            words.filter { it.posCode != null }.groupingBy { it.posCode!! }.eachCount()
        }
    }

    override fun getLearnedUserWordsCount(): Observable<Int> = defaultRealm.useRx { realm ->
        realm.learningWords().equalTo(RealmWord::isLearned.name, true).findAllAsyncSafe.map { it.size }
    }

    /**
     * Learned words whose forget time is already past, the earliest first.
     */
    override fun getForgottenWords(limit: Int): Single<StatisticDbRepo.ForgottenWords> = Single.fromCallable {
        defaultRealm.use { realm ->
            val forgotten = realm.learningWords()
                .equalTo(RealmWord::isLearned.name, true)
                .lessThan(RealmWord::forgetAt.name, Date())
                .sort(RealmWord::forgetAt.name)
                .findAll()
            // Texts are taken while the realm is open. With limit 3 and five forgotten words,
            // total is 5 and more is 2; null texts can leave the list shorter.
            StatisticDbRepo.ForgottenWords(forgotten.take(limit).mapNotNull { it.text }, forgotten.size)
        }
    }

    /**
     * The query returns words in stored order, so sortedBy indexOf puts them back in the order of
     * ids. An id with no stored word is simply absent.
     */
    override fun <T> getDifficultWords(ids: List<Long>, transform: (List<UserWordLocal>) -> T): Single<T> =
        Single.fromCallable {
            defaultRealm.use { realm ->
                val words = realm.where(RealmWord::class.java)
                    .`in`(RealmWord::meaningId.name, ids.toTypedArray())
                    .findAll()
                    .copyFromRealm(realm)
                    .sortedBy { ids.indexOf(it.meaningId) }
                // transform gets the unmanaged copies and runs before the realm is closed.
                transform(words)
            }
        }
}
