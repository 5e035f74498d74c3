/*
 * Declares what a presenter can tell the product description screen: header, list items,
 * corporate-info visibility and button title, each kept only as its latest call for replay.
 */
package velbeno.words.leadgeneration.ui.products

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.leadgeneration.data.model.ui.ProposalHeader

interface ProductDescriptionView : MvpView, MoxyProgressIndicator {

    @AddToEndSingle
    fun bindHeader(headerData: ProposalHeader)
    @AddToEndSingle
    fun content(items: List<Any>)
    @AddToEndSingle
    fun showCorporateInfo(show: Boolean)
    @AddToEndSingle
    fun buttonTitle(title: Int)
}
