/*
 * Builds the screen as a RescheduleTransferFragment whose arguments hold the product id under
 * KEY_PRODUCT_ID; the creator ignores its factory parameter.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.FragmentScreen

class RescheduleTransferScreen(
    private val productId: Long
) : FragmentScreen(
    creator = { _ ->
        RescheduleTransferFragment().apply {
            arguments = Bundle().apply {
                putLong(RescheduleTransferFragment.KEY_PRODUCT_ID, productId)
            }
        }
    }
)
