/*
 * The compilations list screen's view contract: one call, whose latest list is kept for views that
 * attach later.
 */
package velbeno.words.mywords.ui.shortcompilation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.mywords.data.model.Compilation

interface ShortCompilationsView : MvpView {

    /** All compilations loaded so far. */
    @AddToEndSingle
    fun showCompilations(compilations: List<Compilation>)
}
