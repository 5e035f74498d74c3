package velbeno.words.feed.ui.posts.article

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import javax.inject.Inject
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.feed.R
import velbeno.words.feed.data.model.ArticleLesson
import velbeno.words.feed.data.model.ui.ArticleBlockInfo

/**
 * The feed's articles: a titled row of cards; a tap opens the article.
 */
open class ArticleBlockUnwidget @Inject constructor(
    private val imageLoader: ImageLoader
) : SimpleUnwidget<ArticleBlockProducer, ArticleBlockInfo>() {

    protected open val showTitle: Boolean = true

    override fun checkType(item: Any): Boolean = item is ArticleBlockInfo

    override fun layoutId(): Int = R.layout.item_feed_posts_block

    override fun createVH(view: View): BaseVH<ArticleBlockInfo> = ViewHolder(view)

    inner class ViewHolder(view: View) : BaseVH<ArticleBlockInfo>(view) {
        override fun bind(item: ArticleBlockInfo, position: Int, payloads: MutableSet<String>) {
            itemView.findViewById<TextView>(R.id.feed_posts_title).apply {
                visibility = if (showTitle) View.VISIBLE else View.GONE
                setText(R.string.feed_article_block_title)
            }
            val list = itemView.findViewById<LinearLayout>(R.id.feed_posts_list)
            list.removeAllViews()
            item.articles.filterIsInstance<ArticleLesson>().forEach { article ->
                val card = LayoutInflater.from(itemView.context).inflate(R.layout.item_feed_post, list, false)
                card.findViewById<TextView>(R.id.feed_post_title).text = article.content.title
                card.findViewById<TextView>(R.id.feed_post_state).setText(
                    if (article.seen) R.string.feed_post_seen else R.string.feed_article_read
                )
                if (article.content.preview.isNotEmpty()) {
                    imageLoader.showPicture(card.findViewById<ImageView>(R.id.feed_post_image), ImagePicture(article.content.preview))
                }
                card.setOnClickListener { producer.onArticleClick(article) }
                list.addView(card)
            }
        }
    }
}
