/*
 * Turns each value the stored recommendation preference emits into a list of product keys the app
 * knows.
 */
package velbeno.words.leadgeneration.domain

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.leadgeneration.data.model.ProductsRecommendedByApp
import velbeno.words.leadgeneration.data.preferences.LeadGenerationUserPreferences

/**
 * The products the server last recommended, as known keys; unknown keys are dropped.
 */
class RecommendedProductsUseCase @Inject constructor(
    private val userPreferences: LeadGenerationUserPreferences
) {
    /**
     * A null key list yields an empty list. Keys that fromMSTK maps to null are skipped, and the
     * remaining keys keep their order.
     */
    fun observe(): Observable<List<ProductsRecommendedByApp>> =
        userPreferences.productsRecommendedForUser.asObservable()
            .map { response -> response.serviceTypeKeys.orEmpty().mapNotNull { ProductsRecommendedByApp.fromMSTK(it) } }
}
