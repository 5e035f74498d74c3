/*
 * Shows the talks prices screen by building on CommonPricesFragment. It supplies the layout, the
 * payment options widget and the presenter, then wires the prices list widget, titles, close
 * button and toolbar once the view exists. Presenter commands such as scrollToPricePosition act on
 * the NestedScrollView with id global_scroll. The lookups use view!!, so these members must run
 * only while the fragment's view exists.
 */
package velbeno.words.schoolpayment.ui.prices.talks

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView

import dagger.MembersInjector

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.attachWidget
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ui.viewShow
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesFragment
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsWidget
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListWidget

@FragmentScope
class TalksPricesFragment : CommonPricesFragment<TalksPricesPresenter>(), TalksPricesView {

    @Inject
    lateinit var pricesListWidgetInjector: MembersInjector<PricesListWidget>
    /**
     * Reads "show_toolbar" from the arguments once; a missing bundle and a missing key both give
     * true.
     */
    private val showToolbar: Boolean by lazy {
        arguments?.getBoolean("show_toolbar", true) ?: true
    }

    @InjectPresenter
    override lateinit var presenter: TalksPricesPresenter

    /**
     * Delegates to the base class; the generated presenter binder calls this when Moxy needs a new
     * presenter.
     */
    @ProvidePresenter
    override fun providePresenter(): TalksPricesPresenter = super.providePresenter()

    override fun getLayoutId() = R.layout.fragment_prices_talks

    /**
     * Looked up on every access rather than cached, so reading it needs a created view.
     */
    override val paymentOptionsWidget: PaymentOptionsWidget
        get() =
            view!!.findViewById(R.id.v_payment_options)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes this fragment's Moxy delegate and the injected MembersInjector to the list
        // widget.
        view.findViewById<PricesListWidget>(R.id.v_prices)
                .attachWidget(mvpDelegate, pricesListWidgetInjector)
        initTitle()

        // The close icon only forwards to the presenter; the presenter decides what finishing the
        // payment does.
        view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener { presenter.onFinishPaymentClicked() }

        initToolbarAnimator(view.findViewById<NestedScrollView>(R.id.global_scroll), view.findViewById(R.id.toolbar))

        // When shown, the toolbar starts with showColoredToolbar(false) and the in-content title
        // gets viewShow(false).
        view.findViewById<ConstraintLayout>(R.id.toolbar).isVisible = showToolbar
        if (showToolbar) {
            view.findViewById<ConstraintLayout>(R.id.toolbar).showColoredToolbar(false)
            view.findViewById<AppCompatTextView>(R.id.tv_prices_title).viewShow(false)
        }
    }

    override fun scrollToPricePosition(yPosition: Int) {
        scrollToPricePosition(view!!.findViewById<NestedScrollView>(R.id.global_scroll), yPosition)
    }

    private fun initTitle() {
        // The same title string goes to both the toolbar title and the screen header.
        val title = R.string.talks_payment_title
        view!!.findViewById<AppCompatTextView>(R.id.tv_prices_title).setText(title)
        view!!.findViewById<AppCompatTextView>(R.id.prices_screen_header).setText(title)
        view!!.findViewById<AppCompatTextView>(R.id.prices_screen_subheader).setText(R.string.talks_payment_subtitle)
    }
}
