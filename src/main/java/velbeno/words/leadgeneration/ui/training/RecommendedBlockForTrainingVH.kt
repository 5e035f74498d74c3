package velbeno.words.leadgeneration.ui.training

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ProductsRecommendedByApp

/**
 * Open so the Kids holder can add its skip button on top of the shared views.
 */
open class RecommendedBlockForTrainingVH(
    view: View,
    actionCallback: (BlockForTrainingCallbackAction) -> Unit
) : BaseVH<ProductsRecommendedByApp>(view) {

    private val titleView = view.findViewById<TextView>(R.id.title)
    private val subtitleView = view.findViewById<TextView>(R.id.subtitle)
    private val pictureView = view.findViewById<ImageView>(R.id.picture)
    private val actionView = view.findViewById<TextView>(R.id.actionButton)

    init {
        view.applyRoundedOutline(R.dimen.card_corner_radius)
        actionView.applyRoundedOutline(R.dimen.card_corner_radius)
        actionView.setOnClickListener {
            // The screen is built on click from the currently bound item, so item must be set by
            // then.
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
        // The action label is the same for every product; only the title, subtitle and picture
        // vary.
        actionView.setText(R.string.multiproduct_menu_trial_sign_up)
    }
}
