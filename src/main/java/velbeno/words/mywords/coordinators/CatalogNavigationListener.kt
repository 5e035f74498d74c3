package velbeno.words.mywords.coordinators

import velbeno.words.mywords.data.model.Compilation
import velbeno.words.mywords.ui.catalog.list.CompilationWordsetViewHolder

/**
 * Where the catalog's rows lead: a compilation, a wordset, the interests editor, the list of all
 * compilations.
 */
interface CatalogNavigationListener : CompilationWordsetViewHolder.WordsetClickListener {

    fun openCompilation(compilation: Compilation)

    fun openCompilation(compilationId: Int)

    fun onOpenEditInterestClicked()

    fun onOpenShortCategoriesClicked()
}
