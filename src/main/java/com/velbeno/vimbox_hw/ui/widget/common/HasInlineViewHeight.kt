/*
 * Declares a member-less interface; implementing it requires no methods.
 */
package com.velbeno.vimbox_hw.ui.widget.common

interface HasInlineViewHeight {
}
