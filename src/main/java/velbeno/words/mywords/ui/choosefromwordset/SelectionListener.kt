package velbeno.words.mywords.ui.choosefromwordset

/** Told the ids of the words selected, after each change. */
interface SelectionListener {
    fun onSelectionChanged(selected: Set<Long>)
}
