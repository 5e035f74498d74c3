/*
 * Describes the navigation target for the installment info screen as a Cicerone FragmentScreen. It
 * builds an InstallmentInfoFragment whose arguments carry the position uuid, the position id and
 * the payment flow. The flow is cast to Serializable, so any PaymentFlow passed in must implement
 * it.
 */
package velbeno.words.schoolpayment.ui.installment.info

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.io.Serializable
import velbeno.words.schoolpayment.ui.flow.PaymentFlow

class InstallmentInfoScreen(val flow: PaymentFlow, private val productPositionUuid: String, private val productPositionId: Int) :
  FragmentScreen("InstallmentInfoScreen", Creator<FragmentFactory, Fragment> {
    InstallmentInfoFragment().apply {
      arguments = Bundle().apply {
        putString("key_position_uuid", productPositionUuid)
        putInt("key_position_id", productPositionId)
        putSerializable("arg_payment_flow", flow as Serializable)
      }
    }
  })
