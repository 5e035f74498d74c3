/*
 * Fills a nested list with the block's recommendations once loaded, or with two shimmer
 * placeholders while it loads; the base class chooses which method runs. Taps on a product reach
 * the click listener passed to RecommendAdapter.
 */
package velbeno.words.leadgeneration.ui.recommend

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.core.ui.syncable.NewFeedSyncableVH
import velbeno.words.core.ui.syncable.ShimmerPlaceholder
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.recommend.RecommendBlockInfo
import velbeno.words.leadgeneration.data.model.ui.recommend.RecommendedProduct

/**
 * The recommended products block: a horizontal list of product cards, with placeholders while it
 * loads.
 */
class RecommendVH(
    view: View,
    productClickListener: (RecommendedProduct) -> Unit
) : NewFeedSyncableVH<RecommendBlockInfo>(view) {

    /**
     * One adapter per holder, reused across binds; setItems swaps its content.
     */
    private val adapter = RecommendAdapter(productClickListener)

    init {
        itemView.findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }

    override fun showContent(item: RecommendBlockInfo) {
        adapter.setItems(item.recommendations)
    }

    override fun showProgressState() {
        adapter.setItems(listOf(ShimmerPlaceholder, ShimmerPlaceholder))
    }
}
