package velbeno.words.leadgeneration.ui.multiproductshowcase

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.leadgeneration.ui.adultsproducts.AdultsProductsShowcaseScreen
import velbeno.words.leadgeneration.ui.products.ProductDescriptionScreen
import velbeno.words.leadgeneration.ui.products.ProductType

/**
 * Uses ui.products.ProductType, a different type from the data.model.ui.ProductType that the cards
 * carry.
 */
class ShowcaseOutHolder(private val router: MvpRouter) {
    /**
     * Every description screen reached from here opens with withTrial = true.
     */
    val out: (ShowcaseOutCmd) -> Unit = {
        when (it) {
            is OpenKidsEnglish -> router.navigateTo(ProductDescriptionScreen(ProductType.Child.Kid(withTrial = true)))
            is OpenSchoolEnglish -> router.navigateTo(ProductDescriptionScreen(ProductType.Child.School(withTrial = true)))
            is OpenAdultsProducts -> router.navigateTo(AdultsProductsShowcaseScreen)
            is OpenAdultsEnglish -> router.navigateTo(ProductDescriptionScreen(ProductType.Adult.English(withTrial = true)))
            is OpenAdultsPremiumEnglish -> router.navigateTo(ProductDescriptionScreen(ProductType.Adult.Premium(withTrial = true)))
            is OpenTalks -> router.navigateTo(ProductDescriptionScreen(ProductType.Adult.Talks(withTrial = true)))
        }
    }
}
