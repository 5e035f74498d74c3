/*
 * Gives the compilation presenter a new CompilationView state object each time Moxy asks for one.
 */
package velbeno.words.mywords.ui.onecompilation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CompilationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CompilationView$$State`()
    }
}
