package com.velbeno.vimbox_hw.ui.renderer

import androidx.fragment.app.Fragment

/**
 * The presenter of an exercise's view, found by the view model's class (VimboxBindModule's map):
 * [init] with each view model of the step, [attachView] when its view is rendered, [onDestroy]
 * when the step goes away.
 */
abstract class VimPresenter<V, VM : Any> {
    var view: V? = null
        private set
    var fragment: Fragment? = null
        private set
    lateinit var viewModel: VM
        private set
    private var attached = false

    open fun init(vm: VM) {
        viewModel = vm
    }

    /** Called on the first [attachView] after creation or [onDestroy], once the view is set. */
    open fun onFirstAttach() = Unit

    open fun attachView(view: V, viewModel: VM, fragment: Fragment) {
        val first = !attached
        attached = true
        this.view = view
        this.viewModel = viewModel
        this.fragment = fragment
        if (first) onFirstAttach()
    }

    open fun onDestroy() {
        attached = false
        view = null
        fragment = null
    }
}
