/*
 * Builds the ordered list of feature items shown for a product: each item pairs a drawable with a
 * string resource, and the product type given at construction decides which list is returned. The
 * single method is a `when` expression with no `else` branch, so it must cover every ProductType
 * subtype. Adding a subtype means adding a branch here. Lists hold only resource ids, which the
 * caller resolves into images and text, and each call builds a new list.
 */
package velbeno.words.leadgeneration.ui.products

import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.Proposal

/**
 * The product type is fixed for the lifetime of the delegate, so repeated getContent calls always
 * yield equal lists.
 */
class ProductContentDelegate(private val productType: ProductType) {

    /**
     * Returns List<Proposal>. Each branch's `listOf` order is the order of the items in the
     * result.
     */
    fun getContent() = when (productType) {
        is ProductType.Adult.Premium-> {
            // Premium has the longest list, with seven items. Some of its icons are reused by
            // other branches: ic_premium_product_item_third also appears under English, and
            // ic_premium_product_item_first also appears under Talks.
            listOf(
                Proposal(
                    icon = R.drawable.ic_premium_product_item_first,
                    title = R.string.premium_product_item_teachers_description
                ),
                Proposal(
                    icon = R.drawable.ic_svg_calendar,
                    title = R.string.premium_product_item_customizable_schedule_description
                ),
                Proposal(
                    icon = R.drawable.ic_premium_product_item_second,
                    title = R.string.premium_product_item_personal_plan_description
                ),

                Proposal(
                    icon = R.drawable.ic_svg_grammar_cap,
                    title = R.string.premium_product_item_exams_description
                ),
                Proposal(
                    icon = R.drawable.ic_svg_small_flag,
                    title = R.string.premium_product_item_level_check_description
                ),
                Proposal(
                    icon = R.drawable.ic_premium_product_item_third,
                    title = R.string.premium_product_unlimited_speaking_clubs_description
                ),
                Proposal(
                    icon = R.drawable.ic_premium_product_item_sixth,
                    title = R.string.premium_product_item_personal_manager_description
                )
            )
        }
        is ProductType.Adult.English -> {
            // English has three items. Their icons are borrowed from the Premium set (calendar,
            // third, second), but each is paired with an English-specific text.
            listOf(
                Proposal(
                    icon = R.drawable.ic_svg_calendar,
                    title = R.string.products_info_adult_english_calendar
                ),
                Proposal(
                    icon = R.drawable.ic_premium_product_item_third,
                    title = R.string.products_info_adult_english_teacher
                ),
                Proposal(
                    icon = R.drawable.ic_premium_product_item_second,
                    title = R.string.products_info_adult_target_text
                )
            )
        }
        is ProductType.Child.School -> {
            // School uses the same three icons in the same order as Kid (pennant, feedback,
            // smile). Only the texts differ, so changing an icon here does not change the Kid
            // list.
            listOf(
                Proposal(
                    icon = R.drawable.ic_svg_pennant,
                    title = R.string.products_info_schoolchildren_help_exams
                ),
                Proposal(
                    icon = R.drawable.ic_svg_feedback,
                    title = R.string.products_info_schoolchildren_feedback
                ),
                Proposal(
                    icon = R.drawable.ic_svg_smile,
                    title = R.string.products_info_schoolchildren_interests
                )
            )
        }
        is ProductType.Child.Kid -> {
            // Kid mirrors the School icon order. The texts are specific to the kids product.
            listOf(
                Proposal(
                    icon = R.drawable.ic_svg_pennant,
                    title = R.string.products_info_kids_age
                ),
                Proposal(
                    icon = R.drawable.ic_svg_feedback,
                    title = R.string.products_info_kids_game
                ),
                Proposal(
                    icon = R.drawable.ic_svg_smile,
                    title = R.string.products_info_kids_great_teachers
                )
            )
        }
        is ProductType.Adult.NativeSpeaker -> {
            // NativeSpeaker has the shortest list, with only two items.
            listOf(
                Proposal(
                    icon = R.drawable.ic_svg_mic,
                    title = R.string.native_english_screen_first_propose
                ),
                Proposal(
                    icon = R.drawable.ic_svg_earth,
                    title = R.string.native_english_screen_second_propose
                )
            )
        }
        is ProductType.Adult.Talks -> {
            // Talks has five items, and all but the first-premium icon are used only in this
            // branch.
            listOf(
                Proposal(
                    icon = R.drawable.ic_start_purple,
                    title = R.string.product_info_talks_all_level
                ),
                Proposal(
                    icon = R.drawable.ic_green_smile,
                    title = R.string.product_info_talks_without_homework
                ),
                Proposal(
                    icon = R.drawable.ic_premium_product_item_first,
                    title = R.string.product_info_talks_teacher_rating
                ),
                Proposal(
                    icon = R.drawable.ic_heart_in_buble,
                    title = R.string.product_info_talks_errors
                ),
                Proposal(
                    icon = R.drawable.ic_themes,
                    title = R.string.product_info_talks_themes
                )
            )
        }
    }
}
