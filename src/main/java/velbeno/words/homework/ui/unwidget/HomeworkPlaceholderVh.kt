/*
 * Shows a shimmer placeholder cell; bind does nothing, so only the layout appears.
 */
package velbeno.words.homework.ui.unwidget

import android.view.View
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.syncable.ShimmerPlaceholder

internal class HomeworkPlaceholderVh(view: View) : BaseVH<ShimmerPlaceholder>(view) {

    override fun bind(item: ShimmerPlaceholder, position: Int, payloads: Set<String>) {}
}
