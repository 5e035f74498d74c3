/*
 * Drives the payment confirmation step. After a payment it refreshes user data, then tells the
 * payment flow either to finish for productId or to close. Loads run through subscribeToLoad,
 * while back and close requests go straight to the flow listener.
 */
package velbeno.words.schoolpayment.ui.confirm

import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowCmd
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener

@FragmentScope
@InjectViewState
class ConfirmPresenter @Inject constructor(
        private val flowListener: PaymentFlowListener,
        private val featureRequest: SchoolPaymentFeatureRequest
) : MvpBasePresenter<ConfirmView>() {

    /**
     * Stays -1 until a caller assigns it; every finish or status check uses whatever value it
     * holds at that moment.
     */
    var productId: Long = -1

    fun onSuccessPayment() {
        subscribeToLoad(featureRequest.updateUserInfo()) {
            // The finish is reported only after the user info refresh completes.
            onComplete { _, _ ->
                flowListener.onPaymentFinished(productId)
            }
        }
    }

    fun goBack() {
        flowListener.onBack(PaymentFlowCmd.BackCmd.BackCmdSource.Confirm)
    }

    fun onClosePayment() {
        flowListener.onClosePayment()
    }

    fun checkUserStatus() {
        subscribeToLoad(getSchoolProductsInfoMaybe()) {
            onValue { _, _, value ->
                value.products.find { it.id == productId }.let { it ->
                    if(it?.status == MultiProductStatus.NeedEnglishLevel) {
                        flowListener.onPaymentFinished(productId)
                    }else
                        flowListener.onClosePayment()
                }
            }
        }
    }

    private fun getSchoolProductsInfoMaybe(): Maybe<SchoolProductsInfo> {
        // Waits five seconds, then refreshes user info, then loads products; defer builds each
        // request only when the step before it completes.
        return Completable.timer(5, TimeUnit.SECONDS)
                .andThen(Completable.defer { featureRequest.updateUserInfo() })
                .andThen(Maybe.defer { featureRequest.loadSchoolProductsInfo() })
    }
}
