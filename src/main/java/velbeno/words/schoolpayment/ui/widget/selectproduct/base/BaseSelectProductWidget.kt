/*
 * Android widget that turns each SelectProductWidgetState into a visibility change and calls to
 * two hooks, bind and showLoading. Both hooks are empty here and open for subclasses to override.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.base

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.schoolpayment.data.model.ui.ProductOption

abstract class BaseSelectProductWidget<V : BaseSelectProductView, P : BaseSelectProductWidgetPresenter<V>>(
    context: Context,
    attributeSet: AttributeSet?
) : MoxyCoreWidget<P>(context, attributeSet, 0), BaseSelectProductView {

    override fun render(state: SelectProductWidgetState) {
        // Loading forces the widget visible. ProductsOptions turns loading off, takes visibility
        // from the state and binds the selected option. Hidden only hides the widget and leaves
        // the loading indicator as it was. Any other state, such as Initial, changes nothing.
        when (state) {
            is SelectProductWidgetState.Loading -> {
                //render loading and show widget
                isVisible = true
                showLoading(true)
            }

            is SelectProductWidgetState.ProductsOptions -> {
                showLoading(false)
                //init widget
                isVisible = state.isVisible
                bind(state.selectedItem)
            }

            is SelectProductWidgetState.Hidden -> {
                isVisible = false
            }
            else -> Unit
        }
    }

    protected open fun bind(item: ProductOption) {}

    protected open fun showLoading(isLoading: Boolean) {}
}
