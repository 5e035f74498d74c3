/*
 * Binds the header row; its content comes entirely from the layout, so bind sets nothing.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule.table

import android.view.View
import velbeno.words.core.ui.recycler.viewholders.BaseVH

internal class TitleVH(view: View) : BaseVH<PaymentTableTitle>(view) {

    override fun bind(item: PaymentTableTitle, position: Int, payloads: Set<String>) { }
}
