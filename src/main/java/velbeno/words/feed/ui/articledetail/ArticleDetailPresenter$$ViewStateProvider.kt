/*
 * Tells Moxy which view state to create for ArticleDetailPresenter: a new ArticleDetailView$$State
 * on each call.
 */
package velbeno.words.feed.ui.articledetail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ArticleDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ArticleDetailView$$State`()
    }
}
