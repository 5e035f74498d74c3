/*
 * Shows a bottom sheet that lists payment options and passes the user's choice to the callback
 * given to the constructor. The options are read from the serialized list stored in the arguments
 * under ARG_OPTIONS and are handed to the adapter once the view exists. The adapter's two click
 * handlers lead either to selection or to a delete confirmation. Choosing an option, or confirming
 * a deletion, notifies the callback and then closes the sheet.
 */
package velbeno.words.schoolpayment.ui.widget.paymethod

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption
import velbeno.words.schoolpayment.ui.widget.paymethod.adapter.SelectCardAdapter

class SelectPaymentMethodDialog(
    private val callback: SelectPaymentMethodCallback? = null,
) : BaseUIKitBottomDialog(R.layout.fragment_select_pay_method) {

    /**
     * If the argument is missing or is not a list, this yields an empty list, so the sheet shows
     * no rows instead of failing. Because the value is lazy, the arguments are read on first use
     * rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    private val options: List<PaymentMethodOption> by lazy {
        (arguments?.getSerializable(ARG_OPTIONS) as? List<PaymentMethodOption>) ?: emptyList()
    }

    private val adapter: SelectCardAdapter = SelectCardAdapter(::onItemSelected, ::onCardDeleted)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initRecycler()
        adapter.setItems(options)
        // Without a callback there is nobody to deliver the choice to
        if (callback == null) {
            dismiss()
        }
    }

    private fun initRecycler() {
        // This is called only from onViewCreated, where the view already exists, so the non-null
        // assertion holds.
        view!!.findViewById<RecyclerView>(R.id.rv_cards).apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SelectPaymentMethodDialog.adapter
        }
    }

    private fun onItemSelected(item: PaymentMethodOption) {
        callback?.onPaymentOptionSelected(item)
        dismiss()
    }

    private fun onCardDeleted(item: PaymentMethodOption) {
        // Delete clicks on options that are not UserCard are ignored, because requestCardDelete
        // accepts only cards.
        if (item is PaymentMethodOption.UserCard) {
            showAlert {
                title(R.string.delete_card)
                positive(
                    buildButton(R.string.delete) {
                        setClickListener {
                            callback?.requestCardDelete(item)
                            dismiss()
                        }
                    }
                )
                negative(
                    buildButton(R.string.cancel) {
                        setClickListener {
                            dismiss()
                        }
                    }
                )
            }
        }
    }

    companion object {
        const val ARG_OPTIONS = "arg_options"
    }
}
