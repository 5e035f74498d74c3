/*
 * Renders one recommended product card. The click listener is set once in init and reads the
 * holder's current item, so it reports whichever product was bound last. bind looks up the views
 * on each call and applies the colour, title, image and loading overlay. It also resizes the image
 * depending on whether the product has a description.
 */
package velbeno.words.leadgeneration.ui.recommend

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import kotlinx.android.extensions.LayoutContainer

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ui.viewShow
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.recommend.RecommendedProduct

class RecommendItemVH(
    override val containerView: View,
    private val productClickListener: (RecommendedProduct) -> Unit
) : BaseVH<RecommendedProduct>(containerView),
    LayoutContainer {

    init {
        // item stays null until the holder is bound, and a tap before then is ignored.
        containerView.setOnClickListener { item?.let { productClickListener(it) } }
        // intercepts clicks on the loading overlay so they don't reach the card
        itemView.findViewById<FrameLayout>(R.id.v_loading).setOnClickListener { }
    }

    override fun bind(item: RecommendedProduct, position: Int, payloads: MutableSet<String>) {
        val card = containerView.findViewById<CardView>(R.id.card)
        val title = containerView.findViewById<TextView>(R.id.title)
        val description = containerView.findViewById<TextView>(R.id.description)
        val image = containerView.findViewById<ImageView>(R.id.image)
        val content = containerView.findViewById<ConstraintLayout>(R.id.content)
        val vLoading = containerView.findViewById<FrameLayout>(R.id.v_loading)

        card.setCardBackgroundColor(ContextCompat.getColor(containerView.context, item.color))
        title.setText(item.title)

        // -1 marks a product without a description. In that case the text is hidden and the image
        // takes 70% of the content height instead of 45%.
        if (item.description != -1) {
            description.viewShow(true)
            description.setText(item.description)

            // The ConstraintSet is cloned from the current layout so that only the image height
            // percentage changes. Both branches set the height because a recycled holder keeps the
            // previous item's constraint.
            ConstraintSet().apply {
                clone(content)
                constrainPercentHeight(image.id, 0.45f)
                applyTo(content)
            }
        } else {
            description.viewShow(false)

            ConstraintSet().apply {
                clone(content)
                constrainPercentHeight(image.id, 0.7f)
                applyTo(content)
            }
        }

        image.setImageResource(item.image)

        // The overlay is set in both directions because the holder is reused across items.
        vLoading.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    }
}
