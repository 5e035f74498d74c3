/*
 * Plain data holder for a strike-out example's child view items.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

data class VStrikeOutExample(val items: List<VItem>) : VItem
