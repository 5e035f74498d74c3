/*
 * Gives Moxy WordPrintTranslateView$$State as the view state through which the presenter's
 * viewState commands pass.
 */
package velbeno.words.selfstudy.ui.course.word.printtranslate

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WordPrintTranslatePresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `WordPrintTranslateView$$State`()
}
