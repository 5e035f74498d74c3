/*
 * Hosts the student prices screen. Its presenter comes from CommonPricesFragment and is bound
 * through Moxy. Once the view exists, it binds the product selector into a ViewStub and attaches
 * the prices list widget with its own member injector. It then sets the title texts, sends close
 * clicks to the presenter and wires toolbar animation to the global scroll view. Scroll requests
 * from the presenter are applied to that same scroll view.
 */
package velbeno.words.schoolpayment.ui.prices.skystudent

import android.os.Bundle
import android.view.View
import android.view.ViewStub

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import velbeno.words.schoolpayment.ui.widget.selectproduct.student.StudentSelectProductBinder

@FragmentScope
class StudentPricesFragment :
    CommonPricesFragment<StudentPricesPresenter>(),
    StudentPricesView
{

    // Assigned by the Moxy presenter binder before use. Reading it earlier throws
    // UninitializedPropertyAccessException.
    @InjectPresenter
    override lateinit var presenter: StudentPricesPresenter

    @Inject
    lateinit var pricesListWidgetInjector: MembersInjector<PricesListWidget>

    @Inject
    lateinit var selectProductBinderProvider: Provider<StudentSelectProductBinder>

    // Read once and cached. Missing arguments or a missing show_toolbar key both give true.
    private val showToolbar by lazy {
        arguments?.getBoolean("show_toolbar", true) ?: true
    }

    // The annotation lets Moxy's binder call this method to create the presenter; creation itself
    // is left to the base class.
    @ProvidePresenter
    override fun providePresenter(): StudentPricesPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_prices_skysmart_student

    // Looked up on every access. requireView throws if this is read before onViewCreated or after
    // the view is destroyed.
    override val paymentOptionsWidget: PaymentOptionsWidget
        get() = requireView().findViewById<PaymentOptionsWidget>(R.id.v_payment_options)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A binder is taken from the provider on each view creation and bound to the stub with
        // this fragment's Moxy delegate.
        val selectProductBinder = selectProductBinderProvider.get()
        val stub = requireView().findViewById<ViewStub>(R.id.v_select_product_stub)
        selectProductBinder.bind(stub, mvpDelegate)

        val priceWidget = requireView().findViewById<PricesListWidget>(R.id.v_prices)
        // The widget joins the fragment's mvpDelegate and is member-injected through
        // pricesListWidgetInjector.
        attachWidget(priceWidget, mvpDelegate, pricesListWidgetInjector)

        initTitle()

        requireView().findViewById<AppCompatImageView>(R.id.iv_close)
            .setOnClickListener { presenter.onFinishPaymentClicked() }

        initToolbarAnimator(
            requireView().findViewById(R.id.global_scroll),
            requireView().findViewById(R.id.toolbar)
        )

        // The toolbar is GONE when show_toolbar is false. In that case the colored-toolbar and
        // title calls below are skipped as well.
        requireView().findViewById<ConstraintLayout>(R.id.toolbar).visibility =
            if (showToolbar) View.VISIBLE else View.GONE
        if (showToolbar) {
            showColoredToolbar(requireView().findViewById(R.id.toolbar), false)
            viewShow(requireView().findViewById(R.id.tv_prices_title), false)
        }
    }

    // Called through the view state when the presenter receives a ScrollToPricePosition output.
    // yPosition is passed straight to the base helper along with global_scroll.
    override fun scrollToPricePosition(yPosition: Int) {
        val scrollView = requireView().findViewById<NestedScrollView>(R.id.global_scroll)
        scrollToPricePosition(scrollView, yPosition)
    }

    // The same title resource is set on both tv_prices_title and prices_screen_header, so the two
    // stay identical.
    private fun initTitle() {
        val title = R.string.payment_school_title
        requireView().findViewById<AppCompatTextView>(R.id.tv_prices_title).setText(title)
        requireView().findViewById<AppCompatTextView>(R.id.prices_screen_header).setText(title)

        val subtitle = R.string.billing_header_subtitle
        requireView().findViewById<AppCompatTextView>(R.id.prices_screen_subheader).setText(subtitle)
    }
}
