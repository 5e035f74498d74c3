/*
 * Describes one product card by its ProductType and resource ids for the background color, image,
 * optional age image, title and description.
 */
package velbeno.words.leadgeneration.data.model.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ProductShowcaseData(
    val type: ProductType,
    @ColorRes val backgroundColorId: Int,
    @DrawableRes val imageId: Int,
    @DrawableRes val ageImageId: Int? = null,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
)
