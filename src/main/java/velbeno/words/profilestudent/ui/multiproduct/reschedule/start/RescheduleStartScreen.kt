/*
 * Cicerone screen that builds a RescheduleStartFragment and passes the product id in its arguments
 * under "key_product". Navigators use it to open the reschedule start screen for one product.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.start

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class RescheduleStartScreen(private val productId: Long) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
    RescheduleStartFragment().apply {
        arguments = Bundle().apply {
            putLong("key_product", productId)
        }
    }
})
