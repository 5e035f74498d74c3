/*
 * Draws the article block in the feed list. It claims ArticleBlockInfo items, inflates the shared
 * posts-block layout and fills it through bindPostsRow, while its producer handles taps. A
 * subclass can hide the title by overriding showTitle.
 */
package velbeno.words.feed.ui.posts.article

import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.feed.R
import velbeno.words.feed.data.model.ArticleLesson
import velbeno.words.feed.data.model.ui.ArticleBlockInfo
import velbeno.words.feed.ui.posts.bindPostsRow

/**
 * The feed's articles: a titled row of cards; a tap opens the article.
 */
open class ArticleBlockUnwidget @Inject constructor(
    private val imageLoader: ImageLoader
) : SimpleUnwidget<ArticleBlockProducer, ArticleBlockInfo>() {

    /**
     * Read when the view is bound, so an override in a subclass takes effect.
     */
    protected open val showTitle: Boolean = true

    override fun checkType(item: Any): Boolean = item is ArticleBlockInfo

    override fun layoutId(): Int = R.layout.item_feed_posts_block

    /** The video block shows in the same layout, so the layout id can't tell the two apart. */
    override fun getTypeId(): Int = R.id.feed_article_block

    override fun createVH(view: View): BaseVH<ArticleBlockInfo> = ViewHolder(view)

    inner class ViewHolder(view: View) : BaseVH<ArticleBlockInfo>(view) {
        override fun bind(item: ArticleBlockInfo, position: Int, payloads: MutableSet<String>) {
            // Only ArticleLesson elements of the block's list are shown, because filterIsInstance
            // drops everything else.
            itemView.bindPostsRow(showTitle, R.string.feed_article_block_title,
                item.articles.filterIsInstance<ArticleLesson>(), imageLoader,
                { it.content.title }, { it.content.preview }) { card, state, article ->
                state.setText(if (article.seen) R.string.feed_post_seen else R.string.feed_article_read)
                // Cards are inflated anew on each bind, so each card gets its own listener for its
                // own article.
                card.setOnClickListener { producer.onArticleClick(article) }
            }
        }
    }
}
