/*
 * Fills a LinearLayout with one text row per compilation of a CatalogCompilations item. Each row
 * opens its own compilation through the listener. The "all" button's listener is set once in init
 * because it does not depend on the item.
 */
package velbeno.words.mywords.ui.catalog.list

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.mywords.R
import velbeno.words.mywords.coordinators.CatalogNavigationListener
import velbeno.words.mywords.ui.catalog.CatalogCompilations

/** The titles of the catalog's compilations; a title opens its compilation, "all" lists them all. */
class CatalogCompilationsVH(view: View, private val listener: CatalogNavigationListener) :
    BaseVH<CatalogCompilations>(view) {

    private val layoutCompilations = view.findViewById<LinearLayout>(R.id.layoutCompilations)

    init {
        view.findViewById<View>(R.id.buttonAll).setOnClickListener { listener.onOpenShortCategoriesClicked() }
    }

    override fun bind(item: CatalogCompilations, position: Int, payloads: Set<String>) {
        // Rows are rebuilt on every bind, so a recycled holder never keeps rows from its previous
        // item; an empty compilations list leaves the layout empty.
        layoutCompilations.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        for (compilation in item.compilations) {
            // Inflated against the layout for its layout params but not attached; addView below
            // attaches it.
            val row = inflater.inflate(R.layout.item_short_compilation, layoutCompilations, false) as TextView
            row.text = compilation.title
            row.setOnClickListener { listener.openCompilation(compilation) }
            layoutCompilations.addView(row)
        }
    }
}
