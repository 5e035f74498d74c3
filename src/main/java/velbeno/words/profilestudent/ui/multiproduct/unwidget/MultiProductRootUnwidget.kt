/*
 * Turns the producer's ProductContainer into a single row, whose view holder hosts a nested
 * UnwidgetAdapter. The parent delegate and the progress holder are not stored here; they pass
 * straight through to the inner MultiProductUnwidget, so the card holders get them. The nested
 * adapter registers the product, bonus and, on tablets, referral unwidgets, matching the items
 * MultiProductRootProducer puts in the container.
 */
package velbeno.words.profilestudent.ui.multiproduct.unwidget

import android.content.Context
import android.view.View
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpDelegate
import velbeno.uikit.ext.isTablet
import velbeno.words.core.ui.progress.ProgressIndicatorHolder
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.HasParentDelegate
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.core.ui.unwidget.UnwidgetAdapter
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.ui.bonus.BonusUnwidget
import velbeno.words.profilestudent.ui.referral.ReferralUnwidget

/**
 * The products block of the profile: one row holding the grid of product cards, whose items the
 * inner unwidgets show.
 */
class MultiProductRootUnwidget @Inject constructor(
    private val multiProductAdapter: MultiProductUnwidget,
    private val context: Context,
    private val referralProvider: Provider<ReferralUnwidget>,
    private val bonusProvider: Provider<BonusUnwidget>
) : Unwidget<MultiProductRootProducer>(), HasParentDelegate {

    /**
     * Reads and writes both go to the same multiProductAdapter, so a delegate set before or after
     * getHolder reaches the cards.
     */
    override var parentDelegate: MvpDelegate<Any>?
        get() = multiProductAdapter.parentDelegate
        set(value) {
            multiProductAdapter.parentDelegate = value
        }

    override var progressIndicatorHolder: ProgressIndicatorHolder?
        get() = multiProductAdapter.progressIndicatorHolder
        set(value) {
            multiProductAdapter.progressIndicatorHolder = value
        }

    /**
     * The layout id also serves as the view type, which is why getLayoutId hands it back
     * unchanged. Any item other than ProductContainer gets null.
     */
    override fun convertItemType(item: Any): Int? = if (item is ProductContainer) R.layout.item_multiproduct_root else null

    override fun getLayoutId(viewType: Int): Int? = if (viewType == R.layout.item_multiproduct_root) viewType else null

    /**
     * Each call builds a new UnwidgetAdapter, but every one of them registers the same
     * multiProductAdapter instance.
     */
    override fun getHolder(view: View, viewType: Int): BaseVH<*>? {
        if (viewType != R.layout.item_multiproduct_root) return null
        // The cards' chats go through the products this unwidget's producer last showed.
        multiProductAdapter.producer = producer
        val adapter = UnwidgetAdapter()
        // Registered first so that it also receives the producer assigned just above.
        adapter.registerDelegateAdapter(multiProductAdapter)
        adapter.registerDelegateAdapter(bonusProvider.get())
        // Only the tablets' grid holds the referral card.
        if (context.isTablet()) adapter.registerDelegateAdapter(referralProvider.get())
        // The row's holder receives the nested adapter, which shows the container's items.
        return MultiProductRootViewHolder(view, adapter)
    }
}
