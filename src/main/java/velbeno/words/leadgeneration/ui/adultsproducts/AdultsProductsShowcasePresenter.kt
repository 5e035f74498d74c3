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

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Sent once. Later views get the same list replayed from the view state.
        viewState.showContent(buildContent())
    }

    /**
     * Each product type maps to one output command, which is routed through the router the
     * fragment passes in.
     */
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
        }
    }

    /**
     * The list order is the display order. Each product type here is the value that onClick
     * receives when that card is tapped.
     */
    private fun buildContent(): List<ProductShowcaseData> = listOf(
        ProductShowcaseData(
            productType = ProductType.AdultsEnglish,
            backgroundColor = R.color.uikit__palette_malibu,
            iconResId = R.drawable.ic_course_adults,
            title = R.string.sign_up_choose_product_adults_item_standard_title,
            subtitle = R.string.sign_up_choose_product_adults_item_standard_description
        ),
        ProductShowcaseData(
            productType = ProductType.AdultsEnglishPremium,
            backgroundColor = R.color.velbeno_background_black_100_transparent,
            iconResId = R.drawable.ic_adults_product_premium,
            title = R.string.sign_up_choose_product_adults_item_premium_title,
            subtitle = R.string.sign_up_premium_products_subtitle
        ),
        ProductShowcaseData(
            productType = ProductType.Talks,
            backgroundColor = R.color.uikit__palette_heliotrope_2,
            iconResId = R.drawable.ic_onboarding_talks,
            title = R.string.product_talks_title,
            subtitle = R.string.product_talks_description
        )
    )
}
