/*
 * Shows a bottom sheet of product options read from the fragment arguments; tapping one passes it
 * to the callback and closes the sheet. selfInject runs in onAttach, so imageLoader is set before
 * onViewCreated builds the adapter.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import velbeno.moxymvp.di.selfInject
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.ui.widget.selectproduct.adapter.SelectProductAdapter

class SelectProductDialog(
    private val callback: ((ProductOption) -> Unit)? = null
) : BaseUIKitBottomDialog(R.layout.layout_languages_bottom_sheet) {

    /**
     * Set by selfInject in onAttach; reading it earlier throws, as it is lateinit.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onAttach(context: Context) {
        selfInject()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the default constructor argument leaves callback null; taps then just dismiss.
        if (callback == null) {
            dismiss()
        }
        val adapter = SelectProductAdapter(imageLoader) {
            callback?.invoke(it)
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.rv_items).run {
            layoutManager = LinearLayoutManager(requireActivity())
            this.adapter = adapter
        }
        adapter.setItems(fetchItems())
    }

    private fun fetchItems(): List<ProductOption> {
        // Only the list itself is type-checked, not its elements; a missing or non-list argument
        // gives an empty list.
        return arguments?.getSerializable(ARG_ITEMS) as? List<ProductOption> ?: emptyList()
    }

    companion object {
        const val ARG_ITEMS = "arg_items"
    }
}
