/*
 * Binds one multi-product status card by looking up the presenters registered for the item's
 * product id, then attaching four child widgets to the shared Moxy delegate. The info, action and
 * payment presenters are first given the delegates from WidgetDelegates, and the info and action
 * presenters also get the progress indicator holder. After the widgets are attached, each receives
 * its slice of MultiProductState. Finally the info widget's layout is adjusted from the visibility
 * the footers end up with.
 */
package velbeno.words.profilestudent.ui.multiproduct.vh

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import dagger.MembersInjector

import kotlinx.android.extensions.LayoutContainer

import moxy.MvpDelegate

import velbeno.moxymvp.ui.attachWidget
import velbeno.words.core.ui.progress.ProgressIndicatorHolder
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.multiproduct.MultiProductState
import velbeno.words.profilestudent.ui.multiproduct.MultiProductWidgetPresenterProvider
import velbeno.words.profilestudent.ui.multiproduct.WidgetDelegates
import velbeno.words.profilestudent.ui.multiproduct.WidgetDependencies
import velbeno.words.profilestudent.ui.multiproduct.action.MultiProductActionWidget
import velbeno.words.profilestudent.ui.multiproduct.info.MultiProductInfoWidget
import velbeno.words.profilestudent.ui.multiproduct.manager.PersonalManagerFooterWidget
import velbeno.words.profilestudent.ui.multiproduct.payment.PaymentFooterWidget

class MultiProductStatusViewHolder(
    override val containerView: View,
    private val delegate: MvpDelegate<Any>?,
    private val progressIndicatorHolder: ProgressIndicatorHolder?,
    private val infoWidgetInjector: MembersInjector<MultiProductInfoWidget>,
    private val actionWidgetInjector: MembersInjector<MultiProductActionWidget>,
    private val paymentWidgetInjector: MembersInjector<PaymentFooterWidget>,
    private val managerWidgetInjector: MembersInjector<PersonalManagerFooterWidget>,
    private val widgetDelegates: WidgetDelegates,
    private val presenterProvider: MultiProductWidgetPresenterProvider
) : BaseVH<MultiProductState>(containerView), LayoutContainer {
    init {
        // The holder is kept out of RecyclerView's recycled pool, so its attached widgets and
        // presenters are not handed to another item.
        setIsRecyclable(false)
    }

    override fun bind(item: MultiProductState, position: Int, payloads: MutableSet<String>) {
        // Presenters are looked up per product id, so several cards in one list each drive their
        // own set.
        val multiProductWidgetPresenters: WidgetDependencies =
            presenterProvider.findDependenciesForProduct(item.productId)

        val infoPresenter = multiProductWidgetPresenters.infoPresenter
        infoPresenter.holder = progressIndicatorHolder
        infoPresenter.delegate = widgetDelegates.infoPresenterDelegate
        val infoWidget = containerView.findViewById<MultiProductInfoWidget>(R.id.widget_info)
        // The !! throws a NullPointerException when no delegate was supplied; after it, the later
        // calls use the same delegate without a further check.
        infoWidget.attachWidget(delegate!!, infoWidgetInjector, infoPresenter)
        infoWidget.moxyPresenter = infoPresenter

        val actionPresenter = multiProductWidgetPresenters.actionPresenter
        actionPresenter.holder = progressIndicatorHolder
        actionPresenter.delegate = widgetDelegates.actionPresenterDelegate
        val actionWidget = containerView.findViewById<MultiProductActionWidget>(R.id.widget_action)
        actionWidget.attachWidget(delegate, actionWidgetInjector, actionPresenter)
        actionWidget.moxyPresenter = actionPresenter

        val paymentPresenter = multiProductWidgetPresenters.paymentPresenter
        paymentPresenter.delegate = widgetDelegates.paymentPresenterDelegate
        val paymentWidget = containerView.findViewById<PaymentFooterWidget>(R.id.widget_payment)
        paymentWidget.attachWidget(delegate, paymentWidgetInjector, paymentPresenter)
        paymentWidget.moxyPresenter = paymentPresenter

        // Data is bound only after all three presenters are attached, in the order action, info,
        // payment.
        actionWidget.bindInfo(item.actionInfo, item.productId)
        infoWidget.bindInfo(item.productId, item.flowType, item.widgetInfo)
        paymentWidget.bindInfo(item.productId, item.flowType, item.paymentInfo)

        val managerWidget = containerView.findViewById<PersonalManagerFooterWidget>(R.id.widget_manager)
        // The manager widget is attached without a presenter argument, unlike the other three.
        managerWidget.attachWidget(delegate, managerWidgetInjector)
        managerWidget.bindInfo(item.personalManagerInfo)

        // Without action and payment footers the info widget keeps a bottom spacing of its own
        if (actionWidget.visibility != View.VISIBLE &&
            paymentWidget.visibility != View.VISIBLE) {
            // The visibility check above runs after the bindInfo calls, so it sees whatever
            // visibility they left on the two footers.
            val margin = itemView.resources.getDimensionPixelSize(R.dimen.spacing_large)
            // The cast throws if the info widget's parent is not a ConstraintLayout. In
            // ConstraintLayout, goneBottomMargin applies only while the view its bottom is
            // constrained to is GONE.
            infoWidget.layoutParams = (infoWidget.layoutParams as ConstraintLayout.LayoutParams).apply {
                goneBottomMargin = margin
            }
        }
    }
}
