package com.velbeno.vimbox_hw.ui.renderer

import com.velbeno.vimbox_hw.ui.renderer.vm.Presentable

/** Gives the view of a [Presentable] item its presenter (the screen that renders the step does it). */
interface PresenterAttacher<V> {
    fun <VM : Presentable> attach(view: V, item: VM)
}
