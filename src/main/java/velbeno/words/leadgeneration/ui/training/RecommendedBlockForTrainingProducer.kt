/*
 * Supplies the recommended block's data: the injected product alone, or nothing when the unwidget
 * has no view type for it.
 */
package velbeno.words.leadgeneration.ui.training

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.core.util.ext.toObservable
import velbeno.words.leadgeneration.data.model.ProductsRecommendedByApp

class RecommendedBlockForTrainingProducer @Inject constructor(
    private val product: ProductsRecommendedByApp
) : UnwidgetProducer {

    override fun observeData(): Observable<List<Any>> {
        return prepare().toObservable()
    }

    private fun prepare(): List<ProductsRecommendedByApp> {
        // convertToInnerType returns null for any value other than the five known products. Such a
        // product yields an empty list, so no card is made that could not be rendered.
        RecommendedBlockForTrainingUnwidget.convertToInnerType(product) ?: return emptyList()

        return listOf(product)
    }

    /**
     * Returns each of the five products, in the order of the unwidget's type constants.
     */
    private fun debug() = listOf(
        ProductsRecommendedByApp.Premium,
        ProductsRecommendedByApp.Kids,
        ProductsRecommendedByApp.Teenager,
        ProductsRecommendedByApp.Native,
        ProductsRecommendedByApp.Common
    )
}
