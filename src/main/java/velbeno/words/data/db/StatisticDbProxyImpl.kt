/*
 * Adapts the database statistics repository to the user statistics proxy. Level, part-of-speech
 * and learned-count streams pass straight through. Forgotten-word and difficult-word results are
 * reshaped into the statistics model types.
 */
package velbeno.words.data.db

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.dbstore.domain.StatisticDbRepo
import velbeno.words.userstatistic.data.db.StatisticDbProxy
import velbeno.words.userstatistic.data.model.DifficultWords
import velbeno.words.userstatistic.data.model.MoreForgottedWords

class StatisticDbProxyImpl @Inject constructor(
    private val statisticDbRepo: StatisticDbRepo
) : StatisticDbProxy {


    override fun wordsLevels(): Observable<Map<Int, Int>> {
        return statisticDbRepo.wordsLevels()
    }

    override fun wordsSpeech(): Observable<Map<String, Int>> {
        return statisticDbRepo.wordsSpeech()
    }

    override fun getLearnedUserWordsCount(): Observable<Int> {
        return statisticDbRepo.getLearnedUserWordsCount()
    }

    /**
     * When hasMore is set, the list gains one trailing MoreForgottedWords item carrying data.more,
     * which is why the element type is Any. The second value is the repository's total, unchanged.
     */
    override fun getPreparedForgottenWords(limit: Int): Single<Pair<List<Any>, Int>> {
        return statisticDbRepo.getForgottenWords(limit)
            .map { data ->
                // append a "more" marker item when not all forgotten words were loaded
                if (data.hasMore) {
                    Pair(data.list + MoreForgottedWords(data.more), data.total)
                } else {
                    Pair(data.list, data.total)
                }
            }
    }

    /**
     * Words with null text are dropped, so the result can hold fewer entries than ids. The total
     * is passed through as given.
     */
    override fun getDifficultWords(ids: List<Long>, total: Int): Single<DifficultWords> {
        return statisticDbRepo.getDifficultWords(ids) { userWords ->
            DifficultWords(userWords.mapNotNullTo(ArrayList()) { it.text }, total)
        }
    }
}
