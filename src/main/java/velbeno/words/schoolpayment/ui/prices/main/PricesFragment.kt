/*
 * Builds the main prices screen on top of CommonPricesFragment. It binds the product selector and
 * attaches the prices list, promocode and bonus widgets to this fragment's Moxy delegate, then
 * routes clicks to PricesPresenter. The presenter answers through the PricesView callbacks for
 * scrolling, promocode info, errors and the talks description. Fragment arguments decide whether
 * the toolbar is shown and which title text is used.
 */
package velbeno.words.schoolpayment.ui.prices.main

import android.os.Bundle
import android.view.View
import dagger.MembersInjector
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_prices.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.attachWidget
import velbeno.words.core.ui.statusbar.StatusBarColor
import velbeno.words.core.util.ui.viewShow
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.flow.isBeforeNativeLessonPayment
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesFragment
import velbeno.words.schoolpayment.ui.widget.bonus.BonusWidget
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsWidget
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListWidget
import velbeno.words.schoolpayment.ui.widget.promocode.PromocodeWidget
import velbeno.words.schoolpayment.ui.widget.selectproduct.common.CommonSelectProductBinder

class PricesFragment : CommonPricesFragment<PricesPresenter>(), PricesView {

    companion object {

        const val ARG_SHOW_TOOLBAR = "show_toolbar"

        const val ARG_PAYMENT_FLOW = "arg_payment_flow"
    }

    /**
     * Read once, on first access. A missing bundle and a missing key both give true, so the
     * toolbar is shown by default.
     */
    private val showToolbar by lazy {
        arguments?.getBoolean(ARG_SHOW_TOOLBAR, true) ?: true
    }

    @InjectPresenter
    override lateinit var presenter: PricesPresenter

    @ProvidePresenter
    override fun providePresenter(): PricesPresenter =
        super.providePresenter()

    @Inject
    lateinit var selectProductBinderProvider: Provider<CommonSelectProductBinder>

    /**
     * Each widget is inflated from the layout, so it gets its dependencies through these members
     * injectors when it is attached to the fragment's delegate.
     */
    @Inject
    lateinit var pricesListWidgetInjector: MembersInjector<PricesListWidget>

    @Inject
    lateinit var promocodeWidgetInjector: MembersInjector<PromocodeWidget>

    @Inject
    lateinit var bonusWidgetInjector: MembersInjector<BonusWidget>

    override fun getLayoutId(): Int =
        R.layout.fragment_prices

    override val paymentOptionsWidget: PaymentOptionsWidget
        get() = requireView().v_payment_options

    override var statusBarColor: StatusBarColor = StatusBarColor.Skip()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val selectProductBinder = selectProductBinderProvider.get()
        selectProductBinder.bind(requireView().v_select_product_stub, mvpDelegate)

        // The layout view is cast to the widget type; any other view at this id would throw
        // ClassCastException.
        val pricesListWidget = requireView().v_prices as PricesListWidget
        pricesListWidget.attachWidget(mvpDelegate, pricesListWidgetInjector)

        initPromocode()


        val bonusWidget = requireView().v_bonus as BonusWidget
        bonusWidget.attachWidget(mvpDelegate, bonusWidgetInjector)

        // The close icon asks the presenter to finish payment instead of closing the screen
        // directly.
        requireView().iv_close.setOnClickListener {
            presenter.onFinishPaymentClicked()
        }

        initTitle()

        // The toolbar animator is set up before the visibility below is applied, so it runs
        // whether or not the toolbar is then hidden.
        val scrollView = requireView().global_scroll
        val toolbar = requireView().toolbar
        initToolbarAnimator(scrollView, toolbar)

        toolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE

        // When the toolbar is shown, the in-content tv_prices_title is hidden, because the same
        // title text is also set on the header views.
        if (showToolbar) {
            showColoredToolbar(toolbar, false)
            requireView().tv_prices_title.viewShow(false)
        }
    }

    private fun initPromocode() {
        val promocode = requireView().v_promocode as PromocodeWidget
        promocode.attachWidget(mvpDelegate, promocodeWidgetInjector)

        // Tapping the promocode info scrolls the whole screen to its bottom.
        requireView().tv_promocode_info.setOnClickListener {
            requireView().global_scroll.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun scrollToPricePosition(yPosition: Int) {
        val scrollView = requireView().global_scroll
        scrollToPricePosition(scrollView, yPosition)
    }

    /**
     * Visibility and text are set separately. A null message clears the text even when show is
     * true.
     */
    override fun showPromocodeInfo(show: Boolean, message: String?) {
        val info = requireView().tv_promocode_info
        info.visibility = if (show) View.VISIBLE else View.GONE
        info.text = message

    }

    /**
     * Runs the base error handling first. It then hides any promocode info still on screen from
     * earlier.
     */
    override fun showError(errorMessage: Int) {
        super.showError(errorMessage)
        requireView().tv_promocode_info.visibility = View.GONE
    }

    override fun showTalksDescription(show: Boolean) {
        requireView().layoutTalks.visibility = if (show) View.VISIBLE else View.GONE
        // The click listener is set on every call, even when the layout is hidden. Each call
        // replaces the previous listener.
        requireView().layoutTalks.setOnClickListener {
            presenter.clickTalksDescription()
        }
    }

    private fun initTitle() {
        // The safe cast gives null when the argument is missing or of another type, and null falls
        // back to payment_school_title. For example, a flow for which
        // isBeforeNativeLessonPayment() is true gives pay_for_lessons.
        val paymentFlow = arguments?.getSerializable(PricesFragment.ARG_PAYMENT_FLOW) as? PaymentFlow

        val title =
            if (paymentFlow != null && paymentFlow.isBeforeNativeLessonPayment()) {
                R.string.pay_for_lessons
            } else {
                R.string.payment_school_title
            }

        requireView().tv_prices_title.setText(title)
        requireView().prices_screen_header.setText(title)
        requireView().prices_screen_subheader.setText(R.string.billing_header_subtitle)
    }
}
