package velbeno.words.mywords.ui.wordslist.list

import android.view.View
import javax.inject.Inject
import velbeno.words.mywords.domain.wordslist.WordsCategory

/** The groups of my wordsets, each with its number of words. */
class CategoriesAdapter @Inject constructor() : ChipAdapter<Pair<WordsCategory, Int>>() {
    override fun title(view: View, item: Pair<WordsCategory, Int>): String =
        "${view.context.getString(item.first.titleRes)} ${item.second}"
}
