/*
 * Searches dictionary meanings through the API and tracks which meanings the user has added, in
 * one of two modes chosen by whether an in-memory set of wordset words was injected. With no set,
 * added words are read from the database, and each add is written at once to the given wordset, or
 * to a search wordset whose id is kept in user preferences and created on the first add. With a
 * set, adds only go into that set and are re-emitted through a behavior subject, so getAddedWords
 * observers see the new meaning ids. Results for the last query are cached and reused when the
 * same text is searched again.
 */
package velbeno.words.mywords.domain.catalogsearch

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named
import velbeno.words.core.data.network.exceptions.BadRequestException
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.mywords.data.model.db.toEditableWordsetWord
import velbeno.words.mywords.data.preferences.UserPreferencesMyWords
import velbeno.words.training.data.db.WordsDbRepo
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.ViewableWord
import velbeno.words.words_domain.data.model.ui.SearchResultItem
import velbeno.words.words_domain.data.network.DictionaryApi
import velbeno.words.words_domain.domain.EditWordsetUseCase

class WordsSearchInteractorImpl @Inject constructor(
        private val api: DictionaryApi,
        private val userPreferences: UserPreferencesMyWords,
        private val featureRequest: MyWordsFeatureRequest,
        private val editWordsetUseCase: EditWordsetUseCase,
        private val wordsetDbRepo: WordsetDbRepo,
        private val wordsDbRepo: WordsDbRepo,
        @Named("wordset_id") private var wordsetId: Int?,
        @Named("actual wordset words") private val addedSet: HashSet<EditableWordsetWord>?
) : WordsSearchInteractor {

    /**
     * The cache is reused only while lastSearchResult is non-empty, so a query that returned
     * nothing is always sent to the API again.
     */
    private var lastSearchText: String = ""
    private val lastSearchResult: MutableList<SearchResultItem> = mutableListOf()
    /**
     * The subject starts with an empty set, so getLocalAddedWords can read value with !! before
     * anything is added.
     */
    private val wordsSubject = BehaviorSubject.createDefault<Set<EditableWordsetWord>>(emptySet())

    /**
     * True means adds are persisted immediately; false means they stay in addedSet.
     */
    private val searchMode = addedSet == null

    init {
        if (addedSet != null) {
            // The subject holds the same set instance that fakeAdd later mutates and re-emits.
            wordsSubject.onNext(addedSet)
        }
    }

    override fun getAddedWords(): Observable<Set<Long>> {
        if (!searchMode) {
            //создание подборки - слова в памяти
            return wordsSubject.map { set ->
                set.asSequence().map { it.meaningId }.toSet()
            }
        }

        val wordsetId = wordsetId
        if (wordsetId == null) {
            //добавление в мои слова - слова из бд
            val searchWordsetId = userPreferences.searchWordsetId
            // Storing the preference id here lets a later addImmediately skip the lookup, but this
            // call still returns all added words from wordsDbRepo rather than that wordset's
            // words.
            if (searchWordsetId > 0) {
                this.wordsetId = searchWordsetId
            }
            return wordsDbRepo
                    .getAddedWordsExcludeIrregular()
                    .map { it.toSet() }
        }

        //добавление в подборку - слова из бд
        return wordsetDbRepo.getAllWordsObs(wordsetId).map { list ->
            list.asSequence().map { it.meaningId }.toSet()
        }
    }

    override fun getLearnedWords(): Observable<List<Long>> {
        return wordsDbRepo.getLearnedWordsExcludeIrregular()
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onFinish() {

    }

    override fun searchWords(text: String): Single<List<SearchResultItem>> {
        if (text == lastSearchText && lastSearchResult.isNotEmpty()) {
            return Single.just(lastSearchResult.toList())
        }
        return api.searchMeanings(text, featureRequest.getUserAge())
                .map<List<SearchResultItem>> { wordListApi ->
                    val resultItems = wordListApi.toMutableList()
                    // The first item is repeated at index 0 with only its first meaning, e.g.
                    // [A(m1,m2), B] becomes [A(m1), A(m1,m2), B]; if A has no meanings, the list
                    // is unchanged.
                    if (resultItems.size > 0) {
                        // add main word
                        val firstItem = resultItems[0]
                        val meanings = firstItem.meanings
                        if (!meanings.isNullOrEmpty()) {
                            val meaning = meanings.firstOrNull()
                            resultItems.add(0, SearchResultItem(firstItem.id, firstItem.text, listOfNotNull(meaning)))
                        }
                    }
                    resultItems
                }
                .doAfterSuccess { searchResults ->
                    lastSearchText = text
                    lastSearchResult.clear()
                    lastSearchResult.addAll(searchResults)
                }.onErrorReturn { error ->
                    if (error is BadRequestException && text.isEmpty()) {
                        lastSearchText = text
                        lastSearchResult.clear()
                        lastSearchResult.toList()
                    } else {
                        throw error
                    }
                }
    }

    override fun addWord(word: ViewableWord): Completable {
        return if (searchMode) {
            addImmediately(word.meaningId)
        } else {
            //just add to selected
            fakeAdd(word)
        }
    }

    override fun getLocalAddedWords(): Set<EditableWordsetWord> {
        return wordsSubject.value!!
    }

    private fun addImmediately(meaningId: Long): Completable {
        val meanings = arrayListOf(meaningId)
        val addSingle: Single<Int>
        val wordsetId = wordsetId

        if (wordsetId != null) {
            addSingle = editWordsetUseCase.addWordsInWordset(wordsetId, meanings)
        } else {
            val searchWordsetId = userPreferences.searchWordsetId
            if (searchWordsetId > 0) {
                this.wordsetId = searchWordsetId
                addSingle = editWordsetUseCase.addWordsInWordset(searchWordsetId, meanings)
            } else {
                // The new wordset id is saved so later adds reuse it; the wordsetId field is not
                // set here, so the next add reads it from preferences.
                addSingle = editWordsetUseCase.createSearchWordsetWithWords(meanings)
                        .doOnSuccess { userPreferences.searchWordsetId = it }
            }
        }

        // The number returned by the use case is discarded; callers only learn whether the add
        // completed.
        return addSingle
                .ignoreElement()
    }

    private fun fakeAdd(word: ViewableWord): Completable {
        return Completable.fromAction {
            // Reached only when searchMode is false, so addedSet is non-null; a word equal to one
            // already in the set is not added twice, but the set is still re-emitted.
            val set = addedSet!!
            set.add(word.toEditableWordsetWord())
            wordsSubject.onNext(set)
        }
    }
}
