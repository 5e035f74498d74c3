/*
 * Contract the presenter uses to show results, append pages, or show the empty and placeholder
 * states.
 */
package velbeno.words.mywords.ui.catalogsearch.wordsets

interface CatalogSearchView {
    fun showWordsets(wordsets: List<Any>)

    fun showPlaceholder()

    fun showEmptySearchWordsets()


    fun addWordsets(wordsets: List<Any>)

    companion object {

        const val ADDITION_PROGRESS = "addition wordsets download"
    }
}
