/*
 * Actions a recommended block reports to its host: open the given screen, or hide the given
 * product.
 */
package velbeno.words.leadgeneration.ui.training

import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.leadgeneration.data.model.ProductsRecommendedByApp

sealed class BlockForTrainingCallbackAction {
    class NeedOpenScreen(val screen: FragmentScreen) : BlockForTrainingCallbackAction()

    class HideProduct(val product: ProductsRecommendedByApp) : BlockForTrainingCallbackAction()
}
