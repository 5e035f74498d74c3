/*
 * Binds one interest as a chip, with its title in the chosen language, a background and text color
 * that reflect its state, and a picture sized by a font dimension. A tap updates the shared
 * selector, notifies the presenter, then redraws this same holder so the new selection shows at
 * once. The selector and presenter may each be null, which turns their step into a no-op.
 */
package velbeno.words.core.ui.sharedview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.words.core.R
import velbeno.words.core.data.model.RequirementModel
import velbeno.words.core.domain.ContentLanguageManager
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.resources
import velbeno.words.core.util.ui.setTextColorRes
import velbeno.words.profilestudent.ui.interestedit.InterestChipSelector

class ChipInterestVH(
    view: View,
    private val imageLoader: ImageLoader,
    private val selector: InterestChipSelector?,
    private val presenter: InterestChipPresenter?,
    contentLanguageManager: ContentLanguageManager
) : BaseVH<RequirementModel>(view) {

    private val icon by lazy { itemView.findViewById<ImageView>(R.id.icon) }
    private val title by lazy { itemView.findViewById<TextView>(R.id.title) }
    /**
     * Read once when the holder is built, so a later language change affects only holders created
     * afterwards.
     */
    private val useEnglishTitle = contentLanguageManager.isEnglishFallbackNeeded()

    override fun setListeners(
            view: View,
            onClick: ItemListener<RequirementModel>?,
            onLongClick: ItemListener<RequirementModel>?
    ) {
        // The adapter's onClick is replaced. A tap acts on the holder's current item and does
        // nothing while that item is null.
        super.setListeners(view, object : ItemListener<RequirementModel> {
            override fun click(it: RequirementModel) {
                item?.also {
                    selector?.selectInterestChanged(it.id)
                    presenter?.openChatByInterest(it)
                    // Re-bind to refresh the selection state
                    bind(it, 0, emptySet())
                }
            }
        }, onLongClick)
    }

    /**
     * position and payloads are ignored, so every bind redraws the whole chip and reloads its
     * picture.
     */
    override fun bind(item: RequirementModel, position: Int, payloads: Set<String>) {
        title.text = if (useEnglishTitle) item.titleEn else item.title
        // Selection wins over matchFlag: a selected interest that also matches gets the choose
        // background with white text. Without a selector, nothing counts as selected.
        if (selector?.isInterestSelected(item.id) == true) {
            itemView.setBackgroundResource(R.drawable.chip_interest_choose_bg)
            title.setTextColorRes(R.color.velbeno_text_white)
        } else if (item.matchFlag) {
            itemView.setBackgroundResource(R.drawable.chip_interest_match_bg)
            title.setTextColorRes(R.color.velbeno_text_red)
        } else {
            title.setTextColorRes(R.color.velbeno_text_black)
            itemView.setBackgroundResource(R.drawable.chip_interest_normal_bg)
        }
        imageLoader.showPicture(
            icon,
            item.picture,
            resources.getDimensionPixelSize(R.dimen.font_xlarge)
        )
    }
}
