/*
 * Lets the presenter render search states: placeholder, empty result, or results marked with added
 * and known word ids.
 */
package velbeno.words.mywords.ui.catalogsearch.words

import velbeno.words.words_domain.data.model.ui.SearchResultItem

interface WordsSearchView {
    fun showPlaceholder()
    fun updateDatabaseWords(addedWords: Set<Long>, knowedWords: Set<Long>)
    fun showContent(addedWords: Set<Long>, knowedWords: Set<Long>, searchResult: List<SearchResultItem>, searchedText: String)
    fun showEmptyContent()
}
