package velbeno.words.mywords.domain.wordslist

import androidx.annotation.StringRes
import javax.inject.Inject
import velbeno.words.mywords.R
import velbeno.words.words_data.data.model.WordsetInfo

/** A group my wordsets are shown in: by where they come from ([sources]; none for all or the learned ones). */
data class WordsCategory(val type: String, @StringRes val titleRes: Int, val sources: Set<String>)

/**
 * The groups of my wordsets: all of them, my own lists, the catalog's, the lessons', and the learned ones.
 */
class CategoriesProvider @Inject constructor() {

    val categories: List<WordsCategory> = listOf(
        WordsCategory(WordsetInfo.ALL_GROUP, R.string.my_words_category_all, emptySet()),
        WordsCategory(OWN, R.string.my_words_category_own, setOf(WordsetInfo.SOURCE_OTHER, WordsetInfo.SOURCE_WORDS)),
        WordsCategory(WordsetInfo.SOURCE_CATALOG, R.string.my_words_category_catalog, setOf(WordsetInfo.SOURCE_CATALOG)),
        WordsCategory(LESSONS, R.string.my_words_category_lessons, setOf(WordsetInfo.SOURCE_VIRTUAL_CLASS, WordsetInfo.SOURCE_VIMBOX_TRANSLATOR, WordsetInfo.SOURCE_VIMBOX_SUBTITLES)),
        WordsCategory(WordsetInfo.LEARNED_GROUP, R.string.my_words_category_learned, emptySet())
    )

    /** The category of that type; "all" for an unknown one. */
    fun category(type: String): WordsCategory = categories.firstOrNull { it.type == type } ?: categories.first()

    private companion object {
        const val OWN = "own"
        const val LESSONS = "lessons"
    }
}
