/*
 * Wraps the dialog as a navigation screen. The creator builds a fresh dialog with the given
 * callback and puts the option list into its arguments under the dialog's own key, which the
 * dialog reads lazily.
 */
package velbeno.words.schoolpayment.ui.widget.paymethod

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption

class SelectPaymentMethodScreen(
    private val options: List<PaymentMethodOption>,
    private val callback: SelectPaymentMethodCallback
) : FragmentScreen(
    fragmentCreator = Creator<FragmentFactory, Fragment> {
        SelectPaymentMethodDialog(callback).apply {
            arguments = bundleOf(
                SelectPaymentMethodDialog.ARG_OPTIONS to options
            )
        }
    }
)
