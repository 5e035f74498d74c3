/*
 * Shows Level items in two kinds of views, using the ordinal of each level's type as the view
 * type. LOCKED levels get the locked layout and holder, and every other type gets the unlocked
 * pair.
 */
package velbeno.words.userstatistic.ui.progressapp

import android.view.View
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.userstatistic.R
import velbeno.words.words_data.data.model.Level
import velbeno.words.words_data.domain.LevelType

class LevelsAdapter : MultiViewBaseAdapter() {

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        // This mapping must stay consistent with getLayoutId, because both branch on the same
        // ordinal.
        return when (viewType) {
            LevelType.LOCKED.ordinal -> LevelLockHolder(view)
            else -> LevelUnLockHolder(view)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            LevelType.LOCKED.ordinal -> R.layout.item_level_locked
            else -> R.layout.item_level
        }
    }

    /**
     * Any item that is not a Level makes this throw IllegalArgumentException, so only Level
     * objects may be added.
     */
    override fun convertItemType(value: Any): Int {
        return (value as? Level)?.type?.ordinal
                ?: throw IllegalArgumentException()
    }
}
