package velbeno.words.feed.ui.posts

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.feed.R

/**
 * Binds the titled row of post cards that the article and the video blocks show: each card gets its
 * title and preview here, and its state line and tap from [bindCard].
 */
internal fun <T> View.bindPostsRow(
    showTitle: Boolean,
    @StringRes titleRes: Int,
    posts: List<T>,
    imageLoader: ImageLoader,
    title: (T) -> String,
    preview: (T) -> String,
    bindCard: (card: View, state: TextView, post: T) -> Unit
) {
    findViewById<TextView>(R.id.feed_posts_title).apply {
        visibility = if (showTitle) View.VISIBLE else View.GONE
        setText(titleRes)
    }
    val list = findViewById<LinearLayout>(R.id.feed_posts_list)
    list.removeAllViews()
    posts.forEach { post ->
        val card = LayoutInflater.from(context).inflate(R.layout.item_feed_post, list, false)
        card.findViewById<TextView>(R.id.feed_post_title).text = title(post)
        bindCard(card, card.findViewById(R.id.feed_post_state), post)
        if (preview(post).isNotEmpty()) {
            imageLoader.showPicture(card.findViewById<ImageView>(R.id.feed_post_image), ImagePicture(preview(post)))
        }
        list.addView(card)
    }
}
