/*
 * Describes the success screen for Cicerone under the key PaySuccessScreen. Each creation builds a
 * new PaySuccessFragment whose arguments carry the toolbar flag and the product id.
 */
package velbeno.words.schoolpayment.ui.result

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/** The screen shown once the lessons are paid for. */
class PaySuccessScreen(
    val showToolbar: Boolean,
    val productId: Long
) : FragmentScreen(
    "PaySuccessScreen",
    fragmentCreator = Creator<FragmentFactory, Fragment> { _ ->
        PaySuccessFragment().apply {
            arguments = Bundle().apply {
                putBoolean("show_toolbar", showToolbar)
                putLong("arg_product_id", productId)
            }
        }
    }
)
