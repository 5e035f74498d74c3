/*
 * The article screen's view has one command, which shows the article text and is kept as the
 * single latest call for views that attach again.
 */
package velbeno.words.feed.ui.articledetail

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface ArticleDetailView : MvpView {

    @AddToEndSingle
    fun loadArticle(data: String)
}
