/*
 * Creates chip view holders for a mixed list of RequirementModel and ButtonPart items. It maps
 * each item class to a view type, then each type to a layout and a holder.
 */
package velbeno.words.core.ui.sharedview

import android.view.View
import javax.inject.Inject
import velbeno.words.core.R
import velbeno.words.core.data.model.RequirementModel
import velbeno.words.core.domain.ContentLanguageManager
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.ButtonPart
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.profilestudent.ui.interestedit.InterestChipSelector

class InterestChipAdapter @Inject constructor(
        private val imageLoader: ImageLoader,
        private val contentLanguageManager: ContentLanguageManager) : MultiViewBaseAdapter() {

    /**
     * Both fields are copied into each holder when getHolder runs, so they must be set before
     * holders are created. Holders made earlier keep the old, possibly null, values.
     */
    var selector: InterestChipSelector? = null
    var presenter: InterestChipPresenter? = null

    companion object {
        const val INTEREST = 0
        const val BUTTON = 1
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        return when(viewType) {
            INTEREST -> ChipInterestVH(view, imageLoader, selector, presenter, contentLanguageManager)
            BUTTON -> AddInterestVH(view, presenter)
            else -> throw IllegalArgumentException()
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when(viewType) {
            INTEREST -> R.layout.item_interest_chip
            // Both types share one layout, and AddInterestVH restyles it in its init.
            BUTTON -> R.layout.item_interest_chip
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Any other item class throws, and the message names the offending value.
     */
    override fun convertItemType(value: Any): Int {
        return when(value) {
            is RequirementModel -> INTEREST
            is ButtonPart -> BUTTON
            else -> throw IllegalArgumentException("value: $value")
        }
    }
}
