/*
 * Builds the navigation screen for the prices step. The payment flow in the launch mode picks a
 * talks, student, parents or default prices fragment. The chosen fragment is created with the
 * toolbar flag and the flow as its arguments.
 */
package velbeno.words.schoolpayment.ui.prices.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.io.Serializable
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode
import velbeno.words.schoolpayment.ui.flow.isSkysmartParentsPayment
import velbeno.words.schoolpayment.ui.flow.isSkysmartStudentPayment
import velbeno.words.schoolpayment.ui.flow.isTalksPayment
import velbeno.words.schoolpayment.ui.prices.skyparrent.ParentsPricesFragment
import velbeno.words.schoolpayment.ui.prices.skystudent.StudentPricesFragment
import velbeno.words.schoolpayment.ui.prices.talks.TalksPricesFragment

class PricesScreen(
    val mode: SchoolPaymentLaunchMode
) : FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> {
    /**
     * Branches are checked top to bottom and the first true one wins, so a flow matching several
     * checks gets the earliest; a flow matching none gets PricesFragment.
     */
    val fragment: Fragment = when {
        mode.flow.isTalksPayment -> TalksPricesFragment()
        mode.flow.isSkysmartStudentPayment() -> StudentPricesFragment()
        mode.flow.isSkysmartParentsPayment() -> ParentsPricesFragment()
        else -> PricesFragment()
    }

    val bundle = Bundle()
    /**
     * Every fragment type gets the same two argument keys, whichever branch created it.
     */
    bundle.putBoolean("show_toolbar", mode.showToolbar)
    /**
     * The cast throws ClassCastException when the flow is not Serializable, since the bundle can
     * only hold it through putSerializable.
     */
    bundle.putSerializable("arg_payment_flow", mode.flow as Serializable)

    fragment.arguments = bundle
    return@Creator fragment
})
