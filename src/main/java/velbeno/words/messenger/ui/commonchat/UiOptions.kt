/*
 * Groups the shared rendering helpers that chat views need into one injectable object, including
 * the recycled view pool.
 */
package velbeno.words.messenger.ui.commonchat

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.messenger.util.ui.MsgTextFormatter

class UiOptions @Inject constructor(
    val bubbleParamsFactory: ReplyBubbleParamsFactory,
    val bubbleColorizer: BubbleColorizer,
    val imageLoader: ImageLoader,
    val formatter: MsgTextFormatter,
    val rvPool: RecyclerView.RecycledViewPool
)
