/*
 * Supplies the adults product showcase. When the first view attaches, it sends a fixed list of
 * three product cards. Later taps come back through onClick as a ProductType, which is turned into
 * an out command. The out handler itself is assigned by the fragment in providePresenter; this
 * presenter only chooses which command to emit.
 */
package velbeno.words.leadgeneration.ui.adultsproducts

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.ProductShowcaseData
import velbeno.words.leadgeneration.data.model.ui.ProductType
import velbeno.words.leadgeneration.ui.multiproductshowcase.OpenAdultsEnglish
import velbeno.words.leadgeneration.ui.multiproductshowcase.OpenAdultsPremiumEnglish
import velbeno.words.leadgeneration.ui.multiproductshowcase.OpenTalks
import velbeno.words.leadgeneration.ui.multiproductshowcase.ShowcaseOutCmd

@InjectViewState
class AdultsProductsShowcasePresenter @Inject constructor() : OutMvpBasePresenter<AdultsProductsShowcaseView, ShowcaseOutCmd>() {

    /**
     * This runs once per presenter, so the list is built once. The view state keeps it and replays
     * it to views that attach later, such as after a rotation.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showContent(buildContent())
    }

    fun onClick(productId: ProductType) {
        when (productId) {
            ProductType.AdultsEnglish -> {
                out(OpenAdultsEnglish)
            }
            ProductType.AdultsEnglishPremium -> {
                out(OpenAdultsPremiumEnglish)
            }
            ProductType.Talks -> {
                out(OpenTalks)
            }
            else -> Unit
        }
    }

    /**
     * Each card's type is what onClick later receives, so it must match one of the cases there for
     * the card to be clickable.
     */
    private fun buildContent(): List<ProductShowcaseData> = listOf(
        ProductShowcaseData(
            type = ProductType.AdultsEnglish,
            backgroundColorId = R.color.uikit__palette_malibu,
            imageId = R.drawable.ic_course_adults,
            titleId = R.string.sign_up_choose_product_adults_item_standard_title,
            descriptionId = R.string.sign_up_choose_product_adults_item_standard_description
        ),
        ProductShowcaseData(
            type = ProductType.AdultsEnglishPremium,
            backgroundColorId = R.color.velbeno_background_black_100_transparent,
            imageId = R.drawable.ic_adults_product_premium,
            titleId = R.string.sign_up_choose_product_adults_item_premium_title,
            descriptionId = R.string.sign_up_premium_products_subtitle
        ),
        ProductShowcaseData(
            type = ProductType.Talks,
            backgroundColorId = R.color.uikit__palette_heliotrope_2,
            imageId = R.drawable.ic_onboarding_talks,
            titleId = R.string.product_talks_title,
            descriptionId = R.string.product_talks_description
        )
    )
}
