/*
 * Declares the homework block as a syncable feed block with HomeworkBlockInfo data. It inflates
 * the step layout and builds a HomeworkBlockVH from the producer and the image loader.
 */
package velbeno.words.homework.ui.unwidget

import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.syncable.NewSyncableBlockUnwidget
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.homework.R

class HomeworkBlockUnwidget @Inject constructor(
        private val loader: ImageLoader
) : NewSyncableBlockUnwidget<HomeworkBlockProducer, HomeworkBlockInfo>() {

    override fun getDataType(): Class<HomeworkBlockInfo> = HomeworkBlockInfo::class.java

    override fun layoutId(): Int {
        return R.layout.item_homework_step
    }

    override fun createVH(view: View): HomeworkBlockVH {
        return HomeworkBlockVH(view, producer, loader)
    }
}
