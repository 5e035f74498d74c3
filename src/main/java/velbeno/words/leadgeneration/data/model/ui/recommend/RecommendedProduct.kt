/*
 * Lists the products a recommendation block can offer as singletons of one sealed class. Each
 * object overrides the four resource ids a card needs (image, color, title and description), so
 * rendering code can read them through the base type without branching. A when on the sealed type
 * still stays exhaustive. The only mutable member is the loading flag, and because each product is
 * a single object, every place holding the same product shares that flag.
 */
package velbeno.words.leadgeneration.data.model.ui.recommend

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import velbeno.words.leadgeneration.R

sealed class RecommendedProduct {
    /**
     * The -1 defaults only appear for a subclass that does not override them; every object below
     * overrides all four ids.
     */
    @DrawableRes
    open val image: Int = -1

    @ColorRes
    open val color: Int = -1

    @StringRes
    open val title: Int = -1

    @StringRes
    open val description: Int = -1
    /**
     * This is a var on singleton objects, so setting it on Python, for example, changes what every
     * holder of Python sees until someone resets it. Callers must clear it themselves.
     */
    open var isLoading = false

    object Analytics : RecommendedProduct() {
        override val image = R.drawable.ic_analytics
        override val color = R.color.uikit__palette_heliotrope_2
        override val title = R.string.products_info_analytics_title
        override val description = R.string.products_info_analytics_description
    }

    object Python : RecommendedProduct() {
        override val image = R.drawable.ic_python
        override val color = R.color.python_blue
        override val title = R.string.products_info_python_title
        override val description = R.string.products_info_python_description
    }

    object Sql : RecommendedProduct() {
        override val image = R.drawable.ic_sql
        override val color = R.color.uikit__palette_christi
        override val title = R.string.products_info_sql_title
        override val description = R.string.products_info_sql_description
    }

    /**
     * Kids and Teenager take their titles from products_info strings but their descriptions from
     * recommended_block strings. Editing the products_info descriptions therefore leaves these two
     * cards' descriptions unchanged.
     */
    object Kids : RecommendedProduct() {
        override val image = R.drawable.ic_el_square
        override val color = R.color.uikit__palette_hot_pink
        override val title = R.string.products_info_kids_title
        override val description = R.string.recommended_block_kids_description
    }

    object Teenager : RecommendedProduct() {
        override val image = R.drawable.ic_cource_teens
        override val color = R.color.uikit__palette_heliotrope_3
        override val title = R.string.products_info_schoolchildren_title
        override val description = R.string.recommended_block_teenager_description
    }

    object Native : RecommendedProduct() {
        override val image = R.drawable.ic_eng_native
        override val color = R.color.velbeno_card_green
        override val title = R.string.recommended_product_native_title
        override val description = R.string.recommended_product_native_subtitle
    }

    object Premium : RecommendedProduct() {
        override val image = R.drawable.ic_eng_premium
        override val color = R.color.uikit__palette_black
        override val title = R.string.payment_premium_speaker
        override val description = R.string.recommended_product_premium_subtitle
    }

    object Talks : RecommendedProduct() {
        override val image = R.drawable.ic_talks
        override val color = R.color.velbeno_card_heliotrope
        override val title = R.string.recommended_product_talks_title
        override val description = R.string.recommended_product_talks_subtitle
    }

    object NonNative : RecommendedProduct() {
        override val image = R.drawable.ic_eng_nonnative
        override val color = R.color.uikit__palette_salmon
        override val title = R.string.products_info_non_native_title
        override val description = R.string.products_info_non_native_description
    }

    /**
     * Compile-time string constants holding full landing page links with tracking query
     * parameters. Only Analytics, Python and Sql have a link here, and none of the objects above
     * refers to these constants.
     */
    companion object {
        const val ANALYTICS_URL =
            "https://promo.skills.example/data_analytics?source_type=cross-sell&manager=petrova&workflow=skills&service=profession_data_analytics&product=mainpage_profession_data_analytics&utm_medium=exampleapp&utm_source=exampleapp_android&utm_campaign=allstudents&utm_term=26-02-2021&utm_content=banner"
        const val PYTHON_URL =
            "https://promo.skills.example/python?source_type=cross-sell&manager=petrova&workflow=skills&service=python&product=tilda_mainpage_python&utm_medium=exampleapp&utm_source=exampleapp_android&utm_campaign=allstudents&utm_term=26-02-2021&utm_content=banner"
        const val SQL_URL =
            "https://skills.example/sql?source_type=cross-sell&manager=Petrova&workflow=skills&service=skills&product=mainpage_sql&utm_source=Exampleapp&utm_medium=Exampleapp_Android&utm_campaign=allstudents&utm_term=22-01-2021&utm_content=banner_page_lessons"
    }
}
