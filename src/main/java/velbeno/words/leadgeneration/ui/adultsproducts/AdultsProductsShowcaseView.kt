/*
 * A Moxy view contract with one command. AddToEndSingle keeps only the latest content list for
 * replay to views that attach later.
 */
package velbeno.words.leadgeneration.ui.adultsproducts

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.leadgeneration.data.model.ui.ProductShowcaseData

interface AdultsProductsShowcaseView : MvpView {

    @AddToEndSingle
    fun showContent(content: List<ProductShowcaseData>)
}
