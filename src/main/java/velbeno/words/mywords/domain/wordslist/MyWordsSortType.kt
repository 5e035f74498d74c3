package velbeno.words.mywords.domain.wordslist

import androidx.annotation.StringRes
import velbeno.words.mywords.R
import velbeno.words.words_data.data.WordsetsSortType

/** How the store sorts my wordsets and words. */
data class DbSort(val wordsetsSortType: WordsetsSortType, val isAscending: Boolean)

/** The orders the my-words screen offers. */
enum class MyWordsSortType(@StringRes val titleRes: Int, val dbSort: DbSort) {
    NEWEST(R.string.my_words_sort_newest, DbSort(WordsetsSortType.BY_DATE_UPDATE, false)),
    ALPHABET(R.string.my_words_sort_alphabet, DbSort(WordsetsSortType.BY_ALPHABET, true)),
    PROGRESS(R.string.my_words_sort_progress, DbSort(WordsetsSortType.BY_PROGRESS, false))
}
