package velbeno.words.schoolpayment.ui.result

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpView
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowCmd
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener

interface PaySuccessView : MvpView

@InjectViewState
class PaySuccessPresenter @Inject constructor(
    @SomeId private val productId: Long,
    private val flowListener: PaymentFlowListener
) : MvpBasePresenter<PaySuccessView>() {

    fun onContinueClicked() = flowListener.onPaymentFinished(productId)

    fun onBackClicked() = flowListener.onBack(PaymentFlowCmd.BackCmd.BackCmdSource.Success)
}

/** What the success screen's button does for the flow it ends. */
interface ContinueHandler {
    fun onContinue()
    fun onBack(): Boolean
}

open class DefaultContinueHandler(private val presenter: PaySuccessPresenter) : ContinueHandler {
    override fun onContinue() = presenter.onContinueClicked()

    override fun onBack(): Boolean {
        presenter.onBackClicked()
        return true
    }
}

/** Before a lesson the payment ends by going on to the lesson, as the flow controller does on finish. */
class BeforeNativeLessonContinueHandler(presenter: PaySuccessPresenter) : DefaultContinueHandler(presenter)
