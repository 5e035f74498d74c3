/*
 * Answers a word card's questions about learning status from the default realm, either once for a
 * batch of ids or as a live stream for one word.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.Observable
import io.realm.Realm
import javax.inject.Inject
import velbeno.utils.ReusableClosable
import velbeno.words.core.data.model.WordLearningStatus
import velbeno.words.dbstore.data.db.queries.findWordQuery
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.dbstore.util.findAllAsyncSafe
import velbeno.words.words_card.data.db.WordCardDbProxy
import velbeno.words.words_data.data.model.getLearningStatus

class WordCardDbProxyImpl @Inject constructor(
    @DefaultRealm private val defaultRealm: ReusableClosable<Realm>
) : WordCardDbProxy {

    override fun getWordsLearningStatus(ids: List<Long>): Map<Long, WordLearningStatus> =
        defaultRealm.use(GetWordsLearningStatusRealmFunction(ids))

    /**
     * A meaning id with no stored word maps to NEW. distinctUntilChanged drops repeated values, so
     * subscribers hear only real changes of status and not every realm update that leaves the
     * status the same.
     */
    override fun observeLearningStatus(meaningId: Long): Observable<WordLearningStatus> =
        defaultRealm.useRx { realm ->
            realm.findWordQuery(meaningId).findAllAsyncSafe
                .map { words -> words.firstOrNull()?.getLearningStatus() ?: WordLearningStatus.NEW }
                .distinctUntilChanged()
        }
}
