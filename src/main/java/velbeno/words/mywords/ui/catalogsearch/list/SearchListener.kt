package velbeno.words.mywords.ui.catalogsearch.list

/** A search page: it gets the search screen's text whenever it changes. */
interface SearchListener {
    fun onSearchChanged(text: String)
}
