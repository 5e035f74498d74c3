package com.velbeno.vimbox_hw.ui.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem

/**
 * Makes the view of one item class: [createView] inflates [layoutId] (or is overridden), [prepareView]
 * gives it the block's layout params; subclasses fill it in [render].
 */
abstract class BaseRenderer<VM : VItem, V : View>(protected val context: Context) {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    open val layoutId: Int = 0

    @Suppress("UNCHECKED_CAST")
    protected open fun createView(): V = inflater.inflate(layoutId, null, false) as V

    protected open fun prepareView(view: V, item: VM) {
        if (view.layoutParams == null) {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    open fun render(item: VM, presenterAttacher: PresenterAttacher<in View>): V =
        createView().also { prepareView(it, item) }
}
