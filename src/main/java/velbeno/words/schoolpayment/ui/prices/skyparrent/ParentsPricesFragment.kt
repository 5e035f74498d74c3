/*
 * Shows the school payment price screen for parents, with the presenter coming from the base
 * prices fragment. Once the view exists, it binds the product selector and the prices list widgets
 * to this fragment's mvpDelegate. It then sets the titles and routes the close button to the
 * presenter. The presenter drives it back through scrollToPricePosition and reads the payment
 * options widget from the laid-out view. A boolean "show_toolbar" argument decides whether the
 * toolbar is shown and whether the in-content title stays visible.
 */
package velbeno.words.schoolpayment.ui.prices.skyparrent

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import dagger.MembersInjector
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.attachWidget
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ui.viewShow
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesFragment
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsWidget
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListWidget
import velbeno.words.schoolpayment.ui.widget.selectproduct.common.CommonSelectProductBinder

@FragmentScope
class ParentsPricesFragment :
    CommonPricesFragment<ParentsPricesPresenter>(), ParentsPricesView {

    @InjectPresenter
    override lateinit var presenter: ParentsPricesPresenter

    @Inject
    lateinit var pricesListWidgetInjector: MembersInjector<PricesListWidget>

    @Inject
    lateinit var selectProductBinderProvider: Provider<CommonSelectProductBinder>

    // The toolbar is shown unless the arguments explicitly disable it
    private val showToolbar by lazy {
        arguments?.getBoolean("show_toolbar", true) ?: true
    }

    @ProvidePresenter
    override fun providePresenter(): ParentsPricesPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId() = R.layout.fragment_prices_skysmart_parents

    override val paymentOptionsWidget: PaymentOptionsWidget
        get() {
        // The widget is looked up again on each access through requireView. Reading it before the
        // view is created, or after it is destroyed, throws IllegalStateException.
        return requireView().findViewById(R.id.v_payment_options)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both widgets share this fragment's mvpDelegate rather than getting delegates of their
        // own.
        selectProductBinderProvider.get().bind(
            requireView().findViewById(R.id.v_select_product_stub),
            mvpDelegate
        )

        attachWidget(
            requireView().findViewById<PricesListWidget>(R.id.v_prices),
            mvpDelegate,
            pricesListWidgetInjector
        )

        initTitle()

        requireView().findViewById<AppCompatImageView>(R.id.iv_close)
            .setOnClickListener {
                presenter.onFinishPaymentClicked()
            }

        val globalScrollView = requireView().findViewById<NestedScrollView>(R.id.global_scroll)
        val constRootLayout = requireView().findViewById<ConstraintLayout>(R.id.toolbar)
        initToolbarAnimator(globalScrollView, constRootLayout)

        with(requireView().findViewById<ConstraintLayout>(R.id.toolbar)) {
            isVisible = showToolbar
        }

        // With the toolbar shown, the tv_prices_title text set by initTitle is hidden again. With
        // showToolbar false, the toolbar is gone and that title keeps its layout visibility.
        if (showToolbar) {
            showColoredToolbar(requireView().findViewById(R.id.toolbar), false)
            requireView().findViewById<AppCompatTextView>(R.id.tv_prices_title).viewShow(false)
        }
    }

    override fun scrollToPricePosition(yPosition: Int) {
        // Delegates to the base overload, always passing the global_scroll container as the view
        // to scroll.
        scrollToPricePosition(requireView().findViewById<NestedScrollView>(R.id.global_scroll), yPosition)
    }

    private fun initTitle() {
        // The same title resource goes to both tv_prices_title and the screen header, so the two
        // always match.
        val title = R.string.payment_school_title
        requireView().findViewById<AppCompatTextView>(R.id.tv_prices_title).setText(title)
        requireView().findViewById<AppCompatTextView>(R.id.prices_screen_header).setText(title)
        requireView().findViewById<AppCompatTextView>(R.id.prices_screen_subheader)
            .setText(R.string.billing_header_subtitle)
    }
}
