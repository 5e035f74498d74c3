package velbeno.words.mywords.ui.selectablewords

/** Where the words to choose from come from: a catalog wordset (given or fetched), or the rest of a wordset's original list. */
enum class SelectableWordsMode {
    FAST,
    CATALOG,
    ADD_PART,
    MOVE
}
