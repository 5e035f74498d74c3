/*
 * Supplies the homework module with the payment screen to show before a native lesson, built from
 * the cached school product info.
 */
package velbeno.words.domain.mediator

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.velbeno.vimbox_hw.VimboxHwFeatureRequest
import javax.inject.Inject
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.schoolpayment.ui.flow.LaunchType
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentScreen

/**
 * A new screen is built on each read of paymentScreen, so it uses the product cached at that
 * moment. With no cached legacy product, -1 is passed as the id, and the screen opens as a
 * fragment.
 */
class VimboxHwFeatureRequestImpl @Inject constructor(
    private val schoolProductsInfoUseCase: SchoolProductsInfoUseCase
) : VimboxHwFeatureRequest {

    /** The payment of the student's school product, shown inside the lesson. */
    override val paymentScreen: FragmentScreen
        get() = SchoolPaymentScreen(
            SchoolPaymentLaunchMode(
                PaymentFlow.BeforeNativeLesson(schoolProductsInfoUseCase.velbenoUserInfoV2FromCache().legacyProduct?.id ?: -1),
                LaunchType.asFragment
            )
        )
}
