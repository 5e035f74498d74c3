/*
 * Maps a ProductType to the header shown for it: a ProposalHeader of one drawable and two string
 * resource IDs.
 */
package velbeno.words.leadgeneration.ui.products

import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.ProposalHeader

/**
 * Only the subtype of productType matters here; its isFirstLaunch flag is not read.
 */
class ProductHeaderDelegate(private val productType: ProductType) {

    /**
     * A computed getter, so each read builds a new ProposalHeader. The when covers all six leaf
     * subtypes of the sealed ProductType without an else, so adding a subtype makes this fail to
     * compile until a branch is added here.
     */
    val headerData: ProposalHeader
        get() = when (productType) {
            is ProductType.Adult.Premium -> {
                ProposalHeader(
                    iconId = R.drawable.ic_premium_emoji,
                    headerTextId = R.string.sign_up_choose_product_adults_item_premium_title,
                    subHeaderTextId = R.string.sign_up_premium_products_subtitle)
            }
            is ProductType.Adult.English -> {
                ProposalHeader(
                    iconId = R.drawable.ic_product_english,
                    headerTextId = R.string.products_info_adult_english_title,
                    subHeaderTextId = R.string.products_info_adult_english_subtitle)
            }
            is ProductType.Child.School -> {
                ProposalHeader(
                    iconId = R.drawable.ic_product_school,
                    headerTextId = R.string.products_info_schoolchildren_title,
                    subHeaderTextId = R.string.products_info_schoolchildren_subtitle)
            }

            is ProductType.Child.Kid -> {
                ProposalHeader(
                    iconId = R.drawable.ic_svg_el_kids,
                    headerTextId = R.string.products_info_kids_title,
                    subHeaderTextId = R.string.products_info_kids_subtitle)
            }
            is ProductType.Adult.NativeSpeaker -> {
                // NativeSpeaker and Talks use header strings from outside the products_info_ set
                // that English, School and Kid draw on.
                ProposalHeader(
                    iconId = R.drawable.ic_flag_emoji,
                    headerTextId = R.string.native_english_screen_header,
                    subHeaderTextId = R.string.native_english_screen_subheader)
            }
            is ProductType.Adult.Talks -> {
                ProposalHeader(
                    iconId = R.drawable.ic_talks_header,
                    headerTextId = R.string.product_talks_title,
                    subHeaderTextId = R.string.product_talks_subtitle)
            }
        }
}
