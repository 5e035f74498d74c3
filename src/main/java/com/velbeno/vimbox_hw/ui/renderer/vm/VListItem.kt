/*
 * List entry carrying its own text, plus nested child items as a composite.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

class VListItem(val text: CharSequence, val centerVertically: Boolean = false, override val items: List<VItem>) : VComposite
