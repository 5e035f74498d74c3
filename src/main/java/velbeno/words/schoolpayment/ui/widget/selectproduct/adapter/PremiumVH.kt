/*
 * Premium option row, wired like the language row: the binder draws the item and a tap sends it to
 * the listener.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.adapter

import android.view.View
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.data.model.ui.ProductOption

class PremiumVH(
    itemView: View,
    private val binder: PremiumViewBinder,
    private val onItemSelectedListener: (ProductOption) -> Unit
) : BaseVH<ProductOption.PremiumOption>(itemView) {
    init {
        // Registered once per holder; taps while no item is held are ignored.
        itemView.setOnClickListener {
            item?.run(onItemSelectedListener)
        }
    }

    override fun bind(item: ProductOption.PremiumOption, position: Int, payloads: MutableSet<String>) {
        binder.bind(item, itemView)
    }
}
