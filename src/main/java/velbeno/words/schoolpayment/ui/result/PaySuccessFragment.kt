/*
 * The screen shown after a successful payment. Both the continue button and the back press go to
 * the ContinueHandler picked by the PaySuccessContinueHandler qualifier, so the flow decides what
 * continuing means. The handler must be injected before onViewCreated sets the click listener.
 */
package velbeno.words.schoolpayment.ui.result

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.di.module.pay.PaySuccessContinueHandler

class PaySuccessFragment : MoxyBaseFragment<PaySuccessPresenter>(), PaySuccessView, NestedNavigation {

    @InjectPresenter
    override lateinit var presenter: PaySuccessPresenter

    @ProvidePresenter
    override fun providePresenter(): PaySuccessPresenter = super.providePresenter()

    @Inject
    @field:PaySuccessContinueHandler
    lateinit var continueHandler: ContinueHandler

    override fun getLayoutId(): Int = R.layout.fragment_pay_success

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_pay_success_continue).setOnClickListener { continueHandler.onContinue() }
    }

    /**
     * Returns the handler's answer; DefaultContinueHandler always reports the press as handled.
     */
    override fun onBackPressed(): Boolean = continueHandler.onBack()
}
