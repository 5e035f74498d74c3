/*
 * Supplies item_product_card views bound by ShowcaseVH and gives every holder the same listener,
 * so a tap on any card reports its ProductType to one callback.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

import android.view.View
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.ProductShowcaseData
import velbeno.words.leadgeneration.data.model.ui.ProductType

class ShowcaseAdapter(
    private val showcaseClickListener: (ProductType) -> Unit
) : SimpleBaseAdapter<ProductShowcaseData, ShowcaseVH>() {
    override fun getLayoutId(): Int = R.layout.item_product_card

    override fun getHolder(view: View) = ShowcaseVH(view, showcaseClickListener)
}
