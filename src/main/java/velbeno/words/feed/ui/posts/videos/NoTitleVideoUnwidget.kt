package velbeno.words.feed.ui.posts.videos

import javax.inject.Inject
import velbeno.words.core.util.image.ImageLoader

/**
 * The video block inside a host that shows its own title (the promo block).
 */
class NoTitleVideoUnwidget @Inject constructor(imageLoader: ImageLoader) : VideoBlockUnwidget(imageLoader) {
    override val showTitle: Boolean = false
}
