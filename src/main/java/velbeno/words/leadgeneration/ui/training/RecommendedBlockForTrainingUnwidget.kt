/*
 * Renders the recommended block under a training card. Each product is mapped to an integer view
 * type, and that type picks a layout and a view holder. Kids and Teenager share one layout and the
 * holder with a skip button. Premium, Native and Common each have their own layout and use the
 * base holder. An item with no type gets null from every method, and the producer uses the same
 * mapping to drop such items.
 */
package velbeno.words.leadgeneration.ui.training

import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ProductsRecommendedByApp

/**
 * Рекомендованный блок для пользователя, который появляется под карточкой тренировки
 */
class RecommendedBlockForTrainingUnwidget @Inject constructor(
    private val actionCallback: @JvmSuppressWildcards (BlockForTrainingCallbackAction) -> Unit
) : Unwidget<RecommendedBlockForTrainingProducer>() {

    /**
     * View types are the plain ints 1 to 5. getLayoutId and getHolder both match on the same five
     * values, so each type has both a layout and a holder.
     */
    companion object {

        private const val ITEM_PREMIUM = 1
        private const val ITEM_KIDS = 2
        private const val ITEM_TEENAGER = 3
        private const val ITEM_NATIVE = 4
        private const val ITEM_COMMON = 5

        /**
         * Matches by equality. For example, Kids gives 2, which picks the kids layout and
         * KidsRecommendedBlockForTrainingVH. Any argument that is not one of the five products
         * gives null.
         */
        fun convertToInnerType(item: Any) = when (item) {
            ProductsRecommendedByApp.Premium -> ITEM_PREMIUM
            ProductsRecommendedByApp.Kids -> ITEM_KIDS
            ProductsRecommendedByApp.Teenager -> ITEM_TEENAGER
            ProductsRecommendedByApp.Native -> ITEM_NATIVE
            ProductsRecommendedByApp.Common -> ITEM_COMMON
            else -> null
        }
    }

    override fun convertItemType(item: Any) = convertToInnerType(item)

    override fun getLayoutId(viewType: Int) = when (viewType) {
        // todo верстать со скелетонами, если будет нужно
        ITEM_PREMIUM -> R.layout.widget_recommended_block_for_training_layout_premium
        ITEM_KIDS, ITEM_TEENAGER -> R.layout.widget_recommended_block_for_training_layout_kids
        ITEM_NATIVE -> R.layout.widget_recommended_block_for_training_layout_native
        ITEM_COMMON -> R.layout.widget_recommended_block_for_training_layout_common

        else -> null
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*>? = when (viewType) {
        // todo верстать со скелетонами, если будет нужно
        ITEM_PREMIUM -> RecommendedBlockForTrainingVH(view, actionCallback)
        ITEM_KIDS, ITEM_TEENAGER -> KidsRecommendedBlockForTrainingVH(view, actionCallback)
        ITEM_NATIVE -> RecommendedBlockForTrainingVH(view, actionCallback)
        ITEM_COMMON -> RecommendedBlockForTrainingVH(view, actionCallback)

        else -> null
    }
}
