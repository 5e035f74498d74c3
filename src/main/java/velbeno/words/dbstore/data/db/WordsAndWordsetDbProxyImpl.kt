/*
 * Reads stored wordsets and their words from the default realm. Wordset info and meanings come as
 * Observable streams through useRx, and the source-id lookup is a one-off call through use.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.Observable
import io.realm.Realm
import javax.inject.Inject
import velbeno.utils.ReusableClosable
import velbeno.words.core.data.Optional
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.dbstore.util.findFirstOptionalAsyncSafe
import velbeno.words.words_data.data.WordSortParam
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_domain.data.db.WordsAndWordsetDbProxy

/**
 * My stored wordsets and their words, as a source of wordsets.
 */
class WordsAndWordsetDbProxyImpl @Inject constructor(
    @DefaultRealm private val defaultRealm: ReusableClosable<Realm>
) : WordsAndWordsetDbProxy {

    /**
     * The realm stream's Optional is wrapped again as Optional<WordsetInfo>, carrying over its
     * data whether it is present or empty, so the declared type matches.
     */
    override fun getWordsetInfo(wordsetId: Int): Observable<Optional<WordsetInfo>> =
        defaultRealm.useRx { realm ->
            realm.findWordsetInfoQuery(wordsetId).findFirstOptionalAsyncSafe.map { Optional<WordsetInfo>(it.data) }
        }

    override fun getMeaningsForWordset(wordsetId: Int, sortParam: WordSortParam?): Observable<Optional<List<MeaningWord>>> =
        defaultRealm.useRx(WordsAndWordsetDbProxyImplObserveWordsFromWordset1(sortParam, wordsetId))

    /**
     * Unlike the two Observable readers above, this returns its value directly on the caller's
     * thread.
     */
    override fun findWordsetIdBySourceId(sourceId: Int): Int? =
        defaultRealm.use(WordsetIdBySourceId(sourceId))
}
