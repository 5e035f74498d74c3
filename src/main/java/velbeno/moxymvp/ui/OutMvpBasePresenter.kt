package velbeno.moxymvp.ui

import moxy.MvpView

/**
 * A presenter that reports its results as commands of type [O] to whoever set [out], which
 * decides where to navigate.
 */
open class OutMvpBasePresenter<V : MvpView, O> : MvpBasePresenter<V>() {
    /** Does nothing until the screen sets it. */
    var out: (O) -> Unit = {}
        @JvmName("assignOut") set

    fun setOut(out: (O) -> Unit) {
        this.out = out
    }
}
