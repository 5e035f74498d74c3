/*
 * Shows one image block through the chat's image loader. A tap hands the image and its on-screen
 * bounds to the presenter, and a long tap acts on the whole message the block belongs to.
 */
package velbeno.words.messenger.commonchat.viewholders

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.messenger.R
import velbeno.words.messenger.data.model.ui.PunchImageData
import velbeno.words.messenger.data.models.ImageMsgBlock
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter
import velbeno.words.messenger.ui.commonchat.UiOptions

/** A picture in a message; a tap opens it full screen. */
class ImageMsgBlockVH(
    view: View,
    private val presenter: PunchMsgPresenter,
    private val uiOptions: UiOptions,
    private val fullScreenListener: (Boolean) -> Unit
) : BaseVH<ImageMsgBlock>(view) {

    private val image = itemView.findViewById<ImageView>(R.id.block_image)

    override fun bind(item: ImageMsgBlock, position: Int, payloads: Set<String>) {
        uiOptions.imageLoader.showImage(image, item.imageUrl)
    }

    override fun setListeners(view: View, onClick: ItemListener<ImageMsgBlock>?, onLongClick: ItemListener<ImageMsgBlock>?) {
        super.setListeners(view, object : ItemListener<ImageMsgBlock> {
            override fun click(it: ImageMsgBlock) {
                // The picture's visible bounds in global coordinates, passed along with the image
                // data.
                val viewport = Rect().also { rect -> image.getGlobalVisibleRect(rect) }
                // The full-screen listener is told before the presenter shows the image.
                fullScreenListener(true)
                presenter.showImage(PunchImageData(it.imageUrl, it.imageUrl, viewport))
            }
        }, object : ItemListener<ImageMsgBlock> {
            override fun click(it: ImageMsgBlock) {
                // parent is set when PunchBlockAdapter receives the block's message; a block
                // without a parent does nothing on a long tap.
                it.parent?.let(presenter::onMsgLongClicked)
            }
        })
    }
}
