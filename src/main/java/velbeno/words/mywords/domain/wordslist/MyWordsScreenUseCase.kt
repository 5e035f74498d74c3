/*
 * Builds observable, searchable lists of words and of wordsets for the My Words screen by chaining
 * three inputs: the current sort type, the category filter types and the search text. Each chain
 * starts from the sort type, switches to the filtered types, queries the wordset repository, and
 * finally switches onto the search subject to filter by case-insensitive substring. The search
 * subject is shared by both methods, so setting lastSearchText re-filters every active
 * subscription at once.
 */
package velbeno.words.mywords.domain.wordslist

import android.util.Log
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import velbeno.words.core.di.FragmentScope
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.WordsetsSortType
import velbeno.words.words_data.data.model.MeaningWordsExt
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.model.WordsetInfoLocal

/**
 * Юзкейс для экрана Мои слова, агрегируем в себе настройки и фильтры для отображения слов
 */
@FragmentScope
class MyWordsScreenUseCase @Inject constructor(private val sortTypeUseCase: ActualSortTypeUseCase,
                                               private val wordsetDbRepo: WordsetDbRepo,
                                               private val categoriesUseCase: CurrentCategoryUseCase) {

    /**
     * Starting with an empty string means new subscribers get the current text immediately and see
     * unfiltered lists until a search is typed.
     */
    private val lastSearchTextSubject = BehaviorSubject.createDefault("")

    /**
     * Строка для поиска слов
     */
    var lastSearchText: String
        get() = lastSearchTextSubject.value ?: ""
        set(value) = lastSearchTextSubject.onNext(value)

    /**
     * Применение фильтров и сортировок к словам
     */
    fun getFilteredWords(): Observable<List<MeaningWordsExt>> =
            sortTypeUseCase.observe()
                    .switchMap { sortType ->
                        categoriesUseCase.getWordsetFilteredTypes().switchMap {
                            // isGroup is true only when the category type equals the exact string
                            // "learned group"; the resulting wordsets are reduced to ids and their
                            // words are fetched inside a map call.
                            wordsetDbRepo.observeAllShowedWordsets(filteredTypes = it,
                                    isGroup = ("learned group" == categoriesUseCase.getWordsetType()))
                        }
                                .map { list ->
                                    list.map { it.wordsetId }
                                }
                                .map { idx ->
                                    wordsetDbRepo.getWordsInWordsets(idx)
                                }.map { list ->
                                    when (sortType.dbSort.wordsetsSortType) {
                                        //TODO вынести в сортировку, выглядить плохо и некрасиво
                                        WordsetsSortType.BY_DATE_UPDATE, WordsetsSortType.BY_DATE_CREATE -> list.sortedBy { (it.word as UserWordLocal).forgetDate }
                                        // Assumes every word is a UserWordLocal; the cast throws
                                        // for any other word type.
                                        WordsetsSortType.BY_PROGRESS -> list.sortedBy { (it.word as UserWordLocal).progress }
                                        // sortedBy places words with null text before all others
                                        // in ascending order.
                                        WordsetsSortType.BY_ALPHABET -> list.sortedBy { it.word.text }
                                        else -> listOf()
                                    }.let {
                                        // return@map makes the ascending result the value of the
                                        // outer map lambda, skipping the descending branch.
                                        return@map if (sortType.dbSort.isAscending)
                                            it
                                        else {
                                            // For descending order, progress is sorted again from
                                            // the unsorted list, while other types simply reverse
                                            // the sorted one, e.g. [a, b, c] becomes [c, b, a].
                                            return@let if (sortType.dbSort.wordsetsSortType == WordsetsSortType.BY_PROGRESS)
                                                list.sortedByDescending {
                                                    (it.word as UserWordLocal).progress
                                                }
                                            else it.reversed()
                                        }
                                    }
                                }
                    }.switchMap { list ->
                        lastSearchTextSubject.map { lastSearchText ->
                            return@map if (lastSearchText.isEmpty()) list else {
                                // Case-insensitive match, so the search "ab" keeps "Cab" and
                                // "ABLE"; words with null text are dropped.
                                list.filter {
                                    it.word.text?.contains(lastSearchText, true)
                                            ?: false
                                }
                            }
                        }
                    }


    /**
     * Unlike getFilteredWords, sorting is passed to the repository query instead of being done in
     * memory.
     */
    fun getFilteredWordsets(): Observable<List<WordsetInfoLocal>> {

        Log.d("QWER", "MyWordsScreenUseCase")
        // switchMap drops the previous query whenever the sort type changes, so only results for
        // the latest sort type are emitted.
        return sortTypeUseCase.observe().switchMap {
            categoriesUseCase.getWordsetFilteredTypes().switchMap {filteredTypes->
                wordsetDbRepo.observeAllShowedWordsets(wordsetsSortType = it.dbSort.wordsetsSortType,
                        isAscending = it.dbSort.isAscending,
                        filteredTypes = filteredTypes,
                        isGroup = ("learned group" == categoriesUseCase.getWordsetType()))

            }
        }.switchMap { list ->
            lastSearchTextSubject.map { lastSearchText ->
                return@map if (lastSearchText.isEmpty()) list else {
                    // Comparing with true drops wordsets whose title is null.
                    list.filter { it.title?.contains(lastSearchText, true) == true }
                }
            }
        }
    }
}
