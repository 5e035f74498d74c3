/*
 * Carries the exercise id and delimiter that a strike-out block passes to its items.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

data class StrikeOutData(val exerciseId: String? = null, val delimeter: String? = null)
