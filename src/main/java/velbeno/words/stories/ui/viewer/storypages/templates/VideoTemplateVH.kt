/*
 * Binds a video page. onBind stores the first video's URL in a mutable box that the PlayableHolder
 * delegate reads through a lambda, then fills the title, the button and the background. The play,
 * pause and stop calls are all handled by that delegate.
 */
package velbeno.words.stories.ui.viewer.storypages.templates

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import velbeno.uikit.widget.UIButton
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.stories.R
import velbeno.words.stories.data.ui.StoryPageEntity
import velbeno.words.stories.util.player.ExoPlayerManager
import velbeno.words.stories.util.player.holder.PlayableHolder
import velbeno.words.stories.util.player.holder.PlayableHolderImplDelegate

/**
 * A page that plays its video, with its title and main button over it.
 */
class VideoTemplateVH(
    view: View,
    imageLoader: ImageLoader,
    manager: ExoPlayerManager,
    playerTagProvider: () -> String,
    private val onActionClick: ItemListener<Pair<String, Map<String, Any>>>,
    private val delegate: VideoUrl = VideoUrl()
) : BaseTemplateVH(view, imageLoader),
    PlayableHolder by PlayableHolderImplDelegate(
        manager,
        playerTagProvider,
        { delegate.url },
        { view.findViewById<FrameLayout>(R.id.player_container) }
    ) {

    // Mutable box shared with the delegate, which is created in the constructor before any URL is
    // known; the URL stays empty until the first bind.
    class VideoUrl(var url: String = "")

    override fun onBind(item: StoryPageEntity) {
        /**
         * Empty when the page has no videos, or when the first video has no URL.
         */
        delegate.url = item.videos?.firstOrNull()?.url.orEmpty()
        bindText(itemView.findViewById<TextView>(R.id.text_1), item.titles.firstOrNull())
        bindButton(itemView.findViewById<UIButton>(R.id.button_1), item.buttons.firstOrNull(), onActionClick)
        bindBackground(itemView.findViewById<ImageView>(R.id.view_background), item.background)
    }
}
