/*
 * Plain data holder wrapping an ordered list of child items as a composite.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

data class VList(override val items: List<VItem>) : VComposite
