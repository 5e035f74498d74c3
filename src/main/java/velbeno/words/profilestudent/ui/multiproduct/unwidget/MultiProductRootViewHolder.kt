/*
 * Shows a list of products as a staggered grid nested inside one item of an outer list. The column
 * count and card spacing come from SimpleAutoColumnParam once, at construction, and the adapter
 * passed in is attached then. Each bind only replaces that adapter's items and ignores position
 * and payloads.
 */
package velbeno.words.profilestudent.ui.multiproduct.unwidget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import velbeno.words.core.ui.recycler.decorations.GridMarginItemDecoration
import velbeno.words.core.ui.recycler.layoutmanagers.SimpleAutoColumnParam
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.UnwidgetAdapter
import velbeno.words.profilestudent.R

class MultiProductRootViewHolder(view: View, private val adapter: UnwidgetAdapter) : BaseVH<ProductContainer>(view) {

    private val recycler: RecyclerView = view.findViewById(R.id.recycler)

    init {
        val param = SimpleAutoColumnParam(view.context)
        recycler.apply {
            isNestedScrollingEnabled = false
            layoutManager = StaggeredGridLayoutManager(param.cardInRowCount, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(GridMarginItemDecoration(param.spaceBetweenCard))
            // The qualified label is needed because inside apply a bare adapter would resolve to
            // the RecyclerView's own adapter property and assign it to itself.
            adapter = this@MultiProductRootViewHolder.adapter
        }
    }

    override fun bind(item: ProductContainer, position: Int, payloads: MutableSet<String>) {
        adapter.setItems(item.products)
    }
}
