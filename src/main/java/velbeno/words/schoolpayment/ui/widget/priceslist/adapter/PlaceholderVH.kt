/*
 * Row holder whose bind ignores the item, so its layout stays as inflated whatever SchoolPrice it
 * receives.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist.adapter

import android.view.View
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.data.model.network.SchoolPrice

internal class PlaceholderVH(view: View) : BaseVH<SchoolPrice>(view) {

    override fun bind(item: SchoolPrice, position: Int, payloads: Set<String>) {
        // do nothing
    }
}
