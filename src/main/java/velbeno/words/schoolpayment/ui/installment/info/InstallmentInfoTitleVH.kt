/*
 * Binds an InstallmentInfoTitleItem by showing its lesson count as a pluralized title.
 */
package velbeno.words.schoolpayment.ui.installment.info

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.R

class InstallmentInfoTitleVH(
  view: View
): BaseVH<InstallmentInfoTitleItem>(view) {

  override fun bind(item: InstallmentInfoTitleItem, position: Int, payloads: MutableSet<String>) {
    // lessonCount both picks the plural form and fills the format argument, so a count of 24
    // selects the form for 24 and shows "24" in it.
    itemView.findViewById<AppCompatTextView>(R.id.text_title).text =
      itemView.resources.getQuantityString(R.plurals.lessons_in_installments_plural, item.lessonCount, item.lessonCount)
  }
}
