/*
 * Supplies the item layout, data class and view holder for a recommended block, and routes product
 * clicks from each holder to the producer.
 */
package velbeno.words.leadgeneration.ui.recommend

import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.syncable.NewSyncableBlockUnwidget
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.recommend.RecommendBlockInfo

class RecommendedBlockUnwidget @Inject constructor() : NewSyncableBlockUnwidget<RecommendedBlockProducer, RecommendBlockInfo>() {
    override fun layoutId(): Int {
        return R.layout.item_recommended_block
    }

    override fun getDataType(): Class<RecommendBlockInfo> {
        return RecommendBlockInfo::class.java
    }

    /**
     * The bound reference captures the producer held when the holder is created and calls its
     * onClickProduct.
     */
    override fun createVH(view: View): RecommendVH {
        return RecommendVH(view, producer::onClickProduct)
    }
}
