package velbeno.words.leadgeneration.di

import dagger.BindsInstance
import dagger.Subcomponent
import velbeno.words.leadgeneration.data.model.ProductsRecommendedByApp
import velbeno.words.leadgeneration.ui.training.BlockForTrainingCallbackAction
import velbeno.words.leadgeneration.ui.training.RecommendedBlockForTrainingUnwidget

/**
 * Builds the recommended block shown under a training card, for one product and one callback.
 */
@Subcomponent
interface RecommendedBlockComponent {

    fun unwidget(): RecommendedBlockForTrainingUnwidget

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance product: ProductsRecommendedByApp,
            @BindsInstance callback: @JvmSuppressWildcards (BlockForTrainingCallbackAction) -> Unit
        ): RecommendedBlockComponent
    }
}
