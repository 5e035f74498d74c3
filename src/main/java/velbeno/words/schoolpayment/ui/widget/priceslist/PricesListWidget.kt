/*
 * Shows a list of school prices in a RecyclerView and switches between that list and an error view
 * according to the states the presenter passes to render. Retry taps and price taps are forwarded
 * to the presenter. onReady creates the lateinit pricesAdapter, so it has to run before a Loading
 * or PricesList state is rendered. After a list render with a selected price that is not at
 * position 0, the widget reports that row's vertical offset to the presenter.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.SimpleItemAnimator

import javax.inject.Inject

import kotlinx.android.synthetic.main.widget_prices_list.view.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.ui.widget.priceslist.adapter.PricesAdapter
import velbeno.words.schoolpayment.ui.widget.priceslist.adapter.PricesDividerDecorator
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.PriceVHFormatter

@FragmentScope
class PricesListWidget(context: Context, attributeSet: AttributeSet?): MoxyCoreWidget<PricesListPresenter>(context, attributeSet, 0), PricesListView {

    @Inject
    lateinit var priceVHFormatter: PriceVHFormatter

    private lateinit var pricesAdapter: PricesAdapter

    @InjectPresenter
    override lateinit var moxyPresenter: PricesListPresenter

    @ProvidePresenter
    override fun providePresenter(): PricesListPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId() = R.layout.widget_prices_list

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        btn_retry.setOnClickListener {
            moxyPresenter.onRetryClicked()
        }
    }

    override fun onReady() {
        pricesAdapter = PricesAdapter(priceVHFormatter)
        rv_prices.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(PricesDividerDecorator())
            adapter = pricesAdapter
        }
        pricesAdapter.setOnClick {
            moxyPresenter.onPriceClicked(it)
        }
    }

    override fun render(state: PricesListWidgetState) {
        // Initial falls into the else branch, which leaves both views as they are.
        when (state) {
            is PricesListWidgetState.Failed -> {
                rv_prices.visibility = View.GONE
                v_load_prices_error.visibility = View.VISIBLE
            }

            is PricesListWidgetState.Loading -> {
                v_load_prices_error.visibility = View.GONE
                rv_prices.visibility = View.VISIBLE

                // Loading resets the adapter's selected price before the placeholders replace the
                // current items.
                pricesAdapter.resetPrice()
                pricesAdapter.setItems(state.placeholders)
            }

            is PricesListWidgetState.PricesList -> {
                v_load_prices_error.visibility = View.GONE
                rv_prices.visibility = View.VISIBLE

                pricesAdapter.setItems(state.prices)
                pricesAdapter.updateSelectedPrice(state.lastSelectedPrice)

                // -1 means no price is selected
                if (state.selectedPriceId != -1) {
                    val selectedPosition = pricesAdapter.getPricePosition(state.selectedPriceId)
                    // The first row needs no offset report, so render returns without posting.
                    if (selectedPosition == 0) {
                        return
                    }
                    // Wait for layout, then report the selected item's offset to the presenter
                    rv_prices.post {
                        // getChildAt indexes the children that are currently laid out, so an index
                        // past them gives null and nothing is reported.
                        rv_prices.getChildAt(selectedPosition)?.let {
                            // This adds the list's own y to the row's y inside it. For example, a
                            // list at 200 and a row at 150 give 350.
                            val y = rv_prices.y + it.y
                            moxyPresenter.scrollToSelectedPrice(y.toInt())
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
