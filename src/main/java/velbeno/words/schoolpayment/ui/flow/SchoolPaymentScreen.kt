/*
 * Builds a navigation screen that creates a SchoolPaymentFragment carrying the launch mode.
 */
package velbeno.words.schoolpayment.ui.flow

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class SchoolPaymentScreen(
    private val launchMode: SchoolPaymentLaunchMode
): FragmentScreen(
    TAG,
    Creator<FragmentFactory, Fragment> { _ ->
        SchoolPaymentFragment().apply {
            // The fragment reads ARG_MODE lazily and throws if it is absent. Every fragment
            // created here therefore gets this bundle.
            arguments = Bundle().apply {
                putSerializable(ARG_MODE, launchMode)
            }
        }
    }
) {
    companion object {
        const val TAG = "SchoolPaymentFragment"
        const val ARG_MODE = "launch_mode"
    }
}
