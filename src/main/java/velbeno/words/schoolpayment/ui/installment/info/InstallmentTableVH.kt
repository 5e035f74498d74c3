/*
 * Binds an InstallmentTable entry by showing its rows in a nested RecyclerView that has its own
 * adapter and divider decoration.
 */
package velbeno.words.schoolpayment.ui.installment.info

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import velbeno.words.core.ui.recycler.decorations.DividerItemDecoration
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.ui.installment.info.schedule.table.PaymentTableAdapter

class InstallmentTableVH(view: View): BaseVH<InstallmentTable>(view) {

    private val adapter: PaymentTableAdapter

    /**
     * The adapter and divider are attached once per holder, so rebinding only swaps the items and
     * never stacks extra decorations.
     */
    init {
        adapter = PaymentTableAdapter()
        itemView.findViewById<RecyclerView>(R.id.list_payments).adapter = adapter
        itemView.findViewById<RecyclerView>(R.id.list_payments).addItemDecoration(DividerItemDecoration(itemView.context, R.drawable.divider_payment_table))
    }

    override fun bind(item: InstallmentTable, position: Int, payloads: Set<String>) {
        adapter.setItems(item.items)
    }

}
