/*
 * Fills a ViewStub with the common picker layout, casts the inflated root to
 * CommonSelectProductWidget and attaches it to the parent's Moxy delegate, passing the members
 * injector the widget needs for its fields.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.common

import android.view.ViewStub
import dagger.MembersInjector
import javax.inject.Inject
import moxy.MvpDelegate
import velbeno.moxymvp.ui.attachWidget
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.ui.widget.selectproduct.binder.SelectProductBinder

class CommonSelectProductBinder @Inject constructor(
    private val selectProductInjector: MembersInjector<CommonSelectProductWidget>,
): SelectProductBinder {

    override fun bind(stubView: ViewStub, parentDelegate: MvpDelegate<Any>) {
        stubView.setLayoutResource(R.layout.view_common_select_product)
        // The cast throws ClassCastException if the layout root is not this widget; a ViewStub can
        // inflate only once, so bind works once per stub.
        val view = stubView.inflate() as CommonSelectProductWidget
        view.attachWidget(
            parentDelegate = parentDelegate,
            injector = selectProductInjector
        )
    }
}
