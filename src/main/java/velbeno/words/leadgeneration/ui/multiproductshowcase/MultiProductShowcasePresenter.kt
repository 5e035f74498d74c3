/*
 * Turns a tapped product type into a navigation command and reports each opening of the screen to
 * analytics.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.leadgeneration.data.model.ui.ProductType
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics

@InjectViewState
class MultiProductShowcasePresenter @Inject constructor(private val analytics: LeadGenerationAnalytics) : OutMvpBasePresenter<ShowcaseView, ShowcaseOutCmd>() {

    /**
     * AdultsEnglish emits OpenAdultsProducts rather than OpenAdultsEnglish, kids and school emit
     * their own commands, and any other type does nothing.
     */
    val onClick: (ProductType) -> Unit = {
        when (it) {
            ProductType.KidsEnglish -> out(OpenKidsEnglish)
            ProductType.AdultsEnglish -> out(OpenAdultsProducts)
            ProductType.SchoolEnglish -> out(OpenSchoolEnglish)
            else -> Unit
        }
    }

    /**
     * The event fires on every attach, not just the first.
     */
    override fun attachView(view: ShowcaseView) {
        super.attachView(view)
        analytics.onProductsShowcaseOpen()
    }
}
