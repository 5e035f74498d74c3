/*
 * Card holder for a Talks product. On bind it looks up the product's presenters, gives each one
 * its delegate, and gives the talks and action presenters the progress holder. It then attaches
 * the three child widgets to the parent MvpDelegate with those presenters, and only after that
 * passes each widget the item's data.
 */
package velbeno.words.profilestudent.ui.multiproduct.vh

import android.view.View

import dagger.MembersInjector

import kotlinx.android.extensions.LayoutContainer

import moxy.MvpDelegate

import velbeno.moxymvp.ui.attachWidget
import velbeno.words.core.ui.progress.ProgressIndicatorHolder
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.multiproduct.TalksState
import velbeno.words.profilestudent.ui.multiproduct.MultiProductWidgetPresenterProvider
import velbeno.words.profilestudent.ui.multiproduct.WidgetDelegates
import velbeno.words.profilestudent.ui.multiproduct.action.MultiProductActionWidget
import velbeno.words.profilestudent.ui.multiproduct.payment.PaymentFooterWidget
import velbeno.words.profilestudent.ui.multiproduct.talks.TalksInfoWidget

/**
 * A Talks product: its Talks block, the minutes left and, with none left, the button to buy more.
 */
class TalksStatusViewHolder(
    override val containerView: View,
    private val delegate: MvpDelegate<Any>?,
    private val progressIndicatorHolder: ProgressIndicatorHolder?,
    private val actionWidgetInjector: MembersInjector<MultiProductActionWidget>,
    private val paymentWidgetInjector: MembersInjector<PaymentFooterWidget>,
    private val talksInfoWidgetInjector: MembersInjector<TalksInfoWidget>,
    private val widgetDelegates: WidgetDelegates,
    private val presenterProvider: MultiProductWidgetPresenterProvider
) : BaseVH<TalksState>(containerView), LayoutContainer {
    init {
        // Not recyclable, so RecyclerView does not reuse this holder, whose widgets are tied to
        // one product's presenters, for another item.
        setIsRecyclable(false)
    }

    override fun bind(item: TalksState, position: Int, payloads: MutableSet<String>) {
        // The presenters are looked up by the item's product id.
        val presenters = presenterProvider.findDependenciesForProduct(item.productId)

        val talksPresenter = presenters.talksPresenter
        talksPresenter.holder = progressIndicatorHolder
        talksPresenter.delegate = widgetDelegates.talksPresenterDelegate
        val talksWidget = containerView.findViewById<TalksInfoWidget>(R.id.widget_talks_info)
        // delegate!! throws NullPointerException if the holder was built without a parent
        // delegate. After this line Kotlin smart-casts the private val to non-null, so the later
        // attach calls need no !!.
        talksWidget.attachWidget(delegate!!, talksInfoWidgetInjector, talksPresenter)
        // Assigned directly here, so talksWidget.bindInfo below uses this product's presenter.
        talksWidget.moxyPresenter = talksPresenter

        val actionPresenter = presenters.actionPresenter
        actionPresenter.holder = progressIndicatorHolder
        actionPresenter.delegate = widgetDelegates.actionPresenterDelegate
        val actionWidget = containerView.findViewById<MultiProductActionWidget>(R.id.widget_action)
        actionWidget.attachWidget(delegate, actionWidgetInjector, actionPresenter)
        actionWidget.moxyPresenter = actionPresenter

        val paymentPresenter = presenters.paymentPresenter
        // The payment presenter is the only one given no progress holder.
        paymentPresenter.delegate = widgetDelegates.paymentPresenterDelegate
        val paymentWidget = containerView.findViewById<PaymentFooterWidget>(R.id.widget_payment)
        paymentWidget.attachWidget(delegate, paymentWidgetInjector, paymentPresenter)
        paymentWidget.moxyPresenter = paymentPresenter

        // The bindInfo calls come after all three widgets have their presenters.
        // TalksInfoWidget.bindInfo writes to its lateinit moxyPresenter, which would throw if it
        // were still unset.
        talksWidget.bindInfo(item.productId)
        actionWidget.bindInfo(item.actionInfo, item.productId)
        paymentWidget.bindInfo(item.productId, item.flowType, item.paymentInfo)
    }
}
