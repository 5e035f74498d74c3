/*
 * Navigation screen that builds the schedule fragment and passes the payment flow to it in the
 * fragment's argument bundle.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.schoolpayment.ui.flow.PaymentFlow

class PersonalPaymentScheduleScreen(
    val flow: PaymentFlow
) : FragmentScreen(
    "PersonalPaymentScheduleScreen",
    fragmentCreator = Creator<FragmentFactory, Fragment> { _ ->
        PersonalPaymentScheduleFragment().apply {
            arguments = Bundle().apply {
                // PaymentFlow goes in as a Serializable under the key "arg_payment_flow".
                putSerializable("arg_payment_flow", flow)
            }
        }
    }
)
