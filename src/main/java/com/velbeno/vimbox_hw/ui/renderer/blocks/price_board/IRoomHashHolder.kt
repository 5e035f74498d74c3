package com.velbeno.vimbox_hw.ui.renderer.blocks.price_board

/**
 * The activity that hosts a live lesson and knows its room.
 */
interface IRoomHashHolder {
    fun extractRoomHash(): String?
}
