/*
 * Implements the wordset repository over two Realm handles: the default realm, which holds wordset
 * infos and their words, and the training realm. Each method borrows a realm through
 * ReusableClosable, using use for one-shot reads and writes or useRx for Observable results. The
 * query work is handed to small per-operation blocks or query extensions. Word-level changes
 * (reset, delete, mark known) build one function object and apply it to the default realm first,
 * then to the training realm. The update methods pass the repository itself into their blocks,
 * next to updateWordsetWords, which shares their realm and resource manager.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.Observable
import io.realm.Realm
import io.realm.Sort

import javax.inject.Inject
import javax.inject.Provider

import velbeno.utils.ReusableClosable
import velbeno.words.dbstore.data.db.queries.findWordQuery
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.data.db.queries.findNotEmptyWordsetInfoQuery
import velbeno.words.dbstore.data.db.queries.sortedWordsOfWordset
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.dbstore.di.module.TrainingRealm
import velbeno.words.dbstore.domain.ext.updateWords
import velbeno.words.dbstore.domain.ext.addWordsToWordset
import velbeno.words.dbstore.domain.ext.removeWordsFromWordset
import velbeno.words.dbstore.domain.ext.updateWordsProgress
import velbeno.words.dbstore.domain.ext.updateOrCreateWordsetInfo
import velbeno.words.dbstore.domain.ext.updateLinkedWordsInCurrentWordset
import velbeno.words.dbstore.util.copyFromRealm
import velbeno.words.dbstore.util.findAllAsyncSafe
import velbeno.words.dbstore.util.useRealmInTransaction
import velbeno.words.logic.data.UserWordStatus
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.WordsetsSortType
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.MeaningWordsExt
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_data.data.model.WordsetInfoLocal
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import velbeno.words.words_data.data.preferences.isWordsetMarkedForSave
import velbeno.words.words_domain.data.db.DbResourceManager
import velbeno.words.words_domain.data.model.network.ApiMeaning
import velbeno.words.words_domain.data.model.network.UserWordApi
import velbeno.words.words_domain.data.model.network.WordsApiPair
import velbeno.words.words_domain.data.model.network.WordsetApi
import velbeno.words.words_domain.data.model.ui.LocalWordsetWordStats
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

/**
 * Репозиторий для работы с наборами слов в БД
 */
