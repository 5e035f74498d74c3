package com.velbeno.vimbox_hw.ui.renderer.vm

/** An item whose view gets a presenter (see VimPresenter), found again by [presenterId]. */
interface Presentable {
    val presenterId: String
}
