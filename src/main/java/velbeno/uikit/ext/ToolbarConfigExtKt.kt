/*
 * Copies a ToolbarConfig title onto a ScrollTitleCoordinator when the toolbar title is wanted.
 */
package velbeno.uikit.ext

import velbeno.uikit.widget.coordinator.ScrollTitleCoordinator
import velbeno.uikit.widget.toolbar.ToolbarConfig

fun ToolbarConfig.bindScrollTitleCoordinator(root: ScrollTitleCoordinator, useToolbarTitle: Boolean? = null) {
    // An explicit useToolbarTitle overrides root.useToolbarTitle, and a null argument defers to
    // it.
    if ((useToolbarTitle == null && root.useToolbarTitle) || (useToolbarTitle != null && useToolbarTitle)) {
        val context = root.context
        title
            ?.getTitle(context)
            ?.let { root.setTitle(it) }
    }
}
