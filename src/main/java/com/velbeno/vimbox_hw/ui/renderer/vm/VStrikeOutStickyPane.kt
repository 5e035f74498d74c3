/*
 * Composite whose children are exactly the list given at construction.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

data class VStrikeOutStickyPane(override val items: List<VItem>) : VComposite
