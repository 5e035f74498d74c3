/*
 * Builds the dialog for navigation: items go into the arguments bundle, the callback only into the
 * creator lambda; a non-Serializable list throws ClassCastException.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.io.Serializable
import velbeno.words.schoolpayment.data.model.ui.ProductOption

class SelectProductScreen(
    private val items: List<ProductOption>,
    private val callback: (ProductOption) -> Unit
) : FragmentScreen(creator = {
    SelectProductDialog(callback).apply {
        arguments = Bundle().apply {
            putSerializable(SelectProductDialog.ARG_ITEMS, items as Serializable)
        }
    }
})
