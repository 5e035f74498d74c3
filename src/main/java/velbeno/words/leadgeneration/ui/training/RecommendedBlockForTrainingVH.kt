/*
 * Binds a recommended product card and maps each product to its title, subtitle, picture and
 * destination screen. The holder rounds the card and its button when constructed. bind fills in
 * the texts and the picture. A button tap reports NeedOpenScreen with the screen that openScreen
 * gives for the bound item. The mapping functions are extensions on the product type, and Common
 * falls to the else branch in each of them.
 */
package velbeno.words.leadgeneration.ui.training

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ProductsRecommendedByApp
import velbeno.words.leadgeneration.ui.multiproductshowcase.MultiProductShowcaseScreen
import velbeno.words.leadgeneration.ui.products.ProductDescriptionScreen
import velbeno.words.leadgeneration.ui.products.ProductType

open class RecommendedBlockForTrainingVH(
    view: View,
    actionCallback: (BlockForTrainingCallbackAction) -> Unit
) : BaseVH<ProductsRecommendedByApp>(view) {

    /**
     * Views are looked up once per holder. Every layout given to this holder must contain the
     * title, subtitle, picture and actionButton ids, or construction or bind will fail on a null
     * view.
     */
    private val titleView = view.findViewById<TextView>(R.id.title)
    private val subtitleView = view.findViewById<TextView>(R.id.subtitle)
    private val pictureView = view.findViewById<ImageView>(R.id.picture)
    private val actionView = view.findViewById<TextView>(R.id.actionButton)

    init {
        view.applyRoundedOutline(R.dimen.card_corner_radius)
        actionView.applyRoundedOutline(R.dimen.card_corner_radius)
        actionView.setOnClickListener {
            // item is only set by bind, so the listener relies on a tap coming after binding.
            actionCallback(BlockForTrainingCallbackAction.NeedOpenScreen(item!!.openScreen()))
        }
    }

    override fun bind(
        item: ProductsRecommendedByApp,
        position: Int,
        payloads: Set<String>
    ) {
        titleView.setText(item.title())
        subtitleView.setText(item.subTitle())
        pictureView.setImageResource(item.image())
        // The button label is the same for every product.
        actionView.setText(R.string.multiproduct_menu_trial_sign_up)
    }
}

/**
 * Each of the four specific products opens its description screen with the flag false. Common, and
 * any other value, opens the multi-product showcase.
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
 * Common falls to else here and in subTitle and image, so it gets the generic study title, the
 * common subtitle and the common picture.
 */
internal fun ProductsRecommendedByApp.title(): Int = when (this) {
    ProductsRecommendedByApp.Native -> R.string.productInfoEnglishNativeTitle
    ProductsRecommendedByApp.Premium -> R.string.productInfoEnglishPremiumTitle
    ProductsRecommendedByApp.Teenager -> R.string.products_info_schoolchildren_title
    ProductsRecommendedByApp.Kids -> R.string.products_info_kids_title
    else -> R.string.profile_trigger_study_title
}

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
    // Teenager and Kids share one picture but have different titles and subtitles.
    ProductsRecommendedByApp.Teenager, ProductsRecommendedByApp.Kids -> R.drawable.ic_recommended_kids
    else -> R.drawable.ic_recommended_common
}
