/*
 * Each article it is given has its text pushed to the view and its read state written to the feed
 * preferences.
 */
package velbeno.words.feed.ui.articledetail

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.feed.data.model.ArticleLesson
import velbeno.words.feed.data.preferences.UserPreferenceFeed

/**
 * Shows an article's text; an opened article counts as read.
 */
@InjectViewState
class ArticleDetailPresenter @Inject constructor(
    private val userPreferenceFeed: UserPreferenceFeed
) : MoxyBasePresenter<ArticleDetailView>() {

    fun onArticle(article: ArticleLesson) {
        viewState.loadArticle(article.content.text)
        // The id is added to the seen set, which ignores a repeat, so opening the same article
        // twice keeps one entry.
        userPreferenceFeed.seenArticles.set(userPreferenceFeed.seenArticles.get() + article.id)
        // The stored list is rewritten with this article's copy marked as seen, so the article
        // block, which observes that list, shows it as read.
        userPreferenceFeed.articles.set(userPreferenceFeed.articles.get().map { if (it.id == article.id) it.copy(seen = true) else it })
    }
}
