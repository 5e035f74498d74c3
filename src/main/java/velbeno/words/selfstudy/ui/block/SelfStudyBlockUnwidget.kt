/*
 * Shows SelfStudyBlock feed items with the item_selfstudy_block layout through SelfStudyVH. The
 * view holder's two click callbacks are passed to the producer's navigation methods.
 */
package velbeno.words.selfstudy.ui.block

import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.syncable.NewSyncableBlockUnwidget
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.data.model.ui.SelfStudyBlock

class SelfStudyBlockUnwidget @Inject constructor(
    private val imageLoader: ImageLoader
) : NewSyncableBlockUnwidget<SelfStudyBlockProducer, SelfStudyBlock>() {

    override fun getDataType() = SelfStudyBlock::class.java

    override fun layoutId() = R.layout.item_selfstudy_block

    override fun createVH(view: View): SelfStudyVH {
        // The lambdas capture this local, so they keep the producer instance read at creation.
        val producer = producer
        return SelfStudyVH(
            view,
            imageLoader,
            { producer.showAllLessons() },
            { producer.showLesson(it) }
        )
    }
}