class WordsetDbRepoImpl @Inject constructor(
        @DefaultRealm private val defaultRealm: ReusableClosable<Realm>,
        @TrainingRealm private val trainingRealm: ReusableClosable<Realm>,
        private val userPreference: UserPreferencesTraining,
        private val trainingPreference: TrainingSettingsPreferences,
        internal var resourceManagerProvider: Provider<DbResourceManager>
) : WordsetDbRepo {

    override fun getWordsetsInfoIds(): List<Int> = defaultRealm.use { WordsetsInfoIdsQuery(it) }

    override fun getWordIdsForWordset(wordsetId: Int, filter: (UserWordLocal) -> Boolean): Set<Long> {
        // Returns an empty set for a wordset not marked for save, without opening the realm at
        // all.
        if (!trainingPreference.isWordsetMarkedForSave(wordsetId)) {
            return setOf()
        }
        return defaultRealm.use { realm -> WordIdsForWordsetBlock(wordsetId, filter)(realm) }
    }

    override fun wordsetShowingWordsCountWithPredicate(
            wordsetId: Int,
            sourceId: Int?,
            predicate: (UserWordLocal) -> Boolean
    ): Pair<Int, Int> {
        // A null result from the block is reported as the pair (0, 0), so callers never receive
        // null.
        return defaultRealm.use { WordsetShowingWordsCountWithPredicate(wordsetId, sourceId, predicate)(it) ?: (0 to 0) }
    }

    override fun hasAnyWordsetInfo(): Boolean = defaultRealm.use { HasAnyWordsetInfoBlock(it) }

    override fun getAllWordsetWordsId(): List<Pair<Int, Set<Long>>> {
        return defaultRealm.use { AllWordsetWordsIds(it) }
    }

    override fun getWordsetInfoReal(wordsetId: Int, sourceId: Int?, lessonId: String?): WordsetInfoLocal? {
        return defaultRealm.use { WordsetInfoRealBlock(wordsetId, lessonId)(it) }
    }

    override fun wordsetIdBySourceId(sourceId: Int?): Int? {
        return defaultRealm.use { WordsetIdBySourceId(sourceId)(it) }
    }

    override fun observeWordsetInfo(wordsetId: Int, sourceId: Int?, lessonId: String?): Observable<WordsetInfo> {
        return defaultRealm.useRx { WordsetInfoLookup(wordsetId, sourceId, lessonId)(it) }
    }

    override fun observeHasWordsetInfo(wordsetId: Int, sourceId: Int?, lessonId: String?): Observable<Boolean> {
        return defaultRealm.useRx { HasWordsetInfoLookup(wordsetId, sourceId, lessonId)(it) }
    }

    override fun observeAllWordsetsInfo(): Observable<List<WordsetInfoLocal>> {
        return defaultRealm.useRx { allWordsetsInfoLookup(it) }
    }

    override fun countWordsInGroup(
            sourceSet: Set<String>,
            includeAllCompleted: Boolean
    ): Int {
        // Sums the sizes of the words lists of every matching non-empty wordset info, always
        // leaving out the irregular wordset id from user preferences; no matches gives 0.
        return defaultRealm.use { realm ->
            val query = realm.findNotEmptyWordsetInfoQuery()
            query.notEqualTo(WordsetInfoRealm::wordsetId.name, userPreference.irregularWordsetId)

            // beginGroup/endGroup keep the OR inside the group, so the irregular-id exclusion
            // still applies to both branches. Example: sourceSet {"a"} and includeAllCompleted
            // true give wordsetId != irregular AND (source in ["a"] OR isLearned == true).
            if (sourceSet.isNotEmpty()) {
                query.beginGroup().`in`(WordsetInfoRealm::source.name, sourceSet.toTypedArray())
                if (includeAllCompleted) query.or().equalTo(WordsetInfoRealm::isLearned.name, true)
                query.endGroup()
            } else if (includeAllCompleted) {
                query.equalTo(WordsetInfoRealm::isLearned.name, true)
            }

            query.findAll().map { it.words.size }.sum()
        }
    }

    override fun observeAllShowedWordsets(
            sortType: WordsetsSortType?,
            ascending: Boolean,
            sourceSet: Set<String>,
            includeAllCompleted: Boolean
    ): Observable<List<WordsetInfoLocal>> {

        // Uses the same filter as countWordsInGroup; the two must be changed together or the count
        // will disagree with the list shown.
        return defaultRealm.useRx { realm ->
            val query = realm.findNotEmptyWordsetInfoQuery()
            query.notEqualTo(WordsetInfoRealm::wordsetId.name, userPreference.irregularWordsetId)

            if (sourceSet.isNotEmpty()) {
                query.beginGroup().`in`(WordsetInfoRealm::source.name, sourceSet.toTypedArray())
                if (includeAllCompleted) query.or().equalTo(WordsetInfoRealm::isLearned.name, true)
                query.endGroup()
            } else if (includeAllCompleted) {
                query.equalTo(WordsetInfoRealm::isLearned.name, true)
            }

            // The ascending flag only matters when sortType is non-null; null leaves the realm's
            // own result order.
            val sort = if (ascending) Sort.ASCENDING else Sort.DESCENDING

            when (sortType) {
                WordsetsSortType.BY_DATE_UPDATE -> query.sort(WordsetInfoRealm::updatedAt.name, sort)
                WordsetsSortType.BY_DATE_CREATE -> query.sort(WordsetInfoRealm::createdAt.name, sort)
                WordsetsSortType.BY_ALPHABET -> query.sort(WordsetInfoRealm::title.name, sort)
                WordsetsSortType.BY_PROGRESS -> query.sort(WordsetInfoRealm::progress.name, sort)
                null -> {}
            }

            // Results load asynchronously and each emission is mapped by a mapper that holds this
            // realm.
            query.findAllAsyncSafe.map(ObserveAllShowedWordsetsMapper(realm))
        }
    }

    override fun hasWordsetInfo(wordsetId: Int, sourceId: Int?, lessonId: String?): Boolean {
        return defaultRealm.use { HasWordsetInfoBlock(wordsetId, sourceId, lessonId)(it) }
    }

    override fun getShownWords(wordsetId: Int): List<UserWordLocal> {
        // The sorted managed results are passed through copyFromRealm while the realm borrowed by
        // use is still open.
        return defaultRealm.use { it.sortedWordsOfWordset(wordsetId).findAll().copyFromRealm(it) }
    }

    override fun getShownWordsIds(wordsetId: Int): List<Long> {
        // A missing wordset info gives an empty list; otherwise the ids follow the order of its
        // words list.
        return defaultRealm.use { realm ->
            realm.findWordsetInfoQuery(wordsetId)
                    .findFirst()?.words?.map { it.meaningId } ?: emptyList()
        }
    }

    override fun getShownWordsObs(wordsetId: Int, sourceId: Int?, lessonId: String?): Observable<List<UserWordLocal>> {
        return defaultRealm.useRx { ShownWordsObservable(wordsetId, sourceId)(it) }
    }

    override fun getAllWordsObs(wordsetId: Int): Observable<List<MeaningWord>> {
        return defaultRealm.useRx { AllWordsObservable(wordsetId)(it) }
    }

    override fun getAllWordsMeaningIds(wordsetId: Int): List<Long> {
        return defaultRealm.use { GetAllWordsMeaningIds(wordsetId)(it) }
    }

    override fun wordsIdForOriginWordsetExcludeCurrent(wordsetId: Int): List<Long> {
        return defaultRealm.use { WordsIdForOriginWordsetExcludeCurrent(wordsetId)(it) }
    }

    override fun hasOriginWordsForWordset(wordsetId: Int): Boolean {
        return defaultRealm.use { realm ->
            HasOriginWordsForWordsetBlock(wordsetId)(realm)
        }
    }

    override fun hasFullWordsetExcept(wordsetId: Int): Boolean {
        // Passes both the given wordsetId and the irregular id to the query and returns true as
        // soon as the query finds at least one record.
        return defaultRealm.use { realm ->
            realm.findNotEmptyWordsetInfoQuery(wordsetId, userPreference.irregularWordsetId).findAll().isNotEmpty()
        }
    }

    override fun observeFullWordsetExcept(wordsetId: Int): Observable<List<WordsetInfoLocal>> {
        // Same query as hasFullWordsetExcept, but delivered as an async Observable of the results.
        return defaultRealm.useRx { realm ->
            realm.findNotEmptyWordsetInfoQuery(wordsetId, userPreference.irregularWordsetId).findAllAsyncSafe.map { it }
        }
    }

    override fun wordsetWordsStats(wordsetId: Int): LocalWordsetWordStats {
        return defaultRealm.use { WordsetWordsStats(wordsetId)(it) }
    }

    override fun getSortedWordsetWords(wordsetId: Int, sortByAlphabet: Boolean, includedDeleted: Boolean): Observable<List<MeaningWord>> {
        return defaultRealm.useRx { SortedWordsetWordsBlock(sortByAlphabet, wordsetId, includedDeleted)(it) }
    }

    override fun deleteWordset(wordsetId: Int) {
        // The block is handed straight to use, which gives it the realm.
        defaultRealm.use(DeleteWordsetInTransaction(wordsetId))
    }

    override fun resetWordsProgress(meaningIds: List<Long>) {
        // One function instance is shared by both realm blocks, so both databases receive the same
        // list of meaning ids.
        val function = ResetWordsProgressRealmFunction(meaningIds)

        // The default realm is updated first, then the training realm.
        defaultRealm.use(ResetWordsProgressInRealm1(function))
        trainingRealm.use(ResetWordsProgressInRealm2(function))
    }

    override fun deleteWords(meaningIds: List<Long>) {
        // Same two-step pattern as resetWordsProgress: one shared function, applied to the default
        // realm and then the training realm.
        val transaction = DeleteWordsFunction(meaningIds)

        defaultRealm.use(DeleteWordsFirstInTransaction(transaction))
        trainingRealm.use(DeleteWordsSecondInTransaction(transaction))
    }

    override fun markWordAsKnown(meaningIds: List<Long>) {
        // Same shared-function pattern, again default realm first and training realm second.
        val transaction = MarkWordAsKnownFunction(meaningIds)

        defaultRealm.use(MarkWordAsKnownRealmBlock(transaction))
        trainingRealm.use(MarkWordAsKnownRealmBlock2(transaction))
    }

    override fun updateWordset(wordsetId: Int, addedWords: WordsApiPair, removedWords: List<Long>?) {
        // Overload keyed by wordset id; the block receives this repository, the added words and
        // the optional removed ids.
        defaultRealm.use(UpdateWordsetInRealm1(this, wordsetId, addedWords, removedWords))
    }

    override fun updateWordset(wordsetApi: WordsetApi, addedWords: WordsApiPair, removedWords: List<Long>?) {
        // Overload keyed by WordsetApi, with the same arguments otherwise.
        defaultRealm.use(UpdateWordsetRealmBlock(this, wordsetApi, addedWords, removedWords))
    }

    /**
     * Добавление слов в набор с обновлением состояния слов в соответствии с API
     */
    internal fun updateWordsetWords(realm: Realm,
                                    resourceManager: DbResourceManager,
                                    wordsetInfo: WordsetInfoRealm,
                                    addedWords: WordsApiPair,
                                    removedWords: List<Long>?
    ) {
        // обновление слов, которые помечены ранее как скрытые, в рабочие
        val wordIdsToUpdate = addedWords.userWords.toMutableList()
                .filter {
                    // Realm writes need an open write transaction, so the caller must supply one.
                    // A word found with HIDDEN status is switched to IN_PROGRESS inside apply, and
                    // apply returns it, which makes the test false and drops it. Example:
                    // userWords A (hidden) and B (not hidden): A becomes IN_PROGRESS and
                    // wordIdsToUpdate is [B].
                    realm.findWordQuery(it.meaningId)
                            .equalTo(RealmWord::wordStatus.name, UserWordStatus.HIDDEN.name)
                            .findFirst()
                            ?.apply { status = UserWordStatus.IN_PROGRESS } == null
                }

        // Only ids that survived the hidden-word filter are appended to the wordset's list.
        val addedWordIds = wordIdsToUpdate.map { it.meaningId }

        // Word data is written for the filtered words only, while the full dictionaryMeanings list
        // is passed along.
        realm.updateWords(resourceManager, wordIdsToUpdate, addedWords.dictionaryMeanings)

        // Progress is recomputed last so that it reflects the list after both the additions and
        // the removals.
        wordsetInfo.addWordsToWordset(addedWordIds)
        wordsetInfo.removeWordsFromWordset(removedWords)
        wordsetInfo.updateWordsProgress(true)
    }

    override fun updateWordsetBody(wordsetId: Int, dictionaryMeanings: List<ApiMeaning>, userWords: List<UserWordApi>, removedWords: List<Long>?) {
        // The block takes userWords before dictionaryMeanings, the reverse of this method's
        // parameter order; keep this in mind when changing either signature.
        defaultRealm.use(UpdateWordsetBodyRealmBlock(this, wordsetId, userWords, dictionaryMeanings, removedWords))
    }

    override fun updateWordsetInfo(wordsetApi: WordsetApi) {
        // Changes only the wordset info from WordsetApi; no word lists are passed.
        defaultRealm.use(UpdateWordsetInfoRealmBlock(wordsetApi))
    }

    override fun createOrUpdateWordset(
            wordsetApi: WordsetApi,
            wordsetWords: WordsApiPair,
            sourceIds: List<Long>?,
            rewriteWordsList: Boolean
    ) {
        // A fresh DbResourceManager is fetched from the provider on every run. The wordset info is
        // created or updated before the words are written and the link list is built.
        val transaction: (Realm) -> Unit = { realm: Realm ->
            val wordsetInfo = realm.updateOrCreateWordsetInfo(wordsetApi)
            val resourceManager = resourceManagerProvider.get()

            realm.updateWords(resourceManager, wordsetWords.userWords, wordsetWords.dictionaryMeanings)

            val currentWordsetWordIds = wordsetWords.userWords.map { it.meaningId }.toMutableList()

            if (!rewriteWordsList) {
                // When not rewriting, the stored word ids are appended after the incoming ones
                // without removing repeats. Example: incoming [1, 2] and stored [2, 3] give [1, 2,
                // 2, 3].
                val currentWords = realm.findWordsetInfoQuery(wordsetApi.wordsetId).findFirst()?.words
                currentWordsetWordIds.addAll(currentWords?.map { it.meaningId } ?: listOf())
            }

            // обновление ссылок между наборами
            wordsetInfo.updateLinkedWordsInCurrentWordset(currentWordsetWordIds, sourceIds)
        }

        // The lambda runs through useRealmInTransaction on the default realm only; the training
        // realm is not touched by this method.
        defaultRealm.useRealmInTransaction(transaction)
    }

    override fun getWordsInWordsets(wordsetsIds: List<Int>): List<MeaningWordsExt> {
        // The block fills this list as a side effect; it is returned once use has finished with
        // the realm.
        val result = mutableListOf<MeaningWordsExt>()
        defaultRealm.use(WordsInWordsetsBlock(wordsetsIds, result))
        return result
    }

}
