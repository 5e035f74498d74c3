package velbeno.words.leadgeneration.ui.training

import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ProductsRecommendedByApp
import velbeno.words.leadgeneration.ui.multiproductshowcase.MultiProductShowcaseScreen
import velbeno.words.leadgeneration.ui.products.ProductDescriptionScreen
import velbeno.words.leadgeneration.ui.products.ProductType

/**
 * Only the four recommended products open their own description screen. Any other value falls back
 * to the multi-product showcase.
 */
internal fun ProductsRecommendedByApp.openScreen(): FragmentScreen = when (this) {
    ProductsRecommendedByApp.Native -> ProductDescriptionScreen(
        ProductType.Adult.NativeSpeaker(
            false
        )
    )
    ProductsRecommendedByApp.Premium -> ProductDescriptionScreen(
        ProductType.Adult.Premium(
            false
        )
    )
    ProductsRecommendedByApp.Teenager -> ProductDescriptionScreen(
        ProductType.Child.School(
            false
        )
    )
    ProductsRecommendedByApp.Kids -> ProductDescriptionScreen(
        ProductType.Child.Kid(
            false
        )
    )
    else -> MultiProductShowcaseScreen
}

/**
 * Keep these cases in step with openScreen. A value not listed here gets the generic study title
 * even if it opens its own screen.
 */
internal fun ProductsRecommendedByApp.title(): Int = when (this) {
    ProductsRecommendedByApp.Native -> R.string.productInfoEnglishNativeTitle
    ProductsRecommendedByApp.Premium -> R.string.productInfoEnglishPremiumTitle
    ProductsRecommendedByApp.Teenager -> R.string.products_info_schoolchildren_title
    ProductsRecommendedByApp.Kids -> R.string.products_info_kids_title
    else -> R.string.profile_trigger_study_title
}

/**
 * The common subtitle goes with the showcase fallback.
 */
internal fun ProductsRecommendedByApp.subTitle(): Int = when (this) {
    ProductsRecommendedByApp.Native -> R.string.recommended_subtitle_native
    ProductsRecommendedByApp.Premium -> R.string.recommended_subtitle_premium
    ProductsRecommendedByApp.Teenager -> R.string.recommended_block_teenager_description
    ProductsRecommendedByApp.Kids -> R.string.recommended_block_kids_description
    else -> R.string.recommended_subtitle_common
}

internal fun ProductsRecommendedByApp.image(): Int = when (this) {
    ProductsRecommendedByApp.Native -> R.drawable.ic_recommended_native
    ProductsRecommendedByApp.Premium -> R.drawable.ic_recommended_premium
    // Teenager and Kids share one illustration.
    ProductsRecommendedByApp.Teenager, ProductsRecommendedByApp.Kids -> R.drawable.ic_recommended_kids
    else -> R.drawable.ic_recommended_common
}
