/*
 * Binds an InstallmentInfoSectionItem by setting the item's string resource as the text of the
 * row's title view.
 */
package velbeno.words.schoolpayment.ui.installment.info

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.R

class InstallmentInfoSectionVH(
  view: View
) : BaseVH<InstallmentInfoSectionItem>(view) {

  override fun bind(item: InstallmentInfoSectionItem, position: Int, payloads: MutableSet<String>) {
    // The view is looked up on every bind, and setText with an Int treats the value as a string
    // resource id.
    itemView.findViewById<AppCompatTextView>(R.id.text_title).setText(item.title)
  }
}
