package velbeno.words.mywords.ui.editwordset

/** The edit list's header: its button that opens the word selection. */
interface EditWordHeadClickListener {
    fun onEditWordsClick()
}
