/*
 * Feeds the article block from the stored articles preference and opens an article's detail screen
 * when one is tapped.
 */
package velbeno.words.feed.ui.posts.article

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.feed.data.model.ArticleLesson
import velbeno.words.feed.data.model.ui.ArticleBlockInfo
import velbeno.words.feed.data.preferences.UserPreferenceFeed
import velbeno.words.feed.ui.articledetail.ArticleDetailScreen

/**
 * The stored articles as one block; no block while there are none.
 */
class ArticleBlockProducer @Inject constructor(
    private val userPreferenceFeed: UserPreferenceFeed,
    private val router: MvpRouter
) : UnwidgetProducer {

    /**
     * Emits again on each change of the preference; an empty list yields no items, so the adapter
     * shows no article block at all.
     */
    override fun observeData(): Observable<List<Any>> =
        userPreferenceFeed.articles.asObservable()
            .map { articles -> if (articles.isEmpty()) emptyList() else listOf<Any>(ArticleBlockInfo(articles)) }

    /**
     * The article object itself is handed to the detail screen.
     */
    fun onArticleClick(article: ArticleLesson) {
        router.navigateTo(ArticleDetailScreen(article))
    }
}
