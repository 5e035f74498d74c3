/*
 * Holds one product card. bind fills the colour, texts and images from resource ids, and a click
 * listener installed once reports the type of the currently bound item.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlinx.android.extensions.LayoutContainer
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.ProductShowcaseData
import velbeno.words.leadgeneration.data.model.ui.ProductType

class ShowcaseVH(
    override val containerView: View,
    private val showcaseClickListener: (ProductType) -> Unit
) : BaseVH<ProductShowcaseData>(containerView), LayoutContainer {

    /**
     * The listener reads item at click time, so it follows rebinding; while item is null, taps are
     * ignored.
     */
    init {
        containerView.setOnClickListener {
            item?.let { showcaseClickListener(it.type) }
        }
    }

    override fun bind(item: ProductShowcaseData, position: Int, payloads: MutableSet<String>) {
        with(containerView) {
            findViewById<View>(R.id.card).setBackgroundColor(ContextCompat.getColor(context, item.backgroundColorId))
            findViewById<View>(R.id.card).applyRoundedOutline(R.dimen.spacing_normal)
            findViewById<TextView>(R.id.title).setText(item.titleId)
            findViewById<TextView>(R.id.description).setText(item.descriptionId)
            findViewById<ImageView>(R.id.image).setImageResource(item.imageId)
            // Clearing the age image when ageImageId is null keeps a recycled holder from showing
            // a previous card's badge, for example the adults card shown after the kids one.
            item.ageImageId?.let { findViewById<ImageView>(R.id.image_age).setImageResource(it) } ?: run {
                findViewById<ImageView>(R.id.image_age).setImageDrawable(null)
            }
        }
    }
}
