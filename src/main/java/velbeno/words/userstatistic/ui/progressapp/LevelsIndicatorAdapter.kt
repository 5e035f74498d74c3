package velbeno.words.userstatistic.ui.progressapp

import android.view.View
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.userstatistic.R

/**
 * The dots under the eagles, one a level; the current one is marked.
 */
class LevelsIndicatorAdapter : SimpleBaseAdapter<LevelsIndicatorItem, IndicatorViewHolder>(), IGetCurrentPos {

    override var currentPosition: Int = 0
        private set

    fun setCurrentPos(position: Int) {
        currentPosition = position
        notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.item_level_indicator

    override fun getHolder(view: View) = IndicatorViewHolder(view, this)
}
