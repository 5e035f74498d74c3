/*
 * Two view holders for a level's picture. Both require the item view to be an ImageView: one shows
 * the level's passed image, the other its locked image.
 */
package velbeno.words.userstatistic.ui.progressapp

import android.view.View
import android.widget.ImageView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.words_data.data.model.Level

/**
 * A level's eagle, passed or current.
 */
internal class LevelUnLockHolder(view: View) : BaseVH<Level>(view) {
    override fun bind(item: Level, position: Int, payloads: MutableSet<String>) {
        (itemView as ImageView).setImageResource(item.passedImageResourceId)
    }
}

/**
 * A level's eagle still locked.
 */
internal class LevelLockHolder(view: View) : BaseVH<Level>(view) {
    override fun bind(item: Level, position: Int, payloads: MutableSet<String>) {
        (itemView as ImageView).setImageResource(item.lockedImageResourceId)
    }
}
