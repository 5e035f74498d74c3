/*
 * Underlies each price screen. After injection it reuses the payment use case saved by the page's
 * first injection. On view creation it joins the widget sources, then attaches that use case and
 * both widgets to the Moxy delegate. Activity results go to the payment result handler, back
 * presses to the flow back handler, and payment errors to a single replaceable dialog. The use
 * case is detached and the dialog dismissed before the view is torn down.
 */
package velbeno.words.schoolpayment.ui.prices.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.MembersInjector
import javax.inject.Inject
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.moxymvp.ui.attachWidget
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.ext.getColorCompat
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.di.module.pay.PaymentResultHandler
import velbeno.words.schoolpayment.domain.pay.TinkoffPaymentUseCase
import velbeno.words.schoolpayment.ui.flow.controller.back.FlowBackHandler
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonWidget
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsWidget

/**
 * The base of the price screens: joins the widgets' inputs and outputs, attaches the payment options and the pay
 * button, hands the payment screens' results to the result handler and shows a failed payment.
 */
abstract class CommonPricesFragment<P : CommonPricesPresenter<*>> : MoxyBaseFragment<P>(), CommonPricesView,
    NestedNavigation {

    /**
     * Given to attachWidget for the subclass's payment options widget, so that widget's fields are
     * injected from this fragment's graph.
     */
    @Inject
    lateinit var paymentOptionsWidgetInjector: MembersInjector<PaymentOptionsWidget>

    @Inject
    lateinit var payButtonWidgetInjector: MembersInjector<PayButtonWidget>

    @Inject
    lateinit var tinkoffUseCase: TinkoffPaymentUseCase

    @Inject
    lateinit var paymentResultHandler: PaymentResultHandler

    /**
     * Must join the widget sources in onViewCreated before either widget is attached.
     */
    @Inject
    lateinit var widgetBinder: PricesFragmentWidgetBinder

    @Inject
    lateinit var backHandler: FlowBackHandler

    /**
     * Each subclass supplies this from its own layout, while the pay button is looked up by a
     * fixed id.
     */
    abstract val paymentOptionsWidget: PaymentOptionsWidget

    private var paymentErrorDialog: AlertDialog? = null

    override fun diInject() {
        // Must run first, because the next statement falls back on the freshly injected
        // tinkoffUseCase when the ViewModel holds none yet.
        super.diInject()
        // The page opens the card form for the use case of its first injection, which the kept pay button presenter holds.
        tinkoffUseCase = ViewModelProvider(this).get(FirstUseCase::class.java).run { kept ?: tinkoffUseCase.also { kept = it } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The widgets' sources are joined before any widget presenter subscribes to its inputs.
        widgetBinder.bind()
        // Paired with detach in onDestroyView, so the use case refers to this fragment only while
        // it has a view.
        tinkoffUseCase.attach(this)
        paymentOptionsWidget.attachWidget(mvpDelegate, paymentOptionsWidgetInjector)
        view.findViewById<PayButtonWidget>(R.id.v_pay_button).attachWidget(mvpDelegate, payButtonWidgetInjector)
    }

    override fun onDestroyView() {
        tinkoffUseCase.detach()
        // A dialog still open when the view goes would otherwise outlive it.
        paymentErrorDialog?.dismiss()
        super.onDestroyView()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the payment result handler, whatever its request code.
        paymentResultHandler.handleResult(resultCode, requestCode, data)
    }

    /**
     * The flow's back handler answers for this screen, and its result decides whether the press
     * was consumed.
     */
    override fun onBackPressed(): Boolean = backHandler.backHandled()

    /**
     * The throwable is not shown: every failure gets the same message with a retry.
     */
    override fun showPaymentError(error: Throwable) = showPaymentError(true)

    override fun showPaymentError(show: Boolean) {
        // Dismissing first keeps at most one error dialog open; with show false the dialog is just
        // closed and the reference cleared.
        paymentErrorDialog?.dismiss()
        paymentErrorDialog = if (show) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.pay_failed)
                .setPositiveButton(R.string.pay_retry) { _, _ -> presenter.retryPayment() }
                .setNegativeButton(R.string.payment_cancel, null)
                .show()
        } else null
    }

    override fun showError(errorMessage: Int) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }

    /** The toolbar takes its colour once the page scrolls under it. */
    protected fun initToolbarAnimator(scrollView: NestedScrollView, toolbar: View) {
        // Any scrollY above 0 colours the toolbar; back at 0 it turns transparent again.
        scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            showColoredToolbar(toolbar, scrollY > 0)
        }
    }

    protected fun showColoredToolbar(toolbar: View, colored: Boolean) = toolbar.showColoredToolbar(colored)

    /**
     * Without its own JVM name this extension and the two-argument method above would both compile
     * to showColoredToolbar(View, boolean).
     */
    @JvmName("showColoredToolbarOf")
    protected fun View.showColoredToolbar(colored: Boolean) {
        // Colour 0 is fully transparent.
        setBackgroundColor(if (colored) requireContext().getColorCompat(R.color.payment_bg) else 0)
        // 4dp in pixels: density 2.0 gives an elevation of 8px.
        elevation = if (colored) resources.displayMetrics.density * 4 else 0f
    }

    protected fun scrollToPricePosition(scrollView: NestedScrollView, yPosition: Int) {
        scrollView.smoothScrollTo(0, yPosition)
    }

    /**
     * Lives in the fragment's ViewModelStore, so it survives configuration changes while the
     * fields are injected again; kept is null only on the first diInject.
     */
    internal class FirstUseCase : ViewModel() {
        var kept: TinkoffPaymentUseCase? = null
    }
}
