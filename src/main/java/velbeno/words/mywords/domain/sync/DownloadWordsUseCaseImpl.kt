/*
 * Downloads dictionary meanings and user words from network APIs for lists of meaning ids. Ids are
 * cut into comma-joined chunks of 200 meanings or 100 user words per request, and each request
 * runs on the io scheduler. Requests are grouped into lines of at most five: a line's requests run
 * together, and lines run one after another. Before downloading meanings, the local database
 * splits the ids into stored ones, fetched only since the last sync time, and new ones, fetched in
 * full. Wordset downloads drop words already stored locally and hand each chunk's meanings and
 * words to a function the caller supplies.
 */
package velbeno.words.mywords.domain.sync

import android.text.TextUtils
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.training.data.db.WordsDbRepo
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_domain.data.model.network.ApiMeaning
import velbeno.words.words_domain.data.model.network.UserWordApi
import velbeno.words.words_domain.data.model.network.WordsApiPair
import velbeno.words.words_domain.data.network.DictionaryApi
import velbeno.words.words_domain.domain.words.DownloadWordsUseCase
import velbeno.words.words_domain.util.VelbenoSizeController

class DownloadWordsUseCaseImpl @Inject constructor(
    private val wordsDbRepo: WordsDbRepo,
    private val sizeController: VelbenoSizeController,
    private val wordsApi: MyWordsApi,
    private val dictionaryApi: DictionaryApi
) : DownloadWordsUseCase {

    // DateFormat is not thread-safe, so each thread gets its own instance
    private val dictDateFormat: ThreadLocal<DateFormat> = object : ThreadLocal<DateFormat>() {
        override fun initialValue(): DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    }

    /**
     * Both steps build lazy Singles, so the database lookup and the downloads start only when the
     * result is subscribed.
     */
    override fun getDictionaryMeanings(meaningIds: List<Long>, lastSyncTime: Date?, lastSoundVoice: String): Single<List<ApiMeaning>> {
        val databaseAndNewMeanings = getDatabaseAndNewMeanings(meaningIds)
        return downloadMeanings(databaseAndNewMeanings, lastSyncTime, lastSoundVoice)
    }

    /**
     * Duplicate meaning ids stay in this list, but they collapse in the HashSet of new ids inside
     * getDatabaseAndNewMeanings.
     */
    override fun getDictionaryMeaningsByWords(wordsFromApi: Collection<UserWordApi>, lastSyncTime: Date?, lastSoundVoice: String): Single<List<ApiMeaning>> {
        val meanings = ArrayList<Long>()
        for (word in wordsFromApi) {
            meanings.add(word.meaningId)
        }

        val databaseAndNewMeanings = getDatabaseAndNewMeanings(meanings)
        return downloadMeanings(databaseAndNewMeanings, lastSyncTime, lastSoundVoice)
    }

    /**
     * Meanings and user words are fetched at the same time, and an error in either fails the
     * zipped pair. User words are requested for every id, whether or not it is stored locally.
     */
    override fun getDownloadAll(meaningIds: List<Long>, lastSyncTime: Date?, lastSoundVoice: String): Single<WordsApiPair> {
        val downloadMeanings = downloadMeanings(getDatabaseAndNewMeanings(meaningIds), lastSyncTime, lastSoundVoice)
        val downloadUserWords = downloadUserWords(meaningIds)
        return Single.zip(downloadMeanings, downloadUserWords, BiFunction { meaningApis, wordApis ->
            WordsApiPair(meaningApis, wordApis)
        })
    }

    /**
     * Words whose meaning is already stored are dropped first. The rest are loaded in chunks, and
     * each chunk's pair is passed to completableFunction.
     */
    override fun downloadWordsetWords(wordsFromApi: Collection<UserWordApi>,
                                      lastSyncTime: Date?,
                                      lastSoundVoice: String,
                                      completableFunction: Function<WordsApiPair, CompletableSource>): Completable {
        return getNewWordsApi(wordsFromApi)
                .flatMapCompletable { wordApis -> downloadPartially(completableFunction, wordApis, lastSyncTime, lastSoundVoice) }
    }

    /**
     * Returns (ids found locally, ids not found). For example, ids [1, 2, 3] with only 2 stored
     * gives ([2], [1, 3]). The new ids come from a HashSet, so their order is not kept.
     */
    private fun getDatabaseAndNewMeanings(userMeanings: List<Long>): Single<Pair<List<Long>, List<Long>>> {
        return Single
                .fromCallable {
                    val localMeanings = wordsDbRepo.getUserWords(userMeanings, UserWordLocal::meaningId)
                    val newMeanings = HashSet(userMeanings)
                    newMeanings.removeAll(localMeanings)
                    return@fromCallable Pair(localMeanings, ArrayList(newMeanings))
                }
    }

    private fun getNewWordsApi(userWordApis: Collection<UserWordApi>): Single<List<UserWordApi>> {
        return Single
                .fromCallable {
                    // Keyed by meaningId, so a later word with the same meaningId replaces an
                    // earlier one.
                    val newUserWords = HashMap<Long, UserWordApi>()
                    for (userWordApi in userWordApis) {
                        newUserWords.put(userWordApi.meaningId, userWordApi)
                    }

                    // Deletes every key the database already holds, leaving only words with no
                    // local record.
                    for (localUserWordId in wordsDbRepo.getUserWords(newUserWords.keys.toList(), UserWordLocal::meaningId)) {
                        newUserWords.remove(localUserWordId)
                    }

                    return@fromCallable ArrayList(newUserWords.values)
                }
    }

    /**
     * Разбираем слова на части и скачиваем их партиями в несколько потоков
     *
     * @param databaseAndNewMeaningsSingle - пара слова которые есть в БД, и которых еще нет
     */
    private fun downloadMeanings(databaseAndNewMeaningsSingle: Single<Pair<List<Long>, List<Long>>>,
                                 lastSyncTime: Date?,
                                 voiceSound: String): Single<List<ApiMeaning>> {
        // Stored meanings are requested with lastSyncTime so only changes come back, while new
        // meanings get null and come back whole. Both chunk chains run at the same time.
        return databaseAndNewMeaningsSingle
                .flatMap { meaningsPair ->
                    Single.zip(getSingleForMeanings(meaningsPair.first, lastSyncTime, voiceSound),
                            getSingleForMeanings(meaningsPair.second, null, voiceSound),
                            BiFunction<List<ApiMeaning>, List<ApiMeaning>, List<ApiMeaning>> { o, o2 ->
                                (o as MutableList<ApiMeaning>).addAll(o2)
                                // The first list is the ArrayList built by combine, so the second
                                // list can be appended to it in place.
                                return@BiFunction o
                            })
                }
    }

    private fun getSingleForMeanings(meaningIds: List<Long>,
                                     since: Date?,
                                     soundVoice: String): Single<List<ApiMeaning>> {
        // Read once and shared by every chunk request of this call.
        val wordsWidth = sizeController.getWordsWidth()
        return getSingleCombine(meaningIds, MEANING_GET_SIZE, object : ApiCreator<ApiMeaning> {
            override fun createSingle(ids: String): Single<List<ApiMeaning>> {
                // Runs on the thread that builds the requests in getSingleCombine. A null since
                // sends no time filter.
                val sinceStr: String? = if (since != null) dictDateFormat.get()!!.format(since) else null
                return dictionaryApi.getMeanings(ids, wordsWidth, soundVoice, sinceStr)
            }

        })
    }

    /**
     * User words are requested 100 ids per call, against 200 for meanings.
     */
    private fun downloadUserWords(meaningIds: List<Long>): Single<List<UserWordApi>> {
        return getSingleCombine(meaningIds, USER_WORD_GET_SIZE, object : ApiCreator<UserWordApi> {
            override fun createSingle(ids: String): Single<List<UserWordApi>> {
                return wordsApi.getWords(ids)
            }
        })
    }


    /**
     * Chunks words by MEANING_GET_SIZE. For example, 450 words give chunks [0,200), [200,400) and
     * [400,450), all in a single line of three.
     */
    private fun downloadPartially(function: Function<WordsApiPair, CompletableSource>, words: List<UserWordApi>,
                                  lastSyncTime: Date?, voiceSound: String): Completable {

        val completableLines = ArrayList<MutableList<Completable>>()

        var number = 0
        while (number < words.size) {

            var to = number + MEANING_GET_SIZE
            if (words.size < to) {
                to = words.size
            }

            // This subList is a view over words, and it is kept inside the WordsApiPair.
            val wordApis = words.subList(number, to)
            val meanings = ArrayList<Long>()
            for (wordApi in wordApis) {
                meanings.add(wordApi.meaningId)
            }

            val meaningsString = TextUtils.join(",", meanings)
            val wordsWidth = sizeController.getWordsWidth()
            // Each chunk's meanings are paired with that chunk's words and handed to function. A
            // failure in any chunk fails the whole Completable.
            // These words are not stored locally yet, so their meanings are requested in full.
            val loader = dictionaryApi.getMeanings(meaningsString, wordsWidth, voiceSound, null)
                    .map { meanings -> WordsApiPair(meanings, wordApis) }
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable(function)

            // Reuses the last line, creating the first one when none exist yet.
            var lst: MutableList<Completable>
            if (completableLines.size == 0) {
                lst = ArrayList<Completable>()
                completableLines.add(lst)
            } else {
                lst = completableLines[completableLines.size - 1]
            }
            // A full line of five starts a new one, so seven chunks give lines of five and two.
            if (PULL_SIZE <= lst.size) {
                lst = ArrayList<Completable>()
                completableLines.add(lst)
            }

            lst.add(loader)
            number += MEANING_GET_SIZE
        }

        return concat(completableLines)
    }

    /**
     * The Completables of one line merge and run in parallel on io, and andThen starts the next
     * line only after the previous line completes. An empty list completes at once.
     */
    private fun concat(completableLines: List<List<Completable>>): Completable {
        var completableResult: Completable? = null
        for (lineCompletable in completableLines) {
            if (completableResult == null) {
                completableResult = Completable.merge(lineCompletable)
            } else {
                completableResult = completableResult.andThen(Completable.merge(lineCompletable))
            }
        }

        if (completableResult == null) {
            completableResult = Completable.complete()
        }

        return completableResult!!
    }

    /**
     * Builds one request per chunk of countPerQuery ids. For example, 1200 ids at 200 per query
     * give six requests, split into lines of five and one.
     */
    private fun <O> getSingleCombine(meaningIds: List<Long>,
                                     countPerQuery: Int,
                                     apiCreator: ApiCreator<O>): Single<List<O>> {
        val singleLines = ArrayList<MutableList<Single<List<O>>>>()
        var number = 0
        while (number < meaningIds.size) {
            var to = number + countPerQuery
            if (meaningIds.size < to) {
                to = meaningIds.size
            }
            val subList = meaningIds.subList(number, to)
            // subscribeOn(io) lets zipped requests in one line run in parallel rather than one
            // after another.
            val singleLoad: Single<List<O>> = apiCreator.createSingle(subList.joinToString(","))
                    .subscribeOn(Schedulers.io())

            var lineSingles: MutableList<Single<List<O>>>
            if (singleLines.size == 0) {
                lineSingles = ArrayList()
                singleLines.add(lineSingles)
            } else {
                lineSingles = singleLines[singleLines.size - 1]
            }

            if (PULL_SIZE <= lineSingles.size) {
                lineSingles = ArrayList()
                singleLines.add(lineSingles)
            }

            lineSingles.add(singleLoad)
            number += countPerQuery
        }

        return combine(singleLines)
    }

    /**
     * Results are gathered into one growing ArrayList. Each line's zip joins its results in
     * request order. flatMap subscribes the next line only after the previous line succeeds, and
     * any failed request fails the whole Single.
     */
    private fun <O> combine(singlesLines: List<List<Single<List<O>>>>): Single<List<O>> {
        var resultSingle: Single<List<O>> = Single.just(ArrayList<O>())
        for (singles in singlesLines) {
            val lineSingle: Single<List<O>> = Single.zip(singles, { results ->
                val lst = ArrayList<O>()
                for (words in results) {
                    // The zip combiner receives an untyped array, so each element is cast back to
                    // the list it produced.
                    val wordsList = words as List<O>
                    lst.addAll(wordsList)
                }

                return@zip lst
            })

            resultSingle = resultSingle.flatMap { meanings -> lineSingle.map { words ->
                (meanings as MutableList<O>).addAll(words)
                return@map meanings
            } }
        }

        return resultSingle
    }


    /**
     * Turns a comma-joined id string into one API request.
     */
    private interface ApiCreator<O> {
        fun createSingle(ids: String): Single<List<O>>
    }

    companion object {
        /**
         * Ids per meanings request, the chunk size for getSingleCombine and downloadPartially.
         */
        private const val MEANING_GET_SIZE = 200
        /**
         * Requests per line that run at the same time.
         */
        private const val PULL_SIZE = 5
        /**
         * Ids per user-words request.
         */
        private const val USER_WORD_GET_SIZE = 100
    }
}
