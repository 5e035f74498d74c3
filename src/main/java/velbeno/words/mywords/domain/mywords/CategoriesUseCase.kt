package velbeno.words.mywords.domain.mywords

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.mywords.domain.wordslist.CategoriesProvider
import velbeno.words.mywords.domain.wordslist.WordsCategory
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.WordsetInfo

/**
 * The groups of my wordsets with the number of words in each, again whenever my wordsets change;
 * a group with no words is left out, but "all" always stays.
 */
class CategoriesUseCase @Inject constructor(
    private val wordsetDbRepo: WordsetDbRepo,
    private val categoriesProvider: CategoriesProvider
) {

    fun getCategories(): Observable<List<Pair<WordsCategory, Int>>> =
        wordsetDbRepo.observeAllWordsetsInfo().map {
            categoriesProvider.categories
                .map { category -> category to wordsetDbRepo.countWordsInGroup(category.sources, category.type == WordsetInfo.LEARNED_GROUP) }
                .filter { (category, count) -> count > 0 || category.type == WordsetInfo.ALL_GROUP }
        }
}
