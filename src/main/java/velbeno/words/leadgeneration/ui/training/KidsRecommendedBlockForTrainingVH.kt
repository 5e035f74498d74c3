/*
 * A holder for the kids and teenager cards that adds a rounded skip button. Pressing the button
 * reports HideProduct for the bound item. item is forced non-null, so a press must come after bind
 * has set it.
 */
package velbeno.words.leadgeneration.ui.training

import android.view.View
import android.widget.TextView
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.words.leadgeneration.R

/**
 * Позволяет запретить появление данной карточки
 */
class KidsRecommendedBlockForTrainingVH(
    view: View,
    actionCallback: (BlockForTrainingCallbackAction) -> Unit
) : RecommendedBlockForTrainingVH(view, actionCallback) {

    private val skipButton = view.findViewById<TextView>(R.id.skipButton)

    init {
        skipButton.applyRoundedOutline(R.dimen.card_corner_radius)
        skipButton.setOnClickListener {
            actionCallback(BlockForTrainingCallbackAction.HideProduct(item!!))
        }
    }
}
