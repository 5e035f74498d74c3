/*
 * Maps each output command from the showcase presenter to a router navigation. The description
 * commands open ProductDescriptionScreen with a matching ProductType, while OpenAdultsProducts
 * opens AdultsProductsShowcaseScreen instead.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.leadgeneration.ui.adultsproducts.AdultsProductsShowcaseScreen
import velbeno.words.leadgeneration.ui.products.ProductDescriptionScreen
import velbeno.words.leadgeneration.ui.products.ProductType

/**
 * The ProductType used here comes from ui.products, a different type from the data.model.ui
 * ProductType the cards carry. The when needs no else branch because ShowcaseOutCmd is sealed.
 */
class ShowcaseOutHolder(private val router: MvpRouter) {
    /**
     * Every description screen reached from here opens with isFirstLaunch = true.
     */
    val out: (ShowcaseOutCmd) -> Unit = {
        when (it) {
            is OpenKidsEnglish -> router.navigateTo(ProductDescriptionScreen(ProductType.Child.Kid(isFirstLaunch = true)))
            is OpenSchoolEnglish -> router.navigateTo(ProductDescriptionScreen(ProductType.Child.School(isFirstLaunch = true)))
            is OpenAdultsProducts -> router.navigateTo(AdultsProductsShowcaseScreen)
            is OpenAdultsEnglish -> router.navigateTo(ProductDescriptionScreen(ProductType.Adult.English(isFirstLaunch = true)))
            is OpenAdultsPremiumEnglish -> router.navigateTo(ProductDescriptionScreen(ProductType.Adult.Premium(isFirstLaunch = true)))
            is OpenTalks -> router.navigateTo(ProductDescriptionScreen(ProductType.Adult.Talks(isFirstLaunch = true)))
        }
    }
}
