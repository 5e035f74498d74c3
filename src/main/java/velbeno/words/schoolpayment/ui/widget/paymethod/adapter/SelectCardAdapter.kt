/*
 * Keeps its own copy of the options, replaced whole by setItems, and labels each row by option
 * type. Both callbacks receive the row's option.
 */
package velbeno.words.schoolpayment.ui.widget.paymethod.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption

/**
 * The rows of the payment method dialog: a tap chooses the method; a saved card's delete button asks to delete it.
 */
class SelectCardAdapter(
    private val onItemSelected: (PaymentMethodOption) -> Unit,
    private val onCardDeleted: (PaymentMethodOption) -> Unit
) : RecyclerView.Adapter<SelectCardAdapter.OptionVH>() {

    private val items = mutableListOf<PaymentMethodOption>()

    /**
     * Copying means later changes to the caller's list do not change the rows; each replacement
     * redraws every row.
     */
    fun setItems(options: List<PaymentMethodOption>) {
        items.clear()
        items.addAll(options)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionVH =
        OptionVH(LayoutInflater.from(parent.context).inflate(R.layout.item_payment_method, parent, false))

    override fun onBindViewHolder(holder: OptionVH, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        // The when has no else, so a new PaymentMethodOption subtype won't compile here until it
        // gets a label.
        holder.itemView.findViewById<TextView>(R.id.tv_payment_method).text = when (item) {
            is PaymentMethodOption.GPay -> context.getString(R.string.payment_google_pay)
            is PaymentMethodOption.UserCard -> context.getString(R.string.payment_card_last_4, item.last4Digits)
            is PaymentMethodOption.AddCard -> context.getString(R.string.payment_new_card)
            is PaymentMethodOption.AlternateCardMethod -> item.providerName
            is PaymentMethodOption.Installment -> context.getString(R.string.instalments)
        }
        // Each bind replaces the listeners with ones holding this row's item, since holders are
        // reused.
        holder.itemView.setOnClickListener { onItemSelected(item) }
        val delete = holder.itemView.findViewById<View>(R.id.btn_delete_card)
        // Set on every bind: a reused holder that showed a card must hide the button again for
        // other options.
        delete.visibility = if (item is PaymentMethodOption.UserCard) View.VISIBLE else View.GONE
        delete.setOnClickListener { onCardDeleted(item) }
    }

    class OptionVH(view: View) : RecyclerView.ViewHolder(view)
}
