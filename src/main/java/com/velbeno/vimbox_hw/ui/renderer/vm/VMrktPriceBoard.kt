/*
 * View item whose presenter id is a new random UUID per instance.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import java.util.UUID

class VMrktPriceBoard : VItem, Presentable {
    override val presenterId: String = UUID.randomUUID().toString()
}
