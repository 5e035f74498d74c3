package velbeno.words.mywords.domain

import javax.inject.Inject
import velbeno.words.words_data.data.model.WordsetInfo

/** The title a list shows for a wordset. */
class WordsetTitleAdapter @Inject constructor() {

    fun wordsetToTitle(wordset: WordsetInfo): String = wordset.title.orEmpty()
}
