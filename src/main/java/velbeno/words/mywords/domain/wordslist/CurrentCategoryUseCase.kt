package velbeno.words.mywords.domain.wordslist

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import velbeno.words.core.di.FragmentScope
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.WordsetInfo

/** The group of my wordsets the my-words screen shows; it starts on [defaultSelectedCategory]. */
@FragmentScope
class CurrentCategoryUseCase @Inject constructor(
    defaultSelectedCategory: String,
    private val wordsetDbRepo: WordsetDbRepo,
    private val categoriesProvider: CategoriesProvider
) {
    private val category = BehaviorSubject.createDefault(categoriesProvider.category(defaultSelectedCategory))

    /** The groups with the number of their words. */
    fun getCategories(): List<Pair<WordsCategory, Int>> = categoriesProvider.categories.map {
        it to wordsetDbRepo.countWordsInGroup(it.sources, it.type == WordsetInfo.LEARNED_GROUP)
    }

    fun getWordsetType(): String = category.value!!.type

    /** The sources of the chosen group's wordsets (none: all of them), again when another group is chosen. */
    fun getWordsetFilteredTypes(): Observable<Set<String>> = category.map { it.sources }

    fun select(type: String) = category.onNext(categoriesProvider.category(type))
}
