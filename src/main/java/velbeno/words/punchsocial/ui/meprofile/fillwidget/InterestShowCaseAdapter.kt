package velbeno.words.punchsocial.ui.meprofile.fillwidget

import android.view.View

import velbeno.words.core.ui.recycler.cardrecycler.LoopAdapter
import velbeno.words.punchsocial.R

/**
 * Feeds a fixed list of drawable ids to the looping base adapter and shows each one in an ImageVH
 * inflated from layout_showcase_interest.
 */
class InterestShowCaseAdapter(list: List<Int>): LoopAdapter<Int, ImageVH>() {
    init {
        items = list
    }

    override fun getHolder(view: View) = ImageVH(view)
    override fun getLayoutId() = R.layout.layout_showcase_interest
}
