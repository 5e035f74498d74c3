/*
 * Records each loadArticle call as a command, so Moxy can replay it to views that attach later,
 * and forwards it at once to any views already attached.
 */
package velbeno.words.feed.ui.articledetail

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ArticleDetailView$$State` : MvpViewState<ArticleDetailView>(), ArticleDetailView {
    override fun loadArticle(data: String) {
        val command = LoadArticleCommand(data)
        // beforeApply runs before the early return, so the command is kept even while no view is
        // attached; under AddToEndSingle only the latest loadArticle stays.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.loadArticle(data)
        }
        viewCommands.afterApply(command)
    }

    inner class LoadArticleCommand(val data: String) : ViewCommand<ArticleDetailView>("loadArticle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ArticleDetailView) {
            view.loadArticle(data)
        }
    }
}
