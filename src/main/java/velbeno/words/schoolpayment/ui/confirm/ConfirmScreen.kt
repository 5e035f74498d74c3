/*
 * Describes the navigation screen that opens ConfirmFragment, packing its four constructor values
 * into the fragment's arguments.
 */
package velbeno.words.schoolpayment.ui.confirm

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

data class ConfirmScreen(private val ulr: String,
                         private val selectedPrice: Int,
                         private val showToolbar: Boolean,
                         private val productId: Long)
    : FragmentScreen(null, Creator<FragmentFactory, Fragment> { _ ->
    ConfirmFragment().apply {
        // as_dialog is always true, whatever the caller passes; ulr is stored under url and
        // showToolbar under shot_toolbar.
        arguments = bundleOf(Pair("url", ulr),
            Pair("selected_price", selectedPrice),
            Pair("as_dialog", true),
            Pair("shot_toolbar", showToolbar),
            Pair("product_id", productId))
    }
})
