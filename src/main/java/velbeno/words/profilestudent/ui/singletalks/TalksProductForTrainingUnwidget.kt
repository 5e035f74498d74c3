/*
 * Shows each TalksState item with the item_talks_status layout, through a TalksStatusViewHolder
 * built from the injectors, delegates and presenter provider passed in. The layout resource id
 * doubles as the view type: convertItemType turns a TalksState into it, and getLayoutId and
 * getHolder accept only that id and return null for anything else. The host must set
 * parentDelegate before the first holder is created, because every holder is given that
 * MvpDelegate.
 */
package velbeno.words.profilestudent.ui.singletalks

import android.view.View
import dagger.MembersInjector
import javax.inject.Inject
import moxy.MvpDelegate
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.HasParentDelegate
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.multiproduct.TalksState
import velbeno.words.profilestudent.ui.multiproduct.MultiProductWidgetFactory
import velbeno.words.profilestudent.ui.multiproduct.MultiProductWidgetPresenterProvider
import velbeno.words.profilestudent.ui.multiproduct.action.MultiProductActionWidget
import velbeno.words.profilestudent.ui.multiproduct.payment.PaymentFooterWidget
import velbeno.words.profilestudent.ui.multiproduct.talks.TalksInfoWidget
import velbeno.words.profilestudent.ui.multiproduct.vh.TalksStatusViewHolder

/**
 * A Talks product as its own block, with the same widgets as in the profile.
 */
class TalksProductForTrainingUnwidget @Inject constructor(
    private val paymentWidgetInjector: MembersInjector<PaymentFooterWidget>,
    private val actionWidgetInjector: MembersInjector<MultiProductActionWidget>,
    private val talksInfoWidgetInjector: MembersInjector<TalksInfoWidget>,
    private val delegatesFactory: MultiProductWidgetFactory,
    private val presenter: MultiProductWidgetPresenterProvider
) : Unwidget<TalksProductForTrainingProducer>(), HasParentDelegate {

    /**
     * Set from outside and read only in getHolder. If it is still null there, getHolder throws.
     */
    override var parentDelegate: MvpDelegate<Any>? = null

    override fun convertItemType(item: Any): Int? = if (item is TalksState) R.layout.item_talks_status else null

    override fun getLayoutId(viewType: Int): Int? = if (viewType == R.layout.item_talks_status) viewType else null

    override fun getHolder(view: View, viewType: Int): BaseVH<*>? {
        if (viewType != R.layout.item_talks_status) return null
        // Creating a holder before the host sets parentDelegate ends in an IllegalStateException,
        // not in a holder without an MvpDelegate.
        val delegate = parentDelegate ?: throw IllegalStateException("MvpDelegate is not set")
        // talksDelegates() is called once for each holder created.
        return TalksStatusViewHolder(view, delegate, progressIndicatorHolder, actionWidgetInjector,
            paymentWidgetInjector, talksInfoWidgetInjector, delegatesFactory.talksDelegates(), presenter)
    }
}
