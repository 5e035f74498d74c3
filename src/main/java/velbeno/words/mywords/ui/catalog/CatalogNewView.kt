package velbeno.words.mywords.ui.catalog

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface CatalogNewView : MvpView, MoxyProgressIndicator {

    /** The catalog's rows, as the unwidgets' producers give them. */
    @AddToEndSingle
    fun bindValues(values: List<Any>)

    /** Asks the catalog's producer for its next page. */
    @Skip
    fun downloadWords()
}
