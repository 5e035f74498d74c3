package velbeno.words.feed.ui.posts.article

import javax.inject.Inject
import velbeno.words.core.util.image.ImageLoader

/**
 * The article block inside a host that shows its own title (the promo block).
 */
class NoTitleArticlesUnwidget @Inject constructor(imageLoader: ImageLoader) : ArticleBlockUnwidget(imageLoader) {
    override val showTitle: Boolean = false
}
